/*
 * Shows one open-answer subject, picked by the "postion" argument from the GetVoteInfoBean JSON
 * cached in ACache, with a text box under its title. Every edit writes the whole current text into
 * the activity's static answerListDTOList at the same index. As in the other questionnaire
 * fragments, the view is inflated and set up once, then reused on later onCreateView calls.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesActivity;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.google.gson.Gson;

/**
 * 问卷 问答题
 */
public class StudyQuestionNairesQuestionFragment extends Fragment {
    /**
     * Cached root view; once it is set, later onCreateView calls detach it from its old parent and
     * return it without running setup again.
     */
    private View mView;
    TextView questionType, questionContent;
    EditText questionEdit;
    int postion;

    private GetVoteInfoBean getVoteInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_questionnaires_question, container, false);
        initFindViewByID();
        initOnClick();
        initView();
        return mView;
    }

    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        questionEdit = mView.findViewById(R.id.questionEdit);
    }

    //初始化控件
    private void initView() {
        StudyQuestionNairesActivity activity = (StudyQuestionNairesActivity) getActivity();

        // Index into both the cached subject list and the shared answer list.
        postion = getArguments().getInt("postion");

        // If nothing is cached, getVoteInfoBean stays null and the title lookup below is skipped.
        String cachedata = ACache.get(getContext()).getAsString("GetVoteInfoBean");
        if (cachedata != null) {
            getVoteInfoBean = new Gson().fromJson(cachedata, GetVoteInfoBean.class);
            Log.e("getVoteInfoBean", new Gson().toJson(getVoteInfoBean));
        }
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after each change, so the stored answer always equals the full current text,
            // including an empty string once the box is cleared.
            @Override
            public void afterTextChanged(Editable editable) {

                Log.e("answerListDTOList",new Gson().toJson(StudyQuestionNairesActivity.answerListDTOList));
                // Needs an entry at postion in the shared list, or get throws
                // IndexOutOfBoundsException.
                StudyQuestionNairesActivity.answerListDTOList.get(postion)
                        .setAnswerId(editable.toString());
            }
        });
        // The label is set even when no cached data exists, unlike the single-choice fragment.
        questionType.setText("填空题");
        //获取题目数据
        if (getVoteInfoBean != null) {
            Log.e("填空题", getVoteInfoBean.getData().getVoteSubjects().get(postion).getSubjectTitle());
            questionContent.setText(getVoteInfoBean.getData().getVoteSubjects().get(postion).getSubjectTitle());
        }
    }

    private void initOnClick() {

    }
}
