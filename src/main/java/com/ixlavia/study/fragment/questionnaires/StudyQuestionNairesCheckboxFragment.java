/*
 * Shows one multiple-choice subject of the questionnaire, picked by the "postion" argument from
 * the GetVoteInfoBean JSON cached in ACache, and records the picks as a comma-joined id string in
 * the activity's static answerListDTOList at that same index. onCreateView builds the view once
 * per fragment instance and hands back the same view on later calls. Each row click flips that
 * row's isCheck flag in the adapter data. The activity's ischecklist2 is then rebuilt from all
 * checked rows, in list order, and becomes the stored answer.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesActivity;
import com.ixlavia.study.adapter.questionnaires.StudyQuestionNairesCheckboxAdapter;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBeanjson;
import com.google.gson.Gson;

/**
 * 问卷 多选题
 */
public class StudyQuestionNairesCheckboxFragment extends Fragment {
    /**
     * Holds the inflated root; once it is non-null, onCreateView skips inflation and setup.
     */
    private View mView;
    TextView questionType, questionContent;
    RecyclerView recyclerView;

    private StudyQuestionNairesCheckboxAdapter checkboxAdapter;
    private GetVoteInfoBean getVoteInfoBean;
    int postion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned for reuse.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_questionnaires_checkbox, container, false);
        initFindViewByID();
        initView();
        return mView;
    }

    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);
    }

    //初始化控件
    private void initView() {
        StudyQuestionNairesActivity activity = (StudyQuestionNairesActivity) getActivity();

        questionType.setText("多选题");
        // This index selects both the subject in voteSubjects and the answer slot in
        // answerListDTOList, so the two lists must line up.
        postion = getArguments().getInt("postion");
        // When the cache entry is missing, getVoteInfoBean stays null and the subject lookup at
        // the end of initView is skipped.
        String cachedata = ACache.get(getContext()).getAsString("GetVoteInfoBean");
        if (cachedata != null) {
            getVoteInfoBean = new Gson().fromJson(cachedata, GetVoteInfoBean.class);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        checkboxAdapter = new StudyQuestionNairesCheckboxAdapter();
        recyclerView.setAdapter(checkboxAdapter);

        //防止item刷新时闪烁
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        checkboxAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking a row toggles only that row; other rows keep their state, which allows
                // several picks.
                boolean ischecked = checkboxAdapter.getData().get(position).isCheck();
                if (ischecked) {
                    checkboxAdapter.getData().get(position).setCheck(false);

                } else {
                    checkboxAdapter.getData().get(position).setCheck(true);
                }

                checkboxAdapter.notifyItemChanged(position);

                // Rebuilding from scratch lets an unchecked row drop out of the list, and the
                // contains test keeps a repeated id from being added twice.
                activity.ischecklist2.clear();
                for (int i = 0; i < checkboxAdapter.getData().size(); i++) {
                    if (checkboxAdapter.getData().get(i).isCheck()) {
                        if (!activity.ischecklist2.contains(checkboxAdapter.getData().get(i).getVoteResultId())) {
                            activity.ischecklist2.add(checkboxAdapter.getData().get(i).getVoteResultId());
                        }
                    }
                }

                VoteAnswerSubmitBeanjson.AnswerListDTO answerListDTO = new VoteAnswerSubmitBeanjson.AnswerListDTO();

                answerListDTO.setVoteSubjectId(checkboxAdapter.getData().get(position).getVoteSubjectId());

                // Strips the JSON brackets and quotes, so checked ids 12 and 15 become "12,15",
                // and no checked rows become an empty string.
                String answerId = new Gson().toJson(activity.ischecklist2).replace("[", "").replace("]", "").replaceAll("\\\"", "");
                Log.e("answerListDTOList",new Gson().toJson(StudyQuestionNairesActivity.answerListDTOList));
                // Overwrites the answer for this subject on every click; the shared list must
                // already hold an entry at postion, or get throws IndexOutOfBoundsException.
                StudyQuestionNairesActivity.answerListDTOList.get(postion)
                        .setAnswerId(answerId);
            }
        });

        //获取题目数据
        if (getVoteInfoBean != null) {
            Log.e("多选题", getVoteInfoBean.getData().getVoteSubjects().get(postion).getSubjectTitle());
            questionContent.setText(getVoteInfoBean.getData().getVoteSubjects().get(postion).getSubjectTitle());
            // Rows start with whatever isCheck values came from the cached JSON.
            checkboxAdapter.setNewData(getVoteInfoBean.getData().getVoteSubjects().get(postion).getVoteResultList());
        }
    }

}
