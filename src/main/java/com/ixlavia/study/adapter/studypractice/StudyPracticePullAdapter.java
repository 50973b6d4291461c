/*
 * Renders options where each chosen option is tagged with a number, shown in a label view. convert
 * shows checkedNum in the label when it is non-zero and hides the label at zero. It also paints
 * checked rows with the pressed radio style. notifyCheckState gives the number num to one option
 * in three steps. It first rejects an option that is already checked, then frees whichever option
 * held num, then marks the chosen one. The whole list is then refreshed, because the freed option
 * can be in any row.
 */
package com.ixlavia.study.adapter.studypractice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.flyco.labelview.LabelView;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyPracticePullAdapter extends BaseQuickAdapter<StudyTopicOptionMapBean> {
    public StudyPracticePullAdapter() {
        super(R.layout.study_videotopic_pull_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyTopicOptionMapBean studyTopicOptionMapBean) {

        if (!TextUtils.isEmpty(studyTopicOptionMapBean.getMap().getOPTION_CONTENT())) {

            RichText.from(studyTopicOptionMapBean.getMap().getOPTION_CONTENT())
                    .clickable(false)
                    .into((TextView) baseViewHolder.getView(R.id.questionContent));

        }

        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Zero means the option holds no number, so the label is hidden rather than showing "0".
        if (studyTopicOptionMapBean.getMap().getCheckedNum() != 0) {

            baseViewHolder.getView(R.id.labelView).setVisibility(View.VISIBLE);
            ((LabelView) baseViewHolder.getView(R.id.labelView)).setText(studyTopicOptionMapBean.getMap().getCheckedNum() + "");

        } else {
            baseViewHolder.getView(R.id.labelView).setVisibility(View.GONE);
        }

        if (studyTopicOptionMapBean.getMap().isChecked()) {

            baseViewHolder.setTextColor(R.id.questionOpt, Color.WHITE);
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);

        } else {
            baseViewHolder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            baseViewHolder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }

    }

    public void notifyCheckState(int position, int num) {

        List<StudyTopicOptionMapBean> list = getData();

        // An option that is already checked gets a toast and the method returns with no change. It
        // stays checked until another call passes its number, which frees it in the loop below.
        if (list.get(position).getMap().isChecked()) {
            ToastTool.showToast("选项不能重复选择", 2);
            return;
        }

        for (int i = 0; i < list.size(); i++) {

            // This keeps each number on at most one option. For example, with num 2, an option
            // already holding 2 is unchecked and reset to 0 before the chosen option takes 2.
            if (num == list.get(i).getMap().getCheckedNum()) {
                list.get(i).getMap().setChecked(false);
                list.get(i).getMap().setCheckedNum(0);
            }

            if (i == position) {

                if (list.get(i).getMap().isChecked()) {
                    list.get(i).getMap().setChecked(false);
                    list.get(i).getMap().setCheckedNum(0);
                } else {
                    // The number is assigned after the same-number check in this same iteration,
                    // so the target keeps the number it was just given.
                    list.get(i).getMap().setCheckedNum(num);
                    list.get(i).getMap().setChecked(true);
                }

            }

        }

        // A full refresh is needed because the option that lost its number may sit in any row, not
        // only at position.
        notifyDataSetChanged();
    }

}
