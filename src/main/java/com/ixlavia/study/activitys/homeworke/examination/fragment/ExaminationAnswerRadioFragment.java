/*
 * Shows the result view of one single-choice question from the submitted-answers bean cached under
 * "SubmitWorkQuestionBean". It displays the question text, lists its options in
 * ExaminationAnswerRadioAdapter, and adds a colored line giving what the learner chose and what
 * was correct. On first creation onCreateView binds views, reads the arguments, loads the cached
 * bean and then builds the answer text, in that order, because each step uses fields set by the
 * earlier ones. Later calls reuse the kept view without reloading anything. Unlike the
 * multi-select result view, initView here sets no question-type label.
 */
package com.ixlavia.study.activitys.homeworke.examination.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.homeworke.examination.adapter.ExaminationAnswerRadioAdapter;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ExaminationAnswerRadioFragment extends Fragment {
    private TextView questionType;
    private TextView questionContent;
    private RecyclerView classRecyclerView;
    private View mView;
    private ExaminationAnswerRadioAdapter answerRadioAdapter;
    private int postion;
    private List<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO> workQuestions;
    private String qastoreContent;
    private List<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> workQuestionOptions;
    private String descStr;
    private TextView desc;
    private CardView card_view;
    private int homeWorkerAdapter_postion;
    private int size;
    private List<String> userAnswerList;
    private List<String> answerList;
    private TextView tv_select;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kept view is removed from any old parent and returned, which skips every init step
        // on later calls.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_answer_radio, container, false);
        }
        // View lookup comes first because initData and initView write to these views.
        initFindViewByID();

        initIntent();
        initData();
        initView();


        return mView;
    }

    private void initView() {

        // If no cached JSON was found, workQuestionOptions is still null here and this loop
        // is skipped.
        for (int i = 0; workQuestionOptions != null && i < workQuestionOptions.size(); i++) {
            // Every option flagged "Y" adds its positional label, so a question with the user's
            // pick at option 1 adds OPTS[1]. Options beyond the length of OPTS would throw.
            if (workQuestionOptions.get(i).getIsUserAnswer().equals("Y")) {
                userAnswerList.add(StudyConstant.OPTS[i]);
            }
            if (workQuestionOptions.get(i).getIsAnswer().equals("Y")) {
                answerList.add(StudyConstant.OPTS[i]);
            }
        }
        // Each list is rendered by Gson as a JSON array; if nothing was flagged the text shows []
        // for that part.
        tv_select.setText(Html.fromHtml("<div style=\"color:#1195db\">你选择的答案是:" + new Gson().toJson(userAnswerList) + "<div>"
                + "<div style=\"color:#0e932e\">正确的答案是:" + new Gson().toJson(answerList) + "<div>"));

    }

    private void initIntent() {
        workQuestions = new ArrayList<>();
        // postion indexes the question list of the cached submit bean.
        postion = getArguments().getInt("postion");
        size = getArguments().getInt("size");
        homeWorkerAdapter_postion = getArguments().getInt("homeWorkerAdapter_postion");
        // Label lists are created here so initView can append to them.
        userAnswerList = new ArrayList<>();
        answerList = new ArrayList<>();
    }

    private void initData() {
        // Without cached JSON the block is skipped, leaving the adapter unset and qastoreContent
        // and workQuestionOptions null.
        String json = ACache.get(getContext()).getAsString("SubmitWorkQuestionBean");
        if (json != null) {
            SubmitWorkQuestionBean submitWorkQuestionBean = new Gson().fromJson(json, SubmitWorkQuestionBean.class);
            workQuestions = submitWorkQuestionBean.getData().getWorkQuestions();
            qastoreContent = workQuestions.get(postion).getQastoreContent();
            descStr = workQuestions.get(postion).getQastoreDesc();
            workQuestionOptions = workQuestions.get(postion).getWorkQuestionOptions();
            classRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            answerRadioAdapter = new ExaminationAnswerRadioAdapter();
            classRecyclerView.setAdapter(answerRadioAdapter);
            answerRadioAdapter.setNewData(workQuestionOptions);
        }

        questionContent.setText(qastoreContent);
    }

    /**
     * Finds the views in the inflated mView; inflation must happen first.
     */
    private void initFindViewByID() {
        card_view = mView.findViewById(R.id.card_view);
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        classRecyclerView = mView.findViewById(R.id.classRecyclerView);
        desc = mView.findViewById(R.id.desc);
        tv_select = mView.findViewById(R.id.tv_select);
    }
}
