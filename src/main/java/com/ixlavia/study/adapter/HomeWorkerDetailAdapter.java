/*
 * Shows each assignment requirement as a numbered title with a nested vertical list under it.
 * Every bind creates a new HomeWorkerDetailSubAdapter and gives it a one-element list that holds
 * the same item. As a result, the nested list always shows exactly that row's format hint and
 * attachment.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;

import java.util.ArrayList;

public class HomeWorkerDetailAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> {
    private Context context;

    public HomeWorkerDetailAdapter(Context context) {
        super(R.layout.adapter_home_worker_detail_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttAttinfoListBean.DataDTO.AttUserListDTO data) {

        TextView title;
        RecyclerView subRecyclerView;
        title = baseViewHolder.getView(R.id.title);
        subRecyclerView = baseViewHolder.getView(R.id.SubRecyclerView);
        if (!TextUtils.isEmpty(data.getAssignmentName())) {
            // The number is the adapter position plus one. The row at position 2 with the name
            // "Essay" reads "3.Essay". When the name is empty, the title is not written.
            title.setText((baseViewHolder.getAdapterPosition()+1)+"."+data.getAssignmentName());
        }
        // A new sub-adapter and layout manager are installed on every bind. They replace whatever
        // a reused row's nested list held before.
        HomeWorkerDetailSubAdapter homeWorkerDetailSubAdapter=new HomeWorkerDetailSubAdapter(context);
        subRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subRecyclerView.setAdapter(homeWorkerDetailSubAdapter);
        // The row's own item is wrapped in a single-element list because setNewData takes a list.
        // The nested list therefore has exactly one row.
        ArrayList<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> paperQuestionBeans = new ArrayList<>();
        paperQuestionBeans.add(data);
        homeWorkerDetailSubAdapter.setNewData(paperQuestionBeans);

    }
}
