/*
 * Subclasses ChatEditText without added behavior, keeping the two constructors, including the
 * (Context, AttributeSet) one used when inflating from XML.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.view.ChatEditText;

/**
 * 自定义聊天编辑控件
 */
public class ChatEmojiEditText extends ChatEditText {

    public ChatEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEmojiEditText(Context context) {
        super(context);
    }

}
