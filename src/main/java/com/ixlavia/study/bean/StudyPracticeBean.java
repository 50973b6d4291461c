/*
 * Carries one practice session between Android components as a Parcelable: seven lists of
 * StudyTopicInfoMapBean, option lists keyed by string, and StudyPracticeSubmitBean results keyed
 * by string. writeToParcel flattens the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The lists keep the
 * difference between null and empty on the way through, but both maps always come back as non-null
 * HashMaps.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyPracticeBean implements Parcelable {


    private String returnApp;

    public String getReturnApp() {
        return returnApp;
    }

    public void setReturnApp(String returnApp) {
        this.returnApp = returnApp;
    }

    private String testUserId;

    public String getTestUserId() {
        return testUserId;
    }

    public void setTestUserId(String testUserId) {
        this.testUserId = testUserId;
    }

    private List<StudyTopicInfoMapBean> radioList;

    public List<StudyTopicInfoMapBean> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<StudyTopicInfoMapBean> radioList) {
        this.radioList = radioList;
    }

    private List<StudyTopicInfoMapBean> whetherList;

    public List<StudyTopicInfoMapBean> getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(List<StudyTopicInfoMapBean> whetherList) {
        this.whetherList = whetherList;
    }

    private List<StudyTopicInfoMapBean> checkBoxList;

    public List<StudyTopicInfoMapBean> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(List<StudyTopicInfoMapBean> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

 private List<StudyTopicInfoMapBean> questionList;

    public List<StudyTopicInfoMapBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<StudyTopicInfoMapBean> questionList) {
        this.questionList = questionList;
    }

    private List<StudyTopicInfoMapBean> fillList;

    public List<StudyTopicInfoMapBean> getFillList() {
        return fillList;
    }

    public void setFillList(List<StudyTopicInfoMapBean> fillList) {
        this.fillList = fillList;
    }

    private List<StudyTopicInfoMapBean> pullList;

    public List<StudyTopicInfoMapBean> getPullList() {
        return pullList;
    }

    public void setPullList(List<StudyTopicInfoMapBean> pullList) {
        this.pullList = pullList;
    }

    private List<StudyTopicInfoMapBean> integratedList;

    public List<StudyTopicInfoMapBean> getIntegratedList() {
        return integratedList;
    }

    public void setIntegratedList(List<StudyTopicInfoMapBean> integratedList) {
        this.integratedList = integratedList;
    }

    /**
     * Question options keyed by string. A null map is written as size 0 and comes back as an
     * empty HashMap, not null.
     */
    private Map<String, List<StudyTopicOptionMapBean>> OPTION;

    public Map<String, List<StudyTopicOptionMapBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyTopicOptionMapBean>> OPTION) {
        this.OPTION = OPTION;
    }

    /**
     * Like OPTION, a null or empty RESULT is written as size 0 and read back as an empty HashMap.
     */
    private Map<String, StudyPracticeSubmitBean> RESULT;

    public Map<String, StudyPracticeSubmitBean> getRESULT() {
        return RESULT;
    }

    public void setRESULT(Map<String, StudyPracticeSubmitBean> RESULT) {
        this.RESULT = RESULT;
    }

    public StudyPracticeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data carries no field names, so the order here must match the Parcel constructor
        // exactly. A new field has to be written and read at the same position in both.
        dest.writeString(this.returnApp);
        dest.writeString(this.testUserId);
        // writeTypedList records a null list differently from an empty one, and
        // createTypedArrayList returns null for it, so these lists keep their null state.
        dest.writeTypedList(this.radioList);
        dest.writeTypedList(this.whetherList);
        dest.writeTypedList(this.checkBoxList);
        dest.writeTypedList(this.questionList);
        dest.writeTypedList(this.fillList);
        dest.writeTypedList(this.pullList);
        dest.writeTypedList(this.integratedList);
        // The entry count goes first so the reader knows how many pairs follow. Each pair is the
        // key string followed by its typed list, in the map's iteration order.
        dest.writeInt(this.OPTION != null ? this.OPTION.size() : 0);
        if (this.OPTION != null) {
            for (Map.Entry<String, List<StudyTopicOptionMapBean>> entry : this.OPTION.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeTypedList(entry.getValue());
            }
        }
        // RESULT values go through writeParcelable, which also writes the value's class name, so
        // the reader needs a class loader to rebuild each one.
        dest.writeInt(RESULT != null && RESULT.size() > 0 ? RESULT.size() : 0);
        if (RESULT != null && RESULT.size() > 0) {
            for (Map.Entry<String, StudyPracticeSubmitBean> entry : this.RESULT.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading one item out of place would shift
     * every read after it.
     */
    protected StudyPracticeBean(Parcel in) {
        this.returnApp = in.readString();
        this.testUserId = in.readString();
        this.radioList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        this.whetherList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        this.checkBoxList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        this.questionList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        this.fillList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        this.pullList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        this.integratedList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        int OPTIONSize = in.readInt();
        // Both maps are always rebuilt as HashMap, whatever Map type was written, so the original
        // iteration order is not kept. The capacity comes from the count written, so a size of 3
        // leads to three key and list reads.
        this.OPTION = new HashMap<String, List<StudyTopicOptionMapBean>>(OPTIONSize);
        for (int i = 0; i < OPTIONSize; i++) {
            String key = in.readString();
            List<StudyTopicOptionMapBean> value = in.createTypedArrayList(StudyTopicOptionMapBean.CREATOR);
            this.OPTION.put(key, value);
        }
        int RESULTSize = in.readInt();
        this.RESULT = new HashMap<String, StudyPracticeSubmitBean>(RESULTSize);
        for (int i = 0; i < RESULTSize; i++) {
            String key = in.readString();
            // The class loader of StudyPracticeSubmitBean is passed so that its CREATOR can be
            // found; a null value written by writeParcelable reads back as null.
            StudyPracticeSubmitBean value = in.readParcelable(StudyPracticeSubmitBean.class.getClassLoader());
            this.RESULT.put(key, value);
        }
    }

    /**
     * Parcel and Bundle use CREATOR to rebuild this bean; it hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<StudyPracticeBean> CREATOR = new Creator<StudyPracticeBean>() {
        @Override
        public StudyPracticeBean createFromParcel(Parcel source) {
            return new StudyPracticeBean(source);
        }

        @Override
        public StudyPracticeBean[] newArray(int size) {
            return new StudyPracticeBean[size];
        }
    };
}
