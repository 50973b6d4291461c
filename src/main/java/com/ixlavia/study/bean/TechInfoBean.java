/*
 * Tutor lookup result: status, message and a data object holding only the tutor's name. Reading
 * the name goes one level down, so data must be non-null first.
 */
package com.ixlavia.study.bean;

/**
 * 辅导老师信息
 */
public class TechInfoBean {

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
         * Null until set, including when data exists but carries no name.
         */
        private String techName;

        public String getTechName() {
            return techName;
        }

        public void setTechName(String techName) {
            this.techName = techName;
        }
    }
}
