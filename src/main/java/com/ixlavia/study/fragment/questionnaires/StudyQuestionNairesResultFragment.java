/*
 * Shows one subject read-only, from a VoteSubjectsDTO passed as JSON in the "voteSubjectsDTO"
 * argument. Open "question" subjects show their stored answer text in a card and hide the list.
 * Other types show their option list through the result adapter. Like the answering fragments, it
 * builds its view once and reuses it on later onCreateView calls.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixlavia.study.R;
import com.ixlavia.study.adapter.questionnaires.StudyQuestionNairesResultAdapter;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.google.gson.Gson;

/**
 * 问卷 终版之后的问卷题查询
 */
public class StudyQuestionNairesResultFragment extends Fragment {
    private View mView;
    private String voteSubjectsDTOjson;
    private GetVoteInfoBean.DataDTO.VoteSubjectsDTO voteSubjectsDTO;
    TextView questionContent;
    RecyclerView recyclerView;
    private StudyQuestionNairesResultAdapter resultAdapter;
    private TextView tv_answerId;
    private CardView card_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the already-built view after detaching it, so parsing and setup run only on the
        // first call.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_questnaires_result, container, false);
        initFindViewByID();
        initOnClick();

        // Without this argument voteSubjectsDTO stays null, and initView only sets up an empty
        // list.
        voteSubjectsDTOjson = getArguments().getString("voteSubjectsDTO");

        if (voteSubjectsDTOjson != null) {
            voteSubjectsDTO = new Gson().fromJson(voteSubjectsDTOjson, GetVoteInfoBean.DataDTO.VoteSubjectsDTO.class);
        }

        initView();
        return mView;
    }

    private void initFindViewByID() {
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);

        tv_answerId = (TextView) mView.findViewById(R.id.tv_answerId);

        card_view = (CardView) mView.findViewById(R.id.card_view);
    }

    //初始化控件
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultAdapter = new StudyQuestionNairesResultAdapter();
        recyclerView.setAdapter(resultAdapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        if (voteSubjectsDTO != null) {
            // An empty title leaves whatever text the layout provides.
            if(!TextUtils.isEmpty(voteSubjectsDTO.getSubjectTitle())){
                questionContent.setText(voteSubjectsDTO.getSubjectTitle());
            }
            // getSubjectType must be non-null here, since equals is called on it.
            if (voteSubjectsDTO.getSubjectType().equals("question")) {
                card_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // For open questions the answer text itself is held in answerId.
                tv_answerId.setText(voteSubjectsDTO.getAnswerId());
            } else {
                // With a null or empty option list, no visibility is changed, so the layout's
                // default state is shown.
                if (voteSubjectsDTO.getVoteResultList() != null && voteSubjectsDTO.getVoteResultList().size() != 0) {
                    card_view.setVisibility(View.GONE);

                    recyclerView.setVisibility(View.VISIBLE);
                    resultAdapter.setNewData(voteSubjectsDTO.getVoteResultList());

                }
            }
        }
    }

    private void initOnClick() {

    }

}
