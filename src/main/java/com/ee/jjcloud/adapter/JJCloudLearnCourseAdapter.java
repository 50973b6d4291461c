/*
 * Fills one row of the learning course list (layout item_jjcloud_learn_course). The field fType,
 * set through setVoid, switches each row between two modes. When it equals "4", the device and
 * offline icons are hidden and the survey button is shown. Otherwise the icons follow the course
 * data and the survey button is hidden. convert reads fType on every bind, so a new mode only
 * affects rows bound after setVoid is called. removeAll empties the adapter's data list in place.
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
import com.ee.jjcloud.bean.JJCloudCourseListBean;

public class JJCloudLearnCourseAdapter extends BaseQuickAdapter<JJCloudCourseListBean> {

    private Context context;

    /**
     * Stays null until setVoid is called, and null counts as a mode other than "4".
     */
    private String fType = null;

    /**
     * Only stores the mode; rows that are already bound keep their current state until they are
     * bound again.
     */
    public  void  setVoid(String fType){

        this.fType = fType;

    }

    public JJCloudLearnCourseAdapter(Context context) {
        super(R.layout.item_jjcloud_learn_course, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudCourseListBean bean) {

        //课程名称
        baseViewHolder.setText(R.id.txt_title, bean.getLCMS_COURSE_NAME());

        //tag
        baseViewHolder.setText(R.id.txt_tag, bean.getTYPE_CRS());

        // The tag colour comes from the exact type text: blue, then green, with orange for
        // everything else, including null.
        if ("个人选修科目".equals(bean.getTYPE_CRS())) {

            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_blue);

        } else if( "专业科目".equals(bean.getTYPE_CRS())){

            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_green);

        } else {

            baseViewHolder.getView(R.id.txt_tag).setBackgroundResource(R.drawable.jjcloud_tag_bg_orange);
        }


//        是否是调研问卷
        if ("Y".equals(bean.getIS_COMMIT_RESEARCH())) {

            // "Y" shows the view-questionnaire background and "N" the survey background; any other
            // value leaves the button background unchanged.
            baseViewHolder.getView(R.id.button_suviey).setBackgroundResource(R.drawable.view_questionnaire);

        } else if( "N".equals(bean.getIS_COMMIT_RESEARCH())){

            baseViewHolder.getView(R.id.button_suviey).setBackgroundResource(R.drawable.suviey);

        }

        //学时
        baseViewHolder.setText(R.id.txt_duration, String.format("%s 学时", bean.getHOURS()));

        //学习设备

        baseViewHolder.getView(R.id.itv_icon_pc).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("1")&& !"4".equals(fType) ? View.VISIBLE : View.GONE);
        // Each icon needs both its media code and a mode other than "4". For example, STUDY_MEDIA
        // "12" with fType null shows the PC and phone icons and hides the TV icon.
        baseViewHolder.getView(R.id.itv_icon_phone).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("2") && !"4".equals(fType) ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.itv_icon_tv).setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("3") && !"4".equals(fType) ? View.VISIBLE : View.GONE);

        // Unlike the media checks, this one has no null check, so CRS_RES_TYPE must be non-null
        // here.
        baseViewHolder.getView(R.id.itv_icon_offline).setVisibility(bean.getCRS_RES_TYPE().contains("1")&& !"4".equals(fType) ? View.VISIBLE : View.GONE);
        //课程背景图
        if (!TextUtils.isEmpty(bean.getIMG_LOGO())) {

            // A leading "//" gets an http scheme; any other address is loaded unchanged.
            String url = bean.getIMG_LOGO().substring(0,2).equals("//")?"http:"+bean.getIMG_LOGO():bean.getIMG_LOGO();

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            // Glide shows the default image while loading and if the load fails.
            Glide.with(context).load(url)
                    .apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.img_pic));
        }

        // Taps on the survey button are reported through the base adapter's child-click listener.
        baseViewHolder.setOnClickListener(R.id.button_suviey, new OnItemChildClickListener()).
                setOnClickListener(R.id.button_suviey, new OnItemChildClickListener());
        baseViewHolder.getView(R.id.button_suviey).setVisibility(View.VISIBLE);

        // This line decides the button's final visibility from the mode alone: shown only when
        // fType is "4".
        baseViewHolder.getView(R.id.button_suviey).setVisibility("4".equals(fType) ?  View.VISIBLE : View.GONE);

    }

    /**
     * Only the backing list is emptied; this method sends no change notification to the view.
     */
    public void removeAll() {
        if (getData() != null) {
            getData().clear();
        }
    }
}
