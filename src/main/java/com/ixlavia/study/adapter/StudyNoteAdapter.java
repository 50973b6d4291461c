/*
 * Lists study notes with their title, content and creation date. The author field shows 我 ("me")
 * on every row when isMyFlag is set, and otherwise each note's REALNAME.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoteMapBean;

public class StudyNoteAdapter extends BaseQuickAdapter<StudyNoteMapBean> {
    boolean isMyFlag;

    public StudyNoteAdapter(boolean isMyFlag) {
        super(R.layout.study_note_item, null);
        this.isMyFlag = isMyFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNoteMapBean item) {
        helper.setText(R.id.title, item.getNOTE_TITLE());
        helper.setText(R.id.content, item.getNOTE_CONTENT());
        helper.setText(R.id.date, item.getCREATED_DT());
        if (isMyFlag) helper.setText(R.id.name, "我");
        else helper.setText(R.id.name, item.getREALNAME());
    }

    /**
     * Clears the adapter's list in place and redraws all rows; it does nothing if getData returns
     * null.
     */
    public void removeAll() {
        if (null != getData()) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

}
