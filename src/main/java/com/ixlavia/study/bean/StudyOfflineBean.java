/*
 * Course data for offline download, nested in three levels: a course with an id and name holds its
 * tasks, and each task holds its activities. Fields and accessors use upper-case names with
 * underscores, e.g. getCOURSE_ID. Every list is null until set, so walking from course down to
 * activity needs a null check at each level.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 离线下载（视频回顾）的课程数据
 */
public class StudyOfflineBean {

    private String COURSE_ID;
    private String COURSE_NAME;
    private List<TaskDataBean> TASK_DATA;

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public List<TaskDataBean> getTASK_DATA() {
        return TASK_DATA;
    }

    public void setTASK_DATA(List<TaskDataBean> TASK_DATA) {
        this.TASK_DATA = TASK_DATA;
    }

    /**
     * 一个任务及其活动
     */
    public static class TaskDataBean {

        private String TASK_ID;
        private String TASK_NAME;
        /**
         * Activities keep the order they were given; nothing here sorts them.
         */
        private List<StudyOfflineActBean> ACT_DATA;

        public String getTASK_ID() {
            return TASK_ID;
        }

        public void setTASK_ID(String TASK_ID) {
            this.TASK_ID = TASK_ID;
        }

        public String getTASK_NAME() {
            return TASK_NAME;
        }

        public void setTASK_NAME(String TASK_NAME) {
            this.TASK_NAME = TASK_NAME;
        }

        public List<StudyOfflineActBean> getACT_DATA() {
            return ACT_DATA;
        }

        public void setACT_DATA(List<StudyOfflineActBean> ACT_DATA) {
            this.ACT_DATA = ACT_DATA;
        }
    }
}
