/*
 * Binds the questions attached to a video to study_adapter_videotopic_item_2 rows, each with the
 * question text, a type label and an answer-state icon. The type string maps "radio", "checkbox"
 * and "whether" to single-choice, multiple-choice and true/false labels. isRight maps "Y", "N" and
 * the empty string to three different glyphs and colours. The list is passed to BaseQuickAdapter
 * when the adapter is created.
 */
package com.ixlavia.study.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetVideoInfoBean;

import java.util.List;

public class StudyVideoTopic2Adapter extends BaseQuickAdapter<GetVideoInfoBean.DataDTO.VideoQasDTO> {

    public StudyVideoTopic2Adapter(List<GetVideoInfoBean.DataDTO.VideoQasDTO> videoQasDTO) {
        super(R.layout.study_adapter_videotopic_item_2,videoQasDTO);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetVideoInfoBean.DataDTO.VideoQasDTO videoQasDTO) {
        // A null item sets nothing on the row. Each field below is written only when its value is
        // present and matches a listed case.
        if(videoQasDTO !=null){

            if(!TextUtils.isEmpty(videoQasDTO.getQastoreContent())){
                baseViewHolder.setText(R.id.topicName,videoQasDTO.getQastoreContent());
            }

            if(!TextUtils.isEmpty(videoQasDTO.getQastoreType())){
                // Any type string other than the three listed leaves the type label as it was.
                if(videoQasDTO.getQastoreType().equals("radio")){
                    baseViewHolder.setText(R.id.topicType,"单选题");
                }else if(videoQasDTO.getQastoreType().equals("checkbox")){
                    baseViewHolder.setText(R.id.topicType,"多选题");
                }else if(videoQasDTO.getQastoreType().equals("whether")){
                    baseViewHolder.setText(R.id.topicType,"是非题");
                }
            }

            // "Y" gets a blue glyph, "N" a red one and "" a light grey one. A null or any other
            // value leaves the icon as it was.
            if(videoQasDTO.getIsRight() != null){
                if (videoQasDTO.getIsRight().equals("Y")){
                    baseViewHolder.setText(R.id.stateYNIcon, "G");
                    baseViewHolder.setTextColor(R.id.stateYNIcon, Color.parseColor("#3392ff"));
                } else if (videoQasDTO.getIsRight().equals("N")){
                    baseViewHolder.setText(R.id.stateYNIcon, "@");
                    baseViewHolder.setTextColor(R.id.stateYNIcon, Color.RED);
                }else if(videoQasDTO.getIsRight().equals("")){
                    baseViewHolder.setText(R.id.stateYNIcon, "7");
                    baseViewHolder.setTextColor(R.id.stateYNIcon, Color.parseColor("#DCDCDC"));
                }
            }

        }
    }
}
