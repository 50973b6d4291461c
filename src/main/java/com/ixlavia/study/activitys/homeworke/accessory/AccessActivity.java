/*
 * Shows one homework assignment, chosen by a list position passed in from the previous screen.
 * Each time the screen resumes, or the user pulls to refresh, the presenter fetches the full
 * assignment list. The result callback caches that list as JSON in ACache, picks the entry at
 * homeWorkerAdapter_postion, fills the header counts and shows only the first submission. Tapping
 * that submission opens AccessDetailActivity with both positions. That screen re-reads the cached
 * JSON instead of fetching again, so the cache must be written before the tap. The flag field
 * records whether a pull-to-refresh is running, so any result callback can stop the spinner.
 */
package com.ixlavia.study.activitys.homeworke.accessory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.accessory.mvp.HomeWorkerPresenter;
import com.ixlavia.study.activitys.homeworke.accessory.mvp.HomeWorkerView;
import com.ixlavia.study.adapter.HomeWorkerSubAdapter;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.GetUserAttAttinfoBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AccessActivity extends MvpActivity<HomeWorkerPresenter> implements HomeWorkerView, SwipeRefreshLayout.OnRefreshListener {
    LinearLayout back_layout, item_yaoqiu, unsubmit;
    TextView title, topicTitle, submitCount, passCount;
    RecyclerView recyclerView;
    RelativeLayout emptyView;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    HomeWorkerSubAdapter adapter;
    private SwipeRefreshLayout swipeLayout;
    /**
     * True only between onRefresh and the next result or failure callback; each callback clears it
     * after stopping the spinner, so fetches started from onResume never touch the spinner.
     */
    private boolean flag = false;
    String attUserCount, commentCount, attStudStatus, attTitle, attDes, attinfoId;
    /**
     * Index into the assignment list, received through the intent; it selects the entry in every
     * list result and is forwarded to the detail screen.
     */
    int  homeWorkerAdapter_postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_homeworker);
        // Views must be looked up before initView attaches listeners and the adapter to them.
        initFindViewById();
        initView();
        // The intent must carry extras; getInt returns 0 when the key is absent.
        initIntent();
    }

    private void initIntent() {
        homeWorkerAdapter_postion = getIntent().getExtras().getInt("homeWorkerAdapter_postion");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the assignment every time the screen comes
        // back to the front, including after the detail screen closes.
        getData();
    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
        adapter = new HomeWorkerSubAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        item_yaoqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The requirement text only arrives with a list result, so taps before the first
                // result do nothing.
                if (!EmptyUtil.isEmpty(attDes)) {
                    bottomSheet(attDes);
                }
            }
        });
        title.setText("课程作业");
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final Intent intent = new Intent(getContext(), AccessDetailActivity.class);
                // The detail screen builds itself only from this cached JSON, so when it is absent
                // a notice dialog is shown instead of opening it.
                if (ACache.get(getContext()).getAsString("GetAllAttAttinfoListBean") != null) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("homeWorkerAdapter_postion", homeWorkerAdapter_postion);
                    // The adapter holds a one-element list, so position is 0 here, which matches
                    // index 0 of the full submission list that the detail screen reads.
                    bundle.putInt("homeWorkerSubAdapter_postion", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.content("暂无学习内容，请联系班主任").btnNum(1).btnText("返回").show();
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    });

                }
            }
        });
    }

    private void initFindViewById() {
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        topicTitle = findViewById(R.id.topicTitle);
        submitCount = findViewById(R.id.submitCount);
        passCount = findViewById(R.id.passCount);
        recyclerView = findViewById(R.id.classRecyclerView);
        emptyView = findViewById(R.id.emptyView);
        unsubmit = findViewById(R.id.unsubmit);
        item_yaoqiu = findViewById(R.id.item_yaoqiu);
        swipeLayout = findViewById(R.id.swipeLayout);

    }

    private void getData() {
        // The result comes back through getAllAttAttinfoListBeanDone or getDataFail.
        mvpPresenter.getAllAttAttinfoList();
    }

    @Override
    protected HomeWorkerPresenter createPresenter() {
        return new HomeWorkerPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        // Stops the spinner only when this fetch was started by a pull-to-refresh.
        if (flag) {
            swipeLayout.setRefreshing(false);
            flag = false;
        }
    }

    @Override
    public void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean data) {
        if (data != null) {
            // The whole list is cached, not just the chosen entry, so AccessDetailActivity can
            // index it with the same positions.
            ACache.get(getContext()).put("GetAllAttAttinfoListBean", new Gson().toJson(data));
            // homeWorkerAdapter_postion must be a valid index into the data list; the entry at
            // that index supplies every value below.
            List<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> attUserList = data.getData().get(homeWorkerAdapter_postion).getAttUserList();
            attinfoId = data.getData().get(homeWorkerAdapter_postion).getAttinfoId();
            attStudStatus = data.getData().get(homeWorkerAdapter_postion).getAttStudStatus();
            commentCount = data.getData().get(homeWorkerAdapter_postion).getCommentCount();
            attUserCount = data.getData().get(homeWorkerAdapter_postion).getAttUserCount();
            attTitle = data.getData().get(homeWorkerAdapter_postion).getAttTitle();
            attDes = data.getData().get(homeWorkerAdapter_postion).getAttDes();
            topicTitle.setText(attTitle);
            if (!TextUtils.isEmpty(commentCount)) {
                passCount.setText(commentCount);
            }
            if (!TextUtils.isEmpty(attUserCount)) {
                submitCount.setText(attUserCount);
            }
            if (attUserList == null || attUserList.size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Only the first submission is displayed; for example, a list of five submissions
                // is reduced to a new list holding just the first one.
                List<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> attUserListDTOS = new ArrayList<>();
                attUserListDTOS.add(attUserList.get(0));
                adapter.setNewData(attUserListDTOS);
                submitCount.setText(attUserCount);
                passCount.setText(commentCount);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // This check also runs when data is null, using attStudStatus from an earlier result; an
        // empty value leaves the banner's visibility as it was.
        if (!TextUtils.isEmpty(attStudStatus)) {
            if (attStudStatus.equals("unsubmit")) {
                unsubmit.setVisibility(View.VISIBLE);
            } else
                unsubmit.setVisibility(View.GONE);
        }
        if (flag) {
            swipeLayout.setRefreshing(false);
            flag = false;
        }
    }

    @Override
    public void onRefresh() {
        // Marks the fetch as refresh-driven so the result callback turns the spinner off.
        flag = true;
        getData();
    }

    @Override
    public void getUserAttAttinfoDone(GetUserAttAttinfoBean data) {
        if (data != null) {
            // Cached as JSON under its own key, separate from the assignment list cache.
            ACache.get(getContext()).put("GetUserAttAttinfoBean", new Gson().toJson(data));
        }
        if (flag) {
            swipeLayout.setRefreshing(false);
            flag = false;
        }

    }

    /*
     * 弹窗
     * */
    private void bottomSheet(String data) {
        // The dialog, its inflated layout and the HTML-rendered text are built only on the first
        // call; later calls reuse them, so the text stays whatever was passed the first time.
        if (bottomSheetDialog == null) {
            final View bottomSheetLayout = LayoutInflater.from(this).inflate(R.layout.dialog_bottomsheet, null, false);
            TextView yaoqiu = bottomSheetLayout.findViewById(R.id.yaoqiu);
            ImageView close = bottomSheetLayout.findViewById(R.id.close);
            yaoqiu.setText(Html.fromHtml(data));

            bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            Window window = bottomSheetDialog.getWindow();
            // A dim amount of zero leaves the screen behind the sheet undarkened.
            window.setDimAmount(0f);
            bottomSheetDialog.setContentView(bottomSheetLayout);
            mDialogBehavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
            // A peek height of three quarters of the screen lets the sheet open that far without
            // being dragged.
            mDialogBehavior.setPeekHeight(getWindowHeight());

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }

            });

        }
        bottomSheetDialog.show();
        // The callback is replaced on every show. When the sheet is swiped down to hidden, it
        // dismisses the dialog and resets the state to collapsed, so the next show opens at peek
        // height instead of staying hidden.
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // 处理向下滑动关闭的事件
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    //获取高度
    private int getWindowHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        //设置弹出高度，显示3/4
        int i = screenHeight - screenHeight / 4;
        return i;
    }
}
