/*
 * Holds one question record as fifteen String fields with plain getters and setters, and
 * implements Parcelable so the record can travel inside an Android Parcel. writeToParcel flattens
 * the fields in one fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Nothing checks or converts the values, and a bean built with
 * the no-arg constructor returns null from every getter until a setter runs.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoTopicBean implements Parcelable{
    /**
     * Every field is a String with no initializer, so an unset field stays null.
     * Parcel.writeString and readString carry null through unchanged, so a null survives a round
     * trip as null.
     */
    private String QA_CONTENT;
    private String IS_RIGHT;
    private String QASTORE_TYPE;
    private String QASTORE_ID;
    private String QASTORE_ANS;
    private String PRONOUNCE_RIGHT;
    private String FILE_TYPE;
    private String QASTORE_CONTENT;
    private String PRONOUNCE_ACCURACY;
    private String R;
    private String ANS_ANALYZE;
    private String QA_TIME;
    private String IS_VOICEREPLY;
    private String FILE_SIZE;
    private String PARENT_ID;

    public String getQA_CONTENT() {
        return QA_CONTENT;
    }

    public void setQA_CONTENT(String QA_CONTENT) {
        this.QA_CONTENT = QA_CONTENT;
    }

    public String getIS_RIGHT() {
        return IS_RIGHT;
    }

    public void setIS_RIGHT(String IS_RIGHT) {
        this.IS_RIGHT = IS_RIGHT;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    public String getPRONOUNCE_RIGHT() {
        return PRONOUNCE_RIGHT;
    }

    public void setPRONOUNCE_RIGHT(String PRONOUNCE_RIGHT) {
        this.PRONOUNCE_RIGHT = PRONOUNCE_RIGHT;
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

    /**
     * The parameter differs from the field only in case, so the plain assignment targets the field
     * without needing this.
     */
    public void setR(String r) {
        R = r;
    }

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }

    public String getQA_TIME() {
        return QA_TIME;
    }

    public void setQA_TIME(String QA_TIME) {
        this.QA_TIME = QA_TIME;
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

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which is true
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the whole contract with the Parcel constructor, because the strings are
     * stored one after another with no names. If a write is added here without a read at the same
     * position there, every later read shifts by one. For example, adding a write before R would
     * make the reader place that new value in R, R's value in ANS_ANALYZE, and so on down to
     * PARENT_ID.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.QA_CONTENT);
        dest.writeString(this.IS_RIGHT);
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.QASTORE_ANS);
        dest.writeString(this.PRONOUNCE_RIGHT);
        dest.writeString(this.FILE_TYPE);
        dest.writeString(this.QASTORE_CONTENT);
        dest.writeString(this.PRONOUNCE_ACCURACY);
        dest.writeString(this.R);
        dest.writeString(this.ANS_ANALYZE);
        dest.writeString(this.QA_TIME);
        dest.writeString(this.IS_VOICEREPLY);
        dest.writeString(this.FILE_SIZE);
        dest.writeString(this.PARENT_ID);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor. This explicit
     * one keeps new StudyVideoTopicBean() available for code that fills the bean through setters.
     */
    public StudyVideoTopicBean() {
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel wrote them. The constructor is
     * protected so that outside this package and its subclasses, beans are rebuilt through
     * CREATOR.
     */
    protected StudyVideoTopicBean(Parcel in) {
        this.QA_CONTENT = in.readString();
        this.IS_RIGHT = in.readString();
        this.QASTORE_TYPE = in.readString();
        this.QASTORE_ID = in.readString();
        this.QASTORE_ANS = in.readString();
        this.PRONOUNCE_RIGHT = in.readString();
        this.FILE_TYPE = in.readString();
        this.QASTORE_CONTENT = in.readString();
        this.PRONOUNCE_ACCURACY = in.readString();
        this.R = in.readString();
        this.ANS_ANALYZE = in.readString();
        this.QA_TIME = in.readString();
        this.IS_VOICEREPLY = in.readString();
        this.FILE_SIZE = in.readString();
        this.PARENT_ID = in.readString();
    }

    /**
     * Android finds this object by its required name CREATOR through a public static field when it
     * unparcels the type. createFromParcel just delegates to the Parcel constructor, and newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<StudyVideoTopicBean> CREATOR = new Parcelable.Creator<StudyVideoTopicBean>() {
        @Override
        public StudyVideoTopicBean createFromParcel(Parcel source) {
            return new StudyVideoTopicBean(source);
        }

        @Override
        public StudyVideoTopicBean[] newArray(int size) {
            return new StudyVideoTopicBean[size];
        }
    };
}
