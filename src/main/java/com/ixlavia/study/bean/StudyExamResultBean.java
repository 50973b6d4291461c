/*
 * Holds one result record as sixteen String fields with plain getters and setters, and lets that
 * record pass between Android components through a Parcel. writeToParcel flattens the fields in a
 * fixed sequence. The protected Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. No value is parsed, checked or converted, so identifiers, counts and links
 * all stay as the text they were set with.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so an instance can be put into an Intent or Bundle. The framework rebuilds
 * it through the static field CREATOR, which must keep that exact name.
 */
public class StudyExamResultBean implements Parcelable {
    /**
     * Every field is a String that starts null. A caller that treats any of them as a number must
     * parse it itself.
     */
    private String QA_MATCHRATE;
    private String SUBJECT_POINT;
    private String QASTORE_TYPE;
    private String SHOUCHANGTYPE;
    private String ORDER_NO;
    private String QASTORE_ID;
    private String WORK_RESULT_ID;
    private String OFFICEWEB_URL;
    private String CATCH_POINT;
    private String FILE_USER_ID;
    private String FILE_NAME;
    private String WORK_CLASSIFIED_ID;
    private String TCHCOMMENT;
    private String R;
    private String WORK_DOCOUNT;
    private String RESULT_CONTENT;

    public String getQA_MATCHRATE() {
        return QA_MATCHRATE;
    }

    public void setQA_MATCHRATE(String QA_MATCHRATE) {
        this.QA_MATCHRATE = QA_MATCHRATE;
    }

    public String getSUBJECT_POINT() {
        return SUBJECT_POINT;
    }

    public void setSUBJECT_POINT(String SUBJECT_POINT) {
        this.SUBJECT_POINT = SUBJECT_POINT;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getSHOUCHANGTYPE() {
        return SHOUCHANGTYPE;
    }

    public void setSHOUCHANGTYPE(String SHOUCHANGTYPE) {
        this.SHOUCHANGTYPE = SHOUCHANGTYPE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getWORK_RESULT_ID() {
        return WORK_RESULT_ID;
    }

    public void setWORK_RESULT_ID(String WORK_RESULT_ID) {
        this.WORK_RESULT_ID = WORK_RESULT_ID;
    }

    public String getOFFICEWEB_URL() {
        return OFFICEWEB_URL;
    }

    public void setOFFICEWEB_URL(String OFFICEWEB_URL) {
        this.OFFICEWEB_URL = OFFICEWEB_URL;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getWORK_CLASSIFIED_ID() {
        return WORK_CLASSIFIED_ID;
    }

    public void setWORK_CLASSIFIED_ID(String WORK_CLASSIFIED_ID) {
        this.WORK_CLASSIFIED_ID = WORK_CLASSIFIED_ID;
    }

    public String getTCHCOMMENT() {
        return TCHCOMMENT;
    }

    public void setTCHCOMMENT(String TCHCOMMENT) {
        this.TCHCOMMENT = TCHCOMMENT;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getWORK_DOCOUNT() {
        return WORK_DOCOUNT;
    }

    public void setWORK_DOCOUNT(String WORK_DOCOUNT) {
        this.WORK_DOCOUNT = WORK_DOCOUNT;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format and must match the read sequence in the Parcel
        // constructor one for one. Parcel.writeString accepts null, so an unset field travels as
        // null instead of failing.
        dest.writeString(this.QA_MATCHRATE);
        dest.writeString(this.SUBJECT_POINT);
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.SHOUCHANGTYPE);
        dest.writeString(this.ORDER_NO);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.WORK_RESULT_ID);
        dest.writeString(this.OFFICEWEB_URL);
        dest.writeString(this.CATCH_POINT);
        dest.writeString(this.FILE_USER_ID);
        dest.writeString(this.FILE_NAME);
        dest.writeString(this.WORK_CLASSIFIED_ID);
        dest.writeString(this.TCHCOMMENT);
        // R is the fourteenth string, between TCHCOMMENT and WORK_DOCOUNT. If a field is inserted
        // here without the same insertion at the matching read, every later value shifts;
        // WORK_DOCOUNT would then receive the text meant for RESULT_CONTENT.
        dest.writeString(this.R);
        dest.writeString(this.WORK_DOCOUNT);
        dest.writeString(this.RESULT_CONTENT);
    }

    /**
     * The no-argument constructor leaves all sixteen fields null until the setters fill them.
     */
    public StudyExamResultBean() {
    }

    /**
     * Reads sixteen strings in the order writeToParcel wrote them. The Parcel holds no field
     * names, so position alone decides which field receives which value.
     */
    protected StudyExamResultBean(Parcel in) {
        this.QA_MATCHRATE = in.readString();
        this.SUBJECT_POINT = in.readString();
        this.QASTORE_TYPE = in.readString();
        this.SHOUCHANGTYPE = in.readString();
        this.ORDER_NO = in.readString();
        this.QASTORE_ID = in.readString();
        this.WORK_RESULT_ID = in.readString();
        this.OFFICEWEB_URL = in.readString();
        this.CATCH_POINT = in.readString();
        this.FILE_USER_ID = in.readString();
        this.FILE_NAME = in.readString();
        this.WORK_CLASSIFIED_ID = in.readString();
        this.TCHCOMMENT = in.readString();
        this.R = in.readString();
        this.WORK_DOCOUNT = in.readString();
        this.RESULT_CONTENT = in.readString();
    }

    /**
     * Factory that the framework looks up by name to unparcel this type. createFromParcel hands
     * the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<StudyExamResultBean> CREATOR = new Parcelable.Creator<StudyExamResultBean>() {
        @Override
        public StudyExamResultBean createFromParcel(Parcel source) {
            return new StudyExamResultBean(source);
        }

        @Override
        public StudyExamResultBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for parcels that hold
            // arrays of these records.
            return new StudyExamResultBean[size];
        }
    };
}
