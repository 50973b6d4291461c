// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the chat expression helper; it ships no expression images, so text keeps its expression keys as plain text.
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Vector;

public class SpanResource {
    private SpanResource() {
    }

    /** The text unchanged, as a SpannableString ("" for null). */
    public static SpannableString convetToSpan(String text, Context context) {
        return new SpannableString(text == null ? "" : text);
    }

    /** The expression key to image map; empty, as the stand-in has no images. */
    public static Map<String, Drawable> getBrowMap(Context context) {
        return Collections.emptyMap();
    }

    /**
     * The rich text with its HTML markup (such as font colours) turned into spans; expression keys
     * stay plain text and the count map and drawable holder are left untouched ("" for null).
     */
    @SuppressWarnings("deprecation")
    public static SpannableStringBuilder convetRichToExpression(Context context, String rich, int flag,
                                                                Map<Integer, Integer> gifCount,
                                                                Vector<Drawable> drawableKeeper) {
        return new SpannableStringBuilder(Html.fromHtml(rich == null ? "" : rich));
    }
}
