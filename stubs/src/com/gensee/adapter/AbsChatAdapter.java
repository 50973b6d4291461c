// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the chat list adapter base; rows are AbsChatMessage items set through notifyData.
package com.gensee.adapter;

import android.content.Context;

public abstract class AbsChatAdapter extends AbstractAdapter {
    protected OnChatAdapterListener onChatAdapterListener;

    public AbsChatAdapter(Context context) {
        super(context);
    }

    public void setOnChatAdapterListener(OnChatAdapterListener listener) {
        onChatAdapterListener = listener;
    }

    protected abstract long getMySelfId();

    public interface OnChatAdapterListener {
        long getSelfId();
    }
}
