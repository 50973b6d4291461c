/*
 * Expression page given by a start and a count instead of an end: start 20 with count 20 covers
 * indices 20 to 39.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;

import com.gensee.adapter.SelectAvatarInterface;

/**
 * One page of the live screen's expression panel: count expressions from start.
 */
public class ChatEmojiAdapter extends ChatExpressionAdapter {

    public ChatEmojiAdapter(Context context, SelectAvatarInterface avatarInterface, int start, int count) {
        super(context, avatarInterface, start, start + count);
    }
}
