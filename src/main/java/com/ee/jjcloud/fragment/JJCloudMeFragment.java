/*
 * Profile tab that shows the current user's real name, TEACHER_ID and photo from JJCloudUser, with
 * rows that each open their own activity. The view is inflated and wired once and then reused. The
 * EventBus registration runs from onCreate to onDestroy, so a JJCloudUpdateHeadEvent reloads the
 * photo for as long as the fragment exists.
 */
package com.ee.jjcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.activites.JJCLoudRecordActivity;
import com.ee.jjcloud.activites.JJCloudMyTermActivity;
import com.ee.jjcloud.activites.JJCloudPeriodRecordAcitivity;
import com.ee.jjcloud.activites.JJCloudPersonalActivity;
import com.ee.jjcloud.activites.JJCloudSettingActivity;
import com.ee.jjcloud.activites.JJCloudSystemMsgActivity;
import com.ee.jjcloud.activites.JJCloudTaskInfoActivity;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.event.JJCloudUpdateHeadEvent;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JJCloudMeFragment extends Fragment {

    private View view;
    RelativeLayout rlRecord;
    CircleImageView myIcon;
    TextView txtMyName;
    TextView txtStudyNum;
    RelativeLayout rlMy;
    IconTextView iconSystemMessage;
    RelativeLayout rlSystemMessage;
    IconTextView iconTodoTask;
    RelativeLayout rlTodoTask;
    IconTextView iconSetting;
    TextView title;
    RelativeLayout rLSetting;
    LinearLayout centerLayout;
    RelativeLayout rLGrade;

    RelativeLayout rLTimeRecord;    //时段记录
    private JJCloudUserBean jjCloudUserBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A cached view is detached from its old parent and returned as is. On first inflation,
        // initFindViewByID must run first because the other two steps use the fields it sets.
        if (view != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            if(parent != null) {
                parent.removeView(view);
            }
        }else{
            view = inflater.inflate(R.layout.fragment_jjcloud_personal,container,false);
            initFindViewByID();
            initOnClick();
            initData();
        }

        return view;
    }

    /**
     * Each row starts a single activity with no extras.
     */
    private void initOnClick() {

        rlMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudPersonalActivity.class));
            }
        });

        rlSystemMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudSystemMsgActivity.class));
            }
        });

        rlTodoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudTaskInfoActivity.class));
            }
        });

        rLSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudSettingActivity.class));
            }
        });

        rlRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCLoudRecordActivity.class));

            }
        });

        rLGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudMyTermActivity.class));

            }
        });

        rLTimeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JJCloudPeriodRecordAcitivity.class));

            }
        });

    }

    private void initFindViewByID() {
        title = view.findViewById(R.id.title);
        myIcon = view.findViewById(R.id.my_Icon);
        txtMyName = view.findViewById(R.id.txt_myName);
        txtStudyNum = view.findViewById(R.id.txt_studyNum);
        rlMy = view.findViewById(R.id.rl_my);
        iconSystemMessage = view.findViewById(R.id.icon_systemMessage);
        rlSystemMessage = view.findViewById(R.id.rl_systemMessage);
        iconTodoTask = view.findViewById(R.id.icon_todoTask);
        rlTodoTask = view.findViewById(R.id.rl_todoTask);
        iconSetting = view.findViewById(R.id.icon_setting);
        rLSetting = view.findViewById(R.id.rL_setting);
        rlRecord = view.findViewById(R.id.rL_record);
        centerLayout = view.findViewById(R.id.center_layout);
        rLGrade = view.findViewById(R.id.rL_grade);
        rLTimeRecord = view.findViewById(R.id.rL_time_record);
    }

    private void initData() {
        // The grade and period-record rows are hidden, so their click listeners cannot fire while
        // hidden.
        rLGrade.setVisibility(View.GONE);   //隐藏成绩查询入口
        rLTimeRecord.setVisibility(View.GONE);  //隐藏时段记录入口
        // Kept in a field. onEvent reloads PHOTO_PATH from this stored bean, not from a new
        // JJCloudUser lookup.
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();

        txtMyName.setText(jjCloudUserBean.getREALNAME());
        txtStudyNum.setText(jjCloudUserBean.getTEACHER_ID());
        // The default image shows while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image);
        Glide.with(getContext()).load(jjCloudUserBean.getPHOTO_PATH()).apply(options).into(myIcon);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, before onCreateView has found any views, which is why onEvent checks
        // for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy(), matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * No threadMode is given, so EventBus uses its default and runs this on the thread that posted
     * the event.
     */
    @Subscribe
    public void onEvent(JJCloudUpdateHeadEvent event) {
        // Skips the event if it arrives before onCreateView has set myIcon and jjCloudUserBean.
        if (myIcon != null && jjCloudUserBean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(getContext()).load(jjCloudUserBean.getPHOTO_PATH()).apply(options).into(myIcon);
        }
    }
}
