/*
 * Response reporting whether homework exists, inside the usual status and message envelope; the
 * flag is text, not a boolean.
 */
package com.ixlavia.study.bean;

/**
 * 课程或班级数据
 */
public class HaveClassBean {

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

    /**
     * homework 为 "Y" 表示有作业
     */
    public static class DataDTO {

        /**
         * Only "Y" signals homework, so compare with "Y".equals(homework), which also treats null
         * as no homework.
         */
        private String homework;

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }
    }
}
