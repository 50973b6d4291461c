/*
 * Holds one result line: a success flag kept as a String and the title text for that item.
 */
package com.ixlavia.study.bean;

public class StudyVideoResultItemBean {

    private String isSuccess;//是否回答正确
    private String itemTitle;//题目类型字符

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
