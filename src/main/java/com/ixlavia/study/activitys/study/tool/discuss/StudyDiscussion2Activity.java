/*
 * Runs one discussion activity. It reads the activity settings from the launching intent and asks
 * the presenter for the activity details. When the reply arrives, it fills the title, description
 * and posting requirements and builds three comment tabs in a ViewPager. The send button checks
 * the typed text against the required word count from those details and posts a main comment. When
 * the post completes, it posts ShuaixnEven on the EventBus, clears the input and hides the
 * keyboard. A WaitDialog covers the pending post, and a text watcher keeps a live character count.
 */
package com.ixlavia.study.activitys.study.tool.discuss;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.study.tool.discuss.mvp.StudyDiscussion2Presenter;
import com.ixlavia.study.activitys.study.tool.discuss.mvp.StudyDiscussion2View;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.GetStudyActByIdjson;
import com.ixlavia.study.bean.SaveMainCommentBean;
import com.ixlavia.study.bean.SaveMainCommentJson;
import com.ixlavia.study.event.ShuaixnEven;
import com.ixlavia.study.fragment.discussion.MainCommentsFragment;
import com.ixlavia.study.fragment.discussion.ReplyCommentsFragment;
import com.ixlavia.study.fragment.discussion.SecondaryCommmentsFragment;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 讨论界面
 */
public class StudyDiscussion2Activity extends MvpActivity<StudyDiscussion2Presenter> implements StudyDiscussion2View {
    /**
     * Raw string extras from the launching intent. Most are not parsed here but forwarded
     * unchanged to each tab fragment.
     */
    String actId, actName, actDesc, isLayerNeed, isMainNeed, layerCount, mainCount, layerWordCount, mainWordCount, activityId;
    private WaitDialog waitDialog;
    TabPageIndicator indicator;
    ViewPager viewpager;
    LinearLayout back_layout;
    TextView title;
    TextView requirements;
    TextView instructions;
    TextView send;
    EditText edit;
    TextView tv_total;

    /**
     * Details set in getStudyActByIdDone. The field stays null until that reply arrives, and until
     * then the send button checks only for empty text.
     */
    GetStudyActByIdBean mGetStudyActByIdBean;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the views must be found before initView adds listeners, and
        // initIntent must fill actId and activityId before getData puts them in the request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_discussion2);
        initFindViewByID();
        initIntent();
        getData();
        initView();
    }

    private void initIntent() {
        // Every extra is read with getString, so the launcher must put them as strings; a key put
        // with another type comes back null.
        actId = getIntent().getExtras().getString("ActId");
        actName = getIntent().getExtras().getString("actName");
        actDesc = getIntent().getExtras().getString("actDesc");
        isLayerNeed = getIntent().getExtras().getString("isLayerNeed");
        isMainNeed = getIntent().getExtras().getString("isMainNeed");
        layerCount = getIntent().getExtras().getString("layerCount");
        mainCount = getIntent().getExtras().getString("mainCount");
        layerWordCount = getIntent().getExtras().getString("layerWordCount");
        mainWordCount = getIntent().getExtras().getString("mainWordCount");
        activityId = getIntent().getExtras().getString("activityId");
    }

    private void getData() {
        List<GetStudyActByIdjson> list = new ArrayList<>();
        GetStudyActByIdjson jsonData = new GetStudyActByIdjson();
        jsonData.setActId(actId);
        jsonData.setActivityId(activityId);
        jsonData.setGroupId(StudyConstant.classId);
        jsonData.setUserId(StudyConstant.userId);
        list.add(jsonData);
        // Only jsonData is serialized and sent. The reply arrives in getStudyActByIdDone or
        // getDataFail.
        mvpPresenter.getStudyActById(new Gson().toJson(jsonData));
    }

    private void initView() {
        // Tints the status bar with the screen colour at alpha 0.
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发帖
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: empty text first, then, once the details are loaded, a
                // length below mainWordCount. For example, with mainWordCount "10", an 8-character
                // post is refused with a toast. Length counts Java chars, so most Chinese
                // characters count as one each.
                if (EmptyUtil.isEmpty(edit.getText().toString())) {
                    ToastTool.showToast("输入内容不能为空", Toast.LENGTH_SHORT);
                } else if (!EmptyUtil.isEmpty(mGetStudyActByIdBean) && edit.getText().toString().length() < Integer.valueOf(mGetStudyActByIdBean.getData().getMainWordCount())) {
                    ToastTool.showToast("输入内容不能少于" + mGetStudyActByIdBean.getData().getMainWordCount() + "个字", Toast.LENGTH_SHORT);
                } else {
                    //有内容
                    String msgContent = edit.getText().toString();
                    // The comment is attached to actId as its entity, in the current class, by the
                    // current user.
                    String entityId = actId;
                    String groupId = StudyConstant.classId;
                    String createBy = StudyConstant.userId;
                    String createByName = StudyConstant.userName;

                    SaveMainCommentJson jsonData = new SaveMainCommentJson();
                    jsonData.setMsgContent(msgContent);
                    jsonData.setEntityId(entityId);
                    jsonData.setGroupId(groupId);
                    jsonData.setCreateBy(createBy);
                    jsonData.setCreateByName(createByName);
                    mvpPresenter.saveMainComment(new Gson().toJson(jsonData));
                    // The dialog shown here is dismissed by saveMainCommentDone or getDataFail.
                    showLoading();
                }
            }
        });
        //输入字数统计
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length followed by "/字", for example "12/字", and blanks the
                // label when the field is emptied.
                if (s.length() != 0) {
                    tv_total.setText(s.length() + "/字");
                } else {
                    tv_total.setText("");
                }
            }
        });
    }

    private void initFindViewByID() {
        tv_total = (TextView) findViewById(R.id.tv_total);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        requirements = (TextView) findViewById(R.id.requirements);
        instructions = (TextView) findViewById(R.id.instructions);
        send = (TextView) findViewById(R.id.send);
        edit = (EditText) findViewById(R.id.edit);
    }

    @Override
    protected StudyDiscussion2Presenter createPresenter() {
        return new StudyDiscussion2Presenter(this);
    }

    @Override
    public void getDataFail(String message) {
        hideLoading();
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created once on first use, cannot be dismissed by touching outside it, and
        // is reused by later calls.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden, so both result
        // callbacks can call it unconditionally.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    //主贴
    MainCommentsFragment mainCommentsFragment;
    ReplyCommentsFragment replyCommentsFragment;
    SecondaryCommmentsFragment secondaryCommmentsFragment;

    /**
     * Builds the three tab fragments with identical arguments: the intent extras plus
     * realLayerCount, taken from the reply's layerWordCount. The list order (all main posts, my
     * main posts, my replies) must match mtitles in ViewPagerAdapter.
     */
    private List<Fragment> initFragment(GetStudyActByIdBean getStudyActByIdBean) {
        List<Fragment> list = new ArrayList<>();
        //全部主贴
        mainCommentsFragment = new MainCommentsFragment();
        Bundle bundleMy = new Bundle();
        bundleMy.putString("ActId", actId);
        bundleMy.putString("actName", actName);
        bundleMy.putString("actDesc", actDesc);
        bundleMy.putString("isLayerNeed", isLayerNeed);
        bundleMy.putString("isMainNeed", isMainNeed);
        bundleMy.putString("layerCount", layerCount);
        bundleMy.putString("mainCount", mainCount);
        bundleMy.putString("realLayerCount", getStudyActByIdBean.getData().getLayerWordCount());
        mainCommentsFragment.setArguments(bundleMy);
        //我的主贴
        secondaryCommmentsFragment = new SecondaryCommmentsFragment();
        Bundle bundlePer = new Bundle();
        bundlePer.putString("ActId", actId);
        bundlePer.putString("actName", actName);
        bundlePer.putString("actDesc", actDesc);
        bundlePer.putString("isLayerNeed", isLayerNeed);
        bundlePer.putString("isMainNeed", isMainNeed);
        bundlePer.putString("layerCount", layerCount);
        bundlePer.putString("mainCount", mainCount);
        bundlePer.putString("realLayerCount", getStudyActByIdBean.getData().getLayerWordCount());
        secondaryCommmentsFragment.setArguments(bundlePer);
        //我的回帖
        replyCommentsFragment = new ReplyCommentsFragment();
        Bundle bundleTe = new Bundle();
        bundleTe.putString("ActId", actId);
        bundleTe.putString("actName", actName);
        bundleTe.putString("actDesc", actDesc);
        bundleTe.putString("isLayerNeed", isLayerNeed);
        bundleTe.putString("isMainNeed", isMainNeed);
        bundleTe.putString("layerCount", layerCount);
        bundleTe.putString("mainCount", mainCount);
        bundleTe.putString("realLayerCount", getStudyActByIdBean.getData().getLayerWordCount());
        replyCommentsFragment.setArguments(bundleTe);

        list.add(mainCommentsFragment);
        list.add(secondaryCommmentsFragment);
        list.add(replyCommentsFragment);
        return list;
    }

    @Override
    public void saveMainCommentDone(SaveMainCommentBean data) {
        hideLoading();
        // A null result only hides the dialog. Otherwise the server message is shown whatever its
        // status, and ShuaixnEven is posted on the default EventBus.
        if (data != null) {
            //发帖状态
            ToastTool.showToast(data.getMessage(), Toast.LENGTH_LONG);
            EventBus.getDefault().post(new ShuaixnEven());

            edit.setText("");//置空编辑栏

            // Hides the keyboard using the input field's window token.
            hide_keyboard_from(this, edit);
        }
    }

    @Override
    public void getStudyActByIdDone(GetStudyActByIdBean data) {
        // A null reply changes nothing. Otherwise the details are stored for the send checks, and
        // each call builds a new adapter and new fragments.
        if (data != null) {
            mGetStudyActByIdBean = data;
            title.setText(data.getData().getActName());
            instructions.setText(data.getData().getActDesc());
            // Each requirement line appears only when its flag is "Y". The layer line starts with
            // <br>, so Html.fromHtml puts it on a new line. For example, with mainCount 2 and
            // mainWordCount 50, the first part reads "发布2张主贴,每贴要求字数为50个字".
            String requirementshtml = (data.getData().getIsMainNeed().equals("Y") ? ("发布" + data.getData().getMainCount() + "张主贴,每贴要求字数为" + data.getData().getMainWordCount() + "个字") : "") +
                    (data.getData().getIsLayerNeed().equals("Y") ? ("<br>回复他人" + data.getData().getLayerCount() + "张主贴,每贴要求字数为" + data.getData().getLayerWordCount() + "个字") : "");
            requirements.setText(Html.fromHtml(requirementshtml));

            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), initFragment(data));
            viewpager.setAdapter(viewPagerAdapter);
            // The indicator is bound after the adapter is set, so it can read the tab count and
            // titles. StudyTabPagerIndicatorTool then applies the styling.
            indicator.setViewPager(viewpager);


            StudyTabPagerIndicatorTool mStudyTabPagerIndicatorTool = new StudyTabPagerIndicatorTool();
            mStudyTabPagerIndicatorTool.setTabPagerIndicator(this, indicator);

        }
    }

    /**
     * Serves the prepared fragment list. getCount follows the list size while titles come from
     * mtitles, so the list must not grow beyond the three titles, or getPageTitle would index past
     * the array.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> mFragmentList = new ArrayList();
        String[] mtitles = new String[]{"全部主贴", "我的主贴", "我的回帖"};

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // The given list replaces the initial empty one, so the adapter holds the caller's
            // list itself.
            mFragmentList = list;

        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mtitles[position];
        }
    }

    /**
     * 隐藏键盘
     *
     * @param context
     * @param view
     */
    public void hide_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
