/*
 * Shows one true/false (是非题) question taken from a cached exam and records the learner's choice in
 * the hosting ExaminationSubActivity. The view is built only once. initData reads the question and
 * homework indexes from the arguments, parses the JSON cached under "GetAllAttAttinfoListBean",
 * and passes that question's options to ExaminationRadioAdapter. On each option tap, the adapter
 * updates the check state and the bean is written back to the cache. Then every option's checked
 * state is copied into the activity's submitWorkQuestionJson, the question is marked right or
 * wrong, and it is flagged as answered or not in QidCheckList.
 */
package com.ixlavia.study.activitys.homeworke.examination.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationSubActivity;
import com.ixlavia.study.activitys.homeworke.examination.adapter.ExaminationRadioAdapter;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ExaminationRadioFragment extends Fragment {

    private TextView questionType, questionContent;
    private RecyclerView recyclerView;
    private View mView;
    private int size;
    /**
     * postion picks the question inside the homework entry chosen by homeWorkerAdapter_postion.
     * The same postion also indexes the activity's submitWorkQuestionJson questions and its
     * QidCheckList, so all of these lists must be in the same order.
     */
    public int postion, homeWorkerAdapter_postion;
    String qastoreContent;
    public ExaminationRadioAdapter examinationRadioAdapter;
    List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO> workQuestions;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is reused when the view is recreated. On a later call it is removed
        // from its old parent so the new container can add it. initData does not run again, so the
        // data and listener from the first call stay in place.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_studyvideo_radio, container, false);
            initFindViewByID();
            initData();
        }
        return mView;
    }

    private void initData() {
        workQuestions = new ArrayList<>();
        // A missing argument key reads as 0, so a missing index silently selects the first entry.
        // getArguments() must not return null.
        postion = getArguments().getInt("postion");
        size = getArguments().getInt("size");
        homeWorkerAdapter_postion = getArguments().getInt("homeWorkerAdapter_postion");
        String getAllAttAttinfoListBean_string = ACache.get(getContext()).getAsString("GetAllAttAttinfoListBean");
        if (getAllAttAttinfoListBean_string != null) {
            GetAllAttAttinfoListBean getAllAttAttinfoListBean = new Gson().fromJson(getAllAttAttinfoListBean_string, GetAllAttAttinfoListBean.class);

            List<GetAllAttAttinfoListBean.DataDTO> data = getAllAttAttinfoListBean.getData();
            // Both indexes must be inside the cached lists, or get throws
            // IndexOutOfBoundsException.
            workQuestions = data.get(homeWorkerAdapter_postion).getWorkQuestions();
            //题目内容
            qastoreContent = workQuestions.get(postion).getQastoreContent();

            List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> workQuestionOptions = workQuestions.get(postion).getWorkQuestionOptions();

            examinationRadioAdapter = new ExaminationRadioAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(examinationRadioAdapter);
            examinationRadioAdapter.setNewData(workQuestionOptions);
            // yChecklist gets one "Y" for each correct option. Every option's isAnswer must be
            // non-null, or equals throws. Example: flags N,Y,N,N give ["Y"].
            List<String> yChecklist = new ArrayList<>();
            List<String> checklist = new ArrayList<>();
            for (int i = 0; i <workQuestionOptions.size() ; i++) {
                if (workQuestionOptions.get(i).getIsAnswer().equals("Y")) {
                    yChecklist.add(workQuestionOptions.get(i).getIsAnswer());
                }
            }
            examinationRadioAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    examinationRadioAdapter.notifyCheckState(i);
                    // The bean parsed in initData is written back under the same key, so the cache
                    // keeps whatever state its objects hold after the adapter's update.
                    ACache.get(getContext()).put("GetAllAttAttinfoListBean", new Gson().toJson(getAllAttAttinfoListBean));

                    // The host must be an ExaminationSubActivity, or this cast throws
                    // ClassCastException.
                    ExaminationSubActivity context = (ExaminationSubActivity) getContext();
                    checklist.clear();
                    // Option i1 in the adapter must line up with option i1 in the submit copy.
                    // Each option is set to "Y" or "N", and each checked option appends its
                    // isAnswer flag to checklist in list order.
                    for (int i1 = 0; i1 < examinationRadioAdapter.getData().size(); i1++) {
                        if (examinationRadioAdapter.getData().get(i1).isCheck()) {
                            context.submitWorkQuestionJson.getWorkQuestions().get(postion).getWorkQuestionOptions().get(i1).setIsUserAnswer("Y");
                            checklist.add(examinationRadioAdapter.getData().get(i1).getIsAnswer());
                        } else {
                            context.submitWorkQuestionJson.getWorkQuestions().get(postion).getWorkQuestionOptions().get(i1).setIsUserAnswer("N");
                        }
                    }

                    // The answer is right only when the checked flags exactly equal the correct
                    // ones. With flags N,Y,N,N, checking option 1 gives ["Y"], which matches.
                    // Checking option 0 gives ["N"] and checking nothing gives [], and both count
                    // as wrong.
                    if (yChecklist.equals(checklist)) {
                        context.submitWorkQuestionJson.getWorkQuestions().get(postion).setIsAnswerRight("Y");
                    } else {
                        context.submitWorkQuestionJson.getWorkQuestions().get(postion).setIsAnswerRight("N");
                    }

                    // QidCheckList only records whether any option is checked; it does not record
                    // correctness.
                    if (checklist.size() > 0) {
                        context.QidCheckList.set(postion, "Y");
                    } else {
                        context.QidCheckList.set(postion, "N");
                    }
                }
            });
        }

        // If the cache has no entry, qastoreContent stays null and no adapter or listener is
        // attached, but the type label is still set.
        questionContent.setText(qastoreContent);
        questionType.setText("单选题");
    }

    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);
    }
}
