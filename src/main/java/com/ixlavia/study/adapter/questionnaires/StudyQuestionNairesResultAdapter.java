/*
 * Shows a questionnaire option's result as a row. The row's label joins the OPTS entry for the row
 * position with the option text, and a NumberProgressBar is set from the option's percentage
 * string. A missing percentage gives an empty bar, and values above 100 are capped.
 */
package com.ixlavia.study.adapter.questionnaires;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetVoteInfoBean;

public class StudyQuestionNairesResultAdapter extends BaseQuickAdapter<GetVoteInfoBean.DataDTO.VoteSubjectsDTO.VoteResultListDTO> {
    public StudyQuestionNairesResultAdapter() {
        super(R.layout.study_adapter_questionnaires_result, null);
    }

    /**
     * The label is OPTS at the layout position followed directly by the option content, so row 0
     * shows OPTS[0] then the text. Positions beyond the OPTS length throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetVoteInfoBean.DataDTO.VoteSubjectsDTO.VoteResultListDTO studyQuestionNairesBean) {
        //题目选项的内容
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()] + studyQuestionNairesBean.getResultContent());
        //各个选项结果的百分占比
        if (!EmptyUtil.isEmpty(studyQuestionNairesBean.getProportion())) {
            // The proportion is parsed as a number after stripping "%", so "45%" gives 45. A
            // decimal such as "33.3%" is rounded to the nearest whole number.
            int per = (int) Math.round(Double.parseDouble(studyQuestionNairesBean.getProportion().replace("%","").trim()));
            // A value above 100, for example 120, is clamped to 100. Values from 100 down pass
            // through unchanged. Text that is not a number throws NumberFormatException in the
            // parse above, and nothing here catches it.
            if (per > 100)
                ((NumberProgressBar) baseViewHolder.getView(R.id.numberbar)).setProgress(100);
            else
                ((NumberProgressBar) baseViewHolder.getView(R.id.numberbar)).setProgress(per);
        } else {
            ((NumberProgressBar) baseViewHolder.getView(R.id.numberbar)).setProgress(0);
        }
    }
}
