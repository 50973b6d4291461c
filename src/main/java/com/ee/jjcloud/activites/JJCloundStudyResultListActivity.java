/*
 * Shows a paged list of study results for the current teacher, filtered by a term picked from a
 * drop-down menu and by an optional course name typed in a search box. The list cannot be built in
 * onCreate: onCreate only asks the presenter for the term dictionary, and the loadZidian callback
 * builds the term menu, creates the RecyclerView inside the menu, and then calls initView, which
 * creates the adapter and requests the first page. Every query goes through initData and reads the
 * shared filter fields qishu and courseName. Replies arrive in loadResultSuccess, which appends
 * them to the adapter. isCheck toggles the search button between search and cancel.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.ee.jjcloud.adapter.JJCloudStudyResultListAdapter;
import com.ee.jjcloud.bean.JJCloudStudyResultGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.bean.JJCloudZiDianBean;
import com.ee.jjcloud.mvp.studyresult.JJCloudStudyResultListPresenter;
import com.ee.jjcloud.mvp.studyresult.JJCloudStudyResultListView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.inputmethod.EditorInfo;

/*
* 学习结果列表页面
* JJCloundStudyResultListActivity
* */
public class JJCloundStudyResultListActivity extends MvpActivity<JJCloudStudyResultListPresenter> implements JJCloudStudyResultListView {

    LinearLayout llBackIcon;
    TextView title;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    EditText edtSearch;
    TextView txtCancel;
    RelativeLayout rlSearch;
    DropDownMenu dropDownMenu;
    private JJCloudStudyResultListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private WaitDialog waitDialog;
    /**
     * Page size the reply is measured against: a batch of 20 or more tells the adapter more may
     * follow, and a smaller batch ends loading.
     */
    private int pageCount = 20;
    /**
     * When true, loadResultSuccess clears the adapter before adding rows. It starts false and is
     * only ever set to true, by either search path, so after the first search every later reply
     * replaces the list instead of appending to it.
     */
    private boolean isNeedRemoveData;

    private ArrayList<String> name;
    private JJCloudUserBean jjCloudUserBean;
    /**
     * Term code sent with every result query. initView sets it to the user's TERM_CODE, and
     * picking a row in the term menu replaces it with that row's code.
     */
    private String qishu = "";
    /**
     * Panels handed to DropDownMenu, one per tab; intQiShu adds the term ListView.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Course-name filter taken from the search box; it is reset to empty when a search is
     * cancelled.
     */
    private String courseName = "";
    /**
     * 0 means the button reads 搜索 and the next tap searches; 1 means it reads 取消 and the next tap
     * clears the search.
     */
    private int isCheck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_result_list);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewID();
        initOnClick();
        // The user bean must be read before any callback runs, because intQiShu, initView and
        // initData all read TERM_CODE or TEACHER_ID from it.
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();
        loadQishu();
    }


    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JJCloundStudyResultListActivity.this.finish();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter only exists after the term dictionary has arrived and initView has
                // run, so taps before that are ignored.
                if (mAdapter == null) {
                    return;
                }
                if (isCheck == 0) {
                    hideSoftInput();
                    // Search mode: the reply must replace the current rows rather than extend
                    // them.
                    isNeedRemoveData = true;
                    courseName = edtSearch.getText().toString().trim();
                    txtCancel.setText("取消");
                    isCheck = 1;
                    initData();
                } else if (isCheck == 1) {
                    txtCancel.setText("搜索");
                    edtSearch.getText().clear();
                    hideSoftInput();
                    mAdapter.removeAll();
                    mAdapter.notifyDataSetChanged();
                    courseName = "";
                    initData();
                    isCheck = 0;
                }

            }
        });
    }

    private void initFindViewID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
        rightIcon = findViewById(R.id.rightIcon);
        llRightIcon = findViewById(R.id.ll_right_icon);
        edtSearch = findViewById(R.id.edt_search);
        txtCancel = findViewById(R.id.txt_cancel);
        rlSearch = findViewById(R.id.rl_search);
        dropDownMenu = findViewById(R.id.dropDownMenu);
    }

    private void loadQishu() {
        // The reply is delivered to loadZidian, which continues the set-up.
        mvpPresenter.loadQIShu("APP007", "N", "TERM_CODE");
    }

    /**
     * Runs once, from intQiShu, after mRecyclerView has been created; it resets qishu to the
     * user's own term before the first query.
     */
    private void initView() {
        qishu = jjCloudUserBean.getTERM_CODE();
        mAdapter = new JJCloudStudyResultListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever it has no rows.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
        txtCancel.setText("搜索");

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query; returning false leaves the
                // event to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    isNeedRemoveData = true;
                    courseName = edtSearch.getText().toString().trim();
                    initData();
                    txtCancel.setText("取消");
                    isCheck = 1;
                }
                return false;
            }


        });

        initData();
    }

    private void initData() {
        // Sends the teacher id, the current courseName and the qishu term, with the other
        // arguments as empty strings; the reply comes back through loadResultSuccess.
        mvpPresenter.loadRusultList(jjCloudUserBean.getTEACHER_ID(), "APP007", "", courseName, qishu, "", "", "", "");

    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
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
    protected JJCloudStudyResultListPresenter createPresenter() {
        return new JJCloudStudyResultListPresenter(this);
    }

    @Override
    public void loadResultSuccess(JJCloudStudyResultGsonBean gsonBean) {
        // A null reply is ignored. An empty or null list adds nothing, so after a clear the empty
        // view shows.
        if (gsonBean != null) {
            if (isNeedRemoveData) {
                mAdapter.removeAll();
                mAdapter.notifyDataSetChanged();
            }
            if (gsonBean.getSTUDY_RESULT_LIST() != null && gsonBean.getSTUDY_RESULT_LIST().size() != 0) {
                // For example, 7 rows is below pageCount, so loading is marked finished; 20 rows
                // passes true and more may be loaded.
                if (gsonBean.getSTUDY_RESULT_LIST().size() < pageCount) {
                    mAdapter.notifyDataChangedAfterLoadMore(gsonBean.getSTUDY_RESULT_LIST(), false);
                } else {
                    mAdapter.notifyDataChangedAfterLoadMore(gsonBean.getSTUDY_RESULT_LIST(), true);
                }
            }
        }
    }

    /**
     * Builds two parallel lists in the same order, display names and dictionary entries, so a menu
     * position indexes both. Position 0 is an added 所有期数 entry with an empty code, followed by
     * each DATA_LIST entry in order.
     */
    @Override
    public void loadZidian(JJCloudTrainTypeGsonBean gsonBean) {
        if (gsonBean != null) {
            name = new ArrayList<>();
            List<JJCloudZiDianBean> zidianL = new ArrayList<>();
            name.add(0, "所有期数");
            zidianL.add(0, new JJCloudZiDianBean(0, "", "", "所有期数"));

            for (int i = 0; i < gsonBean.getDATA_LIST().size(); i++) {

                JJCloudZiDianBean ss = gsonBean.getDATA_LIST().get(i);
                name.add(ss.getNAME());
                zidianL.add(new JJCloudZiDianBean(ss.getR(), ss.getCODE(), ss.getTYPE_CODE(), ss.getNAME()));
            }
            intQiShu(name, zidianL);
        }

    }

    private void intQiShu(final List<String> name, final List<JJCloudZiDianBean> zidianL) {
        // The tab label starts as the user's term code followed by 期, not as a name from the list.
        String[] itemStrings = {jjCloudUserBean.getTERM_CODE() + "期"};

        final ListView view = new ListView(this);

        final JJCloudGirdDropDownAdapter qishuAdapter = new JJCloudGirdDropDownAdapter(this, name);
        view.setDividerHeight(0);
        view.setAdapter(qishuAdapter);
        popupViews.add(view);

        // Pre-checks the row whose code equals the user's term; if no row matches, none is
        // checked.
        for (int i = 0; i < zidianL.size(); i++) {
            if (jjCloudUserBean.getTERM_CODE().equals(zidianL.get(i).getCODE())) {
                qishuAdapter.setCheckItem(i);
                break;
            }
        }

        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a row updates the tab text and the term filter, then reloads from an
                // empty list. Picking position 0 sets qishu to that entry's empty code.
                qishuAdapter.setCheckItem(position);
                dropDownMenu.setTabText(name.get(position));
                qishu = zidianL.get(position).getCODE();
                loadNewData();
                dropDownMenu.closeMenu();
            }
        });

        // Created in code because DropDownMenu takes its content view as an argument. It must
        // exist before initView sets its layout manager and adapter.
        mRecyclerView = new RecyclerView(getContext());

        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dropDownMenu.setDropDownMenu(Arrays.asList(itemStrings), popupViews, mRecyclerView);
        initView();
    }

    private void loadNewData() {
        // Clears directly because isNeedRemoveData may still be false, which would otherwise leave
        // the old term's rows in place.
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
