/*
 * Turns a practice bean and an optional list of integrated questions into a pager of question
 * pages, then submits the answers. Each page is built with a Bundle holding its subject, a
 * CheckedBean and the isShowAns flag. The same call appends that CheckedBean to checkList and the
 * question id to topicIds, so index i of pages, checkList and topicIds always refer to the same
 * question. Each StudyPracticeTopicEvent received moves the pager on by one page. On the last page
 * it either closes the screen in answer-review mode or hands the joined ids and the answers to the
 * presenter. A successful submit opens the result screen.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.ixlavia.study.fragment.practice.StudyPracticeCheckBoxFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeFillFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeIntegratedFragment;
import com.ixlavia.study.fragment.practice.StudyPracticePullFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeQuestionFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeRadioFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeWhetherFragment;
import com.ixlavia.study.mvp.studypracticedo.StudyPracticeDoPresenter;
import com.ixlavia.study.mvp.studypracticedo.StudyPracticeDoView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Doing a practice: one page per question, grouped by type (radio, whether, checkbox, question,
 * fill, pull, then the integrated questions' sub-questions, the order of the result screen). Each
 * page checks its own answer; "next" on the last page submits them all. With isShowAns the pages
 * show the submitted answers.
 */
public class StudyPracticeDoActivity extends MvpActivity<StudyPracticeDoPresenter> implements StudyPracticeDoView {

    private TextView title;
    private TextView topicNum;
    private CustomViewPager viewPager;

    /**
     * Supplies the per-type question lists, the option lists keyed by question id, the earlier
     * results keyed by question id, and the test user id sent with the submission.
     */
    private StudyPracticeBean practiceBean;
    /**
     * May be null, and then no integrated pages are added; each entry adds one page per
     * sub-question, not one for the parent.
     */
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private String actId;
    private String taskId;
    private String actType;
    /**
     * Read with getInt, so a missing extra gives 0; passed on unchanged to the result screen.
     */
    private int openType;
    private String actTitle;
    private String progress;
    /**
     * When true, pages are prefilled from the stored results, and the last page's done event
     * finishes this screen instead of submitting.
     */
    private boolean isShowAns;

    /**
     * The index in this list is the pager position; the adapter serves pages straight from it.
     */
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * One bean per page at the same index; the same instance is put in that page's arguments, and
     * the whole list is sent to the answer card and the submission.
     */
    private final ArrayList<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    /**
     * Question ids in page order, joined with commas on submit, for example ids a and b give
     * "a,b".
     */
    private final List<String> topicIds = new ArrayList<>();
    /**
     * Created on the first showLoading and reused after that.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_practice_do);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Extras are required: getExtras returns null when the intent has none, and the next line
        // would then throw.
        Bundle extras = getIntent().getExtras();
        practiceBean = extras.getParcelable("StudyPracticeBean");
        myIntegratedList = extras.getParcelableArrayList("IntegratedList");
        actId = extras.getString("ActId");
        taskId = extras.getString("TaskId");
        actType = extras.getString("ActType");
        openType = extras.getInt("OpenType");
        actTitle = extras.getString("Title");
        progress = extras.getString("Progress");
        isShowAns = extras.getBoolean("isShowAns", false);

        title = findViewById(R.id.title);
        topicNum = findViewById(R.id.topicNum);
        viewPager = findViewById(R.id.viewPager);
        title.setText(actTitle);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the answer beans as they stand when the card is clicked, so answers given so far
        // are shown.
        findViewById(R.id.ansCardLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudyPracticeDoActivity.this, StudyPracticeAnswerCardActivity.class);
                intent.putParcelableArrayListExtra("CheckList", checkList);
                startActivity(intent);
            }
        });
        // Paired with the unregister in onDestroy; subscribers run on the main thread, so they can
        // move the pager directly.
        EventBus.getDefault().register(this);
        initPages();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected StudyPracticeDoPresenter createPresenter() {
        return new StudyPracticeDoPresenter(this);
    }

    private void initPages() {
        // The call order fixes the page order; pages, checkList and topicIds all grow together, so
        // reordering these calls reorders all three alike.
        addPages(practiceBean.getRadioList(), "radio");
        addPages(practiceBean.getWhetherList(), "whether");
        addPages(practiceBean.getCheckBoxList(), "checkbox");
        addPages(practiceBean.getQuestionList(), "question");
        addPages(practiceBean.getFillList(), "fill");
        addPages(practiceBean.getPullList(), "pull");
        if (myIntegratedList != null) {
            for (StudyIntegratedBean integrated : myIntegratedList) {
                List<StudyTopicInfoMapBean> subs = integrated.getSubTopicList();
                for (int i = 0; subs != null && i < subs.size(); i++) {
                    // page() records the sub-question in checkList and topicIds; the parent
                    // integrated topic never gets an entry of its own.
                    Bundle bundle = page(subs.get(i));
                    // Moves the sub-question's subject to the sub key, then puts the parent
                    // topic's subject under the main key, so the page shows the parent stem above
                    // its sub-question.
                    bundle.putParcelable("SubStudySubjectBean", bundle.getParcelable("StudySubjectBean"));
                    bundle.putParcelable("StudySubjectBean", subject(integrated.getTopicBean()));
                    // Position is 1-based: a parent with 3 sub-questions gives pages with 1/3, 2/3
                    // and 3/3.
                    bundle.putInt("Position", i + 1);
                    bundle.putInt("TotalPosition", subs.size());
                    Fragment fragment = new StudyPracticeIntegratedFragment();
                    fragment.setArguments(bundle);
                    pages.add(fragment);
                }
            }
        }
        // Must run after every page is built, so checkList is full, and before the adapter is set.
        // After a recreate, FragmentPagerAdapter reuses fragments it finds under its tags instead
        // of calling getItem, so their beans must replace the fresh ones.
        keepRestoredAnswers(getSupportFragmentManager(), viewPager, checkList);
        // Only the visible page is resumed; the other loaded pages stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTopicNum(position);
            }
        });
        // The listener only fires on a change, so the first label is set here; with no pages it
        // reads "1/0".
        showTopicNum(0);
    }

    /**
     * Position 0 of 12 pages shows "1/12".
     */
    private void showTopicNum(int position) {
        topicNum.setText((position + 1) + "/" + pages.size());
    }

    private void addPages(List<StudyTopicInfoMapBean> topics, String type) {
        // A null list adds nothing; each topic gets a new fragment of the matching type.
        for (int i = 0; topics != null && i < topics.size(); i++) {
            Fragment fragment = fragmentOf(type);
            fragment.setArguments(page(topics.get(i)));
            pages.add(fragment);
        }
    }

    /**
     * Any type not matched, including "pull", yields the pull fragment.
     */
    private static Fragment fragmentOf(String type) {
        switch (type) {
            case "radio":
                return new StudyPracticeRadioFragment();
            case "whether":
                return new StudyPracticeWhetherFragment();
            case "checkbox":
                return new StudyPracticeCheckBoxFragment();
            case "question":
                return new StudyPracticeQuestionFragment();
            case "fill":
                return new StudyPracticeFillFragment();
            default:
                return new StudyPracticePullFragment();
        }
    }

    /**
     * Pairs the topic's info with its option list, looked up by question id; when the practice has
     * no option map, the option list is left unset.
     */
    private StudySubjectBean subject(StudyTopicInfoMapBean topic) {
        StudySubjectBean subject = new StudySubjectBean();
        subject.setInfoBean(topic.getMap());
        if (practiceBean.getOPTION() != null) {
            subject.setOptionList(practiceBean.getOPTION().get(topic.getMap().getQASTORE_ID()));
        }
        return subject;
    }

    /** The arguments of a question's page; its answer is kept for the submission and the answer card. */
    private Bundle page(StudyTopicInfoMapBean topic) {
        String topicId = topic.getMap().getQASTORE_ID();
        StudyVideoTopicCheckedBean checkedBean = new StudyVideoTopicCheckedBean();
        // The practice pages leave the points alone: a question checked right wins all of them.
        checkedBean.setSubjectPoint(topic.getMap().getSUBJECT_POINT());
        // With no result map, result is null and the bean keeps only its points.
        StudyPracticeSubmitBean result = practiceBean.getRESULT() == null ? null : practiceBean.getRESULT().get(topicId);
        // Only in review mode with a stored result is the bean prefilled; in a fresh practice it
        // starts without an answer.
        if (isShowAns && result != null) {
            checkedBean.setAnswer(result.getRESULT_CONTENT());
            checkedBean.setMindAns(result.getRESULT_CONTENT());
            // A null or empty CATCH_POINT marks the question wrong; any other text, for example
            // "5", marks it right.
            checkedBean.setIsRight(TextUtils.isEmpty(result.getCATCH_POINT()) ? "N" : "Y");
        }
        // Appended in the same call that builds the page's arguments, which keeps these lists
        // aligned with pages.
        checkList.add(checkedBean);
        topicIds.add(topicId);
        Bundle bundle = new Bundle();
        bundle.putParcelable("StudySubjectBean", subject(topic));
        bundle.putParcelable("CheckedBean", checkedBean);
        bundle.putBoolean("isShowAns", isShowAns);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicDone(StudyPracticeTopicEvent event) {
        int current = viewPager.getCurrentItem();
        if (current < pages.size() - 1) {
            viewPager.setCurrentItem(current + 1);
        } else if (isShowAns) {
            finish();
        } else {
            // Sends every question id and every answer in page order, including unanswered ones.
            mvpPresenter.submitAns(actId, taskId, practiceBean.getTestUserId(), TextUtils.join(",", topicIds),
                    StudyExamDoActivity.answersJson(checkList));
        }
    }

    @Override
    public void submitClack(StudyExamSubmitAnsResultBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);
        bundle.putInt("OpenType", openType);
        bundle.putString("Title", actTitle);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isCallApi", true);
        startActivity(StudyPracticeResultActivity.class, bundle);
        finish();
    }

    @Override
    public void submitFaild() {
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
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

    /**
     * Pages restored by the fragment manager keep their own answers, not the ones just built for
     * them; puts those into checkList, which lines up with the pager's pages, for the submission.
     */
    static void keepRestoredAnswers(FragmentManager manager, ViewPager pager, List<StudyVideoTopicCheckedBean> checkList) {
        for (int i = 0; i < checkList.size(); i++) {
            // Uses the tag that FragmentPagerAdapter gives the fragment it adds:
            // "android:switcher:", the pager's view id, ":", then the position (the default item
            // id). For pager id 7 and position 2 the tag is "android:switcher:7:2".
            Fragment restored = manager.findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            // A missing fragment or one with no arguments leaves the freshly built bean in place.
            StudyVideoTopicCheckedBean restoredBean = restored == null || restored.getArguments() == null ? null
                    : (StudyVideoTopicCheckedBean) restored.getArguments().getParcelable("CheckedBean");
            if (restoredBean != null) {
                // Replaces in place, so the list keeps one bean per page at the same index.
                checkList.set(i, restoredBean);
            }
        }
    }
}
