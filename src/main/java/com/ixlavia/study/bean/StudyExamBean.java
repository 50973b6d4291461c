/*
 * Holds one record made of plain strings, keyed option and result maps, lists of topics and
 * classifications, and a nested work-list object, and lets it cross Android component boundaries
 * as a Parcelable. writeToParcel and the Parcel constructor are a matched pair that write and read
 * the same fields in the same order. The two maps are encoded as a count followed by that many
 * key/value pairs. Adding, removing or reordering a field on one side only makes every later value
 * read from the wrong position. CREATOR is what Android uses to rebuild instances.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyExamBean implements Parcelable{

    private String returnApp;
    private String TASK_NAME;
    private String HAS_CLASSIFIED;
    /**
     * Keyed option lists; a null map is written as an empty one.
     */
    private Map<String, List<StudyTopicOptionMapBean>> OPTION;
    private List<StudyExamClassifiedMapBean> CLASSIFIED;
    /**
     * Backs topicIsEmpty and is parceled with writeTypedList, so a null list survives a round trip
     * as null rather than as an empty list.
     */
    private List<StudyTopicInfoMapBean> topicInfoMapBeanList;
    /**
     * Written with writeParcelable, which records the class name before the object, so the reader
     * needs the class loader passed in the constructor.
     */
    private StudyExamWorkListMapBean workList;
    private String qaIdsStr;
    private String WORK_STUD_STATUS;
    private String LAST_WORK_POINT;
    private String TEACHER_REPLY;
    private String HELP_FLG;
    private String HELP_MESSAGE;
    private String workCount;
    private String WORK_USER_ID;
    /**
     * Like OPTION, this map may be null when written; it always comes back from a Parcel as a
     * map, empty if there were no entries.
     */
    private Map<String, StudyExamResultBean> RESULT;
    private String MY_NEED_POINT;
    private String WORK_POINT;

    public String getReturnApp() {
        return returnApp;
    }

    public void setReturnApp(String returnApp) {
        this.returnApp = returnApp;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getHAS_CLASSIFIED() {
        return HAS_CLASSIFIED;
    }

    public void setHAS_CLASSIFIED(String HAS_CLASSIFIED) {
        this.HAS_CLASSIFIED = HAS_CLASSIFIED;
    }

    public Map<String, List<StudyTopicOptionMapBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyTopicOptionMapBean>> OPTION) {
        this.OPTION = OPTION;
    }

    public List<StudyExamClassifiedMapBean> getCLASSIFIED() {
        return CLASSIFIED;
    }

    public void setCLASSIFIED(List<StudyExamClassifiedMapBean> CLASSIFIED) {
        this.CLASSIFIED = CLASSIFIED;
    }

    public List<StudyTopicInfoMapBean> getTopicInfoMapBeanList() {
        return topicInfoMapBeanList;
    }

    public void setTopicInfoMapBeanList(List<StudyTopicInfoMapBean> topicInfoMapBeanList) {
        this.topicInfoMapBeanList = topicInfoMapBeanList;
    }

    public StudyExamWorkListMapBean getWorkList() {
        return workList;
    }

    public void setWorkList(StudyExamWorkListMapBean workList) {
        this.workList = workList;
    }

    public String getQaIdsStr() {
        return qaIdsStr;
    }

    public void setQaIdsStr(String qaIdsStr) {
        this.qaIdsStr = qaIdsStr;
    }

    public String getWORK_STUD_STATUS() {
        return WORK_STUD_STATUS;
    }

    public void setWORK_STUD_STATUS(String WORK_STUD_STATUS) {
        this.WORK_STUD_STATUS = WORK_STUD_STATUS;
    }

    public String getLAST_WORK_POINT() {
        return LAST_WORK_POINT;
    }

    public void setLAST_WORK_POINT(String LAST_WORK_POINT) {
        this.LAST_WORK_POINT = LAST_WORK_POINT;
    }

    public String getTEACHER_REPLY() {
        return TEACHER_REPLY;
    }

    public void setTEACHER_REPLY(String TEACHER_REPLY) {
        this.TEACHER_REPLY = TEACHER_REPLY;
    }

    public String getHELP_FLG() {
        return HELP_FLG;
    }

    public void setHELP_FLG(String HELP_FLG) {
        this.HELP_FLG = HELP_FLG;
    }

    public String getHELP_MESSAGE() {
        return HELP_MESSAGE;
    }

    public void setHELP_MESSAGE(String HELP_MESSAGE) {
        this.HELP_MESSAGE = HELP_MESSAGE;
    }

    public String getWorkCount() {
        return workCount;
    }

    public void setWorkCount(String workCount) {
        this.workCount = workCount;
    }

    public String getWORK_USER_ID() {
        return WORK_USER_ID;
    }

    public void setWORK_USER_ID(String WORK_USER_ID) {
        this.WORK_USER_ID = WORK_USER_ID;
    }

    public Map<String, StudyExamResultBean> getRESULT() {
        return RESULT;
    }

    public void setRESULT(Map<String, StudyExamResultBean> RESULT) {
        this.RESULT = RESULT;
    }

    public String getMY_NEED_POINT() {
        return MY_NEED_POINT;
    }

    public void setMY_NEED_POINT(String MY_NEED_POINT) {
        this.MY_NEED_POINT = MY_NEED_POINT;
    }

    public String getWORK_POINT() {
        return WORK_POINT;
    }

    public void setWORK_POINT(String WORK_POINT) {
        this.WORK_POINT = WORK_POINT;
    }

    public StudyExamBean() {
    }

    /**
     * Returns true when the topic list is null or has no elements: true after new StudyExamBean(),
     * false once a list holding one topic is set. The null test runs first, so size is never
     * called on null.
     */
    public boolean topicIsEmpty() {
        return !(topicInfoMapBeanList != null
                && topicInfoMapBeanList.size() > 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnApp);
        dest.writeString(this.TASK_NAME);
        dest.writeString(this.HAS_CLASSIFIED);
        // OPTION map: size (0 when null), then key and option list per entry
        dest.writeInt(this.OPTION != null ? this.OPTION.size() : 0);
        if (this.OPTION != null) {
            // Entries go out in the map's own iteration order; since the reader rebuilds a
            // HashMap, that order is not kept across the parcel.
            for (Map.Entry<String, List<StudyTopicOptionMapBean>> entry : this.OPTION.entrySet()) {
                dest.writeString(entry.getKey());
                // Each value list carries its own length, so different keys may hold lists of
                // different sizes; a null list is written as a null marker and comes back as null
                // under its key.
                dest.writeTypedList(entry.getValue());
            }
        }
        // exam classified list
        dest.writeTypedList(this.CLASSIFIED);
        // topic list
        dest.writeTypedList(this.topicInfoMapBeanList);
        // work list
        dest.writeParcelable(this.workList, flags);
        dest.writeString(this.qaIdsStr);
        dest.writeString(this.WORK_STUD_STATUS);
        dest.writeString(this.LAST_WORK_POINT);
        dest.writeString(this.TEACHER_REPLY);
        dest.writeString(this.HELP_FLG);
        dest.writeString(this.HELP_MESSAGE);
        dest.writeString(this.workCount);
        dest.writeString(this.WORK_USER_ID);
        // RESULT map: size (0 when null), then key and result per entry
        dest.writeInt(this.RESULT != null && this.RESULT.size() > 0 ? this.RESULT.size() : 0);
        // An empty map and a null map both write only the count 0; a map with two entries writes
        // 2, then key1, result1, key2, result2.
        if (this.RESULT != null && this.RESULT.size() > 0) {
            for (Map.Entry<String, StudyExamResultBean> entry : this.RESULT.entrySet()) {
                dest.writeString(entry.getKey());
                // Each result is tagged with its class name, which readParcelable in the
                // constructor resolves with StudyExamResultBean's class loader; a null result is
                // written as null and read back as null.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeString(this.MY_NEED_POINT);
        dest.writeString(this.WORK_POINT);
    }

    protected StudyExamBean(Parcel in) {
        this.returnApp = in.readString();
        this.TASK_NAME = in.readString();
        this.HAS_CLASSIFIED = in.readString();
        // get OPTION
        int optionCount = in.readInt();
        // The loop consumes exactly optionCount key/list pairs, which keeps the following
        // CLASSIFIED read aligned with what the writer produced.
        this.OPTION = new HashMap<>(optionCount);
        for (int i = 0; i < optionCount; i++) {
            String key = in.readString();
            List<StudyTopicOptionMapBean> value = in.createTypedArrayList(StudyTopicOptionMapBean.CREATOR);
            this.OPTION.put(key, value);
        }
        // get CLASSIFIED
        this.CLASSIFIED = in.createTypedArrayList(StudyExamClassifiedMapBean.CREATOR);
        // get TOPIC LIST
        this.topicInfoMapBeanList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        // get WORK LIST
        this.workList = in.readParcelable(StudyExamWorkListMapBean.class.getClassLoader());
        // The eight strings from qaIdsStr to WORK_USER_ID are read in exactly the order
        // writeToParcel wrote them.
        this.qaIdsStr = in.readString();
        this.WORK_STUD_STATUS = in.readString();
        this.LAST_WORK_POINT = in.readString();
        this.TEACHER_REPLY = in.readString();
        this.HELP_FLG = in.readString();
        this.HELP_MESSAGE = in.readString();
        this.workCount = in.readString();
        this.WORK_USER_ID = in.readString();
        // get result
        int resultCount = in.readInt();
        // A negative count from a parcel that was not written by this class makes the HashMap
        // constructor throw before any entry is read.
        this.RESULT = new HashMap<>(resultCount);
        for (int i = 0; i < resultCount; i++) {
            String key = in.readString();
            StudyExamResultBean value = in.readParcelable(StudyExamResultBean.class.getClassLoader());
            this.RESULT.put(key, value);
        }
        // These two strings come last on both sides, so reading them correctly depends on every
        // map and list before them consuming exactly what was written.
        this.MY_NEED_POINT = in.readString();
        this.WORK_POINT = in.readString();
    }

    /**
     * Used by createTypedArrayList, readParcelable and similar Parcel calls to rebuild
     * StudyExamBean; newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<StudyExamBean> CREATOR = new Creator<StudyExamBean>() {
        @Override
        public StudyExamBean createFromParcel(Parcel source) {
            return new StudyExamBean(source);
        }

        @Override
        public StudyExamBean[] newArray(int size) {
            return new StudyExamBean[size];
        }
    };
}
