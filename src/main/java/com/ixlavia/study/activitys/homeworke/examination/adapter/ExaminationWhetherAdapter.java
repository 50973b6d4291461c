/*
 * Drives the option list of a true/false question as a single choice. notifyCheckState allows at
 * most one checked option, and checkCorrect grades the options and switches rows to graded
 * styling. resetChecked clears the choice and returns to answering mode. The flag field is the
 * mode read by convert, and each option's isCheck, isRight and isUserAnswer carry the row state
 * that these calls change.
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

public class ExaminationWhetherAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    /**
     * Becomes true in checkCorrect and false in resetChecked. convert consults it only for checked
     * rows.
     */
    private boolean flag = false;

    public ExaminationWhetherAdapter() {
        super(R.layout.study_examination_whether_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {


        // Empty or null option text leaves the view unchanged, so it may show text from a recycled
        // row.
        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }

        // The label index is the layout position, so position 1 uses the second StudyConstant.OPTS
        // entry. The list must not outgrow that array.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        if (workQuestionOptionsDTO.isCheck()) {
            // While answering, a checked row shows the pressed drawable. Once graded, it shows
            // right or warn by isRight.
            if (flag) {
                if (workQuestionOptionsDTO.isRight()) {
                    baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                    baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
                } else {
                    baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                    baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_warn);
                }
            } else {
                baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
            }
        } else {
            baseViewHolder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }

    }

    /**
     * Makes the tapped option the only checked one, or unchecks it if it was already checked. For
     * example, with option 0 checked, tapping 1 gives 0 false/"N" and 1 true/"Y".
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
            }else {
                data.get(i).setCheck(false);
                data.get(i).setIsUserAnswer("N");
            }
        }

        // Other rows may lose their check, so the whole list is rebound.
        notifyDataSetChanged();
    }

    /**
     * Sets flag so the rebind shows graded styles. If the user checks the option whose isAnswer is
     * "N", that row ends isRight false and shows warn. The answer option shows normal while
     * unchecked.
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

            // This runs for every option, so answer options end with isRight true regardless of
            // the check.
            if (workQuestionOptionsDTO.getIsAnswer().equals("Y")) {
                workQuestionOptionsDTO.setRight(true);
            }

        }

        notifyDataSetChanged();
    }

    /**
     * Clears the check and user answer, sets isRight true on every option and leaves graded mode.
     * convert reads isRight only for checked rows while flag is true, and checkCorrect recomputes
     * it for checked rows, so the true value does not show.
     */
    public void resetChecked() {
        flag = false;
        List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> data = getData();
        for (GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO : data) {
            workQuestionOptionsDTO.setCheck(false);
            workQuestionOptionsDTO.setRight(true);
            workQuestionOptionsDTO.setIsUserAnswer("N");
        }

        notifyDataSetChanged();
    }
}
