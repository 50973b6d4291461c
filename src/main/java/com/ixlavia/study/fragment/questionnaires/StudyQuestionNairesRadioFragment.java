/*
 * Shows one single-choice subject, picked by the "postion" argument from the GetVoteInfoBean JSON
 * cached in ACache, and stores the chosen option id in the activity's static answerListDTOList at
 * the same index. All setup happens inside the cache check, so without cached data the list has no
 * adapter and the type label stays unset. A row click clears every row and then checks at most the
 * clicked one. It rebuilds the activity's ischecklist1 from the clicked row and writes the joined
 * result as the answer.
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

import com.ixlavia.androidbase.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesActivity;
import com.ixlavia.study.adapter.questionnaires.StudyQuestionNairesRadioAdapter;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBeanjson;
import com.google.gson.Gson;

/**
 * 问卷 单选题
 */
public class StudyQuestionNairesRadioFragment extends Fragment {
    private View mView;
    TextView questionType, questionContent;
    RecyclerView recyclerView;
    /**
     * Created only when cached data exists; the click listener and the data load both depend on
     * it.
     */
    private StudyQuestionNairesRadioAdapter radioAdapter;
    private GetVoteInfoBean getVoteInfoBean;

    int postion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_questionnaires_radio, container, false);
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

        postion = getArguments().getInt("postion");
        String cachedata = ACache.get(getContext()).getAsString("GetVoteInfoBean");
        // Every later step, including label and title, runs only in this branch.
        if (cachedata != null) {
            getVoteInfoBean = new Gson().fromJson(cachedata, GetVoteInfoBean.class);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            radioAdapter = new StudyQuestionNairesRadioAdapter();
            recyclerView.setAdapter(radioAdapter);

            //防止item刷新时闪烁
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            radioAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    boolean ischecked = radioAdapter.getData().get(position).isCheck();
                    //单选 选中的唯一性
                    if (ischecked) {
                        // Clicking the row that is already checked leaves no row selected, so the
                        // answer can be cleared.
                        for (int i = 0; i < radioAdapter.getData().size(); i++) {
                            radioAdapter.getData().get(i).setCheck(false);
                        }
                    } else {
                        // Clears all rows first so that at most one stays checked.
                        for (int i = 0; i < radioAdapter.getData().size(); i++) {
                            radioAdapter.getData().get(i).setCheck(false);
                        }
                        radioAdapter.getData().get(position).setCheck(true);
                    }
                    //传值

                    activity.ischecklist1.clear();

                    // Every pass tests the clicked row, and the contains check keeps its id only
                    // once, so the list ends up with either that one id or nothing.
                    for (int i = 0; i < radioAdapter.getData().size(); i++) {
                        if (radioAdapter.getData().get(position).isCheck()) {
                            if (!activity.ischecklist1.contains(radioAdapter.getData().get(position).getVoteResultId())) {
                                activity.ischecklist1.add(radioAdapter.getData().get(position).getVoteResultId());
                            }
                        }
                    }

                    VoteAnswerSubmitBeanjson.AnswerListDTO answerListDTO = new VoteAnswerSubmitBeanjson.AnswerListDTO();

                    answerListDTO.setVoteSubjectId(radioAdapter.getData().get(position).getVoteSubjectId());


                    // A selected id 7 becomes "7"; after deselection the list is empty and the
                    // answer becomes an empty string.
                    String answerId = new Gson().toJson(activity.ischecklist1).replace("[", "").replace("]", "").replaceAll("\\\"", "");

                    Log.e("answerListDTOList",new Gson().toJson(StudyQuestionNairesActivity.answerListDTOList));
                    // Replaces the answer at this subject's slot, which must already exist in the
                    // shared list.
                    StudyQuestionNairesActivity.answerListDTOList.get(postion)
                            .setAnswerId(answerId);

                    // Every row is redrawn because unselecting the others may have changed any of
                    // them; the count comes from the same cached result list the adapter was
                    // filled with.
                    if (!EmptyUtil.isEmpty(getVoteInfoBean)) {
                        for (int i = 0; i < getVoteInfoBean.getData().getVoteSubjects().get(postion).getVoteResultList().size(); i++) {
                            radioAdapter.notifyItemChanged(i);
                        }
                    }
                }
            });
            questionType.setText("单选题");
            //获取题目数据
            Log.e("单选题", getVoteInfoBean.getData().getVoteSubjects().get(postion).getSubjectTitle());
            questionContent.setText(getVoteInfoBean.getData().getVoteSubjects().get(postion).getSubjectTitle());

            // Loads the options last, after the listener is in place.
            radioAdapter.setNewData(getVoteInfoBean.getData().getVoteSubjects().get(postion).getVoteResultList());
        }
    }

}
