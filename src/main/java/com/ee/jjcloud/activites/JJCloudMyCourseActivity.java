/*
 * Shows a teacher's selected courses as a paged, swipe-to-delete list, with a summary table of
 * course counts, hours and fees per course category plus a total row. onCreate binds views, wires
 * the back button, sets up the list and its adapter over the shared data list, then requests page
 * 1. The presenter answers through myCourseSuccess, delCourseSuccess or getDataFail. The paging
 * counter index, the isLoadMore and hasMore flags, and the ISFIRSTLOAD and ISUPDATECOUNT flags are
 * shared by the scroll listener, the delete path and the success callback. Together they decide
 * whether a response fills the summary, appends rows, or both.
 */
package com.ee.jjcloud.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudMyCourseAdapter;
import com.ee.jjcloud.bean.JJCloudMyCourseBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.event.JJCloudSelectCourseEvent;
import com.ee.jjcloud.mvp.mycourse.JJCloudMyCoursePresenter;
import com.ee.jjcloud.mvp.mycourse.JJCloudMyCourseView;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的选课
 */
public class JJCloudMyCourseActivity extends MvpActivity<JJCloudMyCoursePresenter> implements JJCloudMyCourseView {
    LinearLayout llBackIcon;
    TextView txtTermCode;
    TextView txtG1;
    TextView txtG2;
    TextView txtGCount;
    TextView txtZ1;
    TextView txtZ2;
    TextView txtZCount;
    TextView txtX1;
    TextView txtX2;
    TextView txtXCount;
    TextView txtH1;
    TextView txtH2;
    TextView txtHCount;
    TableLayout tabData;
    SwipeMenuRecyclerView mRecyclerView;
    TextView txt;
    TextView tab_text;
    TextView feiyong_text1;
    private JJCloudUserBean userBean;
    private WaitDialog waitDialog;
    /**
     * Last page number requested; initData and the scroll listener pre-increment it, so the first
     * request asks for page 1.
     */
    private int index = 0;
    /**
     * Page size sent with every list request.
     */
    private int pageCount = 50;
    /**
     * Running sums for the total row; loadCount adds to them, and only delCourseSuccess resets
     * them to zero.
     */
    private Double CRSTotal = 0.0;
    private Double TimeTotal = 0.0;
    private Double MoneyTotal = 0.0;
    /**
     * ISFIRSTLOAD makes the next successful response refresh the summary table. ISUPDATECOUNT is
     * set together with it after a delete and makes that response update only the summary and skip
     * appending rows, since the list already holds the rows minus the deleted one.
     */
    private boolean ISFIRSTLOAD = true;
    private boolean ISUPDATECOUNT = false;
    /**
     * Marks a scroll-triggered request so showLoading skips the blocking dialog; while set, no
     * further page is requested. It is cleared when the response or a failure arrives.
     */
    private boolean isLoadMore = false;
    /**
     * False once a page comes back empty, so scrolling stops requesting further pages.
     */
    private boolean hasMore = true;
    /**
     * Backing list owned by this activity and shared with the adapter; rows are appended in page
     * order and removed by adapter position.
     */
    private List<JJCloudMyCourseBean.SLCTCRSLISTBean> data;
    private JJCloudMyCourseAdapter adapter;
    /**
     * Fee of the category currently being added in loadCount; it is overwritten on each matched
     * row.
     */
    private double feeTotal = 0.0; // 费用总计

    @Override
    protected JJCloudMyCoursePresenter createPresenter() {
        return new JJCloudMyCoursePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_my_course);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewById();
        initOnClick();
        initView();
        initData();
    }

    private void initFindViewById() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        txtTermCode = findViewById(R.id.txt_termCode);
        txtG1 = findViewById(R.id.txt_g1);
        txtG2 = findViewById(R.id.txt_g2);
        txtGCount = findViewById(R.id.txt_gCount);
        txtZ1 = findViewById(R.id.txt_z1);
        txtZ2 = findViewById(R.id.txt_z2);
        txtZCount = findViewById(R.id.txt_zCount);
        txtX1 = findViewById(R.id.txt_x1);
        txtX2 = findViewById(R.id.txt_x2);
        txtXCount = findViewById(R.id.txt_xCount);
        txtH1 = findViewById(R.id.txt_h1);
        txtH2 = findViewById(R.id.txt_h2);
        txtHCount = findViewById(R.id.txt_hCount);
        tabData = findViewById(R.id.tab_data);
        mRecyclerView = findViewById(R.id.rv_myCourse);
        txt = findViewById(R.id.txt);
        tab_text = findViewById(R.id.tab_text);
        feiyong_text1 = findViewById(R.id.feiyong_text1);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        tab_text.setVisibility(View.GONE);
        feiyong_text1.setVisibility(View.GONE);
        txtGCount.setVisibility(View.GONE);
        txtZCount.setVisibility(View.GONE);
        txtXCount.setVisibility(View.GONE);
        txtHCount.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true); // 如果Item够简单，高度是确定的，打开FixSize将提高性能。

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerLine());
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        data = new ArrayList<>();
        adapter = new JJCloudMyCourseAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Advances index before requesting, so index must be reset to 0 beforehand to reload from page
     * 1.
     */
    private void initData() {

        index++;
        mvpPresenter.getMyCourse(userBean.getTEACHER_ID(), "" + index, "" + pageCount);
    }

    /**
     * 获取我的选课数据
     *
     * @param gson
     */
    @Override
    public void myCourseSuccess(final JJCloudMyCourseBean gson) {
        // Cleared first so a later scroll to the bottom can request again, whatever this response
        // holds.
        isLoadMore = false;
        if (gson != null) {
            // Only the first response after startup or after a delete fills the summary table;
            // later pages just add rows.
            if (ISFIRSTLOAD) {
                loadCount(gson);
                ISFIRSTLOAD = false;
                // 如果是删除课程后进行调用接口刷新数据，就不继续填充数据
                if (ISUPDATECOUNT) {
                    ISUPDATECOUNT = false;
                    return;
                }
            }
            if (gson.getSLCTCRS_LIST() != null && gson.getSLCTCRS_LIST().size() != 0) {
                data.addAll(gson.getSLCTCRS_LIST());
                adapter.notifyDataSetChanged();
            } else {
                // An empty page means there are no more pages, so the scroll listener stops
                // requesting.
                hasMore = false;
            }
        } else {
            // A null response shows the txt view and leaves the list as it is.
            txt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除课程成功
     */
    @Override
    public void delCourseSuccess(int position) {
        // Totals are zeroed because the reload's loadCount adds to them; without this the total
        // row would include the old sums twice.
        CRSTotal = 0.0;
        TimeTotal = 0.0;
        MoneyTotal = 0.0;

        // All rows are reset here; the reload's summary overwrites those categories present in the
        // response.
        txtG1.setText("0");
        txtG2.setText("0");
        txtGCount.setText("0");
        txtZ1.setText("0");
        txtZ2.setText("0");
        txtZCount.setText("0");
        txtX1.setText("0");
        txtX2.setText("0");
        txtXCount.setText("0");
        txtH1.setText("0");
        txtH2.setText("0");
        txtHCount.setText("0");

        ToastTool.showToast("删除课程成功", 1);
        // position is the adapter position handed to delMyCourse from the swipe menu and must
        // still match the row in data.
        data.remove(position);
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        // Reloads page 1 just for the summary: myCourseSuccess sees both flags, refreshes the
        // table and returns without appending. index is left at 1, so the next bottom scroll asks
        // for page 2.
        ISFIRSTLOAD = true;
        ISUPDATECOUNT = true;
        index = 0;
        initData();
        // 通知本地数据更新
        EventBus.getDefault().post(new JJCloudSelectCourseEvent());
    }

    /**
     * 汇总
     *
     * @param gson
     */
    private void loadCount(JJCloudMyCourseBean gson) {
        // Rows are matched to table lines by exact TYPE_CRS text; a type matching none of the
        // three is skipped and adds nothing to the totals. Example: 专业科目 with SLCT_SUM 3.0 and
        // HOURS_SUM 12.0, plus 公需科目 with 2.0 and 8.0, gives a total row of "5" courses and "20.0"
        // hours.
        if (gson.getSLCTCRS_STA_LIST() == null || gson.getSLCTCRS_STA_LIST().size() == 0) {
            // 无数据
            txtG1.setText("0");
            txtG2.setText("0");
            txtGCount.setText("0");
            txtZ1.setText("0");
            txtZ2.setText("0");
            txtZCount.setText("0");
            txtX1.setText("0");
            txtX2.setText("0");
            txtXCount.setText("0");
            txtH1.setText("0");
            txtH2.setText("0");
            txtHCount.setText("0");
        } else {
            for (int i = 0; i < gson.getSLCTCRS_STA_LIST().size(); i++) {
                JJCloudMyCourseBean.SLCTCRSSTALISTBean staKBean = gson.getSLCTCRS_STA_LIST().get(i);
                if ("专业科目".equals(staKBean.getTYPE_CRS())) {
                    // The count is shown as an int, dropping any fraction, while hours and fee are
                    // shown as the double's text, e.g. 12.0.
                    txtZ1.setText("" + staKBean.getSLCT_SUM().intValue());
                    txtZ2.setText("" + staKBean.getHOURS_SUM());
                    txtZCount.setText("" + staKBean.getFEE_TOTAL());

                    // Adds to the running totals rather than replacing them, which is why
                    // delCourseSuccess zeroes them before the summary reload.
                    CRSTotal = CRSTotal + staKBean.getSLCT_SUM();
                    TimeTotal = TimeTotal + staKBean.getHOURS_SUM();

                    if (!TextUtils.isEmpty("" + staKBean.getFEE_TOTAL())) {
                        feeTotal = staKBean.getFEE_TOTAL();
                    } else {
                        feeTotal = 0.0;
                    }

                    MoneyTotal = MoneyTotal + feeTotal;

                } else if ("公需科目".equals(staKBean.getTYPE_CRS())) {
                    txtG1.setText("" + staKBean.getSLCT_SUM().intValue());
                    txtG2.setText("" + staKBean.getHOURS_SUM());
                    txtGCount.setText("" + staKBean.getFEE_TOTAL());

                    CRSTotal = CRSTotal + staKBean.getSLCT_SUM();
                    TimeTotal = TimeTotal + staKBean.getHOURS_SUM();
                    if (!TextUtils.isEmpty("" + staKBean.getFEE_TOTAL())) {
                        feeTotal = staKBean.getFEE_TOTAL();
                    } else {
                        feeTotal = 0.0;
                    }

                    MoneyTotal = MoneyTotal + feeTotal;
                } else if ("个人选修科目".equals(staKBean.getTYPE_CRS())) {
                    txtX1.setText("" + staKBean.getSLCT_SUM().intValue());
                    txtX2.setText("" + staKBean.getHOURS_SUM());
                    txtXCount.setText("" + staKBean.getFEE_TOTAL());

                    CRSTotal = CRSTotal + staKBean.getSLCT_SUM();
                    TimeTotal = TimeTotal + staKBean.getHOURS_SUM();
                    if (!TextUtils.isEmpty("" + staKBean.getFEE_TOTAL())) {
                        feeTotal = staKBean.getFEE_TOTAL();
                    } else {
                        feeTotal = 0.0;
                    }

                    MoneyTotal = MoneyTotal + feeTotal;
                }
            }
            // The total row is written only after every row in the list has been checked;
            // categories missing from the response keep their earlier text in the table.
            txtH1.setText("" + CRSTotal.intValue());
            txtH2.setText("" + TimeTotal);
            txtHCount.setText("" + MoneyTotal);

        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            // The delete button is 60dp wide and 85dp tall, converted to pixels for the current
            // screen density.
            int width = DensityUtil.dp2px(BaseApplication.getContext(), 60);
            int height = DensityUtil.dp2px(BaseApplication.getContext(), 85);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(final Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            // Deletion waits for the confirm button; nothing here closes the swipe menu unless
            // that button is pressed.
            final NormalDialog dialog = new NormalDialog(JJCloudMyCourseActivity.this.getContext());
            dialog.content("确定删除该门课程?")
                    .btnNum(1)
                    .btnText("确定")
                    .showAnim(new BounceTopEnter())
                    .dismissAnim(new SlideBottomExit())
                    .show();

            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // The row is read when the button is pressed, using the position captured when
                    // the menu item was tapped.
                    JJCloudMyCourseBean.SLCTCRSLISTBean slctcrslistBean = data.get(adapterPosition);
                    // A row whose FEE_STATUS is "3" gets the toast and no delete request.
                    // Otherwise the SLCT_CRS_ID and position go to the presenter, and
                    // delCourseSuccess later removes the row at the position it receives.
                    if ("3".equals(slctcrslistBean.getFEE_STATUS())) {
                        ToastTool.showToast("操作不成功，该课已缴费", 2);
                    } else {
                        if (mvpPresenter != null) {
                            mvpPresenter.delMyCourse(slctcrslistBean.getSLCT_CRS_ID(), adapterPosition);
                        }
                    }
                    // The dialog and the swipe menu are closed on both branches.
                    dialog.dismiss();
                    closeable.smoothCloseMenu();
                }
            });
        }

    };

    /**
     * 滑动监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // canScrollVertically(1) false means the list cannot scroll further down. onScrolled
            // fires repeatedly, so a page is requested only when no page load is pending and the
            // last page has not been reached.
            boolean isBottom = !recyclerView.canScrollVertically(1);
            // An empty list is excluded, so no later page is requested before page 1 has filled
            // the list.
            if (isBottom && !isLoadMore && hasMore && data != null && data.size() != 0) {
                if (mvpPresenter != null) {
                    // Set before the request so showLoading skips the blocking dialog and repeated
                    // onScrolled calls send no duplicate request.
                    isLoadMore = true;
                    mvpPresenter.getMyCourse(userBean.getTEACHER_ID(), "" + (++index), "" + pageCount);
                }
            }
        }
    };

    @Override
    public void getDataFail(String msg) {
        // A failed scroll load steps index back, e.g. from 2 to 1, so the next bottom scroll asks
        // for the same page again. A failed initial or reload request keeps its index.
        if (isLoadMore) {
            isLoadMore = false;
            index--;
        }
        ToastTool.showToast(msg, android.widget.Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Scroll loads show no dialog; the dialog is created once and reused.
        if (!isLoadMore) {
            if (waitDialog == null) {
                waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
                waitDialog.setCanceledOnTouchOutside(false);
            }
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so a call after a scroll load, when none was
        // shown, does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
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
