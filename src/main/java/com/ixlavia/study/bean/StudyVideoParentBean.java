/*
 * Groups the questions for a video into three separate lists of map-wrapped topic beans:
 * whetherList, radioList and checkBoxList. Their answer options are held apart in OPTION, a map
 * from a String key to lists of wrapped option beans. The bean also carries the answered-question
 * records, a string of question IDs and the question count. Everything is a plain mutable holder,
 * and the setters keep the given list and map references as they are.
 */
package com.ixlavia.study.bean;

import java.util.List;
import java.util.Map;

public class StudyVideoParentBean {

    private List<StudyVideoQAInfoBean> qaInfoList;//用于存储回答过的题目ID及回答情况
    private String qaIdsStr;//由题目ID组成的字符串
    /**
     * The count is kept as text, so callers must parse it before doing arithmetic; a null or
     * non-numeric value is not rejected here.
     */
    private String qaListCount;//题目的题量
    private List<StudyVideoMapTopicBean> whetherList;
    private List<StudyVideoMapTopicBean> radioList;
    private List<StudyVideoMapTopicBean> checkBoxList;
    /**
     * The map key is a String, and nothing in this class ties it to any topic field. A lookup with
     * a missing key returns null rather than an empty list.
     */
    private Map<String, List<StudyVideoMapOptionBean>> OPTION;

    public List<StudyVideoQAInfoBean> getQaInfoList() {
        return qaInfoList;
    }

    public void setQaInfoList(List<StudyVideoQAInfoBean> qaInfoList) {
        this.qaInfoList = qaInfoList;
    }

    public String getQaIdsStr() {
        return qaIdsStr;
    }

    public void setQaIdsStr(String qaIdsStr) {
        this.qaIdsStr = qaIdsStr;
    }

    public String getQaListCount() {
        return qaListCount;
    }

    public void setQaListCount(String qaListCount) {
        this.qaListCount = qaListCount;
    }

    public List<StudyVideoMapTopicBean> getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(List<StudyVideoMapTopicBean> whetherList) {
        this.whetherList = whetherList;
    }

    public List<StudyVideoMapTopicBean> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<StudyVideoMapTopicBean> radioList) {
        this.radioList = radioList;
    }

    public List<StudyVideoMapTopicBean> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(List<StudyVideoMapTopicBean> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

    public Map<String, List<StudyVideoMapOptionBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyVideoMapOptionBean>> OPTION) {
        this.OPTION = OPTION;
    }
}
