/*
 * Shows course comments with an avatar, the author's name, the content, the time and a fixed type
 * label. Avatars are loaded asynchronously by Glide. removeAll empties the shown list in place.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;

public class StudyCourseCommentAdapter extends BaseQuickAdapter<StudyCourseCommentSubBean> {

    private Context context;
    public StudyCourseCommentAdapter(Context context) {
        super(R.layout.study_coursecomment_item, null);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyCourseCommentSubBean bean) {
        // The avatar loads only when a path is present. While loading, on failure and without a
        // path, default_image is shown.
        Glide.with(baseViewHolder.itemView.getContext()).clear((CircleImageView) baseViewHolder.getView(R.id.woIcon));
        // The clear comes first and cancels any load still pending for the reused view. This means
        // an image from an earlier row cannot arrive after the default is set.
        baseViewHolder.setImageResource(R.id.woIcon, R.mipmap.default_image);
        if (!TextUtils.isEmpty(bean.getIMG_PATH())) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            // The placeholder and error image are the same default, so a failed load looks the
            // same as having no path.
            Glide.with(context).load(bean.getIMG_PATH()).apply(requestOptions).into((CircleImageView) baseViewHolder.getView(R.id.woIcon));
        }
        // Empty fields are cleared, so recycled rows do not keep their earlier content.
        if (!TextUtils.isEmpty(bean.getREALNAME())) {
            baseViewHolder.setText(R.id.name, bean.getREALNAME());
        } else {
            baseViewHolder.setText(R.id.name, "");
        }
        if (!TextUtils.isEmpty(bean.getCOMMENTCONTENT())) {
            baseViewHolder.setText(R.id.content, bean.getCOMMENTCONTENT());
        } else {
            baseViewHolder.setText(R.id.content, "");
        }
        if (!TextUtils.isEmpty(bean.getCREATED_DT())) {
            baseViewHolder.setText(R.id.time, bean.getCREATED_DT());
        } else {
            baseViewHolder.setText(R.id.time, "");
        }
        // Every row is labelled 学生 (student), whatever the bean holds.
        baseViewHolder.setText(R.id.type, "学生");

    }

    /**
     * Empties the base adapter's list in place, then calls notifyDataSetChanged so the
     * RecyclerView redraws with no rows. When getData() is null, nothing happens.
     */
    public  void removeAll(){
        if(getData()!=null){
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
