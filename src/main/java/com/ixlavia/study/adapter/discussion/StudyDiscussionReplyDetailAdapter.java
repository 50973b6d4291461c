/*
 * Binds each sub-reply of a discussion into a detail row, reading every field from the bean's map.
 * The row shows the title, the rich-text content, a sequence number, the author and the time, and
 * each empty text field is written as an empty string.
 */
package com.ixlavia.study.adapter.discussion;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCommentSubBean;
import com.ixlavia.study.bean.StudyCommentSubMapBean;
import com.zzhoujay.richtext.RichText;

public class StudyDiscussionReplyDetailAdapter extends BaseQuickAdapter<StudyCommentSubBean> {
    public StudyDiscussionReplyDetailAdapter() {
        super(R.layout.study_replydetail_item, null);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyCommentSubBean bean) {
        // getMap must return non-null, because every field below is read from it without a check.
        StudyCommentSubMapBean map = bean.getMap();
        // Each field is set only when it is non-empty and cleared otherwise, so a recycled row
        // does not keep the previous row's text for empty fields.
        if (map.getREPLY_TITLE()!=null && map.getREPLY_TITLE().length() !=0)
            baseViewHolder.setText(R.id.commentTitle, map.getREPLY_TITLE());
        else
            baseViewHolder.setText(R.id.commentTitle, "");
        // The content goes through RichText with its default options; unlike the reply list,
        // clicks are not switched off here.
        if (map.getFORUM_CONTENT() !=null && map.getFORUM_CONTENT().length() !=0)
            RichText.from(map.getFORUM_CONTENT()).into((TextView) baseViewHolder.getView(R.id.commentContent));
        else
            baseViewHolder.setText(R.id.commentContent, "");
        // The sequence number is the 1-based layout position, so the third row shows "#3".
        baseViewHolder.setText(R.id.commentNum, "#"+(baseViewHolder.getLayoutPosition() + 1));
        if (map.getUSER_NAME() !=null && map.getUSER_NAME().length() !=0)
            baseViewHolder.setText(R.id.commentName, map.getUSER_NAME());
        else
            baseViewHolder.setText(R.id.commentName, "");
        if (map.getCREATED_DT() !=null && map.getCREATED_DT().length() !=0)
            baseViewHolder.setText(R.id.commentTime, map.getCREATED_DT());
        else
            baseViewHolder.setText(R.id.commentTime, "");
    }
}
