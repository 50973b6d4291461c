/*
 * Binds the replies to a question to study_item_questiondetail rows. Each row shows the reply
 * text, author name and date, plus a nested StudyQuestionCommentView that receives the reply's
 * comment list. The data list starts empty and is supplied later through BaseQuickAdapter.
 */
package com.ixlavia.study.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionReplyBean;
import com.ixlavia.study.widget.StudyQuestionCommentView;

public class StudyQuestionDetailAdapter extends BaseQuickAdapter<StudyQuestionReplyBean> {

    public StudyQuestionDetailAdapter() {
        super(R.layout.study_item_questiondetail, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyQuestionReplyBean bean) {
        // Each field is set when non-empty and cleared otherwise, so a recycled row does not keep
        // the previous item's text for an empty field.
        if (!TextUtils.isEmpty(bean.getReplycontent()))
            baseViewHolder.setText(R.id.txt_content_answer, bean.getReplycontent());
        else
            baseViewHolder.setText(R.id.txt_content_answer, "");
        if (!TextUtils.isEmpty(bean.getName()))
            baseViewHolder.setText(R.id.txt_real_name_answer, bean.getName());
        else
            baseViewHolder.setText(R.id.txt_real_name_answer, "");
        if (!TextUtils.isEmpty(bean.getDate()))
            baseViewHolder.setText(R.id.txt_time_answer, bean.getDate());
        else
            baseViewHolder.setText(R.id.txt_time_answer, "");
        //评论
        StudyQuestionCommentView viewById = baseViewHolder.getView(R.id.commentView);
        // The comment view is hidden when the list is null or empty and shown otherwise. Its list
        // is replaced only when it is shown, so a hidden view may still hold an earlier item's
        // comments.
        if (bean.getComments() != null && bean.getComments().size() != 0) {
            viewById.setVisibility(View.VISIBLE);
            viewById.setReplyCommentList(bean.getComments());
        } else {
            viewById.setVisibility(View.GONE);
        }
    }
}
