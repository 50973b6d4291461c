/*
 * One activity drives the whole answering session. onCreate reads the extras, registers with
 * EventBus, builds the pages and starts the countdown; onDestroy unregisters and stops the timer.
 * addPage keeps pages, checkList and the rating lists in step, and sums totalPoint. Page fragments
 * reach this screen only through EventBus events (next, previous, skip, submit), which move the
 * pager or call submit. submit sends either the answers or, in auto mode, the self-ratings, and
 * the presenter's success callbacks open the result screen.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamResultBean;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicInfoBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.event.StudyExamSkipEvent;
import com.ixlavia.study.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.fragment.exam.StudyExamCheckBoxFragment;
import com.ixlavia.study.fragment.exam.StudyExamFileFragment;
import com.ixlavia.study.fragment.exam.StudyExamFillFragment;
import com.ixlavia.study.fragment.exam.StudyExamIntegratedFragment;
import com.ixlavia.study.fragment.exam.StudyExamPullFragment;
import com.ixlavia.study.fragment.exam.StudyExamQuestionFragment;
import com.ixlavia.study.fragment.exam.StudyExamRadioFragment;
import com.ixlavia.study.fragment.exam.StudyExamWhetherFragment;
import com.ixlavia.study.mvp.studyexamdo.StudyExamDoPresenter;
import com.ixlavia.study.mvp.studyexamdo.StudyExamDoView;
import com.jaeger.library.StatusBarUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;
import cn.iwgang.countdownview.CountdownView;
import droidninja.filepicker.FilePickerConst;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answering an exam: one page per question (plain questions first, then the sub-questions of the
 * integrated ones, the order of the answer cards), the answer card, and the submission. With
 * isShowAns the pages show the submitted answers ("index" picks the first page); with auto as well,
 * the subjective questions are self-rated and the ratings submitted.
 */
public class StudyExamDoActivity extends MvpActivity<StudyExamDoPresenter> implements StudyExamDoView {

    LinearLayout backLayout;
    IconTextView ansCardIcon;
    TextView topicNum;
    LinearLayout ansCardLayout;
    RelativeLayout titleLayout;
    CustomViewPager viewPager;
    IconTextView inhourIcon;
    CountdownView countdownView;
    LinearLayout inhourLayout;

    private StudyExamBean studyExamBean;
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private StudyExamWorkListBean workListBean;
    private String actId;
    private String taskId;
    /**
     * openType and progress are not used here; they are only forwarded to the result screen.
     */
    private int openType;
    private String progress;
    /**
     * When true, submitAns receives "Y" and the user id as its redo arguments; otherwise both are
     * null.
     */
    private boolean isDoAgain;
    private boolean isShowAns;
    /**
     * Sends submit through submitAuto, and lets next on the last page submit even while answers
     * are shown.
     */
    private boolean auto;

    private final List<Fragment> pages = new ArrayList<>();
    /** The answer of each page, in page order; the pages' fragments write into them. */
    private final ArrayList<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    /** The self-ratings of the subjective (question and file) pages. */
    private final ArrayList<StudyRatingBean> ratingList = new ArrayList<>();
    /**
     * WORK_RESULT_IDs of the self-rated questions that already have a stored result, joined with
     * commas for submitAuto.
     */
    private final List<String> ratedResultIds = new ArrayList<>();
    /**
     * The sum of SUBJECT_POINT over every page, with unparsable values counting as 0. It is sent
     * as the total-points argument of submitAns.
     */
    private BigDecimal totalPoint = BigDecimal.ZERO;
    /**
     * Created on the first showLoading and reused after that.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_do);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        Bundle extras = getIntent().getExtras();
        studyExamBean = extras.getParcelable("StudyExamBean");
        myIntegratedList = extras.getParcelableArrayList("IntegratedList");
        // initCountdown allows this to be null, but submit reads it without a check.
        workListBean = extras.getParcelable("workList");
        actId = extras.getString("ActId");
        taskId = extras.getString("TaskId");
        openType = extras.getInt("OpenType");
        progress = extras.getString("Progress");
        isDoAgain = extras.getBoolean("isDoAgain", false);
        isShowAns = extras.getBoolean("isShowAns", false);
        auto = extras.getBoolean("auto", false);
        // Must stay paired with the unregister in onDestroy, or EventBus keeps delivering events
        // to this finished activity.
        EventBus.getDefault().register(this);
        initPages(extras.getInt("index", 0));
        initCountdown();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stopping the timer keeps its end listener from submitting after the screen is gone.
        countdownView.stop();
        super.onDestroy();
    }

    /** The file page picks its document through this screen (pickFile(getActivity())): the pick goes to the page shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only document-picker results are forwarded, and only to the page currently shown.
        // getItem returns pages by index, so the current item's position selects that fragment.
        if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {
            pages.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected StudyExamDoPresenter createPresenter() {
        return new StudyExamDoPresenter(this);
    }

    void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.ansCardLayout) {
            openAnswerCard();
        }
    }

    private void initPages(int index) {
        // Plain questions are added first, so their pages precede every sub-question's page.
        if (studyExamBean.getTopicInfoMapBeanList() != null) {
            for (StudyTopicInfoMapBean topic : studyExamBean.getTopicInfoMapBeanList()) {
                addPage(null, topic, 0, 0);
            }
        }
        if (myIntegratedList != null) {
            for (StudyIntegratedBean integrated : myIntegratedList) {
                List<StudyTopicInfoMapBean> subs = integrated.getSubTopicList();
                // Positions are 1-based within the integrated question. For example, three
                // sub-questions get positions 1, 2 and 3, each with a total of 3.
                for (int i = 0; subs != null && i < subs.size(); i++) {
                    addPage(subject(integrated.getTopicBean()), subs.get(i), i + 1, subs.size());
                }
            }
        }
        // Runs once pages and checkList are complete and before the adapter is set.
        StudyPracticeDoActivity.keepRestoredAnswers(getSupportFragmentManager(), viewPager, checkList);
        // With this behavior, only the shown page reaches the resumed state; the other pages stay
        // started.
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
        // ViewPager clamps an out-of-range index. It also fires no onPageSelected when the item is
        // already current, as with index 0, so the counter is set explicitly from getCurrentItem.
        viewPager.setCurrentItem(index);
        showTopicNum(viewPager.getCurrentItem());
    }

    private void showTopicNum(int position) {
        // For example, position 0 of 12 pages shows "1/12".
        topicNum.setText((position + 1) + "/" + pages.size());
    }

    /**
     * Builds a new subject on every call. The options come from the paper's OPTION map keyed by
     * QASTORE_ID; with no map, the option list is never set.
     */
    private StudySubjectBean subject(StudyTopicInfoMapBean topic) {
        StudySubjectBean subject = new StudySubjectBean();
        subject.setInfoBean(topic.getMap());
        Map<String, List<StudyTopicOptionMapBean>> options = studyExamBean.getOPTION();
        if (options != null) {
            subject.setOptionList(options.get(topic.getMap().getQASTORE_ID()));
        }
        return subject;
    }

    /** parent is the integrated question a sub-question belongs to, or null for a plain one. */
    private void addPage(StudySubjectBean parent, StudyTopicInfoMapBean topic, int position, int total) {
        StudyTopicInfoBean info = topic.getMap();
        // Sub-questions always use the integrated page, whatever their type. A plain question with
        // an unknown or null type gets no page, no answer slot, no rating and no points.
        Fragment fragment = parent != null ? new StudyExamIntegratedFragment() : fragmentOf(info.getQASTORE_TYPE());
        if (fragment == null) {
            return;
        }
        StudyVideoTopicCheckedBean checkedBean = new StudyVideoTopicCheckedBean();
        StudyRatingBean ratingBean = new StudyRatingBean();
        ratingBean.setTopicId(info.getQASTORE_ID());
        // Results are keyed by QASTORE_ID; without a RESULT map, no question has a result.
        StudyExamResultBean result = studyExamBean.getRESULT() == null ? null : studyExamBean.getRESULT().get(info.getQASTORE_ID());
        if (isShowAns && result != null) {
            // The pages turn the submitted option ids into letters themselves; a result with a
            // score counts as answered right, as on the result screen.
            checkedBean.setAnswer(result.getRESULT_CONTENT());
            checkedBean.setMindAns(result.getRESULT_CONTENT());
            checkedBean.setIsRight(TextUtils.isEmpty(result.getCATCH_POINT()) ? "N" : "Y");
        }
        // The check uses the question's own type, so a sub-question of type question or file is
        // rated as well.
        if ("question".equals(info.getQASTORE_TYPE()) || "file".equals(info.getQASTORE_TYPE())) {
            ratingList.add(ratingBean);
            // Questions without a stored result add only a rating, not an id.
            if (result != null && !TextUtils.isEmpty(result.getWORK_RESULT_ID())) {
                ratedResultIds.add(result.getWORK_RESULT_ID());
            }
        }
        Bundle bundle = new Bundle();
        // A sub-question page receives its parent as StudySubjectBean and itself as
        // SubStudySubjectBean, along with its place among its siblings.
        bundle.putParcelable("StudySubjectBean", parent != null ? parent : subject(topic));
        if (parent != null) {
            bundle.putParcelable("SubStudySubjectBean", subject(topic));
            bundle.putInt("Position", position);
            bundle.putInt("TotalPosition", total);
        }
        bundle.putParcelable("CheckedBean", checkedBean);
        bundle.putParcelable("Rating", ratingBean);
        // The page's own position: pages.size() is read before the add, so the first page gets 0.
        bundle.putInt("index", pages.size());
        bundle.putBoolean("isShowAns", isShowAns);
        bundle.putBoolean("auto", auto);
        fragment.setArguments(bundle);
        pages.add(fragment);
        checkList.add(checkedBean);
        // For example, SUBJECT_POINT values "5", "5" and "abc" add up to 10.
        totalPoint = totalPoint.add(point(info.getSUBJECT_POINT()));
    }

    /**
     * Returns a new page for each call; null or unknown types return null, and addPage skips them.
     */
    private static Fragment fragmentOf(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "radio":
                return new StudyExamRadioFragment();
            case "checkbox":
                return new StudyExamCheckBoxFragment();
            case "whether":
                return new StudyExamWhetherFragment();
            case "fill":
                return new StudyExamFillFragment();
            case "pull":
                return new StudyExamPullFragment();
            case "question":
                return new StudyExamQuestionFragment();
            case "file":
                return new StudyExamFileFragment();
            default:
                return null;
        }
    }

    /** While answering, the time left until the work closes (SETWORK_ETIME); at zero the paper is handed in. */
    private void initCountdown() {
        long left = 0;
        // There is no countdown while answers are shown, or when there is no work list or end
        // time.
        if (!isShowAns && workListBean != null && !TextUtils.isEmpty(workListBean.getSETWORK_ETIME())) {
            try {
                // The end time is parsed in the device's default time zone. An unparsable value
                // leaves left at 0, which hides the timer.
                Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(workListBean.getSETWORK_ETIME());
                // For example, an end time 90 seconds away gives left = 90000.
                left = end.getTime() - System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An end time already in the past also gives left ≤ 0: the timer is hidden and nothing is
        // submitted automatically.
        if (left <= 0) {
            inhourLayout.setVisibility(View.GONE);
            return;
        }
        inhourLayout.setVisibility(View.VISIBLE);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                ToastTool.showToast("测验时间已到，自动提交", 0);
                // Passing true skips the unanswered check, so the paper is handed in as it stands.
                submit(true);
            }
        });
        countdownView.start(left);
    }

    private void openAnswerCard() {
        Intent intent = new Intent(this, StudyExamAnswerCardActivity.class);
        // The list is parceled into the intent, so changes made on the card screen do not reach
        // checkList.
        intent.putParcelableArrayListExtra("CheckList", checkList);
        intent.putExtra("isShowAns", isShowAns);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextTopic(StudyExamNextTopicEvent event) {
        // Next on the last page submits: always while answering, and while showing answers only in
        // auto mode. In any other case it does nothing.
        if (event.getIndex() < pages.size() - 1) {
            viewPager.setCurrentItem(event.getIndex() + 1);
        } else if (!isShowAns || auto) {
            submit(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviousTopic(StudyExamPrevioursTopicEvent event) {
        // Previous on the first page does nothing.
        if (event.getIndex() > 0) {
            viewPager.setCurrentItem(event.getIndex() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkip(StudyExamSkipEvent event) {
        // The position is passed straight to the pager, which clamps out-of-range values.
        viewPager.setCurrentItem(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmit(StudyExamSubmitAnsEvent event) {
        // When isAnswerCard is true, the unanswered check is skipped.
        submit(event.isAnswerCard());
    }

    /**
     * Hands the paper in. Past the last page with questions left unanswered, the answer card opens
     * instead; its submit button (fromAnswerCard) hands the paper in as it is.
     */
    private void submit(boolean fromAnswerCard) {
        if (auto) {
            // Auto mode skips the unanswered check and sends the ratings, with ratedResultIds
            // joined by commas, for example "r1,r2".
            mvpPresenter.submitAuto(taskId, actId, studyExamBean.getWORK_USER_ID(), workListBean.getQUALIFIED(),
                    studyExamBean.getWORK_POINT(), ratingList, TextUtils.join(",", ratedResultIds));
            return;
        }
        int unanswered = 0;
        for (StudyVideoTopicCheckedBean checkedBean : checkList) {
            // Only a non-empty answer counts as given. For example, 10 pages with 2 empty answers
            // toast 还有2道题未作答 and open the answer card.
            if (TextUtils.isEmpty(checkedBean.getAnswer())) {
                unanswered++;
            }
        }
        if (unanswered > 0 && !fromAnswerCard) {
            ToastTool.showToast("还有" + unanswered + "道题未作答", 0);
            openAnswerCard();
            return;
        }
        String userId = studyExamBean.getWORK_USER_ID();
        // Points are sent through toPlainString, which never uses exponent form; for example, a
        // BigDecimal of 1E+1 is sent as "10".
        mvpPresenter.submitAns(workListBean.getWORK_ID(), taskId, isDoAgain ? "Y" : null, userId, studyExamBean.getQaIdsStr(),
                workListBean.getQUALIFIED(), null, workListBean.getWORK_TYPE(), isDoAgain ? userId : null,
                catchPoint(checkList).toPlainString(), totalPoint.toPlainString(), answersJson(checkList));
    }

    /**
     * Any value that does not parse, null included, counts as 0. For example, "2.5" gives 2.5 and
     * "" gives 0.
     */
    static BigDecimal point(String point) {
        try {
            return new BigDecimal(point);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** The points won on a question: its points when right (fill-in questions hold the points won). */
    static BigDecimal catchPoint(StudyVideoTopicCheckedBean checkedBean) {
        // Only "Y" earns points; "N", null or any other value gives 0. For example, a right answer
        // with SubjectPoint "5" gives 5.
        return "Y".equals(checkedBean.getIsRight()) ? point(checkedBean.getSubjectPoint()) : BigDecimal.ZERO;
    }

    /**
     * For example, three pages, right at 5 and at 3 and one wrong, give 8.
     */
    static BigDecimal catchPoint(List<StudyVideoTopicCheckedBean> checkList) {
        BigDecimal sum = BigDecimal.ZERO;
        for (StudyVideoTopicCheckedBean checkedBean : checkList) {
            sum = sum.add(catchPoint(checkedBean));
        }
        return sum;
    }

    /** The answers as sent: [{"QASTORE_ID", "RESULT_CONTENT", "CATCH_POINT"}], the form the server's results take. */
    static String answersJson(List<StudyVideoTopicCheckedBean> checkList) {
        JSONArray answers = new JSONArray();
        try {
            for (StudyVideoTopicCheckedBean checkedBean : checkList) {
                // A null answer becomes "" because JSONObject.put treats a null value as removing
                // the key.
                answers.put(new JSONObject()
                        .put("QASTORE_ID", checkedBean.getTopicId())
                        .put("RESULT_CONTENT", checkedBean.getAnswer() == null ? "" : checkedBean.getAnswer())
                        .put("CATCH_POINT", catchPoint(checkedBean).toPlainString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return answers.toString();
    }

    /**
     * Finishing this screen means back does not return to the paper.
     */
    private void showResult() {
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isCallApi", true);
        startActivity(StudyExamResultActivity.class, bundle);
        finish();
    }

    @Override
    public void submitClack(StudyExamSubmitAnsResultBean bean) {
        // Any successful submit opens the results; the returned bean is not read.
        showResult();
    }

    @Override
    public void submitAutoDone(boolean isSuccess) {
        if (isSuccess) {
            showResult();
        } else {
            ToastTool.showToast("系统繁忙,请稍后再试", 0);
        }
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
        // Does nothing if showLoading never ran or the dialog is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
