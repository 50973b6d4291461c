/*
 * Binds tutor group members to list rows, showing each member's real name and a round avatar
 * loaded with Glide from the image path, or a bundled default head image when that path is empty.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.BeanTutorNumber;

public class TutorNumberAdapter extends BaseQuickAdapter<BeanTutorNumber.MemberListBean> {


    /**
     * Used only as the context for the Glide request.
     */
    private Context context;

    public TutorNumberAdapter(Context context) {
       super(R.layout.item_tutor_number,null);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanTutorNumber.MemberListBean data) {
        baseViewHolder.setText(R.id.tv_name,data.getREALNAME());
        if (TextUtils.isEmpty(data.getIMG_PATH())){
            baseViewHolder.setImageResource(R.id.cricle,R.mipmap.head);
        }else {
            // The default image serves as both the placeholder while loading and the fallback on
            // error, so a failed load looks the same as a member with no path.
            RequestOptions options=new RequestOptions().placeholder(R.mipmap.head).error(R.mipmap.head);
            Glide.with(context).load(data.getIMG_PATH()).apply(options).into((CircleImageView) baseViewHolder.getView(R.id.cricle));
        }
    }
}
