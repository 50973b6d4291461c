/*
 * Lists the video activities of one task that can be downloaded for offline use, and restores
 * their saved download state. onCreate builds the list, then getData asks the presenter for the
 * task named by the "taskId" extra. The presenter answers through showLoading/hideLoading,
 * getDataFail or addVideoManagement. addVideoManagement merges in the records cached under
 * "CourseOffline" before handing the list to the adapter. onDestroy asks the adapter to save its
 * state, and the top-right button opens the offline manager screen, which reads the same cache
 * key.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyOfflineCacheAdapter;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineBean;
import com.ixlavia.study.mvp.studyoffline.StudyOfflineCachePresenter;
import com.ixlavia.study.mvp.studyoffline.StudyOfflineCacheView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StudyOfflineCacheActivity extends MvpActivity<StudyOfflineCachePresenter> implements StudyOfflineCacheView {
    TextView loadHint;
    TextView txtModule;
    RecyclerView recyclerView;
    LinearLayout backLayout;
    Button rightBtn;

    private StudyOfflineCacheAdapter mAdapter;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_offlinecache);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initFindViewByID();
        initView();
        initOnClick();
        getData();
    }

    private void initOnClick(){
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(StudyOfflineCacheManagerActivity.class);
            }
        });
    }


    private void initFindViewByID() {
        loadHint = (TextView) findViewById(R.id.loadHint);
        txtModule = (TextView) findViewById(R.id.txt_module);
        recyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        rightBtn = (Button) findViewById(R.id.rightBtn);
    }


    private void initView() {
        loadHint.setText("(目前只支持视频下载)");
        // Draws a 1-pixel light grey divider between rows.
        DividerLine itemDecoration = new DividerLine(1);
        itemDecoration.setSize(1);
        itemDecoration.setColor(0xFFDDDDDD);

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyOfflineCacheAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        // The inflated "nothing" layout becomes the adapter's empty view. Inflating against the
        // RecyclerView's parent with attachToRoot false gives it that parent's layout params
        // without adding it there.
        View footview = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(false, footview);

    }


    private void getData() {


        // A missing "taskId" key falls back to an empty string, but the extras bundle itself must
        // exist.
        String taskId = getIntent().getExtras().getString("taskId", "");

        mvpPresenter.loadVideoManagement(taskId);
    }

    @Override
    protected StudyOfflineCachePresenter createPresenter() {
        return new StudyOfflineCachePresenter(this);
    }

    @Override
    public void getDataFail(String errorMsg) {
        ToastTool.showToast(errorMsg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused on later calls. A touch outside it does
        // not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void addVideoManagement(StudyOfflineBean bean) {
        // With no bean, no task, or a first task without activities, the module label is hidden
        // and the list keeps what it already showed. Only the first task of the response is ever
        // displayed.
        if (bean == null || bean.getTASK_DATA().size() <= 0 || bean.getTASK_DATA().get(0).getACT_DATA().size() <= 0) {
            txtModule.setVisibility(View.GONE);
            return;
        }

        txtModule.setText(bean.getTASK_DATA().get(0).getTASK_NAME());
        mAdapter.setCourseData(bean.getCOURSE_ID(), bean.getCOURSE_NAME(),
                bean.getTASK_DATA().get(0).getTASK_ID(), bean.getTASK_DATA().get(0).getTASK_NAME());
        // The server list is merged with cached records before display, so an activity that was
        // downloaded earlier shows its stored state instead of the fresh server entry.
        mAdapter.setNewData(initData(bean.getTASK_DATA().get(0).getACT_DATA()));
        // The positions reported by progressing() are captured before pauseAll() runs and are then
        // passed to retry().
        List<Integer> list = mAdapter.progressing();
        mAdapter.pauseAll();
        mAdapter.retry(list);
    }

    /**
     * 查看数据是否有过下载，有则用缓存中的记录替换
     */
    private List<StudyOfflineActBean> initData(List<StudyOfflineActBean> actDatas) {
        // Parses the cached JSON list. A missing or empty entry gives an empty list, which skips
        // the merge. Each activity whose ACT_ID matches a cached record is replaced in place, so
        // the passed list itself changes and is returned. For example, server [a1, a2] with cache
        // [a2'] gives [a1, a2']. If the cache holds the same ACT_ID twice, the later record wins,
        // because the inner loop keeps going after a match.
        ACache aCache = ACache.get(getContext());
        String str = aCache.getAsString("CourseOffline");
        List<StudyOfflineActBean> list;
        if (TextUtils.isEmpty(str)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<StudyOfflineActBean>>() {
            }.getType();
            list = gson.fromJson(str, type);
        }

        if (list.size() > 0) {
            for (int i = 0; i < actDatas.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (actDatas.get(i).getACT_ID().equals(list.get(j).getACT_ID())) {
                        actDatas.set(i, list.get(j));
                    }
                }
            }
        }

        return actDatas;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Adapter state is saved before super.onDestroy() tears the activity down.
        mAdapter.saveState();
        super.onDestroy();
    }
}
