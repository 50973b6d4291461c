/*
 * Read-only detail page for one special-training course, passed in as a Parcelable under
 * COURSE_INFO. onCreate reads the bean, binds the views and wires the apply and back buttons, then
 * initData copies the bean's fields into the views. Counts are shown as label, value and unit in
 * separate colours. The labelled rows go through changeColour, which greys a five-character label
 * and blackens the value. No application happens here: the apply button only shows a toast
 * pointing to the PC site.
 */
package com.ee.jjcloud.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilCourselistBean;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.jaeger.library.StatusBarUtil;

public class JJCloudSpecialTrainDetailActivity extends BaseActivity {

    RelativeLayout flHeader;
    Button btnApply;
    ImageView logo;
    TextView termName;
    TextView projectTypeName;
    TextView typeCrs;
    IconTextView time;
    TextView hours;
    TextView planCnt;
    TextView slcNum;
    TextView trainTo;
    TextView periods;
    TextView typeStudy;
    TextView instituttionName;
    TextView crsResType;
    TextView year;
    TextView info;
    TextView objectDemand;
    TextView signupTime;
    TextView courseTime;
    LinearLayout llBackIcon;

    /**
     * Course to display. It is null when the extra is missing, and then initData leaves the layout
     * unfilled.
     */
    private JJCloudChooseCourseSpecilCourselistBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_course_special_detail);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Must be read before initData, which returns early when it is null.
        bean = getIntent().getParcelableExtra("COURSE_INFO");
        initFindViewByID();
        initOnClick();
        initView();
        initData();
    }

    private void initOnClick() {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastTool.showToast("专项培训课程请移步PC端报名",2);
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initFindViewByID() {
        flHeader = findViewById(R.id.fl_header);
        btnApply = findViewById(R.id.btn_apply);
        logo = findViewById(R.id.img_logo);
        termName = findViewById(R.id.txt_term_name);
        projectTypeName = findViewById(R.id.txt_project_type_name);
        typeCrs = findViewById(R.id.txt_type_crs);
        time = findViewById(R.id.time);
        hours = findViewById(R.id.txt_hours);
        planCnt = findViewById(R.id.txt_plan_cnt);
        slcNum = findViewById(R.id.txt_slc_number);
        trainTo  = findViewById(R.id.txt_train_to);
        periods   = findViewById(R.id.txt_periods);
        typeStudy = findViewById(R.id.txt_type_study);
        instituttionName = findViewById(R.id.txt_instituttion_name);
        crsResType = findViewById(R.id.txt_crs_res_type);
        year = findViewById(R.id.txt_project_year);
        info = findViewById(R.id.txt_info);
        objectDemand = findViewById(R.id.txt_object_demand);
        signupTime = findViewById(R.id.txt_signup_time);
        courseTime = findViewById(R.id.txt_course_time);
        llBackIcon = findViewById(R.id.ll_back_icon);
    }

    private void initView() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (bean == null) {
            return;
        }
        // The logo loads only for a non-empty URL, and Glide shows the default image while loading
        // and on failure. With no URL the ImageView keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bean.getIMG_LOGO())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(getContext()).load(bean.getIMG_LOGO()).apply(options).into(logo);
        }
        termName.setText(bean.getTERM_CRS_NAME());
        projectTypeName.setText(bean.getPX_PROJECT_TYPE_NAME());
        typeCrs.setText(bean.getTYPE_CRS());
        hours.setText(bean.getHOURS()+"学时");
        // The label 培训名额: is five characters, so 0..5 is grey, 5..length-1 (the number) takes the
        // accent colour, and the final 人 is grey. For a count of 20, 培训名额:20人 has length 8: grey
        // 0-5, accent 5-7, grey 7-8.
        SpannableString spannableString = new SpannableString("培训名额:" + bean.getTRAINEE_PLAN_CNT() + "人");
        spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EDC226")), 5, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        planCnt.setText(spannableString);

        // Same three-span pattern, but the label 已申请: is four characters, so the number starts at
        // 4. For 12 applicants, 已申请:12人 has length 7: grey 0-4, accent 4-6, grey 6-7.
        SpannableString spannableString1 = new SpannableString("已申请:" + bean.getSLC_NUM() + "人");
        spannableString1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#EDC226")), 4, spannableString1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.GRAY), spannableString1.length() - 1, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        slcNum.setText(spannableString1);
        // Each label is four characters plus a full-width colon, which is the five characters
        // changeColour greys.
        trainTo.setText(changeColour("培训对象："+ bean.getTRAIN_TO()));
        periods.setText(changeColour("学段要求："+ bean.getPERIODS()));
        typeStudy.setText(changeColour("培训方式："+ bean.getTYPE_STUDY()));
        instituttionName.setText(changeColour("培训机构："+ bean.getINSTITUTTION_NAME()));
        crsResType.setText(changeColour("培训类型："+ bean.getCRS_RES_TYPE()));
        year.setText(changeColour("培训年度："+ bean.getPROJECT_YEAR()));
        info.setText(bean.getCRS_INTRO());
        objectDemand.setText(bean.getOBJECT_DEMAND());
        // Both ranges print the DOWN or START value first and the UP or END value second, joined
        // by 至.
        signupTime.setText(bean.getSIGNUP_TIME_DOWN() + " 至   " + bean.getSIGNUP_TIME_UP());
        courseTime.setText(bean.getCRS_START_DT() + " 至   " + bean.getCRS_END_DT());
    }

    /**
     * Greys characters 0..5 and blackens the rest, so callers must pass at least five characters.
     * With SPAN_EXCLUSIVE_INCLUSIVE, text appended at a span's end joins that span.
     */
    private SpannableStringBuilder changeColour(String content){
        // An empty value leaves only the five-character label, so a space is added to give the
        // black span one character. 培训对象： becomes length 6: grey 0-5, black 5-6.
        if (content.length() < 6) {
            content = content + " ";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.GRAY),0,5,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),5,content.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
