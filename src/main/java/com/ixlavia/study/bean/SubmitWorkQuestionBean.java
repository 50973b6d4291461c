/*
 * Result of grading a submitted homework: status and message around a data object that lists each
 * question, and under each question its options with two Y flags. Readers go from status to
 * data.workQuestions, then to each question's workQuestionOptions. Any of these levels can be null
 * when the field was never set.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 提交作业题目后的判分结果
 */
public class SubmitWorkQuestionBean {

    private Integer status; // 0 表示成功
    private String message;
    private DataDTO data;

    /**
     * Integer, not int, so it is null until set; unboxing it in a comparison such as getStatus()
     * == 0 then throws NullPointerException.
     */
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
     * Payload of the grading result; its only content is the question list.
     */
    public static class DataDTO {

        private List<WorkQuestionsDTO> workQuestions;

        public List<WorkQuestionsDTO> getWorkQuestions() {
            return workQuestions;
        }

        public void setWorkQuestions(List<WorkQuestionsDTO> workQuestions) {
            this.workQuestions = workQuestions;
        }

        /**
         * 一道题的判分结果；isAnswerRight 为 "Y" 表示答对
         */
        public static class WorkQuestionsDTO {

            private String qastoreContent;
            private String qastoreDesc;
            private String qastoreType;
            /**
             * Also a boxed Integer, so it is null when no score was set.
             */
            private Integer qastoreScore;
            /**
             * Flags are Strings, not booleans; "Y".equals(isAnswerRight) makes a null flag read as
             * not right instead of throwing.
             */
            private String isAnswerRight;
            private List<WorkQuestionOptionsDTO> workQuestionOptions;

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

            public String getQastoreType() {
                return qastoreType;
            }

            public void setQastoreType(String qastoreType) {
                this.qastoreType = qastoreType;
            }

            public Integer getQastoreScore() {
                return qastoreScore;
            }

            public void setQastoreScore(Integer qastoreScore) {
                this.qastoreScore = qastoreScore;
            }

            public String getIsAnswerRight() {
                return isAnswerRight;
            }

            public void setIsAnswerRight(String isAnswerRight) {
                this.isAnswerRight = isAnswerRight;
            }

            /**
             * Null when the question came without options; each option's verdict is in its two
             * flags.
             */
            public List<WorkQuestionOptionsDTO> getWorkQuestionOptions() {
                return workQuestionOptions;
            }

            public void setWorkQuestionOptions(List<WorkQuestionOptionsDTO> workQuestionOptions) {
                this.workQuestionOptions = workQuestionOptions;
            }

            /**
             * 一个选项；isAnswer/isUserAnswer 为 "Y" 表示正确答案/用户所选
             */
            public static class WorkQuestionOptionsDTO {

                private String optionContent;
                /**
                 * Read together with isUserAnswer: Y and Y is a correct pick, Y and N a correct
                 * option the user missed, N and Y a wrong pick, N and N an option correctly left
                 * alone.
                 */
                private String isAnswer;
                private String isUserAnswer;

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

                public String getIsUserAnswer() {
                    return isUserAnswer;
                }

                public void setIsUserAnswer(String isUserAnswer) {
                    this.isUserAnswer = isUserAnswer;
                }
            }
        }
    }
}
