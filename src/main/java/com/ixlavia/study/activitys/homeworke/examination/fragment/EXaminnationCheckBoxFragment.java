/*
 * Shows one multi-select question from a cached homework bean and records the learner's picks as
 * they tap options. onCreateView inflates the layout once and, on first creation only, binds the
 * views and then runs initData, which parses the cached JSON, fills the option list and installs a
 * click listener. Each tap toggles the option in the adapter and writes the whole bean back to the
 * cache. It then copies every option's checked state into the hosting ExaminationSubActivity's
 * submitWorkQuestionJson, grades the question there and marks it as attempted in QidCheckList.
 */
package com.ixlavia.study.activitys.homeworke.examination.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationSubActivity;
import com.ixlavia.study.activitys.homeworke.examination.adapter.ExaminationCheckBoxAdapter;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EXaminnationCheckBoxFragment extends Fragment {


    /**
     * Index of this question in the chosen entry's work questions, and also in the activity's
     * submit object and QidCheckList.
     */
    private int postion;
    private int size;
    private TextView questionType;
    private TextView questionContent;
    private RecyclerView recyclerView;
    private View mView;
    public GetAllAttAttinfoListBean getAllAttAttinfoListBean;
    /**
     * Index of the entry in getData() whose questions this fragment draws from.
     */
    private int homeWorkerAdapter_postion;
    List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO> workQuestions;
    public ExaminationCheckBoxAdapter checkBoxAdapter;
    String qastoreContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A kept view is detached from its old parent before being returned, since a View cannot
        // have two parents; this branch returns early, so view binding and data loading run only
        // on first creation.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_examination_checkbox, container, false);

        }
        // Views must be bound before initData, which writes to recyclerView and both text views.
        initFindViewByID();
        initData();

        return mView;
    }

    private void initData() {
        workQuestions = new ArrayList<>();
        postion = getArguments().getInt("postion");
        size = getArguments().getInt("size");
        homeWorkerAdapter_postion = getArguments().getInt("homeWorkerAdapter_postion");
        // When nothing is cached under this key, the whole block is skipped: no adapter or
        // listener is set and qastoreContent stays null.
        String json = ACache.get(getContext()).getAsString("GetAllAttAttinfoListBean");
        if (json != null) {
            getAllAttAttinfoListBean = new Gson().fromJson(json, GetAllAttAttinfoListBean.class);
            workQuestions = getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion).getWorkQuestions();
            qastoreContent = workQuestions.get(postion).getQastoreContent();
            List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> workQuestionOptions = workQuestions.get(postion).getWorkQuestionOptions();
            checkBoxAdapter = new ExaminationCheckBoxAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(checkBoxAdapter);
            checkBoxAdapter.setNewData(workQuestionOptions);
            // yChecklist gets one "Y" per correct option, so two correct options give ["Y","Y"];
            // checklist is refilled on each tap with the isAnswer value of every checked option.
            List yChecklist = new ArrayList();
            List checklist = new ArrayList();
            for (int i = 0; i < workQuestionOptions.size(); i++) {
                if (workQuestionOptions.get(i).getIsAnswer().equals("Y")) {
                    yChecklist.add(workQuestionOptions.get(i).getIsAnswer());
                }
            }
            checkBoxAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    checkBoxAdapter.notifyCheckState(i);
                    ACache.get(getContext()).put("GetAllAttAttinfoListBean", new Gson().toJson(getAllAttAttinfoListBean));
                    // Assumes the host is ExaminationSubActivity; any other host makes this cast
                    // throw ClassCastException.
                    ExaminationSubActivity context = (ExaminationSubActivity) getContext();
                    // checklist lives outside the listener and is shared by all taps, so it is
                    // emptied and rebuilt from the adapter's current state each time.
                    checklist.clear();
                    for (int j = 0; j < checkBoxAdapter.getData().size(); j++) {
                        if (checkBoxAdapter.getData().get(j).isCheck()) {
                            // Option j in the adapter is mapped to option j of the same question
                            // in the submit object, so both must list their options in the same
                            // order.
                            context.submitWorkQuestionJson.getWorkQuestions().get(postion).getWorkQuestionOptions().get(j).setIsUserAnswer("Y");

                            checklist.add(checkBoxAdapter.getData().get(j).getIsAnswer());
                        } else {
                            context.submitWorkQuestionJson.getWorkQuestions().get(postion).getWorkQuestionOptions().get(j).setIsUserAnswer("N");


                        }
                        //判断当前的试题是否回答正确
                        if (checkBoxAdapter.getData().get(i).isRight()) {
                            context.submitWorkQuestionJson.getWorkQuestions().get(postion).setIsAnswerRight("Y");

                        }

                    }
                    // List equality compares element by element. With correct options A and C
                    // (yChecklist ["Y","Y"]), checking A and C gives ["Y","Y"] and "Y". Checking A
                    // and B gives ["Y","N"] and checking only A gives ["Y"], both "N". With no
                    // correct option and nothing checked, both lists are empty and the result is
                    // "Y".
                    if (yChecklist.equals(checklist)) {
                        context.submitWorkQuestionJson.getWorkQuestions().get(postion).setIsAnswerRight("Y");
                    } else {
                        context.submitWorkQuestionJson.getWorkQuestions().get(postion).setIsAnswerRight("N");
                    }

                    //有没有做题，记录一下
                    if (checklist.size() > 0)
                        context.QidCheckList.set(postion, "Y");
                    else
                        context.QidCheckList.set(postion, "N");

                }
            });
        }
        // Runs whether or not the cache held data, so without cached JSON the content is set to
        // null.
        questionContent.setText(qastoreContent);
        questionType.setText("多选题");

    }

    /**
     * Looks up the three views in mView; it needs the inflated view and must run before initData.
     */
    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);
    }
}
