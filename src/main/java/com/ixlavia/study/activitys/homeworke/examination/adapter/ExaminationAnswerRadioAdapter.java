/*
 * Renders each option of a submitted single-choice question as a read-only review row. It fills
 * the text and letter label and gives correct answers a white label on the right drawable,
 * whatever the user chose.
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

public class ExaminationAnswerRadioAdapter extends BaseQuickAdapter<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    public ExaminationAnswerRadioAdapter() {
        super(R.layout.study_adapter_answer_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        // Empty or null option text skips the update, so the row keeps whatever text its view last
        // held.
        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        // The row's layout position indexes StudyConstant.OPTS, so position 0 gets its first
        // entry. More options than entries throws.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        //判斷是否是正確答案
        if (workQuestionOptionsDTO.getIsAnswer().equals("Y")){
            // This branch is reached only for isAnswer equal to "Y". Any other value, including
            // lowercase, takes the plain style.
            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
        } else {
            // The label's own style from its layout: plain text colour, no background.
            baseViewHolder.setTextColor(R.id.questionOpt, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.study_text));
            // Resetting the background to 0 undoes highlighting left on a recycled row.
            baseViewHolder.setBackgroundRes(R.id.questionOpt, 0);
        }


    }
}
