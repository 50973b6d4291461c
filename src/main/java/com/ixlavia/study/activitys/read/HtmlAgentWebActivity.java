/*
 * Opens a study activity record: it reads the ids passed in the launching Intent, asks
 * HtmlReadPresenter for the record as JSON, and when the presenter answers, turns the returned URL
 * into a viewer address chosen by file type. The address is kept in the Path field and written to
 * the log, and this class loads it into nothing. The loading callbacks do nothing, and a failure
 * shows the presenter's message as a toast.
 */
package com.ixlavia.study.activitys.read;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.read.mvp.HtmlReadPresenter;
import com.ixlavia.study.activitys.read.mvp.HtmlReadView;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.GetStudyActByIdjson;
import com.ixlavia.study.download.FileIconUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class HtmlAgentWebActivity extends MvpActivity<HtmlReadPresenter> implements HtmlReadView {

    private String actId;
    private String actType;
    private String taskId;
    private int openType;
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agentweb);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // initIntent must run before getData, because the request is built from the ids it stores.
        initIntent();
        getData();
    }

    @Override
    protected HtmlReadPresenter createPresenter() {
        return new HtmlReadPresenter(this);
    }

    private void initIntent() {
        // getExtras() must return a Bundle for this to work, so the activity expects to be started
        // with extras. A missing string key gives null and a missing "OpenType" gives 0; the keys
        // are case sensitive.
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        activityId = getIntent().getExtras().getString("activityId");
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
        // Only the single param object is serialised, so the presenter receives one JSON object
        // and not an array; its answer arrives in getStudyActByIdDone or getDataFail.
        mvpPresenter.getStudyActById(g.toJson(param));
    }
    /**
     * Holds the last computed viewer address and is replaced on each response that has a non-empty
     * URL.
     */
    String Path;

    @Override
    public void getStudyActByIdDone(GetStudyActByIdBean  bean) {
        if (EmptyUtil.isEmpty(bean)) return;
        // Assigns and tests in one step, so an empty bean stops here with Path unchanged, and an
        // empty URL stops here with Path set to that empty value.
        if (EmptyUtil.isEmpty(Path = bean.getData().getUrl())) return;
        FileIconUtils.FileType fileType = FileIconUtils.getFileType(Path);

        if (fileType.equals(FileIconUtils.FileType.DOC)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.PDF)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.PPT)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.XLS)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.TXT)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.EBOOK)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.ARCHIVE)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.IMAGE)) {
            Path = "http://docview.example/?furl=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.VIDEO)) {
            Path = "http://mediaplayer.example/player/?url=" + Path;
        } else if (fileType.equals(FileIconUtils.FileType.MUSIC)) {
            Path = "http://mediaplayer.example/player/?url=" + Path;
        } else {
            // Any other type keeps the record URL unchanged.
            Path = bean.getData().getUrl();
        }
        // Path is only logged here; nothing in this class displays it.
        Log.e("URL_________", Path);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
