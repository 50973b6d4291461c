/*
 * Plays the live session video in a GSVideoView handed to the Player given through setPlayer, with
 * a title bar and back button above it. Taps on the video toggle the title bar, and two taps
 * within one second switch the activity between portrait and landscape. The back button leaves
 * landscape first and finishes the activity only from portrait. The inflated view is cached across
 * onCreateView calls.
 */
package com.ixlavia.geesen.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlavia.geesen.R;
import com.gensee.player.Player;
import com.gensee.view.GSVideoView;

/**
 * 直播界面
 */

public class LiveFragment extends Fragment implements View.OnTouchListener {

    private Player player;

    private View view;

    GSVideoView videoView;

    LinearLayout llBackIcon;

    RelativeLayout rlVideoTitle;

    RelativeLayout rlVideoView;

    TextView mTxtTitle;

    /**
     * Double-tap state: clickCount goes 1 then 2, and after the second tap it is reset together
     * with both timestamps.
     */
    private long firstClick;
    private long secondClidk;
    /**
     * Tracks whether the title bar is showing; it starts shown and hideTitle flips it.
     */
    private boolean isVisibility = true;
    private int clickCount = 0;

    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detached from any old parent so the cached view can be added to the new container.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            return view;
        }

        view = inflater.inflate(R.layout.fragment_live, container, false);

        // Views must be found before the listener setup and initView use them.
        initFindViewByID();
        initOnClick();
        initView();

        return view;

    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveFragment.this.onClick();
            }
        });
    }

    /**
     * From full screen this requests sensor portrait instead of closing; from portrait it finishes
     * the activity.
     */
    void onClick() {
        if (isAllScreen()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            getActivity().finish();
        }
    }

    private void initFindViewByID() {
        videoView = (GSVideoView) view.findViewById(R.id.video_view);
        llBackIcon = (LinearLayout) view.findViewById(R.id.ll_back_icon);
        rlVideoTitle = (RelativeLayout) view.findViewById(R.id.rl_video_title);
        rlVideoView = (RelativeLayout) view.findViewById(R.id.rl_video_view);
        mTxtTitle = (TextView) view.findViewById(R.id.txt_title);
    }

    private void initView() {

        // The title comes from the "title" argument when present; otherwise the layout's own text
        // stays.
        if (getArguments() != null && getArguments().containsKey("title")) {
            mTxtTitle.setText(getArguments().getString("title"));
        }

        videoView.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);

        videoView.setOnTouchListener(this);
        // setPlayer must have been called before the view is created, otherwise this throws;
        // onStop and onResume, by contrast, check for null.
        player.setGSVideoView(videoView);
    }

    /**
     * Toggles the title bar between gone and visible on each call, whatever its current state.
     */
    private void hideTitle() {
        if (isVisibility) {
            isVisibility = false;
            rlVideoTitle.setVisibility(View.GONE);
        } else {
            isVisibility = true;
            rlVideoTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        if (player != null) {
            player.videoSet(true);//后台关闭视频 达到只听声音的功能
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        if (player != null) {
            player.videoSet(false);//前台打开视频 达到听声音和看视频
        }
        super.onResume();
    }

    /**
     * Counts only ACTION_DOWN events; every tap toggles the title, so a quick double tap shows and
     * hides it again while rotating the screen.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount += 1; //累加点击次数
            if (clickCount == 1) {//如果当前点击一次
                hideTitle();
                firstClick = System.currentTimeMillis();//记录第一次点击时间
            } else if (clickCount == 2) {//点击两次
                hideTitle();
                secondClidk = System.currentTimeMillis();//记录第二次点击时间
                //判断两次点击时间间隔（1秒内）
                if (secondClidk - firstClick < 1000) {
                    //触发事件
                    if (isAllScreen()) {
                        // Example: downs at 0 ms and 600 ms give 600 < 1000 and rotate; downs at 0
                        // and 1500 ms only toggle the title twice, and the pair is reset either
                        // way.
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                }
                // Resetting here means a third tap always starts a new pair.
                clickCount = 0;
                firstClick = 0;
                secondClidk = 0;
            }
        }
        // Returning true consumes every touch event on the video view.
        return true;
    }

    /**
     * Returns false only for the two portrait constants; any other requested orientation value
     * counts as full screen.
     */
    private boolean isAllScreen() {
        int orientation = getActivity().getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return false;
        } else {
            return true;
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
