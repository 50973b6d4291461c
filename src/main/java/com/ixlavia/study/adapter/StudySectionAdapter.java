/*
 * Binds a flat list of section activities to two row layouts: type 1 rows show only a header name,
 * and type 2 rows show an activity's name, type label, required score and completion state.
 * Completion data arrives separately through setScore, which swaps in a second list and rebinds
 * every row. For each activity row, convert then looks up that activity's completion record by ID
 * through getActCompletion. An activity row shows its earned score and state only once a
 * completion list holding its ID has been supplied.
 */
package com.ixlavia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyActCompletionBean;
import com.ixlavia.study.bean.StudySectionActBean;
import com.ixlavia.study.widget.StudyProgressView;

import java.util.ArrayList;
import java.util.List;

public class StudySectionAdapter extends BaseMultiItemQuickAdapter<StudySectionActBean> {

    /**
     * Completion records matched to rows by activity ID. setScore may replace this with null,
     * which getActCompletion treats like an empty list.
     */
    private List<StudyActCompletionBean> mData2 = new ArrayList<StudyActCompletionBean>();

    /**
     * Types 1 and 2 are the only ones given a layout here and the only ones convert handles, so
     * each bean should report one of them.
     */
    public StudySectionAdapter(List<StudySectionActBean> data) {
        super(data);
        addItemType(1, R.layout.study_course_item_head);
        addItemType(2, R.layout.study_course_item);
    }

    /**
     * Stores the passed list itself and calls notifyDataSetChanged so every visible row runs
     * convert again and picks up the new scores.
     */
    public void setScore(List<StudyActCompletionBean> beanData2) {
        this.mData2 = beanData2;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StudySectionActBean bean) {
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.courseName, bean.pinnedHeaderName);
                break;
            case 2:
                if (!TextUtils.isEmpty(bean.getACT_NAME())) {
                    holder.setText(R.id.title, bean.getACT_NAME());
                }

                // The type label is written only when the type name and code are both present and
                // the code is exactly Y (required) or N (elective). Any other code leaves the text
                // as it was.
                if (!TextUtils.isEmpty(bean.getACT_TYPE_NAME()) && !TextUtils.isEmpty(bean.getNEED_TYPE_CODE())) {
                    if (bean.getNEED_TYPE_CODE().equals("Y")) {
                        holder.setText(R.id.time, bean.getACT_TYPE_NAME() + " · " + "必修");
                    } else if (bean.getNEED_TYPE_CODE().equals("N")) {
                        holder.setText(R.id.time, bean.getACT_TYPE_NAME() + " · " + "选修");
                    }
                }

                // The score block shows only for required (Y) activities, with NEED_POINT as the
                // total, or 0 when it is null or empty. Elective, other or missing codes hide it.
                if (!TextUtils.isEmpty(bean.getNEED_TYPE_CODE()) && !bean.getNEED_TYPE_CODE().equals("")) {
                    if (bean.getNEED_TYPE_CODE().equals("Y")) {
                        //必修
                        if (bean.getNEED_POINT() != null && bean.getNEED_POINT().length() != 0 ) {
                            holder.setText(R.id.totalScore, bean.getNEED_POINT());
                        } else {
                            holder.setText(R.id.totalScore, "0");
                        }
                        holder.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                    } else {
                        //选修
                        holder.getView(R.id.viewstub_score).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.viewstub_score).setVisibility(View.GONE);
                }


                // A null result, when no record has this activity's ID, leaves the score and state
                // views untouched.
                StudyActCompletionBean actBean = getActCompletion(bean.getACT_ID());
                if (actBean != null) {
                    if (actBean.getPoint() != null) {
                        holder.setText(R.id.score, actBean.getPoint() + "");
                    } else {
                        holder.setText(R.id.score, "0");
                    }

                    // Y shows the finished icon, an empty string shows the bar at 0, N shows the
                    // error icon, and any other value sets the bar from a number. In each case
                    // exactly one of stateIcon and stateBar stays visible. A null value skips all
                    // of this.
                    if (actBean.getPro_over() != null) {
                        if (actBean.getPro_over().equals("Y")) {
                            //完成
                            holder.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                            ((ImageView) holder.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_wancheng);
                            holder.getView(R.id.stateBar).setVisibility(View.GONE);

                        } else if (actBean.getPro_over().equals("")) {
                            //待学习
                            holder.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                            ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(0f);
                            holder.getView(R.id.stateBar).invalidate();
                            holder.getView(R.id.stateIcon).setVisibility(View.GONE);

                        } else if (actBean.getPro_over().equals("N")) {
                            //错误
                            holder.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                            ((ImageView) holder.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_cuowu);
                            holder.getView(R.id.stateBar).setVisibility(View.GONE);
                        } else {
                            // A value other than Y, N or empty must parse as a float.
                            // Float.parseFloat throws NumberFormatException for text such as abc.
                            float proover = Float.parseFloat(actBean.getPro_over());
                            //其他 显示进度条
                            holder.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                            ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(-proover);
                            holder.getView(R.id.stateBar).invalidate();
                            holder.getView(R.id.stateIcon).setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Linear scan that returns the first record whose act_id equals actId, or null for a null or
     * empty list or no match. For example, with records for IDs a1 and a2, asking for a2 returns
     * the second record after two comparisons.
     */
    public StudyActCompletionBean getActCompletion(String actId) {
        StudyActCompletionBean actBean = null;
        if (mData2 == null || mData2.size() == 0) {
            return actBean;
        }

        for (int i = 0; i < mData2.size(); i++) {
            if (mData2.get(i).getAct_id().equals(actId)) {
                actBean = mData2.get(i);
                return actBean;
            }
        }
        return actBean;
    }

    /**
     * Empties the adapter's own list in place. When that list is null or already empty, nothing
     * happens and no refresh is sent.
     */
    public void clearData(){
        if(getData() != null && getData().size() > 0){
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
