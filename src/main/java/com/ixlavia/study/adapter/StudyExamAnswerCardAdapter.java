/*
 * Builds an exam answer card in which each StudyVideoTopicCheckedBean becomes a numbered button
 * whose style shows whether that question has an answer. getView reuses recycled rows through a
 * ViewHolder stored as the view tag, so findViewById runs only when a row is first inflated.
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

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;

import java.util.List;

public class StudyExamAnswerCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StudyVideoTopicCheckedBean> checkedList;

    public StudyExamAnswerCardAdapter(Context context, List<StudyVideoTopicCheckedBean> checkedList) {
        this.inflater = LayoutInflater.from(context);
        this.checkedList = checkedList;
    }

    @Override
    public int getCount() {
        return checkedList.size();
    }

    @Override
    public StudyVideoTopicCheckedBean getItem(int position) {
        return checkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.study_item_exam_answer_card, viewGroup, false);
            holder = new ViewHolder();
            holder.btnAnswerCard = (Button) view.findViewById(R.id.btn_answer_card);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Buttons are numbered from 1, so position 0 is labelled "1".
        holder.btnAnswerCard.setText((i + 1) + "");
        // A null or empty answer counts as unanswered and gets the grey not-done background;
        // anything else gets the done background with white text. Both branches set the background
        // and the text colour, so a recycled button never keeps a stale style.
        if (TextUtils.isEmpty(getItem(i).getAnswer())) {
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_answer_card_notdone);
            holder.btnAnswerCard.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_answer_card_done);
            holder.btnAnswerCard.setTextColor(Color.WHITE);
        }

        return view;
    }

    static class ViewHolder {
        public Button btnAnswerCard;
    }
}
