/*
 * Holds the flat fields of a single reply as twelve Strings with plain getters and setters. It is
 * Parcelable on its own: writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order. StudyCommentSubBean repeats
 * the same sequence when it parcels its map. Changing the order here without changing it there
 * makes the two layouts diverge.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyCommentSubMapBean implements Parcelable {

    private String CREATED_BY;
    private String FORUM_ID;
    private String USER_ID;
    private String HEAD_IMG;
    private String USER_NAME;
    private String FORUM_REPLY_ID;
    /**
     * Unlike StudyCommentBean, R here is a String, so it goes through writeString/readString, not
     * writeInt.
     */
    private String R;
    private String REPLY_TITLE;
    private String FORUM_CONTENT;
    private String IMG_PATH;
    private String CREATED;
    private String CREATED_DT;

    public StudyCommentSubMapBean() {
    }

    /**
     * Reads follow writeToParcel's order field for field; a string written as null is read back as
     * null.
     */
    public StudyCommentSubMapBean(Parcel in) {
        this.CREATED_BY=in.readString();
        this.FORUM_ID=in.readString();
        this.USER_ID=in.readString();
        this.HEAD_IMG=in.readString();
        this.USER_NAME=in.readString();
        this.FORUM_REPLY_ID=in.readString();
        this.R=in.readString();
        this.REPLY_TITLE=in.readString();
        this.FORUM_CONTENT=in.readString();
        this.IMG_PATH=in.readString();
        this.CREATED=in.readString();
        this.CREATED_DT=in.readString();
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getFORUM_ID() {
        return FORUM_ID;
    }

    public void setFORUM_ID(String FORUM_ID) {
        this.FORUM_ID = FORUM_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getHEAD_IMG() {
        return HEAD_IMG;
    }

    public void setHEAD_IMG(String HEAD_IMG) {
        this.HEAD_IMG = HEAD_IMG;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is lower-case r, but it sets the same R field that getR returns.
     */
    public void setR(String r) {
        this.R = r;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getCREATED() {
        return CREATED;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the same twelve-string sequence that StudyCommentSubBean.writeToParcel writes
        // from its map; keep the two in step.
        dest.writeString(this.CREATED_BY);
        dest.writeString(this.FORUM_ID);
        dest.writeString(this.USER_ID);
        dest.writeString(this.HEAD_IMG);
        dest.writeString(this.USER_NAME);
        dest.writeString(this.FORUM_REPLY_ID);
        dest.writeString(this.R);
        dest.writeString(this.REPLY_TITLE);
        dest.writeString(this.FORUM_CONTENT);
        dest.writeString(this.IMG_PATH);
        dest.writeString(this.CREATED);
        dest.writeString(this.CREATED_DT);
    }
    /**
     * Public static final and named CREATOR so Android can find it when unparcelling this type
     * directly.
     */
    public static final Creator<StudyCommentSubMapBean> CREATOR = new Creator<StudyCommentSubMapBean>() {
        @Override
        public StudyCommentSubMapBean createFromParcel(Parcel source) {
            return new StudyCommentSubMapBean(source);
        }
        @Override
        public StudyCommentSubMapBean[] newArray(int size) {
            return new StudyCommentSubMapBean[size];
        }
    };
}
