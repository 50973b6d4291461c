/*
 * Lists shared resources: onCreate builds the list and asks the presenter for resources with an
 * empty argument. The presenter answers through getResoureDone or getDataFail. Before the adapter
 * gets the list, addData marks each entry's local state from the files in the save directory. A
 * pull to refresh empties the adapter and sends the same request again.
 */
package com.ixlavia.study.activitys.study.tool.share_resource;

import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.StudyShareResourceAdapter;
import com.ixlavia.study.bean.StudyShareResoureBean;
import com.ixlavia.study.mvp.studyshareresoure.StudyShareResourcePresenter;
import com.ixlavia.study.mvp.studyshareresoure.StudyShareResourceView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

public class StudyShareResourceActivity extends MvpActivity<StudyShareResourcePresenter> implements StudyShareResourceView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.action_mode_close_button)
    TextView title;
    @BindView(R.id.itv_icon_phone)
    RecyclerView recyclerView;
    @BindView(R.id.dcloud_dialog_title)
    SwipeRefreshLayout refresh;
    @BindView(R.id.chat_listview_bnt_delete_context)
    LinearLayout backLayout;

    /**
     * Created once in initview and reused for every refresh.
     */
    private StudyShareResourceAdapter mAdapter;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_share_resource);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(StudyShareResourceActivity.this, Color.parseColor("#3392ff"), 0);
        // initview must run first so the adapter exists when the result arrives.
        initview();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("共享资料"); //统计页面
        MobclickAgent.onResume(this);  //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("共享资料");
        MobclickAgent.onPause(this);
    }

    private void getData() {
        mvpPresenter.getResoure("");
    }

    private void initview() {
        title.setText("共享资料");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // initview runs only once, so only one divider is ever added.
        recyclerView.addItemDecoration(dividerLine);
        mAdapter = new StudyShareResourceAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected StudyShareResourcePresenter createPresenter() {
        return new StudyShareResourcePresenter(this);
    }

    @Override
    public void getResoureDone(List<StudyShareResoureBean> data) {

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // A null or empty result leaves the adapter as it was, which after a pull to refresh means
        // an empty list.
        if (data != null && data.size() != 0) {
            mAdapter.setNewData(addData(data));
        }
        // Runs even when no data was set, so a list cleared by removeAll still redraws.
        mAdapter.notifyDataSetChanged();

    }

    //检验是否存在该文件
    private List<StudyShareResoureBean> addData(List<StudyShareResoureBean> list){

        for(int i = 0;i<list.size();i++){
            StudyShareResoureBean bean = list.get(i);
            // The case-insensitive match means "Other" and "OTHER" also count as external links.
            if (bean.getFILE_OWNER().equalsIgnoreCase("other")) {
                //外链
                list.get(i).setRES_STATE("2");
            } else {
                //校验是否存在文件名文件
                File _nameFile = new File(StudyConstant.SHARE_FILE_SAVE_DIR + "/" + bean.getRES_NAME());
                if (_nameFile.exists()) {
                    list.get(i).setRES_STATE("2");
                } else {
                    //校验是否存在文件ID文件
                    File _idFile = new File(StudyConstant.SHARE_FILE_SAVE_DIR + "/" + bean.getRES_ID());
                    if (_idFile.exists()) {
                        list.get(i).setRES_STATE("1");
                    }else {
                        list.get(i).setRES_STATE("0");
                    }
                }
            }
        }

        return list;
    }



    @Override
    public void getDataFail(String msg) {
        // The current list is left as it is on failure.
        ToastTool.showToast(msg, 0);

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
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
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing before the request means old entries are gone even if the request then fails.
        mAdapter.removeAll();
        getData();
    }


    @OnClick(R.id.chat_listview_bnt_delete_context)
    public void onClick() {
        finish();
    }

}
