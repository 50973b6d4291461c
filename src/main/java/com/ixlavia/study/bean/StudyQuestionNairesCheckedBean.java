/*
 * Parcelable holder for one questionnaire answer, carried in a Bundle; it declares no fields, so
 * the parcel write and the parcel constructor move no data and a rebuilt copy is just a fresh
 * instance.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问卷一题的作答记录，放进 Bundle（"CheckedBean"）交给题目页面，所以要实现 Parcelable；调用方只用到无参构造
 */
public class StudyQuestionNairesCheckedBean implements Parcelable {

    public StudyQuestionNairesCheckedBean() {
    }

    /**
     * Must read values in the same order writeToParcel writes them; both bodies are empty now, so
     * they stay in step.
     */
    protected StudyQuestionNairesCheckedBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyQuestionNairesCheckedBean> CREATOR = new Creator<StudyQuestionNairesCheckedBean>() {
        @Override
        public StudyQuestionNairesCheckedBean createFromParcel(Parcel in) {
            return new StudyQuestionNairesCheckedBean(in);
        }

        @Override
        public StudyQuestionNairesCheckedBean[] newArray(int size) {
            return new StudyQuestionNairesCheckedBean[size];
        }
    };
}
