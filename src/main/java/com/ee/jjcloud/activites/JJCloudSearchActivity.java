/*
 * Searches courses by keyword for one training type and lists the matches. The type, teacher id
 * and qishu arrive as intent extras. initView picks the public adapter for types 1 and 3 or the
 * special adapter for type 4, and later branches repeat the same test. A search starts from the
 * keyboard's search key or from the search/cancel text button. Either one resets the page to 1 and
 * calls initData, which clears the list and asks the presenter for one page. The presenter answers
 * through loadPublicSuccess or loadSpecilSuccess, plus showLoading, hideLoading and getDataFail,
 * and tapping a row opens the matching detail screen.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudChooseCoursePublicAdapter;
import com.ee.jjcloud.adapter.JJCloudChooseCourseSpecilAdapter;
import com.ee.jjcloud.bean.JJCloudChooseCourseBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilCourselistBean;
import com.ee.jjcloud.mvp.choosecoursepublic.JJCloudChooseCoursePublicPresenter;
import com.ee.jjcloud.mvp.choosecoursepublic.JJCloudChooseCoursePublicView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

/**
 * 类描述：搜索页
 */

public class JJCloudSearchActivity extends MvpActivity<JJCloudChooseCoursePublicPresenter> implements JJCloudChooseCoursePublicView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    LinearLayout llBackIcon;
    EditText searchEdt;
    TextView txtCancel;
    RecyclerView mRecyclerView;

    /**
     * Read once in onCreate. typeTrain then decides the adapter, the request flag and the detail
     * screen opened on tap.
     */
    private String typeTrain;
    private String teacher_id;
    private String qishu;
    /**
     * Sent with each request as a string. Both search triggers set it back to 1 before calling
     * initData.
     */
    private int index = 1;  //页数
    /**
     * Sent as the page size, as a string, in every request.
     */
    private int pageCount = 30;  //页面记录数
    /**
     * Only one of the two adapters is created, chosen by typeTrain in initView, and the other
     * stays null. initData relies on this when it null-checks both before clearing.
     */
    private JJCloudChooseCoursePublicAdapter publicAdapter;
    private JJCloudChooseCourseSpecilAdapter specilAdater;
    private WaitDialog waitDialog;
    /**
     * Both search triggers set this to 1. The text button reads it to choose between searching and
     * closing the screen.
     */
    private int isCheck = 0;;         //0：搜索  1：取消

    @Override
    protected JJCloudChooseCoursePublicPresenter createPresenter() {
        return new JJCloudChooseCoursePublicPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_search);
        StatusBarUtil.setColor(JJCloudSearchActivity.this, getResources().getColor(R.color.colorPrimary), 0);
        // The extras must be read before initView and any search, since both branch on typeTrain.
        typeTrain = getIntent().getStringExtra("type_train");
        teacher_id = getIntent().getStringExtra("teacher_id");
        qishu = getIntent().getStringExtra("qishu");
        // Views must be bound before listeners are attached and the adapter is set.
        initFindViewByID();
        initOnClick();
        initView();
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        searchEdt = findViewById(R.id.edt_search);
        txtCancel = findViewById(R.id.txt_cancel);
        mRecyclerView = findViewById(R.id.classRecyclerView);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press (state 0) searches with the current text and relabels the button
                // as cancel. A later press (state 1) closes the screen. A keyboard search also
                // moves to state 1, so the button then acts as cancel.
                if (isCheck == 0) {
                    txtCancel.setText("取消");
                    //隐藏软键
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Each new search starts again from the first page.
                    index = 1;
                    initData(searchEdt.getText().toString());
                    isCheck = 1;
                } else if(isCheck == 1){
                    txtCancel.setText("搜索");
                    //隐藏软键
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    isCheck = 0;
                    finish();
                }
            }
        });
    }

    private void initView() {
        txtCancel.setText("搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Types 1 and 3 share the public list and type 4 uses the special list. For any other
        // value no adapter is attached, and initData sends no request.
        if ("1".equals(typeTrain) || "3".equals(typeTrain)) {
            //全员/按需
            publicAdapter = new JJCloudChooseCoursePublicAdapter(getContext());
            publicAdapter.setOnRecyclerViewItemChildClickListener(this);
            mRecyclerView.setAdapter(publicAdapter);
            // Inflated without a parent and handed to the adapter to show when the list has no
            // rows.
            publicAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
        } else if ("4".equals(typeTrain)) {
            //专项培训
            specilAdater = new JJCloudChooseCourseSpecilAdapter(getContext());
            specilAdater.setOnRecyclerViewItemChildClickListener(this);
            mRecyclerView.setAdapter(specilAdater);
            specilAdater.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
        }

        //监听软键盘的搜索键
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query, with the same steps as the
                // button's first press. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    index = 1;
                    initData(searchEdt.getText().toString());
                    txtCancel.setText("取消");
                    isCheck = 1;
                }
                return false;
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData(String edt) {
        // Old results are cleared before the request, so the new page is not appended to a
        // previous search. The success callbacks then count from an empty list.
        if (publicAdapter != null) {
            publicAdapter.getData().clear();
        }
        if (specilAdater != null) {
            specilAdater.getData().clear();
        }
        // The fifth argument is true for the public types and false for type 4. The keyword is the
        // sixth argument, and the last six are empty strings.
        if ("1".equals(typeTrain) || "3".equals(typeTrain)) {
            //全员/按需
            mvpPresenter.getChooseCourse(teacher_id, typeTrain, index + "", pageCount + "", true, edt, "", "", "", "", "", "");
        } else if ("4".equals(typeTrain)) {
            //专项培训
            mvpPresenter.getChooseCourse(teacher_id, typeTrain, index + "", pageCount + "", false, edt, "", "", "", "", "", "");
        }
    }

    @Override
    public void loadPublicSuccess(JJCloudChooseCourseBean jjCloudChooseCoursePublicBean) {
        // Adds the page and tells the adapter whether more can load. More is allowed only while
        // the rows held plus this page stay below COUNT. E.g. COUNT 45, 0 held and 30 returned
        // gives 30 < 45, so loading stays on; COUNT 20 with 20 returned turns it off.
        if ((publicAdapter.getData().size() + jjCloudChooseCoursePublicBean.getCOURSE_LIST().size()) >= jjCloudChooseCoursePublicBean.getCOUNT()) {
            publicAdapter.notifyDataChangedAfterLoadMore(jjCloudChooseCoursePublicBean.getCOURSE_LIST(), false);
        } else {
            publicAdapter.notifyDataChangedAfterLoadMore(jjCloudChooseCoursePublicBean.getCOURSE_LIST(), true);
        }
    }

    @Override
    public void loadSpecilSuccess(JJCloudChooseCourseSpecilBean chooseCourseSpecilBean) {
        // Same rule as loadPublicSuccess, applied to the special adapter and its COUNT.
        if ((specilAdater.getData().size() + chooseCourseSpecilBean.getCOURSE_LIST().size()) >= chooseCourseSpecilBean.getCOUNT()) {
            specilAdater.notifyDataChangedAfterLoadMore(chooseCourseSpecilBean.getCOURSE_LIST(), false);
        } else {
            specilAdater.notifyDataChangedAfterLoadMore(chooseCourseSpecilBean.getCOURSE_LIST(), true);
        }
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and touches outside it do not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a call before showLoading does
        // nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * 选课列表点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the tapped item to the bean type of the active adapter, so this branch must match
        // the one taken in initView.
        if ("1".equals(typeTrain) || "3".equals(typeTrain)) {
            //全员/按需
            JJCloudChooseCourseBean.COURSELISTBean courselistBean = (JJCloudChooseCourseBean.COURSELISTBean) adapter.getItem(position);
            Intent intent = new Intent(this, JJCloudWholeTrainDetailActivity.class);
            intent.putExtra("COURSE_INFO", courselistBean);
            // Passes "1" for both type 1 and type 3.
            intent.putExtra("typeTrain", "1");
            startActivity(intent);
        } else if ("4".equals(typeTrain)) {
            //专项培训
            JJCloudChooseCourseSpecilCourselistBean courselistBean = (JJCloudChooseCourseSpecilCourselistBean) adapter.getItem(position);
            // The detail screen reads the bean back with getParcelableExtra under the same
            // COURSE_INFO key.
            Intent intent = new Intent(this, JJCloudSpecialTrainDetailActivity.class);
            intent.putExtra("COURSE_INFO", courselistBean);
            startActivity(intent);
        }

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
