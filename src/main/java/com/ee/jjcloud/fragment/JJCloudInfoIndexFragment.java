/*
 * Shows the information home page: an auto-scrolling image banner above a paged news list, each
 * opening its own screen on tap. initData creates the presenter directly and issues both the
 * banner request and the page-1 list request; results come back through bannerSuccess and
 * infoSuccess, and either request can end in getDataFail. The page counter and the isLoadingMore
 * flag are shared between the load-more listener and these callbacks so that a failed later page
 * can be rolled back without touching the rest of the list.
 */
package com.ee.jjcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.activites.JJCloudInfoDetailActivity;
import com.ee.jjcloud.activites.JJCloudWebActivity;
import com.ee.jjcloud.adapter.JJCloudBannerAdapter;
import com.ee.jjcloud.adapter.JJCouldInfoAdapter;
import com.ee.jjcloud.bean.JJCloudBannerBean;
import com.ee.jjcloud.bean.JJCloudHtmlBean;
import com.ee.jjcloud.bean.JJCloudInfoIndexBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.infomation.JJCloudInfoPresenter;
import com.ee.jjcloud.mvp.infomation.JJCloudInfoView;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomRecyclerScrollView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class JJCloudInfoIndexFragment extends Fragment implements JJCloudInfoView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    CustomRecyclerScrollView cbScrollView;
    ConvenientBanner convenBanner;
    RecyclerView mRecyclerView;
    TextView title;
    private View view;
    private JJCouldInfoAdapter mAdapter;
    private JJCloudUserBean bean;
    /**
     * 1-based page number of the latest list request.
     */
    private int page =1;
    /**
     * Page size handed to openLoadMore in initData; infoSuccess overwrites it with the size of
     * each received page.
     */
    private  int isloadPage = 10;
    /**
     * True only while a load-more request is outstanding, so getDataFail can tell a failed later
     * page from a failed first page or banner request.
     */
    private boolean isLoadingMore;
    private ArrayList<String> urlList;
    private JJCloudInfoPresenter mPresenter;
    private WaitDialog waitDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its old parent before reuse, since a View can belong to
        // only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_jjcloud_infomation_index, container, false);
        initFindViewByID();
        initView();
        initData();
        return view;
    }

    private void initFindViewByID() {
        convenBanner = (ConvenientBanner) view.findViewById(R.id.convenBanner);
        cbScrollView = (CustomRecyclerScrollView)view.findViewById(R.id.cbScrollView);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_info_index);
        title   = (TextView)view.findViewById(R.id.title);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new JJCouldInfoAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view,null));
    }

    private void initData() {
        bean = JJCloudUser.getInstance().getJjCloudUserBean();
        mPresenter = new JJCloudInfoPresenter(this);
        mPresenter.loadBanner();
        mPresenter.loadInfo(bean.getUSER_ID(),page+"");
        mAdapter.openLoadMore(isloadPage,true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                // Pre-increment: the first load-more asks for page 2, and page already holds that
                // number if getDataFail has to roll it back.
                mPresenter.loadInfo(bean.getUSER_ID(),(++page)+"");
            }
        });
    }

    @Override
    public void bannerSuccess(final JJCloudBannerBean bean) {
        final List<JJCloudBannerBean.ADLISTBean>  been = bean.getAD_LIST();
        // Image paths are collected in AD_LIST order, so banner page i matches been.get(i) in the
        // click listener below.
        urlList = new ArrayList<>();
        for (int i = 0; i<been.size();i++){
            urlList .add(been.get(i).getIMG_PATH());
        }
        // The banner auto-advances every 3000 ms and uses the two mipmaps as unselected and
        // selected page dots.
        convenBanner.setPages(
                new CBViewHolderCreator<JJCloudBannerAdapter>() {
                    @Override
                    public JJCloudBannerAdapter createHolder() {
                        return new JJCloudBannerAdapter();
                    }
                }, urlList)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .startTurning(3000);
        convenBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Opens the in-app web screen only for a non-empty URL containing "http"; any
                // other ad does nothing on tap.
                if(!TextUtils.isEmpty(been.get(i).getAD_URL())&&been.get(i).getAD_URL().contains("http")){
                    Intent intent = new Intent(getActivity(), JJCloudWebActivity.class);
                    intent.putExtra("webTitle",been.get(i).getAD_TITLE());
                    intent.putExtra("webUrl",been.get(i).getAD_URL());
                    getActivity().startActivity(intent);
                }
            }
        });
    }


    @Override
    public void infoSuccess(JJCloudInfoIndexBean bean) {
        isLoadingMore = false;
        isloadPage= bean.getINFOLIST().size();
        // Closes loading more once shown rows plus new rows reach COUNT. For example, 20 rows
        // shown, 7 arrive, COUNT 27: 27 >= 27, so it closes; with COUNT 40 it stays open.
        if(mAdapter.getData().size() + bean.getINFOLIST().size() >=bean.getCOUNT()) {
            mAdapter.notifyDataChangedAfterLoadMore(bean.getINFOLIST(), false);
        }else{
            mAdapter.notifyDataChangedAfterLoadMore(bean.getINFOLIST(), true);
        }
    }

    @Override
    public void infoHtmlSuccess(JJCloudHtmlBean bean) {

    }

    @Override
    public void getDataFail(String msg) {
        // Every failure shows a toast, but only a failed load-more undoes the page bump and closes
        // the footer with an empty append.
        ToastTool.showToast(msg, 0);
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
            mAdapter.notifyDataChangedAfterLoadMore(new ArrayList<JJCloudInfoIndexBean.INFOLISTBean>(), false);
        }

    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused by later showLoading calls.
        if (null == waitDialog) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded so hideLoading does nothing before showLoading has run or when the dialog is
        // already closed.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        JJCloudInfoIndexBean.INFOLISTBean  bean = (JJCloudInfoIndexBean.INFOLISTBean)adapter.getItem(position);
        Intent intent = new Intent(getActivity(),JJCloudInfoDetailActivity.class);
        // The detail screen receives only the item's BUL_ID, under the key "bul_id".
        intent.putExtra("bul_id", bean.getBUL_ID());
        getActivity().startActivity(intent);
    }


}
