/*
 * Maps one activity's details: status, message, and a single data object with the name,
 * description, an address, whether posts and replies are required, and how many of each and how
 * many words. Every requirement field is a string, so callers parse the counts and compare the
 * flags as text. Nothing here checks their form.
 */
package com.ixlavia.study.bean;

/**
 * 根据活动 id 查看活动详情
 */
public class GetStudyActByIdBean {

    private Integer status; // 0 表示成功
    private String message;
    /**
     * A single object rather than a list; null if absent from the response.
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
     * 活动详情；isMainNeed/isLayerNeed 为 "Y" 表示要求发主贴/回帖，字数要求是数字文本
     */
    public static class DataDTO {

        private String actName;
        private String actDesc;
        /**
         * Address string passed through as sent, with no check here.
         */
        private String url;
        /**
         * Compare as "Y".equals(isMainNeed) so that a null flag reads as not required instead of
         * throwing.
         */
        private String isMainNeed;
        private String isLayerNeed;
        /**
         * Post and reply counts; like the word counts, they are digits in text.
         */
        private String mainCount;
        private String layerCount;
        /**
         * Parse with Integer.parseInt. For example, "200" gives 200, while an empty or null value
         * throws NumberFormatException, so check first.
         */
        private String mainWordCount;
        private String layerWordCount;

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActDesc() {
            return actDesc;
        }

        public void setActDesc(String actDesc) {
            this.actDesc = actDesc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIsMainNeed() {
            return isMainNeed;
        }

        public void setIsMainNeed(String isMainNeed) {
            this.isMainNeed = isMainNeed;
        }

        public String getIsLayerNeed() {
            return isLayerNeed;
        }

        public void setIsLayerNeed(String isLayerNeed) {
            this.isLayerNeed = isLayerNeed;
        }

        public String getMainCount() {
            return mainCount;
        }

        public void setMainCount(String mainCount) {
            this.mainCount = mainCount;
        }

        public String getLayerCount() {
            return layerCount;
        }

        public void setLayerCount(String layerCount) {
            this.layerCount = layerCount;
        }

        public String getMainWordCount() {
            return mainWordCount;
        }

        public void setMainWordCount(String mainWordCount) {
            this.mainWordCount = mainWordCount;
        }

        public String getLayerWordCount() {
            return layerWordCount;
        }

        public void setLayerWordCount(String layerWordCount) {
            this.layerWordCount = layerWordCount;
        }
    }
}
