/*
 * Shows one analysis read-only. onCreate binds the views, then initData fills them once from the
 * bean. A text field is written only when its value is non-empty, so an empty value leaves the
 * layout's default text. The teacher section has two states: unscored hides the comment and the
 * divider, while scored shows the score, a grade and the rich-text comment.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCaseStudentBean;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 学员分析详情：显示学员列表里点开的一条分析（parcelable extra "CaseStudentData"）及老师评分
 */
public class StudyCaseStudentDetailActivity extends BaseActivity {

    @BindView(R.id.replyIcon)
    CircleImageView replyIcon;
    @BindView(R.id.replyProblem)
    TextView replyProblem;
    @BindView(R.id.replyReq)
    TextView replyReq;
    @BindView(R.id.wo)
    TextView wo;
    @BindView(R.id.replyTime)
    TextView replyTime;
    @BindView(R.id.commentReq)
    TextView commentReq;
    @BindView(R.id.teacherIcon)
    IconTextView teacherIcon;
    @BindView(R.id.teacherText)
    TextView teacherText;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.teacherMarkText)
    TextView teacherMarkText;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_casestudentdetail);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Binding must happen before initData, or every @BindView field is still null.
        ButterKnife.bind(this);
        title.setText("分析详情");
        // getExtras() is dereferenced directly, so the screen must be started with extras. A
        // missing key yields a null bean, and initData returns without filling anything.
        initData((StudyCaseStudentBean) getIntent().getExtras().getParcelable("CaseStudentData"));
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    private void initData(StudyCaseStudentBean bean) {
        if (bean == null) {
            return;
        }
        // Only values that pass VerifyTool.IsUrl are loaded; otherwise the avatar keeps its layout
        // image. The head mipmap shows while loading and on failure.
        if (!TextUtils.isEmpty(bean.getIMG_PATH()) && VerifyTool.IsUrl(bean.getIMG_PATH())) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.head).error(R.mipmap.head);
            Glide.with(this).load(bean.getIMG_PATH()).apply(options).into(replyIcon);
        }
        if (!TextUtils.isEmpty(bean.getREPLY_TITLE())) {
            replyProblem.setText(bean.getREPLY_TITLE());
        }
        if (!TextUtils.isEmpty(bean.getREPLY_CONTENT())) {
            // Rendered through RichText rather than setText, so markup in the reply is displayed
            // formatted.
            RichText.from(bean.getREPLY_CONTENT()).into(replyReq);
        }
        if (!TextUtils.isEmpty(bean.getCREATED_DT())) {
            replyTime.setText(bean.getCREATED_DT());
        }
        if (!TextUtils.isEmpty(bean.getIS_RECOMMEND())) {
            commentReq.setText(bean.getIS_RECOMMEND());
        }
        if (!TextUtils.isEmpty(bean.getREALNAME())) {
            wo.setText(bean.getREALNAME());
        }
        teacherIcon.setText("A");
        if (TextUtils.isEmpty(bean.getSCORE_POINT())) {
            // 未评分：不显示老师评语
            teacherText.setText("请等待老师评分");
            // Both are hidden so an unscored analysis shows only the waiting line.
            teacherMarkText.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            return;
        }
        // 60 以下不及格，60-80 合格，80-90 良好，90 以上优秀
        double score = Double.parseDouble(bean.getSCORE_POINT());
        // Each bound belongs to the higher grade. For example, 59.5 gives 不及格, 60 gives 合格, 85
        // gives 良好, and 90 gives 优秀.
        String grade = score < 60 ? "不及格" : score < 80 ? "合格" : score < 90 ? "良好" : "优秀";
        // Shows the score string as received, not the parsed double, so "85.0" stays "85.0".
        teacherText.setText("老师己评：" + bean.getSCORE_POINT() + "，" + grade);
        teacherMarkText.setVisibility(View.VISIBLE);
        RichText.from(bean.getTCHR_COMMENTS()).into(teacherMarkText);
        line.setVisibility(View.VISIBLE);
    }
}
