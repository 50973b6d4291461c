/*
 * Plain holder for one live tutoring session. All fields are strings with getters and setters,
 * plus a Parcelable form. An instance is filled by setters, or rebuilt by CREATOR from a Parcel.
 * writeToParcel and the Parcel constructor must list the thirteen fields in exactly the same
 * order, because a Parcel carries values by position and not by name.
 */
package com.ixlavia.geesen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 结构：一条在线辅导（直播）信息。列表中的一项，也作为 Parcelable 在界面间传递（"beanLiveInfo"、"LiveInfo"）。
 */
public class BeanLiveInfo implements Parcelable {

    private String ONLINETUTOR_ID;
    private String ONLINETUTOR_NAME;
    private String ONLINETUTOR_DESC;
    /**
     * The start value and its _M and _D parts are separate fields, and setting one leaves the
     * others unchanged.
     */
    private String ONLINETUTOR_START;
    private String ONLINETUTOR_START_M;
    private String ONLINETUTOR_START_D;
    private String ONLINETUTOR_FINISH;
    private String REALNAME;
    /**
     * Kept as a string, so an empty or non-numeric value passes through; a caller that needs a
     * number must parse it.
     */
    private String PARTICIPATE_NUM;
    /**
     * The join URLs and tokens are stored exactly as given; this class never checks or combines
     * them.
     */
    private String STUDENTJOINURL;
    private String STUDENTCLIENTTOKEN;
    private String VIDEOJOINURL;
    private String VIDEOTOKEN;

    /**
     * Leaves every field null, ready to be filled by setters.
     */
    public BeanLiveInfo() {
    }

    /**
     * Reads in the order writeToParcel writes. Moving or adding a field on one side only would
     * shift every later value into the wrong field.
     */
    protected BeanLiveInfo(Parcel in) {
        ONLINETUTOR_ID = in.readString();
        ONLINETUTOR_NAME = in.readString();
        ONLINETUTOR_DESC = in.readString();
        ONLINETUTOR_START = in.readString();
        ONLINETUTOR_START_M = in.readString();
        ONLINETUTOR_START_D = in.readString();
        ONLINETUTOR_FINISH = in.readString();
        REALNAME = in.readString();
        PARTICIPATE_NUM = in.readString();
        STUDENTJOINURL = in.readString();
        STUDENTCLIENTTOKEN = in.readString();
        VIDEOJOINURL = in.readString();
        VIDEOTOKEN = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so no field needs a
        // value before parceling.
        dest.writeString(ONLINETUTOR_ID);
        dest.writeString(ONLINETUTOR_NAME);
        dest.writeString(ONLINETUTOR_DESC);
        dest.writeString(ONLINETUTOR_START);
        dest.writeString(ONLINETUTOR_START_M);
        dest.writeString(ONLINETUTOR_START_D);
        dest.writeString(ONLINETUTOR_FINISH);
        dest.writeString(REALNAME);
        dest.writeString(PARTICIPATE_NUM);
        dest.writeString(STUDENTJOINURL);
        dest.writeString(STUDENTCLIENTTOKEN);
        dest.writeString(VIDEOJOINURL);
        dest.writeString(VIDEOTOKEN);
    }

    @Override
    public int describeContents() {
        // 0, since the bean holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and final.
     */
    public static final Creator<BeanLiveInfo> CREATOR = new Creator<BeanLiveInfo>() {
        @Override
        public BeanLiveInfo createFromParcel(Parcel in) {
            return new BeanLiveInfo(in);
        }

        @Override
        public BeanLiveInfo[] newArray(int size) {
            // Used when an array of beans is read from a Parcel; the slots start as null.
            return new BeanLiveInfo[size];
        }
    };

    public String getONLINETUTOR_ID() {
        return ONLINETUTOR_ID;
    }

    public void setONLINETUTOR_ID(String ONLINETUTOR_ID) {
        this.ONLINETUTOR_ID = ONLINETUTOR_ID;
    }

    public String getONLINETUTOR_NAME() {
        return ONLINETUTOR_NAME;
    }

    public void setONLINETUTOR_NAME(String ONLINETUTOR_NAME) {
        this.ONLINETUTOR_NAME = ONLINETUTOR_NAME;
    }

    public String getONLINETUTOR_DESC() {
        return ONLINETUTOR_DESC;
    }

    public void setONLINETUTOR_DESC(String ONLINETUTOR_DESC) {
        this.ONLINETUTOR_DESC = ONLINETUTOR_DESC;
    }

    public String getONLINETUTOR_START() {
        return ONLINETUTOR_START;
    }

    public void setONLINETUTOR_START(String ONLINETUTOR_START) {
        this.ONLINETUTOR_START = ONLINETUTOR_START;
    }

    public String getONLINETUTOR_START_M() {
        return ONLINETUTOR_START_M;
    }

    public void setONLINETUTOR_START_M(String ONLINETUTOR_START_M) {
        this.ONLINETUTOR_START_M = ONLINETUTOR_START_M;
    }

    public String getONLINETUTOR_START_D() {
        return ONLINETUTOR_START_D;
    }

    public void setONLINETUTOR_START_D(String ONLINETUTOR_START_D) {
        this.ONLINETUTOR_START_D = ONLINETUTOR_START_D;
    }

    public String getONLINETUTOR_FINISH() {
        return ONLINETUTOR_FINISH;
    }

    public void setONLINETUTOR_FINISH(String ONLINETUTOR_FINISH) {
        this.ONLINETUTOR_FINISH = ONLINETUTOR_FINISH;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getPARTICIPATE_NUM() {
        return PARTICIPATE_NUM;
    }

    public void setPARTICIPATE_NUM(String PARTICIPATE_NUM) {
        this.PARTICIPATE_NUM = PARTICIPATE_NUM;
    }

    public String getSTUDENTJOINURL() {
        return STUDENTJOINURL;
    }

    public void setSTUDENTJOINURL(String STUDENTJOINURL) {
        this.STUDENTJOINURL = STUDENTJOINURL;
    }

    public String getSTUDENTCLIENTTOKEN() {
        return STUDENTCLIENTTOKEN;
    }

    public void setSTUDENTCLIENTTOKEN(String STUDENTCLIENTTOKEN) {
        this.STUDENTCLIENTTOKEN = STUDENTCLIENTTOKEN;
    }

    public String getVIDEOJOINURL() {
        return VIDEOJOINURL;
    }

    public void setVIDEOJOINURL(String VIDEOJOINURL) {
        this.VIDEOJOINURL = VIDEOJOINURL;
    }

    public String getVIDEOTOKEN() {
        return VIDEOTOKEN;
    }

    public void setVIDEOTOKEN(String VIDEOTOKEN) {
        this.VIDEOTOKEN = VIDEOTOKEN;
    }
}
