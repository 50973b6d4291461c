/*
 * Plays a recorded training session with tabs for its document, chat history and Q&A history,
 * using the VodSite service to resolve the video and deliver those histories. onCreate reads the
 * launch extras, creates the VodSite, builds the three tab fragments that share it, and then sets
 * up the player and requests the VOD object. VodSite listener callbacks are turned into Messages
 * and handled on mVodHandler. The handler hands the resolved id to the player and fragments,
 * forwards history pages to their fragments, and maps error codes to toasts. The document fragment
 * is registered once the id arrives, unregistered while the player is fullscreen, and unregistered
 * again on back.
 */
package com.ixlavia.geesen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.MVP.tutoringLive.TutoringLivePresenter;
import com.ixlavia.geesen.MVP.tutoringLive.TutoringLiveView;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.SortFragmentPagerAdapter;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.bean.LiveVodChatBean;
import com.ixlavia.geesen.bean.LiveVodQaBean;
import com.ixlavia.geesen.fragment.VodAnswerFragment;
import com.ixlavia.geesen.fragment.VodChatFragment;
import com.ixlavia.geesen.fragment.VodDocFragment;
import com.ixlavia.geesen.utils.OrientationUtils;
import com.ixlavia.geesen.widget.EEVideoPlayManager;
import com.ixlavia.geesen.widget.EEVideoPlayer;
import com.ixlavia.geesen.widget.player.SimpleVideoCallback;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the VodSite listener for its own mVodSite and as the view for a TutoringLivePresenter,
 * whose loading and failure hooks are left empty here.
 */
public class LiveVodActivity extends MvpActivity<TutoringLivePresenter> implements VodSite.OnVodListener, TutoringLiveView {

    private static final String TAG = "LiveVodActivity";
    /**
     * Extras key for the Parcelable BeanLiveInfo; initArguments reads it back with the same key,
     * so the two must match.
     */
    private static final String EXTRD_DATA = "data";
    //播放器

    EEVideoPlayer mVideoView;
    /**
     * Holds the three tab fragments in the same order as tabList, so tab titles line up with pages
     * by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private VodDocFragment mVodDocFragment;
    private VodChatFragment mVodChatFragment;
    private VodAnswerFragment mVodAnswerFragment;
    LinearLayout mVideoPager;
    TabPageIndicator mTabs;
    ViewPager mViewPager;
    private String[] tabList = {"文档", "聊天", "问答"};

    /**
     * One VodSite instance is shared with the chat and Q&A fragments and is also used to request
     * the VOD object.
     */
    private VodSite mVodSite;
    private OrientationUtils orientationUtils;

    private String mTitle;

    /**
     * Puts the whole info object and, separately, its name under "title"; the non-empty title
     * later enables the presenter upload in initPlayer.
     */
    public static void startActivity(Context context, BeanLiveInfo info) {
        Intent intent = new Intent(context, LiveVodActivity.class);
        intent.putExtra(EXTRD_DATA, info);
        intent.putExtra("title", info.getONLINETUTOR_NAME());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_vod);
        //改变状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initFindViewByID();
        initArguments();
        // Must be created before initViews, because the chat and Q&A fragments receive this
        // instance in their constructors.
        mVodSite = new VodSite(this);
        initViews();

        // The completion callback ignores its result, so a failed init shows nothing here; errors
        // are only reported through onVodErr.
        VodSite.init(this, new OnTaskRet() {

            @Override
            public void onTaskRet(boolean b, int i, String s) {
            }
        });
        // Runs last because it reads the room number, name and token set by initArguments and
        // calls into mVodDocFragment built by initViews.
        initPlayer();
    }

    private void initFindViewByID() {
        mVideoView = (EEVideoPlayer) findViewById(R.id.video_view);
        mTabs = (TabPageIndicator) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mVideoPager = (LinearLayout) findViewById(R.id.ll_video_view);
    }

    // fields
    private String mStudentId, mName, mRoomNumber, mRoomToken, mMobile;


    /**
     * Fills the identity and room fields from the launch extras; if there are no extras at all,
     * every field stays null.
     */
    private void initArguments() {
        final Bundle args = getIntent().getExtras();
        if (args != null) {

            // With a BeanLiveInfo, user id and name come from LiveConstant; without one, the
            // separate string extras below override them.
            BeanLiveInfo info = (BeanLiveInfo) args.getParcelable(EXTRD_DATA);
            mStudentId = LiveConstant.userId;
            mName = LiveConstant.username;

            if (info != null) {
                String room_number = info.getVIDEOJOINURL();
                // Splitting on the fixed prefix leaves the room number as the second element, e.g.
                // prefix + "abc" splits to ["", "abc"] giving "abc"; if the prefix is absent the
                // array has one element and mRoomNumber stays null.
                String[] split = room_number.split("http://vod-host.example/training/site/v/");
                if (split != null && split.length > 1) {
                    mRoomNumber = split[1];
                }
                mRoomToken = info.getVIDEOTOKEN();
            } else {

                mRoomNumber = args.getString("room_number", "");
                mRoomToken = args.getString("room_token", "");
                mStudentId = args.getString("user_id", "");
                mName = args.getString("user_name", "");
            }
            // Read in both branches, so mobile and title default to empty strings when their
            // extras are missing.
            mMobile = args.getString("mobile", "");
            mTitle = args.getString("title", "");
        }
    }

    @Override
    protected TutoringLivePresenter createPresenter() {
        return new TutoringLivePresenter(this);
    }

    /**
     * Returns the full display height in pixels, used only to size the player.
     */
    private int getScreenHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        LinearLayout.LayoutParams videoParamers = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
        // The player takes a third of the screen height, e.g. 1920 px gives 640 px.
        videoParamers.height = getScreenHeight() / 3;
        //重置尺寸
        mVideoView.setLayoutParams(videoParamers);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mVideoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Auto-rotation and the external rotation helper start disabled; fullscreen is entered
        // only through the button handler below.
        mVideoView.setIsTouchWiget(true);
        //关闭自动旋转
        mVideoView.setRotateViewAuto(false);
        mVideoView.setLockLand(false);
        mVideoView.setShowFullAnimation(false);
        mVideoView.setNeedLockFull(false);

        // Rotates to landscape first, then opens the player's fullscreen window.
        mVideoView.getFullScreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                mVideoView.startWindowFullscreen(LiveVodActivity.this, true, true);
            }
        });

        // Keeps the document fragment unregistered while in fullscreen and re-registers it on
        // return, after orientation is restored to portrait.
        mVideoView.setVideoCallback(new SimpleVideoCallback() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                if (mVodDocFragment != null)
                    mVodDocFragment.unRegister();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                //先返回正常状态
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (mVodDocFragment != null)
                    mVodDocFragment.register();
            }
        });

        // Join parameters for the training-type session, taken from the fields initArguments
        // filled; a null room number is passed through as is.
        InitParam initParam = new InitParam();
        initParam.setDomain(LiveConstant.DOMAIN);
        initParam.setNumber(mRoomNumber);
        initParam.setNickName(mName);
        initParam.setJoinPwd(mRoomToken);
        initParam.setServiceType(ServiceType.TRAINING);

        EEVideoPlayManager.instance();
        // The presenter upload only happens when a title was passed, which startActivity always
        // supplies from the info's name.
        if (!TextUtils.isEmpty(mTitle)) {
            Map<String, Object> data = new HashMap<>();
            data.put("USER_ID", mStudentId);
            data.put("USER_NAME", mName);
            data.put("ACTIVITY_MARK", mRoomNumber);
            data.put("MOBILE", mMobile);
            data.put("DATA_SOURCE", "android");
            mvpPresenter.addData(data);
        }
        mVodSite.setVodListener(this);
        // The listener is set before the request so that onVodObject or onVodErr reaches this
        // activity.
        mVodSite.getVodObject(initParam);

    }

    /**
     * 初始化TabViewPager
     */
    private void initViews() {
        // With three pages, a limit of 2 keeps every tab's view alive when switching between them.
        mViewPager.setOffscreenPageLimit(2);
        mVodDocFragment = new VodDocFragment();
        mVodChatFragment = new VodChatFragment(mVodSite);
        mVodAnswerFragment = new VodAnswerFragment(mVodSite);
        mFragments.add(mVodDocFragment);
        mFragments.add(mVodChatFragment);
        mFragments.add(mVodAnswerFragment);

        // The adapter takes the fragment list and the titles as two parallel sequences of three.
        SortFragmentPagerAdapter adapter = new SortFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, tabList);
        mViewPager.setAdapter(adapter);
        mTabs.setViewPager(mViewPager);

        initTabPageIndicator();
    }

    /**
     * 设置tab栏
     */
    private void initTabPageIndicator() {
        // Sets the tab strip's colours, indicator mode and a 14sp text size converted to pixels.
        mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        // 设置Tab分割线颜色
        //设置Tab之间分割线的颜色，默认无
        mTabs.setDividerColor(android.R.color.transparent);
        //设置Tab指示器的颜色
        mTabs.setIndicatorColor(Color.parseColor("#ffffff"));
        // 设置底部分割线颜色，默认无
        mTabs.setUnderlineColor(0);

        //设置被选中的标题颜色
        mTabs.setTextColorSelected(Color.parseColor("#ffffff"));
        //设置普通标题颜色
        mTabs.setTextColor(Color.parseColor("#707171"));
        //设置文字大小
        mTabs.setTextSize(PXtoDPTools.sp2px(this, 14));
    }

    @Override
    public void onVodObject(String idValue) {
        // VodSite callbacks only post messages; the real work happens in
        // mVodHandler.handleMessage.
        Message message = Message.obtain();
        message.what = MSG.MSG_ON_VOD_OBJECT;
        message.obj = idValue;
        mVodHandler.sendMessage(message);
    }

    // 回调，VOD视频的详细信息
    @Override
    public void onVodDetail(VodObject vodObject) {
    }

    // VOD聊天信息
    @Override
    public void onChatHistory(String pos, List<ChatMsg> list, int pageNo, boolean hasNext) {
        // Wraps the page number, messages and hasNext flag into one bean so the chat fragment can
        // page its list.
        Message message = Message.obtain();
        message.obj = new LiveVodChatBean(pageNo, list, hasNext);
        message.what = MSG.MSG_ON_VOD_CHAT;
        mVodHandler.sendMessage(message);
    }

    // VOD问答信息
    @Override
    public void onQaHistory(String pos, List<QAMsg> list, int pageNo, boolean hasNext) {
        Message message = Message.obtain();
        message.obj = new LiveVodQaBean(pageNo, list, hasNext);
        message.what = MSG.MSG_ON_VOD_QA;
        mVodHandler.sendMessage(message);
    }

    // 回调，Vod错误信息
    @Override
    public void onVodErr(int errCode) {
        // The int code is autoboxed into msg.obj and unboxed again by the (int) cast in the
        // handler.
        Message message = Message.obtain();
        message.what = MSG.MSG_ON_VOD_ERROR;
        message.obj = errCode;
        mVodHandler.sendMessage(message);
    }

    // vod相关msg
    public interface MSG {
        // 点播
        int MSG_ON_VOD_OBJECT = 1;
        /**
         * Message kinds posted by the listener callbacks and switched on by mVodHandler.
         */
        int MSG_ON_VOD_ERROR = 2;
        int MSG_ON_VOD_CHAT = 3;
        int MSG_ON_VOD_QA = 4;
    }

    /**
     * Created with no Looper during field initialisation, so it is bound to the main thread, and
     * fragments and the player are only touched there whatever thread the listener is called on.
     */
    private Handler mVodHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unknown message kinds fall through the switch and are ignored.
            switch (msg.what) {
                case MSG.MSG_ON_VOD_OBJECT:
                    getVodObjectSuccess((String) msg.obj);
                    break;
                case MSG.MSG_ON_VOD_ERROR:
                    onVodInitError((int) msg.obj);
                    break;
                case MSG.MSG_ON_VOD_CHAT:
                    if (mVodChatFragment != null)
                        mVodChatFragment.notifyAdapter((LiveVodChatBean) msg.obj);
                    break;
                case MSG.MSG_ON_VOD_QA:
                    if (mVodAnswerFragment != null)
                        mVodAnswerFragment.notifyAdapter((LiveVodQaBean) msg.obj);
                    break;
            }
        }
    };

    /**
     * Loads the resolved id into the player without starting it, passes the same id to the chat
     * and Q&A fragments, and then registers the document fragment.
     */
    private void getVodObjectSuccess(String id) {
        mVideoView.setUp(id, false);
        if (mVodChatFragment != null)
            mVodChatFragment.updateVodId(id);
        if (mVodAnswerFragment != null)
            mVodAnswerFragment.updateVodId(id);
        if (mVodDocFragment != null)
            mVodDocFragment.register();
    }

    private void onVodInitError(int errCode) {
        // Each known code maps to its own toast text; any other value, including codes not listed,
        // shows the default message.
        switch (errCode) {
            case -108:
                showVodInitToast("认证失败");
                break;
            case -103:
                showVodInitToast("站点不可用");
                break;
            case 14:
                showVodInitToast("播放器初始化失败");
                break;
            case 15:
                showVodInitToast("视频不存在");
                break;
            case 17:
                showVodInitToast("播放失败");
                break;
            case 18:
                // 该录制视频不支持移动设备播放
                showVodInitToast("该视频不支持移动设备播放");
                break;
            case -105:
                showVodInitToast("视频已过期");
                break;
            default:
                showVodInitToast("未知错误");
                break;
        }
    }

    // vod初始化错误提示
    private void showVodInitToast(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }


    //////////////vod end////////////////////
    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle to the player so playback pauses and resumes with the activity.
        mVideoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.onResume();
    }

    /**
     * Unregisters the document fragment and releases the player before the activity finishes.
     */
    private void release() {
        if (mVodDocFragment != null)
            mVodDocFragment.unRegister();
        mVideoView.onRelease();
    }

    @Override
    public void onBackPressed() {
        // Releases before calling super, which finishes the activity; onDestroy then calls
        // onRelease on the player a second time.
        release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check guards against mVideoView not having been found in the layout.
        if (mVideoView != null) {
            mVideoView.onRelease();
        }
        super.onDestroy();
    }

    /**
     * The TutoringLiveView loading and failure callbacks are empty, so the presenter's results
     * produce no visible change here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }
}
