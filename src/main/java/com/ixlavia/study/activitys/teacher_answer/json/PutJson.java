/*
 * Holds the fields of a student's question request: the question text, the activity it concerns by
 * name and ID, and the asker's real name, user ID and class ID. Every field is a plain string with
 * a getter and a setter, starts as null and is never checked. Callers must therefore fill each one
 * before the object is sent.
 */
package com.ixlavia.study.activitys.teacher_answer.json;

/**
 * 学生提问（put）的请求体
 */
public class PutJson {

    private String questionContent;
    private String activityName;
    private String activityId;
    private String realName;
    private String userId;
    private String classId;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
