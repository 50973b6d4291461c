// Stand-in for RichText 3.0.x (not served by any registry): renders an HTML string into a TextView with android.text.Html; images get a grey placeholder and are never fetched.
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;

    private final RichTextConfig config;
    private final TextView textView;

    private RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /** Starts a render of html (null renders as empty text). */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    static RichText render(RichTextConfig config, TextView textView) {
        RichText richText = new RichText(config, textView);
        richText.show();
        return richText;
    }

    private void show() {
        String html = config.source == null ? "" : config.source;
        final int size = Math.max(1, Math.round(textView.getTextSize()));
        Html.ImageGetter placeholder = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = new ColorDrawable(PLACEHOLDER_COLOR);
                drawable.setBounds(0, 0, size, size);
                return drawable;
            }
        };
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, placeholder, null);
        } else {
            text = Html.fromHtml(html, placeholder, null);
        }
        // Links are followed only when clickable; otherwise the TextView's touch handling is left alone.
        if (config.clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
