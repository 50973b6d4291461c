/*
 * Shows one sub-question of a composite question: the shared question text on top and, below it, a
 * child fragment chosen by the sub-question's type. onCreateView reads the parent subject, the
 * sub-question, the checked bean, the position and total, and the review flag from the arguments.
 * It then sets the header in initView and builds the child in initData. The child gets the
 * sub-question as its own subject, together with the same checked bean and review flag, so it
 * grades and records the answer as it would when shown on its own.
 */
package com.ixlavia.study.fragment.practice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.zzhoujay.richtext.RichText;

public class StudyPracticeIntegratedFragment extends Fragment {
    TextView questionType;
    TextView questionNum;
    TextView questionContent;
    private View mView;
    /**
     * subjectBean is the composite question whose text is shown here; sub is the sub-question
     * handed to the child fragment.
     */
    private StudySubjectBean subjectBean, sub;
    private StudyVideoTopicCheckedBean checkedBean;
    private int position;
    private int totalPosition;
    private boolean isShowAns;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused; detaching it from its old parent lets it be attached
        // again, and the child fragment is not rebuilt.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
        initFindViewByID();
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        sub = getArguments().getParcelable("SubStudySubjectBean");
        position = getArguments().getInt("Position");
        totalPosition = getArguments().getInt("TotalPosition");
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();
        return mView;
    }

    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionNum = mView.findViewById(R.id.questionNum);
        questionContent = mView.findViewById(R.id.questionContent);
    }

    private void initView() {
        // Position and total are shown exactly as passed in, with no range check.
        questionType.setText("综合题" + "(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
    }

    private void initData() {
        // The composite question's text is rendered as rich text into a plain TextView, apart from
        // the sub-question that the child shows.
        if (null != subjectBean) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }
        }
        if (sub != null) {
            // Each listed type maps to one child fragment, which gets the same three arguments
            // under the same keys; for a type not listed, no child is added.
            switch (sub.getInfoBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyPracticeRadioFragment radio = new StudyPracticeRadioFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("StudySubjectBean", sub);
                    bundle1.putParcelable("CheckedBean", checkedBean);
                    bundle1.putBoolean("isShowAns", isShowAns);
                    radio.setArguments(bundle1);
                    initFragment(radio);
                    break;

                case "checkbox":
                    StudyPracticeCheckBoxFragment checkBox = new StudyPracticeCheckBoxFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("StudySubjectBean", sub);
                    bundle2.putParcelable("CheckedBean", checkedBean);
                    bundle2.putBoolean("isShowAns", isShowAns);
                    checkBox.setArguments(bundle2);
                    initFragment(checkBox);
                    break;

                case "whether":
                    StudyPracticeWhetherFragment whethers = new StudyPracticeWhetherFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("StudySubjectBean", sub);
                    bundle3.putParcelable("CheckedBean", checkedBean);
                    bundle3.putBoolean("isShowAns", isShowAns);
                    whethers.setArguments(bundle3);
                    initFragment(whethers);
                    break;

                case "question":
                    StudyPracticeQuestionFragment question = new StudyPracticeQuestionFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("StudySubjectBean", sub);
                    bundle4.putParcelable("CheckedBean", checkedBean);
                    bundle4.putBoolean("isShowAns", isShowAns);
                    question.setArguments(bundle4);
                    initFragment(question);
                    break;

                case "fill":
                    StudyPracticeFillFragment fill = new StudyPracticeFillFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putParcelable("StudySubjectBean", sub);
                    bundle5.putParcelable("CheckedBean", checkedBean);
                    bundle5.putBoolean("isShowAns", isShowAns);
                    fill.setArguments(bundle5);
                    initFragment(fill);
                    break;

                case "pull":
                    StudyPracticePullFragment pull = new StudyPracticePullFragment();
                    Bundle bundle6 = new Bundle();
                    bundle6.putParcelable("StudySubjectBean", sub);
                    bundle6.putParcelable("CheckedBean", checkedBean);
                    bundle6.putBoolean("isShowAns", isShowAns);
                    pull.setArguments(bundle6);
                    initFragment(pull);
                    break;
            }
        }

    }

    /**
     * Uses the child fragment manager so the child lives inside this fragment. replace removes
     * whatever child the container already held, and commit schedules the change rather than
     * applying it at once.
     */
    private void initFragment(Fragment fm) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fm);
        transaction.commit();
    }
}
