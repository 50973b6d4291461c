/*
 * Wraps a list of attachment records under the usual status and message. Each record is a flat set
 * of string fields with no logic or checks. Size and creation time arrive as strings, so sorting
 * or arithmetic needs parsing first. The list may be null when the response omits it.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 课题的所有资料附件
 */
public class GetAllAttachmentByResearchIdBean {

    private Integer status; // 0 表示成功
    private String message;
    /**
     * Null when the data field is absent, so check it before iterating.
     */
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
     * 一个附件
     */
    public static class DataDTO {

        private String title;
        private String description;
        private String fileName;
        /**
         * Size as text, in whatever unit the server sends. Parse it before comparing, since string
         * order puts "10" before "9".
         */
        private String fileSize;
        /**
         * The file's location, held apart from the display strings fileName and title.
         */
        private String path;
        /**
         * Creation time as text; string order matches time order only if every value uses the same
         * fixed-width format.
         */
        private String createdDt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getCreatedDt() {
            return createdDt;
        }

        public void setCreatedDt(String createdDt) {
            this.createdDt = createdDt;
        }
    }
}
