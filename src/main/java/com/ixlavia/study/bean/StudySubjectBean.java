/*
 * Pairs one StudyTopicInfoBean with a list of StudyTopicOptionMapBean so the pair can cross a
 * Parcel. writeToParcel writes the info bean first and the list second, and the protected
 * constructor reads them back in that same order. CREATOR is the public static entry point Android
 * uses to rebuild instances.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudySubjectBean implements Parcelable {
    private StudyTopicInfoBean infoBean;
    private List<StudyTopicOptionMapBean> optionList;

    public StudyTopicInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StudyTopicInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public List<StudyTopicOptionMapBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<StudyTopicOptionMapBean> optionList) {
        this.optionList = optionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.infoBean, flags);
        // writeTypedList stores the element count and then each element. A null list writes -1 and
        // reads back as null, while an empty list reads back as an empty ArrayList.
        dest.writeTypedList(this.optionList);
    }

    public StudySubjectBean() {
    }

    protected StudySubjectBean(Parcel in) {
        // Passing this class loader lets readParcelable find the right CREATOR. An infoBean that
        // was null when written reads back as null.
        this.infoBean = in.readParcelable(StudyTopicInfoBean.class.getClassLoader());
        // createTypedArrayList returns an ArrayList (or null), so a list of another type set
        // before parceling comes back as an ArrayList.
        this.optionList = in.createTypedArrayList(StudyTopicOptionMapBean.CREATOR);
    }

    public static final Parcelable.Creator<StudySubjectBean> CREATOR = new Parcelable.Creator<StudySubjectBean>() {
        @Override
        public StudySubjectBean createFromParcel(Parcel source) {
            return new StudySubjectBean(source);
        }

        @Override
        public StudySubjectBean[] newArray(int size) {
            return new StudySubjectBean[size];
        }
    };
}
