/*
 * The empty bodies let a subclass override only the fullscreen events it needs. Any extra values
 * arrive in the varargs.
 */
package com.ixlavia.geesen.widget.player;

/**
 * Events of a video view that do nothing here; a screen overrides the ones it needs. Each gets the
 * source the view was set up with.
 */
public abstract class SimpleVideoCallback {

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
