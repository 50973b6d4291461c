/*
 * Lists the entries inside one task, showing only the activity name in the tv_zhang view. Its item
 * type sits one level below the task type used by TeacherAnswerSub2Adapter, which in turn sits
 * below TeacherAnswerSubAdapter's type.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.ClassActivityInfoBean;

public class TeacherAnswerSub3Adapter extends BaseQuickAdapter<ClassActivityInfoBean.DataDTO.ActivityTasksDTO.TaskActListDTO> {
    public TeacherAnswerSub3Adapter() {
        super(R.layout.study_adapter_answersub3_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassActivityInfoBean.DataDTO.ActivityTasksDTO.TaskActListDTO item) {
        TextView textView = helper.getView(R.id.tv_zhang);
        textView.setText(item.getActName());
    }
}
