/*
 * Shows an open-ended question: its rich-text body, an input box and a check button, with no
 * grading of what is typed. Each text change copies the full input into checkedBean's answer and
 * mindAns, and initView marks the answer right ("Y") before anything is typed. The first button
 * tap reveals the analysis and relabels the button; the next posts StudyPracticeTopicEvent. With
 * isShowAns set, the input is hidden and the analysis shows at once.
 */
package com.ixlavia.study.fragment.practice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * 问答题界面
 */

public class StudyPracticeQuestionFragment extends Fragment {
    TextView questionType;
    TextView questionContent;
    EditText questionEdit;
    Button checkBtn;

    private View mView;

    private ViewStub ansViewStub;
    private TextView correctAns;
    private TextView analyAns;

    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private boolean isShowAns;//是否显示答案


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its old parent and reused, so setup runs only on the
        // first call.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_question, container, false);
        initFindViewByID();
        // The listener is attached before the arguments are read; it uses subjectBean only when
        // tapped.
        initOnClick();
        // Both beans must be present, because initView and the click handler dereference them
        // without a null check.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();
        return mView;
    }

    private void initOnClick() {
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the only state: the first tap reveals the analysis, and later taps
                // post the next-question event.
                if (checkBtn.getText().equals("核对答案")) {
                    if (ansViewStub == null) {
                        // The stub inflates once; later taps only make it visible.
                        ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                        ansViewStub.inflate();
                        correctAns = mView.findViewById(R.id.correctAns);
                        analyAns = mView.findViewById(R.id.analyAns);
                    } else {
                        ansViewStub.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                        RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                    }
                    checkBtn.setText("下一题");
                } else if (checkBtn.getText().equals("下一题")) {
                    EventBus.getDefault().post(new StudyPracticeTopicEvent());
                }
            }
        });
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (TextView) mView.findViewById(R.id.questionContent);
        questionEdit = (EditText) mView.findViewById(R.id.questionEdit);
        checkBtn = (Button) mView.findViewById(R.id.checkBtn);
    }

    private void initView() {
        questionType.setText("问答题");
        checkBtn.setText("核对答案");
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        // Set before any input, so the answer is recorded as right whatever is typed, even
        // nothing.
        checkedBean.setIsRight("Y");

        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so answer and mindAns always equal the whole current
                // text; clearing the box stores "".
                checkedBean.setAnswer(questionEdit.getText().toString());
                checkedBean.setMindAns(questionEdit.getText().toString());
            }
        });

    }

    private void initData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }
            // The right answer is stored on checkedBean only; nothing in this fragment displays
            // it.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (isShowAns) {
                checkBtn.setText("下一题");
                // In review mode the input is hidden, so checkedBean's answer is not changed here.
                questionEdit.setVisibility(View.GONE);
                if (ansViewStub == null) {
                    ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = mView.findViewById(R.id.correctAns);
                    analyAns = mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }

                // The analysis is filled only when present; otherwise the inflated layout keeps
                // its default text.
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }
            }
        }
    }
}
