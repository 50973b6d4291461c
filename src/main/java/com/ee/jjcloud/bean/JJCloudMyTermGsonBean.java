/*
 * Holds a list of score rows under scoreList. Each row is a ScoreListBean with pass flags, point
 * values, identifiers and a term code, exposed through plain getters and setters. The outer field
 * is in lower camel case while the nested fields are in upper case, so a mapper that matches by
 * name expects the key scoreList for the list and upper-case keys inside each row.
 */
package com.ee.jjcloud.bean;

import java.util.List;

/**
 * @description:我的课程-开始学习的Bean
 */
public class JJCloudMyTermGsonBean {

    private List<ScoreListBean> scoreList;

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListBean> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * This is a static nested class, so rows are created without an outer instance.
     */
    public static class ScoreListBean {
        /**
         * IS_PASS, IS_PASS_WLYX and IS_PASS_PCOURSE are three separate text flags. None of them is
         * derived from the points, so each must be set on its own.
         */
        private String IS_PASS;
        /**
         * TOTAL_POINT and TOTAL_TOP_POINT are ints and read 0 when unset, while YX_POINT and
         * STUDY_POINT are Strings and read null, so the two groups need different checks for a
         * missing value.
         */
        private int TOTAL_POINT;
        private String TEACHER_ID;
        private String TPT_ID;
        private int TOTAL_TOP_POINT;
        private String IS_PASS_WLYX;
        private String YX_POINT;
        private String ITEM_TYPE;
        private String STUDY_POINT;
        private String TERM_CODE;
        private String IS_PASS_PCOURSE;

        public String getIS_PASS() {
            return IS_PASS;
        }

        public void setIS_PASS(String IS_PASS) {
            this.IS_PASS = IS_PASS;
        }

        public int getTOTAL_POINT() {
            return TOTAL_POINT;
        }

        public void setTOTAL_POINT(int TOTAL_POINT) {
            this.TOTAL_POINT = TOTAL_POINT;
        }

        public String getTEACHER_ID() {
            return TEACHER_ID;
        }

        public void setTEACHER_ID(String TEACHER_ID) {
            this.TEACHER_ID = TEACHER_ID;
        }

        public String getTPT_ID() {
            return TPT_ID;
        }

        public void setTPT_ID(String TPT_ID) {
            this.TPT_ID = TPT_ID;
        }

        public int getTOTAL_TOP_POINT() {
            return TOTAL_TOP_POINT;
        }

        public void setTOTAL_TOP_POINT(int TOTAL_TOP_POINT) {
            this.TOTAL_TOP_POINT = TOTAL_TOP_POINT;
        }

        public String getIS_PASS_WLYX() {
            return IS_PASS_WLYX;
        }

        public void setIS_PASS_WLYX(String IS_PASS_WLYX) {
            this.IS_PASS_WLYX = IS_PASS_WLYX;
        }

        public String getYX_POINT() {
            return YX_POINT;
        }

        public void setYX_POINT(String YX_POINT) {
            this.YX_POINT = YX_POINT;
        }

        public String getITEM_TYPE() {
            return ITEM_TYPE;
        }

        public void setITEM_TYPE(String ITEM_TYPE) {
            this.ITEM_TYPE = ITEM_TYPE;
        }

        public String getSTUDY_POINT() {
            return STUDY_POINT;
        }

        public void setSTUDY_POINT(String STUDY_POINT) {
            this.STUDY_POINT = STUDY_POINT;
        }

        public String getTERM_CODE() {
            return TERM_CODE;
        }

        public void setTERM_CODE(String TERM_CODE) {
            this.TERM_CODE = TERM_CODE;
        }

        public String getIS_PASS_PCOURSE() {
            return IS_PASS_PCOURSE;
        }

        public void setIS_PASS_PCOURSE(String IS_PASS_PCOURSE) {
            this.IS_PASS_PCOURSE = IS_PASS_PCOURSE;
        }
    }
}
