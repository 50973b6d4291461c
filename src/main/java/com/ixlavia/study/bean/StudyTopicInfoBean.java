/*
 * Holds twenty-one fields of one record and moves them across a Parcel. Twenty Strings and one int
 * are written by writeToParcel and read back by the protected constructor in the same fixed
 * sequence. A Parcel keeps no field names, so the write list and the read list must stay aligned
 * entry for entry. CREATOR connects Android's unparceling to that constructor, and
 * StudySubjectBean and StudyTopicInfoMapBean both parcel this class through it.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicInfoBean implements Parcelable {
    private String QASTORE_TYPE;
    private String SHOUCHANGTYPE;
    /**
     * The only int field. It defaults to 0 and is parceled with writeInt and readInt, so it must
     * never be read with readString.
     */
    private int ORDER_NO;
    private String QASTORE_ID;
    private String QASTORE_ANS_TEMP;
    private String FILE_TYPE;
    private String QASTORE_CONTENT;
    private String PRONOUNCE_ACCURACY;
    private String R;
    private String ANS_ANALYZE;
    private String IS_VOICEREPLY;
    private String FILE_SIZE;
    private String PARENT_ID;
    private String SUBJECT_POINT;
    private String WORK_RESULT_ID;
    private String WORK_USER_ID;
    private String CATCH_POINT;
    private String WORK_CLASSIFIED_ID;
    private String RESULT_CONTENT;
    /**
     * WRONGFLG is a String, not a boolean, so a flag test must compare its text.
     */
    private String WRONGFLG;
    private String CLASSIFIED_ID;

    /**
     * The accessors start with SUBJECT_POINT and follow no declaration order; each touches only
     * its own field.
     */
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
    
    public int getORDER_NO() {
        return ORDER_NO;
    }
    
    public void setORDER_NO(int ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }
    
    public String getQASTORE_ID() {
        return QASTORE_ID;
    }
    
    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }
    
    public String getQASTORE_ANS_TEMP() {
        return QASTORE_ANS_TEMP;
    }
    
    public void setQASTORE_ANS_TEMP(String QASTORE_ANS_TEMP) {
        this.QASTORE_ANS_TEMP = QASTORE_ANS_TEMP;
    }
    
    public String getFILE_TYPE() {
        return FILE_TYPE;
    }
    
    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }
    
    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }
    
    public void setQASTORE_CONTENT(String QASTORE_CONTENT) {
        this.QASTORE_CONTENT = QASTORE_CONTENT;
    }
    
    public String getPRONOUNCE_ACCURACY() {
        return PRONOUNCE_ACCURACY;
    }
    
    public void setPRONOUNCE_ACCURACY(String PRONOUNCE_ACCURACY) {
        this.PRONOUNCE_ACCURACY = PRONOUNCE_ACCURACY;
    }
    
    public String getR() {
        return R;
    }
    
    public void setR(String R) {
        this.R = R;
    }
    
    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }
    
    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }
    
    public String getIS_VOICEREPLY() {
        return IS_VOICEREPLY;
    }
    
    public void setIS_VOICEREPLY(String IS_VOICEREPLY) {
        this.IS_VOICEREPLY = IS_VOICEREPLY;
    }
    
    public String getFILE_SIZE() {
        return FILE_SIZE;
    }
    
    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }
    
    public String getPARENT_ID() {
        return PARENT_ID;
    }
    
    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }
    
    public String getWORK_RESULT_ID() {
        return WORK_RESULT_ID;
    }
    
    public void setWORK_RESULT_ID(String WORK_RESULT_ID) {
        this.WORK_RESULT_ID = WORK_RESULT_ID;
    }
    
    public String getWORK_USER_ID() {
        return WORK_USER_ID;
    }
    
    public void setWORK_USER_ID(String WORK_USER_ID) {
        this.WORK_USER_ID = WORK_USER_ID;
    }
    
    public String getCATCH_POINT() {
        return CATCH_POINT;
    }
    
    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }
    
    public String getWORK_CLASSIFIED_ID() {
        return WORK_CLASSIFIED_ID;
    }
    
    public void setWORK_CLASSIFIED_ID(String WORK_CLASSIFIED_ID) {
        this.WORK_CLASSIFIED_ID = WORK_CLASSIFIED_ID;
    }
    
    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getWRONGFLG() {
        return WRONGFLG;
    }

    public void setWRONGFLG(String WRONGFLG) {
        this.WRONGFLG = WRONGFLG;
    }

    public String getCLASSIFIED_ID() {
        return CLASSIFIED_ID;
    }

    public void setCLASSIFIED_ID(String CLASSIFIED_ID) {
        this.CLASSIFIED_ID = CLASSIFIED_ID;
    }

    /**
     * This public no-argument constructor leaves every String null and ORDER_NO at 0. It sits
     * beside the protected Parcel constructor.
     */
    public StudyTopicInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel carries no file descriptors, which holds because
        // only Strings and an int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: QASTORE_TYPE, SHOUCHANGTYPE, then ORDER_NO as an
        // int, then the remaining eighteen Strings. A new field must be written here and read at
        // the same position in the constructor.
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.SHOUCHANGTYPE);
        // ORDER_NO is the third value. If this writeInt moved while readInt stayed third, every
        // later field would be read from the wrong slot; for example, QASTORE_ID would receive
        // data meant for another field.
        dest.writeInt(this.ORDER_NO);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.QASTORE_ANS_TEMP);
        dest.writeString(this.FILE_TYPE);
        dest.writeString(this.QASTORE_CONTENT);
        dest.writeString(this.PRONOUNCE_ACCURACY);
        dest.writeString(this.R);
        dest.writeString(this.ANS_ANALYZE);
        dest.writeString(this.IS_VOICEREPLY);
        dest.writeString(this.FILE_SIZE);
        dest.writeString(this.PARENT_ID);
        dest.writeString(this.SUBJECT_POINT);
        dest.writeString(this.WORK_RESULT_ID);
        dest.writeString(this.WORK_USER_ID);
        dest.writeString(this.CATCH_POINT);
        dest.writeString(this.WORK_CLASSIFIED_ID);
        dest.writeString(this.RESULT_CONTENT);
        dest.writeString(this.WRONGFLG);
        // CLASSIFIED_ID is the last of the twenty-one values and nothing follows it, so the
        // constructor's last read must also be CLASSIFIED_ID.
        dest.writeString(this.CLASSIFIED_ID);
    }

    protected StudyTopicInfoBean(Parcel in) {
        // The reads mirror writeToParcel exactly. A null passed to writeString reads back as null
        // from readString, so unset fields survive the round trip as null.
        this.QASTORE_TYPE = in.readString();
        this.SHOUCHANGTYPE = in.readString();
        // readInt must stay in third position to match the writeInt in writeToParcel.
        this.ORDER_NO = in.readInt();
        this.QASTORE_ID = in.readString();
        this.QASTORE_ANS_TEMP = in.readString();
        this.FILE_TYPE = in.readString();
        this.QASTORE_CONTENT = in.readString();
        this.PRONOUNCE_ACCURACY = in.readString();
        this.R = in.readString();
        this.ANS_ANALYZE = in.readString();
        this.IS_VOICEREPLY = in.readString();
        this.FILE_SIZE = in.readString();
        this.PARENT_ID = in.readString();
        this.SUBJECT_POINT = in.readString();
        this.WORK_RESULT_ID = in.readString();
        this.WORK_USER_ID = in.readString();
        this.CATCH_POINT = in.readString();
        this.WORK_CLASSIFIED_ID = in.readString();
        this.RESULT_CONTENT = in.readString();
        this.WRONGFLG = in.readString();
        this.CLASSIFIED_ID = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling. createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<StudyTopicInfoBean> CREATOR = new Creator<StudyTopicInfoBean>() {
        @Override
        public StudyTopicInfoBean createFromParcel(Parcel source) {
            return new StudyTopicInfoBean(source);
        }

        @Override
        public StudyTopicInfoBean[] newArray(int size) {
            // newArray returns an array of the requested size filled with null; for example,
            // newArray(3) gives three null slots for the framework to fill.
            return new StudyTopicInfoBean[size];
        }
    };
}
