/*
 * Subclasses GSVideoView with all three view constructors so it can be inflated from layouts; the
 * frame callback only forwards each frame to the parent, leaving rendering unchanged.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.meida.VideoData;
import com.gensee.view.GSVideoView;

/**
 * 自定义GS直播的view
 */
public class CustomGsVideoView extends GSVideoView {
    public CustomGsVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomGsVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomGsVideoView(Context context) {
        super(context);
    }

    @Override
    public void onReceiveFrame(VideoData videoData) {
        super.onReceiveFrame(videoData);
    }

}
