/*
 * Presents one video quiz question, collects the learner's choice and submits it, then shows
 * whether the answer was right with an explanation, and offers retry or continue. onCreate takes
 * the question from the TopicOption extra and picks a radio, whether or checkbox fragment by
 * question type. That fragment receives the question and a fresh StudyVideoTopicCheckedBean, which
 * the activity keeps and reads when the check button is pressed. When vedioAnswerSubmitDone
 * reports back, submitDone inflates the result and retry panels from view stubs and posts
 * StudyVideoTopicEvent 1; retry hides them and posts event 2.
 */
package com.ixlavia.study.activitys.video;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.OptionIdBeanjson;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.bean.VedioAnswerSubmitBean;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.ixlavia.study.fragment.studyvideo.StudyVideoCheckBoxFragment;
import com.ixlavia.study.fragment.studyvideo.StudyVideoRadioFragment;
import com.ixlavia.study.fragment.studyvideo.StudyVideoWhetherFragment;
import com.ixlavia.study.mvp.studyvideo.StudyVideoSubmitTopicPresenter;
import com.ixlavia.study.mvp.studyvideo.StudyVideoSubmitTopicView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class StudyVideoTopicActivity extends MvpActivity<StudyVideoSubmitTopicPresenter> implements StudyVideoSubmitTopicView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.checkBtn)
    Button checkBtn;
    /**
     * Created by the first showLoading and reused afterward.
     */
    private WaitDialog waitDialog;
    /**
     * Null until the first successful submit inflates the result panel; after that it is only
     * shown or hidden.
     */
    private ViewStub stub;
    /**
     * Null until the first successful submit inflates the retry panel, then reused the same way as
     * stub.
     */
    private ViewStub againStub;
    private StudyVideoTopicOptionBean topicOption;
    private String actId;
    /**
     * The answer holder given to the current fragment. It is null when there is no topic or the
     * type matched no case, and then the check button only shows a prompt.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private TextView correctAns;
    private TextView analyAns;
    private Button againBtn;
    private Button continueBtn;
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_videotopic);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // A missing TopicOption leaves the screen with no fragment and checkedBean null.
        topicOption = getIntent().getExtras().getParcelable("TopicOption");
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        title.setText("视频做题");
        if (topicOption != null) {
            initFragment();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("视频做题");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频做题");
        MobclickAgent.onPause(this);
    }

    private void initFragment() {
        // A null or empty type, or any type other than radio, whether and checkbox, adds no
        // fragment. The emptiness check also keeps the switch from receiving null.
        if (!TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_TYPE())) {
            switch (topicOption.getTopicBean().getQASTORE_TYPE()) {
                case "radio":
                    // Each case puts its own new checked bean under the Checked key beside the
                    // topic, and keeps that bean as checkedBean for onClick.
                    StudyVideoTopicCheckedBean radioActionBean = new StudyVideoTopicCheckedBean();
                    StudyVideoRadioFragment radioFragment = new StudyVideoRadioFragment();
                    Bundle radioBundle = new Bundle();
                    radioBundle.putParcelable("TopicOption", topicOption);
                    radioBundle.putParcelable("Checked", radioActionBean);
                    radioFragment.setArguments(radioBundle);
                    replaceTutorialFragment(radioFragment);
                    checkedBean = radioActionBean;
                    break;
                case "whether":
                    StudyVideoTopicCheckedBean whetherActionBean = new StudyVideoTopicCheckedBean();
                    StudyVideoWhetherFragment whetherFragment = new StudyVideoWhetherFragment();
                    Bundle whetherBundle = new Bundle();
                    whetherBundle.putParcelable("TopicOption", topicOption);
                    whetherBundle.putParcelable("Checked", whetherActionBean);
                    whetherFragment.setArguments(whetherBundle);
                    replaceTutorialFragment(whetherFragment);
                    checkedBean = whetherActionBean;
                    break;
                case "checkbox":
                    StudyVideoTopicCheckedBean checkedActionBean = new StudyVideoTopicCheckedBean();
                    StudyVideoCheckBoxFragment checkBoxFragment = new StudyVideoCheckBoxFragment();
                    Bundle checkBundle = new Bundle();
                    checkBundle.putParcelable("TopicOption", topicOption);
                    checkBundle.putParcelable("Checked", checkedActionBean);
                    checkBoxFragment.setArguments(checkBundle);
                    replaceTutorialFragment(checkBoxFragment);
                    checkedBean = checkedActionBean;
                    break;
            }
        }
    }


    private void replaceTutorialFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commit is asynchronous, so the fragment is attached after this returns rather than right
        // here.
        fragmentTransaction.commit();
    }

    @Override
    protected StudyVideoSubmitTopicPresenter createPresenter() {
        return new StudyVideoSubmitTopicPresenter(this);
    }

    @Override
    public void getDataFail(String baseError) {
        ToastTool.showToast(baseError, Toast.LENGTH_SHORT);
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


    @OnClick({R.id.back_layout, R.id.checkBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.checkBtn) {
            if (checkedBean != null) {
                // Submitting needs both a checkedBean and a non-empty answer; otherwise the same
                // prompt toast is shown.
                if (!TextUtils.isEmpty(checkedBean.getAnswer())) {
                    // The answer goes out as one OptionIdBeanjson (the question id and the chosen
                    // option ids), the body vedioAnswerSubmit takes.
                    OptionIdBeanjson answerJson = new OptionIdBeanjson();
                    answerJson.setQaId(checkedBean.getTopicId());
                    answerJson.setOptionId(checkedBean.getAnswer());
                    // The user id is read from the static in StudyConstant at submit time.
                    answerJson.setUserId(StudyConstant.userId);
                    // Example: one answer serializes to a JSON array that holds a single object.
                    mvpPresenter.vedioAnswerSubmit(new Gson().toJson(Collections.singletonList(answerJson)));
                } else {
                    ToastTool.showToast("请先选择答案", 2);
                }
            } else {
                ToastTool.showToast("请先选择答案", 2);
            }
        }
    }

    @Override
    public void vedioAnswerSubmitDone(VedioAnswerSubmitBean vedioAnswerSubmitBean) {
        // Every successful reply is handled as submitDone(true).
        submitDone(true);
    }

    public void submitDone(boolean success) {
        if (success) {
            // Event 1 is posted on every successful submit, including repeats after retry, before
            // the panels are built.
            EventBus.getDefault().post(new StudyVideoTopicEvent(1));
            // The first submit inflates the stub and looks up its two text views. Later submits
            // re-show the inflated panel and reuse those views.
            if (stub == null) {
                stub = (ViewStub) findViewById(R.id.viewStub);
                stub.inflate();
                correctAns = (TextView) findViewById(R.id.correctAns);
                analyAns = (TextView) findViewById(R.id.analyAns);
            } else {
                stub.setVisibility(View.VISIBLE);
            }

            if (topicOption != null) {
                // The explanation is rendered as rich text only when present; if it is empty,
                // analyAns is left unchanged.
                if (!TextUtils.isEmpty(topicOption.getTopicBean().getANS_ANALYZE()))
                    RichText.from(topicOption.getTopicBean().getANS_ANALYZE()).into(analyAns);
            }

            if (checkedBean != null) {
                // Example: isRight "Y" shows the right answer in green. Any other value shows the
                // mindAns pick and the right answer in orange-red.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAns.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#f4511e"));
                }
            }

            // The retry layout is inflated only on the first submission; later submissions re-show
            // it. checkBtn is hidden on every submission while the result shows.
            checkBtn.setVisibility(View.GONE);
            if (againStub == null) {
                againStub = (ViewStub) findViewById(R.id.doagainLayout);
                againStub.inflate();
                againBtn = (Button) findViewById(R.id.againBtn);
                // Retry hides both panels, brings back checkBtn and posts event 2. The fragment
                // stays in place, so the learner answers again in it and the next submit re-shows
                // the panels.
                againBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        againStub.setVisibility(View.GONE);
                        checkBtn.setVisibility(View.VISIBLE);
                        stub.setVisibility(View.GONE);
                        EventBus.getDefault().post(new StudyVideoTopicEvent(2));
                    }
                });
                continueBtn = (Button) findViewById(R.id.continueBtn);
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Continue goes through the overridden finish, so StudyVideoActFinishEvent
                        // is still posted.
                        finish();
                    }
                });
            } else {
                againStub.setVisibility(View.VISIBLE);
            }
        } else {
            // A false result only shows a retry prompt and leaves the panels as they are.
            ToastTool.showToast("请再试一下", 2);
        }
    }

    @Override
    public void finish() {
        // Posted before the activity closes on back, on continue and on any other call to finish.
        EventBus.getDefault().post(new StudyVideoActFinishEvent());
        super.finish();
    }
}
