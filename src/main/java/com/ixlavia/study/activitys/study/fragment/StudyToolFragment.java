/*
 * Shows the study tools screen: a titled grid of three tool entries with a back button.
 * onCreateView inflates the layout once, finds the views through initFindViewByID and wires them
 * in initView, and keeps the root in mView so later calls reuse it. getTool supplies the grid
 * items in a fixed order. The item click handler maps grid positions to activities by that same
 * order and logs a statistics event before each launch.
 */
package com.ixlavia.study.activitys.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlavia.study.R;
import com.ixlavia.study.activitys.study.tool.exoerts_introduction.ExpertsIntroductionActivity;
import com.ixlavia.study.activitys.study.tool.share_resource.StudyShareResourceActivity;
import com.ixlavia.study.activitys.teacher_answer.TeacherAnswerActivity;
import com.ixlavia.study.adapter.StudyToolAdapter;
import com.ixlavia.study.bean.StudyToolBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.statistics.StudyEventManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工具列表界面
 */
public class StudyToolFragment extends Fragment {
    /**
     * Root view kept across onCreateView calls, so the grid and its listeners are built only once.
     */
    private View mView;
    GridView toolGridView;
    LinearLayout backLayout;
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached root may still be attached to the container of its earlier
        // view. Android lets a view have only one parent, so it is detached before being returned.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        // The enter event is counted only when the view is first built, not on each reuse.
        StudyEventManager.getInstance().onEnterLearnTool();
        mView = inflater.inflate(R.layout.study_fragment_tool, container, false);
        // initFindViewByID must run before initView, which uses the fields it fills.
        initFindViewByID();
        initView();
        return mView;
    }

    private void initFindViewByID() {
        toolGridView = (GridView) mView.findViewById(R.id.toolGridView);
        backLayout = (LinearLayout) mView.findViewById(R.id.back_layout);
        title = (TextView) mView.findViewById(R.id.title);
    }

    private void initView() {
        title.setText("工具");
        //返回
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts MonitorLogoutEvent on the default EventBus before finishing the host
                // activity.
                EventBus.getDefault().post(new MonitorLogoutEvent());
                getActivity().finish();
            }
        });
        //GridView
        StudyToolAdapter adapter = new StudyToolAdapter(getActivity(), getTool());
        toolGridView.setAdapter(adapter);
        toolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of getTool: 0 is the experts introduction, 1 is
                // teacher answers and 2 is shared resources. Any other position does nothing, so a
                // new list item also needs a case here.
                switch (position) {
                    case 0: {
                        StudyEventManager.getInstance().onToolDataClick();
                        //专家简介
                        Intent intent = new Intent(getActivity(), ExpertsIntroductionActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case 1: {
                        StudyEventManager.getInstance().onToolAnswerClick();
                        //教师答疑
                        Intent intent = new Intent(getActivity(), TeacherAnswerActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case 2: {
                        StudyEventManager.getInstance().onToolShareClick();
                        //共享资料
                        Intent intent = new Intent(getActivity(), StudyShareResourceActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    }
                }
            }
        });

    }

    //模拟数据
    private List<StudyToolBean> getTool() {
        // The order of items here fixes the grid positions that the click handler switches on.
        List<StudyToolBean> list = new ArrayList<>();
        list.add(new StudyToolBean("专家简介", R.mipmap.btn_kecheng));
        list.add(new StudyToolBean("教师答疑", R.mipmap.btn_jiaoshidayi));
        list.add(new StudyToolBean("共享资料", R.mipmap.btn_gongxiangziliao));
        return list;
    }
}
