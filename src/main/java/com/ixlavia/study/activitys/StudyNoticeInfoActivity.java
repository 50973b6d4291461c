/*
 * Shows the details of one notice passed in through the launching intent. onCreate inflates the
 * layout, tints the status bar, binds the views, makes the back row close the screen, sets the
 * header text and then fills the fields from the intent. The view lookups must run before any
 * listener or text is set, because the widget fields stay null until then.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoticeBean;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

public class StudyNoticeInfoActivity extends BaseActivity{

    TextView txtTitle;
    TextView txtContent ;
    TextView txtName ;
    TextView txtType ;
    TextView txtTime ;
    LinearLayout backLayout;
    TextView title;

    /**
     * Notice read from the "noticeBean" extra. It stays null when that extra is missing or holds
     * some other Parcelable type.
     */
    private StudyNoticeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.study_activity_notice_info);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        // Binds every widget field, so it must run before the listener and text calls that follow
        // use those fields.
        initFIndViewById();
        initOnClick();

        title.setText("公告详情");
        initData();


    }

    private void initOnClick(){
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFIndViewById(){
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtContent = (TextView) findViewById(R.id.txt_content);
        txtName = (TextView) findViewById(R.id.txt_name);
        txtType = (TextView) findViewById(R.id.txt_type);
        txtTime = (TextView) findViewById(R.id.txt_time);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Copies each non-empty notice field into its TextView. A null or zero-length field leaves
     * that widget with whatever text the layout gave it.
     */
    private void initData(){
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("noticeBean");
            if (parcelableExtra instanceof StudyNoticeBean) {
                bean = (StudyNoticeBean) parcelableExtra;
            }
            if (bean.getBULLETIN_TITLE() != null && bean.getBULLETIN_TITLE().length() != 0) {
                txtTitle.setText(bean.getBULLETIN_TITLE());
            }
            if (bean.getBULLETIN_CONTENT() != null && bean.getBULLETIN_CONTENT().length() != 0) {
                // The content goes through RichText so that its markup is rendered in txtContent,
                // while the title, publisher name and publish time are set as plain text.
                RichText.from(bean.getBULLETIN_CONTENT()).into(txtContent);
            }
            if (bean.getREALNAME() != null  && bean.getREALNAME().length() != 0) {
                txtName.setText(bean.getREALNAME());
            }
            if (bean.getPUBLISH_DT() != null && bean.getPUBLISH_DT().length()!= 0) {
                txtTime.setText(bean.getPUBLISH_DT());
            }
        }

    }

}
