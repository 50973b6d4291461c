/*
 * Shows one sub-question of a composite question: the parent stem is rendered as rich text at the
 * top, and a child fragment chosen by the sub-question's type string renders the sub-question
 * itself. The header shows the sub-question position and the total, both taken from the arguments.
 * The child gets the sub-question bean plus the same checkedBean, isShowAns and index this
 * fragment received; the "question" type also gets the auto flag and rating. The child is placed
 * in R.id.container through the child fragment manager, so it lives inside this fragment.
 */
package com.ixlavia.study.fragment.exam;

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
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.zzhoujay.richtext.RichText;

public class StudyExamIntegratedFragment extends Fragment {

    TextView questionType;
    TextView questionNum;
    TextView questionContent;

    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private StudyRatingBean ratingBean;

    /**
     * position and totalPosition only feed the header text; index is only forwarded to the child.
     */
    private int index, position, totalPosition;//大题   小题   小题总数
    private StudySubjectBean sub;
    private boolean isShowAns;
    /**
     * Forwarded only to the "question" child, together with ratingBean.
     */
    private boolean auto;

    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view is returned without running initData again, so no second child fragment is
        // added.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
        initFindVieByID();
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        // The stem comes from StudySubjectBean and the sub-question from SubStudySubjectBean;
        // missing Position or TotalPosition reads as 0.
        sub = getArguments().getParcelable("SubStudySubjectBean");
        position = getArguments().getInt("Position");
        totalPosition = getArguments().getInt("TotalPosition");
        index = getArguments().getInt("index", 0);
        isShowAns = getArguments().getBoolean("isShowAns", false);
        auto = getArguments().getBoolean("auto", false);
        ratingBean = getArguments().getParcelable("Rating");
        initView();
        initData();
        return mView;
    }

    private void initFindVieByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionNum = (TextView) mView.findViewById(R.id.questionNum);
        questionContent = (TextView) mView.findViewById(R.id.questionContent);
    }

    private void initView() {
        // Example: position 2 of 5 shows "综合题(第2道小题)" and "2/5".
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
    }

    private void initData() {
        if (subjectBean != null) {
            // The stem is drawn only when the parent bean exists and has content.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT())
                        .into(questionContent);
            }
        }
        if (sub != null) {
            // A type not listed here adds no child, leaving the container empty.
            switch (sub.getInfoBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyExamRadioFragment radioFragment = new StudyExamRadioFragment();
                    Bundle radioB = new Bundle();
                    // Each child reads these same keys from its bundle, so they must match what
                    // that fragment expects.
                    radioB.putParcelable("StudySubjectBean", sub);
                    radioB.putParcelable("CheckedBean", checkedBean);
                    radioB.putBoolean("isShowAns", isShowAns);
                    radioB.putInt("index", index);
                    radioFragment.setArguments(radioB);
                    initFragment(radioFragment);
                    break;
                case "checkbox":
                    StudyExamCheckBoxFragment checkBoxFragment = new StudyExamCheckBoxFragment();
                    Bundle checkB = new Bundle();
                    checkB.putParcelable("StudySubjectBean", sub);
                    checkB.putParcelable("CheckedBean", checkedBean);
                    checkB.putBoolean("isShowAns", isShowAns);
                    checkB.putInt("index", index);
                    checkBoxFragment.setArguments(checkB);
                    initFragment(checkBoxFragment);

                    break;
                case "pull":
                    StudyExamPullFragment pullFragment = new StudyExamPullFragment();
                    Bundle pullB = new Bundle();
                    pullB.putParcelable("StudySubjectBean", sub);
                    pullB.putParcelable("CheckedBean", checkedBean);
                    pullB.putBoolean("isShowAns", isShowAns);
                    pullB.putInt("index", index);
                    pullFragment.setArguments(pullB);
                    initFragment(pullFragment);
                    break;
                case "fill":
                    StudyExamFillFragment fillFragment = new StudyExamFillFragment();
                    Bundle fillB = new Bundle();
                    fillB.putParcelable("StudySubjectBean", sub);
                    fillB.putParcelable("CheckedBean", checkedBean);
                    fillB.putBoolean("isShowAns", isShowAns);
                    fillB.putInt("index", index);
                    fillFragment.setArguments(fillB);
                    initFragment(fillFragment);
                    break;
                case "question":
                    StudyExamQuestionFragment questionFragment = new StudyExamQuestionFragment();
                    Bundle questionB = new Bundle();
                    questionB.putParcelable("StudySubjectBean", sub);
                    questionB.putParcelable("CheckedBean", checkedBean);
                    questionB.putBoolean("isShowAns", isShowAns);
                    questionB.putInt("index", index);
                    // Only this child type receives auto and Rating.
                    questionB.putBoolean("auto", auto);
                    questionB.putParcelable("Rating", ratingBean);
                    questionFragment.setArguments(questionB);
                    initFragment(questionFragment);
                    break;
                case "whether":
                    StudyExamWhetherFragment wetherFragment = new StudyExamWhetherFragment();
                    Bundle wetherB = new Bundle();
                    wetherB.putParcelable("StudySubjectBean", sub);
                    wetherB.putParcelable("CheckedBean", checkedBean);
                    wetherB.putBoolean("isShowAns", isShowAns);
                    wetherB.putInt("index", index);
                    wetherFragment.setArguments(wetherB);
                    initFragment(wetherFragment);
                    break;
            }
        }
    }

    /**
     * replace removes any child already in R.id.container before adding this one; the commit is
     * applied later, not right away.
     */
    private void initFragment(Fragment fragment) {
        FragmentManager transaction = getChildFragmentManager();
        FragmentTransaction transaction1 = transaction.beginTransaction();
        transaction1.replace(R.id.container, fragment);
        transaction1.commit();
    }

}
