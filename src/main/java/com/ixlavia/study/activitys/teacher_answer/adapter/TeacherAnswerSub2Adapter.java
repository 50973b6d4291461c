/*
 * Lists the tasks of one class activity, one row per task, writing only the task name into the
 * tv_zhang text view.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.ClassActivityInfoBean;

public class TeacherAnswerSub2Adapter extends BaseQuickAdapter<ClassActivityInfoBean.DataDTO.ActivityTasksDTO> {
    public TeacherAnswerSub2Adapter() {
        // Starts without a list; rows are supplied later.
        super(R.layout.study_adapter_answersub2_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassActivityInfoBean.DataDTO.ActivityTasksDTO item) {
        TextView textView = helper.getView(R.id.tv_zhang);
        textView.setText(item.getTaskName());
    }
}
