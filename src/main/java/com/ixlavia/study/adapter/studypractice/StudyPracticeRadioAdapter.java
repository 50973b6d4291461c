/*
 * Renders single-choice options and later grades them. notifyCheckState toggles the tapped option
 * and unchecks all the others, so at most one option stays checked. checkCorrect turns on answer
 * mode through flag and sets each option's right value from IS_ANSWER. convert then draws checked
 * rows with the right or warn style. resetChecked clears selections, right values and the mode so
 * the question can be tried again. Each of these methods rewrites the shared data list and
 * refreshes every row.
 */
package com.ixlavia.study.adapter.studypractice;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyPracticeRadioAdapter extends BaseQuickAdapter<StudyTopicOptionMapBean> {

    /**
     * This is the answer mode. When false, checked rows show as pressed. When true, which
     * checkCorrect or setFlage can set, checked rows show by their right value.
     */
    private boolean flag = false;

    public StudyPracticeRadioAdapter() {
        super(R.layout.study_videotopic_radio_item, null);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyTopicOptionMapBean studyTopicOptionMapBean) {

        if (!TextUtils.isEmpty(studyTopicOptionMapBean.getMap().getOPTION_CONTENT())) {
            RichText.from(studyTopicOptionMapBean.getMap().getOPTION_CONTENT())
                    .clickable(false)
                    .into((TextView) baseViewHolder.getView(R.id.questionContent));
        }

        // Labels come from StudyConstant.OPTS by layout position, so a position past the end of
        // that array throws ArrayIndexOutOfBoundsException.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Unchecked rows draw the normal style in both modes, so a right value on an unchecked
        // option never shows.
        if (studyTopicOptionMapBean.getMap().isChecked()) {

            if (flag) {

                if (studyTopicOptionMapBean.getMap().isRight()) {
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

    public void notifyCheckState(int position) {

        List<StudyTopicOptionMapBean> list = getData();

        for (int i = 0; i < list.size(); i++) {

            // Tapping the checked option again unchecks it and leaves none checked; every other
            // index is forced to unchecked.
            if (i == position) {

                if (list.get(i).getMap().isChecked()) {
                    list.get(i).getMap().setChecked(false);
                } else {
                    list.get(i).getMap().setChecked(true);
                }

            } else {
                list.get(i).getMap().setChecked(false);
            }

        }

        // A full refresh is needed because the previously checked option may be in any row.
        notifyDataSetChanged();

    }

    public void checkCorrect() {

        flag = true;

        List<StudyTopicOptionMapBean> list = getData();

        for (StudyTopicOptionMapBean bean : list) {

            // A checked option is right when IS_ANSWER is "Y" and wrong otherwise. IS_ANSWER must
            // be non-null, since equals is called on it.
            if (bean.getMap().isChecked()) {

                if (bean.getMap().getIS_ANSWER().equals("Y")) {

                    bean.getMap().setRight(true);

                } else {

                    bean.getMap().setRight(false);
                }

            }

            // This marks every correct option as right, whether it is checked or not; convert only
            // draws that state for the checked ones.
            if (bean.getMap().getIS_ANSWER().equals("Y")) {

                bean.getMap().setRight(true);
            }
        }

        notifyDataSetChanged();
    }

    public void resetChecked() {

        // Answer mode is cleared first, so the refresh below draws every row in the normal style.
        flag = false;
        List<StudyTopicOptionMapBean> list = getData();
        for (StudyTopicOptionMapBean bean : list) {

            bean.getMap().setChecked(false);
            bean.getMap().setRight(false);
        }

        notifyDataSetChanged();
    }

    /**
     * Sets the mode without refreshing the rows; the change shows when each row is next bound.
     */
    public void setFlage(boolean flag){
        this.flag = flag;
    }
}
