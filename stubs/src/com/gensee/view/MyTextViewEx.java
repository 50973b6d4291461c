// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the chat text view; shows the text with the given span over its leading sender part.
package com.gensee.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextViewEx extends TextView {
    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text as is, with the span over its first sender.length() characters when text starts
     * with sender.
     */
    public void setRichContent(String text, String sender, ForegroundColorSpan span) {
        SpannableString sp = new SpannableString(text == null ? "" : text);
        if (span != null && sender != null && !sender.isEmpty() && sp.toString().startsWith(sender)) {
            sp.setSpan(span, 0, sender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sp);
    }
}
