/*
 * Fills one row of the period report list (layout item_jjcloud_study_result_list). It sets the
 * course type as the tag text, with the tag colour chosen from that text. It also sets the outer
 * course name, the class hours with a unit suffix, the audit status text and a cover image. If
 * there is no image address, the default image is set instead. removeAll empties the adapter's
 * data list in place.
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
import com.ee.jjcloud.bean.JJCloudPeriodReportListBean;

public class JJCloudPeriodReportListAdapter extends BaseQuickAdapter<JJCloudPeriodReportListBean> {


    /**
     * Used only for Glide loads in convert.
     */
    private Context context;
    public JJCloudPeriodReportListAdapter(Context context) {
        super(R.layout.item_jjcloud_study_result_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final JJCloudPeriodReportListBean bean) {
        // The setters return the holder, so they can be chained. The hours are concatenated with
        // no space, so CLASSHOURS 3 shows "3学时", while other lists show "3 学时".
        baseViewHolder.setText(R.id.txt_tag, bean.getCRS_TYPE())
                .setText(R.id.txt_title, bean.getOUTERCOURSENAME())
                .setText(R.id.txt_duration, bean.getCLASSHOURS() + "学时")
                .setText(R.id.tv_getXueshi, bean.getAUDITSTATUS());


        //tags
        if ("个人选修科目".equals(bean.getCRS_TYPE())) {
            // The colour comes from the exact type text: blue, then green, with orange for all
            // other values.
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_blue);
        } else if ("专业科目".equals(bean.getCRS_TYPE())) {
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_green);
        } else {
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_orange);
        }

        //课程背景图
        if (!TextUtils.isEmpty(bean.getIMG_LOGO())) {

            // The default image covers the loading state and failed loads.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(context).load(bean.getIMG_LOGO()).apply(requestOptions)
                    .into((ImageView) baseViewHolder.getView(R.id.img_pic));
        } else {
            // The default image is set explicitly so that a reused row never keeps a previous
            // course's picture.
            baseViewHolder.setImageResource(R.id.img_pic, R.mipmap.default_image);
        }
        }

        /**
         * Only the data list is emptied; no change notification is sent here.
         */
        public void removeAll() {
            if (getData() != null) {
                getData().clear();
            }
        }
    }
