/*
 * Builds the answer card shown after an exam, with one numbered button per StudyExamResultBean. A
 * non-empty CATCH_POINT marks an answer correct. Otherwise, when the card was created with isAuto,
 * items of type "file" or "question" get a separate style with an "A" badge, and every other item
 * is styled as wrong. Rows are recycled through a ViewHolder kept in the view tag.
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
import com.ixlavia.study.bean.StudyExamResultBean;

import java.util.List;

public class StudyExamResultAnswerCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StudyExamResultBean> resultBeanList;
    /**
     * This flag is fixed at construction and only enables the second, "A"-badged style in getView.
     */
    private boolean isAuto;
    public StudyExamResultAnswerCardAdapter(Context context, List<StudyExamResultBean> resultBeanList,boolean isAuto) {
        this.inflater = LayoutInflater.from(context);
        this.resultBeanList = resultBeanList;
        this.isAuto = isAuto;
    }

    @Override
    public int getCount() {
        return resultBeanList.size();
    }

    @Override
    public StudyExamResultBean getItem(int position) {
        return resultBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        StudyExamResultAnswerCardAdapter.ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.study_item_exam_answer_card, viewGroup, false);
            holder = new StudyExamResultAnswerCardAdapter.ViewHolder();
            holder.btnAnswerCard = (Button) view.findViewById(R.id.btn_answer_card);
            holder.correctIcon = (IconTextView) view.findViewById(R.id.correctIcon);
            view.setTag(holder);
        } else {
            holder = (StudyExamResultAnswerCardAdapter.ViewHolder) view.getTag();
        }

        holder.btnAnswerCard.setText((position + 1) + "");
        StudyExamResultBean item = getItem(position);
        // CATCH_POINT is checked first, so a scored item is styled as right even when isAuto holds
        // and its type is file or question.
        if (!TextUtils.isEmpty(item.getCATCH_POINT())) {//正确
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_result_anscrad_right);
            holder.btnAnswerCard.setTextColor(Color.WHITE);
            holder.correctIcon.setVisibility(View.GONE);
        } else if (isAuto && (item.getQASTORE_TYPE().equals("file") || item.getQASTORE_TYPE().equals("question"))) {//自动
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_result_anscard_correct);
            holder.btnAnswerCard.setTextColor(Color.WHITE);
            holder.correctIcon.setText("A");
            holder.correctIcon.setVisibility(View.VISIBLE);
        } else {//错误
            holder.btnAnswerCard.setBackgroundResource(R.drawable.study_result_anscard_warn);
            holder.btnAnswerCard.setTextColor(Color.WHITE);
            holder.correctIcon.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        public Button btnAnswerCard;
        public IconTextView correctIcon;

    }
}
