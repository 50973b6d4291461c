/*
 * Shows period hour statistics for the teacher held by JJCloudUser: a period dropdown above a list
 * whose header is a pie chart of three hour totals. onCreate wires the title bar and asks the
 * presenter to load data for the current year, which starts empty. The first non-null result
 * builds the period menu, the RecyclerView and the chart header, then sets flag to false. Later
 * results re-inflate the header and redraw it. Choosing a period stores its time in year, clears
 * the list and requests again, so year is the state shared by the menu, initData and the
 * presenter.
 */
package com.ee.jjcloud.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudGirdDropDownAdapter;
import com.ee.jjcloud.adapter.JJCloudWeekStatisticAdapter;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.bean.JJCloudWeekStatisticGsonBean;
import com.ee.jjcloud.bean.JJCloudWeekStatisticTimeBean;
import com.ee.jjcloud.mvp.weekstatistic.JJCloudWeekStatisticPresenter;
import com.ee.jjcloud.mvp.weekstatistic.JJCloudWeekStatisticView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

public class JJCloudWeekStatisticActivity extends MvpActivity<JJCloudWeekStatisticPresenter>
        implements JJCloudWeekStatisticView {


    /**
     * Both this flag and hasLabels start false, but initView sets them to true before any initChat
     * reads them. hasLabelForSelected stays false.
     */
    private boolean hasCenterCircle = false;
    /**
     * 是否绘制标签
     */
    private boolean hasLabels = false;
    /**
     * 点击是否显示标签
     */
    private boolean hasLabelForSelected = false;

    /*主要内容和相关数据配置的适配器*/
    private JJCloudWeekStatisticAdapter mAdapter;

    /**
     * This view is not in the layout. intQiShu creates it and hands it to the DropDownMenu as its
     * content, so it is null until the first non-null result.
     */
    private RecyclerView mRecyclerView;
    LinearLayout llBackIcon;
    TextView title;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    RelativeLayout rlTitle;
    DropDownMenu dropDownMenu;

    private View header;

    /*加载提示*/
    private WaitDialog waitDialog;

    private JJCloudUserBean jjCloudUserBean;

    //少于该条数时不再加载更多
    private int pageCount = 20;

    /**
     * Period time sent as the second argument of loadWeek. It is empty on the first request, then
     * set from the period marked "Y" or from the row the user taps.
     */
    private String year = "";

    /**
     * Stays true until the first non-null result builds the menu; every later result takes the
     * redraw branch.
     */
    private boolean flag = true;

    private PieChartView chart;
    private PieChartData data;

    //期数下拉视图
    private ListView qishuView;

    /*定义一个list集，承装下拉视图*/
    private List<View> popupViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_week_statistic);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        initFindViewByID();
        initOnclick();
        // Must be read before initData, because the request needs TEACHER_ID.
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();

        title.setText("周期学时查询");
        // The adapter exists from here on, but it is attached to the RecyclerView only in
        // initView.
        mAdapter = new JJCloudWeekStatisticAdapter(this);

        initData();//加载初始数据
    }

    private void initOnclick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
        rightIcon = findViewById(R.id.rightIcon);
        llRightIcon = findViewById(R.id.ll_right_icon);
        rlTitle = findViewById(R.id.rl_title);
        dropDownMenu=findViewById(R.id.dropDownMenu);
    }

    private void initData() {
        // Sends the teacher ID and the current year value, which is empty on the very first call.
        mvpPresenter.loadWeek(jjCloudUserBean.getTEACHER_ID(), year,"APP007","");
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards; touching outside it does not
        // cancel it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only when the dialog is showing, so a hide without a prior show does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected JJCloudWeekStatisticPresenter createPresenter() {
        return new JJCloudWeekStatisticPresenter(this);
    }

    @Override
    public void loadWeekSuccess(JJCloudWeekStatisticGsonBean bean) {
        // A null result is ignored, leaving the screen as it was.
        if (bean != null) {
            // intQiShu must run before initChat, because it creates mRecyclerView and calls
            // initView, which inflates the header and chart that initChat draws into.
            if (flag) {
                intQiShu(bean);
                flag = false;
                initChat(bean);
            } else {
                // mRecyclerView already exists here, since flag is false only after intQiShu ran.
                // A fresh header and chart are inflated before redrawing.
                initView();
                initChat(bean);
            }
        }
    }


    //初始化列表和饼状图头部视图
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows empty_view when there are no rows.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
        header = LayoutInflater.from(this).inflate(R.layout.item_week_header, null);

        chart = header.findViewById(R.id.chart);
        // These values are read by the PieChartData setup in initChat.
        this.hasCenterCircle = true;
        this.hasLabels = true;
        chart.setValueSelectionEnabled(hasLabelForSelected);
        chart.setCircleFillRatio(0.9f);

    }


    //初始化饼装图
    private void initChat(JJCloudWeekStatisticGsonBean bean) {
        //先初始化饼状图-----start----
        if (mAdapter.getHeaderLayoutCount() > 0) {
            // Drops the previous header so that repeated loads do not stack chart headers.
            mAdapter.removeAllHeaderView();
        }

        float gxHours = bean.getGX_HOURS();
        float zyHours = bean.getZY_HOURS();
        float xxHours = bean.getXX_HOURS();

        List<SliceValue> values = new ArrayList<>();
        // Zero-hour categories get no slice. For example, hours 3, 0 and 5 give two slices, orange
        // and blue. If all three are zero, the chart has no slices but still shows its center
        // text.
        if (gxHours != 0) {
            SliceValue sliceValue = new SliceValue(gxHours, Color.parseColor("#F48208"));
            values.add(sliceValue);
        }

        if (zyHours != 0) {
            SliceValue sliceValue = new SliceValue(zyHours, Color.parseColor("#32b16c"));
            values.add(sliceValue);
        }

        if (xxHours != 0) {
            SliceValue sliceValue = new SliceValue(xxHours, Color.parseColor("#00a1e8"));
            values.add(sliceValue);
        }

        data = new PieChartData(values);

        data.setHasLabels(hasLabels);
        data.setHasLabelsOnlyForSelected(hasLabelForSelected);
        data.setHasLabelsOutside(false);
        data.setHasCenterCircle(hasCenterCircle);

        data.setCenterText1("总获得学时");

        // Both center text sizes are dimension pixels converted to sp with the screen's
        // scaledDensity.
        data.setCenterText1FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                (int) getResources().getDimension(R.dimen.sp_15)));

        // The second center line shows the bean's total hours as text.
        data.setCenterText2(String.valueOf(bean.getTOTAL_HOURS()));

        data.setCenterText2FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                (int) getResources().getDimension(R.dimen.sp_12)));

        chart.setPieChartData(data);

        //先初始化饼状图-----end----

        //设置header
        mAdapter.addHeaderView(header);

        // The rows are filled only after the header has been re-added.
        loadData(bean);

    }

    private void loadData(JJCloudWeekStatisticGsonBean bean) {
        if (bean.getHOURS_STAT_LIST() != null && bean.getHOURS_STAT_LIST().size() != 0) {
            // With fewer than pageCount rows the second argument is false; for example, 12 rows
            // give false, while 20 or more give true. A null or empty list leaves the adapter
            // untouched.
            if (bean.getHOURS_STAT_LIST().size() < pageCount) {
                mAdapter.notifyDataChangedAfterLoadMore(bean.getHOURS_STAT_LIST(), false);
            } else {
                mAdapter.notifyDataChangedAfterLoadMore(bean.getHOURS_STAT_LIST(), true);
            }
        }

    }

    /**
     * 下拉选期菜单部分
     */
    private void intQiShu(JJCloudWeekStatisticGsonBean bean) {

        List<String> yearList = new ArrayList<>();
        List<JJCloudWeekStatisticTimeBean> timeList = new ArrayList<>();

        //tab列表标题数据源
        List<String> headerList = new ArrayList<>();

        /*--------------初始化下拉筛选部分的视图和数据-----------------*/
        //初始化下拉视图
        if (bean.getPERIOD_LIST() != null) {
            // Every period goes into yearList and timeList at the same index, so a tapped position
            // maps to both its label and its time. Periods marked "Y" add the tab title and set
            // year; if several are marked, year ends with the last one.
            for (int i = 0; i < bean.getPERIOD_LIST().size(); i++) {
                if (bean.getPERIOD_LIST().get(i).getCHOOSE_PERIOD().equals("Y")) {

                    headerList.add(bean.getPERIOD_LIST().get(i).getPERIOD_TIMES());
                    year = bean.getPERIOD_LIST().get(i).getPERIOD_TIME();
                }

                yearList.add(bean.getPERIOD_LIST().get(i).getPERIOD_TIMES());
                timeList.add(new JJCloudWeekStatisticTimeBean(bean.getPERIOD_LIST().get(i).getPERIOD_TIME(), bean.getPERIOD_LIST().get(i).getPERIOD_TIMES()));

            }
        }

        JJCloudGirdDropDownAdapter qishuAdapter = new JJCloudGirdDropDownAdapter(this, yearList);
        qishuView = new ListView(this);
        qishuView.setDividerHeight(0);
        qishuView.setAdapter(qishuAdapter);

        popupViews = new ArrayList<>();
        //将下拉数据视图放在list中 以备加入menu中
        popupViews.add(qishuView);

        //设置下拉视图的默认选中值
        if (bean.getPERIOD_LIST() != null) {
            // Each period marked "Y" is passed to setCheckItem, so the menu opens with the current
            // period checked.
            for (int i = 0; i < bean.getPERIOD_LIST().size(); i++) {
                if (bean.getPERIOD_LIST().get(i).getCHOOSE_PERIOD().equals("Y")) {

                    qishuAdapter.setCheckItem(i);

                }
            }
        }

        qishuView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A tap checks the row, retitles the tab, stores that period's time in year,
                // reloads and closes the menu.
                qishuAdapter.setCheckItem(position);

                dropDownMenu.setTabText(yearList.get(position));

                year = timeList.get(position).getPERIOD_TIME();
                loadNewData();
                dropDownMenu.closeMenu();

            }
        });

        //初始化菜单中的RecycleView
        mRecyclerView = new RecyclerView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutParams(params);


        // The RecyclerView becomes the content shown under the tab and must exist before initView
        // sets its layout manager.
        dropDownMenu.setDropDownMenu(headerList, popupViews, mRecyclerView);

        // Runs after mRecyclerView is created, because initView configures it and builds the chart
        // header.
        initView();


    }

    //调用数据
    private void loadNewData() {

        // Clears the rows of the previous period before the new request.
        if (!EmptyUtil.isEmpty(mAdapter.getData()) && mAdapter.getData().size() > 0) {
            mAdapter.remove(0);
            mAdapter.removeAll();
            mAdapter.notifyDataSetChanged();
        }

        // Requests again with the year just chosen in the menu.
        initData();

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
