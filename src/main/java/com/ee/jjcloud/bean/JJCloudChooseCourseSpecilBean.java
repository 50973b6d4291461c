/*
 * Holds the same six top-level values as JJCloudChooseCourseBean, but with separate subject and
 * course entry types, and makes the whole object Parcelable. The Parcel constructor and
 * writeToParcel carry only LOAD_TIPS, SLCT_START_DT, COUNT, PATCH_SLCT_START_DT, PATCH_SLCT_END_DT
 * and SLCT_END_DT, in that order. An instance rebuilt through CREATOR therefore has SUBJECT_LIST
 * and COURSE_LIST set to null until a setter fills them.
 */
package com.ee.jjcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JJCloudChooseCourseSpecilBean implements Parcelable {

    private String LOAD_TIPS;
    private String SLCT_START_DT;
    /**
     * Defaults to 0 when unset, and it travels as the third value in the parcel, read with
     * readInt.
     */
    private int COUNT;
    private String PATCH_SLCT_START_DT;
    private String PATCH_SLCT_END_DT;
    private String SLCT_END_DT;
    private List<JJCloudChooseCourseSpecilSubjectBean> SUBJECT_LIST;
    private List<JJCloudChooseCourseSpecilCourselistBean> COURSE_LIST;

    /**
     * Reads the six scalar values in the same order writeToParcel writes them. Reordering one side
     * alone would, for example, make readInt consume a string slot for COUNT.
     */
    protected JJCloudChooseCourseSpecilBean(Parcel in) {
        LOAD_TIPS = in.readString();
        SLCT_START_DT = in.readString();
        COUNT = in.readInt();
        PATCH_SLCT_START_DT = in.readString();
        PATCH_SLCT_END_DT = in.readString();
        SLCT_END_DT = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR when it rebuilds the object.
     * createFromParcel delegates to the constructor, and newArray returns an array with all slots
     * null.
     */
    public static final Creator<JJCloudChooseCourseSpecilBean> CREATOR = new Creator<JJCloudChooseCourseSpecilBean>() {
        @Override
        public JJCloudChooseCourseSpecilBean createFromParcel(Parcel in) {
            return new JJCloudChooseCourseSpecilBean(in);
        }

        @Override
        public JJCloudChooseCourseSpecilBean[] newArray(int size) {
            return new JJCloudChooseCourseSpecilBean[size];
        }
    };

    public String getLOAD_TIPS() {
        return LOAD_TIPS;
    }

    public void setLOAD_TIPS(String LOAD_TIPS) {
        this.LOAD_TIPS = LOAD_TIPS;
    }

    public String getSLCT_START_DT() {
        return SLCT_START_DT;
    }

    public void setSLCT_START_DT(String SLCT_START_DT) {
        this.SLCT_START_DT = SLCT_START_DT;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public String getPATCH_SLCT_START_DT() {
        return PATCH_SLCT_START_DT;
    }

    public void setPATCH_SLCT_START_DT(String PATCH_SLCT_START_DT) {
        this.PATCH_SLCT_START_DT = PATCH_SLCT_START_DT;
    }

    public String getPATCH_SLCT_END_DT() {
        return PATCH_SLCT_END_DT;
    }

    public void setPATCH_SLCT_END_DT(String PATCH_SLCT_END_DT) {
        this.PATCH_SLCT_END_DT = PATCH_SLCT_END_DT;
    }

    public String getSLCT_END_DT() {
        return SLCT_END_DT;
    }

    public void setSLCT_END_DT(String SLCT_END_DT) {
        this.SLCT_END_DT = SLCT_END_DT;
    }

    public List<JJCloudChooseCourseSpecilSubjectBean> getSUBJECT_LIST() {
        return SUBJECT_LIST;
    }

    public void setSUBJECT_LIST(List<JJCloudChooseCourseSpecilSubjectBean> SUBJECT_LIST) {
        this.SUBJECT_LIST = SUBJECT_LIST;
    }

    public List<JJCloudChooseCourseSpecilCourselistBean> getCOURSE_LIST() {
        return COURSE_LIST;
    }

    public void setCOURSE_LIST(List<JJCloudChooseCourseSpecilCourselistBean> COURSE_LIST) {
        this.COURSE_LIST = COURSE_LIST;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LOAD_TIPS);
        dest.writeString(SLCT_START_DT);
        dest.writeInt(COUNT);
        dest.writeString(PATCH_SLCT_START_DT);
        dest.writeString(PATCH_SLCT_END_DT);
        dest.writeString(SLCT_END_DT);
    }
}
