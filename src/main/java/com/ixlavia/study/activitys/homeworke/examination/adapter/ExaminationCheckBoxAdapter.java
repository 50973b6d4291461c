/*
 * Runs a multiple-choice option list in three phases. While answering, notifyCheckState toggles
 * options independently. checkCorrect then grades the options and switches every row into graded
 * styling, and resetChecked clears all answers and returns to answering mode. The flag field is
 * the shared mode that convert reads, while isCheck, isRight and isUserAnswer on each option hold
 * the per-row state.
 */
package com.ixlavia.study.activitys.homeworke.examination.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;

import java.util.List;

public class ExaminationCheckBoxAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    /**
     * Set to true by checkCorrect and back to false by resetChecked. It decides whether checked
     * rows show pressed or right/warn styling.
     */
    private boolean flag = false;

    public ExaminationCheckBoxAdapter() {
        super(R.layout.study_examination_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Unchecked rows always get the normal style, even after grading. A correct option the
        // user skipped therefore looks plain.
        if (workQuestionOptionsDTO.isCheck()) {
            if (flag) {
                // For a checked option, isRight is true after checkCorrect exactly when isAnswer
                // is "Y".
                if (workQuestionOptionsDTO.isRight()) {
                    baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                    baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_right);
                } else {
                    baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                    baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_warn);
                }
            } else {
                baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_press);
            }

        } else {
            baseViewHolder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_normal);
        }

    }

    /**
     * Toggles only the option at position and leaves the others alone, so several can be checked
     * at once. isUserAnswer mirrors the check as "Y" or "N", and an index outside the list matches
     * no option.
     */
    public void notifyCheckState(int position) {
        List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                if (data.get(i).isCheck()) {
                    data.get(i).setCheck(false);
                    data.get(i).setIsUserAnswer("N");

                } else {
                    data.get(i).setCheck(true);
                    data.get(i).setIsUserAnswer("Y");
                }
            }
        }

        // Only that one row changes, so only it is rebound.
        notifyItemChanged(position);
    }

    /**
     * Sets flag before rebinding so convert draws graded styles. For example, A (answer, checked),
     * B (not answer, checked) and C (answer, unchecked) end with isRight true, false and true. A
     * shows right, B warn and C normal.
     */
    public void checkCorrect() {
        flag = true;

        List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> data = getData();
        for (GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO : data) {
            if (workQuestionOptionsDTO.isCheck())  {
                if (workQuestionOptionsDTO.getIsAnswer().equals("Y")) {
                    workQuestionOptionsDTO.setRight(true);
                } else {
                    workQuestionOptionsDTO.setRight(false);
                }
            }
            // This runs for checked and unchecked options alike, so every answer option ends with
            // isRight true.
            if (workQuestionOptionsDTO.getIsAnswer().equals("Y")) {
                workQuestionOptionsDTO.setRight(true);
            }

        }

        notifyDataSetChanged();
    }

    /**
     * Leaves graded mode and clears check, right and user-answer state on every option, so the
     * next bind shows all rows normal.
     */
    public void resetChecked() {

        flag =false;
        List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> data = getData();
        for (GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO : data) {

            workQuestionOptionsDTO.setCheck(false);
            workQuestionOptionsDTO.setRight(false);
            workQuestionOptionsDTO.setIsUserAnswer("N");
        }

        notifyDataSetChanged();
    }
}
