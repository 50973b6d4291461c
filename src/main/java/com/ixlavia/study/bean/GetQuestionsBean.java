/*
 * Maps the my-questions response as status, message and a single data object that wraps a list of
 * entries. Each entry pairs one student question with the list of tutor answers to it. Because
 * data is an object rather than a list, callers go through getData() and then getStuAnswerDtos(),
 * checking each step for null.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 我的提问及老师的解答
 */
public class GetQuestionsBean {

    private Integer status; // 0 表示成功
    private String message;
    /**
     * An object, not a list; its only content is the entry list inside it.
     */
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
     * An extra wrapper level that holds only the entry list.
     */
    public static class DataDTO {

        /**
         * Null when missing from the response; each element is one question together with its
         * answers.
         */
        private List<StuAnswerDtosDTO> stuAnswerDtos;

        public List<StuAnswerDtosDTO> getStuAnswerDtos() {
            return stuAnswerDtos;
        }

        public void setStuAnswerDtos(List<StuAnswerDtosDTO> stuAnswerDtos) {
            this.stuAnswerDtos = stuAnswerDtos;
        }

        /**
         * 一条提问和它的解答
         */
        public static class StuAnswerDtosDTO {

            private StudQuestionDTO studQuestion;
            /**
             * Answers belong to the question in the same entry. This list may be null or empty, so
             * check it before reading.
             */
            private List<TechAnswerListDTO> techAnswerList;

            public StudQuestionDTO getStudQuestion() {
                return studQuestion;
            }

            public void setStudQuestion(StudQuestionDTO studQuestion) {
                this.studQuestion = studQuestion;
            }

            public List<TechAnswerListDTO> getTechAnswerList() {
                return techAnswerList;
            }

            public void setTechAnswerList(List<TechAnswerListDTO> techAnswerList) {
                this.techAnswerList = techAnswerList;
            }

            /**
             * 学生的提问
             */
            public static class StudQuestionDTO {

                /**
                 * The only numeric ID in this model, boxed as Long. It is null when missing, and
                 * unboxing it to long then throws NullPointerException.
                 */
                private Long questionId;
                private String questionContent;
                /**
                 * Creation time kept as the server's string.
                 */
                private String createdDt;
                private String realName;
                private String activityName;

                public Long getQuestionId() {
                    return questionId;
                }

                public void setQuestionId(Long questionId) {
                    this.questionId = questionId;
                }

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

            /**
             * 辅导老师的一条解答
             */
            public static class TechAnswerListDTO {

                /**
                 * Answer records carry no ID of their own; an answer is tied to its question only
                 * by sitting in that entry's list.
                 */
                private String answerContent;
                private String createdDt;
                /**
                 * The tutor's name, where the question side uses realName for the asker.
                 */
                private String techName;

                public String getAnswerContent() {
                    return answerContent;
                }

                public void setAnswerContent(String answerContent) {
                    this.answerContent = answerContent;
                }

                public String getCreatedDt() {
                    return createdDt;
                }

                public void setCreatedDt(String createdDt) {
                    this.createdDt = createdDt;
                }

                public String getTechName() {
                    return techName;
                }

                public void setTechName(String techName) {
                    this.techName = techName;
                }
            }
        }
    }
}
