/*
 * Groups one StudyTopicInfoMapBean with a list of further StudyTopicInfoMapBean entries and makes
 * the pair Parcelable. writeToParcel writes the single bean first and then the list. The Parcel
 * constructor reads them back in that same order.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StudyIntegratedBean implements Parcelable {
    private StudyTopicInfoMapBean topicBean;
    private ArrayList<StudyTopicInfoMapBean> subTopicList;

    public StudyTopicInfoMapBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(StudyTopicInfoMapBean topicBean) {
        this.topicBean = topicBean;
    }

    public ArrayList<StudyTopicInfoMapBean> getSubTopicList() {
        return subTopicList;
    }

    public void setSubTopicList(ArrayList<StudyTopicInfoMapBean> subTopicList) {
        this.subTopicList = subTopicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.topicBean, flags);
        // writeTypedList writes the element count and then each element's fields, with no class
        // name. A list of three beans therefore comes back as three StudyTopicInfoMapBean objects.
        // A null list is written with a count of -1 and is read back as null.
        dest.writeTypedList(this.subTopicList);
    }

    public StudyIntegratedBean() {
    }

    protected StudyIntegratedBean(Parcel in) {
        this.topicBean = in.readParcelable(StudyTopicInfoMapBean.class.getClassLoader());
        // Every element is rebuilt with StudyTopicInfoMapBean.CREATOR, so a subclass placed in the
        // list comes back as the base type.
        this.subTopicList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
    }

    public static final Parcelable.Creator<StudyIntegratedBean> CREATOR = new Parcelable.Creator<StudyIntegratedBean>() {
        @Override
        public StudyIntegratedBean createFromParcel(Parcel source) {
            return new StudyIntegratedBean(source);
        }

        @Override
        public StudyIntegratedBean[] newArray(int size) {
            return new StudyIntegratedBean[size];
        }
    };
}
