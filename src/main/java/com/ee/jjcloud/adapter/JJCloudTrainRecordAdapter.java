/*
 * Fills the study-result row layout with a training project's title, earned hours, year tag,
 * department and logo. The tag background is always the orange drawable. The logo is loaded
 * through Glide only when a URL is present; otherwise the default image is set directly. removeAll
 * empties the backing list in place.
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
import com.ee.jjcloud.bean.JJCloudTrainRecordBean;

//培训记录适配
public class JJCloudTrainRecordAdapter extends BaseQuickAdapter<JJCloudTrainRecordBean> {

    /**
     * Held only to start Glide loads in convert.
     */
    private Context context;

    public JJCloudTrainRecordAdapter(Context context) {
        super(R.layout.item_jjcloud_study_result_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudTrainRecordBean item) {

        // Hours are joined into the label, so an OWN_HOURS of 3 prints as the prefix, then "3",
        // then the suffix. A null value prints as "null".
        baseViewHolder.setText(R.id.txt_title, item.getPROJECT_NAME())
                .setText(R.id.tv_getXueshi, "已获得" + item.getOWN_HOURS() + "学时")
                .setText(R.id.txt_tag, item.getPROJECT_APP_YEARS())
                .setText(R.id.txt_duration, item.getDEPT_NAME())
                .getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_orange);

        if (!TextUtils.isEmpty(item.getIMG_LOGO())) {
            // One default image serves as the placeholder while loading and as the fallback when
            // the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);

            Glide.with(context)
                    .load(item.getIMG_LOGO())
                    .apply(requestOptions)
                    .into((ImageView) baseViewHolder.getView(R.id.img_pic));
        } else {
            baseViewHolder.setImageResource(R.id.img_pic, R.mipmap.default_image);
        }

    }

    /**
     * Only the data list is cleared, and no notify call is made, so a caller that wants the rows
     * gone must refresh the adapter itself.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
        }
    }
}
