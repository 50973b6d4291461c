/*
 * One page of bookmarks: a page count held as text and the bookmark list, both null until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 书签列表（分页）
 */
public class StudyMarkerGsonBean {

    /**
     * Parse pages before use, e.g. "2" becomes 2.
     */
    private String pages;
    private List<StudyMarkerBean> data;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<StudyMarkerBean> getData() {
        return data;
    }

    public void setData(List<StudyMarkerBean> data) {
        this.data = data;
    }
}
