/*
 * Binds recorded-playback chat messages to rows, drawing the sender name plus a colon in a fixed
 * color ahead of the message's rich text.
 */
package com.ixlavia.geesen.adapter;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.geesen.R;
import com.gensee.entity.ChatMsg;
import com.gensee.view.MyTextViewEx;

public class VodChatAdapter extends BaseQuickAdapter<ChatMsg> {
    public VodChatAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatMsg data) {
        MyTextViewEx myTextViewEx = (MyTextViewEx) baseViewHolder.getView(R.id.vod_chat_content);
        String sender = data.getSender() + "：";
        // Receives the full text, the sender prefix that starts it and the span to apply for that
        // prefix.
        myTextViewEx.setRichContent(sender + data.getRichText(), sender, new ForegroundColorSpan(Color.parseColor("#707171")));
    }
}
