/*
 * Runs a questionnaire as a paged set of questions. It reads the activity, task and type ids from
 * the intent, asks the presenter for the topics, and builds one fragment per topic. Each fragment
 * gets its own answer bean, which is also kept in a list submitted later. The last and next
 * buttons move the pager through currentItem. On the final page the next button carries the submit
 * label and sends the answers instead of moving. When the submit succeeds, an event may be posted
 * according to openType, and the result screen opens with the same ids.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.questionnaires.StudyQuestionNairesAdapter;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesCheckboxFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesQuestionFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesRadioFragment;
import com.ixlavia.study.mvp.studyquestionnaires.StudyQuestionNairesPresenter;
import com.ixlavia.study.mvp.studyquestionnaires.StudyQuestionNairesView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyQuestionNairesActivity extends MvpActivity<StudyQuestionNairesPresenter> implements StudyQuestionNairesView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lastBtn)
    Button lastBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    /**
     * Filled in step with checkedBeens. Index i here is the fragment for the topic whose answer
     * bean is checkedBeens at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private WaitDialog waitDialog;
    /**
     * Holds one answer bean per topic in topic order; submit sends this whole list to the
     * presenter.
     */
    private List<StudyQuestionNairesCheckedBean> checkedBeens = new ArrayList<>();
    private String actId;
    private String taskId;
    private String actType;
    /**
     * 1 posts a refresh event after submitting and 2 posts a video-finish event. A missing extra
     * reads as 0, and then no event is posted.
     */
    private int openType;

    /**
     * Page index that the buttons change before calling setViewPagerCurrentItem. isCanLast and
     * isCanNext read the pager's own position instead.
     */
    private int currentItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_questionnaires);
        // Tints the status bar to the same blue as the result screen.
        StatusBarUtil.setColor(StudyQuestionNairesActivity.this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("问卷调查");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("问卷调查");
        MobclickAgent.onPause(this);
    }

    private void initView() {
        viewpager.setOffscreenPageLimit(1);
        title.setText("问卷调查");
    }

    /**
     * Requires intent extras; the three string ids are kept in fields because submit and
     * submitDone reuse them.
     */
    private void getData() {
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        mvpPresenter.getQuestionNaires(actId, taskId, actType);
    }

    @Override
    protected StudyQuestionNairesPresenter createPresenter() {
        return new StudyQuestionNairesPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that. It cannot be dismissed by
        // touching outside it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getQuestionNairesDone(List<StudyQuestionNairesTopicOptBean> topicOptList) {
        // A null or empty list returns before any adapter is set, so the pager stays empty.
        if (topicOptList == null || topicOptList.size() == 0) {
            return;
        }
        for (StudyQuestionNairesTopicOptBean bean : topicOptList) {
            // Only radio, checkbox and question types produce a page. A topic of any other type
            // gets neither a fragment nor a bean, which keeps the two lists aligned.
            switch (bean.getTopic().getMap().getSUBJECT_TYPE()) {
                case "radio":
                    StudyQuestionNairesCheckedBean radioCheckedBean = new StudyQuestionNairesCheckedBean();
                    StudyQuestionNairesRadioFragment questionNairesRadioFragment = new StudyQuestionNairesRadioFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment receives the topic under TopicBean and its own bean under
                    // CheckedBean; the same bean object is added to checkedBeens.
                    bundle.putParcelable("TopicBean", bean);
                    bundle.putParcelable("CheckedBean", radioCheckedBean);
                    questionNairesRadioFragment.setArguments(bundle);
                    fragments.add(questionNairesRadioFragment);
                    checkedBeens.add(radioCheckedBean);
                    break;
                case "checkbox":
                    StudyQuestionNairesCheckedBean checkboxCheckedBean = new StudyQuestionNairesCheckedBean();
                    StudyQuestionNairesCheckboxFragment questionNairesCheckboxFragment = new StudyQuestionNairesCheckboxFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("TopicBean", bean);
                    bundle1.putParcelable("CheckedBean", checkboxCheckedBean);
                    questionNairesCheckboxFragment.setArguments(bundle1);
                    fragments.add(questionNairesCheckboxFragment);
                    checkedBeens.add(checkboxCheckedBean);
                    break;
                case "question":
                    StudyQuestionNairesCheckedBean questionCheckedBean = new StudyQuestionNairesCheckedBean();
                    StudyQuestionNairesQuestionFragment questionFragment = new StudyQuestionNairesQuestionFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("TopicBean", bean);
                    bundle2.putParcelable("CheckedBean", questionCheckedBean);
                    questionFragment.setArguments(bundle2);
                    fragments.add(questionFragment);
                    checkedBeens.add(questionCheckedBean);
                    break;
            }
        }
        // The adapter is built only after the loop so it sees every fragment at once.
        StudyQuestionNairesAdapter mAdapter = new StudyQuestionNairesAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(mAdapter);
        // Shows page 0; with a single topic this also sets the submit label straight away.
        setViewPagerCurrentItem();
    }

    /**
     * Both buttons share this handler and are told apart by view id. Example with three topics:
     * from page 2, which shows submit, pressing last goes to page 1 and puts back the next label.
     */
    @OnClick({R.id.lastBtn, R.id.nextBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.lastBtn) {
            //上一题
            if (isCanLast()) {
                currentItem--;
                setViewPagerCurrentItem();
                if (nextBtn.getText().toString().equals("提交")) {
                    nextBtn.setText("下一题");
                }
            } else {
                ToastTool.showToast("没有上一题了", 2);
            }
        } else if (view.getId() == R.id.nextBtn) {
            //下一题
            if (nextBtn.getText().toString().equals("提交")) {
                submit();
            } else {
                if (isCanNext()) {
                    currentItem++;
                    setViewPagerCurrentItem();
                } else {
                    ToastTool.showToast("没有下一题了", 2);
                }
            }
        }
    }


    /**
     * Greys out the last button and turns off its clicks; setLastBtnTrue reverses both.
     */
    private void setLastBtnFalse() {
        lastBtn.setTextColor(Color.parseColor("#DCDCDC"));
        lastBtn.setClickable(false);
    }

    private void setLastBtnTrue() {
        lastBtn.setTextColor(Color.parseColor("#ffffff"));
        lastBtn.setClickable(true);
    }

    /**
     * Same greying and disabling as setLastBtnFalse, but for the next button; setNextBtnTrue
     * reverses it.
     */
    private void setNextBtnFalse() {
        nextBtn.setTextColor(Color.parseColor("#DCDCDC"));
        nextBtn.setClickable(false);
    }

    private void setNextBtnTrue() {
        nextBtn.setTextColor(Color.parseColor("#ffffff"));
        nextBtn.setClickable(true);
    }

    /**
     * Going back is allowed on any page except the first.
     */
    private boolean isCanLast() {
        boolean flag = false;
        if (viewpager.getCurrentItem() != 0) {
            flag = true;
        }
        return flag;
    }

    private void setViewPagerCurrentItem() {
        viewpager.setCurrentItem(currentItem);
        // Reaching the last index switches the next button to submit; it also runs once when the
        // pager is filled, so a single topic shows submit at once.
        if (currentItem == fragments.size() - 1) {
            nextBtn.setText("提交");
        }
    }

    /**
     * Going forward is allowed on any page except the last one, fragments.size() - 1.
     */
    private boolean isCanNext() {
        boolean flag = false;
        if (viewpager.getCurrentItem() != fragments.size() - 1) {
            flag = true;
        }
        return flag;
    }


    private void submit() {
        mvpPresenter.submitQuestionNaires(actId, taskId, checkedBeens);

    }

    /**
     * Posts the event chosen by openType and then opens the result screen on top of this one
     * without finishing it.
     */
    @Override
    public void submitDone() {
        if (openType == 1) {
            EventBus.getDefault().post(new StudyRefreshEvent());
        } else if (openType == 2) {
            EventBus.getDefault().post(new StudyVideoActFinishEvent());
        }
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        startActivity(StudyQuestionNairesResultActivity.class, bundle);
    }

    /**
     * The back layout closes the screen without submitting anything.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
