/*
 * Binds each task act to a row with its name and a finish-state icon chosen from its finish flag.
 */
package com.ixlavia.study.activitys.study.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.androidbase.utils.EmptyUtil;

import java.util.List;

public class StudySectionSubAdapter extends BaseQuickAdapter<ClassActivityInfoBean.DataDTO.ActivityTasksDTO.TaskActListDTO> {

    public StudySectionSubAdapter(List<ClassActivityInfoBean.DataDTO.ActivityTasksDTO.TaskActListDTO> taskActList) {
        super(R.layout.adapter_sectuon_sub_item, taskActList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassActivityInfoBean.DataDTO.ActivityTasksDTO.TaskActListDTO item) {
        if (!TextUtils.isEmpty(item.getActName())) {
            helper.setText(R.id.title, item.getActName());
        } else {
            // The title is set explicitly to an empty string, so a row reused for an act with no
            // name shows no title.
            helper.setText(R.id.title, "");
        }

        //完成状态
        if (!EmptyUtil.isEmpty(item.getIsFinish())) {
            // The flag is compared case-sensitively: only "Y" shows the finished icon, and any
            // other non-empty value shows the unfinished one.
            if (item.getIsFinish().equals("Y")) {
                helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.yes_finish);
            } else {
                helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.no_finish);
            }
        } else {
            // A resource id of 0 removes the background, so an act with no finish flag shows no
            // icon.
            helper.getView(R.id.ivState).setBackgroundResource(0);
        }
    }


}
