/*
 * Shows one student's submission per row: the title, the student's name, the creation time and a
 * coloured status label. The label's text and colour are chosen from a fixed set of status values.
 * An empty status hides the label entirely.
 */
package com.ixlavia.study.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;

public class HomeWorkerSubAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> {
    public HomeWorkerSubAdapter() {
        super(R.layout.adapter_home_worker_sub_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllAttAttinfoListBean.DataDTO.AttUserListDTO item) {
        TextView title, name, time, status;
        title = helper.getView(R.id.title);
        name = helper.getView(R.id.name);
        time = helper.getView(R.id.time);
        status = helper.getView(R.id.status);
        // Title, name and time are written only when non-empty.
        if (!TextUtils.isEmpty(item.getAttTitle())) {
            title.setText(item.getAttTitle());
        }
        if (!TextUtils.isEmpty(item.getRealName())) {
            name.setText(item.getRealName());
        }
        if (!TextUtils.isEmpty(item.getCreatedDt())) {

            time.setText(item.getCreatedDt());
        }
        // A non-empty status makes the label visible, then picks its text and colour. "unsubmit"
        // shows red 未提交 (not submitted), "complete" green 完成 (complete), "unchecked" gray 待批改
        // (awaiting grading), "unpass" red 发回不合格 (returned as failed) and "unqualify" red 不合格
        // (failed).
        if (!TextUtils.isEmpty(item.getAttStudStatus())) {
            status.setVisibility(View.VISIBLE);
            if (item.getAttStudStatus().equals("unsubmit")) {
                status.setText("未提交");
                status.setTextColor(Color.RED);
            } else if (item.getAttStudStatus().equals("complete")) {
                status.setText("完成");
                status.setTextColor(Color.GREEN);
            } else if (item.getAttStudStatus().equals("unchecked")) {
                status.setText("待批改");
                status.setTextColor(Color.GRAY);
            } else if (item.getAttStudStatus().equals("unpass")) {
                status.setText("发回不合格");
                status.setTextColor(Color.RED);
            } else if (item.getAttStudStatus().equals("unqualify")) {
                status.setText("不合格");
                status.setTextColor(Color.RED);
            }

    } else {
            // GONE removes the label from the layout, so the row takes no space for it.
            status.setVisibility(View.GONE);
        }
    }
}
