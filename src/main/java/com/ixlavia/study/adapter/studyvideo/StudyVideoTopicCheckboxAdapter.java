/*
 * Renders the multiple-choice options of a video question, using OptionListDTO items passed to the
 * constructor. convert styles checked rows as pressed, or by their right value once flag is on.
 * notifyCheckState toggles one option and rebinds only its row, leaving the others alone, so
 * several options can be checked. checkCorrect sets right values from isAnswer and turns on answer
 * mode. resetChecked undoes both so the question can be tried again.
 */
package com.ixlavia.study.adapter.studyvideo;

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

public class StudyVideoTopicCheckboxAdapter extends BaseQuickAdapter<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> {

    /**
     * This is the answer mode, which checkCorrect sets and resetChecked clears. While it is false,
     * checked rows are drawn only as pressed.
     */
    private boolean flag = false;

    /**
     * The check and right values below are written into the DTO objects of this list.
     */
    public StudyVideoTopicCheckboxAdapter(List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> data) {
        super(R.layout.study_checkbox_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO optionListDTO) {

        if (!TextUtils.isEmpty(optionListDTO.getOptionContent())) {
            RichText.from(optionListDTO.getOptionContent())
                    .clickable(false)
                    .into((TextView) baseViewHolder.getView(R.id.questionContent));
        }

        // The label comes from StudyConstant.OPTS by layout position, so a position past the end
        // of that array throws ArrayIndexOutOfBoundsException.
        baseViewHolder.setText(R.id.questionOpt, StudyConstant.OPTS[baseViewHolder.getLayoutPosition()]);

        // Unchecked rows draw the normal style in both modes, so a right value on an unchecked
        // option never shows.
        if (optionListDTO.isCheck()) {

            if (flag) {

                if (optionListDTO.isRight()) {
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

    public void notifyCheckState(int position) {

        List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> list = getData();

        for (int i = 0; i < list.size(); i++) {

            // Only the option at position toggles; the others keep their state, which allows
            // several selections.
            if (i == position) {

                if (list.get(i).isCheck()) {
                    list.get(i).setCheck(false);
                } else {
                    list.get(i).setCheck(true);
                }

            }

        }

        // Only this row is rebound, because no other option changes.
        notifyItemChanged(position);
    }

    public void checkCorrect() {

        flag = true;

        List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> list = getData();

        for (GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO bean : list) {

            if (bean.isCheck()) {

                // A checked option is right only when getIsAnswer is "Y". That value must be
                // non-null, since equals is called on it.
                if (bean.getIsAnswer().equals("Y")) {

                    bean.setRight(true);

                } else {

                    bean.setRight(false);
                }

            }

            // This marks every correct option as right, whether checked or not; convert only draws
            // it for the checked ones.
            if (bean.getIsAnswer().equals("Y")) {

                bean.setRight(true);
            }
        }

        notifyDataSetChanged();
    }

    public void resetChecked() {

        // Answer mode is cleared first, so the refresh below draws every row in the normal style.
        flag = false;
        List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> list = getData();
        for (GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO bean : list) {

            bean.setCheck(false);
            bean.setRight(false);
        }

        notifyDataSetChanged();
    }


}
