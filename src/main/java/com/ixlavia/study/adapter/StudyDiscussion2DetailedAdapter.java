/*
 * Shows discussion posts in a list, one study_main_comments1_item row per UserMessageListDTO. Each
 * row copies the message text, author name, creation date and reply count into four text views.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.NewData;

import java.util.List;

public class StudyDiscussion2DetailedAdapter extends BaseQuickAdapter<NewData.UserMessageListDTO> {
    private Context mContext;
    private List<NewData.UserMessageListDTO> mData;




    public StudyDiscussion2DetailedAdapter(Context context, List<NewData.UserMessageListDTO> data) {
        super(R.layout.study_main_comments1_item, data);
        this.mData = data;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewData.UserMessageListDTO item) {

        TextView content = holder.getView(R.id.msgContent);
        TextView sub = holder.getView(R.id.msgName);
        TextView time = holder.getView(R.id.time);
        TextView num = holder.getView(R.id.num);

        content.setText(item.getMsgContent());
        sub.setText(item.getCreateByName());
        time.setText(item.getCreatedDt());
        // The count is appended straight after the 回帖 (replies) label, so a count of 3 shows
        // "回帖3".
        num.setText("回帖"+item.getCount());
    }

}
