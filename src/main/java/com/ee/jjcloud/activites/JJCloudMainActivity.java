/*
 * Hosts the app's main tabs. A FragmentTabHost gets one tab per class in
 * JJCloudConstant.indexFragments, and a RadioGroup of badge buttons whose ids are listed in
 * JJCloudConstant.indexTabIds mirrors it. A button click finds that button's position in tabIds,
 * and changeTab clamps it and switches both the tab host and the radio check. Position i in tabIds
 * must match the fragment at position i. Pressing back twice within two seconds closes the screen.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.fragment.app.FragmentTabHost;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.ee.jjcloud.JJCloudConstant;
import com.ee.jjcloud.R;
import com.ee.jjcloud.mvp.cloudmain.JJCloudMainPresenter;
import com.ee.jjcloud.mvp.cloudmain.JJCloudMainView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.jaeger.library.StatusBarUtil;

import java.util.Arrays;

public class JJCloudMainActivity extends MvpActivity<JJCloudMainPresenter> implements JJCloudMainView {
    BGABadgeRadioButton tabCourse;
    BGABadgeRadioButton tabCom;
    BGABadgeRadioButton tab_learn;
    BGABadgeRadioButton tab_me;

    private FragmentTabHost tabHost;
    private RadioGroup tabRgMenu;
    /**
     * This is a position in tabIds and fragments. It is not updated when changeTab clamps an
     * out-of-range value.
     */
    private int currentTabIndex = 0;//当前tab的index
    /**
     * Arrays.binarySearch is defined only for arrays sorted in ascending order, so these ids must
     * stay ascending for the click lookups to work.
     */
    private int[] tabIds = JJCloudConstant.indexTabIds;
    private final Class[] fragments = JJCloudConstant.indexFragments;//tab对应的fragment
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the hint.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_main);
        initFindViewById();
        initOnClick();
        initView();
    }

    @Override
    protected JJCloudMainPresenter createPresenter() {
        return new JJCloudMainPresenter(this);
    }

    private void initFindViewById(){
        tabCourse = (BGABadgeRadioButton)findViewById(R.id.tab_course);
        tabCom = (BGABadgeRadioButton)findViewById(R.id.tab_com);
        tabHost = (FragmentTabHost)findViewById(android.R.id.tabhost);
        tabRgMenu = (RadioGroup)findViewById(R.id.tab_rg_menu);
        tab_learn = (BGABadgeRadioButton)findViewById(R.id.tab_learn);
        tab_me = (BGABadgeRadioButton)findViewById(R.id.tab_me);
    }

    private void initOnClick() {
        tabCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the id is missing from tabIds, binarySearch returns a negative value such as
                // -1, and changeTab clamps it to 0, the first tab.
                currentTabIndex = Arrays.binarySearch(tabIds, R.id.tab_com);
                changeTab(currentTabIndex);
            }
        });
        tabCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTabIndex = Arrays.binarySearch(tabIds, R.id.tab_course);
                changeTab(currentTabIndex);
            }
        });
        tab_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTabIndex = Arrays.binarySearch(tabIds, R.id.tab_learn);
                changeTab(currentTabIndex);
            }
        });
        tab_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTabIndex = Arrays.binarySearch(tabIds, R.id.tab_me);
                changeTab(currentTabIndex);
            }
        });
    }
    private void initView() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary), 0);
        tabCourse.setVisibility(View.VISIBLE);

        // setup must run before any addTab call, and R.id.realtabcontent is the container that
        // holds the shown fragment.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0, length = fragments.length; i < length; i++) {
            // Tags and indicators are just "0", "1" and so on; tabs are switched by position
            // through setCurrentTab, not by tag.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(i + "").setIndicator(i + "");
            tabHost.addTab(tabSpec, fragments[i], null);
        }
        // This opens tab 0 at startup and checks its radio button to match.
        changeTab(currentTabIndex);
    }

    private void changeTab(int index) {
        // Clamps into range: with four ids, -3 becomes 0 and 7 becomes 3.
        if (index < 0) {
            index = 0;
        }
        if (index >= tabIds.length) {
            index = tabIds.length - 1;
        }
        tabHost.setCurrentTab(index);
        // Checking the radio button keeps the highlighted menu item in step with the shown
        // fragment.
        tabRgMenu.check(tabIds[index]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10 000 ms after one at 9 000 ms is 1000 ms apart, not over 2000,
            // so the screen closes; a press at 12 500 ms would only show the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "在按一次退出", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not also close
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
