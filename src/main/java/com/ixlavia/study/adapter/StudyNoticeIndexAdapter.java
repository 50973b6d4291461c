package com.ixlavia.study.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoticeBean;

public class StudyNoticeIndexAdapter extends BaseQuickAdapter<StudyNoticeBean> {
    public StudyNoticeIndexAdapter() {
        super(R.layout.study_notice_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNoticeBean item) {
        // Empty fields are skipped, so a recycled row keeps the previous item's title, name or
        // time.
        if (item.getBULLETIN_TITLE() != null && item.getBULLETIN_TITLE().length() != 0)
            helper.setText(R.id.txt_title, item.getBULLETIN_TITLE());
        if (item.getREALNAME() != null && item.getREALNAME().length() != 0)
            helper.setText(R.id.txt_name, item.getREALNAME());
        if (null != item.getPUBLISH_DT() && item.getPUBLISH_DT().length() != 0)
            helper.setText(R.id.txt_time, item.getPUBLISH_DT());
        // A missing or "N" IS_OPEN shows the unread marker; every other value hides it.
        if (TextUtils.isEmpty(item.getIS_OPEN()) || item.getIS_OPEN().equals("N")) {
            helper.setVisible(R.id.rl_new, true);
        } else {
            helper.setVisible(R.id.rl_new, false);
        }
    }

    /**
     * Marks the notice read locally and redraws the whole list; it does not change stored state
     * beyond the item.
     */
    public void updateNoticeState(int position) {
        getItem(position).setIS_OPEN("Y");
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (null != getData()) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

}
