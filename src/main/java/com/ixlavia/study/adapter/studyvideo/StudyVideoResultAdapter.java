/*
 * Binds one row per quiz result, setting a state icon chosen by isSuccess and the item's title
 * text.
 */
package com.ixlavia.study.adapter.studyvideo;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoResultItemBean;

/**
 * 描 述:课堂测验结果adapter
 */
public class StudyVideoResultAdapter extends BaseQuickAdapter<StudyVideoResultItemBean> {



    public StudyVideoResultAdapter() {
        super(R.layout.study_adapter_videoresult_item, null);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyVideoResultItemBean studyVideoResultItemBean) {

        if (!TextUtils.isEmpty(studyVideoResultItemBean.getIsSuccess())) {
            // "Y" sets btn_wancheng and "N" sets btn_cuowu as the background. An empty value, or
            // any other value, leaves the view's existing background in place.
            if (studyVideoResultItemBean.getIsSuccess().equals("Y")) {
                baseViewHolder.setBackgroundRes(R.id.stateYNIcon, R.mipmap.btn_wancheng);
            } else if (studyVideoResultItemBean.getIsSuccess().equals("N")) {
                baseViewHolder.setBackgroundRes(R.id.stateYNIcon, R.mipmap.btn_cuowu);
            }
        }

        // An empty title leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(studyVideoResultItemBean.getItemTitle())) {
            baseViewHolder.setText(R.id.topicTitle,studyVideoResultItemBean.getItemTitle());
        }
    }
}
