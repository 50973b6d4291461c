/*
 * Wraps a single StudyVideoOptionBean under the field name map and is Parcelable by handing the
 * inner bean to writeParcelable and readParcelable.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoMapOptionBean implements Parcelable {
    private StudyVideoOptionBean map;

    public StudyVideoOptionBean getMap() {
        return map;
    }

    public void setMap(StudyVideoOptionBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inner bean's class name is written ahead of its data, and a null map is recorded as
        // null rather than failing.
        dest.writeParcelable(this.map, flags);
    }

    public StudyVideoMapOptionBean() {
    }

    protected StudyVideoMapOptionBean(Parcel in) {
        // Passing the inner class's loader lets the recorded class name be resolved when the
        // wrapper is rebuilt; a recorded null comes back as null.
        this.map = in.readParcelable(StudyVideoOptionBean.class.getClassLoader());
    }

    public static final Creator<StudyVideoMapOptionBean> CREATOR = new Creator<StudyVideoMapOptionBean>() {
        @Override
        public StudyVideoMapOptionBean createFromParcel(Parcel source) {
            return new StudyVideoMapOptionBean(source);
        }

        @Override
        public StudyVideoMapOptionBean[] newArray(int size) {
            return new StudyVideoMapOptionBean[size];
        }
    };
}
