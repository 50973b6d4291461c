package com.ixlavia.study.bean;

import java.util.List;

/**
 * 我回复的帖子（分页）
 */
public class GetMyLayerCommentListBean {

    private Integer status; // 0 表示成功
    private String message;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 一条主贴。整个列表会用 Gson 转成 json 交给主贴详情页按 NewData 解析，
     * 所以 msgId、userId、userName、userMessageList 也要保留
     */
    public static class DataDTO {

        private String msgId;
        private String userId;
        private String userName;
        private String msgContent;
        private String createByName;
        private String createdDt;
        private Integer count; // 回帖数
        private List<NewData.UserMessageListDTO> userMessageList; // 回帖列表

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

        public List<NewData.UserMessageListDTO> getUserMessageList() {
            return userMessageList;
        }

        public void setUserMessageList(List<NewData.UserMessageListDTO> userMessageList) {
            this.userMessageList = userMessageList;
        }
    }
}
