/*
 * Renders the options of a true/false video question and stores the learner's pick and its grading
 * on the option beans themselves. Taps go through notifyCheckState, grading through checkCorrect
 * and a retry through resetChecked. Each of these rewrites flags on the beans in the list and then
 * redraws all rows. The flag field switches convert from showing the selection to showing whether
 * that selection was right.
 */
package com.ixlavia.study.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * Description：视频资源问题 对错题适配器
 */
public class StudyVideoTopicWhetherAdapter2 extends BaseQuickAdapter<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> {

    /**
     * Grading mode: false while the learner is choosing, true after checkCorrect, false again
     * after resetChecked.
     */
    private boolean flag = false;

    public StudyVideoTopicWhetherAdapter2(List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> list) {
        super(R.layout.study_videotopic_radio_item2, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO qasData) {
        if (!TextUtils.isEmpty(qasData.getOptionContent())) {
            RichText.from(qasData.getOptionContent()).clickable(false).into((TextView) baseViewHolder.getView(R.id.questionContent));
        }
        // The letter comes from OPTS at the row's layout position, so OPTS needs at least as many
        // entries as there are options.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Only a checked row can show right or warn colours. Every other row stays grey and normal
        // in both modes.
        if (qasData.isCheck()) {
            if (flag) {
                if (qasData.isRight()) {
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
     * 刷新对应选项
     */
    public void notifyCheckState(int position) {
        List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> data = getData();
        // Acts as a toggle on the tapped row and clears every other row. Example: tapping position
        // 0 twice leaves no option checked.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                if (data.get(i).isCheck()) {
                    data.get(i).setCheck(false);
                } else {
                    data.get(i).setCheck(true);
                }
            } else {
                data.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 展示 已选答案对错
     */
    public void checkCorrect() {
        // Must be set before the refresh below, or checked rows would keep the pressed theme.
        flag = true;

        List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> data = getData();
        for (GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO itemBean : data) {
            if (itemBean.isCheck()) {
                // A null getIsAnswer would throw here. Only the exact value "Y" marks the checked
                // option right.
                if (itemBean.getIsAnswer().equals("Y")) {
                    itemBean.setRight(true);
                } else {
                    itemBean.setRight(false);
                }
            }
            // Also marks every answer option right. Because convert ignores right on unchecked
            // rows, only the checked row's colour changes.
            if (itemBean.getIsAnswer().equals("Y")) {
                itemBean.setRight(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 重置题目
     */
    public void resetChecked() {
        flag = false;
        List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> data = getData();
        for (GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO itemBean : data) {
            itemBean.setCheck(false);
            // Reset leaves right=true on every option. No row shows this flag until checkCorrect
            // runs again and recomputes right for the checked option.
            itemBean.setRight(true);
        }
        notifyDataSetChanged();
    }

}
