/*
 * Holds, through plain getters and setters, the top-level values of a work submission and a list
 * of questions, each with its own list of options. The three classes form a tree: this object
 * holds WorkQuestionsDTO entries, and each of those holds WorkQuestionOptionsDTO entries. Every
 * field starts null, including the Integer ones, and nothing here sets defaults, validates input
 * or copies lists, so callers must fill in whatever the receiver needs.
 */
package com.ixlavia.study.activitys.homeworke.examination.json;

import java.util.List;

/**
 * 提交作业题目（submitWorkQuestion）的请求体
 */
public class SubmitWorkQuestionJson {

    /**
     * The user and group identifiers are opaque strings and are stored exactly as given.
     */
    private String userId;
    private String realName;
    private String researchId;
    private String groupId;
    /**
     * Each question carries its own attinfoId as well; nothing here checks that it matches this
     * one.
     */
    private String attinfoId;
    private String userGroupId;
    /**
     * Kept as text, unlike the Integer qastoreScore on each question; any numeric meaning is left
     * to whoever reads it.
     */
    private String requireScore;
    /**
     * Also text, so a count such as 3 is stored as "3" and never parsed here.
     */
    private String allowAnswerCount;
    private String finishCondition;
    /**
     * Null until set; an empty list and null are kept apart, since nothing replaces one with the
     * other.
     */
    private List<WorkQuestionsDTO> workQuestions;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getResearchId() {
        return researchId;
    }

    public void setResearchId(String researchId) {
        this.researchId = researchId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAttinfoId() {
        return attinfoId;
    }

    public void setAttinfoId(String attinfoId) {
        this.attinfoId = attinfoId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getRequireScore() {
        return requireScore;
    }

    public void setRequireScore(String requireScore) {
        this.requireScore = requireScore;
    }

    public String getAllowAnswerCount() {
        return allowAnswerCount;
    }

    public void setAllowAnswerCount(String allowAnswerCount) {
        this.allowAnswerCount = allowAnswerCount;
    }

    public String getFinishCondition() {
        return finishCondition;
    }

    public void setFinishCondition(String finishCondition) {
        this.finishCondition = finishCondition;
    }

    /**
     * Returns the stored list itself, so changes to it through the caller show up in this object.
     */
    public List<WorkQuestionsDTO> getWorkQuestions() {
        return workQuestions;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setWorkQuestions(List<WorkQuestionsDTO> workQuestions) {
        this.workQuestions = workQuestions;
    }

    /**
     * 一道题，字段从 GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO 复制；isAnswerRight 为 "Y"/"N"
     */
    public static class WorkQuestionsDTO {

        /**
         * A boxed Integer, so an unset value stays null and is not turned into 0.
         */
        private Integer version;
        private String isDeleted;
        private String createdBy;
        private String createdDt;
        private String updatedBy;
        private String updatedDt;
        /**
         * Links to the options below, which repeat it in their own qastoreId field; nothing
         * enforces that the two agree.
         */
        private String qastoreId;
        private String attinfoId;
        private String qastoreContent;
        private String qastoreDesc;
        /**
         * Null when unset; unboxing it into an int while it is null would throw.
         */
        private Integer qastoreScore;
        private String courseId;
        /**
         * Free text; no set of allowed types is enforced here.
         */
        private String qastoreType;
        /**
         * Only stored; nothing here sorts questions by it.
         */
        private Integer ordNo;
        private String isAnswerRight;
        /**
         * Null until set, like the top-level question list.
         */
        private List<WorkQuestionOptionsDTO> workQuestionOptions;

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDt() {
            return createdDt;
        }

        public void setCreatedDt(String createdDt) {
            this.createdDt = createdDt;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedDt() {
            return updatedDt;
        }

        public void setUpdatedDt(String updatedDt) {
            this.updatedDt = updatedDt;
        }

        /**
         * Returns the id exactly as set; an empty string and null stay distinct.
         */
        public String getQastoreId() {
            return qastoreId;
        }

        public void setQastoreId(String qastoreId) {
            this.qastoreId = qastoreId;
        }

        public String getAttinfoId() {
            return attinfoId;
        }

        public void setAttinfoId(String attinfoId) {
            this.attinfoId = attinfoId;
        }

        public String getQastoreContent() {
            return qastoreContent;
        }

        public void setQastoreContent(String qastoreContent) {
            this.qastoreContent = qastoreContent;
        }

        public String getQastoreDesc() {
            return qastoreDesc;
        }

        public void setQastoreDesc(String qastoreDesc) {
            this.qastoreDesc = qastoreDesc;
        }

        public Integer getQastoreScore() {
            return qastoreScore;
        }

        public void setQastoreScore(Integer qastoreScore) {
            this.qastoreScore = qastoreScore;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getQastoreType() {
            return qastoreType;
        }

        public void setQastoreType(String qastoreType) {
            this.qastoreType = qastoreType;
        }

        public Integer getOrdNo() {
            return ordNo;
        }

        public void setOrdNo(Integer ordNo) {
            this.ordNo = ordNo;
        }

        /**
         * Stored as given; it is not derived from the options' flags.
         */
        public String getIsAnswerRight() {
            return isAnswerRight;
        }

        public void setIsAnswerRight(String isAnswerRight) {
            this.isAnswerRight = isAnswerRight;
        }

        public List<WorkQuestionOptionsDTO> getWorkQuestionOptions() {
            return workQuestionOptions;
        }

        public void setWorkQuestionOptions(List<WorkQuestionOptionsDTO> workQuestionOptions) {
            this.workQuestionOptions = workQuestionOptions;
        }

        /**
         * 一个选项；isUserAnswer 为 "Y" 表示用户选了它
         */
        public static class WorkQuestionOptionsDTO {

            /**
             * Null when unset, like the other Integer fields.
             */
            private Integer version;
            private String isDeleted;
            private String createdBy;
            private String createdDt;
            private String updatedBy;
            private String updatedDt;
            /**
             * The option's own id, which sits apart from the qastoreId of the question it belongs
             * to.
             */
            private String optionId;
            private String qastoreId;
            private String optionContent;
            /**
             * A separate flag from isUserAnswer; a question's isAnswerRight is not computed from
             * the two here.
             */
            private String isAnswer;
            /**
             * Only stored; option order in the list comes from the caller, not from this value.
             */
            private Integer ordNo;
            private String isUserAnswer;

            public Integer getVersion() {
                return version;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedDt() {
                return createdDt;
            }

            public void setCreatedDt(String createdDt) {
                this.createdDt = createdDt;
            }

            public String getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(String updatedBy) {
                this.updatedBy = updatedBy;
            }

            public String getUpdatedDt() {
                return updatedDt;
            }

            public void setUpdatedDt(String updatedDt) {
                this.updatedDt = updatedDt;
            }

            public String getOptionId() {
                return optionId;
            }

            public void setOptionId(String optionId) {
                this.optionId = optionId;
            }

            public String getQastoreId() {
                return qastoreId;
            }

            public void setQastoreId(String qastoreId) {
                this.qastoreId = qastoreId;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public String getIsAnswer() {
                return isAnswer;
            }

            public void setIsAnswer(String isAnswer) {
                this.isAnswer = isAnswer;
            }

            public Integer getOrdNo() {
                return ordNo;
            }

            public void setOrdNo(Integer ordNo) {
                this.ordNo = ordNo;
            }

            /**
             * Returns the flag as set; nothing here limits it to one chosen option per question.
             */
            public String getIsUserAnswer() {
                return isUserAnswer;
            }

            /**
             * Each option holds its own flag, so several options in one question can be marked.
             */
            public void setIsUserAnswer(String isUserAnswer) {
                this.isUserAnswer = isUserAnswer;
            }
        }
    }
}
