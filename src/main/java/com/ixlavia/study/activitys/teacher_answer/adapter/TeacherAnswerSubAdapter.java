/*
 * Lists class activities, one row per activity, putting only the activity name into the tv_zhang
 * view. Its item type contains the nested task type that TeacherAnswerSub2Adapter displays.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.ClassActivityInfoBean;

public class TeacherAnswerSubAdapter extends BaseQuickAdapter<ClassActivityInfoBean.DataDTO> {
    public TeacherAnswerSubAdapter() {
        super(R.layout.study_adapter_answersub_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassActivityInfoBean.DataDTO item) {
        TextView textView = helper.getView(R.id.tv_zhang);
        textView.setText(item.getActivityName());
    }
}
