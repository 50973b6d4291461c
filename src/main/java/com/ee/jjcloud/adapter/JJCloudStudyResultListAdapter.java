/*
 * Fills one row of the study result list (layout item_result). It shows the title and the earned
 * hours, and a type tag whose text and colour come from a numeric type code. It also shows the
 * total hours, the device icons and a cover image, falling back to the default image. removeAll
 * empties the adapter's data list in place.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudStudyResultBean;

public class JJCloudStudyResultListAdapter extends BaseQuickAdapter<JJCloudStudyResultBean> {

    /**
     * Used only to start Glide loads.
     */
    private Context context;
    public JJCloudStudyResultListAdapter(Context context) {
        super(R.layout.item_result, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudStudyResultBean bean) {
        //课程名
        baseViewHolder.setText(R.id.txt_title, bean.getTERM_CRS_NAME()).setText(R.id.tv_getXueshi,"已获得"+bean.getOWN_HOURS()+"学时");
        //tag
        if ("11".equals(bean.getTYPE_CRS())) {
            // The type code is translated here instead of shown raw: "11" gets the first label in
            // orange and "12" gets green; any other code, null included, falls to the last branch.
            baseViewHolder.setText(R.id.txt_tag, "公需科目");
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_orange);
        } else if("12".equals(bean.getTYPE_CRS())){
            baseViewHolder.setText(R.id.txt_tag, "专业科目");
            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_green);
        }else {
            // This label and the blue background are the fallback for any unmatched code.
            baseViewHolder.setText(R.id.txt_tag, "个人选修科目");

            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_blue);
        }
        //学时
        baseViewHolder.setText(R.id.txt_duration, String.format("%s 学时", bean.getHOURS()));

        //学习设备

        baseViewHolder.getView(R.id.itv_icon_pc).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("1")  ? View.VISIBLE : View.GONE);
        // Codes are matched by substring, so STUDY_MEDIA "23" shows the phone and TV icons and
        // hides the PC icon.
        baseViewHolder.getView(R.id.itv_icon_phone).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("2")  ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.itv_icon_tv).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("3")  ? View.VISIBLE : View.GONE);
        // Media code "4" drives the offline icon; a null STUDY_MEDIA hides every device icon.
        baseViewHolder.getView(R.id.itv_icon_offline).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("4")  ? View.VISIBLE : View.GONE);

        //课程背景图
        if (!TextUtils.isEmpty(bean.getIMG_LOGO())) {

            String url = bean.getIMG_LOGO().substring(0,2).equals("//")?"http:"+bean.getIMG_LOGO():bean.getIMG_LOGO();

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(context).load(url)
                    .apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.img_pic));
        } else {
            // Setting the default image here keeps a reused row from showing an earlier course's
            // picture.
            baseViewHolder.setImageResource(R.id.img_pic, R.mipmap.default_image);
        }

    }

    /**
     * Only the backing list is cleared; no change notification is sent.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
        }
    }
}
