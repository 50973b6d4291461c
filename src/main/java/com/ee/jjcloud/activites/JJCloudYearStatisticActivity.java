/*
 * Shows one teacher's hours for a chosen year as four own/need pairs, above the list of courses
 * behind them, with a drop-down to switch year. onCreate sets up the bar and asks the presenter
 * for the YEAR_CODE dictionary. loadZidian then builds the drop-down, the RecyclerView, its
 * adapter and header, and sends the first year request. Each pick in the drop-down clears the list
 * and calls loadYear again, and loadYearSuccess fills the header and rows from the reply. loadYear
 * must not run before loadZidian has created mAdapter and header.
 */
package com.ee.jjcloud.activites;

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
import com.ee.jjcloud.adapter.JJCloudYearStatisticAdapter;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.bean.JJCloudYearStatisticGsonBean;
import com.ee.jjcloud.bean.JJCloudZiDianBean;
import com.ee.jjcloud.mvp.yearstatist.JJCloudYearStatisticPresenter;
import com.ee.jjcloud.mvp.yearstatist.JJCloudYearStatisticView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 年度统计: the hours of one year, per kind (public, professional, other) against what is needed,
 * above the courses that gave them. The year is picked from the YEAR_CODE dictionary and starts
 * at the user's own year.
 */
public class JJCloudYearStatisticActivity extends MvpActivity<JJCloudYearStatisticPresenter> implements JJCloudYearStatisticView {

    /**
     * Top-bar views, found in onCreate; only the back icon and the title are used once setup is
     * done.
     */
    LinearLayout llBackIcon;
    TextView title;
    RelativeLayout rlSearch;
    DropDownMenu dropDownMenu;
    private RecyclerView mRecyclerView;
    private JJCloudYearStatisticAdapter mAdapter;
    private TextView header;
    private WaitDialog waitDialog;
    private JJCloudUserBean jjCloudUserBean;
    /**
     * CODE of the year being shown. loadZidian sets it to the user's year, each click sets it to
     * the picked item's CODE, and loadYear sends it with every request.
     */
    private String year = "";
    /**
     * Only the year ListView is added to it, so the drop-down menu has a single tab.
     */
    private List<View> popupViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs MvpActivity's onCreate, which creates mvpPresenter, so the request
        // at the end of this method already has a presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_result_list);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // The user bean supplies both the starting year and the TEACHER_ID sent with each request.
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
        rlSearch = findViewById(R.id.rl_search);
        dropDownMenu = findViewById(R.id.dropDownMenu);
        // The layout also holds a search field, its cancel text and a search bar; all three are
        // hidden on this screen.
        findViewById(R.id.edt_search).setVisibility(View.GONE);
        findViewById(R.id.txt_cancel).setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        title.setText("年度统计");
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is built once the year dictionary arrives (loadZidian).
        mvpPresenter.loadQIShu("APP007", "N", "YEAR_CODE");
    }

    @Override
    protected JJCloudYearStatisticPresenter createPresenter() {
        return new JJCloudYearStatisticPresenter(this);
    }

    @Override
    public void loadZidian(JJCloudTrainTypeGsonBean gsonBean) {
        // With no reply or no list, the menu and the list are never built and no year request is
        // sent, so the screen stays without content.
        if (gsonBean == null || gsonBean.getDATA_LIST() == null) {
            return;
        }
        // name and zidianL are index-aligned: drop-down position i shows name i and stands for the
        // CODE of item i.
        final List<String> name = new ArrayList<>();
        final List<JJCloudZiDianBean> zidianL = gsonBean.getDATA_LIST();
        for (JJCloudZiDianBean bean : zidianL) {
            name.add(bean.getNAME());
        }
        final ListView yearView = new ListView(this);
        final JJCloudGirdDropDownAdapter yearAdapter = new JJCloudGirdDropDownAdapter(this, name);
        yearView.setDividerHeight(0);
        yearView.setAdapter(yearAdapter);
        popupViews.add(yearView);

        // Starts from the user's own year; the item of that year is the checked one.
        year = jjCloudUserBean.getYEAR();
        // Stays -1 when no item's CODE equals the user's year, and the adapter then highlights no
        // row.
        int checked = -1;
        for (int i = 0; i < zidianL.size(); i++) {
            // Items are matched on CODE, not on the NAME shown in the list.
            if (zidianL.get(i).getCODE().equals(year)) {
                checked = i;
                break;
            }
        }
        yearAdapter.setCheckItem(checked);

        yearView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click moves the highlight, renames the tab to the item's NAME and switches
                // the year before reloading.
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(name.get(position));
                year = zidianL.get(position).getCODE();
                // The old year's rows are cleared at once, so they are not shown while the new
                // request runs.
                mAdapter.removeAll();
                mAdapter.notifyDataSetChanged();
                loadYear();
                dropDownMenu.closeMenu();
            }
        });

        // The RecyclerView is created in code and handed to the drop-down menu as the content view
        // below the tab.
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The tab starts as the user's year CODE followed by 年度; after a pick it shows the item's
        // NAME instead.
        dropDownMenu.setDropDownMenu(Arrays.asList(year + "年度"), popupViews, mRecyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JJCloudYearStatisticAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter gets an empty-state layout and one text header, which loadYearSuccess fills.
        mAdapter.setEmptyView(true, LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
        header = new TextView(this);
        // 10 dp in pixels: on a screen with density 3.0 this is 30 px on each side.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        header.setTextColor(getResources().getColor(R.color.study_text));
        mAdapter.addHeaderView(header);
        // First request, for the starting year; every later request comes from the drop-down.
        loadYear();
    }

    private void loadYear() {
        // The two constant arguments are passed unchanged, the same ones used for the dictionary
        // request in onCreate.
        mvpPresenter.loadYear(jjCloudUserBean.getTEACHER_ID(), year, "APP007", "N");
    }

    @Override
    public void loadYearSuccess(JJCloudYearStatisticGsonBean bean) {
        // A null reply leaves the header and the rows of the previous load in place.
        if (bean == null) {
            return;
        }
        // Four lines of own / need hours: total, public (GX), professional (ZY) and personal
        // elective (QT). The last need value comes from getQT_NEED.
        header.setText("总学时：已获得 " + bean.getTOTAL_HOURS_OWN() + " / 需 " + bean.getTOTAL_HOURS_NEED()
                + "\n公需科目：已获得 " + bean.getGX_HOURS_OWN() + " / 需 " + bean.getGX_HOURS_NEED()
                + "\n专业科目：已获得 " + bean.getZY_HOURS_OWN() + " / 需 " + bean.getZY_HOURS_NEED()
                + "\n个人选修科目：已获得 " + bean.getQT_HOURS_OWN() + " / 需 " + bean.getQT_NEED());
        // Rows are cleared before the new list goes in, so each reply replaces the rows instead of
        // adding to them. With no COURSE_LIST the list stays empty under the header.
        mAdapter.removeAll();
        if (bean.getCOURSE_LIST() != null) {
            mAdapter.notifyDataChangedAfterLoadMore(bean.getCOURSE_LIST(), false);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touches outside it do not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
