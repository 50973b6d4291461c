/*
 * Result of saving a reply: a status and message, plus a DataDTO with the saved reply's content,
 * author name and creation time.
 */
package com.ixlavia.study.bean;

/**
 * 回帖的结果
 */
public class SaveLayerCommentBean {

    /**
     * Boxed status is null when unset, and unboxing it to compare with 0 throws.
     */
    private Integer status; // 0 表示成功
    private String message;
    /**
     * data is null until set, so check getData() before reading its fields.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * 刚保存的回帖
     */
    public static class DataDTO {

        private String msgContent;
        private String createByName;
        /**
         * createdDt is raw text; nothing here parses it.
         */
        private String createdDt;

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
    }
}
