// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the room Q&A callback registered with Player.setOnQaListener.
package com.gensee.player;

import com.gensee.entity.QAMsg;

public interface OnQaListener {
    void onQa(QAMsg msg);
}
