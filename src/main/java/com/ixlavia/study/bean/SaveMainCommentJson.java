/*
 * Request body for a new main post: its text, the entity and group it belongs to, and the author
 * id and name.
 */
package com.ixlavia.study.bean;

/**
 * 发主贴（saveMainComment）的请求体
 */
public class SaveMainCommentJson {

    /**
     * All five fields are strings that start null, and nothing checks that any is set; an unset
     * field is sent as null or left out, depending on the serializer.
     */
    private String msgContent;
    private String entityId;
    private String groupId;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
