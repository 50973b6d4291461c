/*
 * Three-column GridLayout that rebuilds its children from a list of image URLs on every setList
 * call, loading each one with Glide into a fixed square ImageView. A tap reports the image's index
 * in the list through the single listener. The listener may be set before or after setList,
 * because each click reads the field at the moment of the click.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures picked for an answer, three to a row; tapping one reports its position.
 */
public class StudyGridImageView extends GridLayout {

    private OnItemClickListener onItemClickListener;

    public StudyGridImageView(Context context) {
        this(context, null);
    }

    public StudyGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setList(List<String> list) {
        // Old images are cleared first, so a repeated call replaces them instead of appending.
        removeAllViews();
        // 96dp in pixels: at density 2.0 each cell is 192 px square.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            // A final copy of the index for the click listener to capture, since i itself keeps
            // changing.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(imageView, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
            Glide.with(getContext()).load(list.get(i)).into(imageView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
