/*
 * Runs a keyword search over study results and shows the hits in a pull-to-refresh list. The
 * intent extras are read once. The "type" extra decides which request callApi builds and whether
 * onRefresh and searchSuccess act at all; only "studyResult" is handled. Pressing the keyboard's
 * search action or pulling to refresh sends the trimmed keyword through the presenter. The
 * presenter calls back searchSuccess with a JSON string or getDataFail with a message.
 * searchSuccess parses the JSON with Gson and appends the rows to an adapter that is built on the
 * first parsed response.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudStudyResultListAdapter;
import com.ee.jjcloud.bean.JJCloudStudyResultGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.search.JJCloudSearchPresenter;
import com.ee.jjcloud.mvp.search.JJCloudSearchView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class JJCloudStudySearchActivity extends MvpActivity<JJCloudSearchPresenter> implements JJCloudSearchView, SwipeRefreshLayout.OnRefreshListener {

    TextView title;
    LinearLayout llBackIcon;
    RelativeLayout flHeader;
    EditText edtSearch;
    TextView txtCancel;
    RelativeLayout rlSearch;
    RecyclerView recyclerView;
    SwipeRefreshLayout splSchManage;

    /**
     * Filled from intent extras in initView; these stay null when the intent carries no extras.
     */
    private String typeTrain;
    private String teacher_id;
    /**
     * Must be non-null before any search, since callApi, onRefresh and searchSuccess all call
     * equals on it.
     */
    private String type;
    private String qishu;
    /**
     * Reset to 0 whenever a keyword search starts from the keyboard.
     */
    private int page = 0;
    /**
     * Page size: a parsed list shorter than this turns load-more off in searchSuccess, e.g. 7 rows
     * is below 10.
     */
    private int pageCount = 10;
    private WaitDialog waitDialog;
    private JJCloudUserBean userBean;
    /**
     * Set when a keyword search starts; while true, searchSuccess clears the rows already shown
     * before adding new ones. Nothing in this class sets it back to false.
     */
    private boolean isNeedRemoveData;
    private JJCloudStudyResultListAdapter resultListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_search);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        // Views must be looked up first, since the next two calls attach listeners to them.
        initFindViewById();
        initOnClick();
        initView();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the typed text; the rows already listed stay until the next search
                // or refresh.
                edtSearch.getText().clear();
            }
        });
    }

    private void initFindViewById() {
        title = findViewById(R.id.title);
        llBackIcon = findViewById(R.id.ll_back_icon);
        flHeader = findViewById(R.id.fl_header);
        edtSearch = findViewById(R.id.edt_search);
        txtCancel = findViewById(R.id.txt_cancel);
        rlSearch = findViewById(R.id.rl_search);
        recyclerView = findViewById(R.id.classRecyclerView);
        splSchManage = findViewById(R.id.srl_sch_manager);
    }

    private void initView() {
        if (getIntent().getExtras() != null) {
            typeTrain = getIntent().getStringExtra("type_train");
            teacher_id = getIntent().getStringExtra("teacher_id");
            type = getIntent().getStringExtra("type");
            qishu = getIntent().getStringExtra("qishu");
        }
        // Read once here; callApi takes the teacher id from it on every request.
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //搜索功能
                if (i == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    //隐藏键盘
                    hideSoftInput();
                    // Marks the coming response to replace the current rows rather than extend
                    // them.
                    isNeedRemoveData = true;
                    page = 0;
                    callApi();
                }
                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }
        });
        splSchManage.setOnRefreshListener(this);
    }

    private void callApi() {
        String keyword = edtSearch.getText().toString().trim();
        Map<String, String> schParams = new HashMap<>();
        schParams.put("TEACHER_ID", userBean.getTEACHER_ID());
        schParams.put("APP_ID", "APP007");
        schParams.put("IOS_FLAG", "N");
        // Both stay empty for any type other than "studyResult", and the presenter is still called
        // with them.
        String url = "";
        String methodName = "";
        if (type.equals("studyResult")) {
            schParams.put("TERM_CRS_NAME", keyword);
            schParams.put("TERM_CRS_CODE", "");
            schParams.put("TERM_CODE", qishu);
            schParams.put("TYPE_TRAIN", "");
            schParams.put("TYPE_CRS", "");
            schParams.put("CRS_RES_TYPE", "");
            methodName = "studyRecord";
            url = "getStudyResult.do";
        }
        mvpPresenter.search(methodName, url, schParams);
    }

    @Override
    protected JJCloudSearchPresenter createPresenter() {
        return new JJCloudSearchPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and then reused; touches outside it do not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        if (type.equals("studyResult")) {
            // the adapter is only created after the first search result
            if (resultListAdapter != null) {
                // Clears the current rows so that the refreshed response replaces them.
                resultListAdapter.removeAll();
            }
            callApi();
            // The swipe spinner is stopped as soon as callApi returns.
            splSchManage.setRefreshing(false);
        }
    }

    @Override
    public void searchSuccess(String decode) {
        if (type.equals("studyResult")) {
            // Gson gives null for empty input, and the check below then skips the response without
            // touching the list.
            JJCloudStudyResultGsonBean resultGsonBean = new Gson().fromJson(decode, JJCloudStudyResultGsonBean.class);
            if (resultGsonBean != null) {
                if (resultListAdapter == null) {
                    resultListAdapter = new JJCloudStudyResultListAdapter(this);
                    recyclerView.setAdapter(resultListAdapter);
                    // Done once, when the adapter is made, with the same page size of 10 as
                    // pageCount.
                    resultListAdapter.openLoadMore(10, true);
                }
                if (isNeedRemoveData) {
                    resultListAdapter
                            .getData().clear();
                    resultListAdapter.notifyDataSetChanged();
                }
                if (resultGsonBean.getSTUDY_RESULT_LIST() != null && resultGsonBean.getSTUDY_RESULT_LIST().size() != 0){
                    // Decides whether more pages can follow. For example, 7 rows is below
                    // pageCount of 10 and passes false, while 10 rows passes true. A null or empty
                    // list adds nothing and leaves the load-more state as it was.
                    if (resultGsonBean.getSTUDY_RESULT_LIST().size() < pageCount) {
                        resultListAdapter
                                .notifyDataChangedAfterLoadMore(resultGsonBean.getSTUDY_RESULT_LIST(), false);
                    } else {
                        resultListAdapter
                                .notifyDataChangedAfterLoadMore(resultGsonBean.getSTUDY_RESULT_LIST(), true);
                    }
                }

            }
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
