/*
 * Wraps one StudyQuestionNairesOptRealBean and passes it through a Parcel whole, so a list of
 * options can be parcelled as typed elements.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesOptBean implements Parcelable{
    private StudyQuestionNairesOptRealBean map;

    public StudyQuestionNairesOptRealBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesOptRealBean map) {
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

    public StudyQuestionNairesOptBean() {
    }

    protected StudyQuestionNairesOptBean(Parcel in) {
        // The inner type's class loader lets readParcelable find that type's CREATOR when
        // rebuilding the object.
        this.map = in.readParcelable(StudyQuestionNairesOptRealBean.class.getClassLoader());
    }

    public static final Creator<StudyQuestionNairesOptBean> CREATOR = new Creator<StudyQuestionNairesOptBean>() {
        @Override
        public StudyQuestionNairesOptBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesOptBean(source);
        }

        @Override
        public StudyQuestionNairesOptBean[] newArray(int size) {
            return new StudyQuestionNairesOptBean[size];
        }
    };
}
