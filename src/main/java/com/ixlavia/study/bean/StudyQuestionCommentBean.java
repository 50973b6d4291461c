/*
 * Plain holder for a comment record: its id, creation time, count and parent comment id. All four
 * are kept as strings with no parsing or checks, so NUM and DATE stay as text until a caller
 * converts them.
 */
package com.ixlavia.study.bean;

public class StudyQuestionCommentBean{
    private String REPLYID;//评论id
    private String DATE;//创建时间
    private String NUM;//评论数

    public String getREPLYID() {
        return REPLYID;
    }

    public void setREPLYID(String REPLYID) {
        this.REPLYID = REPLYID;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    private String parent_id;//父评论id

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
