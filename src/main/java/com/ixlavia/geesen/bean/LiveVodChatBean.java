/*
 * Immutable page of chat messages; the constructor sets all three fields and there are no setters.
 */
package com.ixlavia.geesen.bean;

import com.gensee.entity.ChatMsg;

import java.util.List;

/**
 * 结构：点播聊天记录的一页（页码、消息、是否还有下一页），经 Handler 从回调线程交给界面
 */
public class LiveVodChatBean {

    private int pageIndex;
    private List<ChatMsg> list;
    private boolean more;

    public LiveVodChatBean(int pageIndex, List<ChatMsg> list, boolean more) {
        this.pageIndex = pageIndex;
        // The list is stored as passed in, so any later change the sender makes to it shows
        // through here.
        this.list = list;
        this.more = more;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<ChatMsg> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }
}
