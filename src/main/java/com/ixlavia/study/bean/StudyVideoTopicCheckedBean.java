/*
 * Stores the outcome of one answered question as six String fields, each starting as "" rather
 * than null, and implements Parcelable so the outcome can be passed in a Parcel. writeToParcel and
 * the Parcel constructor handle the fields in the same order, and CREATOR links the two.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoTopicCheckedBean implements Parcelable {
    /**
     * The "" defaults apply only to beans made with the no-arg constructor. A bean rebuilt from a
     * Parcel takes whatever was written, which is null if a setter had stored null.
     */
    private String topicId="";
    private String answer="";//学员回答选项
    private String isRight="";//是否正确
    private String rightAns="";//正确选项
    private String mindAns="";//不理解的选项
    private String subjectPoint="";//知识点

    public StudyVideoTopicCheckedBean() {}

    public String getSubjectPoint() {
        return subjectPoint;
    }

    public void setSubjectPoint(String subjectPoint) {
        this.subjectPoint = subjectPoint;
    }

    public String getMindAns() {
        return mindAns;
    }

    public void setMindAns(String mindAns) {
        this.mindAns = mindAns;
    }

    public String getRightAns() {
        return rightAns;
    }

    public void setRightAns(String rightAns) {
        this.rightAns = rightAns;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is topicId, answer, isRight, rightAns, mindAns, subjectPoint. The constructor below
     * must read in this exact order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.answer);
        dest.writeString(this.isRight);
        dest.writeString(this.rightAns);
        dest.writeString(this.mindAns);
        dest.writeString(this.subjectPoint);
    }

    protected StudyVideoTopicCheckedBean(Parcel in) {
        this.topicId = in.readString();
        this.answer = in.readString();
        this.isRight = in.readString();
        this.rightAns = in.readString();
        this.mindAns = in.readString();
        this.subjectPoint = in.readString();
    }

    /**
     * Creator is written without the Parcelable prefix because the class implements Parcelable, so
     * the nested interface is an inherited member type and is in scope here.
     */
    public static final Creator<StudyVideoTopicCheckedBean> CREATOR = new Creator<StudyVideoTopicCheckedBean>() {
        @Override
        public StudyVideoTopicCheckedBean createFromParcel(Parcel source) {
            return new StudyVideoTopicCheckedBean(source);
        }

        @Override
        public StudyVideoTopicCheckedBean[] newArray(int size) {
            return new StudyVideoTopicCheckedBean[size];
        }
    };
}
