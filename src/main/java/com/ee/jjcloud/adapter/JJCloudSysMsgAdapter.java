/*
 * Fills one system message row (layout item_system). The icon colour reflects the read state, and
 * the message text and creation time are shown when present. No context is kept, because no images
 * are loaded. Taps on the row container go through the base adapter's child-click handling, and
 * removeAll empties the data list in place.
 */
package com.ee.jjcloud.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudSystemMSGBean;

/**
 * 系统消息适配器
 */
public class  JJCloudSysMsgAdapter extends BaseQuickAdapter<JJCloudSystemMSGBean.BeanSystemMsg>{

    /**
     * Only the row layout is given; no data list is passed at construction.
     */
    public JJCloudSysMsgAdapter() {
        super(R.layout.item_system, null);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, JJCloudSystemMSGBean.BeanSystemMsg bean) {
        // Read state is compared case-insensitively: "Y" or "y" gives dark grey and "N" or "n"
        // gives orange. An empty or other value leaves the icon colour unchanged.
        if (!TextUtils.isEmpty(bean.getIS_READ())) {
            if (bean.getIS_READ().equalsIgnoreCase("Y")) {
                viewHolder.setTextColor(R.id.icon_systemIcon, Color.DKGRAY);
            }else if (bean.getIS_READ().equalsIgnoreCase("N")) {
                viewHolder.setTextColor(R.id.icon_systemIcon, Color.parseColor("#F5A431"));
            }
        }

        // An empty content or creation time skips its setter, leaving that text view as it was.
        if (!TextUtils.isEmpty(bean.getMSG_CONTENT())) {
            viewHolder.setText(R.id.txt_msgContent, bean.getMSG_CONTENT());
        }

        if (!TextUtils.isEmpty(bean.getCREATED_DT())) {
            viewHolder.setText(R.id.txt_createdDT, bean.getCREATED_DT());
        }
        // Taps on the whole message row are reported through the base adapter's child-click
        // listener.
        viewHolder.setOnClickListener(R.id.ll_system_msg,new OnItemChildClickListener());

    }

    /**
     * Empties the data list only; no change notification is sent here.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
        }
    }
}
