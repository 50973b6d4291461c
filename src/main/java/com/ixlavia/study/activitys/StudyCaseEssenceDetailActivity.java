/*
 * Detail page for one analysis passed in as a Parcelable under "CaseEssenceData". It shows the
 * avatar, title, rich-text reply, time, recommendation text, author name and teacher score. There
 * is no network call: onCreate binds the views, wires the back button, and then fills the fields
 * from that extra. Each text field is set only when its value is non-null and non-empty, so the
 * layout's defaults remain otherwise. The score decides the grade wording and whether the teacher
 * comments and divider are shown.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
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
import com.ixlavia.study.bean.StudyCaseEssenceBean;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

public class StudyCaseEssenceDetailActivity extends BaseActivity {

    CircleImageView replyIcon;
    TextView replyProblem;
    TextView replyReq;
    TextView wo;
    TextView replyTime;
    TextView commentReq;
    IconTextView teacherIcon;
    TextView teacherText;
    View line;
    TextView teacherMarkText;
    LinearLayout mBackLayout;
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the student-detail layout for this page.
        setContentView(R.layout.study_activity_casestudentdetail);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        // Views must be bound before initOnClick and initData, because both use the fields.
        initFindViewByID();
        initOnClick();
        initData();
    }

    private void initOnClick() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        replyIcon = (CircleImageView) findViewById(R.id.replyIcon);
        replyProblem = (TextView) findViewById(R.id.replyProblem);
        replyReq = (TextView) findViewById(R.id.replyReq);
        wo = (TextView) findViewById(R.id.wo);
        replyTime = (TextView) findViewById(R.id.replyTime);
        commentReq = (TextView) findViewById(R.id.commentReq);
        teacherIcon = (IconTextView) findViewById(R.id.teacherIcon);
        teacherText = (TextView) findViewById(R.id.teacherText);
        line = (View) findViewById(R.id.line);
        teacherMarkText = (TextView) findViewById(R.id.teacherMarkText);
        mBackLayout = (LinearLayout) findViewById(R.id.back_layout);
        mTitle = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void initData(){
        mTitle.setText("分析详情");
        // Extras must be present. If the parcel is missing, bean is null and only the page title
        // is set.
        StudyCaseEssenceBean caseEssenceBean = getIntent().getExtras().getParcelable("CaseEssenceData");
        if (caseEssenceBean != null){
            // The avatar is loaded only when the path is non-empty and VerifyTool.IsUrl accepts
            // it. Otherwise the layout's image stays, and a failed load shows the head image.
            if (caseEssenceBean.getIMG_PATH() != null && caseEssenceBean.getIMG_PATH().length() != 0 && VerifyTool.IsUrl(caseEssenceBean.getIMG_PATH())){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head);
                Glide.with(this).load(caseEssenceBean.getIMG_PATH()).apply(options).into(replyIcon);
            }
            if (caseEssenceBean.getREPLY_TITLE() != null && caseEssenceBean.getREPLY_TITLE().length() != 0){
                replyProblem.setText(caseEssenceBean.getREPLY_TITLE());
            }
            if (caseEssenceBean.getREPLY_CONTENT() != null && caseEssenceBean.getREPLY_CONTENT().length() != 0){
                RichText.from(caseEssenceBean.getREPLY_CONTENT())
                        .into(replyReq);
            }
            if (caseEssenceBean.getCREATED_DT() != null && caseEssenceBean.getCREATED_DT().length() != 0){
                replyTime.setText(caseEssenceBean.getCREATED_DT());
            }
            // The recommendation value is shown as given, with no mapping.
            if (caseEssenceBean.getIS_RECOMMEND() != null && caseEssenceBean.getIS_RECOMMEND().length() != 0){
                commentReq.setText(caseEssenceBean.getIS_RECOMMEND());
            }
            if (caseEssenceBean.getREALNAME() != null && caseEssenceBean.getREALNAME().length() != 0){
                wo.setText(caseEssenceBean.getREALNAME());
            }
            if (caseEssenceBean.getSCORE_POINT() != null && caseEssenceBean.getSCORE_POINT().length() != 0){
                // The score must be numeric text, because parseDouble throws on anything else,
                // such as "A".
                double score = Double.parseDouble(caseEssenceBean.getSCORE_POINT());
                // The grade bands are: 90 and up is excellent, 80 to below 90 is good, 60 to below
                // 80 is pass, and below 60 is fail. For example, "85.5" shows good, and "59.9"
                // takes the fail branch.
                if (score >= 60){
                    teacherIcon.setText("A");
                    // The 80–90 band is tested first and 90+ second, so the final else covers only
                    // 60 to below 80.
                    if (score >= 80 && score < 90){
                        teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，良好");
                    }else if (score >= 90){
                        teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，优秀");
                    }else {
                        teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，合格");
                    }
                    // Every scored case shows the teacher comments and the divider line.
                    teacherMarkText.setVisibility(View.VISIBLE);
                    RichText.from(caseEssenceBean.getTCHR_COMMENTS())
                            .into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                }else {
                    teacherIcon.setText("A");
                    teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，不及格");
                    teacherMarkText.setVisibility(View.VISIBLE);
                    RichText.from(caseEssenceBean.getTCHR_COMMENTS())
                            .into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                }
            }else {
                // An empty or missing score means no grade yet: a waiting message is shown, and
                // the comments and divider are hidden.
                teacherIcon.setText("A");
                teacherText.setText("请等待老师评分");
                teacherMarkText.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
    }

}
