/*
 * Fills one row of the public course selection list (layout item_choose_course_public) from a
 * single course bean. It sets the title, a type tag whose background colour depends on the type
 * text, the hours, the enrolment count, the like rate, the device icons, a selected marker and a
 * cover image loaded with Glide. The base adapter calls convert once per bound row. Taps on the
 * row container go through the base adapter's item-child click handling.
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
import com.ee.jjcloud.bean.JJCloudChooseCourseBean;

public class JJCloudChooseCoursePublicAdapter extends BaseQuickAdapter<JJCloudChooseCourseBean.COURSELISTBean> {


    /**
     * Kept only so convert can start Glide image loads.
     */
    private Context context;
    public JJCloudChooseCoursePublicAdapter(Context context) {
        // The layout id fixes the row view, and no data list is handed over at construction.
        super(R.layout.item_choose_course_public, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudChooseCourseBean.COURSELISTBean courseBean) {
        //课程名称
        baseViewHolder.setText(R.id.txt_title, courseBean.getTERM_CRS_NAME());
        //tag课程类型
        baseViewHolder.setText(R.id.txt_tag, courseBean.getTYPE_CRS());
        // The tag colour comes from the exact type text: the first literal gives blue, the second
        // gives green, and any other value, null included, gives orange.
        if ("个人选修科目".equals(courseBean.getTYPE_CRS())) {
            baseViewHolder.setBackgroundRes(R.id.txt_tag, R.drawable.jjcloud_tag_bg_blue);
        } else if( "专业科目".equals(courseBean.getTYPE_CRS())){
            baseViewHolder.setBackgroundRes(R.id.txt_tag, R.drawable.jjcloud_tag_bg_green);
        }else {
            baseViewHolder.setBackgroundRes(R.id.txt_tag, R.drawable.jjcloud_tag_bg_orange);
        }
        //学时
        baseViewHolder.setText(R.id.txt_duration, String.format("%s 学时", courseBean.getHOURS()));
        //报名人数
        baseViewHolder.setText(R.id.txt_num, String.format("%s 人报读", courseBean.getSLC_NUM()));
        //点赞率
        baseViewHolder.setText(R.id.txt_like_num, String.format("%s%s", courseBean.getGOOD_RATE(),"%"));
        //学习设备
        baseViewHolder.setVisible(R.id.itv_icon_pc, courseBean.getSTUDY_MEDIA() != null && courseBean.getSTUDY_MEDIA().contains("1"));
        // Media codes are matched by substring, so "123" shows all three icons; a null STUDY_MEDIA
        // shows none.
        baseViewHolder.setVisible(R.id.itv_icon_phone, courseBean.getSTUDY_MEDIA() != null && courseBean.getSTUDY_MEDIA().contains("2"));
        baseViewHolder.setVisible(R.id.itv_icon_tv, courseBean.getSTUDY_MEDIA() != null && courseBean.getSTUDY_MEDIA().contains("3"));
        //是否线下学习

        if (!TextUtils.isEmpty(courseBean.getCRS_RES_CODE())) {

                // The offline icon is shown only when the resource code equals one of these two
                // values. When the code is empty, neither branch runs and the icon keeps whatever
                // visibility it already had.
                if (courseBean.getCRS_RES_CODE().equals("网络课程") || courseBean.getCRS_RES_CODE().equals("1")) {

                    baseViewHolder.setVisible(R.id.itv_icon_offline,true);

                }else{

                    baseViewHolder.setVisible(R.id.itv_icon_offline,false);
                }


        }

        if (!TextUtils.isEmpty(courseBean.getIS_SLCT())) {
            // Only the exact value "Y" shows the selected marker. Any other non-empty value hides
            // it, and an empty value leaves it untouched.
            baseViewHolder.setVisible(R.id.itv_pic_tag,courseBean.getIS_SLCT().equals("Y")? true:false);
        }

        //课程图片
        if (!TextUtils.isEmpty(courseBean.getIMG_LOGO())) {

            String url = courseBean.getIMG_LOGO().substring(0,2).equals("//")?"http:"+courseBean.getIMG_LOGO():courseBean.getIMG_LOGO();

            // The default image is shown while the load runs and again if the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(context).load(url).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.img_pic));

        }
        // Clicks on the row container are reported through the base adapter's child-click
        // listener, not a direct handler.
        baseViewHolder.setOnClickListener(R.id.rl_choose_course_public,new OnItemChildClickListener());
    }
}
