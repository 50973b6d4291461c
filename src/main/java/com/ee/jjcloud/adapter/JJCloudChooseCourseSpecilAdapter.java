/*
 * Fills one row of the special course list (layout item_choose_course_special). It shows the
 * title, the project type name as the tag, the hours, the planned trainee count, the applicant
 * count, a selected marker and a cover image. Unlike the public list, the tag keeps the layout's
 * own background, and the image address is loaded exactly as given. Taps on the row container go
 * through the base adapter's child-click handling.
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
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilCourselistBean;

public class JJCloudChooseCourseSpecilAdapter extends BaseQuickAdapter<JJCloudChooseCourseSpecilCourselistBean> {

    /**
     * Used only to start Glide loads in convert.
     */
    private Context context;
    public JJCloudChooseCourseSpecilAdapter(Context context) {
        super(R.layout.item_choose_course_special, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JJCloudChooseCourseSpecilCourselistBean courseBean) {
        baseViewHolder.setText(R.id.txt_title, courseBean.getTERM_CRS_NAME());
        baseViewHolder.setText(R.id.txt_tag, courseBean.getPX_PROJECT_TYPE_NAME());
        baseViewHolder.setText(R.id.txt_duration, String.format("%s 学时", courseBean.getHOURS()));
        // The planned trainee count is turned into text by string concatenation before it is shown
        // in the quota field.
        String t = TextUtils.isEmpty(courseBean.getTRAINEE_PLAN_CNT()+"") ? "0" : ""+courseBean.getTRAINEE_PLAN_CNT();
        baseViewHolder.setText(R.id.txt_minge_val, t);
        baseViewHolder.setText(R.id.txt_apply_val,TextUtils.isEmpty(courseBean.getSLC_NUM()+"") ? "0" : ""+courseBean.getSLC_NUM());

        //是否是选修
        baseViewHolder.setVisible(R.id.itv_pic_tag, "Y".equals(courseBean.getIS_SLCT()) ? true: false);

        //课程图片
        if (!TextUtils.isEmpty(courseBean.getIMG_LOGO())) {
            // The default image covers both the loading state and a failed load.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            // The address is passed unchanged, with no "//" scheme handling as in the other
            // adapters.
            Glide.with(context).load(courseBean.getIMG_LOGO()).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.img_pic));
        }
        // Row taps are forwarded through the base adapter's child-click mechanism.
        baseViewHolder.setOnClickListener(R.id.rl_choose_course_specil,new OnItemChildClickListener());
    }
}
