// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the callback of a picked chat expression.
package com.gensee.adapter;

import android.graphics.drawable.Drawable;

public interface SelectAvatarInterface {
    void selectAvatar(String key, Drawable drawable);
}
