/*
 * Binds main comments into rows with the comment content, the author, the creation time and a
 * reply count. The constructor's list is handed to the base adapter as its data and is also kept
 * in mData.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetMainCommentListBean;

import java.util.List;

public class MainCommentsAdapter extends BaseQuickAdapter<GetMainCommentListBean.DataDTO> {
    private List<GetMainCommentListBean.DataDTO> mData;
    private Context mContext;

    public MainCommentsAdapter(Context context, List<GetMainCommentListBean.DataDTO> mData) {
        super(R.layout.study_main_comments_item, mData);
        this.mData = mData;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetMainCommentListBean.DataDTO bean) {
        TextView msgContent, msgName, time, num;
        msgContent = baseViewHolder.getView(R.id.msgContent);
        msgName = baseViewHolder.getView(R.id.msgName);
        time = baseViewHolder.getView(R.id.time);
        num = baseViewHolder.getView(R.id.num);
        // The bean values go straight into the views without empty checks, so each bind replaces
        // everything a reused row showed.
        msgContent.setText(bean.getMsgContent());
        msgName.setText(bean.getCreateByName());
        time.setText(bean.getCreatedDt());
        // The count follows the label "回帖" (replies), so a count of 5 reads "回帖5".
        num.setText("回帖" + bean.getCount());
    }
}
