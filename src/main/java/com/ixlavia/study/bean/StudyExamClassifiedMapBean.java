/*
 * Wraps a single StudyExamClassifiedBean in the field map and parcels it as one nested Parcelable;
 * StudyExamBean's CLASSIFIED list holds entries of this type. writeParcelable records the inner
 * class name, and the Parcel constructor resolves it with StudyExamClassifiedBean's class loader.
 * A null inner bean round-trips as null.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamClassifiedMapBean implements Parcelable{
    private StudyExamClassifiedBean map;

    public StudyExamClassifiedBean getMap() {
        return map;
    }

    public void setMap(StudyExamClassifiedBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.map, flags);
    }

    public StudyExamClassifiedMapBean() {
    }

    protected StudyExamClassifiedMapBean(Parcel in) {
        this.map = in.readParcelable(StudyExamClassifiedBean.class.getClassLoader());
    }

    public static final Creator<StudyExamClassifiedMapBean> CREATOR = new Creator<StudyExamClassifiedMapBean>() {
        @Override
        public StudyExamClassifiedMapBean createFromParcel(Parcel source) {
            return new StudyExamClassifiedMapBean(source);
        }

        @Override
        public StudyExamClassifiedMapBean[] newArray(int size) {
            return new StudyExamClassifiedMapBean[size];
        }
    };
}
