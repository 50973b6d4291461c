/*
 * Pairs one StudyVideoTopicBean with a list of StudyVideoMapOptionBean and parcels both in a fixed
 * order: the topic first, then the list. The topic is written with writeParcelable, which stores
 * its class name, while the list is written with writeTypedList, which stores only a count and the
 * items. That difference decides how each one is read back.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudyVideoTopicOptionBean implements Parcelable{
    private StudyVideoTopicBean topicBean;
    private List<StudyVideoMapOptionBean> options;

    public StudyVideoTopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(StudyVideoTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public List<StudyVideoMapOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<StudyVideoMapOptionBean> options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes a null topic as a null marker, and writeTypedList writes a null
        // list as a count of -1, so both fields can be null when they reach the reader.
        dest.writeParcelable(this.topicBean, flags);
        dest.writeTypedList(this.options);
    }

    public StudyVideoTopicOptionBean() {
    }

    protected StudyVideoTopicOptionBean(Parcel in) {
        // The class loader is needed to resolve the class name that writeParcelable stored. The
        // list has no stored class names, so createTypedArrayList takes the element CREATOR
        // directly and returns null for a written count of -1.
        this.topicBean = in.readParcelable(StudyVideoTopicBean.class.getClassLoader());
        this.options = in.createTypedArrayList(StudyVideoMapOptionBean.CREATOR);
    }

    public static final Parcelable.Creator<StudyVideoTopicOptionBean> CREATOR = new Parcelable.Creator<StudyVideoTopicOptionBean>() {
        @Override
        public StudyVideoTopicOptionBean createFromParcel(Parcel source) {
            return new StudyVideoTopicOptionBean(source);
        }

        @Override
        public StudyVideoTopicOptionBean[] newArray(int size) {
            return new StudyVideoTopicOptionBean[size];
        }
    };
}
