/*
 * Inflates the same fixed row for each string in its list. convert binds nothing, so the string
 * never shows.
 */
package com.ixlavia.study.activitys.homeworke.examination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;

public class ExaminationQidAdapter extends BaseQuickAdapter<String> {
    public ExaminationQidAdapter() {
        super(R.layout.study_adapter_qid_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
