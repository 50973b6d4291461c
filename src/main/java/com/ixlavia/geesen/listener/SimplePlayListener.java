/*
 * Gives empty bodies for the join, reconnect, leave and error callbacks; any other OnPlayListener
 * methods are left for subclasses.
 */
package com.ixlavia.geesen.listener;

import com.gensee.player.OnPlayListener;

/**
 * Live room callbacks that do nothing, so a screen overrides only the ones it needs.
 */
public abstract class SimplePlayListener implements OnPlayListener {

    @Override
    public void onJoin(int result) {
    }

    @Override
    public void onReconnecting() {
    }

    @Override
    public void onLeave(int reason) {
    }

    @Override
    public void onErr(int errCode) {
    }
}
