/*
 * Shows the details of one tutoring session from a BeanLiveInfo parcel and a courseType string
 * received by intent, and decides what the main button does. onCreate binds views and click
 * listeners first, then reads the extras, then loadData fills the texts, picks the status icon and
 * sets the isVod/isLive flags. The button handler only reads those flags, so live or recorded
 * playback opens according to what loadData decided. The participant row opens
 * LiveTutorNumberActivity with the session id and participant count.
 */
package com.ixlavia.geesen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.jaeger.library.StatusBarUtil;

/**
 * 辅导详情页面
 */
public class LiveTutorDeatilActivity extends BaseActivity {
    LinearLayout llBackIcon;
    RelativeLayout rlVideoTitle;
    ImageView ivLogo;
    TextView tvLogo;
    TextView tvCourse;
    TextView tvCourseDetail;
    TextView tvTeacherName;
    TextView tvStarTime;
    TextView tvOverTime;
    TextView tvCounts;
    ImageView ivIn;
    TextView textView;
    RelativeLayout rlNumber;
    Button btTutoring;

    /**
     * When the intent carries no "beanLiveInfo", loadData skips everything, so the views keep
     * their layout defaults and both flags stay false.
     */
    private BeanLiveInfo beanLiveInfo;
    /**
     * Holds one of the three values LiveMainActivity gives its tabs; any other value leaves the
     * status icon and label unchanged.
     */
    private String courseType;      // 直播类型
    /**
     * Set only in loadData. At most one of isVod and isLive becomes true, because they come from
     * separate branches of one if/else chain.
     */
    private boolean isVod;          // 是否是录播
    private boolean isLive;         // 是否是直播

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_detail);
        initFindViewByID();
        initOnClick();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Reading the extras after the listeners are registered is fine, because the listeners run
        // only on a later click.
        beanLiveInfo = getIntent().getParcelableExtra("beanLiveInfo");
        courseType = getIntent().getStringExtra("courseType");
        loadData();
    }

    /**
     * @description 初始化控件
     */
    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        rlVideoTitle = findViewById(R.id.rl_video_title);
        ivLogo = findViewById(R.id.iv_logo);
        tvLogo = findViewById(R.id.tv_logo);
        tvCourse = findViewById(R.id.tv_course);
        tvCourseDetail = findViewById(R.id.tv_course_detail);
        tvTeacherName = findViewById(R.id.tv_teacher_name);
        tvStarTime = findViewById(R.id.tv_starTime);
        tvOverTime = findViewById(R.id.tv_overTime);
        tvCounts = findViewById(R.id.tv_counts);
        ivIn = findViewById(R.id.iv_in);
        textView = findViewById(R.id.textView);
        rlNumber = findViewById(R.id.rl_number);
        btTutoring = findViewById(R.id.bt_tutoring);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LiveTutorNumberActivity.class);
                // These keys, "ONLINETUTOR_ID" and "number", are the ones LiveTutorNumberActivity
                // reads in its onCreate.
                intent.putExtra("ONLINETUTOR_ID", beanLiveInfo.getONLINETUTOR_ID());
                intent.putExtra("number", beanLiveInfo.getPARTICIPATE_NUM());
                startActivity(intent);
            }
        });
        btTutoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With both flags false the click does nothing. In that case loadData has also
                // disabled the button, so this handler is not reached.
                if (isLive) {
                    //直播
                    Bundle bundle = new Bundle();
                    // The live screen receives the whole session under "LiveInfo" and the session
                    // name as its title.
                    bundle.putParcelable("LiveInfo", beanLiveInfo);
                    bundle.putString("title", beanLiveInfo.getONLINETUTOR_NAME());
                    LiveTutorDeatilActivity.this.startActivity(LiveTutoringLiveActivity.class, bundle);

                } else if (isVod) {
                    //录播
                    LiveVodActivity.startActivity(getContext(), beanLiveInfo);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void loadData() {
        if (beanLiveInfo != null) {
            // Selects the status icon and label for the tab this session came from.
            if (courseType.equals("tutoring")) {
                ivLogo.setImageResource(R.mipmap.icon_yikaishi);
                tvLogo.setText(getResources().getString(R.string.tutoring_start));
            } else if (courseType.equals("notutor")) {
                ivLogo.setImageResource(R.mipmap.icon_daikaishi);
                tvLogo.setText(getResources().getString(R.string.tutoring_waiting));
            } else if (courseType.equals("tutorend")) {
                ivLogo.setImageResource(R.mipmap.icon_yijieshu);
                tvLogo.setText(getResources().getString(R.string.tutoring_over));
            }
            tvCourse.setText(beanLiveInfo.getONLINETUTOR_NAME());
            tvCourseDetail.setText(beanLiveInfo.getONLINETUTOR_DESC());
            tvTeacherName.setText(beanLiveInfo.getREALNAME());
            tvStarTime.setText(beanLiveInfo.getONLINETUTOR_START());
            tvOverTime.setText(beanLiveInfo.getONLINETUTOR_FINISH());
            tvCounts.setText(beanLiveInfo.getPARTICIPATE_NUM());

            // The mode depends on both the URL and the tab. An ended session with a VIDEOJOINURL
            // plays the recording, and an in-progress session with a STUDENTJOINURL joins live.
            // Any other case falls through: for example, "tutoring" without a student URL reaches
            // the else branch, is not "notutor", and shows "直播已结束".
            if (!TextUtils.isEmpty(beanLiveInfo.getVIDEOJOINURL()) && courseType.equals("tutorend")) {
                isVod = true;
                btTutoring.setText("观看录播");
            } else if (!TextUtils.isEmpty(beanLiveInfo.getSTUDENTJOINURL()) && courseType.equals("tutoring")) {
                isLive = true;
                btTutoring.setText("观看直播");
            } else {
                if (courseType.equals("notutor")) {
                    btTutoring.setText("请等待直播");
                } else {
                    btTutoring.setText("直播已结束");
                }
                // A disabled button keeps the click handler from running while both flags are
                // false.
                btTutoring.setEnabled(false);
            }
        }
    }
}
