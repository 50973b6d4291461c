/*
 * Lists the classes and the homework of the study page in two sections that can be collapsed, with
 * pull-to-refresh. Every onResume and every pull calls getData, which asks the presenter for
 * haveClass and classActivityInfo. The haveClass answer fetches the homework list only when
 * homework is "Y". Each answer is saved to ACache as JSON under a fixed key. The item click
 * handlers read that cache back: a class click forwards the cached JSON and its position to
 * StudySectionActivity. A homework click opens an attachment or test screen by the item's work
 * type. An empty cache shows a dialog instead.
 */
package com.ixlavia.study.activitys.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.accessory.AccessActivity;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationActivity;
import com.ixlavia.study.activitys.StudySectionActivity;
import com.ixlavia.study.adapter.ClassLitsAdapter;
import com.ixlavia.study.adapter.HomeWorkerAdapter;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.HaveClassBean;
import com.ixlavia.study.mvp.studycourseitem.StudyCourseItemPresenter;
import com.ixlavia.study.mvp.studycourseitem.StudyCourseItemView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;

/**
 * 功能: 学习页面列表
 */
public class StudyCourseItemFragment extends MvpFragment<StudyCourseItemPresenter> implements StudyCourseItemView, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView classRecyclerView, homeworkRecyclerView;
    private LinearLayout classicon, homeworkicon;
    private View mView;
    private ClassLitsAdapter classLitsAdapter;
    private SwipeRefreshLayout mSwipeLayout;
    private HomeWorkerAdapter homeWorkerAdapter;
    private RelativeLayout classlevel, homeworklevel;
    /**
     * Set only by onRefresh, and cleared by whichever of classActivityInfoDone,
     * getAllAttAttinfoListBeanDone or getDataFail runs first.
     */
    private boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is reused across calls after it is detached from its old parent. The
        // first load happens in onResume, not here.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_courseitem, container, false);
            initFindviewById();
            initView();
        }

        return mView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched again each time the fragment resumes, including the first time it is
        // shown.
        getData();
    }

    private void initView() {
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        mSwipeLayout.setOnRefreshListener(this);

        classRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        classLitsAdapter = new ClassLitsAdapter(getContext());
        classRecyclerView.setAdapter(classLitsAdapter);

        homeworkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeWorkerAdapter = new HomeWorkerAdapter();
        homeworkRecyclerView.setAdapter(homeWorkerAdapter);

        // Each header toggles only its own list, based on that list's current visibility.
        classicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classRecyclerView.getVisibility() == View.VISIBLE) {
                    classRecyclerView.setVisibility(View.GONE);
                } else {
                    classRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        homeworkicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (homeworkRecyclerView.getVisibility() == View.VISIBLE) {
                    homeworkRecyclerView.setVisibility(View.GONE);
                } else {
                    homeworkRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        classLitsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StudySectionActivity.class);
                // The cache key is the one written by classActivityInfoDone; the whole response is
                // forwarded, and the position selects an entry from it.
                String classActivityInfoBean = ACache.get(getContext()).getAsString("ClassActivityInfoBean");
                if (!EmptyUtil.isEmpty(classActivityInfoBean)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ClassActivityInfoBean", classActivityInfoBean);
                    bundle.putInt("classLitsAdapter_postion", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The dialog has a single button, and that button dismisses it.
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.content("暂无学习内容，请联系班主任")
                            .btnNum(1)
                            .btnText("返回")
                            .show();
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        homeWorkerAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Written by getAllAttAttinfoListBeanDone from the same answer that fills the
                // adapter, so a row's position indexes the cached list.
                String getAllAttAttinfoListBean = ACache.get(getContext()).getAsString("GetAllAttAttinfoListBean");
                if (!EmptyUtil.isEmpty(getAllAttAttinfoListBean)) {
                    Gson gson = new Gson();
                    GetAllAttAttinfoListBean getAllAttAttinfoListBean1 = gson.fromJson(getAllAttAttinfoListBean, GetAllAttAttinfoListBean.class);
                    String workType = getAllAttAttinfoListBean1.getData().get(position).getWorkType();
                    // Only "attachment" and "test" open a screen; any other work type ignores the
                    // tap. Only the position is passed along.
                    if (workType.equals("attachment")) {
                        Intent intent = new Intent(getContext(), AccessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("homeWorkerAdapter_postion", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (workType.equals("test")) {
                        Intent intent = new Intent(getContext(), ExaminationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("homeWorkerAdapter_postion", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.content("暂无学习内容，请联系班主任")
                            .btnNum(1)
                            .btnText("返回")
                            .show();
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

    private void initFindviewById() {
        mSwipeLayout = mView.findViewById(R.id.swipeLayout);
        classRecyclerView = mView.findViewById(R.id.classRecyclerView);
        homeworkRecyclerView = mView.findViewById(R.id.homeworkRecyclerView);
        classicon = mView.findViewById(R.id.classicon);
        homeworkicon = mView.findViewById(R.id.homeworkicon);
        classlevel = mView.findViewById(R.id.classlevel);
        homeworklevel = mView.findViewById(R.id.homeworklevel);
    }


    private void getData() {
        // Both requests are sent together; a homework request may follow once the haveClass answer
        // arrives.
        mvpPresenter.haveClass();
        mvpPresenter.classActivityInfo();
    }

    @Override
    public void onRefresh() {
        // Set before the requests are sent, so that the first answer or failure can stop the
        // spinner.
        flag = true;
        getData();
    }


    @Override
    public void classActivityInfoDone(ClassActivityInfoBean data) {
        // The answer is cached before the null check, so every answer replaces the stored value.
        ACache.get(getContext()).put("ClassActivityInfoBean", new Gson().toJson(data));
        if (data != null) {
            // An empty or missing list hides the whole section, and the adapter keeps any rows it
            // had before.
            if (data.getData() != null && data.getData().size() > 0) {
                classLitsAdapter.setNewData(data.getData());
                classlevel.setVisibility(View.VISIBLE);
            } else {
                classlevel.setVisibility(View.GONE);
            }
        }
        // The first answer to arrive stops the spinner, even while another request is still
        // pending.
        if (flag) {
            mSwipeLayout.setRefreshing(false);
            flag = false;
        }
    }

    @Override
    public void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean data) {
        if (data != null) {
            // Unlike the other two answers, this one is cached only when it is non-null.
            ACache.get(getContext()).put("GetAllAttAttinfoListBean", new Gson().toJson(data));
            if (data.getData() != null && data.getData().size() > 0) {
                homeworklevel.setVisibility(View.VISIBLE);
                homeWorkerAdapter.setNewData(data.getData());
            } else {
                homeworklevel.setVisibility(View.GONE);
            }
        }
        if (flag) {
            mSwipeLayout.setRefreshing(false);
            flag = false;
        }
    }

    @Override
    public void haveClassBeanDone(HaveClassBean data) {
        ACache.get(getContext()).put("HaveClassBean", new Gson().toJson(data));
        if (data != null) {
            // A non-null answer must carry a data object. When homework is not "Y", no list is
            // requested and the homework section keeps its previous state.
            if (!TextUtils.isEmpty(data.getData().getHomework())) {
                if (data.getData().getHomework().equals("Y")) {
                    mvpPresenter.getAllAttAttinfoList();
                }
            }
        }
    }

    @Override
    public void getDataFail(String s) {
        ToastTool.showToast(s, 0);
        if (flag) {
            mSwipeLayout.setRefreshing(false);
            flag = false;
        }
    }

    @Override
    protected StudyCourseItemPresenter createPresenter() {
        return new StudyCourseItemPresenter(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
