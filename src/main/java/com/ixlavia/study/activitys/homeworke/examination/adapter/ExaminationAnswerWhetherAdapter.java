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
 * Answer view for a true/false question; the same "Y" rule picks the highlighted option.
 */
public class ExaminationAnswerWhetherAdapter extends BaseQuickAdapter<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    public ExaminationAnswerWhetherAdapter() {
        super(R.layout.study_adapter_answer_whether_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        // The label is taken from OPTS by row position, so OPTS must cover every row.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Keep the layout's own style of the label so a reused row can get it back.
        TextView questionOpt = (TextView) baseViewHolder.getView(R.id.questionOpt);
        if (questionOpt.getTag() == null) {
            questionOpt.setTag(new Object[]{questionOpt.getTextColors(), questionOpt.getBackground()});
        }
        Object[] defaultStyle = (Object[]) questionOpt.getTag();

        //判斷是否是正確答案
        if (workQuestionOptionsDTO.getIsAnswer().equals("Y")){
            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
        } else {
            questionOpt.setTextColor((ColorStateList) defaultStyle[0]);
            questionOpt.setBackgroundDrawable((Drawable) defaultStyle[1]);
        }


    }
}
