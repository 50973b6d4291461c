/*
 * Binds each e-board activity to a catalog row. The row shows the name, the type name, an optional
 * score area held in a ViewStub, and a status area. NEED_TYPE_CODE decides whether the score area
 * is shown. PRO_OVER picks between a progress bar and a result icon: empty gives an empty bar, "N"
 * and "Y" give icons, and any other value is parsed as a number for the bar.
 */
package com.ixlavia.study.adapter.studyeboard;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyEboardActBean;
import com.ixlavia.study.widget.StudyProgressView;

public class StudyEboardCatalogAdapter extends BaseQuickAdapter<StudyEboardActBean> {

    public StudyEboardCatalogAdapter() {
        super(R.layout.study_eboardcatalog_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyEboardActBean bean) {
        // The name and type name are written only when non-empty; empty values leave the view's
        // existing text.
        if (!TextUtils.isEmpty(bean.getACT_NAME())) {
            helper.setText(R.id.title, bean.getACT_NAME());
        }
        if (!TextUtils.isEmpty(bean.getACT_TYPE_NAME())) {
            helper.setText(R.id.time, bean.getACT_TYPE_NAME());
        }
        if (!TextUtils.isEmpty(bean.getNEED_TYPE_CODE())) {
            if (helper.getView(R.id.viewstub_score) == null)
                ((ViewStub) helper.getView(R.id.viewstub_score)).inflate();
            // "N" hides the score area. "Y" shows it with NEED_POINT and POINT, each falling back
            // to "0" when empty. Any other code leaves the visibility as it was.
            if (bean.getNEED_TYPE_CODE().equals("N")) {
                helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
            } else if(bean.getNEED_TYPE_CODE().equals("Y")){
                helper.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getNEED_POINT())) {
                    helper.setText(R.id.totalScore, "0");
                } else {
                    helper.setText(R.id.totalScore, bean.getNEED_POINT());
                }
                if (TextUtils.isEmpty(bean.getPOINT())) {
                    helper.setText(R.id.score, "0");
                } else {
                    helper.setText(R.id.score, bean.getPOINT());
                }
            }
        }
        // PRO_OVER must be non-null, because equals is called on it directly. An empty value shows
        // the bar at 0 and hides the icon.
        if (bean.getPRO_OVER().equals("")) {
            helper.setVisible(R.id.stateBar, true);
            helper.setVisible(R.id.stateIcon, false);
            ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(0f);
            // invalidate forces the progress view to redraw with the new percent.
            helper.getView(R.id.stateBar).invalidate();
        } else if (bean.getPRO_OVER().equals("N")) {
            helper.setVisible(R.id.stateBar, false);
            helper.setVisible(R.id.stateIcon, true);
            helper.setBackgroundRes(R.id.stateIcon, R.mipmap.btn_cuowu);
        } else if (bean.getPRO_OVER().equals("Y")) {
            helper.setVisible(R.id.stateBar, false);
            helper.setVisible(R.id.stateIcon, true);
            helper.setBackgroundRes(R.id.stateIcon, R.mipmap.btn_wancheng);
            if (helper.getView(R.id.score) != null){
                if (TextUtils.isEmpty(bean.getPOINT())) {
                    helper.setText(R.id.score, "0");
                } else {
                    helper.setText(R.id.score, bean.getPOINT());
                }
            }
        } else {
            // 其余情况按进度数值处理
            helper.setVisible(R.id.stateBar, true);
            helper.setVisible(R.id.stateIcon, false);
            try {
                // The parsed value is negated before it is passed to setPercent, so "0.4" is set
                // as -0.4f.
                float percent = Float.parseFloat(bean.getPRO_OVER());
                ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(-percent);
                helper.getView(R.id.stateBar).invalidate();
            } catch (Exception e) {
                e.printStackTrace();
                ((StudyProgressView) helper.getView(R.id.stateBar)).setPercent(0f);
                helper.getView(R.id.stateBar).invalidate();
            }
        }
    }
}
