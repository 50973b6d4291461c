/*
 * Shows the current teacher's special-training records in a list, with one year filter built from
 * a server dictionary. Startup only requests the year dictionary. The list itself is created in
 * intQiShu once loadZidian delivers that dictionary, and initView then sends the first record
 * query. Choosing a year stores its code in year, clears the adapter and queries again, while
 * loadTrainRecordSuccess appends each returned page. The presenter drives the loading dialog and
 * the error toasts through the view callbacks.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudGirdDropDownAdapter;
import com.ee.jjcloud.adapter.JJCloudTrainRecordAdapter;
import com.ee.jjcloud.bean.JJCloudTrainRecordGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.bean.JJCloudZiDianBean;
import com.ee.jjcloud.mvp.trainrecord.JJCloudTrainRecordPresenter;
import com.ee.jjcloud.mvp.trainrecord.JJCloudTrainRecordView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JJCloudTrainRecordAcitvity extends MvpActivity<JJCloudTrainRecordPresenter> implements JJCloudTrainRecordView{
    LinearLayout llBackIcon;
    LinearLayout llRightIcon;
    TextView  title;
    IconTextView rightIcon;
    EditText edtSearch;
    TextView txtCancel;
    RelativeLayout rlSearch;
    DropDownMenu dropDownMenu;
    private ArrayList<String> name;
    /**
     * A reply with fewer records than this is treated as the last page.
     */
    private int pageCount=20;
    /**
     * Built in code inside intQiShu rather than found in the layout, so this and mAdapter stay
     * null until the year dictionary has arrived.
     */
    private RecyclerView mRecyclerView;
    private JJCloudTrainRecordAdapter mAdapter;
    private WaitDialog waitDialog;
    private JJCloudUserBean jjCloudUserBean;
    /**
     * Dictionary CODE of the selected year, passed to loadTrain on every query. It starts empty,
     * and picking the first dropdown entry sets it back to empty.
     */
    private String year="";
    /**
     * Holds the dropdown's popup list. intQiShu appends to it each time it runs.
     */
    private List<View> popupViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_result_list);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Read once here. initData takes the teacher ID from it on every record query.
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();
        initFindViewByID();
        // The shared layout has a search bar that this screen does not use.
        rlSearch.setVisibility(View.GONE);
        // Only the year dictionary is requested here. The record list is set up after the reply
        // arrives in loadZidian.
        loadQishu();
        initOnClick();
    }

    private void initFindViewByID() {
        llBackIcon=findViewById(R.id.ll_back_icon);
        title=findViewById(R.id.title);
        rightIcon=findViewById(R.id.rightIcon);
        llRightIcon=findViewById(R.id.ll_right_icon);
        edtSearch=findViewById(R.id.edt_search);
        txtCancel=findViewById(R.id.txt_cancel);
        rlSearch=findViewById(R.id.rl_search);
        dropDownMenu=findViewById(R.id.dropDownMenu);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadQishu() {
        mvpPresenter.loadQIShu("APP007","N","YEAR_CODE");

    }

    private void initView() {
        //设置标题
        title.setText("专项培训记录");
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mAdapter = new JJCloudTrainRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        //设置空布局
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view,null));
        // The first record query runs only now, after the adapter exists to receive its results.
        initData();
    }

    private void initData() {
        mvpPresenter.loadTrain(jjCloudUserBean.getTEACHER_ID(),"APP007","","",year,"","");
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and touches outside it do not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against a hide that arrives before any show or after the dialog was already
        // dismissed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected JJCloudTrainRecordPresenter createPresenter() {
        return new JJCloudTrainRecordPresenter(this);
    }

    @Override
    public void loadTrainRecordSuccess(JJCloudTrainRecordGsonBean jjCloudTrainRecordGsonBean) {
        // A null reply, a null list or an empty list adds nothing and leaves the adapter as it is.
        if (jjCloudTrainRecordGsonBean!=null&&jjCloudTrainRecordGsonBean.getPROJECT_RESULT_LIST()!=null&&jjCloudTrainRecordGsonBean.getPROJECT_RESULT_LIST().size()!=0){
            // Example: 7 records against pageCount 20 pass false, marking the end. Exactly 20
            // records pass true, so more may follow.
            if (jjCloudTrainRecordGsonBean.getPROJECT_RESULT_LIST().size()<pageCount){
                mAdapter.notifyDataChangedAfterLoadMore(jjCloudTrainRecordGsonBean.getPROJECT_RESULT_LIST(),false);
            }else {
                mAdapter.notifyDataChangedAfterLoadMore(jjCloudTrainRecordGsonBean.getPROJECT_RESULT_LIST(),true);
            }
        }
    }

    @Override
    public void loadZidian(JJCloudTrainTypeGsonBean jjCloudTrainTypeGsonBean) {
        if (jjCloudTrainTypeGsonBean!=null){
            // name and zidianL are parallel lists. Index 0 in both is the added all-years entry,
            // and server entry i sits at i+1, so one dropdown position indexes both.
            name=new ArrayList<>();
            name.add(0,"所有年度");
            List<JJCloudZiDianBean> zidianL=new ArrayList<>();
            zidianL.add(0,new JJCloudZiDianBean(0,"","","所有年度"));
            for(int i=0;i<jjCloudTrainTypeGsonBean.getDATA_LIST().size();i++){
                JJCloudZiDianBean publicBean = jjCloudTrainTypeGsonBean.getDATA_LIST().get(i);
                name.add(publicBean.getNAME());
                zidianL.add(new JJCloudZiDianBean(publicBean.getR(),publicBean.getCODE(),publicBean.getTYPE_CODE(),publicBean.getNAME()));
            }
            intQiShu(name,zidianL);
        }
    }

    private void intQiShu(final List<String> name, final List<JJCloudZiDianBean> zidianL) {
        // The single dropdown tab, whose label starts as all years and is replaced by the chosen
        // name.
        String[] title={"所有年度"};
        final ListView jjcloudV = new ListView(this);
         final JJCloudGirdDropDownAdapter qishuAdapter=new JJCloudGirdDropDownAdapter(this,name);
        jjcloudV.setDividerHeight(0);
        jjcloudV.setAdapter(qishuAdapter);
        //init popupViews
        popupViews.add(jjcloudV);
        jjcloudV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                qishuAdapter.setCheckItem(position);
                dropDownMenu.setTabText(name.get(position));
                // Position 0 yields the all-years entry's empty code.
                year=zidianL.get(position).getCODE();
                loadNewData();
                dropDownMenu.closeMenu();
            }
        });
        mRecyclerView=new RecyclerView(getContext());
        // The RecyclerView fills the content area below the dropdown. setDropDownMenu takes one
        // popup view per tab title.
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        dropDownMenu.setDropDownMenu(Arrays.asList(title),popupViews,mRecyclerView);
        initView();
    }

    private void loadNewData() {
        // Clears the previous year's rows first, because loadTrainRecordSuccess only appends.
        mAdapter.removeAll();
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
