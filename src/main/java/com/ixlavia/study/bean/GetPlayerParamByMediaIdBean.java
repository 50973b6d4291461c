/*
 * Holds only the status code and message of the player-parameter call; this class declares no
 * field for any other part of the response.
 */
package com.ixlavia.study.bean;

/**
 * 根据 mediaId 获取播放参数的结果
 */
public class GetPlayerParamByMediaIdBean {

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
