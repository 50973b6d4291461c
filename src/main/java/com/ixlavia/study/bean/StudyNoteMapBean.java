/*
 * Holds one note's nine values, including CLASS_ID and TERMCOURSE_ID, and implements Parcelable so
 * the note can travel inside an Android Parcel, for example in an Intent's extras or a Bundle.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * the same order, with R the only int. CREATOR calls that constructor when the platform rebuilds
 * the object. The getters and setters do no checking, and null strings pass through writeString
 * and readString unchanged.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 学习-笔记 bean
 */

public class StudyNoteMapBean implements Parcelable {


    private String CLASS_ID;

    private String CREATED_DT;

    private String IS_COMMUNION;

    private String NOTE_CONTENT;

    private String NOTE_ID;

    private String NOTE_TITLE;

    private int R;//顺序号

    private String REALNAME;//真实姓名

    private String TERMCOURSE_ID;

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

    public String getIS_COMMUNION() {
        return IS_COMMUNION;
    }

    public void setIS_COMMUNION(String IS_COMMUNION) {
        this.IS_COMMUNION = IS_COMMUNION;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public String getNOTE_ID() {
        return NOTE_ID;
    }

    public void setNOTE_ID(String NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CLASS_ID);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.IS_COMMUNION);
        dest.writeString(this.NOTE_CONTENT);
        dest.writeString(this.NOTE_ID);
        dest.writeString(this.NOTE_TITLE);
        dest.writeInt(this.R);
        dest.writeString(this.REALNAME);
        dest.writeString(this.TERMCOURSE_ID);
    }

    /**
     * Needed alongside the Parcel constructor so that the bean can also be created empty and then
     * filled through its setters.
     */
    public StudyNoteMapBean() {
    }

    protected StudyNoteMapBean(Parcel in) {
        this.CLASS_ID = in.readString();
        this.CREATED_DT = in.readString();
        this.IS_COMMUNION = in.readString();
        this.NOTE_CONTENT = in.readString();
        this.NOTE_ID = in.readString();
        this.NOTE_TITLE = in.readString();
        this.R = in.readInt();
        this.REALNAME = in.readString();
        this.TERMCOURSE_ID = in.readString();
    }

    public static final Creator<StudyNoteMapBean> CREATOR = new Creator<StudyNoteMapBean>() {
        @Override
        public StudyNoteMapBean createFromParcel(Parcel source) {
            return new StudyNoteMapBean(source);
        }

        @Override
        public StudyNoteMapBean[] newArray(int size) {
            return new StudyNoteMapBean[size];
        }
    };
}
