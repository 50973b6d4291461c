/*
 * Shows one discussion topic and a three-tab pager of reply lists for the task and activity IDs
 * passed in the launching intent. onCreate binds views, reads the extras, sets the title and then
 * asks the presenter to load the discussion. The presenter reports back through discussionDone,
 * getDataFail, showLoading and hideLoading. discussionDone fills the header from the returned
 * forum info and builds the pager. That is the only place the pager is created, so the tabs stay
 * empty until a result with forum info arrives.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyDiscussionBean;
import com.ixlavia.study.bean.StudyDiscussionContentBean;
import com.ixlavia.study.bean.StudyDiscussionSubBean;
import com.ixlavia.study.fragment.discussion.StudyDiscussionMyCommentFragment;
import com.ixlavia.study.fragment.discussion.StudyDiscussionMyReplyFragment;
import com.ixlavia.study.fragment.discussion.StudyDiscussionReplyFragment;
import com.ixlavia.study.mvp.studydiscussion.StudyDiscussionPresenter;
import com.ixlavia.study.mvp.studydiscussion.StudyDiscussionView;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of the presenter pair: the presenter made in createPresenter drives
 * every UI update through the StudyDiscussionView callbacks.
 */
public class StudyDiscussionActivity extends MvpActivity<StudyDiscussionPresenter> implements StudyDiscussionView {
    TextView discussionTitle;
    TextView discussionContent;
    TextView commentNum;
    TextView commentReq;
    TabPageIndicator indicator;
    ViewPager viewpager;
    LinearLayout backLayout;
    TextView title;
    /**
     * Created lazily on the first showLoading and reused for later loads.
     */
    private WaitDialog waitDialog;
    private String actId;
    private String actType;
    private String taskId;
    /**
     * Both beans are set in initData and read again by initFragment, so initFragment must only run
     * after initData has assigned them.
     */
    private StudyDiscussionContentBean contentBean;
    private StudyDiscussionSubBean subBean;
    private int openType;
    /**
     * Stays null until a result with a sub bean arrives; it is forwarded unchanged to the reply
     * fragment's arguments.
     */
    private String mainWordCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_discussion);
        // Tints the status bar with the header blue at alpha 0, meaning no extra dark overlay.
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initFindViewByID();
        initOnClick();
        // getExtras() is dereferenced without a check, so the launching intent must carry extras;
        // a missing "OpenType" reads as 0 because Bundle.getInt defaults to 0.
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        initView();
        // Runs last so the callbacks it triggers find every view already bound.
        getData();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        discussionTitle = (TextView) findViewById(R.id.discussionTitle);
        discussionContent = (TextView) findViewById(R.id.discussionContent);
        commentNum = (TextView) findViewById(R.id.commentNum);
        commentReq = (TextView) findViewById(R.id.commentReq);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        backLayout.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        // The screen title comes straight from the "Title" extra.
        title.setText(getIntent().getExtras().getString("Title"));
    }

    private void getData() {
        // The result arrives later through discussionDone on success or getDataFail with a
        // message.
        mvpPresenter.getDiscussion(taskId, actId, actType);
    }

    @Override
    public void discussionDone(StudyDiscussionBean myBean) {
        // A null result is ignored, which leaves the header blank and the pager without an
        // adapter.
        if (myBean != null) {
            initData(myBean);
        }
    }


    private void initData(StudyDiscussionBean bean) {
        contentBean = bean.getForumInfo();
        // Each header field is written only when its value is non-null, so absent fields keep
        // whatever text the layout already shows.
        if (contentBean != null) {
            subBean = bean.getForumInfo().getFORUMINFO();
            if (subBean != null) {
                if (subBean.getFORUM_TITLE() != null) {
                    discussionTitle.setText(subBean.getFORUM_TITLE());
                }
                if (subBean.getFORUM_CONTENT() != null) {
                    RichText.from(subBean.getFORUM_CONTENT()).into(discussionContent);
                }
                if (subBean.getACT_REQUIRE_MESSAGE() != null) {
                    // Prefixes the requirement text with a "requirement:" label.
                    commentReq.setText("要求：" + subBean.getACT_REQUIRE_MESSAGE());
                }
            }
            if (contentBean.getFORUM_COUNT() != null) {
                commentNum.setText(bean.getForumInfo().getFORUM_COUNT());
            }
            // The count is stored as text because it travels to the fragment as a String argument.
            if (subBean != null && !TextUtils.isEmpty(subBean.getMAIN_WORD_COUNT() + "")) {
                mainWordCount = subBean.getMAIN_WORD_COUNT() + "";
            }
            // The pager is built only when subBean is non-null, because initFragment dereferences
            // both subBean and contentBean.
            if (subBean != null) {
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), initFragment());
                viewpager.setAdapter(adapter);
                // The indicator is attached after the adapter is set so it can read the page count
                // and titles, and it is styled afterwards.
                indicator.setViewPager(viewpager);
                new StudyTabPagerIndicatorTool().setTabPagerIndicator(this, indicator);
            }
        }
    }


    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Outside touches cannot dismiss the dialog, so it stays up until hideLoading runs.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is currently showing, so calling hideLoading before
        // showLoading, or twice, does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyDiscussionPresenter createPresenter() {
        return new StudyDiscussionPresenter(this);
    }

    /**
     * Serves the prepared fragment list by position, and the tab titles come from a parallel array
     * of the same length.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> mFragmentList = new ArrayList<>();
        /**
         * The order matches the order of initFragment: topic replies, my replies, my comments.
         * Reordering one without the other mislabels the tabs.
         */
        String[] mtitles = {"主题回复", "我的回复", "我的评论"};

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
            super(fm);
            // Replaces the field's initial empty list with the caller's list, so getCount reflects
            // exactly the fragments passed in.
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title array has three entries, so the fragment list must never hold more than
            // three.
            return mtitles[position];
        }
    }


    /**
     * Builds the three tab fragments. All three receive the activity, type and task IDs, and only
     * the topic-reply fragment also gets the open type, word count, reply counts and requirement
     * data.
     */
    private List<Fragment> initFragment() {
        List<Fragment> contentList = new ArrayList<>();

        StudyDiscussionMyCommentFragment commentFragment = new StudyDiscussionMyCommentFragment();
        Bundle commentBundle = new Bundle();
        commentBundle.putString("ActId", actId);
        commentBundle.putString("ActType", actType);
        commentBundle.putString("TaskId", taskId);
        commentFragment.setArguments(commentBundle);

        StudyDiscussionMyReplyFragment replyFragment = new StudyDiscussionMyReplyFragment();
        Bundle replyBundle = new Bundle();
        replyBundle.putString("ActId", actId);
        replyBundle.putString("ActType", actType);
        replyBundle.putString("TaskId", taskId);
        replyFragment.setArguments(replyBundle);

        StudyDiscussionReplyFragment fragment = new StudyDiscussionReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("MainWordCount", mainWordCount);
        // Reads subBean and contentBean directly; initData guarantees both are non-null before it
        // calls this method.
        bundle.putString("MainCount", subBean.getMAIN_COUNT());
        bundle.putString("LayerCount", subBean.getLAYER_COUNT());
        bundle.putString("MyCount", contentBean.getMY_COUNT());
        bundle.putString("MyReplayCount", contentBean.getMY_REPLAY_COUNT());
        bundle.putString("NeedTypeCode", subBean.getNEED_TYPE_CODE());
        bundle.putString("NeedPoint", subBean.getNEED_POINT());
        fragment.setArguments(bundle);

        // The order of the adds fixes the tab order, so index 0 is the topic-reply tab.
        contentList.add(fragment);
        contentList.add(replyFragment);
        contentList.add(commentFragment);


        return contentList;
    }

}
