/*
 * One downloadable resource: its URL and size text from the server, plus its download state,
 * progress and id, and the position of the sub-activity it belongs to.
 */
package com.ixlavia.study.bean;

/**
 * 活动中的一个可下载资源；下载状态字段随活动一起以 json 缓存
 */
public class StudyOfflineResourceBean {

    private String URL;
    /**
     * SIZES is text; parse it to get the byte count, e.g. Long.parseLong("1048576") gives 1048576,
     * which is 1 MB.
     */
    private String SIZES; // 文件大小（字节数文本）
    private String state; // 下载状态 1-下载成功
    /**
     * progress and downloadId are primitives that read 0 until set, so a 0 does not tell an unset
     * id from a real one.
     */
    private int progress; // 下载进度
    private int downloadId;
    private boolean isChild; // 是否属于子活动
    /**
     * index defaults to 0, which is also the first position, so read it together with isChild.
     */
    private int index; // 所属子活动的位置

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getSIZES() {
        return SIZES;
    }

    public void setSIZES(String SIZES) {
        this.SIZES = SIZES;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean isChild) {
        this.isChild = isChild;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
