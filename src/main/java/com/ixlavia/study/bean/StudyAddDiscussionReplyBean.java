/*
 * Holds one int result code for a posted discussion reply.
 */
package com.ixlavia.study.bean;

/**
 * 发布讨论回复的结果
 */
public class StudyAddDiscussionReplyBean {

    /**
     * An unset result reads as 0, which is not the success value.
     */
    private int result; // 1 表示成功

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
