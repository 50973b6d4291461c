/*
 * A TextView that turns a rich-text chat string into a SpannableStringBuilder with expression
 * images, using SpanResource, and displays the result.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gensee.chat.gif.SpanResource;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class MyTextViewEx extends TextView {

	public MyTextViewEx(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	}

	public MyTextViewEx(Context context, AttributeSet attr) {
		this(context, attr, 0);
	}

	public MyTextViewEx(Context context) {
		this(context, null);
	}

	/**
	 * 方法描述：要显示的内容
	 *
	 * @param richText
	 */
	public void setRichText(String richText) {
		insertGif(richText);
	}

	private void insertGif(String chatMsg) {
		// The GIF count map and drawable holder are new for each call and are not kept by this
		// view after setText.
		Map<Integer, Integer> mGifCount = new HashMap<Integer, Integer>();
		Vector<Drawable> tmpGifDrawableKeeper = new Vector<Drawable>();
		SpannableStringBuilder sp = SpanResource.convetRichToExpression(getContext(), chatMsg, 0, mGifCount,
				tmpGifDrawableKeeper);
		setText(sp);

	}

}
