/*
 * Binds dictionary entries to rows of item_train_type_second, each holding a nested RecyclerView.
 * Each row is labelled from the first two characters of the entry's CODE. Only the prefixes "11",
 * "12" and "21" set a label; any other prefix leaves tv_name unchanged.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudZiDianBean;

import java.util.List;

public class JJCloudTrainTypeAdapter  extends BaseQuickAdapter<JJCloudZiDianBean> {

    private List<JJCloudZiDianBean> ziDianBeenList;
    private Context context;
    /**
     * Overwritten on every bind, so it only ever holds the prefix of the item bound last.
     */
    private String code  = "";

    public JJCloudTrainTypeAdapter(Context context) {
        super(R.layout.item_train_type_second, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JJCloudZiDianBean item) {

        RecyclerView recyclerView = helper.getView(R.id.classRecyclerView);
        // A new LinearLayoutManager is attached on every bind, including when a row is rebound.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // CODE must be non-null and at least two characters long, or substring throws. For a CODE
        // of "1203" the prefix is "12".
        code = item.getCODE().substring(0, 2);

        if (code.equals("11")) {
            helper.setText(R.id.tv_name, "公需科目");
        }
        else if (code.equals("12")) {
            helper.setText(R.id.tv_name, "专业科目");
        } else if (code.equals("21")) {
            helper.setText(R.id.tv_name, "个人选修科目");
        }


    }

}
