/*
 * Binds one answer option of a single-choice questionnaire question. Each row shows the option's
 * rich-text content, an option label from StudyConstant.OPTS chosen by row position, and a
 * radio-style label whose colours and drawable follow the option's checked flag.
 */
package com.ixlavia.study.adapter.questionnaires;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.zzhoujay.richtext.RichText;

/**
 * 问卷题目的单选选项 radio
 */
public class StudyQuestionNairesRadioAdapter extends BaseQuickAdapter<GetVoteInfoBean.DataDTO.VoteSubjectsDTO.VoteResultListDTO> {
    public StudyQuestionNairesRadioAdapter() {
        super(R.layout.study_questionnaires_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetVoteInfoBean.DataDTO.VoteSubjectsDTO.VoteResultListDTO studyQuestionNairesBean) {
        //题目选项的内容
        if (!TextUtils.isEmpty(studyQuestionNairesBean.getResultContent())){
            // RichText renders the option text with clicks disabled.
            RichText.from(studyQuestionNairesBean.getResultContent()).clickable(false).into((TextView) baseViewHolder.getView(R.id.questionContent));
        }
        // The label is OPTS at this row's position, so the row count must not exceed the OPTS
        // length, or the lookup throws ArrayIndexOutOfBoundsException.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);
        //勾选后选中( 改变颜色 )
        if (studyQuestionNairesBean.isCheck()) {
            // A checked option uses white text on the pressed radio drawable. Otherwise it uses
            // grey #666666 text on the normal radio drawable.
            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
        } else {
            baseViewHolder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }
}
