/*
 * Pairs a topicId with a rating, both as String, and makes the pair Parcelable by writing topicId
 * then rating and reading them back in that same order.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyRatingBean implements Parcelable {

    private String topicId;
    private String rating;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.rating);
    }

    public StudyRatingBean() {
    }

    protected StudyRatingBean(Parcel in) {
        this.topicId = in.readString();
        this.rating = in.readString();
    }

    public static final Creator<StudyRatingBean> CREATOR = new Creator<StudyRatingBean>() {
        @Override
        public StudyRatingBean createFromParcel(Parcel source) {
            return new StudyRatingBean(source);
        }

        @Override
        public StudyRatingBean[] newArray(int size) {
            return new StudyRatingBean[size];
        }
    };
}
