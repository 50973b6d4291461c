/*
 * Serves as a menu of study-record pages: each row opens its own activity, and the back area
 * closes the menu. onCreate tints the status bar, then looks up the views, then attaches the
 * listeners. The lookup must come first because every listener is set on a field that lookup
 * fills. No launch passes extras, and this screen keeps no state of its own.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.jaeger.library.StatusBarUtil;

/**
 * 学习记录
 */

public class JJCLoudRecordActivity extends BaseActivity {

    /**
     * These fields are filled only by initFindViewByID; until then, and for any id the layout
     * lacks, they stay null.
     */
    IconTextView iconPeriodReport;
    LinearLayout llBackIcon;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    IconTextView iconResult;
    RelativeLayout rlResult;
    IconTextView iconTrainRecord;
    RelativeLayout rlTrainRecord;
    RelativeLayout rlPeriodReport;
    IconTextView iconYearStatistics;
    RelativeLayout rLYearStatistics;
    IconTextView iconWeekStatistics;
    RelativeLayout rLWeekStatistics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjclound_record);
        // Uses the primary color with an alpha of 0, so no darkening is laid over the tint.
        StatusBarUtil.setColor(JJCLoudRecordActivity.this,getResources().getColor(R.color.colorPrimary),0);
        initFindViewByID();
        initOnClick();
    }

    private void initFindViewByID(){
        llBackIcon = (LinearLayout) findViewById(R.id.ll_back_icon);
        rightIcon = (IconTextView) findViewById(R.id.rightIcon);
        llRightIcon = (LinearLayout) findViewById(R.id.ll_right_icon);
        iconResult = (IconTextView) findViewById(R.id.icon_result);
        rlResult = (RelativeLayout) findViewById(R.id.rl_result);
        iconTrainRecord = (IconTextView) findViewById(R.id.icon_trainRecord);
        rlTrainRecord = (RelativeLayout) findViewById(R.id.rl_trainRecord);
        iconPeriodReport = (IconTextView) findViewById(R.id.icon_periodReport);
        rlPeriodReport = (RelativeLayout) findViewById(R.id.rl_periodReport);
        iconYearStatistics = (IconTextView) findViewById(R.id.icon_yearStatistics);
        rLYearStatistics = (RelativeLayout) findViewById(R.id.rL_yearStatistics);
        iconWeekStatistics = (IconTextView) findViewById(R.id.icon_weekStatistics);
        rLWeekStatistics = (RelativeLayout) findViewById(R.id.rL_weekStatistics);
    }

    /**
     * Each row click starts a new activity on top of this one, so returning from any target lands
     * back here; only the back area removes this screen.
     */
    private void initOnClick(){
        //返回
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //学习结果
        rlResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so the target screen gets no selection or id from
                // this menu.
                startActivity(new Intent(getContext(),JJCloundStudyResultListActivity.class));
            }
        });

        //培训记录
        rlTrainRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(),JJCloudTrainRecordAcitvity.class));
            }
        });

        //时段统计
        rlPeriodReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(),JJCloudPeriodReportListActivity.class));
            }
        });

        //年度统计
        rLYearStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(),JJCloudYearStatisticActivity.class));
            }
        });

        //周学时统计
        rLWeekStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(),JJCloudWeekStatisticActivity.class));
            }
        });
    }

    /**
     * onResume and onPause only forward to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
