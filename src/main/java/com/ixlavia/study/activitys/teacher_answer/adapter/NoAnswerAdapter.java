/*
 * Fills each row of the unanswered-question list with the question content, creation time, person
 * name and activity name. NoAnswerFragment owns it and swaps in the rows from each successful
 * load.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetNoAnswerBean;

public class NoAnswerAdapter extends BaseQuickAdapter<GetNoAnswerBean.DataDTO> {
    public NoAnswerAdapter() {
        // Uses the same row layout as HaveAnswerAdapter, so both lists depend on the same view
        // ids.
        super(R.layout.study_adapter_have_answer_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNoAnswerBean.DataDTO item) {
        TextView ticket = helper.getView(R.id.ticket);
        TextView name = helper.getView(R.id.name);
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        TextView count = helper.getView(R.id.count);
        TextView content = helper.getView(R.id.content);
        content.setText(item.getQuestionContent());
        time.setText(item.getCreatedDt());
        name.setText(item.getRealName());
        title.setText(item.getActivityName());
    }
}
