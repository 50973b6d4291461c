/*
 * Binds class activities into rows showing the activity name and a finished or unfinished icon.
 * The adapter is built without a list, so its items must be supplied later through the base
 * adapter. convert runs for each row as it is shown, and it writes every view on each call so that
 * a reused row shows only its current item.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.androidbase.utils.EmptyUtil;

public class ClassLitsAdapter extends BaseQuickAdapter<ClassActivityInfoBean.DataDTO> {
    Context mContext;

    public ClassLitsAdapter(Context context) {
        super(R.layout.adapter_class_list_item, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassActivityInfoBean.DataDTO item) {
        TextView textView = helper.getView(R.id.title);
        // An empty or null name writes an empty string instead of skipping the call, so the
        // previous row's title does not remain.
        if (!TextUtils.isEmpty(item.getActivityName())) {
            textView.setText(item.getActivityName());
        } else {
            textView.setText("");
        }
        // When isFinish is empty the icon is cleared, so a recycled row does not keep the previous
        // row's state.
        if(!EmptyUtil.isEmpty(item.getIsFinish())){
            // Only the exact value "Y" counts as finished. Any other non-empty value, such as "N"
            // or "y", shows the no_finish icon.
            if (item.getIsFinish().equals("Y")){
                helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.yes_finish);
            }else {
                helper.getView(R.id.ivState).setBackgroundResource(R.mipmap.no_finish);
            }
        } else {
            helper.getView(R.id.ivState).setBackgroundResource(0);
        }
    }
}
