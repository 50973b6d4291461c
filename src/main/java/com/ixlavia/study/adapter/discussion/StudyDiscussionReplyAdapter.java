/*
 * Binds each discussion reply to a row: its title, its rich-text content with links turned off,
 * the author's name, the time, and an avatar that Glide loads only when the image path is a URL. A
 * nested StudyCommentListView shows the sub-replies. That list and the bubble layout are visible
 * only when the reply has sub-replies. Tapping item index 2 of that list opens the reply detail
 * screen with the reply bean and this adapter's settings. removeAll empties the backing list in
 * place and refreshes the rows.
 */
package com.ixlavia.study.adapter.discussion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.widget.StudyCommentListView;
import com.zzhoujay.richtext.RichText;

public class StudyDiscussionReplyAdapter extends BaseQuickAdapter<StudyCommentBean> {
    /**
     * Set only by the one-argument constructor. With the other constructor it stays null, and the
     * avatar load falls back to the row view's context.
     */
    private Context context;
    /**
     * Set only by the two-argument constructor, so it is null after the other one. It is forwarded
     * unchanged to the detail screen.
     */
    private String mainWordCount;
    /**
     * Defaults to false when the Context constructor is used. It is passed to the detail screen as
     * "canComment".
     */
    private boolean canComment;

    public StudyDiscussionReplyAdapter(Context context) {
        super(R.layout.study_discussionreply_item, null);
        this.context = context;
    }

    public StudyDiscussionReplyAdapter(String mainWordCount, boolean canComment) {
        super(R.layout.study_discussionreply_item, null);
        this.mainWordCount = mainWordCount;
        this.canComment = canComment;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final StudyCommentBean bean) {
        baseViewHolder.setText(R.id.replyTitle, bean.getREPLY_TITLE());
        RichText.from(bean.getFORUM_CONTENT()).clickable(false).clickable(false).clickable(false).into((TextView) baseViewHolder.getView(R.id.replyContent));
        baseViewHolder.setText(R.id.replyName, bean.getUSER_NAME());
        baseViewHolder.setText(R.id.replyTime, bean.getCREATED_DT());
        //发布留言的头像
        Glide.with(baseViewHolder.itemView.getContext()).clear((CircleImageView) baseViewHolder.getView(R.id.replyIcon));
        // The default head image stays when the path is null, empty or not a URL. The placeholder
        // and error options keep it while a URL loads and if that load fails.
        baseViewHolder.setImageResource(R.id.replyIcon, R.mipmap.head);
        if (bean.getIMG_PATH()!=null && bean.getIMG_PATH().length() !=0)
            if (VerifyTool.IsUrl(bean.getIMG_PATH())){
                RequestOptions myOptions = new RequestOptions().placeholder(R.mipmap.head).error(R.mipmap.head);
                Glide.with(context != null ? context : baseViewHolder.itemView.getContext()).load(bean.getIMG_PATH()).apply(myOptions).into((CircleImageView) baseViewHolder.getView(R.id.replyIcon));
            }
        // isShow is true only when REPLY_LIST holds at least one entry, and it alone decides the
        // bubble layout's visibility below.
        boolean isShow = false;
        if (bean.getREPLY_LIST() != null && bean.getREPLY_LIST().size() > 0) {
            isShow = true;
            baseViewHolder.setVisible(R.id.commentList, true);
            ((StudyCommentListView) baseViewHolder.getView(R.id.commentList)).setDatas(bean.getREPLY_LIST());
            ((StudyCommentListView) baseViewHolder.getView(R.id.commentList)).setOnItemClickListener(new StudyCommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only a tap on the item at index 2 of the nested list opens the detail
                    // screen; taps on every other index do nothing.
                    if (position == 2) {
                        Intent intent = new Intent(BaseApplication.getContext(), StudyDiscussionReplyDetailActivity.class);
                        // The activity is started from the application context rather than an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("DetailData", bean);
                        // The layout position is read when the tap happens, not when the row was
                        // bound, so it reflects any later shifts in the list.
                        bundle.putInt("position", baseViewHolder.getLayoutPosition());
                        bundle.putString("mainWordCount", mainWordCount);
                        bundle.putString("ismyreply", "ismyreply");
                        bundle.putBoolean("canComment", canComment);
                        intent.putExtras(bundle);
                        BaseApplication.getContext().startActivity(intent);
                    }
                }
            });
        } else {
            baseViewHolder.setVisible(R.id.commentList, false);
        }
        if (isShow) {
            baseViewHolder.setVisible(R.id.bubbleLayout, true);
        } else {
            baseViewHolder.setVisible(R.id.bubbleLayout, false);
        }
    }
    /**
     * Clears the list returned by getData itself rather than replacing it, then redraws. If
     * getData returns null, nothing happens.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
