/*
 * A chat-history list for recordings. The base class does all the paging; this subclass only
 * supplies the adapter bound to the chat row layout.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gensee.entity.ChatMsg;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.VodChatAdapter;

/**
 * A recording's chat history.
 */
public class GSVodChatView extends GSVodBaseView<ChatMsg> {

    public GSVodChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BaseQuickAdapter<ChatMsg> createAdapter() {
        return new VodChatAdapter(R.layout.live_item_vod_chat);
    }
}
