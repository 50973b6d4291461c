/*
 * Intro screen for one test. It loads the attachment list through its presenter and caches the
 * whole list as JSON in ACache. It then shows the title, the HTML description and the user's past
 * result for the entry at the index passed in the intent. Loading starts in onCreate and ends in
 * getAllAttAttinfoListBeanDone or getDataFail, and both close the wait dialog. The start button
 * hands the same index to the sub screen and closes this one.
 */
package com.ixlavia.study.activitys.homeworke.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationPresenter;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationView;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

/**
 * Describe:考试
 */

public class ExaminationActivity extends MvpActivity<ExaminationPresenter> implements ExaminationView{

    private LinearLayout ll_score;
    private TextView tv_score;
    private LinearLayout back_layout;
    private TextView title;
    private TextView tv_attDes;
    private TextView tv_attTitle;
    private Button checkBtn;
    /**
     * Index into the fetched list's data, read from the intent extras; it is 0 if the key is
     * absent.
     */
    private int homeWorkerAdapter_postion;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_examination);
        // Views are looked up first and the index is read before the request starts, because the
        // result callback uses both.
        initFindviewbyID();
        initIntent();
        getData();
        initView();

    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        title.setText("测验");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExaminationSubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion",0);
                bundle.putInt("homeWorkerAdapter_postion",homeWorkerAdapter_postion);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initIntent() {
        // Extras must be present or this throws; a missing key yields index 0.
        homeWorkerAdapter_postion = getIntent().getExtras().getInt("homeWorkerAdapter_postion");
    }

    private void getData() {

        showLoading();
        mvpPresenter.getAllAttAttinfoList();
    }

    private void initFindviewbyID() {
        ll_score = (LinearLayout) findViewById(R.id.ll_score);
        tv_score = (TextView) findViewById(R.id.tv_score);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        tv_attDes = (TextView) findViewById(R.id.tv_attDes);
        tv_attTitle = (TextView) findViewById(R.id.tv_attTitle);
        checkBtn = (Button) findViewById(R.id.checkBtn);
    }

    @Override
    protected ExaminationPresenter createPresenter() {
        return new ExaminationPresenter(this);
    }

    @Override
    public void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean data) {
        hideLoading();
        if (data!=null){
            // The whole list is cached under "GetAllAttAttinfoListBean" before the selected entry
            // is read, so the cache is written even if the index lookup below throws.
            ACache.get(getContext()).put("GetAllAttAttinfoListBean",new Gson().toJson(data));

            // The index must be below data's size, otherwise get throws IndexOutOfBoundsException.
            GetAllAttAttinfoListBean.DataDTO.WorkUserDTO workUser = data.getData().get(homeWorkerAdapter_postion).getWorkUser();
            tv_attDes.setText(Html.fromHtml(data.getData().get(homeWorkerAdapter_postion).getAttDes(), null, null));
            tv_attTitle.setText(data.getData().get(homeWorkerAdapter_postion).getAttTitle());
            // An empty workUser hides the score panel entirely; otherwise the panel is made
            // visible and filled.
            if (EmptyUtil.isEmpty(workUser)){
                ll_score.setVisibility(View.GONE);
            }else {
                String result;
                // Only the exact status "unpass" gets the not-passed label; any other value is
                // shown with the passed label.
                if (workUser.getWorkStatus().equals("unpass")){
                    result = "未通过";
                }else {
                    result = "及格";

                }
                ll_score.setVisibility(View.VISIBLE);
                // Builds three HTML div lines: best score, answer count and the last result label.
                tv_score.setText(Html.fromHtml("<div>历史最高分数:"+workUser.getWorkPoint()+"</div>"
                +"<div>历史提交次数:"+workUser.getAnswerCount()+"</div>"+"<div>上次考试情况:"+result+"</div>"));
            }
        }

    }

    @Override
    public void getDataFail(String msg) {
        hideLoading();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused on later calls; touching outside it does not close
        // it.
        if (waitDialog==null){
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only when the dialog is showing lets both the success path and the failure
        // path call hideLoading without error.
        if (waitDialog!=null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }

    }
}
