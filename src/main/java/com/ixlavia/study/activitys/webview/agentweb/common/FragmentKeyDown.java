package com.ixlavia.study.activitys.webview.agentweb.common;

import android.view.KeyEvent;

/**
 * 该接口用于分发按键事件，决定由 Activity 还是 Fragment 处理。
 */

public interface FragmentKeyDown {

    /**
     * Returns true when the key event has been handled here, so the caller does not process it
     * again.
     */
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
