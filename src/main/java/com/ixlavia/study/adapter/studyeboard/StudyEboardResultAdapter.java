/*
 * Binds each e-board result item to a row with a pass or fail icon and a title.
 */
package com.ixlavia.study.adapter.studyeboard;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyEboardResultItemBean;

public class StudyEboardResultAdapter extends BaseQuickAdapter<StudyEboardResultItemBean> {
    public StudyEboardResultAdapter() {
        super(R.layout.study_adapter_videoresult_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyEboardResultItemBean videoResultBean) {
        // "Y" sets the btn_wancheng icon and "N" sets btn_cuowu. An empty or other value leaves
        // whatever background the recycled row already had.
        if (!TextUtils.isEmpty(videoResultBean.getIsSuccess())) {
            if (videoResultBean.getIsSuccess().equals("Y")) {
                helper.setBackgroundRes(R.id.stateYNIcon, R.mipmap.btn_wancheng);
            } else if (videoResultBean.getIsSuccess().equals("N")) {
                helper.setBackgroundRes(R.id.stateYNIcon, R.mipmap.btn_cuowu);
            }
        }
        // The title is written only when non-empty; otherwise the previous text remains.
        if (!TextUtils.isEmpty(videoResultBean.getItemTitle())) {
            helper.setText(R.id.topicTitle, videoResultBean.getItemTitle());
        }
    }
}
