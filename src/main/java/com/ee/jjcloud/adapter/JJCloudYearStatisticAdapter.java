/*
 * Fills the shared study-result row with per-course statistics: course name, earned hours in
 * green, source, a type tag and a logo. The tag text and background colour are chosen from
 * TYPE_CRS. Logo URLs that start with "//" get an "http:" scheme before Glide loads them.
 * removeAll clears the backing list in place.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudYearStatisticBean;

//年度统计适配
public class JJCloudYearStatisticAdapter extends BaseQuickAdapter<JJCloudYearStatisticBean> {

    private Context context;

    public JJCloudYearStatisticAdapter(Context context) {
        super(R.layout.item_jjcloud_study_result_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudYearStatisticBean item) {

        // Here txt_duration holds the hours and tv_getXueshi the source, the reverse of what
        // JJCloudTrainRecordAdapter puts in the same view ids of this layout.
        baseViewHolder.setText(R.id.txt_title, item.getTERM_CRS_NAME())
                .setText(R.id.txt_duration, "已获得 " + item.getHOURS() + " 学时")
                .setTextColor(R.id.txt_duration, context.getResources().getColor(R.color.jj_green))
                .setText(R.id.tv_getXueshi, item.getCOME_FROM());

        // Comparing from the constant side handles a null TYPE_CRS. "11" selects orange and "12"
        // selects green. Any other value, including null, falls through to the third label on
        // blue.
        if ("11".equals(item.getTYPE_CRS())) {
            baseViewHolder.setText(R.id.txt_tag, "公需科目");
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_orange);
        } else if ("12".equals(item.getTYPE_CRS())) {
            baseViewHolder.setText(R.id.txt_tag, "专业科目");
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_green);
        } else {
            baseViewHolder.setText(R.id.txt_tag, "个人选修科目");
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_blue);
        }

        if (!TextUtils.isEmpty(item.getIMG_LOGO())) {

            String url = item.getIMG_LOGO();

            // 协议相对地址补全协议头
            if (url.substring(0, 2).equals("//")) {
                url = "http:" + url;
            }

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);

            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into((ImageView) baseViewHolder.getView(R.id.img_pic));
        } else {
            baseViewHolder.setImageResource(R.id.img_pic, R.mipmap.default_image);
        }

    }

    /**
     * Clears the list in place without notifying the adapter.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
        }
    }
}
