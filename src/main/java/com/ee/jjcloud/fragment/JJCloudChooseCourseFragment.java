/*
 * Builds the course-selection screen: a tab strip over a ViewPager of three child fragments, each
 * given a "TYPE_TRAIN" argument, plus a header icon that opens JJCloudMyCourseActivity.
 * onCreateView inflates and caches the root once, then runs view lookup, click setup and page
 * setup in that order; the lookups come first because the later steps use the found views. Static
 * label arrays for course filters are also kept here.
 */
package com.ee.jjcloud.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ee.jjcloud.R;
import com.ee.jjcloud.activites.JJCloudMyCourseActivity;
import com.ee.jjcloud.adapter.JJCloudChooseCourseAdapter;
import com.ee.jjcloud.statistics.JJCloudEventManager;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 选课
 */

public class JJCloudChooseCourseFragment extends Fragment {
    private View view;
    /**
     * Tab titles; their order must match the order fragments are added to list in initView, since
     * both go to the adapter together.
     */
    private String []title={"全员培训","专项培训","区级培训"};
    List<Fragment> list;
    ViewPager viewPager;
    TabPageIndicator indicator;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a rebuild the cached root is reused. It is first detached from its old parent,
        // because a View can have only one parent, and the enter event is not logged again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        JJCloudEventManager.getInstance().onEnterSelectCourse();
        view = inflater.inflate(R.layout.fragment_jjcloud_choose_course, container, false);
        initFindViewByID();
        initOnClick();
        initView();
        return view;
    }

    private void initOnClick() {
        llRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudMyCourseActivity.class));
            }
        });
    }

    private void initFindViewByID() {
        rightIcon=view.findViewById(R.id.rightIcon);
        llRightIcon=view.findViewById(R.id.ll_right_icon);
        indicator=view.findViewById(R.id.choose_course_tab);
        viewPager=view.findViewById(R.id.choose_course_viewpager);
    }
    private void initView() {
        list=new ArrayList<>();
        // Each page gets its own Bundle with a TYPE_TRAIN code, set before the fragment is
        // attached.
        Bundle bundle1 =new Bundle();
        bundle1.putString("TYPE_TRAIN","1");
        JJCloudChooseCoursePublicFragment choosePublic=new JJCloudChooseCoursePublicFragment();
        choosePublic.setArguments(bundle1);
        list.add(choosePublic);
        Bundle bundle2 =new Bundle();
        bundle2.putString("TYPE_TRAIN","4");
        JJCloudChooseCourseSpecialListFragment chooseSpecial= new JJCloudChooseCourseSpecialListFragment();
        chooseSpecial.setArguments(bundle2);
        list.add(chooseSpecial);
        Bundle bundle3 =new Bundle();
        bundle3.putString("TYPE_TRAIN","3");
        JJCloudChooseCourseAreaFragment chooseArea=new JJCloudChooseCourseAreaFragment();
        chooseArea.setArguments(bundle3);
        list.add(chooseArea);
        // The child fragment manager is used because the pages are nested inside this fragment.
        JJCloudChooseCourseAdapter adapter=new JJCloudChooseCourseAdapter(getChildFragmentManager(),list,title);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of one keeps the current page's neighbours alive, so from the
        // middle tab all three stay loaded.
        viewPager.setOffscreenPageLimit(1);
        // The indicator reads the pager's adapter, so the adapter must be set before this call.
        indicator.setViewPager(viewPager);
        initTab();
        rightIcon.setText("\ue61a");
    }
    private void initTab() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        indicator.setDividerColor(android.R.color.transparent);
        indicator.setTextColor(Color.parseColor("#333333"));
        // 14 sp is converted to pixels for the current screen density.
        indicator.setTextSize(PXtoDPTools.sp2px(getContext(), 14));
        indicator.setIndicatorColor(Color.parseColor("#369900"));
        indicator.setTextColorSelected(Color.parseColor("#369900"));
    }

    /**
     * The first array holds four headings, one for each of the four arrays after it, in the same
     * order.
     */
    public static String[]typeTitle={"学时类型","学段选择","学科类别","学习终端"};
    public static String[]timeType={"不限","公需科目","专业科目","个人选修科目"};
    public static String[]schoolType={"全部学段","幼儿园","小学","初中","高中","中职","其他"};
    public static String[]typeItems={"全部学科","政治","语文","数学","英语","物理","化学","生物","历史","地理","音乐","体育","美术","教育","科学","综合实践活动","艺术","其它","中职教育","思品","心理","信息技术","特殊教育","学前教育","通用技术"};
    public static String[]studyItems={"不限","PC端","移动端","TV","面授"};

}
