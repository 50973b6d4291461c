/*
 * Fills each row of a list of case-analysis replies with the author's avatar, reply title, real
 * name and creation time, taken from a StudyCaseEssenceBean. The adapter starts with no data and
 * receives items later through the base adapter. The stored context is used only for the Glide
 * avatar request.
 */
package com.ixlavia.study.adapter.caseanalysis;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCaseEssenceBean;

public class StudyCaseEssenceAdapter extends BaseQuickAdapter<StudyCaseEssenceBean> {

    /**
     * Context supplied by the owner, used as the Glide request scope for avatars in convert.
     */
    private Context context;

    public StudyCaseEssenceAdapter(Context context) {
        // Null data is passed, so the list is empty until items are supplied through the base
        // class.
        super(R.layout.study_caseessence_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyCaseEssenceBean studyMyAnalysisBean) {
        // The avatar loads only for a non-empty value that VerifyTool accepts as a URL; otherwise
        // the view shows the default head.
        Glide.with(baseViewHolder.itemView.getContext()).clear((CircleImageView) baseViewHolder.getView(R.id.essecnceIcon));
        baseViewHolder.setImageResource(R.id.essecnceIcon, R.mipmap.head);
        if (studyMyAnalysisBean.getIMG_PATH() != null && studyMyAnalysisBean.getIMG_PATH().length() != 0) {
            if (VerifyTool.IsUrl(studyMyAnalysisBean.getIMG_PATH())) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head);
                // The request is bound to the adapter's context, while the earlier clear used the
                // item view's context. Both the placeholder and the error image are the default
                // head, so a failed load looks the same as no image.
                Glide.with(context)
                        .load(studyMyAnalysisBean.getIMG_PATH())
                        .apply(requestOptions)
                        .into((CircleImageView) baseViewHolder.getView(R.id.essecnceIcon));
            }
        }
        // Empty or null fields are cleared, so a reused row does not keep the previous item's text.
        if (studyMyAnalysisBean.getREPLY_TITLE() != null && studyMyAnalysisBean.getREPLY_TITLE().length() != 0) {
            baseViewHolder.setText(R.id.essecnceTitle, studyMyAnalysisBean.getREPLY_TITLE());
        } else {
            baseViewHolder.setText(R.id.essecnceTitle, "");
        }
        if (studyMyAnalysisBean.getREALNAME() != null && studyMyAnalysisBean.getREALNAME().length() != 0) {
            baseViewHolder.setText(R.id.essecnceName, studyMyAnalysisBean.getREALNAME());
        } else {
            baseViewHolder.setText(R.id.essecnceName, "");
        }
        // The time string is shown exactly as received, with no parsing or formatting.
        if (studyMyAnalysisBean.getCREATED_DT() != null && studyMyAnalysisBean.getCREATED_DT().length() != 0) {
            baseViewHolder.setText(R.id.essecnceTime, studyMyAnalysisBean.getCREATED_DT());
        } else {
            baseViewHolder.setText(R.id.essecnceTime, "");
        }
    }

}
