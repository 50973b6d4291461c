/*
 * Immutable page of Q&A messages; the constructor sets all three fields and there are no setters.
 */
package com.ixlavia.geesen.bean;

import com.gensee.entity.QAMsg;

import java.util.List;

/**
 * 结构：点播问答记录的一页（页码、问答、是否还有下一页），经 Handler 从回调线程交给界面
 */
public class LiveVodQaBean {

    private int pageIndex;
    private List<QAMsg> list;
    private boolean more;

    public LiveVodQaBean(int pageIndex, List<QAMsg> list, boolean more) {
        this.pageIndex = pageIndex;
        // The list is stored as passed in, so any later change the sender makes to it shows
        // through here.
        this.list = list;
        this.more = more;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<QAMsg> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }
}
