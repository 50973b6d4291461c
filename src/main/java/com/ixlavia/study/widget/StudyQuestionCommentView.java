/*
 * Renders a list of question replies as stacked child rows inside a LinearLayout. Setting the list
 * calls notifyDataSetChanged, which clears all children and inflates one row per entry through
 * getView, each added with a 10 dp bottom margin. getView fills a row from its bean, choosing
 * background and labels by the bean's identify value.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionReplyCommentBean;

import java.util.List;

public class StudyQuestionCommentView extends LinearLayout {

    /**
     * Held by reference, not copied; after changing the list's contents, call notifyDataSetChanged
     * to rebuild the rows.
     */
    private List<StudyQuestionReplyCommentBean> replyCommentList;

    private LayoutInflater layoutInflater;

    public List<StudyQuestionReplyCommentBean> getReplyCommentList() {
        return replyCommentList;
    }

    public void setReplyCommentList(List<StudyQuestionReplyCommentBean> replyCommentList) {
        this.replyCommentList = replyCommentList;
        notifyDataSetChanged();
    }

    public StudyQuestionCommentView(Context context) {
        super(context);
    }

    public StudyQuestionCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyQuestionCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void notifyDataSetChanged() {
        // Rows are rebuilt from scratch on each call rather than reused, so a null or empty list
        // leaves the layout with no children.
        removeAllViews();

        if (replyCommentList == null) {
            return;
        }

        if (replyCommentList.size() == 0) {
            return;
        }

        // One LayoutParams instance is passed to every addView; the 10 dp margin is converted to
        // pixels for the device's density.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.bottomMargin = DensityUtil.dp2px(getContext(), 10);

        for (int i = 0; i < replyCommentList.size(); i++) {
            addView(getView(i), i, params);
        }
    }

    private View getView(int position) {
        if (layoutInflater == null) {
            // Created lazily for the first row and reused for every later row and rebuild.
            layoutInflater = LayoutInflater.from(getContext());
        }

        View v = layoutInflater.inflate(R.layout.study_item_reply, null, false);

        LinearLayout replyLayout = (LinearLayout) v.findViewById(R.id.replyLayout);
        TextView title = (TextView) v.findViewById(R.id.reply_comment_title);
        TextView content = (TextView) v.findViewById(R.id.reply_comment_content);
        TextView name = (TextView) v.findViewById(R.id.reply_comment_name);
        TextView identify = (TextView) v.findViewById(R.id.reply_comment_identify);
        TextView time = (TextView) v.findViewById(R.id.reply_comment_time);

        StudyQuestionReplyCommentBean bean = replyCommentList.get(position);


        if (bean != null) {
            // Identify "stud" selects the second background with follow-up and classmate labels;
            // any other non-empty value gets the answer and tutor labels; an empty value leaves
            // the layout's defaults.
            if (!TextUtils.isEmpty(bean.getIdentify())) {
                if(bean.getIdentify().equals("stud")){
                    replyLayout.setBackgroundResource(R.drawable.study_item_reply_bg2);
                    title.setText("追问：");
                    identify.setText("同学");
                }else {
                    replyLayout.setBackgroundResource(R.drawable.study_item_reply_bg);
                    title.setText("回答：");
                    identify.setText("辅导老师");
                }
            }
            // Each field is set only when non-empty, so a missing name, content or date keeps
            // whatever text the row layout defines; a null bean yields a row with only defaults.
            if (!TextUtils.isEmpty(bean.getReplycontent())) {
                content.setText(bean.getReplycontent());
            }
            if (!TextUtils.isEmpty(bean.getName())) {
                name.setText(bean.getName());
            }
            if (!TextUtils.isEmpty(bean.getDate())) {
                time.setText(bean.getDate());
            }
        }


        return v;
    }
}
