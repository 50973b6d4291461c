// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the live video surface, a plain View that draws nothing.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.meida.VideoData;

public class GSVideoView extends View {
    private RenderMode mRenderMode;

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Receives one decoded frame; the stand-in draws nothing. */
    public void onReceiveFrame(VideoData videoData) {
    }

    public void setRenderMode(RenderMode renderMode) {
        mRenderMode = renderMode;
    }

    public RenderMode getRenderMode() {
        return mRenderMode;
    }

    public enum RenderMode {
        RM_FILL_XY
    }
}
