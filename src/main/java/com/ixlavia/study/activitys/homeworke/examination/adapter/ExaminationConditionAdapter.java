/*
 * Labels each cell of a question grid with its number, starting at one. The question object is
 * never read.
 */
package com.ixlavia.study.activitys.homeworke.examination.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;

public class ExaminationConditionAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO> {
    public ExaminationConditionAdapter() {
        super(R.layout.study_adapter_condition_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO workQuestionsDTO) {

        TextView tv_item = baseViewHolder.getView(R.id.tv_item);

        // Addition runs left to right, so position 0 gives 0+1 = 1, and the empty string then
        // turns it into "1".
        tv_item.setText(baseViewHolder.getAdapterPosition()+1+"");


    }
}
