/*
 * Displays the audit outcome of one training application. The id from the launching intent goes to
 * the presenter, which answers through loadCheckResult; that method fills the detail labels, the
 * photo and a list of audit steps. The order in onCreate matters: views are found first, initView
 * reads the id, and only then does loadData run, because it passes that id on. Only the first
 * returned record is shown. The loading and failure callbacks do nothing, so a failed request
 * leaves the labels as the layout set them.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudCheckResultBean;
import com.ee.jjcloud.bean.JJCloudCheckResultGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.checkresult.JJCloudCheckResultPresenter;
import com.ee.jjcloud.mvp.checkresult.JJCloudCheckResultView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.widget.IconTextView;
import com.jaeger.library.StatusBarUtil;

/**
 * 审核结果
 */

public class JJCloudCheckResultActivity extends MvpActivity<JJCloudCheckResultPresenter> implements JJCloudCheckResultView{
    LinearLayout llBackIcon;
    TextView title;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    RelativeLayout rlTitle;
    TextView tvId;
    TextView tvTrainName;
    TextView tvTrainType;
    TextView tvTrainTime;
    TextView tvTimeStart;
    LinearLayout llTimeStart;
    TextView tvTimeEnd;
    LinearLayout llTimeEnd;
    TextView tvTrainOrganization;
    ImageView ivPhoto;
    RecyclerView recyclerView;
    private JJCloudUserBean userBean;
    /**
     * Holds the P_SEQ_ID intent extra. It is null when the launching intent omits it, and that
     * null goes straight to the presenter.
     */
    private String psedId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_check_result);
        initFindViewbyId();
        initOnClick();
        initView();
        loadData();
    }

    private void initView() {
        StatusBarUtil.setColor(JJCloudCheckResultActivity.this, getResources().getColor(R.color.colorPrimary),0);
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        psedId = getIntent().getStringExtra("P_SEQ_ID");
        // The title is the same fixed text for every record and is never taken from the loaded
        // data.
        title.setText("第2轮审核结果");
    }


    //加载数据
    private void loadData(){
        // Passes the record id with the fixed code "APP007" and an empty third argument; the reply
        // arrives in loadCheckResult.
        mvpPresenter.loadResult(psedId,"APP007","");
    }

    @Override
    protected JJCloudCheckResultPresenter createPresenter() {
        // The presenter gets this activity as its view, so its callbacks land in the methods of
        // this class.
        return new JJCloudCheckResultPresenter(this);
    }

    public void initOnClick(){
        // Looks the back area up by id instead of using llBackIcon, so this listener does not
        // depend on initFindViewbyId having run.
        findViewById(R.id.ll_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public void initFindViewbyId(){
        llBackIcon = (LinearLayout) findViewById(R.id.ll_back_icon);
        title = (TextView) findViewById(R.id.title);
        rightIcon = (IconTextView) findViewById(R.id.rightIcon);
        llRightIcon = (LinearLayout) findViewById(R.id.ll_right_icon);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        tvId = (TextView) findViewById(R.id.tv_id);
        tvTrainName = (TextView) findViewById(R.id.tv_trainName);
        tvTrainType = (TextView) findViewById(R.id.tv_trainType);
        tvTrainTime = (TextView) findViewById(R.id.tv_trainTime);
        tvTimeStart = (TextView) findViewById(R.id.tv_timeStart);
        llTimeStart = (LinearLayout) findViewById(R.id.ll_timeStart);
        tvTimeEnd = (TextView) findViewById(R.id.tv_timeEnd);
        llTimeEnd = (LinearLayout) findViewById(R.id.ll_timeEnd);
        tvTrainOrganization = (TextView) findViewById(R.id.tv_trainOrganization);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        recyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * msg is dropped; nothing is shown to the user and the screen keeps what the layout displayed.
     */
    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void loadCheckResult(JJCloudCheckResultGsonBean bean ) {
        // Returns when there is no response or no records, leaving every label and the list
        // untouched.
        if (bean == null || EmptyUtil.isEmpty(bean.getAPPLY_RESULT_LIST())) {
            return;
        }
        // Only the first record is shown; with three entries, for example, the second and third
        // are ignored.
        JJCloudCheckResultBean result = bean.getAPPLY_RESULT_LIST().get(0);
        tvId.setText(result.getPAPERS_NUMBER());
        tvTrainName.setText(result.getOUTERCOURSENAME());
        tvTrainType.setText(result.getCRS_TYPE_DETAIL());
        // Converted to a String so the value is always shown as text; a bare int passed to setText
        // would be looked up as a resource id instead.
        tvTrainTime.setText(String.valueOf(result.getCLASSHOURS()));
        tvTimeStart.setText(result.getBEGINDATE());
        tvTimeEnd.setText(result.getENDDATE());
        tvTrainOrganization.setText(result.getORGNAME());
        // The photo request runs only when a picture address is present; otherwise ivPhoto keeps
        // its layout image. Glide shows default_image while loading and again if the load fails.
        if (!TextUtils.isEmpty(result.getPROFFILE())) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(getContext()).load(result.getPROFFILE()).apply(options).into(ivPhoto);
        }
        // The layout manager and adapter are set only when audit entries exist, so an empty audit
        // list leaves the RecyclerView showing nothing.
        if (!EmptyUtil.isEmpty(result.getAUDIT_LIST())) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new BaseQuickAdapter<JJCloudCheckResultBean.AUDITLISTBean>(android.R.layout.simple_list_item_1, result.getAUDIT_LIST()) {
                @Override
                protected void convert(BaseViewHolder helper, JJCloudCheckResultBean.AUDITLISTBean item) {
                    // Each audit step becomes one text line joining four fields with single
                    // spaces; string concatenation turns a null field into the word "null".
                    helper.setText(android.R.id.text1, item.getAUDIT_NAME() + " " + item.getFIRSTRESPONSER() + " "
                            + item.getAPPROVALDATE() + " " + item.getSUGGEST());
                }
            });
        }
    }

    /**
     * Both lifecycle overrides only forward to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
