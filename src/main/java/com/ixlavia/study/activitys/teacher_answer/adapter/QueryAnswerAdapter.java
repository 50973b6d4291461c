/*
 * Renders a student question with a count of teacher replies. The text fields come from the nested
 * student question object, and the count view shows a fixed label followed by the size of the
 * teacher answer list. Each bind also registers a click listener on the ll_shanchu child view.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetQuestionsBean;

public class QueryAnswerAdapter extends BaseQuickAdapter<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> {
    public QueryAnswerAdapter() {
        super(R.layout.study_adapter_getquestion_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetQuestionsBean.DataDTO.StuAnswerDtosDTO item) {
        TextView ticket = helper.getView(R.id.ticket);
        TextView name = helper.getView(R.id.name);
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        TextView count = helper.getView(R.id.count);
        TextView content = helper.getView(R.id.content);
        ImageView shanchu = helper.getView(R.id.shanchu);
        // getStudQuestion() and getTechAnswerList() must both be non-null, or the bind throws.
        content.setText(item.getStudQuestion().getQuestionContent());
        time.setText(item.getStudQuestion().getCreatedDt());
        name.setText(item.getStudQuestion().getRealName());
        title.setText(item.getStudQuestion().getActivityName());
        // For example, a record with three teacher answers shows the label followed by 3.
        count.setText("解答:"+item.getTechAnswerList().size());
        helper.setOnClickListener(R.id.ll_shanchu,new BaseQuickAdapter.OnItemChildClickListener());
    }
}
