/*
 * Builds the review rows for a submitted true/false question, using the same binding rules as the
 * other answer adapters on its own layout. Options whose isAnswer is "Y" get the highlighted label
 * and the rest are reset to plain text.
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

public class ExaminationAnswerWhetherAdapter extends BaseQuickAdapter<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    public ExaminationAnswerWhetherAdapter() {
        super(R.layout.study_adapter_answer_whether_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        // The text is only written when non-empty, so an empty option leaves the view's previous
        // text in place.
        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        // The label comes from StudyConstant.OPTS by layout position. The list length must not
        // exceed that array.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        //判斷是否是正確答案
        if (workQuestionOptionsDTO.getIsAnswer().equals("Y")){
            // A null isAnswer would throw on the equals call above, so every option needs a value.
            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
        } else {
            // The label's own style from its layout: plain text colour, no background.
            baseViewHolder.setTextColor(R.id.questionOpt, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.study_text));
            // Clearing the background matters because rows are reused across options.
            baseViewHolder.setBackgroundRes(R.id.questionOpt, 0);
        }


    }
}
