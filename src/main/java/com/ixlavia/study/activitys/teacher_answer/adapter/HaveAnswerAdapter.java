/*
 * Binds one answered-question record per list row, writing the question content, creation time,
 * person name and activity name into four text views of the item layout. HaveAnswerFragment
 * creates it and replaces its rows with setNewData after each successful load.
 */
package com.ixlavia.study.activitys.teacher_answer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetHaveAnswerBean;

public class HaveAnswerAdapter extends BaseQuickAdapter<GetHaveAnswerBean.DataDTO> {
    public HaveAnswerAdapter() {
        // No initial list is passed; rows are supplied afterwards.
        super(R.layout.study_adapter_have_answer_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHaveAnswerBean.DataDTO item) {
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
