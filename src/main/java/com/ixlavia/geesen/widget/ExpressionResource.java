/*
 * A one-call helper that passes the application context, not the caller's own context, to the
 * SDK's expression loader, so nothing kept from the call refers to an activity.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;

import com.gensee.chat.gif.SpanResource;

/**
 * The chat expressions come with the SDK: this loads its key-to-image table once, before the
 * expression panel is built from it.
 */
public class ExpressionResource {

    public static void initExpressionResource(Context context) {
        SpanResource.getBrowMap(context.getApplicationContext());
    }
}
