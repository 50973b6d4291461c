/*
 * Shows the learner's own case-analysis replies, each with an avatar, a question title, a
 * rich-text answer, a time and a teacher-review footer. The footer takes one of three states
 * chosen from SCORE_POINT: pending when there is no score, passed at 60 or more, and failed below
 * 60. In the pending and failed states a button posts a StudyUpdateMyAnalyseEvent carrying the
 * row's adapter position. Editing is therefore handled by an EventBus subscriber outside this
 * adapter.
 */
package com.ixlavia.study.adapter.caseanalysis;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyMyCaseAnalysisBean;
import com.ixlavia.study.event.StudyUpdateMyAnalyseEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyMyCaseAnalysisAdapter extends BaseQuickAdapter<StudyMyCaseAnalysisBean> {

    /**
     * Owner's context, used only for the Glide avatar request.
     */
    private Context context;

    public StudyMyCaseAnalysisAdapter(Context context) {
        // Starts with no items. Data is supplied later through the base adapter.
        super(R.layout.study_mycaseanalysis_item, null);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, StudyMyCaseAnalysisBean studyMyCaseAnalysisBean) {
        // The avatar loads only for a non-empty value that VerifyTool accepts as a URL; otherwise
        // the view shows the default head.
        Glide.with(baseViewHolder.itemView.getContext()).clear((CircleImageView) baseViewHolder.getView(R.id.replyIcon));
        baseViewHolder.setImageResource(R.id.replyIcon, R.mipmap.head);
        if (studyMyCaseAnalysisBean.getIMG_PATH() != null && studyMyCaseAnalysisBean.getIMG_PATH().length() != 0) {
            // The avatar is requested only when VerifyTool accepts the path as a URL. Otherwise
            // the default head set above remains.
            if (VerifyTool.IsUrl(studyMyCaseAnalysisBean.getIMG_PATH())) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head);
                Glide.with(context)
                        .load(studyMyCaseAnalysisBean.getIMG_PATH())
                        .apply(requestOptions)
                        .into((CircleImageView) baseViewHolder.getView(R.id.replyIcon));
            }
        }
        if (studyMyCaseAnalysisBean.getREPLY_TITLE() != null && studyMyCaseAnalysisBean.getREPLY_TITLE().length() != 0) {
            baseViewHolder.setText(R.id.replyProblem, studyMyCaseAnalysisBean.getREPLY_TITLE());
        } else {
            baseViewHolder.setText(R.id.replyProblem, "");
        }
        if (studyMyCaseAnalysisBean.getREPLY_CONTENT() != null && studyMyCaseAnalysisBean.getREPLY_CONTENT().length() != 0) {
            // The answer is drawn as non-clickable rich text. An empty value clears the view with
            // plain text instead.
            RichText.from(studyMyCaseAnalysisBean.getREPLY_CONTENT()).clickable(false).into((TextView) baseViewHolder.getView(R.id.replyReq));
        } else {
            baseViewHolder.setText(R.id.replyReq, "");
        }
        if (studyMyCaseAnalysisBean.getCREATED_DT() != null && studyMyCaseAnalysisBean.getCREATED_DT().length() != 0) {
            baseViewHolder.setText(R.id.replyTime, studyMyCaseAnalysisBean.getCREATED_DT());
        } else {
            baseViewHolder.setText(R.id.replyTime, "");
        }
        if (studyMyCaseAnalysisBean.getSCORE_POINT() != null && studyMyCaseAnalysisBean.getSCORE_POINT().length() != 0) {
            // SCORE_POINT must parse as a number. A non-numeric string makes Double.parseDouble
            // throw NumberFormatException and stops binding this row.
            double v = Double.parseDouble(studyMyCaseAnalysisBean.getSCORE_POINT());
            // Bands: 60 up to 80 is a pass, 80 up to 90 good, 90 and above excellent, below 60 a
            // fail. Example: "85" gives v=85.0, which passes v>=60, and then 80<=85<90 picks the
            // good label. "59.5" falls to the failed branch.
            if (v >= 60) {
                baseViewHolder.setText(R.id.teacherIcon, "A");
                if (v >= 80 && v < 90) {
                    baseViewHolder.setText(R.id.teacherText, "老师己评：" + studyMyCaseAnalysisBean.getSCORE_POINT() + "，良好");
                } else if (v >= 90) {
                    baseViewHolder.setText(R.id.teacherText, "老师己评：" + studyMyCaseAnalysisBean.getSCORE_POINT() + "，优秀");
                } else {
                    baseViewHolder.setText(R.id.teacherText, "老师己评：" + studyMyCaseAnalysisBean.getSCORE_POINT() + "，合格");
                }
                // A passed reply gets no button, removed with GONE, while the teacher's comments
                // and the divider are shown.
                baseViewHolder.getView(R.id.teacherBtn).setVisibility(View.GONE);
                baseViewHolder.setVisible(R.id.teacherMarkText, true);
                RichText.from(studyMyCaseAnalysisBean.getTCHR_COMMENTS()).into((TextView) baseViewHolder.getView(R.id.teacherMarkText));
                baseViewHolder.setVisible(R.id.line, true);
            } else {
                baseViewHolder.setText(R.id.teacherIcon, "A");
                baseViewHolder.setText(R.id.teacherText, "老师己评：" + studyMyCaseAnalysisBean.getSCORE_POINT() + "，不及格");
                baseViewHolder.setVisible(R.id.teacherBtn, true);
                baseViewHolder.setText(R.id.teacherBtn, "重写");
                // The listener is replaced on every bind, so a reused row never keeps the previous
                // item's handler. getAdapterPosition is read at click time, so the event carries
                // the row's current position.
                baseViewHolder.setOnClickListener(R.id.teacherBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new StudyUpdateMyAnalyseEvent(baseViewHolder.getAdapterPosition()));
                    }
                });
                baseViewHolder.setVisible(R.id.teacherMarkText, true);
                RichText.from(studyMyCaseAnalysisBean.getTCHR_COMMENTS()).into((TextView) baseViewHolder.getView(R.id.teacherMarkText));
                baseViewHolder.setVisible(R.id.line, true);
            }
        } else {
            // The teacher icon text is "A" in all three footer states.
            baseViewHolder.setText(R.id.teacherIcon, "A");
            baseViewHolder.setText(R.id.teacherText, "请等待老师评分");
            // Before scoring, the button offers editing and posts the same event as the
            // failed-state rewrite. The receiver gets only the position.
            baseViewHolder.setVisible(R.id.teacherBtn, true);
            baseViewHolder.setText(R.id.teacherBtn, "修改");
            baseViewHolder.setOnClickListener(R.id.teacherBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new StudyUpdateMyAnalyseEvent(baseViewHolder.getAdapterPosition()));
                }
            });
            // Comments and divider are hidden with GONE, so a pending row collapses to the status
            // text and the button.
            baseViewHolder.getView(R.id.teacherMarkText).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
        }
    }

}
