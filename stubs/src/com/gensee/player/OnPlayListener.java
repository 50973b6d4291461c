// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the live room callbacks registered with Player.join.
package com.gensee.player;

public interface OnPlayListener {
    /** onJoin result: joined the room. */
    int JOIN_OK = 6;
    /** onJoin result: still connecting. */
    int JOIN_CONNECTING = 7;
    /** onLeave reason: the user left. */
    int LEAVE_NORMAL = 1;

    void onJoin(int result);

    void onReconnecting();

    void onLeave(int reason);

    void onErr(int errCode);
}
