/*
 * Describes one result entry by three strings: a success flag, a point value and a title, each
 * stored and returned unchanged. The point is text, so callers summing points must parse it and
 * allow for null.
 */
package com.ixlavia.study.bean;

public class StudyEboardResultItemBean {

    private String isSuccess;
    private String itemPoint;
    private String itemTitle;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getItemPoint() {
        return itemPoint;
    }

    public void setItemPoint(String itemPoint) {
        this.itemPoint = itemPoint;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
