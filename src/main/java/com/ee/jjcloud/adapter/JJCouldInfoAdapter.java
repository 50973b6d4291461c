/*
 * Binds news entries to item_information rows, setting the topic and publish date. On every bind
 * it also attaches a new listener of the base adapter's OnItemChildClickListener type to the
 * ll_info_item container.
 */
package com.ee.jjcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudInfoIndexBean;

public class JJCouldInfoAdapter extends BaseQuickAdapter<JJCloudInfoIndexBean.INFOLISTBean> {
    public JJCouldInfoAdapter() {
        super(R.layout.item_information, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JJCloudInfoIndexBean.INFOLISTBean item) {
        helper.setText(R.id.txt_title, item.getTOPIC());
        helper.setText(R.id.txt_dt, item.getPUBLIC_DT());
        helper.setOnClickListener(R.id.ll_info_item,new BaseQuickAdapter.OnItemChildClickListener());

    }
}
