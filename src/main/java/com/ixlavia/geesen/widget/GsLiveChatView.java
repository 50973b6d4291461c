/*
 * Connects the live player's chat to the list inherited from LiveChatView. setPlayer must come
 * first, because it registers this view for chat events and gives sendMessage a player to use.
 * Outgoing text goes out through chatToPublic. The list grows only when the player reports a
 * public message back. Every reported message is kept in mMessages, and the whole list is handed
 * to the adapter on each change.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import com.gensee.adapter.AbsChatAdapter;
import com.gensee.chat.msg.AbsChatMessage;
import com.gensee.chat.msg.PublicMessage;
import com.gensee.entity.ChatMsg;
import com.gensee.player.OnChatListener;
import com.gensee.player.Player;
import com.ixlavia.androidbase.utils.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The live room's chat: messages to everyone are sent through the player, and every message to
 * everyone that the room reports (the user's own ones too) is added to the list.
 */
public class GsLiveChatView extends LiveChatView implements OnChatListener {
    /** Set from the super constructor (getChatAdapter), so it has no initializer. */
    private AbsChatAdapter mAdapter;
    private final List<AbsChatMessage> mMessages = new ArrayList<>();
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());
    private Player mPlayer;

    public GsLiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsChatAdapter getChatAdapter(Context context) {
        // This runs inside the super constructor, before this class's field initializers. It
        // therefore assigns mAdapter directly, and an initializer on that field would overwrite it
        // afterwards.
        mAdapter = super.getChatAdapter(context);
        return mAdapter;
    }

    public void setPlayer(Player player) {
        mPlayer = player;
        player.setOnChatListener(this);
    }

    /** Empty text, or a user not yet in the room, is only told with a toast. */
    public void sendMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            toast(getSendMsgNotNullId());
        } else if (mPlayer == null || mPlayer.getSelfInfo() == null) {
            toast(getSelfInfoNullId());
        } else {
            // Each message gets a fresh random UUID. Nothing is added to the list here; the
            // message appears only when the room reports it back through onChatWithPublic.
            mPlayer.chatToPublic(new ChatMsg(text, text, 0, UUID.randomUUID().toString()), null);
        }
    }

    /** Called on the SDK's thread; the row is added on the UI thread. */
    @Override
    public void onChatWithPublic(final ChatMsg msg) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                PublicMessage message = new PublicMessage();
                message.setSendUserName(msg.getSender());
                message.setSendUserId(msg.getSenderId());
                message.setRich(msg.getRichText());
                message.setTime(msg.getTimeStamp());
                // mMessages changes only inside runnables posted to the main looper, so all
                // additions happen on one thread. The full list is passed to the adapter every
                // time.
                mMessages.add(message);
                mAdapter.notifyData(mMessages);
            }
        });
    }

    private void toast(int resId) {
        ToastTool.showToast(getContext().getString(resId), Toast.LENGTH_SHORT);
    }
}
