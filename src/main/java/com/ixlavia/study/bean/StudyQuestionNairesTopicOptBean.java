/*
 * Pairs one topic with the options that belong to it and parcels both, so a topic and its options
 * travel as a single Parcelable. setOpt adds options one at a time and builds the list on first
 * use; setOptList replaces the whole list.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesTopicOptBean implements Parcelable {
    private StudyQuestionNairesTopicBean topic;
    private List<StudyQuestionNairesOptBean> optList;

    public StudyQuestionNairesTopicBean getTopic() {
        return topic;
    }

    public void setTopic(StudyQuestionNairesTopicBean topic) {
        this.topic = topic;
    }

    public List<StudyQuestionNairesOptBean> getOptList() {
        return optList;
    }

    public void setOptList(List<StudyQuestionNairesOptBean> optList) {
        this.optList = optList;
    }

    /**
     * Appends opt to optList, creating an ArrayList on the first call. Two calls on a new object
     * leave two entries, and passing null adds a null element.
     */
    public void setOpt(StudyQuestionNairesOptBean opt) {
        if (this.optList == null) {
            this.optList = new ArrayList<>();
        }
        this.optList.add(opt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the topic first and the list second, matching the constructor. writeTypedList
        // marks a null list, so createTypedArrayList returns null for it rather than an empty
        // list.
        dest.writeParcelable(this.topic, flags);
        dest.writeTypedList(this.optList);
    }

    public StudyQuestionNairesTopicOptBean() {
    }

    protected StudyQuestionNairesTopicOptBean(Parcel in) {
        this.topic = in.readParcelable(StudyQuestionNairesTopicBean.class.getClassLoader());
        this.optList = in.createTypedArrayList(StudyQuestionNairesOptBean.CREATOR);
    }

    public static final Creator<StudyQuestionNairesTopicOptBean> CREATOR = new Creator<StudyQuestionNairesTopicOptBean>() {
        @Override
        public StudyQuestionNairesTopicOptBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesTopicOptBean(source);
        }

        @Override
        public StudyQuestionNairesTopicOptBean[] newArray(int size) {
            return new StudyQuestionNairesTopicOptBean[size];
        }
    };
}
