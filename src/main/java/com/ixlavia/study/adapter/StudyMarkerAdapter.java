/*
 * Lists study markers, each row showing MARKS_TITLE and its CREATED_DT followed by 记录 ("record").
 * removeAll empties the data and refreshes the list.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyMarkerBean;

public class StudyMarkerAdapter extends BaseQuickAdapter<StudyMarkerBean> {
    /**
     * The adapter starts without a list, so its data is supplied later through the base adapter.
     */
    public StudyMarkerAdapter() {
        super(R.layout.study_marker_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyMarkerBean item) {
        helper.setText(R.id.name, item.getMARKS_TITLE());
        helper.setText(R.id.time, item.getCREATED_DT() + "记录");
    }


    public void removeAll() {
        if (null != getData()) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

}
