/*
 * Maps a response whose data is a list of question records, each with its text, creation time, the
 * asker's real name and the activity name. GetNoAnswerBean reuses this shape by extending it, so a
 * field added here appears in both models.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 班级中已有回答的提问
 */
public class GetHaveAnswerBean {

    private Integer status; // 0 表示成功
    private String message;
    /**
     * Null when the response omits data, so check it before iterating.
     */
    private List<DataDTO> data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 一条提问
     */
    public static class DataDTO {

        private String questionContent;
        /**
         * Creation time kept as the server's string and not parsed here.
         */
        private String createdDt;
        private String realName;
        private String activityName;

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getCreatedDt() {
            return createdDt;
        }

        public void setCreatedDt(String createdDt) {
            this.createdDt = createdDt;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
    }
}
