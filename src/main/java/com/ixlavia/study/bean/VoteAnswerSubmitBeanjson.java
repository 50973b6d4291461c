/*
 * Request body for submitting a questionnaire. It holds the vote, user, activity, group and
 * research ids and the user's real name, all as Strings, plus one AnswerListDTO per question. Each
 * entry pairs a question id with its answer text.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 问卷提交（voteAnswerSubmit）的请求体
 */
public class VoteAnswerSubmitBeanjson {

    private String voteId;
    private String userId;
    private String realName;
    private String activityId;
    private String groupId;
    private String researchId;
    /**
     * Null until set; each element answers one question, keyed by its voteSubjectId.
     */
    private List<AnswerListDTO> answerList;

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getResearchId() {
        return researchId;
    }

    public void setResearchId(String researchId) {
        this.researchId = researchId;
    }

    public List<AnswerListDTO> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerListDTO> answerList) {
        this.answerList = answerList;
    }

    /**
     * 一道题的答案；answerId 为逗号分隔的选项 id 或问答题文本
     */
    public static class AnswerListDTO {

        /**
         * Id of the question this answer belongs to; it pairs with answerId in the same entry.
         */
        private String voteSubjectId;
        /**
         * For choice questions the picked option ids go in joined, for example ids 11 and 14 as
         * "11,14"; a text answer goes in as typed.
         */
        private String answerId;

        public String getVoteSubjectId() {
            return voteSubjectId;
        }

        public void setVoteSubjectId(String voteSubjectId) {
            this.voteSubjectId = voteSubjectId;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }
    }
}
