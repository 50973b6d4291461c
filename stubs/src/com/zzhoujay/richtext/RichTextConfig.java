// Stand-in for RichText 3.0.x (not served by any registry): the render settings and the builder returned by RichText.from.
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {

    final String source;
    final boolean clickable;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.clickable = build.clickable;
    }

    public static final class RichTextConfigBuild {

        private final String source;
        private boolean clickable = true;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Whether links in the text can be clicked (default true). */
        public RichTextConfigBuild clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /** Renders the text into textView now. */
        public RichText into(TextView textView) {
            return RichText.render(new RichTextConfig(this), textView);
        }
    }
}
