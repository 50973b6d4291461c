/*
 * Binds question entries to study_question_item rows, showing the title, content, author name and
 * the date part of the creation time. The data list starts empty and is supplied later through
 * BaseQuickAdapter.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionMapBean;

public class StudyQuestionAdapter extends BaseQuickAdapter<StudyQuestionMapBean> {

    public StudyQuestionAdapter() {
        super(R.layout.study_question_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyQuestionMapBean mapBean) {
        //问题
        baseViewHolder.setText(R.id.txt_subject_title, mapBean.getSUBJECT_TITLE());
        //问题内容
        baseViewHolder.setText(R.id.txt_content, mapBean.getSUBJECT_CONTENT());
        //用户名
        baseViewHolder.setText(R.id.txt_real_name, mapBean.getREALNAME());
        //日期
        String[] s = mapBean.getCREATED_DT().split(" ");
        // Only the text before the first space is shown, so a value made of a date, a space and a
        // time shows just the date.
        baseViewHolder.setText(R.id.txt_time, s[0]);
    }

    /**
     * Clears the backing list in place and redraws. The null check covers an adapter whose data
     * was never set.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
