/*
 * Shows a paged, filterable list of public courses for the cached user, and opens a course's
 * detail page only while that course's selection window is open. Four drop-down lists store label
 * strings in fields, ternParamz turns those labels into request codes, and every fetch sends the
 * same field set to the presenter along with the page number index and page size pageCount.
 * Results come back through loadPublicSuccess, which replaces the list when isSearch is set and
 * appends otherwise; getDataFail rolls back a failed load-more page. The first successful response
 * can also show a tip dialog, and the EventBus registration held from onCreate to onDestroy lets a
 * JJCloudSelectCourseEvent reload page 1.
 */
package com.ee.jjcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.activites.JJCloudSearchActivity;
import com.ee.jjcloud.activites.JJCloudWholeTrainDetailActivity;
import com.ee.jjcloud.adapter.JJCloudChooseCoursePublicAdapter;
import com.ee.jjcloud.adapter.JJCloudGirdDropDownAdapter;
import com.ee.jjcloud.bean.JJCloudChooseCourseBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.event.JJCloudSelectCourseEvent;
import com.ee.jjcloud.mvp.choosecoursepublic.JJCloudChooseCoursePublicPresenter;
import com.ee.jjcloud.mvp.choosecoursepublic.JJCloudChooseCoursePublicView;
import com.ee.jjcloud.statistics.JJCloudEventManager;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.yyydjk.library.DropDownMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JJCloudChooseCoursePublicFragment extends MvpFragment<JJCloudChooseCoursePublicPresenter> implements JJCloudChooseCoursePublicView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    //分页相关数据
    private int index = 1;
    /**
     * Page size sent with every request and handed to openLoadMore; index above is the 1-based
     * page most recently requested.
     */
    private int pageCount = 10;

    //请求公用课必传参数
    private String typeCrs = "";
    /**
     * These four codes are written only by ternParamz, and an empty string means no filter;
     * keyWord and crsType are never reassigned here, so every request sends them empty.
     */
    private String trainTo = "";
    private String typeSpc = "";
    private String studyMedia = "";
    private String keyWord = "";
    private String crsType = "";

    /**
     * When true, the next successful response replaces the list instead of appending to it. Filter
     * taps and the select event set it, and loadPublicSuccess clears it.
     */
    private boolean isSearch = false;
    /**
     * Makes initDialog run for only the first successful response of this fragment instance.
     */
    private boolean isFrist = true;

    private DropDownMenu dropMenu;

    private RecyclerView mRecyclerView;
    private JJCloudChooseCoursePublicAdapter adapter;
    private JJCloudUserBean userBean;

    /**
     * Current label of each filter. The defaults match no branch in ternParamz, so they map to
     * empty codes.
     */
    private String crs = "不限";//分类
    private String subsection = "全部学段";//学段
    private String subject = "全部学科";//学科
    private String terminal = "不限";//终端

    /**
     * One ListView per filter, added in the same order as the typeTitle tabs given to
     * DropDownMenu.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Filled from the TYPE_TRAIN argument when that argument is non-empty, otherwise sent as an
     * empty string.
     */
    private String type_TRAIN = "";

    @Override
    protected JJCloudChooseCoursePublicPresenter createPresenter() {
        return new JJCloudChooseCoursePublicPresenter(this);
    }

    private View view;

    private RelativeLayout rlCourseSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events arrive only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Resets to page 1 and sets isSearch so the result replaces the list, and keeps whatever
     * filter codes are current. It relies on userBean, which initData sets.
     */
    @Subscribe
    public void onEvent(JJCloudSelectCourseEvent event) {
        index = 1;
        isSearch = true;
        if (mvpPresenter != null) {
            mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, index + "", pageCount + "", true, keyWord
                    , crsType, typeCrs, trainTo, typeSpc, studyMedia, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached across onCreateView calls; a reused view is detached from
        // its old parent so it can be returned again, and all setup runs only once.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_jjcloud_choose_course_public_list, container, false);
            dropMenu = (DropDownMenu) view.findViewById(R.id.dropDownMenu);
            rlCourseSearch = (RelativeLayout) view.findViewById(R.id.rl_course_search);
            // initView must come before initData, because initView creates the RecyclerView and
            // adapter that initData configures.
            initView();
            initData();
        }
        return view;
    }

    private void initView() {

        // Requires arguments to be set on the fragment; getArguments() is dereferenced directly.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_TRAIN"))) {
            type_TRAIN = getArguments().getString("TYPE_TRAIN");
        }

        // Must run before the RecyclerView setup below, because initFilter is where mRecyclerView
        // is created.
        initFilter();

        rlCourseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), JJCloudSearchActivity.class);
                // The search screen always gets "1" here, whatever type_TRAIN holds.
                intent.putExtra("type_train","1");
                intent.putExtra("teacher_id",userBean.getTEACHER_ID());
                getActivity().startActivity(intent);
            }
        });

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);//线宽
        dividerLine.setColor(0xffdddddd);//线段颜色
        mRecyclerView.addItemDecoration(dividerLine);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new JJCloudChooseCoursePublicAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
    }

    private void initFilter() {
        final ListView timeTypeList = new ListView(getContext());
        // The lists reuse the static label arrays of JJCloudChooseCourseFragment, so the label at
        // position i is both the tab text and the stored filter value.
        final JJCloudGirdDropDownAdapter timeTypeAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.timeType));
        timeTypeList.setDividerHeight(0);
        timeTypeList.setAdapter(timeTypeAdapter);

        final ListView schoolTypeList = new ListView(getContext());
        final JJCloudGirdDropDownAdapter schoolTypeAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.schoolType));
        schoolTypeList.setDividerHeight(0);
        schoolTypeList.setAdapter(schoolTypeAdapter);

        final ListView typeItemsList = new ListView(getContext());
        final JJCloudGirdDropDownAdapter typeItemsAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.typeItems));
        typeItemsList.setDividerHeight(0);
        typeItemsList.setAdapter(typeItemsAdapter);

        final ListView studyItemsList = new ListView(getContext());
        final JJCloudGirdDropDownAdapter studyItemsAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.studyItems));
        studyItemsList.setDividerHeight(0);
        studyItemsList.setAdapter(studyItemsAdapter);

        //init popupViews
        popupViews.add(timeTypeList);
        popupViews.add(schoolTypeList);
        popupViews.add(typeItemsList);
        popupViews.add(studyItemsList);

        //add item click event
        timeTypeList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // Each handler follows the same order: mark the row, show it on the tab, store the
                // label, recompute codes with ternParamz, and only then reload page 1. isSearch is
                // set before loading so the response replaces the list.
                timeTypeAdapter.setCheckItem(i);
                dropMenu.setTabText(JJCloudChooseCourseFragment.timeType[i]);
                crs = JJCloudChooseCourseFragment.timeType[i];
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });

        schoolTypeList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                schoolTypeAdapter.setCheckItem(i);
                dropMenu.setTabText(JJCloudChooseCourseFragment.schoolType[i]);
                subsection = JJCloudChooseCourseFragment.schoolType[i];
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });

        typeItemsList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                typeItemsAdapter.setCheckItem(i);
                dropMenu.setTabText(JJCloudChooseCourseFragment.typeItems[i]);
                subject = JJCloudChooseCourseFragment.typeItems[i];
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });

        studyItemsList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                studyItemsAdapter.setCheckItem(i);
                dropMenu.setTabText(JJCloudChooseCourseFragment.studyItems[i]);
                terminal = JJCloudChooseCourseFragment.studyItems[i];
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });

        // Created here, not in the layout, because DropDownMenu takes it as its content view.
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        //init dropMenu
        dropMenu.setDropDownMenu(Arrays.asList(JJCloudChooseCourseFragment.typeTitle), popupViews, mRecyclerView);
    }

    /**
     * Restarts at page 1. The request is skipped if the presenter is null, yet index is still
     * reset.
     */
    private void loadFilterData() {
        index = 1;
        if (mvpPresenter != null)
            mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, index + "", pageCount + "", true, keyWord
                    , crsType, typeCrs, trainTo, typeSpc, studyMedia, "");
    }

    private void initData() {

        //获取缓存用户信息
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();

        // First page with isSearch still false, so its response takes the append branch into the
        // empty adapter.
        mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, index + "", pageCount + "", true, keyWord
                , crsType, typeCrs, trainTo, typeSpc, studyMedia, "");

        adapter.setOnRecyclerViewItemChildClickListener(this);

        // Enables paging with pageCount as the page size; loadPublicSuccess turns it off once the
        // total is reached.
        adapter.openLoadMore(pageCount, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // index is pre-incremented, so the first load-more asks for page 2. A failure
                // steps it back.
                mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, ++index + "", pageCount + "", true, keyWord
                        , crsType, typeCrs, trainTo, typeSpc, studyMedia, "");

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadPublicSuccess(JJCloudChooseCourseBean bean) {

        //弹框提示

        if (isFrist) {
            // Cleared before the dialog is built, so a later response never shows the tip again,
            // even if this one shows nothing.
            isFrist = false;
            initDialog(bean);
        }

        if (isSearch) {
            isSearch = false;
            adapter.setNewData(bean.getCOURSE_LIST());
            // Compares the loaded rows with the server total COUNT. Example: COUNT 25 and a first
            // page of 10 gives 10 < 25, so paging stays open.
            if (adapter.getData().size() >= bean.getCOUNT()) {
                adapter.openLoadMore(false);
            } else {
                adapter.openLoadMore(pageCount, true);
            }
        } else {
            // Counts the rows already shown plus the new page. Example: 20 shown plus 5 new
            // against COUNT 25 reaches the total, so the append also switches loading off.
            if ((adapter.getData().size() + bean.getCOURSE_LIST().size()) >= bean.getCOUNT()) {
                adapter.notifyDataChangedAfterLoadMore(bean.getCOURSE_LIST(), false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(bean.getCOURSE_LIST(), true);
            }
        }
    }

    /**
     * Formats the current time and parses it back, which drops milliseconds so it compares at the
     * same precision as the server strings. Each bound starts as new Date(), and if a parse
     * throws, that bound and the ones after it keep that value.
     */
    private void initDialog(JJCloudChooseCourseBean bean) {
        //选课期间的提示框
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //System.currentTimeMillis() 方法返回的毫秒数
        String systemCurrTime = formatter.format(new Date(System.currentTimeMillis()));

        String SLCT_START_DT = bean.getSLCT_START_DT();
        String SLCT_END_DT = bean.getSLCT_END_DT();
        String PATCH_SLCT_START_DT = bean.getPATCH_SLCT_START_DT();
        String PATCH_SLCT_END_DT = bean.getPATCH_SLCT_END_DT();

        Date systemCurrDate = new Date();
        Date dateStart = new Date();
        Date dateEnd = new Date();
        Date datePatchStart = new Date();
        Date datePatchEnd = new Date();


        try {
            if (!TextUtils.isEmpty(systemCurrTime)) {
                systemCurrDate = formatter.parse(systemCurrTime);
            }

            if (!TextUtils.isEmpty(SLCT_START_DT)) {
                dateStart = formatter.parse(SLCT_START_DT);
            }

            if (!TextUtils.isEmpty(SLCT_END_DT)) {
                dateEnd = formatter.parse(SLCT_END_DT);
            }

            if (!TextUtils.isEmpty(PATCH_SLCT_START_DT)) {
                datePatchStart = formatter.parse(PATCH_SLCT_START_DT);
            }

            if (!TextUtils.isEmpty(PATCH_SLCT_END_DT)) {
                datePatchEnd = formatter.parse(PATCH_SLCT_END_DT);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The current time must lie strictly between start and end of either the main window or
        // the patch window; equal to a bound does not count.
        if ((systemCurrDate.getTime() > dateStart.getTime() && systemCurrDate.getTime() < dateEnd.getTime())
                || (systemCurrDate.getTime() > datePatchStart.getTime() && systemCurrDate.getTime() < datePatchEnd.getTime())) {
            //在选课时间内，提示框

            String LOAD_TIPS = bean.getLOAD_TIPS();
            // With no tip text from the server, no dialog is shown even inside the window.
            if (TextUtils.isEmpty(LOAD_TIPS)) {
                return;
            }

            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.content(LOAD_TIPS).btnNum(1).btnText("确定").showAnim(new BounceTopEnter())
                    .dismissAnim(new SlideBottomExit()).show();
            // The single button only dismisses; no other action follows.
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    }
            );
        }
    }

    @Override
    public void loadSpecilSuccess(JJCloudChooseCourseSpecilBean bean) {

    }

    @Override
    public void getDataFail(String message) {
        // The toast shows on every failure, including first loads and filter reloads.
        ToastTool.showToast(message, 0);
        // Only a failed load-more page is rolled back. Example: if page 3 fails, index returns to
        // 2, so the next scroll asks for page 3 again, and load-more is closed with an empty
        // append. A failed first load or filter reload leaves index at 1.
        if (!isSearch && index > 1) {
            index--;
            adapter.notifyDataChangedAfterLoadMore(new ArrayList<JJCloudChooseCourseBean.COURSELISTBean>(), false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same window test as initDialog but with each course's own dates and a
        // Locale.CHINA formatter.
        JJCloudChooseCourseBean.COURSELISTBean itemBean = (JJCloudChooseCourseBean.COURSELISTBean) adapter.getItem(position);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        //System.currentTimeMillis() 方法返回的毫秒数
        String systemCurrTime = formatter.format(new Date(System.currentTimeMillis()));

        String SLCT_START_DT = itemBean.getSLCT_START_DT();
        String SLCT_END_DT = itemBean.getSLCT_END_DT();
        String PATCH_SLCT_START_DT = itemBean.getPATCH_SLCT_START_DT();
        String PATCH_SLCT_END_DT = itemBean.getPATCH_SLCT_END_DT();

        Date systemCurrDate = new Date();
        Date dateStart = new Date();
        Date dateEnd = new Date();
        Date datePatchStart = new Date();
        Date datePatchEnd = new Date();


        try {
            if (!TextUtils.isEmpty(systemCurrTime)) {
                systemCurrDate = formatter.parse(systemCurrTime);
            }

            if (!TextUtils.isEmpty(SLCT_START_DT)) {
                dateStart = formatter.parse(SLCT_START_DT);
            }

            if (!TextUtils.isEmpty(SLCT_END_DT)) {
                dateEnd = formatter.parse(SLCT_END_DT);
            }

            if (!TextUtils.isEmpty(PATCH_SLCT_START_DT)) {
                datePatchStart = formatter.parse(PATCH_SLCT_START_DT);
            }

            if (!TextUtils.isEmpty(PATCH_SLCT_END_DT)) {
                datePatchEnd = formatter.parse(PATCH_SLCT_END_DT);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The selection statistic is recorded before the window check, so taps outside the window
        // are counted too.
        JJCloudEventManager.getInstance().onSelectCourse(itemBean.getTERM_CRS_NAME()); // 选课

        // Inside either window, the course is passed as a Parcelable under COURSE_INFO with
        // typeTrain "1"; outside both, the user gets a toast and stays on this screen.
        if ((systemCurrDate.getTime() > dateStart.getTime() && systemCurrDate.getTime() < dateEnd.getTime())
                || (systemCurrDate.getTime() > datePatchStart.getTime() && systemCurrDate.getTime() < datePatchEnd.getTime())) {
            Intent intent = new Intent(getActivity(), JJCloudWholeTrainDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("COURSE_INFO", itemBean);
            intent.putExtras(bundle);
            intent.putExtra("typeTrain", "1");
            getActivity().startActivity(intent);
        } else {
            //不在时间内，提示
            ToastTool.showToast("课程不在选课期间，请选择其他课程", 0);

        }


    }

    //根据筛选项文字转换为请求参数
    private void ternParamz() {
        //11公需科目；12专业科目；13选修科目；21个人选修科目
        if (crs.equals("公需科目")) {
            // Each chain matches labels with equals, so a label must match the array text exactly
            // to produce a code. Here crs sets typeCrs.
            typeCrs = "11";
        } else if (crs.equals("专业科目")) {
            typeCrs = "12";
        } else if (crs.equals("选修科目")) {
            typeCrs = "13";
        } else if (crs.equals("个人选修科目")) {
            typeCrs = "21";
        } else {
            // Any unlisted label, including the default, clears this filter.
            typeCrs = "";
        }

        //1：幼儿园；2：小学；3：初中；4：高中；5：中职；6：其他
        if (subsection.equals("幼儿园")) {
            // subsection sets trainTo, for example the elementary-school label gives "2".
            trainTo = "1";
        } else if (subsection.equals("小学")) {
            trainTo = "2";
        } else if (subsection.equals("初中")) {
            trainTo = "3";
        } else if (subsection.equals("高中")) {
            trainTo = "4";
        } else if (subsection.equals("中职")) {
            trainTo = "5";
        } else if (subsection.equals("其他")) {
            trainTo = "6";
        } else {
            trainTo = "";
        }

        //01 政治；02 语文；03 数学；04 英语；05 物理；06 化学；07 生物；08 历史；09 地理；10 音乐；11 体育；12 美术；14 教育；16 科学；17 综合实践活动；18 艺术；20 其它；26 中职教育；28 思品；29 心理；30 信息技术；31 特殊教育；32 学前教育；33 通用技术
        if (subject.equals("政治")) {
            // subject sets typeSpc. Example: the mathematics label gives "03", and the
            // all-subjects default falls to the empty code.
            typeSpc = "01";
        } else if (subject.equals("语文")) {
            typeSpc = "02";
        } else if (subject.equals("数学")) {
            typeSpc = "03";
        } else if (subject.equals("英语")) {
            typeSpc = "04";
        } else if (subject.equals("物理")) {
            typeSpc = "05";
        } else if (subject.equals("化学")) {
            typeSpc = "06";
        } else if (subject.equals("生物")) {
            typeSpc = "07";
        } else if (subject.equals("历史")) {
            typeSpc = "08";
        } else if (subject.equals("地理")) {
            typeSpc = "09";
        } else if (subject.equals("音乐")) {
            typeSpc = "10";
        } else if (subject.equals("体育")) {
            typeSpc = "11";
        } else if (subject.equals("美术")) {
            typeSpc = "12";
        } else if (subject.equals("教育")) {
            typeSpc = "14";
        } else if (subject.equals("科学")) {
            typeSpc = "16";
        } else if (subject.equals("综合实践活动")) {
            typeSpc = "17";
        } else if (subject.equals("艺术")) {
            typeSpc = "18";
        } else if (subject.equals("其它")) {
            typeSpc = "20";
        } else if (subject.equals("中职教育")) {
            typeSpc = "26";
        } else if (subject.equals("思品")) {
            typeSpc = "28";
        } else if (subject.equals("心理")) {
            typeSpc = "29";
        } else if (subject.equals("信息技术")) {
            typeSpc = "30";
        } else if (subject.equals("特殊教育")) {
            typeSpc = "31";
        } else if (subject.equals("学前教育")) {
            typeSpc = "32";
        } else if (subject.equals("通用技术")) {
            typeSpc = "33";
        } else {
            typeSpc = "";
        }

        // 1：PC端，2：移动端，3：TV，4：面授
        if (terminal.equals("PC端")) {
            // terminal sets studyMedia; the default matches no branch and gives "".
            studyMedia = "1";
        } else if (terminal.equals("移动端")) {
            studyMedia = "2";
        } else if (terminal.equals("TV")) {
            studyMedia = "3";
        } else if (terminal.equals("面授")) {
            studyMedia = "4";
        } else {
            studyMedia = "";
        }
    }


}
