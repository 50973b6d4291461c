/*
 * Lists assignments, each with its title and a completion icon. Where the icon's status comes from
 * depends on the work type. For "attachment" work it is read from the item's own attachment
 * status. For "test" work it is read from the status held by getWorkUser(). A null item or an
 * empty work type leaves the icon blank after the reset.
 */
package com.ixlavia.study.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.androidbase.utils.EmptyUtil;

public class HomeWorkerAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO> {
    public HomeWorkerAdapter() {
        super(R.layout.adapter_home_worker_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllAttAttinfoListBean.DataDTO item) {
        // An empty title clears the text of a recycled row.
        TextView textView = helper.getView(R.id.title);
        if (!TextUtils.isEmpty(item.getAttTitle())) {
            textView.setText(item.getAttTitle());
        } else {
            textView.setText("");
        }
        // Only "attachment" and "test" work types set the icon; for others it is cleared.
        helper.getView(R.id.ivState).setBackgroundResource(0);
        if(!EmptyUtil.isEmpty(item)&&!EmptyUtil.isEmpty(item.getWorkType())){
            // For attachment work, "complete" shows yes_finish. Any other non-empty status, such
            // as "unsubmit", shows no_finish. An empty status keeps the cleared icon.
            if ("attachment".equals(item.getWorkType())){
                if(!EmptyUtil.isEmpty(item.getAttStudStatus())){
                    if ("complete".equals(item.getAttStudStatus())){
                        helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.yes_finish);
                    }else {
                        helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.no_finish);
                    }
                }
            }else if("test".equals(item.getWorkType())){
                // Test work takes its status from the nested getWorkUser() object instead of the
                // item. It uses the same rule: "complete" shows yes_finish and any other non-empty
                // value shows no_finish.
                if(!EmptyUtil.isEmpty(item.getWorkUser().getWorkStatus())){
                    if ("complete".equals(item.getWorkUser().getWorkStatus())){
                        helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.yes_finish);
                    }else {
                        helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.no_finish);
                    }
                }
            }
        }
    }

}
