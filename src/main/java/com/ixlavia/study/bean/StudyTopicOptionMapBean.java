/*
 * Wraps a single StudyTopicOptionBean under the field name map and makes the wrapper Parcelable by
 * delegating to the inner bean's own parceling.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicOptionMapBean implements Parcelable {
    private StudyTopicOptionBean map;

    public StudyTopicOptionBean getMap() {
        return map;
    }

    public void setMap(StudyTopicOptionBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the inner bean's class name ahead of its data, and a null map is
        // written as a null marker instead of failing.
        dest.writeParcelable(this.map, flags);
    }

    public StudyTopicOptionMapBean() {
    }

    protected StudyTopicOptionMapBean(Parcel in) {
        // The inner class's loader is passed so the stored class name can be resolved. A null
        // written by writeToParcel reads back as null.
        this.map = in.readParcelable(StudyTopicOptionBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudyTopicOptionMapBean> CREATOR = new Parcelable.Creator<StudyTopicOptionMapBean>() {
        @Override
        public StudyTopicOptionMapBean createFromParcel(Parcel source) {
            return new StudyTopicOptionMapBean(source);
        }

        @Override
        public StudyTopicOptionMapBean[] newArray(int size) {
            return new StudyTopicOptionMapBean[size];
        }
    };
}
