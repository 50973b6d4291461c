/*
 * Shows a study activity's reading material as a paged PDF. After binding views and reading the
 * Intent, it asks StudyReadPresenter for the record. If the returned URL contains "pdf", it
 * creates a RemotePDFViewPager with this activity as its DownloadFile.Listener; otherwise a
 * one-button dialog says the format is not supported in the app. When the download reports
 * success, a PDFPagerAdapter is attached and the pager replaces whatever is inside the
 * remote_pdf_root container. A download failure shows a toast.
 */
package com.ixlavia.study.activitys.read;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.read.mvp.StudyReadPresenter;
import com.ixlavia.study.activitys.read.mvp.StudyReadView;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.GetStudyActByIdjson;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.util.ArrayList;

public class StudyReadActivity extends MvpActivity<StudyReadPresenter> implements StudyReadView, DownloadFile.Listener {
    private String actId;
    private String actType;
    private String taskId;
    private int openType;
    private String activityId;
    LinearLayout backLayout;
    TextView title;
    private RelativeLayout pdf_root;
    /**
     * Created per response in setDownloadListener, and null until a URL containing "pdf" arrives;
     * onSuccess and updateLayout use it.
     */
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    private WaitDialog waitDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_read);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Views are bound before initView, which writes the title and sets the back listener.
        initFindViewByid();
        initView();
        initIntent();
        // getData depends on the ids stored by initIntent just before it.
        getData();
    }

    private void initIntent() {
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        activityId = getIntent().getExtras().getString("activityId");
    }

    private void setDownloadListener(String mUrl) {
        // This activity is passed as the listener, so the download result comes back through
        // onSuccess or onFailure. The pager is added to the screen only later, by updateLayout.
        remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    private void initFindViewByid() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        pdf_root = (RelativeLayout) findViewById(R.id.remote_pdf_root);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // The title comes from the "Title" extra of the Intent, not from the server record.
        title.setText(getIntent().getExtras().getString("Title"));
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        ArrayList<GetStudyActByIdjson> paramList = new ArrayList<>();
        GetStudyActByIdjson param = new GetStudyActByIdjson();
        param.setActId(actId);
        param.setActivityId(activityId);
        param.setGroupId(StudyConstant.classId);
        param.setUserId(StudyConstant.userId);
        paramList.add(param);
        Gson g = new Gson();
        mvpPresenter.getStudyActById(g.toJson(param));
    }


    @Override
    protected StudyReadPresenter createPresenter() {
        return new StudyReadPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getStudyActByIdDone(GetStudyActByIdBean bean) {
        // The bean itself is dereferenced here, so it must be non-null; a record without data does
        // nothing.
        if (bean.getData()!=null) {
            if (bean.getData().getUrl().contains("pdf")) {
                setDownloadListener(bean.getData().getUrl());
            }else {
                NormalDialog dialog = new NormalDialog(this);
                // The dialog has a single button labelled 返回, and no click handler is set on it
                // here.
                dialog.content("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢").btnNum(1).btnText("返回").show();
            }
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        ToastTool.showToast("数据加载错误", 0);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    private void updateLayout() {
        // Clears the container without requesting a layout pass; the addView that follows triggers
        // one. A later success replaces the earlier pager.
        pdf_root.removeAllViewsInLayout();
        // The pager fills the width, and its height wraps its content.
        pdf_root.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
