/*
 * Pairs one video question and one user with the option ids chosen for that question.
 */
package com.ixlavia.study.bean;

/**
 * 视频题目的答案（optionId 为逗号分隔的选项 id），以 json 存入 SharedPreferences
 */
public class OptionIdBeanjson {

    private String qaId;
    /**
     * Several choices are joined with commas, e.g. options "a1" and "a2" give "a1,a2"; split on
     * "," to read them back.
     */
    private String optionId;
    private String userId;

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
