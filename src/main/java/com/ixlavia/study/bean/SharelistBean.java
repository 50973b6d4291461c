/*
 * Response listing the shared attachments of a topic, each with a file name, a size in bytes and a
 * path, inside the usual status and message envelope.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 课题的分享附件
 */
public class SharelistBean {

    private Integer status; // 0 表示成功
    private String message;
    /**
     * data is null, not empty, when unset.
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
     * 一个分享附件
     */
    public static class DataDTO {

        private String fileName;
        /**
         * fileSize is a boxed Double, so it can be null or hold a fraction; divide by 1024 to show
         * kilobytes, e.g. 2048.0 gives 2.0.
         */
        private Double fileSize; // 字节数
        private String path;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public Double getFileSize() {
            return fileSize;
        }

        public void setFileSize(Double fileSize) {
            this.fileSize = fileSize;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
