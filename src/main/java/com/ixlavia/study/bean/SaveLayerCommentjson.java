/*
 * Request body for posting a reply under a main post. It carries the reply text, the entity and
 * group the reply belongs to, the main post and a comment id with its text, and two separate
 * author identities. All ten fields are strings that start null; nothing here checks that they are
 * set or consistent.
 */
package com.ixlavia.study.bean;

/**
 * 回帖（saveLayerComment）的请求体
 */
public class SaveLayerCommentjson {

    private String msgContent;
    private String entityId;
    /**
     * userId/userName and createBy/createByName are independent pairs; nothing here copies one
     * pair into the other.
     */
    private String userId;
    private String userName;
    private String groupId;
    private String mainCommentId;
    /**
     * commentId and commentMsgContent are separate from mainCommentId and from msgContent; setting
     * one does not fill any of the others.
     */
    private String commentId;
    private String commentMsgContent;
    private String createBy;
    private String createByName;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMainCommentId() {
        return mainCommentId;
    }

    public void setMainCommentId(String mainCommentId) {
        this.mainCommentId = mainCommentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentMsgContent() {
        return commentMsgContent;
    }

    public void setCommentMsgContent(String commentMsgContent) {
        this.commentMsgContent = commentMsgContent;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }
}
