/*
 * Runs a single-choice option list. notifyCheckState keeps at most one option checked,
 * checkCorrect grades every option and switches to graded styling, and resetChecked clears
 * everything and returns to answering mode. The flag field is the mode shared between these calls
 * and convert. Each option's isCheck, isRight and isUserAnswer hold the state convert draws from.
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

public class ExaminationRadioAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> {
    /**
     * False while answering and true from checkCorrect until resetChecked. convert shows right or
     * warn drawables only while it is true.
     */
    private boolean flag = false;

    public ExaminationRadioAdapter() {
        super(R.layout.study_examination_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO) {

        if (!TextUtils.isEmpty(workQuestionOptionsDTO.getOptionContent())) {
            baseViewHolder.setText(R.id.questionContent, workQuestionOptionsDTO.getOptionContent());
        }
        // The layout position indexes StudyConstant.OPTS, so the list must be no longer than that
        // array.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Unchecked rows get the normal style in both modes. After grading, only the user's own
        // choice is coloured.
        if (workQuestionOptionsDTO.isCheck()) {
            if (flag) {
                // After checkCorrect, a checked option's isRight equals whether its isAnswer is
                // "Y".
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
     * Checks the tapped option and unchecks every other one. For example, with option 0 checked,
     * tapping 2 sets 0 to false/"N" and 2 to true/"Y". Tapping 2 again leaves no option checked.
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

        // Several rows may change at once, so the whole list is rebound.
        notifyDataSetChanged();
    }

    /**
     * Sets flag first so the rebind draws graded styles. If the user checked B and A is the
     * answer, A ends isRight true and B false. B then shows warn, and A shows normal because it is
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
            // This applies to unchecked options too, so every answer option ends with isRight true
            // whatever was picked.
            if (workQuestionOptionsDTO.getIsAnswer().equals("Y")) {
                workQuestionOptionsDTO.setRight(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns to answering mode and clears check, user answer and isRight on every option, so all
     * rows redraw in the normal style.
     */
    public void resetChecked() {
        flag = false;
        List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> data = getData();
        for (GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO : data) {
            workQuestionOptionsDTO.setCheck(false);
            workQuestionOptionsDTO.setIsUserAnswer("N");
            workQuestionOptionsDTO.setRight(false);
        }

        notifyDataSetChanged();
    }


}
