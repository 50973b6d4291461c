/*
 * Finds the live chat widget in a fragment's root view, stores it on the fragment, and clears that
 * field on unbind; a second unbind throws.
 */
package com.ixlavia.geesen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.GsLiveChatView;

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or is not a GsLiveChatView; the quoted
    // text names the field in that error.
    target.mGSImplChatView = Utils.findRequiredViewAsType(source, R.id.live_chat_content, "field 'mGSImplChatView'", GsLiveChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGSImplChatView = null;

    this.target = null;
  }
}
