/*
 * Groups what a questionnaire needs: a voteInfo wrapper, a list of topics, a list of options,
 * several String counters and an id string. The class only stores and returns these values. It
 * does not link options to topics, keep the size fields equal to the list sizes, or parse the
 * counts. This bean is not Parcelable itself, though both list element types are.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyQuestionNairesBean {
    /**
     * The size and count fields are Strings set independently of voteSubList and voteOptList, so
     * they can disagree with the real list sizes.
     */
    private String inputListSize;

    /**
     * Unlike the element types of the two lists, this wrapper type is not Parcelable.
     */
    private StudyQuestionNairesInfoBean voteInfo;

    private List<StudyQuestionNairesTopicBean> voteSubList;

    private String dynaStuCount;

    private String TASK_NAME;

    private String voteOptListSize;

    private String voteSize;

    private String subIdStr;
    private List<StudyQuestionNairesOptBean> voteOptList;

    public String getInputListSize() {
        return inputListSize;
    }

    public void setInputListSize(String inputListSize) {
        this.inputListSize = inputListSize;
    }

    public StudyQuestionNairesInfoBean getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(StudyQuestionNairesInfoBean voteInfo) {
        this.voteInfo = voteInfo;
    }

    public List<StudyQuestionNairesTopicBean> getVoteSubList() {
        return voteSubList;
    }

    public void setVoteSubList(List<StudyQuestionNairesTopicBean> voteSubList) {
        this.voteSubList = voteSubList;
    }

    public String getDynaStuCount() {
        return dynaStuCount;
    }

    public void setDynaStuCount(String dynaStuCount) {
        this.dynaStuCount = dynaStuCount;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    /**
     * Assigning without this works because the parameter name differs from the field name in case.
     */
    public void setTASK_NAME(String tASK_NAME) {
        TASK_NAME = tASK_NAME;
    }

    public String getVoteOptListSize() {
        return voteOptListSize;
    }

    public void setVoteOptListSize(String voteOptListSize) {
        this.voteOptListSize = voteOptListSize;
    }

    public String getVoteSize() {
        return voteSize;
    }

    public void setVoteSize(String voteSize) {
        this.voteSize = voteSize;
    }

    public String getSubIdStr() {
        return subIdStr;
    }

    public void setSubIdStr(String subIdStr) {
        this.subIdStr = subIdStr;
    }

    public List<StudyQuestionNairesOptBean> getVoteOptList() {
        return voteOptList;
    }

    public void setVoteOptList(List<StudyQuestionNairesOptBean> voteOptList) {
        this.voteOptList = voteOptList;
    }
}
