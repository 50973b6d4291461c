/*
 * Shows a teacher's study-hour applications, filtered by year through a drop-down menu. Startup
 * asks the presenter for the year dictionary. loadZidian turns the reply into a label list and a
 * code list, each led by an "所有" entry with an empty code. intQiShu then builds the popup and the
 * RecyclerView, and initView creates the adapter and requests the first list. Picking a year
 * stores its code in year, clears the adapter and requests the list again, and loadPeriodReport
 * appends each reply. mRecyclerView and mAdapter stay null until the dictionary reply arrives, and
 * no list request can run before that.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudGirdDropDownAdapter;
import com.ee.jjcloud.adapter.JJCloudPeriodReportListAdapter;
import com.ee.jjcloud.bean.JJCloudPeriodReportListGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.bean.JJCloudZiDianBean;
import com.ee.jjcloud.mvp.periodreport.JJCloudPeriodReportLisPresenter;
import com.ee.jjcloud.mvp.periodreport.JJCloudPeriodReportListView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JJCloudPeriodReportListActivity extends MvpActivity<JJCloudPeriodReportLisPresenter> implements JJCloudPeriodReportListView{

    LinearLayout llBackIcon;
    TextView title;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    RelativeLayout rlTitleBack;
    DropDownMenu dropDownMenu;
    Button btPeriod;

    private RecyclerView mRecyclerView;
    private JJCloudPeriodReportListAdapter mAdapter;
    private JJCloudUserBean jjCloudUserBean;//用户信息
    private WaitDialog waitDialog;//显示加载
    /**
     * Page size used only to choose the more-data flag in loadPeriodReport; it is not sent with
     * the list request.
     */
    private int pageCount = 20;
    /**
     * Year labels shown in the popup, index-aligned with the code list passed to intQiShu.
     */
    private ArrayList<String> name;//年份
    /**
     * Code of the selected year, sent with each list request; the empty string is both the
     * starting value and the code of the leading "所有" entry.
     */
    private String year = "";//年份编号
    /**
     * Popup views handed to dropDownMenu, one per tab; intQiShu adds the year list here.
     */
    private List<View> popupViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_period_report_list);
        initFindViewByID();
        initOnClick();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();

        // The list is asked for once the year dictionary has built it (initView).
        loadQishu();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JJCloudPeriodReportListActivity.this.finish();
            }
        });

        btPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), JJCloudNewPeriodActivity.class));
            }
        });
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
        rightIcon = findViewById(R.id.rightIcon);
        llRightIcon = findViewById(R.id.ll_right_icon);
        rlTitleBack = findViewById(R.id.rl_title_back);
        dropDownMenu = findViewById(R.id.dropDownMenu);
        btPeriod = findViewById(R.id.bt_period);
    }

    /**
     * 加载台账年份数据
     */
    private void loadQishu() {
        // The reply arrives in loadZidian, which builds the menu and then triggers the first list
        // request.
        mvpPresenter.loadQIShu("APP007","N","YEAR_CODE");
    }

    private void initView() {
        title.setText("继教学时申报");
        mAdapter = new JJCloudPeriodReportListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Shown while the adapter holds no rows, including after loadNewData clears it and the new
        // reply is empty.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
        initData();
    }

    private void initData() {
        // Sends the teacher id from the bean read in onCreate and the current year code; the other
        // arguments are fixed.
        mvpPresenter.loadReportList(jjCloudUserBean.getTEACHER_ID(),"APP007","","",year,"","N");
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; touching outside it does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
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
    protected JJCloudPeriodReportLisPresenter createPresenter() {
        return new JJCloudPeriodReportLisPresenter(this);
    }

    /**
     * 加载列表数据
     */
    @Override
    public void loadPeriodReport(JJCloudPeriodReportListGsonBean periodReportListGsonBean) {
        if(periodReportListGsonBean != null){
            // A null or empty list returns without touching the adapter, so the existing rows, or
            // the empty view after a reset, stay on screen.
            if(periodReportListGsonBean.getHOURS_APPLY_LIST() == null ||
                    periodReportListGsonBean.getHOURS_APPLY_LIST().size() == 0){
                return;
            }
            // The flag passed to the adapter is true only when a full page arrived: 20 items give
            // true, 7 give false.
            if(periodReportListGsonBean.getHOURS_APPLY_LIST().size() < pageCount){
                mAdapter.notifyDataChangedAfterLoadMore(periodReportListGsonBean.getHOURS_APPLY_LIST(),false);
            }else{
                mAdapter.notifyDataChangedAfterLoadMore(periodReportListGsonBean.getHOURS_APPLY_LIST(),true);
            }
        }
    }

    /**
     * 加载年份
     */
    @Override
    public void loadZidian(JJCloudTrainTypeGsonBean trainTypeGsonBean) {
        // A null reply builds no menu and makes no list request.
        if(trainTypeGsonBean != null){
            name = new ArrayList<String>();
            // Both lists get a leading "所有" entry, the bean version with code "", so position p in
            // name and in listTrain refers to the same year after the loop.
            name.add(0,"所有");
            List<JJCloudZiDianBean> listTrain = new ArrayList<>();
            listTrain.add(0,new JJCloudZiDianBean(0,"","","所有"));
            for (int i = 0; i < trainTypeGsonBean.getDATA_LIST().size(); i++) {
                JJCloudZiDianBean bean = trainTypeGsonBean.getDATA_LIST().get(i);
                name.add(bean.getNAME());
                listTrain.add(new JJCloudZiDianBean(bean.getR(),bean.getCODE(),bean.getTYPE_CODE(),bean.getNAME()));
            }
            intQiShu(name,listTrain);
        }
    }

    /**
     * 初始化年份数据
     */
    private void intQiShu(final List<String> name, final List<JJCloudZiDianBean> list) {
        // The menu has a single tab whose first caption is "所有"; choosing a year replaces the
        // caption.
        String[] tabTitles = new String[]{"所有"};

        final ListView view = new ListView(this);
        final JJCloudGirdDropDownAdapter qishuAdapter = new JJCloudGirdDropDownAdapter(this, name);
        view.setDividerHeight(0);
        view.setAdapter(qishuAdapter);
        popupViews.add(view);

        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                qishuAdapter.setCheckItem(position);
                dropDownMenu.setTabText(name.get(position));
                // Position 0 resets year to "" from the placeholder bean; other positions take the
                // dictionary code.
                year = list.get(position).getCODE();
                loadNewData();
                dropDownMenu.closeMenu();
            }
        });

        //init context view
        mRecyclerView = new RecyclerView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mRecyclerView.setLayoutParams(params);
        // The RecyclerView becomes the menu's content view here, so it must exist before initView
        // sets its layout manager and adapter.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, mRecyclerView);
        initView();
    }

    /**
     * 加载数据
     */
    private void loadNewData(){
        //刷新页面
        mAdapter.removeAll();
        // Clearing before the request keeps rows of the previous year from mixing with the new
        // results that loadPeriodReport appends.
        mAdapter.notifyDataSetChanged();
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
