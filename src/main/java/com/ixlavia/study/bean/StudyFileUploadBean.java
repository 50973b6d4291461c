/*
 * Name, stored path and status flag of one uploaded file, all held as text.
 */
package com.ixlavia.study.bean;

/**
 * 上传后的一个文件
 */
public class StudyFileUploadBean {

    private String FILENAME;
    private String FILE_PATH;
    /**
     * STATUS is text, so compare with "1".equals(STATUS); any other value, including null, is not
     * a success.
     */
    private String STATUS; // "1" 表示上传成功

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
