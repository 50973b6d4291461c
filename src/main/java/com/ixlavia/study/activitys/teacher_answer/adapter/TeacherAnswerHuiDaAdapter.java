/*
 * Shows one teacher reply per row: the answer text, its creation time, and the teacher name after
 * a fixed label. Each field is written only when it is non-empty, so a null or empty value leaves
 * that view's current text untouched.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetQuestionsBean;

public class TeacherAnswerHuiDaAdapter extends BaseQuickAdapter<GetQuestionsBean.DataDTO.StuAnswerDtosDTO.TechAnswerListDTO> {
    public TeacherAnswerHuiDaAdapter() {
        super(R.layout.study_adapter_huida_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetQuestionsBean.DataDTO.StuAnswerDtosDTO.TechAnswerListDTO item) {
        TextView content = helper.getView(R.id.contentHuiDa);
        TextView name = helper.getView(R.id.nameHuiDa);
        TextView time = helper.getView(R.id.timeHuiDa);
        if (!TextUtils.isEmpty(item.getAnswerContent())){
            content.setText(item.getAnswerContent());
        }
        if (!TextUtils.isEmpty(item.getCreatedDt())){
            time.setText(item.getCreatedDt());
        }
        // The label is added only together with a name, so it never appears on its own.
        if (!TextUtils.isEmpty(item.getTechName())){
            name.setText("辅导老师:"+item.getTechName());
        }
    }
}
