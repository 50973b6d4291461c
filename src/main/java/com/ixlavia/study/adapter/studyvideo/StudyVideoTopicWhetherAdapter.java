/*
 * Shows the options of a two-choice question, keeps at most one of them picked, and after grading
 * colours the picked one by whether it is correct. The pick and grade state live in each bean's
 * map, and convert reads it on every rebind. The flag field switches convert from the picking look
 * to the graded look. Callers toggle a pick with notifyCheckState, grade with checkCorrect and
 * start over with resetChecked; each of these rebinds the whole list.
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

public class StudyVideoTopicWhetherAdapter extends BaseQuickAdapter<StudyVideoMapOptionBean> {

    /**
     * True only from a checkCorrect call until the next resetChecked call.
     */
    private boolean flag = false;

    public StudyVideoTopicWhetherAdapter() {
        super(R.layout.study_videotopic_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyVideoMapOptionBean item) {
        // When the content is empty, the text view is left as it was.
        if (!TextUtils.isEmpty(item.getMap().getOPTION_CONTENT())){
            RichText.from(item.getMap().getOPTION_CONTENT())
                    .clickable(false)
                    .into((TextView) helper.getView(R.id.questionContent));
        }
        // The label is indexed by row position, so OPTS needs an entry for every row.
        helper.setText(R.id.questionOpt, StudyConstant.OPTS[helper.getLayoutPosition()]);
        //控制单选按钮状态
        if (item.getMap().isChecked()) {
            // A graded pick shows the right or warn background according to isRight; an ungraded
            // pick shows the pressed look.
            if (flag) {
                if (item.getMap().isRight()) {
                    helper.setTextColor(R.id.questionOpt, Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
                } else {
                    helper.setTextColor(R.id.questionOpt, Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_warn);
                }
            } else {
                helper.setTextColor(R.id.questionOpt, Color.WHITE);
                helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
            }
        } else {
            helper.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    //切换各个是否的选择状态
    public void notifyCheckState(int position) {
        List<StudyVideoMapOptionBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            // With option 1 checked, tapping 1 leaves nothing checked, and tapping 0 leaves only 0
            // checked.
            if (i == position) {
                if (data.get(i).getMap().isChecked()) {
                    data.get(i).getMap().setChecked(false);
                } else {
                    data.get(i).getMap().setChecked(true);
                }
            } else {
                data.get(i).getMap().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    //设置判断题对错
    public void checkCorrect() {
        flag = true;
        for (StudyVideoMapOptionBean bean : getData()) {
            if (bean.getMap().isChecked()) {
                // IS_ANSWER must be non-null, because equals is called on it.
                if (bean.getMap().getIS_ANSWER().equals("Y")) {
                    bean.getMap().setRight(true);
                } else {
                    bean.getMap().setRight(false);
                }
            }
            // The answer is marked right even when it is not picked, but convert reads isRight
            // only on checked rows.
            if (bean.getMap().getIS_ANSWER().equals("Y")) {
                bean.getMap().setRight(true);
            }
        }
        notifyDataSetChanged();
    }

    //设置重置判断题状态
    public void resetChecked() {
        flag = false;
        for (StudyVideoMapOptionBean bean : getData()) {
            bean.getMap().setChecked(false);
            bean.getMap().setRight(false);
        }
        notifyDataSetChanged();
    }
}
