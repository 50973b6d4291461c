/*
 * Carries one topic record as eleven String fields with plain getters and setters, and makes it
 * Parcelable so it can pass through a Parcel, for example inside an Intent or Bundle.
 * writeToParcel and the Parcel constructor move the fields in the same fixed order. CREATOR is the
 * entry point the platform uses to rebuild instances from a Parcel.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesTopicRealBean implements Parcelable
{
    /**
     * All fields start null; writeString and readString carry null through a Parcel, so an unset
     * field comes back null rather than as text.
     */
    private String ENTITY_ID;
    private String CREATED_BY;
    private String ISDELETED;
    private String IS_STATISTICS;
    private String VERSION;
    private String ORD_NO;
    private String SUBJECT_TYPE;
    private String R;
    private String VOTE_SUBJECT_ID;
    private String SUBJECT_TITLE;
    private String CREATED_DT;

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getISDELETED() {
        return ISDELETED;
    }

    public void setISDELETED(String ISDELETED) {
        this.ISDELETED = ISDELETED;
    }

    public String getIS_STATISTICS() {
        return IS_STATISTICS;
    }

    public void setIS_STATISTICS(String IS_STATISTICS) {
        this.IS_STATISTICS = IS_STATISTICS;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getSUBJECT_TYPE() {
        return SUBJECT_TYPE;
    }

    public void setSUBJECT_TYPE(String SUBJECT_TYPE) {
        this.SUBJECT_TYPE = SUBJECT_TYPE;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is lower-case r, so the assignment needs no this; inside this class the simple
     * name R means this field, so any class named R would have to be written with its package.
     */
    public void setR(String r) {
        R = r;
    }

    public String getVOTE_SUBJECT_ID() {
        return VOTE_SUBJECT_ID;
    }

    public void setVOTE_SUBJECT_ID(String VOTE_SUBJECT_ID) {
        this.VOTE_SUBJECT_ID = VOTE_SUBJECT_ID;
    }

    public String getSUBJECT_TITLE() {
        return SUBJECT_TITLE;
    }

    public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
        this.SUBJECT_TITLE = SUBJECT_TITLE;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ENTITY_ID);
        dest.writeString(this.CREATED_BY);
        dest.writeString(this.ISDELETED);
        dest.writeString(this.IS_STATISTICS);
        dest.writeString(this.VERSION);
        dest.writeString(this.ORD_NO);
        dest.writeString(this.SUBJECT_TYPE);
        dest.writeString(this.R);
        dest.writeString(this.VOTE_SUBJECT_ID);
        dest.writeString(this.SUBJECT_TITLE);
        dest.writeString(this.CREATED_DT);
    }

    /**
     * Kept because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public StudyQuestionNairesTopicRealBean() {
    }

    protected StudyQuestionNairesTopicRealBean(Parcel in) {
        this.ENTITY_ID = in.readString();
        this.CREATED_BY = in.readString();
        this.ISDELETED = in.readString();
        this.IS_STATISTICS = in.readString();
        this.VERSION = in.readString();
        this.ORD_NO = in.readString();
        this.SUBJECT_TYPE = in.readString();
        this.R = in.readString();
        this.VOTE_SUBJECT_ID = in.readString();
        this.SUBJECT_TITLE = in.readString();
        this.CREATED_DT = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray lets the
     * platform allocate typed arrays when it unparcels arrays of this bean.
     */
    public static final Creator<StudyQuestionNairesTopicRealBean> CREATOR = new Creator<StudyQuestionNairesTopicRealBean>() {
        @Override
        public StudyQuestionNairesTopicRealBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesTopicRealBean(source);
        }

        @Override
        public StudyQuestionNairesTopicRealBean[] newArray(int size) {
            return new StudyQuestionNairesTopicRealBean[size];
        }
    };
}
