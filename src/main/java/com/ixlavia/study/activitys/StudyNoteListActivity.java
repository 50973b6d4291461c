/*
 * Hosts two note-list tabs in a ViewPager, "mine" first and "classmates" second, and keeps the
 * first tab in step with edits and new notes. initView builds one StudyNoteListItemFragment per
 * tab, giving it IS_MY_NOTE true or false, and binds them through StudyCourseTabAdapter to the
 * pager and tab indicator. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. While registered, onEvent takes the Message that the detail screen posts on pause and
 * replaces that row in the first tab. The add icon opens StudyPublishNoteActivity, and a 999
 * result inserts the returned note at the top of the first tab.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.ixlavia.study.fragment.StudyNoteListItemFragment;
import com.ixlavia.study.statistics.StudyEventManager;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：学习笔记
 */
public class StudyNoteListActivity extends BaseActivity {

    /**
     * Index 0 is the "mine" tab and index 1 the classmates tab. onEvent and onActivityResult both
     * reach the first tab through index 0.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    TabPageIndicator indicator;
    ViewPager viewpager;
    LinearLayout backLayout;
    TextView title;
    IconTextView rightIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_note);
        // Records a statistics event each time the screen is created.
        StudyEventManager.getInstance().onEnterLearnNote();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Registration must be paired with the unregister in onDestroy. Until then this object
        // keeps receiving posted Messages.
        EventBus.getDefault().register(this);
        initFindViewByID();
        initOnClick();
        initView();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the add action before the editor opens. Request code 99 is not checked
                // when the result comes back.
                StudyEventManager.getInstance().onLearnNoteAdd();
                Intent intent = new Intent(getContext(), StudyPublishNoteActivity.class);
                startActivityForResult(intent, 99);
            }
        });
    }

    private void initFindViewByID() {
        indicator = (TabPageIndicator) findViewById(R.id.tabsCourseData);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        rightIcon = (IconTextView) findViewById(R.id.rightIcon);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before super.onDestroy, so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where the adapter may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Only what 1, the code the detail screen posts, is handled. Other Messages are ignored.
        if (message.what == 1) {
            if (message.obj != null) {
                StudyNoteListItemFragment fragment;
                StudyNoteMapBean bean = (StudyNoteMapBean) message.obj;
                int posion = message.arg1;
                // Always updates the first tab, whichever tab the note was opened from.
                fragment = (StudyNoteListItemFragment) mFragments.get(0);
                // Skips the update when the fragment has not yet set its adapter.
                if (fragment.mAdapter != null) {
                    // Removing and then adding at the same position replaces the row. For example,
                    // arg1 3 swaps the fourth row for the returned bean.
                    fragment.mAdapter.remove(posion);
                    fragment.mAdapter.add(posion, bean);
                }
            }
        }

    }

    private void initView() {
        backLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setText("C");
        title.setText("学习笔记");
        mFragments.clear();
        // Two tabs: i 0 builds "mine" with IS_MY_NOTE true, and i 1 builds classmates with false.
        int tab_count = 2;
        String[] tabs = new String[tab_count];
        for (int i = 0; i < tab_count; i++) {
            StudyNoteListItemFragment fragment;
            Bundle b = new Bundle();
            if (i == 0) {
                tabs[i] = getResources().getString(R.string.note_mine);
                b.putBoolean("IS_MY_NOTE", true);
            } else {
                tabs[i] = getResources().getString(R.string.note_classmate);
                b.putBoolean("IS_MY_NOTE", false);
            }
            fragment = new StudyNoteListItemFragment();
            fragment.setArguments(b);
            mFragments.add(fragment);
        }
        //1、tab
        StudyCourseTabAdapter adapter = new StudyCourseTabAdapter(getSupportFragmentManager(), mFragments, tabs);
        viewpager.setAdapter(adapter);
        // The indicator is attached after the pager has its adapter, so it can read the tab
        // titles.
        indicator.setViewPager(viewpager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        StudyTabPagerIndicatorTool tool = new StudyTabPagerIndicatorTool();
        tool.setTabPagerIndicator(getContext(), indicator);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the editor's result code for a saved note. Any other result leaves the list
        // unchanged.
        if (resultCode == 999) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("NOTEBEAN");
                StudyNoteMapBean bean = bundle.getParcelable("BEAN");
                StudyNoteListItemFragment fragment = (StudyNoteListItemFragment) mFragments.get(0);
                if (fragment.mAdapter != null) {
                    // Inserting at 0 puts the new note at the top of the "mine" tab.
                    fragment.mAdapter.add(0, bean);
                }
            }
        }

    }
}
