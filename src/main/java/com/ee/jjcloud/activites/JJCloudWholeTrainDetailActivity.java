/*
 * Shows the details of one training course handed in through the intent and lets the current user
 * enroll in it. onCreate binds the views, wires the enroll button, reads the course bean and train
 * type from the intent, then calls initView and initData to fill the screen. initView must run
 * first, because initData colours the stars held in the list it builds. A tap on the enroll button
 * asks the presenter to select the course with the user's teacher id, the course id and the train
 * type. The presenter reports back through selectSuccess, which relabels the button.
 */
package com.ee.jjcloud.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudChooseCourseBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.coursedetail.JJCloudCourseDetailView;
import com.ee.jjcloud.mvp.coursedetail.jjCloudCourseDetailPresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class JJCloudWholeTrainDetailActivity extends MvpActivity<jjCloudCourseDetailPresenter> implements JJCloudCourseDetailView {

    TextView title;
    LinearLayout llBackIcon;
    RelativeLayout flHeader;
    Button btnApply;

    ImageView imgLogo;
    TextView txtTermName;
    TextView txtTypeCrs;
    TextView train;
    TextView txtTrain;
    TextView book;
    TextView txtBook;
    View view;
    IconTextView time;
    TextView txtHours;
    TextView txtSlcNumber;
    IconTextView star1;
    IconTextView star2;
    IconTextView star3;
    IconTextView star4;
    IconTextView star5;
    LinearLayout layoutStar;
    TextView txtTrainTo;
    TextView txtType;
    TextView media;
    IconTextView itvIconPhone;
    IconTextView itvIconPc;
    IconTextView itvIconTv;
    IconTextView itvIconOffline;
    TextView txtCode;
    TextView txtDeptName;
    TextView txtTeacher;
    TextView txtOnlineTime;
    TextView txtJobType;
    TextView txtTypeCtg;
    TextView txtCourseType;
    TextView txtJobLevel;
    TextView txtInfo;
    TextView txtCourseTime;
    TextView txtPlace;

    /**
     * Course being shown; it stays null when the intent has no COURSE_INFO extra, and then the
     * screen keeps its layout defaults and taps on the button do nothing.
     */
    private JJCloudChooseCourseBean.COURSELISTBean bean;
    private JJCloudUserBean userBean;
    /**
     * Passed unchanged to the presenter's getSelect; it is null when the intent lacks the
     * typeTrain extra.
     */
    private String typeTrain;
    /**
     * The five star views in display order, so index i is the (i+1)-th star lit by the rating
     * loop.
     */
    private List<IconTextView> list;
    /**
     * Time in milliseconds of the last enroll tap that was sent to the presenter. It starts at 0,
     * so the first tap always passes the two-second check.
     */
    private long mExitTime;

    @Override
    protected jjCloudCourseDetailPresenter createPresenter() {
        // The presenter gets this activity as its view, so its callbacks such as selectSuccess and
        // getDataFail land in this class.
        return new jjCloudCourseDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_whole_train_detail);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewByID();
        intOnClick();

        // The extras are read after the views are bound and before initView and initData, which
        // both depend on bean and typeTrain.
        if (getIntent().hasExtra("COURSE_INFO")) {
            bean = getIntent().getParcelableExtra("COURSE_INFO");
        }
        if (getIntent().hasExtra("typeTrain")) {
            typeTrain = getIntent().getStringExtra("typeTrain");
        }
        // The user is read once here; its teacher id is what the enroll request sends.
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        initView();
        initData();
    }

    private void initFindViewByID() {
        title = (TextView) findViewById(R.id.title);
        llBackIcon = (LinearLayout) findViewById(R.id.ll_back_icon);
        flHeader = (RelativeLayout) findViewById(R.id.fl_header);
        btnApply = (Button) findViewById(R.id.btn_apply);
        imgLogo = (ImageView) findViewById(R.id.img_logo);
        txtTermName = (TextView) findViewById(R.id.txt_term_name);
        txtTypeCrs = (TextView) findViewById(R.id.txt_type_crs);
        train = (TextView) findViewById(R.id.train);
        txtTrain = (TextView) findViewById(R.id.txt_train);
        book = (TextView) findViewById(R.id.book);
        txtBook = (TextView) findViewById(R.id.txt_book);
        view = (View) findViewById(R.id.view);
        time = (IconTextView) findViewById(R.id.time);
        txtHours = (TextView) findViewById(R.id.txt_hours);
        txtSlcNumber = (TextView) findViewById(R.id.txt_slc_number);
        star1 = (IconTextView) findViewById(R.id.i_txt_star_1);
        star2 = (IconTextView) findViewById(R.id.i_txt_star_2);
        star3 = (IconTextView) findViewById(R.id.i_txt_star_3);
        star4 = (IconTextView) findViewById(R.id.i_txt_star_4);
        star5 = (IconTextView) findViewById(R.id.i_txt_star_5);
        layoutStar = (LinearLayout) findViewById(R.id.layout_star);
        txtTrainTo = (TextView) findViewById(R.id.txt_train_to);
        txtType = (TextView) findViewById(R.id.txt_type);
        media = (TextView) findViewById(R.id.media);
        itvIconPhone = (IconTextView) findViewById(R.id.itv_icon_phone);
        itvIconPc = (IconTextView) findViewById(R.id.itv_icon_pc);
        itvIconTv = (IconTextView) findViewById(R.id.itv_icon_tv);
        itvIconOffline = (IconTextView) findViewById(R.id.itv_icon_offline);
        txtCode = (TextView) findViewById(R.id.txt_code);
        txtDeptName = (TextView) findViewById(R.id.txt_dept_name);
        txtTeacher = (TextView) findViewById(R.id.txt_teacher);
        txtOnlineTime = (TextView) findViewById(R.id.txt_online_time);
        txtJobType = (TextView) findViewById(R.id.txt_job_type);
        txtTypeCtg = (TextView) findViewById(R.id.txt_type_ctg);
        txtCourseType = (TextView) findViewById(R.id.txt_course_type);
        txtJobLevel = (TextView) findViewById(R.id.txt_job_level);
        txtInfo = (TextView) findViewById(R.id.txt_info);
        txtCourseTime = (TextView) findViewById(R.id.txt_course_time);
        txtPlace = (TextView) findViewById(R.id.txt_place);
    }

    private void intOnClick() {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    // A course already flagged "Y" only shows a toast saying it is enrolled and
                    // sends no request.
                    if ("Y".equals(bean.getIS_SLCT())) {
                        ToastTool.showToast("课程已报读，无需重复选课", 2);
                    } else {
                        // ignore repeated taps within two seconds
                        if (mvpPresenter != null && (System.currentTimeMillis() - mExitTime) > 2000) {
                            // The time is recorded before the request goes out. Taps at 0 ms and
                            // 1500 ms send one request; a third tap at 2500 ms sends another.
                            mExitTime = System.currentTimeMillis();
                            //选择课程
                            mvpPresenter.getSelect(userBean.getTEACHER_ID(), bean.getTERM_CRS_ID(), typeTrain);
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        //设置星星
        list = new ArrayList<IconTextView>();
        // Stars are added in on-screen order so the rating loop lights them from the left.
        list.add(star1);
        list.add(star2);
        list.add(star3);
        list.add(star4);
        list.add(star5);
        if (bean != null) {
            // The label follows the selection flag: "Y" shows "enrolled", any other value or null
            // shows "enroll in course".
            if ("Y".equals(bean.getIS_SLCT())) {
                btnApply.setText("已报读");
            } else {
                btnApply.setText("报读课程");
            }
        }

        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area closes the screen without sending anything back.
                finish();
            }
        });
    }

    private void initData() {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getIMG_LOGO())) {
            String url = bean.getIMG_LOGO();
            if (bean.getIMG_LOGO().substring(0, 2).equals("//")) {
                url = "http:" + bean.getIMG_LOGO();
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(getContext()).load(url).apply(options).into(imgLogo);
        }
        txtTermName.setText(bean.getTERM_CRS_NAME()); //课程名称
        //课程体系标签名称
        if (bean.getTYPE_CRS().equals("公需科目")) { //0橙色 1绿色 2蓝色
            // Each of the three known course-system names gets its own coloured tag background.
            // Any other name falls back to a plain white background.
            txtTypeCrs.setBackground(ContextCompat.getDrawable(this, R.drawable.jjcloud_tag_bg_orange));
        } else if (bean.getTYPE_CRS().equals("专业科目")) { //0橙色 1绿色 2蓝色
            txtTypeCrs.setBackground(ContextCompat.getDrawable(this, R.drawable.jjcloud_tag_bg_green));
        } else if (bean.getTYPE_CRS().equals("个人选修科目")) { //0橙色 1绿色 2蓝色
            txtTypeCrs.setBackground(ContextCompat.getDrawable(this, R.drawable.jjcloud_tag_bg_blue));
        } else {
            txtTypeCrs.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_item_white));
        }
        txtTypeCrs.setText(bean.getTYPE_CRS()); //课程体系 //TYPE_CRS
        // INVISIBLE hides the book label but keeps its space in the layout, unlike GONE.
        book.setVisibility(View.INVISIBLE);
        txtTrain.setText("¥ " + bean.getFEE_TRAIN());
        txtHours.setText(bean.getHOURS() + "学时");
        txtSlcNumber.setText(bean.getSLC_NUM() + "人报读"); //已报读人数
        //设置评分
        if (!TextUtils.isEmpty("" + bean.getGOOD_RATE()) && bean.getGOOD_RATE() > 0) {
            // GOOD_RATE is a percentage: each of the five stars stands for 20 %, so 60 lights
            // three stars and 95 all five.
            for (int i = 0; i < Math.round(bean.getGOOD_RATE() / 20f); i++) {
                // The size check keeps the index within the five stars. For example, a rate of 50
                // gives Math.round(2.5f) = 3 stars, and a rate of 100 gives 5. Stars beyond the
                // count keep their layout colour.
                if (!EmptyUtil.isEmpty(list) && list.size() > i) {
                    list.get(i).setTextColor(Color.parseColor("#EDC226"));
                }
            }
        }
        txtTrainTo.setText(changeColour("培训对象：" + bean.getTRAIN_TO())); //	培训对象
        txtType.setText(changeColour("学科类别：" + bean.getTYPE_SPC())); //学科类别

        media.setText(changeColour("学习终端："));
        // STUDY_MEDIA holds digit codes, and each icon shows only if its digit appears. For
        // example, "1,2" shows the PC and phone icons and hides TV and offline. An empty value
        // leaves all four icons as the layout sets them.
        if (!EmptyUtil.isEmpty(bean.getSTUDY_MEDIA())) {
            itvIconPc.setVisibility(bean.getSTUDY_MEDIA().contains("1") ? View.VISIBLE : View.GONE);
            itvIconPhone.setVisibility(bean.getSTUDY_MEDIA().contains("2") ? View.VISIBLE : View.GONE);
            itvIconTv.setVisibility(bean.getSTUDY_MEDIA().contains("3") ? View.VISIBLE : View.GONE);
            itvIconOffline.setVisibility(bean.getSTUDY_MEDIA().contains("4") ? View.VISIBLE : View.GONE);
        }

        txtCode.setText(changeColour("课程编号：" + bean.getTERM_CRS_CODE())); //课程编号
        txtDeptName.setText(changeColour("申报单位：" + bean.getAPPLY_DEPT_NAME())); //申报单位
        txtTeacher.setText(changeColour("主讲教师：" + bean.getAUTHOR_NAME()));//主讲教师
        txtOnlineTime.setText(changeColour("上线时间：" + bean.getONLINE_TIME()));
        txtJobType.setText(changeColour("岗位类别：" + bean.getJOB_TYPE()));
        txtTypeCtg.setText(changeColour("申报单位：" + bean.getTYPE_CTG())); //TYPE_CTG
        txtCourseType.setText(changeColour("课程种类：" + bean.getCRS_RES_TYPE()));
        txtJobLevel.setText(changeColour("职称级别：" + bean.getJOB_LEVEL()));
        // Leading spaces indent the first line of the introduction.
        txtInfo.setText("         " + bean.getCRS_INTRO());
        // Start and end dates are joined with the character for "to", so "2020-01-01" and
        // "2020-02-01" read as one range.
        txtCourseTime.setText(bean.getCRS_START_DT() + "至" + bean.getCRS_END_DT());
        txtPlace.setText(bean.getTRAIN_PLACE());
    }

    @Override
    public void selectSuccess() {
        ToastTool.showToast("报读课程成功", 1);
        btnApply.setText("已报读");
    }

    // label (first five characters) in gray, value in black
    private SpannableStringBuilder changeColour(String s) {
        // Every caller passes a five-character label, such as four characters and a full-width
        // colon. Padding a bare label like "学习终端：" to six characters keeps the black span from 5
        // to the end non-empty. A string under five characters would not fit the first span.
        if (s.length() < 6) {
            s = s + " ";
        }
        SpannableStringBuilder ssb_begin = new SpannableStringBuilder(s);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.GRAY);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take that span's colour.
        ssb_begin.setSpan(greenSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan_end = new ForegroundColorSpan(Color.BLACK);
        ssb_begin.setSpan(colorSpan_end, 5, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb_begin;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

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
