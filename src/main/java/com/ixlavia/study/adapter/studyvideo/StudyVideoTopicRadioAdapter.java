/*
 * Renders single-choice options of a video question that are built from StudyVideoMapOptionBean.
 * notifyCheckState keeps at most one option checked by unchecking all but the tapped one.
 * checkCorrect switches on answer mode and sets right values from IS_ANSWER, which convert then
 * uses to pick the right or warn style for the checked row. resetChecked clears checks, right
 * values and the mode. Each of these methods rewrites the shared data and refreshes every row.
 */
package com.ixlavia.study.adapter.studyvideo;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyVideoMapOptionBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyVideoTopicRadioAdapter extends BaseQuickAdapter<StudyVideoMapOptionBean> {

    /**
     * This is the answer mode, which checkCorrect sets and resetChecked clears. While it is false,
     * a checked row is drawn only as pressed.
     */
    private boolean flag = false;

    public StudyVideoTopicRadioAdapter() {
        super(R.layout.study_videotopic_radio_item, null);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyVideoMapOptionBean studyVideoMapOptionBean) {

        if (!TextUtils.isEmpty(studyVideoMapOptionBean.getMap().getOPTION_CONTENT())) {
            RichText.from(studyVideoMapOptionBean.getMap().getOPTION_CONTENT())
                    .clickable(false)
                    .into((TextView) baseViewHolder.getView(R.id.questionContent));
        }

        // The label comes from StudyConstant.OPTS by layout position, so a position past the end
        // of that array throws ArrayIndexOutOfBoundsException.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Unchecked rows draw the normal style in both modes, so a right value on an unchecked
        // option never shows.
        if (studyVideoMapOptionBean.getMap().isChecked()) {

            if (flag) {

                if (studyVideoMapOptionBean.getMap().isRight()) {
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

        List<StudyVideoMapOptionBean> list = getData();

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

        // A full refresh is needed because the option that was unchecked may be in any row.
        notifyDataSetChanged();

    }

    public void checkCorrect() {

        flag = true;

        List<StudyVideoMapOptionBean> list = getData();

        for (StudyVideoMapOptionBean bean : list) {

            if (bean.getMap().isChecked()) {

                // A checked option is right when IS_ANSWER is "Y" and wrong otherwise. IS_ANSWER
                // must be non-null, since equals is called on it.
                if (bean.getMap().getIS_ANSWER().equals("Y")) {

                    bean.getMap().setRight(true);

                } else {

                    bean.getMap().setRight(false);
                }

            }

            // This marks every correct option as right, whether checked or not; convert only draws
            // it for the checked one.
            if (bean.getMap().getIS_ANSWER().equals("Y")) {

                bean.getMap().setRight(true);
            }
        }

        notifyDataSetChanged();
    }

    public void resetChecked() {

        // Answer mode is cleared first, so the refresh below draws every row in the normal style.
        flag = false;
        List<StudyVideoMapOptionBean> list = getData();
        for (StudyVideoMapOptionBean bean : list) {

            bean.getMap().setChecked(false);
            bean.getMap().setRight(false);
        }

        notifyDataSetChanged();
    }
}
