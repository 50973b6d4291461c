/*
 * Shows a paged course list that can be filtered, for a train type taken from the fragment
 * arguments, inside a DropDownMenu with four filter tabs. Picking an option in a tab stores its
 * label, ternParamz turns the four labels into request codes, and the presenter is asked for page
 * 1 again. The presenter reports back through loadPublicSuccess or getDataFail. The isSearch flag
 * decides whether a result replaces the list or is appended to it. Tapping a course opens its
 * detail only when the current time falls inside one of its selection windows.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.yyydjk.library.DropDownMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view callback and as the adapter's child-click listener. All requests
 * share the page counter and the filter fields below.
 */
public class JJCloudChooseCourseAreaFragment extends MvpFragment<JJCloudChooseCoursePublicPresenter> implements JJCloudChooseCoursePublicView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    private View view;
    private DropDownMenu dropMenu;
    private RecyclerView mRecyclerView;
    private RelativeLayout rlCourseSearch;
    private JJCloudChooseCoursePublicAdapter adapter;

    /**
     * The page number is 1-based and sent as a string. Every filter or event reload resets it to
     * 1. Each load-more raises it before the request, and a failed load-more lowers it again.
     */
    private int index = 1;
    /**
     * Page size sent with every request. It is also passed to openLoadMore.
     */
    private int pageCount = 10;
    /**
     * The filter codes below are sent with every request after the first, and an empty string
     * means no filter. typeCrs, trainTo, typeSpc and studyMedia are set only by ternParamz.
     * keyWord and crsType are not assigned anywhere in this class, so they stay empty.
     */
    private String typeCrs = "";
    private String trainTo = "";
    private String typeSpc = "";
    private String studyMedia = "";
    private String keyWord = "";
    private String crsType = "";
    /**
     * When true, the next successful response replaces the list instead of being appended to it.
     * Reload paths set it before they request, and loadPublicSuccess clears it.
     */
    private boolean isSearch = false;
    /**
     * Current tab labels. Each default label falls through to the else branch of ternParamz, so
     * the defaults produce empty codes, meaning no filter.
     */
    private String crs = "不限", subsection = "全部学段", subject = "全部学科", terminal = "不限";
    /**
     * The order of these views must match JJCloudChooseCourseFragment.typeTitle, because
     * DropDownMenu pairs titles and popups by position.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Stays empty unless the arguments carry a non-empty TYPE_TRAIN.
     */
    private String type_TRAIN = "";
    /**
     * Set in initData. The search click, the reloads and load-more all read the teacher id from
     * it.
     */
    private JJCloudUserBean userBean;

    @Override
    protected JJCloudChooseCoursePublicPresenter createPresenter() {
        return new JJCloudChooseCoursePublicPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls. It has to be detached from its old
        // parent, because Android throws IllegalStateException when a view that still has a parent
        // is added again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_jjcloud_choose_course_area_list, container, false);
            // dropMenu is looked up before initView, because initFilter calls setTabText and
            // setDropDownMenu on it.
            dropMenu = (DropDownMenu) view.findViewById(R.id.dropDownMenu_area);
            rlCourseSearch = (RelativeLayout) view.findViewById(R.id.rl_course_area_search);
            // initView must run before initData. initFilter creates mRecyclerView, initView sets
            // it up and creates the adapter, and initData then attaches listeners to that adapter.
            initView();
            initData();
        }
        return view;
    }

    @Override
    @Subscribe
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to the fragment's lifetime, not to its view, and the unregister in
        // onDestroy balances it.
        EventBus.getDefault().register(this);
    }

    @Override
    @Subscribe
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reloads page 1 using the filters already stored. The event's contents are not read. Setting
     * isSearch makes the result replace the current list.
     */
    @Subscribe
    public void onEvent(JJCloudSelectCourseEvent event) {
        index = 1;
        isSearch = true;
        if (mvpPresenter != null) {
            mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, "" + index, "" + pageCount, true, keyWord,
                    crsType, typeCrs, trainTo, typeSpc, studyMedia, "");
        }
    }

    private void initView() {
        // getArguments() must return a bundle here, or this line throws.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_TRAIN"))) {
            type_TRAIN = getArguments().getString("TYPE_TRAIN");
        }
        initFilter();
        // The search bar opens the search activity with type_train "3" and the teacher id.
        // userBean is filled in by initData, which runs straight after initView and before any
        // click can reach this listener.
        rlCourseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JJCloudSearchActivity.class);
                intent.putExtra("type_train", "3");
                intent.putExtra("teacher_id", userBean.getTEACHER_ID());
                getActivity().startActivity(intent);
            }
        });
        // Draws a 1-pixel light grey line between rows.
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffDDDDDD);
        mRecyclerView.addItemDecoration(dividerLine);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new JJCloudChooseCoursePublicAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // The adapter shows this layout whenever its data is empty.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));
    }

    private void initFilter() {
        // Each of the four filters is a ListView whose options come from a static array in
        // JJCloudChooseCourseFragment.
        final ListView timeTypeView = new ListView(getContext());
        final JJCloudGirdDropDownAdapter timeTypeAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.timeType));
        timeTypeView.setDividerHeight(0);
        timeTypeView.setAdapter(timeTypeAdapter);

        final ListView schoolTypeView = new ListView(getContext());
        final JJCloudGirdDropDownAdapter schoolTypeAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.schoolType));
        schoolTypeView.setDividerHeight(0);
        schoolTypeView.setAdapter(schoolTypeAdapter);

        final ListView typeItemsView = new ListView(getContext());
        final JJCloudGirdDropDownAdapter typeItemsAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.typeItems));
        typeItemsView.setDividerHeight(0);
        typeItemsView.setAdapter(typeItemsAdapter);

        final ListView studyItemsView = new ListView(getContext());
        final JJCloudGirdDropDownAdapter studyItemsAdapter = new JJCloudGirdDropDownAdapter(getContext(), Arrays.asList(JJCloudChooseCourseFragment.studyItems));
        studyItemsView.setDividerHeight(0);
        studyItemsView.setAdapter(studyItemsAdapter);

        popupViews.add(timeTypeView);
        popupViews.add(schoolTypeView);
        popupViews.add(typeItemsView);
        popupViews.add(studyItemsView);

        // Every option listener does the same steps in the same order. It marks the picked row,
        // writes the label into both the tab text and its field, recomputes the codes, and only
        // then calls loadFilterData. loadFilterData reads the codes, so reversing these two steps
        // would send the previous filters.
        timeTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeTypeAdapter.setCheckItem(position);
                dropMenu.setTabText(crs = JJCloudChooseCourseFragment.timeType[position]);
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });

        schoolTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                schoolTypeAdapter.setCheckItem(position);
                dropMenu.setTabText(subsection = JJCloudChooseCourseFragment.schoolType[position]);
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });
        typeItemsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeItemsAdapter.setCheckItem(position);
                dropMenu.setTabText(subject = JJCloudChooseCourseFragment.typeItems[position]);
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });
        studyItemsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                studyItemsAdapter.setCheckItem(position);
                dropMenu.setTabText(terminal = JJCloudChooseCourseFragment.studyItems[position]);
                ternParamz();
                isSearch = true;
                loadFilterData();
                dropMenu.closeMenu();
            }
        });
        //init center
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //init dropdownview
        dropMenu.setDropDownMenu(Arrays.asList(JJCloudChooseCourseFragment.typeTitle), popupViews, mRecyclerView);
    }

    /**
     * Resetting the page to 1 means the next load-more after a filter change asks for page 2.
     */
    private void loadFilterData() {
        index = 1;
        if (mvpPresenter != null) {
            mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, "" + index, "" + pageCount,
                    true, keyWord, crsType, typeCrs, trainTo, typeSpc, studyMedia, "");
        }
    }

    private void initData() {
        // The user comes from the shared JJCloudUser singleton.
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        // The first request sends empty strings for every filter. isSearch is still false, so
        // loadPublicSuccess takes the append branch against an empty adapter. For example, with
        // COUNT 25 and 10 items, 0 + 10 < 25, so load-more stays on.
        mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, "" + index, "" + pageCount, true,
                "", "", "", "", "", "", "");
        adapter.setOnRecyclerViewItemChildClickListener(this);
        adapter.openLoadMore(pageCount, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment moves the page forward before it is sent, so a list sitting at
                // page 1 asks for page 2.
                mvpPresenter.getChooseCourse(userBean.getTEACHER_ID(), type_TRAIN, "" + ++index, "" + pageCount, true,
                        keyWord, crsType, typeCrs, trainTo, typeSpc, studyMedia, "");
            }
        });
    }

    @Override
    public void loadPublicSuccess(JJCloudChooseCourseBean publicCourseBean) {
        // For a reload, the new page replaces the list and the flag is cleared, so later load-more
        // results are appended.
        if (isSearch) {
            isSearch = false;
            adapter.setNewData(publicCourseBean.getCOURSE_LIST());
            // If the first page already holds COUNT items, there is nothing more to fetch. With
            // COUNT 7 and 7 items, load-more is turned off. With COUNT 25 and 10 items, it stays
            // on.
            if (publicCourseBean.getCOURSE_LIST().size() >= publicCourseBean.getCOUNT()) {
                adapter.openLoadMore(false);
            } else {
                adapter.openLoadMore(pageCount, true);
            }
        } else {
            // On append, the total after adding the page is compared with COUNT. With 20 loaded
            // plus 5 new against COUNT 25, 25 >= 25, so this is treated as the last page.
            if (adapter.getData().size() + publicCourseBean.getCOURSE_LIST().size() >= publicCourseBean.getCOUNT()) {
                adapter.notifyDataChangedAfterLoadMore(publicCourseBean.getCOURSE_LIST(), false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(publicCourseBean.getCOURSE_LIST(), true);
            }
        }
    }

    /**
     * This screen lists only public results, so this callback does nothing.
     */
    @Override
    public void loadSpecilSuccess(JJCloudChooseCourseSpecilBean specilCourseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        // A failed load-more page is requested again rather than skipped.
        if (!isSearch && index > 1) {
            index--;
            // Passing an empty list ends the adapter's pending load-more state without adding any
            // rows.
            adapter.notifyDataChangedAfterLoadMore(new ArrayList<JJCloudChooseCourseBean.COURSELISTBean>(), false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item is cast to the course bean type the adapter holds.
        JJCloudChooseCourseBean.COURSELISTBean courseBean = (JJCloudChooseCourseBean.COURSELISTBean) baseQuickAdapter.getItem(position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting the current time and then parsing it back drops the milliseconds, so the
        // current time has the same whole-second precision as the course dates.
        String currentTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String slctStartDt = courseBean.getSLCT_START_DT();
        String slctEndDt = courseBean.getSLCT_END_DT();
        String patchSlcctStartDt = courseBean.getPATCH_SLCT_START_DT();
        String patchSlctEndDt = courseBean.getPATCH_SLCT_END_DT();
        // Each fallback Date holds the instant of this line, with milliseconds. That instant is
        // never earlier than the second-truncated currentDate, so a window whose start fell back
        // to it cannot pass the strict greater-than test.
        Date currentDate = new Date(), currentStartDt = new Date(), currentEndDt = new Date(), currentPatchSlctStartDt = new Date(),
                currentPatchSlctEndDt = new Date();
        // All five values are parsed in one try block. After a parse failure or a missing value,
        // that value and the ones after it keep the Date they were created with.
        try {
            currentDate = simpleDateFormat.parse(currentTime);
            currentStartDt = simpleDateFormat.parse(slctStartDt);
            currentEndDt = simpleDateFormat.parse(slctEndDt);
            currentPatchSlctStartDt = simpleDateFormat.parse(patchSlcctStartDt);
            currentPatchSlctEndDt = simpleDateFormat.parse(patchSlctEndDt);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // The selection is logged for statistics on every tap, before the window check and
        // whatever its result.
        JJCloudEventManager.getInstance().onSelectCourse(courseBean.getTERM_CRS_NAME());
        // The course opens only when now lies strictly inside the regular window or strictly
        // inside the patch window. For example, with a start of 09:00:00 and an end of 18:00:00,
        // 12:00:00 opens the course, but exactly 09:00:00 does not.
        if ((currentDate.getTime() > currentStartDt.getTime() && currentDate.getTime() < currentEndDt.getTime())
                || (currentDate.getTime() > currentPatchSlctStartDt.getTime() && currentDate.getTime() < currentPatchSlctEndDt.getTime())) {
            Intent intent = new Intent(getActivity(), JJCloudWholeTrainDetailActivity.class);
            Bundle bundle = new Bundle();
            // The course bean goes to the detail screen as a Parcelable, together with typeTrain
            // "3".
            bundle.putParcelable("COURSE_INFO", courseBean);
            intent.putExtras(bundle);
            intent.putExtra("typeTrain", "3");
            getActivity().startActivity(intent);
        } else {
            // When neither window contains the current time, the user gets a short toast and no
            // screen opens.
            ToastTool.showToast("课程不在选课期间，请选择其他课程", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Converts each of the four tab labels into the code sent to the server, using exact string
     * matches. Any label that matches none of them, including the defaults, gives an empty code.
     * All four codes are recomputed on every call, whichever tab changed.
     */
    private void ternParamz() {
        //参数
        if (crs.equals("公需科目")) {
            typeCrs = "11";
        } else if (crs.equals("专业科目")) {
            typeCrs = "12";
        } else if (crs.equals("选修科目")) {
            typeCrs = "13";
        } else if (crs.equals("个人选修科目")) {
            typeCrs = "21";
        } else {
            typeCrs = "";
        }

        if (subsection.equals("幼儿园")) {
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
        // The subject codes are listed in the code as they stand and are not consecutive. For
        // example, "数学" gives "03" and "教育" gives "14".
        if (subject.equals("政治")) {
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

        // The study-medium code runs from "1" to "4" in the order of the labels checked here.
        if (terminal.equals("PC端")) {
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
