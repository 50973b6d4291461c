/*
 * Shows one option of an already submitted multiple-choice question in read-only form, with the
 * option text, a letter label and a highlighted label when the option is a correct answer. Nothing
 * is toggled here, and the caller supplies the list.
 */
package com.ixlavia.study.activitys.homeworke.examination.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;

public class ExaminationAnswerCheckBoxAdapter extends BaseQuickAdapter<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    public ExaminationAnswerCheckBoxAdapter() {
        super(R.layout.study_adapter_answer_checkbox_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        // When the option text is empty or null the view is left as it was, so a recycled row
        // keeps its earlier text.
        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        // The label is indexed by layout position, so the list can hold no more options than
        // StudyConstant.OPTS has entries.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        //判斷是否是正確答案
        if (workQuestionOptionsDTO.getIsAnswer().equals("Y")){
            // This branch needs isAnswer to be exactly "Y". A null isAnswer throws before any
            // styling happens.
            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
        } else {
            // The label's own style from its layout: plain text colour, no background.
            baseViewHolder.setTextColor(R.id.questionOpt, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.study_text));
            // Resource id 0 clears the background. Recycled rows can still hold the right-answer
            // drawable from another option.
            baseViewHolder.setBackgroundRes(R.id.questionOpt, 0);
        }

    }
}
