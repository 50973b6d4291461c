/*
 * Binds each task entry to a row of item_task_info. Name, description and creation date are
 * written only when the bean holds non-empty text. The status view is always given the same fixed
 * string.
 */
package com.ee.jjcloud.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudTaskInfoBean;

public class JJCloudTaskInfoAdapter extends BaseQuickAdapter<JJCloudTaskInfoBean.BeanTaskInfo> {
    public JJCloudTaskInfoAdapter() {
        super(R.layout.item_task_info, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JJCloudTaskInfoBean.BeanTaskInfo item) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value leaves that view
        // untouched.
        if (!TextUtils.isEmpty(item.getTASK_NAME())) {
            helper.setText(R.id.txt_taskName, item.getTASK_NAME());
        }
        if (!TextUtils.isEmpty(item.getTASK_DESC())) {
            helper.setText(R.id.txt_taskContent, item.getTASK_DESC());
        }
        if (!TextUtils.isEmpty(item.getCREATED_DT())) {
            helper.setText(R.id.txt_createdDT, item.getCREATED_DT());
        }
        // Set unconditionally for every item, whatever the bean contains.
        helper.setText(R.id.txt_isFinshed, "去完成");
    }
}
