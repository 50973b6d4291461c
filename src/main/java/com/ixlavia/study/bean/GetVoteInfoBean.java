/*
 * Response for a survey: status and message wrap a DataDTO with a user count and the list of
 * subjects, and each subject holds its options with their share of the votes. Shares arrive as
 * display text such as "45%", not as numbers. Each option carries a screen-only isCheck flag that
 * starts false. A question-type subject keeps its answer in answerId instead of in the option
 * list.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 问卷内容及统计结果
 */
public class GetVoteInfoBean {

    /**
     * Boxed status is null when unset, and unboxing it to compare with 0 throws.
     */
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
         * userCount is boxed and null when unset; nothing here ties it to the proportions.
         */
        private Integer userCount;
        private List<VoteSubjectsDTO> voteSubjects;

        public Integer getUserCount() {
            return userCount;
        }

        public void setUserCount(Integer userCount) {
            this.userCount = userCount;
        }

        public List<VoteSubjectsDTO> getVoteSubjects() {
            return voteSubjects;
        }

        public void setVoteSubjects(List<VoteSubjectsDTO> voteSubjects) {
            this.voteSubjects = voteSubjects;
        }

        /**
         * 一道问卷题；subjectType 为 question/radio/checkbox，answerId 为问答题的答案
         */
        public static class VoteSubjectsDTO {

            private String voteSubjectId;
            private String subjectTitle;
            private String subjectType;
            /**
             * answerId applies to question-type subjects only; for radio and checkbox subjects the
             * selection is held by isCheck on each result.
             */
            private String answerId;
            /**
             * voteResultList is null, not empty, when unset, so check for null before iterating.
             */
            private List<VoteResultListDTO> voteResultList;

            public String getVoteSubjectId() {
                return voteSubjectId;
            }

            public void setVoteSubjectId(String voteSubjectId) {
                this.voteSubjectId = voteSubjectId;
            }

            public String getSubjectTitle() {
                return subjectTitle;
            }

            public void setSubjectTitle(String subjectTitle) {
                this.subjectTitle = subjectTitle;
            }

            public String getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(String subjectType) {
                this.subjectType = subjectType;
            }

            public String getAnswerId() {
                return answerId;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
            }

            public List<VoteResultListDTO> getVoteResultList() {
                return voteResultList;
            }

            public void setVoteResultList(List<VoteResultListDTO> voteResultList) {
                this.voteResultList = voteResultList;
            }

            /**
             * 一个选项及其占比（如 "45%"）
             */
            public static class VoteResultListDTO {

                private String voteResultId;
                /**
                 * Each result repeats its subject's voteSubjectId; nothing here checks that it
                 * matches the parent subject.
                 */
                private String voteSubjectId;
                private String resultContent;
                /**
                 * proportion is text: strip the trailing "%" and parse it to get a number, e.g.
                 * "45%" gives 45. Nothing here makes the shares of one subject add up to 100.
                 */
                private String proportion;
                /**
                 * isCheck is a primitive, so it defaults to false and is never null; only setCheck
                 * changes it.
                 */
                private boolean isCheck; // 界面用：是否选中

                public String getVoteResultId() {
                    return voteResultId;
                }

                public void setVoteResultId(String voteResultId) {
                    this.voteResultId = voteResultId;
                }

                public String getVoteSubjectId() {
                    return voteSubjectId;
                }

                public void setVoteSubjectId(String voteSubjectId) {
                    this.voteSubjectId = voteSubjectId;
                }

                public String getResultContent() {
                    return resultContent;
                }

                public void setResultContent(String resultContent) {
                    this.resultContent = resultContent;
                }

                public String getProportion() {
                    return proportion;
                }

                public void setProportion(String proportion) {
                    this.proportion = proportion;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }
            }
        }
    }
}
