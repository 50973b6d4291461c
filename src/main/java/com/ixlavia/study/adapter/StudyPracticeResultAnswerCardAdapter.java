/*
 * Fills an answer card for a submitted practice, with one numbered button per
 * StudyPracticeSubmitBean. A button gets one background when the bean's CATCH_POINT text is
 * non-empty and another when it is empty. Both cases use white text and hide the icon. Rows are
 * reused through a ViewHolder kept in the view tag, and the list is held by reference, so any
 * change to it needs notifyDataSetChanged.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyPracticeSubmitBean;

import java.util.List;

public class StudyPracticeResultAnswerCardAdapter extends BaseAdapter {

    private List<StudyPracticeSubmitBean> resultBeanList;
    private LayoutInflater inflater;

    public StudyPracticeResultAnswerCardAdapter(Context context, List<StudyPracticeSubmitBean> resultBeanList) {
        inflater = LayoutInflater.from(context);
        this.resultBeanList = resultBeanList;
    }

    @Override
    public int getCount() {
        return resultBeanList.size();
    }

    @Override
    public StudyPracticeSubmitBean getItem(int position) {
        return resultBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as item ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The view is inflated against the parent without being attached, so the layout
            // parameters from the item layout are kept.
            convertView = inflater.inflate(R.layout.study_item_exam_answer_card, parent, false);
            holder = new ViewHolder();
            holder.btnAnswerCard = (Button) convertView.findViewById(R.id.btn_answer_card);
            holder.correctIcon = (IconTextView) convertView.findViewById(R.id.correctIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StudyPracticeSubmitBean itemBean = getItem(position);
        // getIndex is zero-based, so an index of 0 is shown as "1".
        holder.btnAnswerCard.setText(Integer.toString(itemBean.getIndex() + 1));

        // Both branches set the background, text colour and icon visibility, so a reused button
        // never keeps the previous item's look.
        if (!TextUtils.isEmpty(itemBean.getCATCH_POINT())) {
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_result_anscrad_right);
            holder.btnAnswerCard.setTextColor(Color.WHITE);
            holder.correctIcon.setVisibility(View.GONE);
        } else {
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_result_anscard_warn);
            holder.btnAnswerCard.setTextColor(Color.WHITE);
            holder.correctIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        public Button btnAnswerCard;
        public IconTextView correctIcon;//正确错误图标
    }

}
