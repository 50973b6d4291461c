/*
 * Paging request with a page number, a page size and a filter object.
 */
package com.ixlavia.study.bean;

/**
 * 评论列表分页查询的请求体
 */
public class PageBean {

    /**
     * currentPage and pageSize are primitives that default to 0 when never set; nothing here
     * checks their range.
     */
    private int currentPage;
    private int pageSize;
    private WhereDTO where;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public WhereDTO getWhere() {
        return where;
    }

    public void setWhere(WhereDTO where) {
        this.where = where;
    }

    /**
     * 查询条件（目前为空对象）
     */
    public static class WhereDTO {
    }
}
