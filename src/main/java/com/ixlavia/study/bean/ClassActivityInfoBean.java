/*
 * Models the class's chapter tree in three nested levels: the response holds a list of chapters,
 * each chapter holds a list of tasks, and each task holds a list of learning activities. Each
 * level is a plain holder with one field per property and no logic. Any list may be null when the
 * response omits it, so callers must check before iterating. Flags and counts arrive as strings
 * rather than booleans or numbers, and a field named activityId appears at all three levels.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 班级的章节、任务、活动树（studyService/activity-info/classActivityInfo）
 */
public class ClassActivityInfoBean {

    /**
     * Boxed, so it stays null if the field is missing, and unboxing it, as in status == 0, then
     * throws NullPointerException.
     */
    private Integer status; // 0 表示成功
    private String message;
    /**
     * Null when the response has no data field, so check it before looping over chapters.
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
     * 一个章节（活动）
     */
    public static class DataDTO {

        /**
         * Same field name as the activityId kept by each task and each learning activity below.
         */
        private String activityId;
        private String activityName;
        /**
         * Completion flag held as text rather than a boolean, so it has to be compared as a
         * string.
         */
        private String isFinish;
        /**
         * The chapter's tasks; may be null, and walking the tree needs a null check at this level
         * too.
         */
        private List<ActivityTasksDTO> activityTasks;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }

        public List<ActivityTasksDTO> getActivityTasks() {
            return activityTasks;
        }

        public void setActivityTasks(List<ActivityTasksDTO> activityTasks) {
            this.activityTasks = activityTasks;
        }

        /**
         * 章节下的一个任务
         */
        public static class ActivityTasksDTO {

            /**
             * Each task keeps its own copy of this field, separate from the chapter's.
             */
            private String activityId;
            private String taskName;
            private String realName;
            /**
             * The task's learning activities, the deepest level of the tree; null when missing
             * from the response.
             */
            private List<TaskActListDTO> taskActList;

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public List<TaskActListDTO> getTaskActList() {
                return taskActList;
            }

            public void setTaskActList(List<TaskActListDTO> taskActList) {
                this.taskActList = taskActList;
            }

            /**
             * 一个学习活动；isFinish 为 "Y" 表示已完成
             */
            public static class TaskActListDTO {

                private String actId;
                private String actName;
                private String actDesc;
                /**
                 * The type is held both as an ID and as a name, and both are strings.
                 */
                private String actTypeId;
                private String actTypeName;
                private String taskId;
                private String activityId;
                private String isFinish;
                /**
                 * These flags are text like isFinish, so compare them with equals; on strings, ==
                 * tests identity, not content.
                 */
                private String isMainNeed;
                private String isLayerNeed;
                /**
                 * mainCount and needCount are numbers sent as text. Integer.parseInt throws
                 * NumberFormatException on a null, empty or non-numeric value, so guard before
                 * converting.
                 */
                private String mainCount;
                private String needCount;

                public String getActId() {
                    return actId;
                }

                public void setActId(String actId) {
                    this.actId = actId;
                }

                public String getActName() {
                    return actName;
                }

                public void setActName(String actName) {
                    this.actName = actName;
                }

                public String getActDesc() {
                    return actDesc;
                }

                public void setActDesc(String actDesc) {
                    this.actDesc = actDesc;
                }

                public String getActTypeId() {
                    return actTypeId;
                }

                public void setActTypeId(String actTypeId) {
                    this.actTypeId = actTypeId;
                }

                public String getActTypeName() {
                    return actTypeName;
                }

                public void setActTypeName(String actTypeName) {
                    this.actTypeName = actTypeName;
                }

                public String getTaskId() {
                    return taskId;
                }

                public void setTaskId(String taskId) {
                    this.taskId = taskId;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getIsFinish() {
                    return isFinish;
                }

                public void setIsFinish(String isFinish) {
                    this.isFinish = isFinish;
                }

                public String getIsMainNeed() {
                    return isMainNeed;
                }

                public void setIsMainNeed(String isMainNeed) {
                    this.isMainNeed = isMainNeed;
                }

                public String getIsLayerNeed() {
                    return isLayerNeed;
                }

                public void setIsLayerNeed(String isLayerNeed) {
                    this.isLayerNeed = isLayerNeed;
                }

                public String getMainCount() {
                    return mainCount;
                }

                public void setMainCount(String mainCount) {
                    this.mainCount = mainCount;
                }

                public String getNeedCount() {
                    return needCount;
                }

                public void setNeedCount(String needCount) {
                    this.needCount = needCount;
                }
            }
        }
    }
}
