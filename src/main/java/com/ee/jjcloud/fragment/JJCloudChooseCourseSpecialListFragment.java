/*
 * Shows a paged list of special-training courses for the current teacher, with a search bar and a
 * tap-through to a detail screen. onCreateView inflates the layout once, then initView wires the
 * list and search bar and initData asks the presenter for page 1; later pages are requested as the
 * user scrolls to the end. The presenter answers through loadSpecilSuccess or getDataFail, which
 * append rows and decide whether loading more stays open, while the shared index field tracks the
 * page last requested.
 */
package com.ee.jjcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.activites.JJCloudSearchActivity;
import com.ee.jjcloud.activites.JJCloudSpecialTrainDetailActivity;
import com.ee.jjcloud.adapter.JJCloudChooseCourseSpecilAdapter;
import com.ee.jjcloud.bean.JJCloudChooseCourseBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilCourselistBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.choosecoursepublic.JJCloudChooseCoursePublicPresenter;
import com.ee.jjcloud.mvp.choosecoursepublic.JJCloudChooseCoursePublicView;
import com.ee.jjcloud.statistics.JJCloudEventManager;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.widget.DividerLine;

public class JJCloudChooseCourseSpecialListFragment extends MvpFragment<JJCloudChooseCoursePublicPresenter>
        implements  JJCloudChooseCoursePublicView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener{

    RecyclerView mRecyclerView;
    private View view;

    private JJCloudChooseCourseSpecilAdapter adapter;
    private JJCloudUserBean userBean;

    /**
     * 1-based page number of the latest request; raised before each load-more request and stepped
     * back when that request fails.
     */
    private int index = 1;
    /**
     * Page size sent to the server and also handed to openLoadMore.
     */
    private int pageCount = 10;

    /**
     * Filter values sent with load-more requests; nothing in this class assigns them, so they stay
     * empty.
     */
    private  String   typeCrs = "";
    private String    trainTo = "";
    private String    typeSpc = "";
    private String   studyMedia = "";
    private String   keyWord  = "";
    private String   crsType = "";
    /**
     * Taken from the "TYPE_TRAIN" argument; stays empty when that argument is missing or empty.
     */
    private String type_TRAIN = "";

    private RelativeLayout rlCourseSpecilSearch;
    @Override
    protected JJCloudChooseCoursePublicPresenter createPresenter() {
        return new JJCloudChooseCoursePublicPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreation. A View can have only one parent, so
        // it is detached from its old container before being returned; otherwise adding it to the
        // new container would throw IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_jjcloud_choose_course_specil_list, container, false);
        rlCourseSpecilSearch = (RelativeLayout)view.findViewById(R.id.rl_course_specil_search);
        initFindViewByID();
        initView();
        initData();
        return view;
    }

    private void initFindViewByID(){
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_choose_course_public);
    }

    private void initView(){
        // getArguments() must be non-null here, so this fragment has to be created with an
        // arguments Bundle.
        if(!TextUtils.isEmpty(getArguments().getString("TYPE_TRAIN"))) {
            type_TRAIN = getArguments().getString("TYPE_TRAIN");
        }

        rlCourseSpecilSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到搜索页面
                Intent intent = new Intent(getActivity(),JJCloudSearchActivity.class);
                intent.putExtra("type_train","4");
                // userBean is assigned in initData, which runs after initView, but a click can
                // only happen once onCreateView has finished, so it is set by then.
                intent.putExtra("teacher_id",userBean.getTEACHER_ID());
                getActivity().startActivity(intent);

            }
        });


        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);

        mRecyclerView.addItemDecoration(dividerLine);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter  = new JJCloudChooseCourseSpecilAdapter(getContext());

        mRecyclerView.setAdapter(adapter);

        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view,null));
    }

    private void initData(){

        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        // First page: index is still 1 and every filter argument is passed as an empty string.
        mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(),
                                     type_TRAIN,
                                     index+"",
                                     pageCount+"",
                                     false,
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "");
        adapter.setOnRecyclerViewItemChildClickListener(this);
        adapter.openLoadMore(pageCount,true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the first scroll to the end asks for page 2;
                // getDataFail undoes this if the request fails.
                index ++;
                mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(),
                                             type_TRAIN,
                                             index+"",
                                             pageCount+"",
                                             false,
                                             keyWord,
                                             crsType,
                                             typeCrs,
                                             trainTo,
                                             typeSpc,
                                             studyMedia,
                                             "");
            }
        });
    }


    @Override
    public void loadSpecilSuccess(JJCloudChooseCourseSpecilBean specilBean) {
        // Stops loading more once the rows shown plus the new rows reach COUNT. For example, 10
        // rows shown, 10 arrive, COUNT 25: 20 < 25, so loading stays open; the next page brings 5,
        // 25 >= 25, so it closes.
        if (adapter.getData().size() + specilBean.getCOURSE_LIST().size() >= specilBean.getCOUNT()) {
            adapter.notifyDataChangedAfterLoadMore(specilBean.getCOURSE_LIST(), false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(specilBean.getCOURSE_LIST(), true);
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Only load-more failures are handled: index > 1 means a later page was asked for, so
        // index is stepped back for a retry and an empty append with false closes loading more. A
        // first-page failure leaves the empty view in place.
        if (index > 1) {
            index --;
            adapter.notifyDataChangedAfterLoadMore(new ArrayList<JJCloudChooseCourseSpecilCourselistBean>(), false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        JJCloudChooseCourseSpecilCourselistBean courseBean = (JJCloudChooseCourseSpecilCourselistBean)adapter.getItem(position);
        // The analytics event needs the course name, so it is skipped for a null item, but the
        // detail screen is opened either way.
        if(null!=courseBean) {
            JJCloudEventManager.getInstance().onSelectCourse(courseBean.getTERM_CRS_NAME());
        }
        Intent intent = new Intent(getActivity(), JJCloudSpecialTrainDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("COURSE_INFO",courseBean);
        intent.putExtras(bundle);
        startActivity(intent);

    }


    /**
     * This list only uses the special-course callback, so the public-course result is ignored.
     */
    @Override
    public void loadPublicSuccess(JJCloudChooseCourseBean courseBean) {

    }
}
