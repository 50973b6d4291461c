/*
 * Renders the option rows of a multiple-choice question and toggles which ones are selected.
 * convert paints each row from three values: the option's checked state, its right state, and the
 * adapter's flag. While flag is false, a checked row shows the pressed style. Once flag is true, a
 * checked row shows the right or warn style instead. notifyCheckState flips one option's checked
 * value and rebinds only that row, so several options can be checked at the same time.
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

public class StudyPracticeCheckboxAdapter extends BaseQuickAdapter<StudyTopicOptionMapBean> {

    /**
     * While false, checked rows only look selected; after setFlag(true), convert colors checked
     * rows by their right value instead.
     */
    private boolean flag = false;

    public StudyPracticeCheckboxAdapter() {
        super(R.layout.study_checkbox_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyTopicOptionMapBean studyTopicOptionMapBean) {

        // Rich text is loaded only for non-empty content, so an empty option leaves the view with
        // whatever text it already holds.
        if (!TextUtils.isEmpty(studyTopicOptionMapBean.getMap().getOPTION_CONTENT())) {
            RichText.from(studyTopicOptionMapBean.getMap().getOPTION_CONTENT())
                    .clickable(false)
                    .into((TextView) baseViewHolder.getView(R.id.questionContent));
        }

        // The label comes from StudyConstant.OPTS at the row's layout position, so a position past
        // the end of that array throws ArrayIndexOutOfBoundsException.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        if (studyTopicOptionMapBean.getMap().isChecked()) {

            if (flag) {

                if (studyTopicOptionMapBean.getMap().isRight()) {
                    baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                    baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_right);
                } else {
                    baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                    baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_warn);
                }

            } else {
                baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
                baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_press);
            }

        } else {
            baseViewHolder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_normal);
        }
    }

    /**
     * Only the item at position is touched and every other index is skipped; an out-of-range
     * position changes nothing but still triggers the row refresh.
     */
    public void notifyCheckState(int position) {

        List<StudyTopicOptionMapBean> list = getData();

        for (int i = 0; i < list.size(); i++) {

            if (i == position) {

                if (list.get(i).getMap().isChecked()) {
                    list.get(i).getMap().setChecked(false);
                } else {
                    list.get(i).getMap().setChecked(true);
                }

            }

        }

        notifyItemChanged(position);
    }

    /**
     * Changes the mode without refreshing, so rows show the new mode only when they are next
     * bound.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
