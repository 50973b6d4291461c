/*
 * Holds one record of seventeen string fields and makes it Parcelable so it can be passed between
 * Android components. The Parcel constructor reads the strings in the same fixed sequence that
 * writeToParcel writes them, and CREATOR ties the two together when the platform rebuilds an
 * object. That sequence matches the string part of StudyCaseEssenceBean, but that class writes its
 * file list first, so a parcel written by one cannot be read as the other.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/* 学生方案列表 */
public class StudyCaseStudentBean implements Parcelable {

    /**
     * Every field is a String, so values such as SCORE_POINT and CREATED_DT stay as text and
     * callers must parse them, allowing for null.
     */
    private String REPLYFILE_NAME;
    private String REPLYFILE_PATH;
    private String USER_ID;
    private String REPLY_TITLE;
    private String REPLY_CONTENT;
    private String STUD_REALNAME;
    private String FILE_USER_ID;
    private String IMG_PATH;
    private String REALNAME;
    private String TCHR_COMMENTS;
    private String STUD_IMG_PATH;
    private String TCHR_REALNAME;
    private String SCORE_POINT;
    private String TCHR_IMG_PATH;
    private String R;
    private String IS_RECOMMEND;
    private String CREATED_DT;

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If writeToParcel
     * stopped writing REPLY_TITLE while this constructor still read it, REPLY_TITLE would receive
     * REPLY_CONTENT's text, and every field after it would take its neighbour's value, so both
     * methods must change together.
     */
    public StudyCaseStudentBean(Parcel source){
        // The first value read is REPLYFILE_NAME; unlike StudyCaseEssenceBean, no list comes
        // before the strings.
        this.REPLYFILE_NAME = source.readString();
        this.REPLYFILE_PATH = source.readString();
        this.USER_ID = source.readString();
        this.REPLY_TITLE = source.readString();
        this.REPLY_CONTENT = source.readString();
        this.STUD_REALNAME = source.readString();
        this.FILE_USER_ID = source.readString();
        this.IMG_PATH = source.readString();
        this.REALNAME = source.readString();
        this.TCHR_COMMENTS = source.readString();
        this.STUD_IMG_PATH = source.readString();
        this.TCHR_REALNAME = source.readString();
        this.SCORE_POINT = source.readString();
        this.TCHR_IMG_PATH = source.readString();
        this.R = source.readString();
        this.IS_RECOMMEND = source.readString();
        this.CREATED_DT = source.readString();
    }

    public String getREPLYFILE_NAME() {
        return REPLYFILE_NAME;
    }

    public void setREPLYFILE_NAME(String REPLYFILE_NAME) {
        this.REPLYFILE_NAME = REPLYFILE_NAME;
    }

    public String getREPLYFILE_PATH() {
        return REPLYFILE_PATH;
    }

    public void setREPLYFILE_PATH(String REPLYFILE_PATH) {
        this.REPLYFILE_PATH = REPLYFILE_PATH;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public String getSTUD_REALNAME() {
        return STUD_REALNAME;
    }

    public void setSTUD_REALNAME(String STUD_REALNAME) {
        this.STUD_REALNAME = STUD_REALNAME;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }

    public String getSTUD_IMG_PATH() {
        return STUD_IMG_PATH;
    }

    public void setSTUD_IMG_PATH(String STUD_IMG_PATH) {
        this.STUD_IMG_PATH = STUD_IMG_PATH;
    }

    public String getTCHR_REALNAME() {
        return TCHR_REALNAME;
    }

    public void setTCHR_REALNAME(String TCHR_REALNAME) {
        this.TCHR_REALNAME = TCHR_REALNAME;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public String getTCHR_IMG_PATH() {
        return TCHR_IMG_PATH;
    }

    public void setTCHR_IMG_PATH(String TCHR_IMG_PATH) {
        this.TCHR_IMG_PATH = TCHR_IMG_PATH;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    /**
     * Returns 0, declaring that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.REPLYFILE_NAME);
        dest.writeString(this.REPLYFILE_PATH);
        dest.writeString(this.USER_ID);
        dest.writeString(this.REPLY_TITLE);
        dest.writeString(this.REPLY_CONTENT);
        dest.writeString(this.STUD_REALNAME);
        dest.writeString(this.FILE_USER_ID);
        dest.writeString(this.IMG_PATH);
        dest.writeString(this.REALNAME);
        dest.writeString(this.TCHR_COMMENTS);
        dest.writeString(this.STUD_IMG_PATH);
        dest.writeString(this.TCHR_REALNAME);
        dest.writeString(this.SCORE_POINT);
        dest.writeString(this.TCHR_IMG_PATH);
        dest.writeString(this.R);
        dest.writeString(this.IS_RECOMMEND);
        dest.writeString(this.CREATED_DT);
    }

    /**
     * The platform finds this field by the name CREATOR when unparcelling, so the name and its
     * public static final modifiers must stay.
     */
    public static final Creator<StudyCaseStudentBean> CREATOR = new Creator<StudyCaseStudentBean>() {
        @Override
        public StudyCaseStudentBean createFromParcel(Parcel source) {
            return new StudyCaseStudentBean(source);
        }

        @Override
        public StudyCaseStudentBean[] newArray(int size) {
            return new StudyCaseStudentBean[size];
        }
    };
}
