/*
 * Holds one classification entry of four strings and two ints, and parcels them field by field.
 * writeToParcel and the Parcel constructor handle the same six fields in the same order: strings
 * through writeString and readString, the two ints through writeInt and readInt. Changing either
 * side alone shifts every later read. Because R and ORDER_NO are ints rather than Strings, an
 * unset instance carries 0 for both instead of null.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamClassifiedBean implements Parcelable{
    private String CLASSIFIED_DEC;
    private int R;
    /**
     * ORDER_NO is a plain int; nothing in this class sorts entries by it.
     */
    private int ORDER_NO;
    private String WORK_KIND;
    private String CLASSIFIED_TITLE;
    private String CLASSIFIED_ID;

    public String getCLASSIFIED_DEC() {
        return CLASSIFIED_DEC;
    }

    public void setCLASSIFIED_DEC(String CLASSIFIED_DEC) {
        this.CLASSIFIED_DEC = CLASSIFIED_DEC;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public int getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(int ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getWORK_KIND() {
        return WORK_KIND;
    }

    public void setWORK_KIND(String WORK_KIND) {
        this.WORK_KIND = WORK_KIND;
    }

    public String getCLASSIFIED_TITLE() {
        return CLASSIFIED_TITLE;
    }

    public void setCLASSIFIED_TITLE(String CLASSIFIED_TITLE) {
        this.CLASSIFIED_TITLE = CLASSIFIED_TITLE;
    }

    public String getCLASSIFIED_ID() {
        return CLASSIFIED_ID;
    }

    public void setCLASSIFIED_ID(String CLASSIFIED_ID) {
        this.CLASSIFIED_ID = CLASSIFIED_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CLASSIFIED_DEC);
        // The ints sit between CLASSIFIED_DEC and WORK_KIND in the stream, so the reader must call
        // readInt twice right after the first readString.
        dest.writeInt(this.R);
        dest.writeInt(this.ORDER_NO);
        dest.writeString(this.WORK_KIND);
        dest.writeString(this.CLASSIFIED_TITLE);
        dest.writeString(this.CLASSIFIED_ID);
    }

    public StudyExamClassifiedBean() {
    }

    protected StudyExamClassifiedBean(Parcel in) {
        this.CLASSIFIED_DEC = in.readString();
        this.R = in.readInt();
        this.ORDER_NO = in.readInt();
        this.WORK_KIND = in.readString();
        this.CLASSIFIED_TITLE = in.readString();
        this.CLASSIFIED_ID = in.readString();
    }

    /**
     * Used by createTypedArrayList and readParcelable to rebuild instances;
     * StudyExamClassifiedMapBean reaches this type through readParcelable.
     */
    public static final Creator<StudyExamClassifiedBean> CREATOR = new Creator<StudyExamClassifiedBean>() {
        @Override
        public StudyExamClassifiedBean createFromParcel(Parcel source) {
            return new StudyExamClassifiedBean(source);
        }

        @Override
        public StudyExamClassifiedBean[] newArray(int size) {
            return new StudyExamClassifiedBean[size];
        }
    };
}
