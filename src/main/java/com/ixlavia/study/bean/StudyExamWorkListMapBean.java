/*
 * Wraps a single StudyExamWorkListBean in the field map and makes the wrapper Parcelable by
 * relying on the inner bean's own parcel format.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamWorkListMapBean implements Parcelable {
    private StudyExamWorkListBean map;

    public StudyExamWorkListBean getMap() {
        return map;
    }

    public void setMap(StudyExamWorkListBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name of the inner object before its fields. A null map
        // is written as a null marker, so it comes back as null.
        dest.writeParcelable(this.map, flags);
    }

    public StudyExamWorkListMapBean() {
    }

    protected StudyExamWorkListMapBean(Parcel in) {
        // The class loader of StudyExamWorkListBean lets the stored class name resolve, so that
        // bean's CREATOR rebuilds the inner object.
        this.map = in.readParcelable(StudyExamWorkListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudyExamWorkListMapBean> CREATOR = new Parcelable.Creator<StudyExamWorkListMapBean>() {
        @Override
        public StudyExamWorkListMapBean createFromParcel(Parcel source) {
            return new StudyExamWorkListMapBean(source);
        }

        @Override
        public StudyExamWorkListMapBean[] newArray(int size) {
            return new StudyExamWorkListMapBean[size];
        }
    };
}
