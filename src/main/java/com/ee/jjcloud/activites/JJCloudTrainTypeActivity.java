/*
 * Lets the user pick a training type from a server dictionary and hands the chosen value back to
 * the screen that started it. onCreate wires the views and asks the presenter for the
 * CRS_TYPE_DETAIL dictionary. loadZidian then fills the RecyclerView. On a tap it finishes with
 * RESULT_OK and puts the item's VALUE in the "trainType" extra. Errors and loading states reported
 * by the presenter have no effect on this screen.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudTrainTypeSecondAdapter;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudZiDianBean;
import com.ee.jjcloud.mvp.traintype.JJCloudTrainTypePresenter;
import com.ee.jjcloud.mvp.traintype.JJCloudTrainTypeView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class JJCloudTrainTypeActivity extends MvpActivity<JJCloudTrainTypePresenter> implements JJCloudTrainTypeView{
    LinearLayout llBackIcon;
    LinearLayout llRightIcon;
    TextView  title;
    IconTextView rightIcon;
    RelativeLayout rlTitle;
    TextView tvNamePublic;
    RecyclerView recyclerViewPublic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_train_type);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewByID();
        initOnClick();
        // initFindViewByID must run before initData, because the presenter's reply in loadZidian
        // uses recyclerViewPublic.
        initView();
        initData();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        llBackIcon=findViewById(R.id.ll_back_icon);
        title=findViewById(R.id.title);
        rightIcon=findViewById(R.id.rightIcon);
        llRightIcon=findViewById(R.id.ll_right_icon);
        rlTitle=findViewById(R.id.rl_title);
        tvNamePublic=findViewById(R.id.tv_namePublic);
        recyclerViewPublic=findViewById(R.id.recyclerViewPublic);
    }

    private void initView() {
        //设置标题
        title.setText("选择培训类型");
    }

    private void initData() {
        // The empty second argument is passed through to the presenter as is.
        mvpPresenter.loadZiDian("APP007","","CRS_TYPE_DETAIL");
    }

    @Override
    protected JJCloudTrainTypePresenter createPresenter() {
        return new JJCloudTrainTypePresenter(this);
    }

    @Override
    public void loadZidian(JJCloudTrainTypeGsonBean jjCloudTrainTypeGsonBean) {
        // Needs a non-null reply with a non-null DATA_LIST. The adapter is built directly on that
        // list, and an empty list shows empty_view.
        JJCloudTrainTypeSecondAdapter jjCloudTrainTypeSecondAdapter=new JJCloudTrainTypeSecondAdapter(jjCloudTrainTypeGsonBean.getDATA_LIST());
        recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPublic.setAdapter(jjCloudTrainTypeSecondAdapter);
        jjCloudTrainTypeSecondAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view,null));
        // the chosen type goes back to the claim form that opened this list
        jjCloudTrainTypeSecondAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight into DATA_LIST, the same list the adapter shows, so
                // the returned VALUE matches the tapped row. A caller that started this screen for
                // a result reads it under the key "trainType".
                setResult(RESULT_OK, new Intent().putExtra("trainType", jjCloudTrainTypeGsonBean.getDATA_LIST().get(position).getVALUE()));
                finish();
            }
        });
        List<JJCloudZiDianBean> list=new ArrayList<>();
        for(int i=0;i<jjCloudTrainTypeGsonBean.getDATA_LIST().size();i++){
            list.add(new JJCloudZiDianBean(1,jjCloudTrainTypeGsonBean.getDATA_LIST().get(i).getVALUE()));
            for (JJCloudZiDianBean publicBean:jjCloudTrainTypeGsonBean.getDATA_LIST()){
                publicBean.setItemType(2);
                list.add(publicBean);
            }
        }
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
