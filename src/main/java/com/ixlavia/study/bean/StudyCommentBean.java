/*
 * Holds one top-level comment record together with its nested replies, and lets the record pass
 * between Android components as a Parcel. Plain fields are read and written through getters and
 * setters. writeToParcel flattens them in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Replies are kept as a list of
 * StudyCommentSubBean, and each reply parcels itself, so the whole tree goes across in one write.
 * A field added here must be appended to both writeToParcel and the Parcel constructor at the same
 * position.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Mutable: each setter stores the reference it is given, so a list passed to setREPLY_LIST is
 * shared with the caller, not copied.
 */
public class StudyCommentBean implements Parcelable {

    /**
     * COUNT_NUM and R are the only int fields and go through writeInt/readInt; every other scalar
     * field uses writeString/readString.
     */
    private int COUNT_NUM;
    private String CREATED;
    private String CREATED_BY;
    private String CREATED_DT;
    private String FORUM_CONTENT;
    private String FORUM_ID;
    private String FORUM_REPLY_ID;
    private String HEAD_IMG;
    private String IMG_PATH;
    private String ISDELETED;
    private String IS_COMMENT;
    private String MANAGER_ROLE;
    private int R;
    private String REMARK;
    private String REPLY_TITLE;
    private String TCH_USER_NAME;
    private String USER_ID;
    private String USER_NAME;
    /**
     * May be null, either when it was never set or when it comes back from a parcel that held a
     * null list.
     */
    private List<StudyCommentSubBean> REPLY_LIST;

    public int getCOUNT_NUM() {
        return COUNT_NUM;
    }

    public void setCOUNT_NUM(int COUNT_NUM) {
        this.COUNT_NUM = COUNT_NUM;
    }

    public String getCREATED() {
        return CREATED;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getFORUM_ID() {
        return FORUM_ID;
    }

    public void setFORUM_ID(String FORUM_ID) {
        this.FORUM_ID = FORUM_ID;
    }

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
    }

    public String getHEAD_IMG() {
        return HEAD_IMG;
    }

    public void setHEAD_IMG(String HEAD_IMG) {
        this.HEAD_IMG = HEAD_IMG;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getISDELETED() {
        return ISDELETED;
    }

    public void setISDELETED(String ISDELETED) {
        this.ISDELETED = ISDELETED;
    }

    public String getIS_COMMENT() {
        return IS_COMMENT;
    }

    public void setIS_COMMENT(String IS_COMMENT) {
        this.IS_COMMENT = IS_COMMENT;
    }

    public String getMANAGER_ROLE() {
        return MANAGER_ROLE;
    }

    public void setMANAGER_ROLE(String MANAGER_ROLE) {
        this.MANAGER_ROLE = MANAGER_ROLE;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getTCH_USER_NAME() {
        return TCH_USER_NAME;
    }

    public void setTCH_USER_NAME(String TCH_USER_NAME) {
        this.TCH_USER_NAME = TCH_USER_NAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public List<StudyCommentSubBean> getREPLY_LIST() {
        return REPLY_LIST;
    }

    public void setREPLY_LIST(List<StudyCommentSubBean> REPLY_LIST) {
        this.REPLY_LIST = REPLY_LIST;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special marshalling flag is
        // needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, without names, so each write here needs a read at the
        // same position in the Parcel constructor. If two writes are swapped on one side only,
        // every later value lands in the wrong field; for example, REMARK's text would be read as
        // REPLY_TITLE.
        dest.writeInt(this.COUNT_NUM);
        dest.writeString(this.CREATED);
        dest.writeString(this.CREATED_BY);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.FORUM_CONTENT);
        dest.writeString(this.FORUM_ID);
        dest.writeString(this.FORUM_REPLY_ID);
        dest.writeString(this.HEAD_IMG);
        dest.writeString(this.IMG_PATH);
        dest.writeString(this.ISDELETED);
        dest.writeString(this.IS_COMMENT);
        dest.writeString(this.MANAGER_ROLE);
        // R is written as an int between MANAGER_ROLE and REMARK, so it must be read with readInt
        // at exactly that point.
        dest.writeInt(this.R);
        dest.writeString(this.REMARK);
        dest.writeString(this.REPLY_TITLE);
        dest.writeString(this.TCH_USER_NAME);
        dest.writeString(this.USER_ID);
        dest.writeString(this.USER_NAME);
        // writeTypedList writes a length (-1 for a null list) and then each element through its
        // own writeToParcel, so replies are flattened by StudyCommentSubBean.
        dest.writeTypedList(this.REPLY_LIST);
    }

    /**
     * Leaves every String and the list null and both ints 0 until setters fill them.
     */
    public StudyCommentBean() {
    }

    /**
     * Reached through CREATOR, and the reads must follow writeToParcel's order one for one.
     */
    protected StudyCommentBean(Parcel in) {
        this.COUNT_NUM = in.readInt();
        this.CREATED = in.readString();
        this.CREATED_BY = in.readString();
        this.CREATED_DT = in.readString();
        this.FORUM_CONTENT = in.readString();
        this.FORUM_ID = in.readString();
        this.FORUM_REPLY_ID = in.readString();
        this.HEAD_IMG = in.readString();
        this.IMG_PATH = in.readString();
        this.ISDELETED = in.readString();
        this.IS_COMMENT = in.readString();
        this.MANAGER_ROLE = in.readString();
        this.R = in.readInt();
        this.REMARK = in.readString();
        this.REPLY_TITLE = in.readString();
        this.TCH_USER_NAME = in.readString();
        this.USER_ID = in.readString();
        this.USER_NAME = in.readString();
        // createTypedArrayList reads the length written by writeTypedList and rebuilds each
        // element with StudyCommentSubBean.CREATOR. A list written as -1 comes back as null, and
        // an empty list comes back as an empty ArrayList.
        this.REPLY_LIST = in.createTypedArrayList(StudyCommentSubBean.CREATOR);
    }

    /**
     * Android finds this field by name when it rebuilds a Parcelable, so it must stay public
     * static final and be called CREATOR.
     */
    public static final Creator<StudyCommentBean> CREATOR = new Creator<StudyCommentBean>() {
        @Override
        public StudyCommentBean createFromParcel(Parcel source) {
            return new StudyCommentBean(source);
        }

        @Override
        public StudyCommentBean[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new StudyCommentBean[size];
        }
    };
}
