/*
 * Thread detail data: the main post's id, author, text, creation time and a count, plus the list
 * of replies under it. Reply entries repeat the content, author name, time and count fields but
 * carry no ids of their own. Every value is text or a boxed number and is null until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 主贴详情页用的主贴数据，由主贴列表（GetMainCommentListBean.DataDTO 等）的 json 解析得到
 */
public class NewData {

    private String msgId;
    private String userId;
    /**
     * userId/userName and createByName are separate fields, and nothing here links them, so a
     * screen showing the author has to choose which one to read.
     */
    private String userName;
    private String msgContent;
    private String createByName;
    /**
     * createdDt is kept as raw text and is not parsed into a date here.
     */
    private String createdDt;
    /**
     * count is a boxed Integer and is null when unset, so unboxing it into an int throws.
     */
    private Integer count;
    /**
     * userMessageList is null, not empty, when no list was set.
     */
    private List<UserMessageListDTO> userMessageList;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreatedDt() {
        return createdDt;
    }

    public void setCreatedDt(String createdDt) {
        this.createdDt = createdDt;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<UserMessageListDTO> getUserMessageList() {
        return userMessageList;
    }

    public void setUserMessageList(List<UserMessageListDTO> userMessageList) {
        this.userMessageList = userMessageList;
    }

    /**
     * 一条回帖
     */
    public static class UserMessageListDTO {

        private String msgContent;
        private String createByName;
        private String createdDt;
        private Integer count;

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getCreateByName() {
            return createByName;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public String getCreatedDt() {
            return createdDt;
        }

        public void setCreatedDt(String createdDt) {
            this.createdDt = createdDt;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
