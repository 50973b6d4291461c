/*
 * One page of course comments: a page count plus the comment items.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 课程评论（分页）
 */
public class StudyCourseCommentBean {

    /**
     * pages is text; parse it before comparing it with a page index, e.g. "3" becomes 3.
     */
    private String pages;
    private List<StudyCourseCommentItemBean> allDynaList;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<StudyCourseCommentItemBean> getAllDynaList() {
        return allDynaList;
    }

    public void setAllDynaList(List<StudyCourseCommentItemBean> allDynaList) {
        this.allDynaList = allDynaList;
    }
}
