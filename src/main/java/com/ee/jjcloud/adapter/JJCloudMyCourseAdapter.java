/*
 * A RecyclerView adapter with swipe menus that lists the user's selected courses. SwipeMenuAdapter
 * first asks onCreateContentView for the row content, then passes that content view to
 * onCompatCreateViewHolder, which caches its child views in MyViewHolder. onBindViewHolder then
 * fills those views from the list element at the given position. The list is kept by reference, so
 * getItemCount and each bind read the caller's list as it currently stands. Rows show the title, a
 * type tag, the hours, device icons (media code "4" drives the offline icon), a fee-status tag and
 * a cover image.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudMyCourseBean;
import com.ixlavia.androidbase.widget.IconTextView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class JJCloudMyCourseAdapter extends SwipeMenuAdapter<JJCloudMyCourseAdapter.MyViewHolder> {


    /**
     * The same list instance the caller passed in, not a copy; elements are read by position on
     * each bind.
     */
    private List<JJCloudMyCourseBean.SLCTCRSLISTBean> list ;

    /**
     * Used only to start Glide loads for cover images.
     */
    private Context context ;

    public JJCloudMyCourseAdapter(Context context, List<JJCloudMyCourseBean.SLCTCRSLISTBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view is inflated with its parent for layout parameters but not attached, since the
        // RecyclerView attaches rows itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course, parent, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // The holder is built on the view it is given, so its lookups resolve ids inside
        // item_my_course.
        return new MyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position must be within the list's size, otherwise list.get throws.
        JJCloudMyCourseBean.SLCTCRSLISTBean bean = list.get(position);
        //名称
        holder.txtTitle.setText(bean.getTERM_CRS_NAME());
        //tag
        holder.txtTag.setText(bean.getTYPE_CRS());

        // The tag colour comes from the exact type text; anything other than the two literals,
        // null included, is orange.
        if ("个人选修科目".equals(bean.getTYPE_CRS())) {
            holder.txtTag.setBackgroundResource(R.drawable.jjcloud_tag_bg_blue);
        } else if( "专业科目".equals(bean.getTYPE_CRS())){
            holder.txtTag.setBackgroundResource(R.drawable.jjcloud_tag_bg_green);

        } else {
            holder.txtTag.setBackgroundResource(R.drawable.jjcloud_tag_bg_orange);

        }

        //学时
        holder.txtDuration.setText(String.format("%s 学时", bean.getHOURS()));

        //学习设备
        holder.itvIconPc.setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("1") ? View.VISIBLE : View.GONE);
        holder.itvIconPhone.setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("2") ? View.VISIBLE : View.GONE);
        holder.itvIconTv.setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("3") ? View.VISIBLE : View.GONE);
        // Each media code is matched by substring, so "14" shows the PC and offline icons and
        // hides the phone and TV icons.
        holder.itvIconOffline.setVisibility(bean.getSTUDY_MEDIA() != null && bean.getSTUDY_MEDIA().contains("4") ? View.VISIBLE : View.GONE);



        //交费状态
        if(bean.getFEE_STATUS() != null && bean.getFEE_STATUS().length() > 0 && bean.getFEE_STATUS().equals("2")){

            // Status "2" shows the tag on a grey background with the pending-payment text.
            holder.itvPicTag.setVisibility(View.VISIBLE);
            holder.itvPicTag.setBackgroundColor(Color.parseColor("#666666"));
            holder.itvPicTag.setText("待交费");

        }else if(bean.getFEE_STATUS() != null && bean.getFEE_STATUS().length() > 0 && bean.getFEE_STATUS().equals("3")){

            // Status "3" shows the tag on an orange-red background with the paid text.
            holder.itvPicTag.setVisibility(View.VISIBLE);
            holder.itvPicTag.setBackgroundColor(Color.parseColor("#f66431"));
            holder.itvPicTag.setText("已交费");


        }else{

            // Any other status hides the tag.
            holder.itvPicTag.setVisibility(View.GONE);

        }



        //课程图片
        if (!TextUtils.isEmpty(bean.getIMG_LOGO())) {

            // Protocol-relative addresses get an http scheme; addresses with a scheme are used as
            // they are.
            String url = bean.getIMG_LOGO().substring(0,2).equals("//")?"http:"+bean.getIMG_LOGO():bean.getIMG_LOGO();

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            // When IMG_LOGO is empty, no load starts and the image view is left as it was.
            Glide.with(context).load(url).apply(requestOptions).into(holder.imgPic);

        }
    }

    @Override
    public int getItemCount() {
        // The item count is read from the shared list on every call, so it reflects the list as it
        // is now.
        return list.size();
    }

    /**
     * Holds the row's child views, looked up once when the holder is created so that binding does
     * no repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        //课程名
        private TextView txtTitle;
        //tag
        private TextView txtTag;
        //课程时间
        private TextView txtDuration;
        //报名人数
        private TextView txtNum;
        //学习设备电脑
        private IconTextView itvIconPc;
        //学习设备手机
        private IconTextView itvIconPhone;
        //学习设备电视
        private IconTextView itvIconTv;
        //是否线下课程
        private IconTextView itvIconOffline;
        //课程状态
        private IconTextView  itvPicTag;
        //课程图片
        private ImageView imgPic;


        /**
         * Every id must exist in item_my_course; a missing one leaves that field null and the bind
         * step would then fail.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtTag = itemView.findViewById(R.id.txt_tag);
            txtDuration = itemView.findViewById(R.id.txt_duration);
            txtNum = itemView.findViewById(R.id.txt_num);
            itvIconPc = itemView.findViewById(R.id.itv_icon_pc);
            itvIconPhone = itemView.findViewById(R.id.itv_icon_phone);
            itvIconTv = itemView.findViewById(R.id.itv_icon_tv);
            itvIconOffline = itemView.findViewById(R.id.itv_icon_offline);
            itvPicTag = itemView.findViewById(R.id.itv_pic_tag);
            imgPic = itemView.findViewById(R.id.img_pic);
        }
    }
}
