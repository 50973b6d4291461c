package com.ixlavia.study.activitys.homeworke.examination.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;

/**
 * Read-only answer view for a radio question; only options flagged "Y" get the correct-answer
 * style.
 */
public class ExaminationAnswerRadioAdapter extends BaseQuickAdapter<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    public ExaminationAnswerRadioAdapter() {
        super(R.layout.study_adapter_answer_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        // Throws when the option count exceeds OPTS length, since the label comes from the row
        // position.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        TextView optView = baseViewHolder.getView(R.id.questionOpt);
        Object[] optDefaults = (Object[]) optView.getTag(R.id.questionOpt);
        if (optDefaults == null) {
            optDefaults = new Object[]{optView.getTextColors(), optView.getBackground()};
            optView.setTag(R.id.questionOpt, optDefaults);
        }

        //判斷是否是正確答案
        if (workQuestionOptionsDTO.getIsAnswer().equals("Y")){
            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
        } else {
            optView.setTextColor((ColorStateList) optDefaults[0]);
            optView.setBackgroundDrawable((Drawable) optDefaults[1]);
        }


    }
}
