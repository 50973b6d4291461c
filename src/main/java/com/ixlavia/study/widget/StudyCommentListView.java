/*
 * Shows a short preview of comment beans as child rows of a LinearLayout. setDatas stores the list
 * and rebuilds the children. Each rebuild shows at most the first two comments, then adds one
 * "more" row when a third item exists, and stops. Clicking any row reports its index to an
 * optional OnItemClickListener.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCommentSubBean;
import com.ixlavia.study.bean.StudyCommentSubMapBean;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class StudyCommentListView extends LinearLayout {

    /**
     * Null until setDatas is called, which replaces a null list with an empty one. In either empty
     * case, the rebuild shows nothing.
     */
    private List<StudyCommentSubBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<StudyCommentSubBean> datas) {
        mDatas = datas != null ? datas : new ArrayList<StudyCommentSubBean>();
        notifyDataSetChanged();
    }

    public List<StudyCommentSubBean> getDatas() {
        return mDatas;
    }

    /**
     * 获取LayoutInflater对象
     */
    private LayoutInflater layoutInflater;

    public StudyCommentListView(Context context) {
        super(context);
    }

    public StudyCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public StudyCommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    /**
     * Empty here. The two constructors that take attributes call it, and the one-argument
     * constructor does not.
     */
    protected void initAttrs(AttributeSet attrs) {
    }

    public void notifyDataSetChanged() {
        // Every child is removed first, so calling this twice does not duplicate rows. For a list
        // of five, rows #1 and #2 come from getView, index 2 adds the more row whose click reports
        // 2, and the loop returns. Items 3 and 4 are never shown.
        removeAllViews();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View mView;
            if (i>1){
                mView = getMoreView();
            }else{
                mView = getView(i);
            }
            if (mView == null) {
                return;
            }
            // Copied to a final local so the anonymous listener keeps this row's index.
            final int index=i;
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(index);
                    }
                }
            });
            // Every child gets the same full-width, wrap-height params. These are needed because
            // the rows are inflated without a parent.
            addView(mView, i, params);
            if (i > 1) {
                return;
            }


        }
    }

    /**
     * 获取查看更多视图
     */
    private View getMoreView() {
        // The inflater is created on first use and shared with getView.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(getContext());
        return layoutInflater.inflate(R.layout.study_item_comment_reply_more, null, false);
    }

    /**
     * 获取视图
     */
    private View getView(final int position) {

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(getContext());
        View mView = layoutInflater.inflate(R.layout.study_comment_item, null, false);
        TextView mCommentTitle = (TextView) mView.findViewById(R.id.commentTitle);
        TextView mCommentNum = (TextView) mView.findViewById(R.id.commentNum);
        TextView mCommentContent = (TextView) mView.findViewById(R.id.commentContent);
        TextView mCommentName = (TextView) mView.findViewById(R.id.commentName);
        TextView mCommentTime = (TextView) mView.findViewById(R.id.commentTime);
        // The displayed number starts at one: position 0 shows "#1". The content is rendered
        // through RichText instead of being set as plain text.
        StudyCommentSubMapBean map = mDatas.get(position).getMap();
        RichText.from(map.getFORUM_CONTENT()).into(mCommentContent);
        mCommentNum.setText("#" + (position+1));
        mCommentName.setText(map.getUSER_NAME());
        mCommentTime.setText(map.getCREATED_DT());
        return mView;
    }

    public interface OnItemClickListener {
        public void onItemClick(int index);
    }
}
