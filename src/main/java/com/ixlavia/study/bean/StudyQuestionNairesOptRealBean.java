/*
 * Holds one answer option as eight Strings plus a boolean selection flag. It implements Parcelable
 * so an option, including whether it is selected, can cross a Parcel. The write method and the
 * Parcel constructor must handle the fields in the same fixed order.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesOptRealBean implements Parcelable{

    private String RESULT_COUNT;
    private String ORD_NO;
    private String R;
    private String VOTE_RESULT_ID;
    private String RESULT_CONTENT;
    private String VOTE_SUBJECT_ID;
    private String SUMRESULT_COUNT;
    private String PERCENTAGE;

    /**
     * This is the only non-String field. It defaults to false on a new instance and is carried
     * across a Parcel along with the strings.
     */
    private boolean checked;//选中状态

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(String rESULT_COUNT) {
        RESULT_COUNT = rESULT_COUNT;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String oRD_NO) {
        ORD_NO = oRD_NO;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getVOTE_RESULT_ID() {
        return VOTE_RESULT_ID;
    }

    public void setVOTE_RESULT_ID(String vOTE_RESULT_ID) {
        VOTE_RESULT_ID = vOTE_RESULT_ID;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String rESULT_CONTENT) {
        RESULT_CONTENT = rESULT_CONTENT;
    }

    public String getVOTE_SUBJECT_ID() {
        return VOTE_SUBJECT_ID;
    }

    public void setVOTE_SUBJECT_ID(String vOTE_SUBJECT_ID) {
        VOTE_SUBJECT_ID = vOTE_SUBJECT_ID;
    }

    public String getSUMRESULT_COUNT() {
        return SUMRESULT_COUNT;
    }

    public void setSUMRESULT_COUNT(String sUMRESULT_COUNT) {
        SUMRESULT_COUNT = sUMRESULT_COUNT;
    }

    public String getPERCENTAGE() {
        return PERCENTAGE;
    }

    public void setPERCENTAGE(String pERCENTAGE) {
        PERCENTAGE = pERCENTAGE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RESULT_COUNT);
        dest.writeString(this.ORD_NO);
        dest.writeString(this.R);
        dest.writeString(this.VOTE_RESULT_ID);
        dest.writeString(this.RESULT_CONTENT);
        dest.writeString(this.VOTE_SUBJECT_ID);
        dest.writeString(this.SUMRESULT_COUNT);
        dest.writeString(this.PERCENTAGE);
        // Writes 1 for true and 0 for false, so a selected option writes 1.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public StudyQuestionNairesOptRealBean() {
    }

    /**
     * Reads the eight strings in the order they were written, then reads the byte last.
     */
    protected StudyQuestionNairesOptRealBean(Parcel in) {
        this.RESULT_COUNT = in.readString();
        this.ORD_NO = in.readString();
        this.R = in.readString();
        this.VOTE_RESULT_ID = in.readString();
        this.RESULT_CONTENT = in.readString();
        this.VOTE_SUBJECT_ID = in.readString();
        this.SUMRESULT_COUNT = in.readString();
        this.PERCENTAGE = in.readString();
        // Any non-zero byte reads as true, so 1 restores a selected option and 0 an unselected
        // one.
        this.checked = in.readByte() != 0;
    }

    /**
     * Platform entry point that rebuilds instances through the protected constructor; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<StudyQuestionNairesOptRealBean> CREATOR = new Creator<StudyQuestionNairesOptRealBean>() {
        @Override
        public StudyQuestionNairesOptRealBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesOptRealBean(source);
        }

        @Override
        public StudyQuestionNairesOptRealBean[] newArray(int size) {
            return new StudyQuestionNairesOptRealBean[size];
        }
    };
}
