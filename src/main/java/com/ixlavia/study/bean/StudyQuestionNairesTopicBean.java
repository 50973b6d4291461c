/*
 * Wraps one StudyQuestionNairesTopicRealBean and parcels it whole, so topics can be held in typed
 * lists that cross a Parcel.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesTopicBean implements Parcelable{
    private StudyQuestionNairesTopicRealBean map;

    public StudyQuestionNairesTopicRealBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesTopicRealBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inner object writes its own fields, and this class adds only its class name or a
        // null marker. A null map therefore comes back as null.
        dest.writeParcelable(this.map, flags);
    }

    public StudyQuestionNairesTopicBean() {
    }

    protected StudyQuestionNairesTopicBean(Parcel in) {
        // Passing the inner type's class loader lets the Parcel locate that type's CREATOR.
        this.map = in.readParcelable(StudyQuestionNairesTopicRealBean.class.getClassLoader());
    }

    public static final Creator<StudyQuestionNairesTopicBean> CREATOR = new Creator<StudyQuestionNairesTopicBean>() {
        @Override
        public StudyQuestionNairesTopicBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesTopicBean(source);
        }

        @Override
        public StudyQuestionNairesTopicBean[] newArray(int size) {
            return new StudyQuestionNairesTopicBean[size];
        }
    };
}
