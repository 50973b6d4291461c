/*
 * Shows one row of hour totals in item_week_statistic: three category sums, an overall total and
 * the year. removeAll clears the backing list in place.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudWeekStatisticBean;

public class JJCloudWeekStatisticAdapter extends BaseQuickAdapter<JJCloudWeekStatisticBean> {

    private Context context;

    public JJCloudWeekStatisticAdapter(Context context) {
        super(R.layout.item_week_statistic, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudWeekStatisticBean item) {

        // Appending to "" turns the first two sums into text, so a sum of 12 shows "12". The
        // remaining three values go to setText exactly as their getters return them.
        baseViewHolder
                .setText(R.id.tv_publicCourse, item.getGX_HOURS_SUM() + "")
                .setText(R.id.tv_professionCourse, item.getZY_HOURS_SUM() + "")
                .setText(R.id.tv_personCourse, item.getXX_HOURS_SUM())
                .setText(R.id.tv_allCourse, item.getTOTAL_HOURS_SUM())
                .setText(R.id.tv_year, item.getYEAR());

    }
    /**
     * Clears the list in place without any notify call.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
        }
    }
}
