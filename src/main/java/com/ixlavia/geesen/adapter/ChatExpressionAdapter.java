/*
 * Grid adapter for one page of expressions. The constructor reads the SDK's expression map, slices
 * its keys by index and keeps that slice. getView shows each key's drawable in a square ImageView,
 * and a tap reports the key and drawable to the SelectAvatarInterface.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.gif.SpanResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of the expression grid: the SDK's expressions from start (inclusive) to end
 * (exclusive); a tap hands the expression's key and image to the picker.
 */
public class ChatExpressionAdapter extends AbsGridViewAvatarAdapter {
    private final Context context;
    private final SelectAvatarInterface avatarInterface;
    private final Map<String, ? extends Drawable> browMap;
    private final List<String> keys = new ArrayList<>();

    public ChatExpressionAdapter(Context context, SelectAvatarInterface avatarInterface, int start, int end) {
        this.context = context;
        this.avatarInterface = avatarInterface;
        browMap = SpanResource.getBrowMap(context);
        // Keys follow the map's iteration order, so slices from separate pages line up only as far
        // as that order is the same each time.
        List<String> all = new ArrayList<>(browMap.keySet());
        // Both ends are clamped: with 50 keys, start 40 and end 60 give the 10 keys at 40..49, and
        // a start at or past the end gives an empty page.
        for (int i = Math.max(0, start); i < Math.min(end, all.size()); i++) {
            keys.add(all.get(i));
        }
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already an ImageView; anything else is
        // replaced.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // A 32dp square, which is 64px at density 2.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        final String key = keys.get(position);
        final Drawable drawable = browMap.get(key);
        imageView.setImageDrawable(drawable);
        // The listener is set on every bind, so a reused view reports the key it now shows, not
        // the key it showed before.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarInterface.selectAvatar(key, drawable);
            }
        });
        return imageView;
    }
}
