/*
 * Holds one course announcement as ten strings and an int R, and implements Parcelable so it can
 * be passed between Android components. PUBLISH_DT, STARTED_DT, FINISHED_DT and NOW_DATE are
 * carried as unparsed text, and IS_OPEN is a string rather than a boolean, so callers compare
 * against text values. writeToParcel and the Parcel constructor must keep the same field order,
 * with R as the ninth value and the only int. CREATOR uses that constructor to rebuild instances.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 学习-课程公告 bean
 */

public class StudyNoticeBean implements Parcelable {
    private String BULLETIN_CONTENT;//内容
    private String BULLETIN_ID;//id
    private String BULLETIN_TITLE;//标题
    private String FINISHED_DT;//结束时间
    private String IS_OPEN;//1:置顶 0:未置顶
    private String MANAGER_ROLE;
    private String NOW_DATE;//现在时间
    private String PUBLISH_DT;//发布时间
    /**
     * This class gives the value no meaning. It defaults to 0 and travels through the Parcel as an
     * int, not a string.
     */
    private int R;
    private String REALNAME;//真实姓名
    private String STARTED_DT;//开始时间

    public String getBULLETIN_CONTENT() {
        return BULLETIN_CONTENT;
    }

    public void setBULLETIN_CONTENT(String BULLETIN_CONTENT) {
        this.BULLETIN_CONTENT = BULLETIN_CONTENT;
    }

    public String getBULLETIN_ID() {
        return BULLETIN_ID;
    }

    public void setBULLETIN_ID(String BULLETIN_ID) {
        this.BULLETIN_ID = BULLETIN_ID;
    }

    public String getBULLETIN_TITLE() {
        return BULLETIN_TITLE;
    }

    public void setBULLETIN_TITLE(String BULLETIN_TITLE) {
        this.BULLETIN_TITLE = BULLETIN_TITLE;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public String getIS_OPEN() {
        return IS_OPEN;
    }

    public void setIS_OPEN(String IS_OPEN) {
        this.IS_OPEN = IS_OPEN;
    }

    public String getMANAGER_ROLE() {
        return MANAGER_ROLE;
    }

    public void setMANAGER_ROLE(String MANAGER_ROLE) {
        this.MANAGER_ROLE = MANAGER_ROLE;
    }

    public String getNOW_DATE() {
        return NOW_DATE;
    }

    public void setNOW_DATE(String NOW_DATE) {
        this.NOW_DATE = NOW_DATE;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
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

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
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
        dest.writeString(this.BULLETIN_CONTENT);
        dest.writeString(this.BULLETIN_ID);
        dest.writeString(this.BULLETIN_TITLE);
        dest.writeString(this.FINISHED_DT);
        dest.writeString(this.IS_OPEN);
        dest.writeString(this.MANAGER_ROLE);
        dest.writeString(this.NOW_DATE);
        dest.writeString(this.PUBLISH_DT);
        dest.writeInt(this.R);
        dest.writeString(this.REALNAME);
        dest.writeString(this.STARTED_DT);
    }

    public StudyNoticeBean() {
    }

    protected StudyNoticeBean(Parcel in) {
        this.BULLETIN_CONTENT = in.readString();
        this.BULLETIN_ID = in.readString();
        this.BULLETIN_TITLE = in.readString();
        this.FINISHED_DT = in.readString();
        this.IS_OPEN = in.readString();
        this.MANAGER_ROLE = in.readString();
        this.NOW_DATE = in.readString();
        this.PUBLISH_DT = in.readString();
        this.R = in.readInt();
        this.REALNAME = in.readString();
        this.STARTED_DT = in.readString();
    }

    /**
     * The platform finds this field by name to rebuild instances. For example, newArray(3) returns
     * an array of three null slots for the platform to fill.
     */
    public static final Creator<StudyNoticeBean> CREATOR = new Creator<StudyNoticeBean>() {
        @Override
        public StudyNoticeBean createFromParcel(Parcel source) {
            return new StudyNoticeBean(source);
        }

        @Override
        public StudyNoticeBean[] newArray(int size) {
            return new StudyNoticeBean[size];
        }
    };
}
