/*
 * Maps a learner's study summary: status, message, and one data object holding a progress value,
 * two work counts and a completion flag. The counts are boxed integers, while the progress and the
 * flag are strings. Each of them can be null, and the text values need parsing or string
 * comparison before use.
 */
package com.ixlavia.study.bean;

/**
 * 学员的学习情况（进度、作业数）
 */
public class GetStuActAndStuWorkResultsBean {

    private Integer status; // 0 表示成功
    private String message;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Progress as text, not a number; parse it before doing any arithmetic.
         */
        private String yxProgress;
        /**
         * Boxed counts are null when absent. Unboxing them, as in groupWorkCount +
         * correctWorkCount, then throws NullPointerException.
         */
        private Integer groupWorkCount;
        private Integer correctWorkCount;
        private String isFinish;

        public String getYxProgress() {
            return yxProgress;
        }

        public void setYxProgress(String yxProgress) {
            this.yxProgress = yxProgress;
        }

        public Integer getGroupWorkCount() {
            return groupWorkCount;
        }

        public void setGroupWorkCount(Integer groupWorkCount) {
            this.groupWorkCount = groupWorkCount;
        }

        public Integer getCorrectWorkCount() {
            return correctWorkCount;
        }

        public void setCorrectWorkCount(Integer correctWorkCount) {
            this.correctWorkCount = correctWorkCount;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }
    }
}
