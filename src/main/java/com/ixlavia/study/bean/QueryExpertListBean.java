/*
 * Read-only response listing the experts of a class. It has getters but no setters, so its private
 * fields can be filled only from outside the class, for example by reflection.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 班级的专家列表（studyService/classExpert/queryExpertList）
 */
public class QueryExpertListBean {

    /**
     * Boxed status stays null if it is never filled.
     */
    private Integer status; // 0 表示成功
    private String message;
    private List<DataDTO> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * 一位专家：姓名和简介
     */
    public static class DataDTO {

        private String expertName;
        private String introduction;

        public String getExpertName() {
            return expertName;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
