/*
 * Bare submit result with a status and a message; status is a boxed Integer, so it is null until
 * set.
 */
package com.ixlavia.study.bean;

/**
 * 视频题目提交答案的结果
 */
public class VedioAnswerSubmitBean {

    private Integer status; // 0 表示成功
    private String message;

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
}
