// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the room chat callback registered with Player.setOnChatListener.
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {
    void onChatWithPublic(ChatMsg msg);
}
