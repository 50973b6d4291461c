/*
 * Holds one submitted practice answer as a Parcelable, the value type of StudyPracticeBean's
 * RESULT map. Seven upper-case fields plus a local index are written and read back in one fixed
 * order.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyPracticeSubmitBean implements Parcelable {

    private String TEST_RESULT_ID;
    private String TEST_USER_ID;
    private String QASTORE_ID;
    private String RESULT_CONTENT;
    private String CATCH_POINT;
    /**
     * ORDER_NO is an int, unlike the other fields, so it is written with writeInt and reads as 0
     * when it was never set.
     */
    private int ORDER_NO;
    private String TEST_DOCOUNT;

    public String getTEST_RESULT_ID() {
        return TEST_RESULT_ID;
    }

    public void setTEST_RESULT_ID(String TEST_RESULT_ID) {
        this.TEST_RESULT_ID = TEST_RESULT_ID;
    }

    public String getTEST_USER_ID() {
        return TEST_USER_ID;
    }

    public void setTEST_USER_ID(String TEST_USER_ID) {
        this.TEST_USER_ID = TEST_USER_ID;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public int getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(int ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getTEST_DOCOUNT() {
        return TEST_DOCOUNT;
    }

    public void setTEST_DOCOUNT(String TEST_DOCOUNT) {
        this.TEST_DOCOUNT = TEST_DOCOUNT;
    }

    /**
     * index is parcelled as the last value, so it survives being passed inside StudyPracticeBean.
     */
    private int index;//用来记录试题下标

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public StudyPracticeSubmitBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must equal the read order in the Parcel constructor below, so a new
        // field goes at the same place in both. Null strings come back as null.
        dest.writeString(this.TEST_RESULT_ID);
        dest.writeString(this.TEST_USER_ID);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.RESULT_CONTENT);
        dest.writeString(this.CATCH_POINT);
        dest.writeInt(this.ORDER_NO);
        dest.writeString(this.TEST_DOCOUNT);
        dest.writeInt(this.index);
    }

    /**
     * Mirrors writeToParcel step by step; the two int reads sit in the same positions as the two
     * writeInt calls.
     */
    protected StudyPracticeSubmitBean(Parcel in) {
        this.TEST_RESULT_ID = in.readString();
        this.TEST_USER_ID = in.readString();
        this.QASTORE_ID = in.readString();
        this.RESULT_CONTENT = in.readString();
        this.CATCH_POINT = in.readString();
        this.ORDER_NO = in.readInt();
        this.TEST_DOCOUNT = in.readString();
        this.index = in.readInt();
    }

    public static final Creator<StudyPracticeSubmitBean> CREATOR = new Creator<StudyPracticeSubmitBean>() {
        @Override
        public StudyPracticeSubmitBean createFromParcel(Parcel source) {
            return new StudyPracticeSubmitBean(source);
        }

        @Override
        public StudyPracticeSubmitBean[] newArray(int size) {
            return new StudyPracticeSubmitBean[size];
        }
    };
}
