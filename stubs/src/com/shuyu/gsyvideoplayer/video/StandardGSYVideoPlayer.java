// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): the standard player view, adding the fullscreen button and the play/pause image of the start button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private ImageView mFullscreenButton;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Also finds the fullscreen button (id fullscreen) and shows the start button's first image. */
    @Override
    protected void init(Context context) {
        super.init(context);
        mFullscreenButton = (ImageView) findViewById(resourceId("fullscreen", "id"));
        updateStartImage();
    }

    /** The start button shows the pause image while playing and the play image otherwise. */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            String name = mCurrentState == CURRENT_STATE_PLAYING ? "video_click_pause_selector" : "video_click_play_selector";
            ((ImageView) mStartButton).setImageResource(resourceId(name, "drawable"));
        }
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}
