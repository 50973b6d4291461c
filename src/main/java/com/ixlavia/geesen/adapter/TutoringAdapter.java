/*
 * Binds one live tutoring session to a list row: start month and day, session name, tutor,
 * participant count and the start and finish times, each with a fixed label or suffix.
 */
package com.ixlavia.geesen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.BeanLiveInfo;

public class TutoringAdapter extends BaseQuickAdapter<BeanLiveInfo> {


    public TutoringAdapter() {
        // Starts with no data; rows arrive later through the adapter's load-more calls.
        super(R.layout.item_living_layout,null);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BeanLiveInfo data) {
        baseViewHolder.setText(R.id.month,data.getONLINETUTOR_START_M()+"月");
        baseViewHolder.setText(R.id.date,data.getONLINETUTOR_START_D());
        baseViewHolder.setText(R.id.course,"[在线辅导]"+data.getONLINETUTOR_NAME());
        baseViewHolder.setText(R.id.teacher,"辅导老师："+data.getREALNAME());
        baseViewHolder.setText(R.id.counts,"辅导人数："+data.getPARTICIPATE_NUM()+"人");
        baseViewHolder.setText(R.id.tv_starTime,"辅导开始时间："+data.getONLINETUTOR_START());
        baseViewHolder.setText(R.id.tv_overTime,"辅导结束时间："+data.getONLINETUTOR_FINISH());
    }
}
