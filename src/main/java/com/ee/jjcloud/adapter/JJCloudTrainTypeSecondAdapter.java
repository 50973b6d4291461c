/*
 * Multi-type adapter over dictionary entries, where the list passed to the constructor becomes the
 * adapter's data. Type 1 rows use item_train_type and show pinnedHeaderName. Type 2 rows use
 * item_train_type_second and show VALUE with a fixed number of leading characters cut off, chosen
 * by the CODE prefix.
 */
package com.ee.jjcloud.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudZiDianBean;

import java.util.List;

public class JJCloudTrainTypeSecondAdapter  extends BaseMultiItemQuickAdapter<JJCloudZiDianBean> {


    private String code , name;

    public JJCloudTrainTypeSecondAdapter(List<JJCloudZiDianBean> date) {

        super(date);

        addItemType(1, R.layout.item_train_type);
        addItemType(2, R.layout.item_train_type_second);

    }

    @Override
    protected void convert(BaseViewHolder helper, JJCloudZiDianBean item) {

        // Computed for every row, headers included, so every item's CODE needs at least two
        // characters.
        code = item.getCODE().substring(0, 2);

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_name, item.pinnedHeaderName);
                break;
            case 2:
                if (code.equals("11")) {
                    // Prefixes "11" and "12" drop the first 5 characters of VALUE, and "21" drops
                    // 7. For example, VALUE "ABCDEFGH" under "11" shows "FGH". A VALUE shorter
                    // than the cut makes substring throw.
                    name = item.getVALUE().substring(5, item.getVALUE().length());
                    helper.setText(R.id.tv_trainName, name);
                }
                else if (code.equals("12")) {
                   name = item.getVALUE().substring(5, item.getVALUE().length());
                   helper.setText(R.id.tv_trainName, name);
                } else if (code.equals("21")) {
                    name = item.getVALUE().substring(7, item.getVALUE().length());
                   helper.setText(R.id.tv_trainName, name);
                }

                break;
        }
    }
}
