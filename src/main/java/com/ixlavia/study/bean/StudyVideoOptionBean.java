/*
 * Holds one answer option for a video question: option text, value, order and identifiers as
 * strings, plus checked and isRight flags kept in memory. It is Parcelable. writeToParcel emits
 * nine strings and then two flag bytes, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order. It has no checkedNum field, so its parcel layout differs from
 * StudyTopicOptionBean's, and neither class can read the other's parcel data.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoOptionBean implements Parcelable {
    private String OPTION_CONTENT;
    private String OPTION_VALUE;
    private String ORD_NO;
    private String R;
    private String QASTORE_ID;
    private String IS_ANSWER;
    private String OPTION_ID;
    private String QASTORE_TYPE;
    private String QASTORE_ANS;
    private boolean checked;//用于表示选项是否被选中
    private boolean isRight;//用于题目答对答错

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getOPTION_CONTENT() {
        return OPTION_CONTENT;
    }

    public void setOPTION_CONTENT(String OPTION_CONTENT) {
        this.OPTION_CONTENT = OPTION_CONTENT;
    }

    public String getOPTION_VALUE() {
        return OPTION_VALUE;
    }

    public void setOPTION_VALUE(String OPTION_VALUE) {
        this.OPTION_VALUE = OPTION_VALUE;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        // The parameter is lower-case r, so the unqualified R on the left assigns the field. A
        // parameter named R would need this. to avoid a self-assignment.
        R = r;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getIS_ANSWER() {
        return IS_ANSWER;
    }

    public void setIS_ANSWER(String IS_ANSWER) {
        this.IS_ANSWER = IS_ANSWER;
    }

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    /**
     * Android finds this static field by name when unparceling, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<StudyVideoOptionBean> CREATOR = new Creator<StudyVideoOptionBean>() {
        @Override
        public StudyVideoOptionBean createFromParcel(Parcel source) {
            return new StudyVideoOptionBean(source);
        }

        @Override
        public StudyVideoOptionBean[] newArray(int size) {
            return new StudyVideoOptionBean[size];
        }
    };

    public StudyVideoOptionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // QASTORE_TYPE is written third, not in declaration order. The Parcel constructor must
        // mirror this exact sequence, so any new field has to be added at the same position in
        // both places.
        dest.writeString(this.OPTION_CONTENT);
        dest.writeString(this.OPTION_VALUE);
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.ORD_NO);
        dest.writeString(this.R);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.IS_ANSWER);
        dest.writeString(this.OPTION_ID);
        dest.writeString(this.QASTORE_ANS);
        // Each flag is one byte, 1 for true and 0 for false, and the order checked then isRight is
        // part of the format.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRight ? (byte) 1 : (byte) 0);
    }

    protected StudyVideoOptionBean(Parcel in) {
        this.OPTION_CONTENT = in.readString();
        this.OPTION_VALUE = in.readString();
        this.QASTORE_TYPE = in.readString();
        this.ORD_NO = in.readString();
        this.R = in.readString();
        this.QASTORE_ID = in.readString();
        this.IS_ANSWER = in.readString();
        this.OPTION_ID = in.readString();
        this.QASTORE_ANS = in.readString();
        // A nonzero byte reads as true. Reading the two flags in the opposite order would silently
        // swap checked and isRight.
        this.checked = in.readByte() != 0;
        this.isRight = in.readByte() != 0;
    }
}
