/*
 * Mutable record of one follow-up under a reply: four Strings with getters and setters, and no
 * check on any value.
 */
package com.ixlavia.study.bean;

/**
 * 回复下的一条追问/回答
 */
public class StudyQuestionReplyCommentBean {

    private String name;
    private String date;
    private String replycontent;
    private String identify; // "stud" 为学员追问，其他为辅导老师回答

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Plain text, never parsed here; order and format come from whoever sets it.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }
}
