/*
 * Wraps a single StudyTopicInfoBean in a field named map and makes the wrapper Parcelable by
 * delegating to that bean. writeToParcel writes the inner bean with writeParcelable, and the
 * protected constructor reads it back with readParcelable, so both sides handle exactly one value.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicInfoMapBean implements Parcelable {
    private StudyTopicInfoBean map;

    public StudyTopicInfoBean getMap() {
        return map;
    }

    public void setMap(StudyTopicInfoBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents. A null map is written as
        // null and reads back as null.
        dest.writeParcelable(this.map, flags);
    }

    public StudyTopicInfoMapBean() {
    }

    protected StudyTopicInfoMapBean(Parcel in) {
        // Using StudyTopicInfoBean's class loader lets the read find that class's CREATOR.
        this.map = in.readParcelable(StudyTopicInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudyTopicInfoMapBean> CREATOR = new Parcelable.Creator<StudyTopicInfoMapBean>() {
        @Override
        public StudyTopicInfoMapBean createFromParcel(Parcel source) {
            return new StudyTopicInfoMapBean(source);
        }

        @Override
        public StudyTopicInfoMapBean[] newArray(int size) {
            return new StudyTopicInfoMapBean[size];
        }
    };
}
