/*
 * Carries one activity record of 19 String fields and implements Parcelable so the platform can
 * flatten it into a Parcel and rebuild it, for example when it is passed in an Intent or Bundle.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence. CREATOR is the hook the platform uses to call that constructor. The
 * public no-argument constructor plus the setters build instances directly, leaving every field
 * null until assigned.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyEboardActBean implements Parcelable {
    /**
     * All fields are Strings and go through writeString and readString, which carry null values
     * across, so a field left null is still null after the round trip.
     */
    private String POP_VOICE;
    private String POP_TIME;
    private String ACT_ID;
    private String NEED_POINT;
    private String POP_END_TIME;
    private String ORDER_NO;
    private String POINT;
    private String NEED_TYPE_CODE;
    private String PRO_OVER;
    private String AUTHOR_URL;
    private String ACT_REQUIRE_MESSAGE;
    private String IS_COMMIT;
    private String ACT_NAME;
    private String BOARD_ID;
    /**
     * Unlike StudyDiscussionSubBean, R is a String here, so it is parcelled like every other
     * field.
     */
    private String R;
    private String ACT_TYPE_ID;
    private String STUD_URL;
    private String ACT_TYPE_NAME;
    private String POP_MSG;

    public String getPOP_VOICE() {
        return POP_VOICE;
    }

    public void setPOP_VOICE(String POP_VOICE) {
        this.POP_VOICE = POP_VOICE;
    }

    public String getPOP_TIME() {
        return POP_TIME;
    }

    public void setPOP_TIME(String POP_TIME) {
        this.POP_TIME = POP_TIME;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getPOP_END_TIME() {
        return POP_END_TIME;
    }

    public void setPOP_END_TIME(String POP_END_TIME) {
        this.POP_END_TIME = POP_END_TIME;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getAUTHOR_URL() {
        return AUTHOR_URL;
    }

    public void setAUTHOR_URL(String AUTHOR_URL) {
        this.AUTHOR_URL = AUTHOR_URL;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getIS_COMMIT() {
        return IS_COMMIT;
    }

    public void setIS_COMMIT(String IS_COMMIT) {
        this.IS_COMMIT = IS_COMMIT;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getBOARD_ID() {
        return BOARD_ID;
    }

    public void setBOARD_ID(String BOARD_ID) {
        this.BOARD_ID = BOARD_ID;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public String getSTUD_URL() {
        return STUD_URL;
    }

    public void setSTUD_URL(String STUD_URL) {
        this.STUD_URL = STUD_URL;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getPOP_MSG() {
        return POP_MSG;
    }

    public void setPOP_MSG(String POP_MSG) {
        this.POP_MSG = POP_MSG;
    }

    /**
     * Android locates this by the exact name CREATOR on a public static field when rebuilding the
     * object. Renaming it or making it non-static would break unparcelling.
     */
    public static final Creator<StudyEboardActBean> CREATOR = new Creator<StudyEboardActBean>() {
        @Override
        public StudyEboardActBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which must consume the Parcel in write
            // order.
            return new StudyEboardActBean(source);
        }

        @Override
        public StudyEboardActBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The platform fills the
            // slots when it unparcels arrays of this type.
            return new StudyEboardActBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract. The constructor must read in exactly the same sequence, so a
        // new field needs a writeString here and a readString at the matching position there.
        dest.writeString(this.POP_VOICE);
        dest.writeString(this.POP_TIME);
        dest.writeString(this.ACT_ID);
        dest.writeString(this.NEED_POINT);
        dest.writeString(this.POP_END_TIME);
        dest.writeString(this.ORDER_NO);
        dest.writeString(this.POINT);
        dest.writeString(this.NEED_TYPE_CODE);
        dest.writeString(this.PRO_OVER);
        dest.writeString(this.AUTHOR_URL);
        dest.writeString(this.ACT_REQUIRE_MESSAGE);
        dest.writeString(this.IS_COMMIT);
        dest.writeString(this.ACT_NAME);
        dest.writeString(this.BOARD_ID);
        // R is the 15th of the 19 writes, and the constructor reads it at the same 15th position.
        dest.writeString(this.R);
        dest.writeString(this.ACT_TYPE_ID);
        dest.writeString(this.STUD_URL);
        dest.writeString(this.ACT_TYPE_NAME);
        dest.writeString(this.POP_MSG);
    }

    /**
     * Builds an empty bean with every field null, for callers that fill it through setters rather
     * than from a Parcel.
     */
    public StudyEboardActBean() {
    }

    /**
     * Reads the 19 strings in write order. If one read were dropped or swapped, every later field
     * would shift. For example, omitting the POP_TIME read would put the ACT_ID value into
     * POP_TIME and leave the last field with whatever follows in the Parcel.
     */
    protected StudyEboardActBean(Parcel in) {
        this.POP_VOICE = in.readString();
        this.POP_TIME = in.readString();
        this.ACT_ID = in.readString();
        this.NEED_POINT = in.readString();
        this.POP_END_TIME = in.readString();
        this.ORDER_NO = in.readString();
        this.POINT = in.readString();
        this.NEED_TYPE_CODE = in.readString();
        this.PRO_OVER = in.readString();
        this.AUTHOR_URL = in.readString();
        this.ACT_REQUIRE_MESSAGE = in.readString();
        this.IS_COMMIT = in.readString();
        this.ACT_NAME = in.readString();
        this.BOARD_ID = in.readString();
        this.R = in.readString();
        this.ACT_TYPE_ID = in.readString();
        this.STUD_URL = in.readString();
        this.ACT_TYPE_NAME = in.readString();
        this.POP_MSG = in.readString();
    }
}
