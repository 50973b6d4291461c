/*
 * Text view with no behaviour of its own beyond AppCompatTextView; the three constructors cover
 * creation from code, from XML and with a style attribute.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for icon glyphs such as "\ue61a". The project ships no icon font, so the glyphs are
 * drawn with the default typeface.
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
