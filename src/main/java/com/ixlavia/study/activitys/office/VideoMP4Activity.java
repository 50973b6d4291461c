/*
 * Plays a video from the "MP4Path" intent extra in a VideoView with a MediaController attached.
 * When the path is null or empty, it instead shows a one-button notice and plays nothing. Tapping
 * the back row finishes the activity.
 */
package com.ixlavia.study.activitys.office;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavia.study.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;

public class VideoMP4Activity extends AppCompatActivity {
    private LinearLayout back_layout;
    private MediaController mMediaController;
    private VideoView mVideoView;
    private TextView title;
    /**
     * This field is static and shared across instances; each onCreate overwrites it.
     */
    private static String MP4Path;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_mp4);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0); //设置状态栏颜色
        mVideoView=(VideoView)findViewById(R.id.video_view);
        back_layout=findViewById(R.id.back_layout);
        title=findViewById(R.id.title);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoMP4Activity.this.finish();
            }
        });
        // Throws NullPointerException when the intent carries no extras at all.
        MP4Path=getIntent().getExtras().getString("MP4Path");
        title.setText("视频");
        //创建MediaController对象
        mMediaController=new MediaController(this);
        // A view holds only one click listener, so this one replaces the listener set above. Both
        // just finish the activity.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a missing key also falls through to the
        // notice.
        if (!TextUtils.isEmpty(MP4Path)) {
            //设置视频路径
            mVideoView.setVideoPath(MP4Path);
            //VideoView与MediaController建立关联
            mVideoView.setMediaController(mMediaController);
            //让VideoView获取焦点
            mVideoView.seekTo(0);
            // The seekTo(0) just above makes playback start from the beginning before focus is
            // requested and start is called.
            mVideoView.requestFocus();
            //开始播放视频
            mVideoView.start();
        }else {
            //设置dialog框里面的内容
            final NormalDialog dialog = new NormalDialog(this);
            dialog.content("没有获取到资源文件地址URL")
                    .btnNum(1)
                    .btnText("返回")
                    .show();
            // The button only dismisses the notice. The activity stays open on an empty player
            // until the back row is tapped.
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            });
        }
    }

}
