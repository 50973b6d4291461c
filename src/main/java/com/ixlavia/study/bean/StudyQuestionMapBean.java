/*
 * Carries one question entry as ten String fields with plain accessors, and implements Parcelable
 * so an entry can be written into a Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor walk the fields in the same order, and the platform reaches that constructor through
 * CREATOR. The write list and the read list must stay in step.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionMapBean implements Parcelable{

    private String CLASS_ID;
    private String CREATED_DT;
    private String IS_COMMEND;
    private String REALNAME;
    private String REPLY_COUNT;
    private String SUBJECT_CONTENT;
    private String SUBJECT_ID;
    private String SUBJECT_TITLE;
    private String TERMCOURSE_ID;
    private String UPDATED_DT;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getIS_COMMEND() {
        return IS_COMMEND;
    }

    public void setIS_COMMEND(String IS_COMMEND) {
        this.IS_COMMEND = IS_COMMEND;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getREPLY_COUNT() {
        return REPLY_COUNT;
    }

    public void setREPLY_COUNT(String REPLY_COUNT) {
        this.REPLY_COUNT = REPLY_COUNT;
    }

    public String getSUBJECT_CONTENT() {
        return SUBJECT_CONTENT;
    }

    public void setSUBJECT_CONTENT(String SUBJECT_CONTENT) {
        this.SUBJECT_CONTENT = SUBJECT_CONTENT;
    }

    public String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    public void setSUBJECT_ID(String SUBJECT_ID) {
        this.SUBJECT_ID = SUBJECT_ID;
    }

    public String getSUBJECT_TITLE() {
        return SUBJECT_TITLE;
    }

    public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
        this.SUBJECT_TITLE = SUBJECT_TITLE;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

    public String getUPDATED_DT() {
        return UPDATED_DT;
    }

    public void setUPDATED_DT(String UPDATED_DT) {
        this.UPDATED_DT = UPDATED_DT;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CLASS_ID);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.IS_COMMEND);
        dest.writeString(this.REALNAME);
        dest.writeString(this.REPLY_COUNT);
        dest.writeString(this.SUBJECT_CONTENT);
        dest.writeString(this.SUBJECT_ID);
        dest.writeString(this.SUBJECT_TITLE);
        dest.writeString(this.TERMCOURSE_ID);
        dest.writeString(this.UPDATED_DT);
    }

    public StudyQuestionMapBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, the third read fills IS_COMMEND
     * because IS_COMMEND was the third value written.
     */
    protected StudyQuestionMapBean(Parcel in) {
        this.CLASS_ID = in.readString();
        this.CREATED_DT = in.readString();
        this.IS_COMMEND = in.readString();
        this.REALNAME = in.readString();
        this.REPLY_COUNT = in.readString();
        this.SUBJECT_CONTENT = in.readString();
        this.SUBJECT_ID = in.readString();
        this.SUBJECT_TITLE = in.readString();
        this.TERMCOURSE_ID = in.readString();
        this.UPDATED_DT = in.readString();
    }

    /**
     * Static field that Parcelable requires. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<StudyQuestionMapBean> CREATOR = new Creator<StudyQuestionMapBean>() {
        @Override
        public StudyQuestionMapBean createFromParcel(Parcel source) {
            return new StudyQuestionMapBean(source);
        }

        @Override
        public StudyQuestionMapBean[] newArray(int size) {
            return new StudyQuestionMapBean[size];
        }
    };
}
