/*
 * Renders each live-chat message as one rich-text list row on top of AbsChatAdapter, which
 * supplies items through getItem and asks this class for the row view, its holder and the local
 * user's id. ChatViewHolder.init picks a sender label from the message subtype, wraps it in an
 * HTML font tag through getAuthorRich and puts it in front of the message's own rich text.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.utils.LiveLog;
import com.ixlavia.geesen.utils.LiveUtils;
import com.ixlavia.geesen.widget.MyTextViewEx;
import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbstractAdapter;
import com.gensee.chat.msg.AbsChatMessage;
import com.gensee.chat.msg.PrivateMessage;
import com.gensee.chat.msg.PublicMessage;
import com.gensee.chat.msg.SysMessage;

public class ChatImplAdapter extends AbsChatAdapter {

    public ChatImplAdapter(Context context) {
        super(context);
    }

    @Override
    protected AbstractAdapter.AbstractViewHolder createViewHolder(View view) {
        return new ChatViewHolder(view);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.live_listitem_chat, null);
    }

    @Override
    protected long getMySelfId() {
        // Returns -1 while no listener is attached, so no sender id can match the local user until
        // one is set.
        return onChatAdapterListener != null ? onChatAdapterListener
                .getSelfId() : -1;
    }

    /**
     * Only the font color differs: one color for the system label, another for every other sender
     * label.
     */
    private static String getAuthorRich(boolean isSysMsg, String name) {

        StringBuilder builder = new StringBuilder();
        if (isSysMsg) {
            builder.append("<font color=\"#b6322c\">");
            builder.append(name);
            builder.append("</font>");
        } else {
            builder.append("<font color=\"#707171\">");
            builder.append(name);
            builder.append("</font>");
        }

        return builder.toString();
    }

    /**
     * Holds the single rich-text view of the row; init is called with the row position each time
     * the row is bound.
     */
    private class ChatViewHolder extends AbstractAdapter.AbstractViewHolder {
        private MyTextViewEx mRichText;

        public ChatViewHolder(View view) {
            mRichText = (MyTextViewEx) view
                    .findViewById(R.id.live_chat_content);
        }

        public void init(int position) {
            // A null item leaves the row's text as it was last bound.
            AbsChatMessage chatMsg = (AbsChatMessage) getItem(position);
            if (chatMsg != null) {
                String sender;
                boolean isSysMsg = false;
                // Only SysMessage gets the system color; a subtype matching none of the three gets
                // an empty label, still wrapped in a font tag.
                if (chatMsg instanceof SysMessage) {
                    sender = "系统消息：";
                    isSysMsg = true;
                } else if (chatMsg instanceof PrivateMessage) {
                    sender = chatMsg.getSendUserName() + " 对我说：";
                } else if (chatMsg instanceof PublicMessage) {
                    sender = LiveUtils.isSelft(chatMsg.getSendUserName()) ? "我 说：" : chatMsg.getSendUserName() + " 说：";
                } else {
                    sender = "";
                }
                LiveLog.e("msg:" + chatMsg.getRich());
                // The label markup comes first, directly followed by the message markup, in one
                // setRichText call.
                mRichText.setRichText(getAuthorRich(isSysMsg, sender)+ chatMsg.getRich());
            }
        }
    }
}
