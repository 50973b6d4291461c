/*
 * Shows research attachments as rows of title, description and creation date, each copied straight
 * from the item. The adapter starts with no list, so items must be supplied later.
 */
package com.ixlavia.study.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetAllAttachmentByResearchIdBean;

public class ResourceAdapter extends BaseQuickAdapter<GetAllAttachmentByResearchIdBean.DataDTO> {


    public ResourceAdapter() {
        super(R.layout.adapter_resource_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllAttachmentByResearchIdBean.DataDTO item) {
        TextView title, description, createdDt;
        title = helper.getView(R.id.title);
        description = helper.getView(R.id.description);
        createdDt = helper.getView(R.id.createdDt);
        // All three fields are set unconditionally, so a reused row never keeps stale text.
        title.setText(item.getTitle());
        description.setText(item.getDescription());
        createdDt.setText(item.getCreatedDt());
    }
}
