/*
 * Describes one entry of a work list as twenty-nine String fields and lets that entry cross
 * Android component boundaries as a Parcelable. Callers fill it through the no-argument
 * constructor and the setters. writeToParcel flattens the fields in one fixed sequence, and the
 * protected Parcel constructor, invoked by CREATOR, reads them back in that same sequence.
 * StudyExamWorkListMapBean wraps one instance and parcels it as a nested object, so any change to
 * this class's parcel layout also changes what that wrapper carries. No field is validated or
 * converted, so times, scores and flags all stay as text.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so a record can be passed in an Intent or Bundle, or nested inside another
 * parcel. The framework finds CREATOR by name to rebuild it.
 */
public class StudyExamWorkListBean implements Parcelable {
    /**
     * All fields are Strings and start null. The code never parses them, so values such as
     * SETWORK_STIME or WORK_POINT keep whatever text format they were set with.
     */
    private String SHOW_ANALYSIS;
    private String NEED_POINT;
    private String WORK_ID;
    private String ACT_DESC;
    private String NEED_TYPE_CODE;
    private String ACT_IMAGE;
    private String ACT_REQUIRE_MESSAGE;
    private String ACT_MOLD;
    private String WORK_FLG;
    private String CREATED_BY;
    private String WORK_SHOW;
    private String SETWORK_STIME;
    private String WORK_TITLE;
    private String R;
    private String SETWORK_ETIME;
    private String WORK_TYPE;
    private String ACT_TYPE_NAME;
    private String WORK_STATUS;
    private String ACT_REQUIRE;
    private String WORKBACT_ENDTIME;
    private String WORK_EXAMINE_TIMES;//已考次数
    private String WORK_DES;
    private String QUALIFIED;
    private String CREATED_FORM;
    private String WORK_KIND;
    private String WORK_POINT;//最高分
    private String NEED_POINT_MODE;
    private String PARENT_ID;
    private String FINSH_TIME;

    /**
     * The getters for WORK_EXAMINE_TIMES, QUALIFIED, WORK_POINT and FINSH_TIME sit here, while
     * their setters come much further down. Each pair still reads and writes a single field.
     */
    public String getWORK_EXAMINE_TIMES() {//已考次数
        return WORK_EXAMINE_TIMES;
    }

    public String getQUALIFIED() {
        return QUALIFIED;
    }

    public String getWORK_POINT() {//最高分
        return WORK_POINT;
    }

    public String getFINSH_TIME() {
        return FINSH_TIME;
    }

    public String getSHOW_ANALYSIS() {
        return SHOW_ANALYSIS;
    }

    public void setSHOW_ANALYSIS(String SHOW_ANALYSIS) {
        this.SHOW_ANALYSIS = SHOW_ANALYSIS;
    }

    public String getWORK_ID() {
        return WORK_ID;
    }

    public void setWORK_ID(String WORK_ID) {
        this.WORK_ID = WORK_ID;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getACT_MOLD() {
        return ACT_MOLD;
    }

    public void setACT_MOLD(String ACT_MOLD) {
        this.ACT_MOLD = ACT_MOLD;
    }

    public String getWORK_FLG() {
        return WORK_FLG;
    }

    public void setWORK_FLG(String WORK_FLG) {
        this.WORK_FLG = WORK_FLG;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getWORK_SHOW() {
        return WORK_SHOW;
    }

    public void setWORK_SHOW(String WORK_SHOW) {
        this.WORK_SHOW = WORK_SHOW;
    }

    public String getSETWORK_STIME() {
        return SETWORK_STIME;
    }

    public void setSETWORK_STIME(String SETWORK_STIME) {
        this.SETWORK_STIME = SETWORK_STIME;
    }

    public String getWORK_TITLE() {
        return WORK_TITLE;
    }

    public void setWORK_TITLE(String WORK_TITLE) {
        this.WORK_TITLE = WORK_TITLE;
    }

    public String getSETWORK_ETIME() {
        return SETWORK_ETIME;
    }

    public void setSETWORK_ETIME(String SETWORK_ETIME) {
        this.SETWORK_ETIME = SETWORK_ETIME;
    }

    public String getWORK_TYPE() {
        return WORK_TYPE;
    }

    public void setWORK_TYPE(String WORK_TYPE) {
        this.WORK_TYPE = WORK_TYPE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getWORK_STATUS() {
        return WORK_STATUS;
    }

    public void setWORK_STATUS(String WORK_STATUS) {
        this.WORK_STATUS = WORK_STATUS;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }

    public String getWORKBACT_ENDTIME() {
        return WORKBACT_ENDTIME;
    }

    public void setWORKBACT_ENDTIME(String WORKBACT_ENDTIME) {
        this.WORKBACT_ENDTIME = WORKBACT_ENDTIME;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    /**
     * These four setters pair with the getters declared near the top of the class. Each one only
     * stores the given value, null included.
     */
    public void setWORK_EXAMINE_TIMES(String WORK_EXAMINE_TIMES) {
        this.WORK_EXAMINE_TIMES = WORK_EXAMINE_TIMES;
    }

    public void setQUALIFIED(String QUALIFIED) {
        this.QUALIFIED = QUALIFIED;
    }

    public void setWORK_POINT(String WORK_POINT) {
        this.WORK_POINT = WORK_POINT;
    }

    public void setFINSH_TIME(String FINSH_TIME) {
        this.FINSH_TIME = FINSH_TIME;
    }

    public String getWORK_DES() {
        return WORK_DES;
    }

    public void setWORK_DES(String WORK_DES) {
        this.WORK_DES = WORK_DES;
    }

    public String getCREATED_FORM() {
        return CREATED_FORM;
    }

    public void setCREATED_FORM(String CREATED_FORM) {
        this.CREATED_FORM = CREATED_FORM;
    }

    public String getWORK_KIND() {
        return WORK_KIND;
    }

    public void setWORK_KIND(String WORK_KIND) {
        this.WORK_KIND = WORK_KIND;
    }

    public String getNEED_POINT_MODE() {
        return NEED_POINT_MODE;
    }

    public void setNEED_POINT_MODE(String NEED_POINT_MODE) {
        this.NEED_POINT_MODE = NEED_POINT_MODE;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    /**
     * Leaves all twenty-nine fields null. An object built this way and never filled still parcels
     * without error, because each field is written as a null string.
     */
    public StudyExamWorkListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format and must equal the read order in the
        // Parcel constructor, entry for entry. For example, SHOW_ANALYSIS is written first and
        // NEED_POINT second, so the constructor assigns the first string to SHOW_ANALYSIS and the
        // second to NEED_POINT. Swapping two writes without swapping the matching reads would
        // silently exchange those two values.
        dest.writeString(this.SHOW_ANALYSIS);
        dest.writeString(this.NEED_POINT);
        dest.writeString(this.WORK_ID);
        dest.writeString(this.ACT_DESC);
        dest.writeString(this.NEED_TYPE_CODE);
        dest.writeString(this.ACT_IMAGE);
        dest.writeString(this.ACT_REQUIRE_MESSAGE);
        dest.writeString(this.ACT_MOLD);
        dest.writeString(this.WORK_FLG);
        dest.writeString(this.CREATED_BY);
        dest.writeString(this.WORK_SHOW);
        dest.writeString(this.SETWORK_STIME);
        dest.writeString(this.WORK_TITLE);
        dest.writeString(this.R);
        dest.writeString(this.SETWORK_ETIME);
        dest.writeString(this.WORK_TYPE);
        dest.writeString(this.ACT_TYPE_NAME);
        dest.writeString(this.WORK_STATUS);
        dest.writeString(this.ACT_REQUIRE);
        dest.writeString(this.WORKBACT_ENDTIME);

        // The last nine fields are written after WORKBACT_ENDTIME. A new field must be added to
        // this method and to the constructor at the same position; otherwise every value after it
        // shifts by one slot.
        dest.writeString(this.WORK_EXAMINE_TIMES);
        dest.writeString(this.WORK_DES);
        dest.writeString(this.QUALIFIED);
        dest.writeString(this.CREATED_FORM);
        dest.writeString(this.WORK_KIND);
        dest.writeString(this.WORK_POINT);
        dest.writeString(this.NEED_POINT_MODE);
        dest.writeString(this.PARENT_ID);

        // FINSH_TIME is the last string written, which matches its place as the last read in the
        // constructor.
        dest.writeString(this.FINSH_TIME);
    }

    /**
     * Rebuilds a record by reading twenty-nine strings by position. The Parcel keeps no field
     * names, so the order below is the only link between a written value and its field. It runs
     * through CREATOR, including when StudyExamWorkListMapBean reads a nested instance.
     */
    protected StudyExamWorkListBean(Parcel in) {
        this.SHOW_ANALYSIS = in.readString();
        this.NEED_POINT = in.readString();
        this.WORK_ID = in.readString();
        this.ACT_DESC = in.readString();
        this.NEED_TYPE_CODE = in.readString();
        this.ACT_IMAGE = in.readString();
        this.ACT_REQUIRE_MESSAGE = in.readString();
        this.ACT_MOLD = in.readString();
        this.WORK_FLG = in.readString();
        this.CREATED_BY = in.readString();
        this.WORK_SHOW = in.readString();
        this.SETWORK_STIME = in.readString();
        this.WORK_TITLE = in.readString();
        this.R = in.readString();
        this.SETWORK_ETIME = in.readString();
        this.WORK_TYPE = in.readString();
        this.ACT_TYPE_NAME = in.readString();
        this.WORK_STATUS = in.readString();
        this.ACT_REQUIRE = in.readString();
        this.WORKBACT_ENDTIME = in.readString();
        // From here the reads mirror the second group of writes, starting with WORK_EXAMINE_TIMES
        // right after WORKBACT_ENDTIME.
        this.WORK_EXAMINE_TIMES = in.readString();
        this.WORK_DES = in.readString();
        this.QUALIFIED = in.readString();
        this.CREATED_FORM = in.readString();
        this.WORK_KIND = in.readString();
        this.WORK_POINT = in.readString();
        this.NEED_POINT_MODE = in.readString();
        this.PARENT_ID = in.readString();

        this.FINSH_TIME = in.readString();
    }

    /**
     * Factory that the framework looks up by name to unparcel this type. createFromParcel hands
     * the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<StudyExamWorkListBean> CREATOR = new Parcelable.Creator<StudyExamWorkListBean>() {
        @Override
        public StudyExamWorkListBean createFromParcel(Parcel source) {
            return new StudyExamWorkListBean(source);
        }

        @Override
        public StudyExamWorkListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for parcels that hold
            // arrays of these records.
            return new StudyExamWorkListBean[size];
        }
    };
}
