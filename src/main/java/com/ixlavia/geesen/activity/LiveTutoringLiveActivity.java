/*
 * Hosts a live tutoring session: it reads room details from the launching intent, joins the room
 * through one Player, and shows video in a fragment above a three-tab pager of document, chat and
 * Q&A fragments that all share that Player. A single emoticon keyboard serves both the chat and
 * Q&A tabs, so the page listener saves the leaving tab's draft into a cache and restores the
 * entering tab's draft. Player join, leave and error callbacks drive the loading view and toasts.
 * Rotation resizes the video area, and every exit except a back press before joining goes through
 * a confirmation dialog.
 */
package com.ixlavia.geesen.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.ErrorType;
import com.ixlavia.androidbase.network.ResponseError;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.ptr.loading.IReloadListener;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.MVP.tutoringLive.TutoringLivePresenter;
import com.ixlavia.geesen.MVP.tutoringLive.TutoringLiveView;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.ChatEmojiAdapter;
import com.ixlavia.geesen.adapter.EmojiPagerAdapter;
import com.ixlavia.geesen.adapter.SortFragmentPagerAdapter;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.fragment.AnswerFragment;
import com.ixlavia.geesen.fragment.ChatFragment;
import com.ixlavia.geesen.fragment.DocFragment;
import com.ixlavia.geesen.fragment.LiveFragment;
import com.ixlavia.geesen.listener.OnKeyboardDismissListener;
import com.ixlavia.geesen.listener.SimplePlayListener;
import com.ixlavia.geesen.widget.CustomLinearLayout;
import com.ixlavia.geesen.widget.ExitLiveDialog;
import com.ixlavia.geesen.widget.ExpressionResource;
import com.ixlavia.geesen.widget.LiveLoadingView;
import com.ixlavia.geesen.widget.keyboard.EmoticonsKeyboard;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.gif.SpanResource;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the presenter's view, which receives the attendance report built in getParam, and as
 * the avatar selector that the emoji grid adapters call back with a picked expression key.
 */
public class LiveTutoringLiveActivity extends MvpActivity<TutoringLivePresenter> implements TutoringLiveView,
        SelectAvatarInterface {

    CustomLinearLayout mLiveContentView;
    LiveLoadingView mLiveLoading;
    RelativeLayout mLiveContainer;
    EmoticonsKeyboard mKeyboard;
    TabPageIndicator mTabs;
    ViewPager mViewPager;
    LinearLayout llVideoView;
    private AnswerFragment mAnswerFragment;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private DocFragment mDocFragment;
    private ChatFragment mChatFragment;
    /**
     * Titles are matched to fragments by order, so they must stay aligned with the add order in
     * initView and with the page indexes 0, 1 and 2 tested in the listeners.
     */
    private String[] tabList = new String[]{"文档", "聊天", "问答"};

    private Player player;
    /**
     * Set in onStop only when a player exists, so onStart reverses the player's video and audio
     * settings only after such a stop.
     */
    private boolean mBackground = false;

    private String mRoomNumber;
    private String mRoomToken;
    private String mStudentId;
    private String mName;
    private String mTitle;
    private String mobile;
    private BeanLiveInfo beanLiveInfo;
    private ExitLiveDialog mExitDialog;
    /**
     * Becomes true only on join success in onJoin; until then the back key closes the screen
     * without the exit dialog.
     */
    private boolean mJoinSuccess = false;

    public static final String EDITOR_CHAT = "editor_chat";
    public static final String EDITOR_ANSWER = "editor_answer";
    public static final String EMPTY_PARAMS = "";
    /**
     * Holds one draft per tab under EDITOR_CHAT or EDITOR_ANSWER; a key not yet stored reads as
     * null, which the update methods treat like an empty draft.
     */
    private Map<String, String> mTempEditorCache = new HashMap();
    /**
     * Index of the tab shown before the latest switch; starts at 0 to match the pager's first
     * page, where there is no draft to save.
     */
    private int mLastPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are found before use, arguments are read before initPlayer because
        // connect builds its parameters from the room fields, and initPlayer runs before initView
        // so every fragment receives a non-null player.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutoring_live);
        initFindViewByID();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initArguments();
        // A reload rejoins with the same Player instance through connect.
        mLiveLoading.setReloadListener(new IReloadListener() {
            @Override
            public void reload() {
                connect();
            }
        });
        initPlayer();
        initView();
    }

    private void initFindViewByID() {
        mTabs = (TabPageIndicator) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        llVideoView = (LinearLayout) findViewById(R.id.ll_video_view);
        mLiveContentView = (CustomLinearLayout) findViewById(R.id.live_content_view);
        mLiveLoading = (LiveLoadingView) findViewById(R.id.live_loading);
        mLiveContainer = (RelativeLayout) findViewById(R.id.top3_rl);
        mKeyboard = (EmoticonsKeyboard) findViewById(R.id.keyboard);
    }

    private void initArguments() {
        Bundle data = getIntent().getExtras();
        if (data != null) {

            // With a LiveInfo parcel, user id and name come from LiveConstant and the room number
            // and token from the parcel; without it, all four come from plain extras, defaulting
            // to empty strings.
            beanLiveInfo = data.getParcelable("LiveInfo");
            //用户信息写死
            mStudentId = LiveConstant.userId;
            mName = LiveConstant.username;
            if (beanLiveInfo != null) {
                //房间号
                String split[] = beanLiveInfo.getSTUDENTJOINURL().split("http://live.example/training/site/s/");
                if (split != null && split.length > 1) {
                    mRoomNumber = split[1];
                }
                mRoomToken = beanLiveInfo.getSTUDENTCLIENTTOKEN();
            } else {
                mRoomNumber = data.getString("room_number", "");
                mRoomToken = data.getString("room_token", "");
                mStudentId = data.getString("user_id", "");
                mName = data.getString("user_name", "");
            }
            // Mobile and title are read on both paths; a non-empty title later enables the
            // attendance report in getParam.
            mobile = data.getString("mobile", "");
            mTitle = data.getString("title", "");
        }
    }

    @Override
    protected TutoringLivePresenter createPresenter() {
        return new TutoringLivePresenter(this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Undoes the onStop settings only when the activity really went to the background with a
        // live player.
        if (mBackground) {
            mBackground = false;
            if (player != null) {
                player.videoSet(false);
                player.audioSet(false);
            }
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

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Pairs with onStart: here videoSet and audioSet get true and the flag is raised, and
            // on return they get false.
            mBackground = true;
            if (player != null) {
                player.videoSet(true);
                player.audioSet(true);
            }
        }
    }


    private void initPlayer() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveContainer.getLayoutParams();
        // The video area is three quarters of the screen width, a 4:3 box; for example a 1080 px
        // wide screen gives 810 px.
        params.height = (int) (((float) getScreenWidth()) * 0.75f);
        mLiveContainer.setLayoutParams(params);

        player = new Player();
        // connect needs the player, so it is created first.
        connect();
    }

    private void connect() {
        // The loading view stays in its loading state until onJoin or onErr replaces it.
        mLiveLoading.onLoadingStart();
        InitParam param = getParam();
        // The result of join arrives later through mOnPlayListener, not as a return value.
        player.join(this, param, mOnPlayListener);
    }

    private int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Besides building join parameters, each call with a non-empty title sends a report through
     * the presenter, so every reload from the loading view reports again.
     */
    private InitParam getParam() {
        InitParam param = new InitParam();
        param.setDomain("live.example");
        param.setNumber(mRoomNumber);//直播间号
        param.setNickName(mName);
        param.setJoinPwd(mRoomToken);//观看口令
        param.setServiceType(ServiceType.TRAINING);//底层字段需要指定直播类型
        //上报开始！
        if (!TextUtils.isEmpty(mTitle)) {
            Map<String, Object> dataMap = new HashMap();
            dataMap.put("USER_ID", mStudentId);
            dataMap.put("USER_NAME", mName);
            dataMap.put("ACTIVITY_MARK", mRoomNumber);
            dataMap.put("MOBILE", mobile);
            dataMap.put("DATA_SOURCE", "android");
            mvpPresenter.addData(dataMap);
        }
        return param;
    }

    private void initView() {
        initKeyboard();

        // A limit of 2 with three pages keeps all fragments alive, so none is destroyed and
        // rebuilt while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mDocFragment = new DocFragment();
        mDocFragment.setPlayer(player);
        mChatFragment = new ChatFragment();
        mChatFragment.setPlayer(player);
        mAnswerFragment = new AnswerFragment();
        mAnswerFragment.setPlayer(player);
        mFragments.add(mDocFragment);
        mFragments.add(mChatFragment);
        mFragments.add(mAnswerFragment);
        SortFragmentPagerAdapter adapter = new SortFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabList);
        mViewPager.setAdapter(adapter);
        mTabs.setViewPager(mViewPager);
        initTabPageIndicator();

        // This fragment fills the video container above the tabs and gets the title when the
        // intent carries one.
        LiveFragment beatScheduleFragment = new LiveFragment();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("title")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getIntent().getExtras().getString("title"));
            beatScheduleFragment.setArguments(bundle);
        }
        beatScheduleFragment.setPlayer(player);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_tutoring_container, beatScheduleFragment).commit();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The editor is shared, so the leaving tab's text must be saved before the
                // entering tab's draft overwrites it; an empty editor is stored as EMPTY_PARAMS.
                if (mLastPosition == 1) {
                    mTempEditorCache.put(EDITOR_CHAT, !TextUtils.isEmpty(mKeyboard.getEditor().getText().toString()) ? mKeyboard.getEditor().getText().toString() : EMPTY_PARAMS);
                } else if (mLastPosition == 2) {
                    mTempEditorCache.put(EDITOR_ANSWER, !TextUtils.isEmpty(mKeyboard.getEditor().getText().toString()) ? mKeyboard.getEditor().getText().toString() : EMPTY_PARAMS);
                }
                mLastPosition = position;
                // The document tab takes no input, so the editor row is hidden there.
                if (position == 0) {
                    mKeyboard.getEditorLayout().setVisibility(View.GONE);
                } else {
                    if (position == 1) {
                        mKeyboard.getEditor().setHint("输入聊天内容");
                        // Chat drafts are rebuilt as spans so emoticon keys show as images; Q&A
                        // drafts go back as plain text and the emoji button is hidden.
                        updateChatEditor(mTempEditorCache.get(EDITOR_CHAT));
                        mKeyboard.getBtnEmoji().setVisibility(View.VISIBLE);
                    } else {
                        mKeyboard.getEditor().setHint("有问题及时问老师");
                        updateAnswerEditor(mTempEditorCache.get(EDITOR_ANSWER));
                        mKeyboard.getBtnEmoji().setVisibility(View.GONE);
                    }
                    mKeyboard.getEditorLayout().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mKeyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text of whichever tab is current; sendMessage decides the
                // target.
                sendMessage(mKeyboard.getEditor().getText().toString().trim());
            }
        });
        mLiveContentView.setOnKeyboardDismissListener(new OnKeyboardDismissListener() {
            @Override
            public boolean onDismiss() {
                // Returning true consumes the outside touch only when the keyboard was open and
                // has just been collapsed.
                if (mKeyboard.isKeyboardShow()) {
                    mKeyboard.reset();
                    return true;
                }
                return false;
            }
        });
    }

    private void updateChatEditor(String text) {
        if (TextUtils.isEmpty(text)) {
            mKeyboard.getEditor().setText(EMPTY_PARAMS);
        } else {
            mKeyboard.getEditor().setText(SpanResource.convetToSpan(text, getContext()));
            // Places the cursor after the restored draft.
            mKeyboard.getEditor().setSelection(text.length());
        }
    }

    private void updateAnswerEditor(String text) {
        if (TextUtils.isEmpty(text)) {
            mKeyboard.getEditor().setText(EMPTY_PARAMS);
        } else {
            mKeyboard.getEditor().setText(text);
            mKeyboard.getEditor().setSelection(text.length());
        }
    }

    private void sendMessage(String message) {
        // Routes by the current page; on page 0 nothing is sent, yet the editor is still cleared.
        int position = mViewPager.getCurrentItem();
        if (position == 1) {
            // The sent tab's draft is cleared too, so switching away and back does not restore
            // text already sent.
            mTempEditorCache.put(EDITOR_CHAT, EMPTY_PARAMS);
            if (mChatFragment != null) {
                mChatFragment.sendMessage(message);
            }
        } else if (position == 2) {
            mTempEditorCache.put(EDITOR_ANSWER, EMPTY_PARAMS);
            if (mAnswerFragment != null) {
                mAnswerFragment.sendMessage(message);
            }
        }
        mKeyboard.getEditor().setText(EMPTY_PARAMS);
        // Collapses the keyboard after each send.
        mKeyboard.reset();
    }

    private void initKeyboard() {
        // Expression resources are loaded before getEmoticonsView reads the emoticon map to count
        // pages.
        ExpressionResource.initExpressionResource(this);
        mKeyboard.addFuncView(getEmoticonsView());
    }

    private void initTabPageIndicator() {
        mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        mTabs.setDividerColor(android.R.color.transparent);
        mTabs.setIndicatorColor(Color.parseColor("#ffffff"));
        mTabs.setUnderlineColor(0);
        mTabs.setTextColorSelected(Color.parseColor("#ffffff"));
        mTabs.setTextColor(Color.parseColor("#707171"));
        mTabs.setTextSize(PXtoDPTools.sp2px(this, 14));
    }


    private OnPlayListener mOnPlayListener = new SimplePlayListener() {

        @Override
        public void onJoin(int result) {
            // Code 6 records the join and ends loading, code 7 puts the loading view back into its
            // loading state, and any other code is shown as an SDK error carrying that code.
            switch (result) {
                case 6:
                    mJoinSuccess = true;
                    mLiveLoading.onLoadingComplete();
                    break;
                case 7:
                    mLiveLoading.onLoadingStart();
                    break;
                default:
                    mLiveLoading.onLoadingFailure(new ResponseError.Builder()
                            .code(result)
                            .type(ErrorType.SDK)
                            .build());
                    break;
            }
        }

        @Override
        public void onReconnecting() {
            toastMsg("正在重连......");
        }

        @Override
        public void onLeave(int reason) {
            // Reasons 1 to 5 map to fixed messages; any other reason toasts an empty string.
            String msg = "";
            switch (reason) {
                case 1:
                    msg = "您已经退出直播间";
                    break;
                case 2:
                    msg = "您已被踢出直播间";
                    break;
                case 3:
                    msg = "连接超时，您已经退出直播间";
                    break;
                case 4:
                    msg = "直播已经停止";
                    break;
                case 5:
                    msg = "您已退出直播间，请检查网络、直播间等状态";
                default:
                    break;
            }
            toastMsg(msg);

        }

        @Override
        public void onErr(int errCode) {
            // Every error code is shown through the loading view as an SDK error.
            mLiveLoading.onLoadingFailure(new ResponseError.Builder()
                    .code(errCode)
                    .type(ErrorType.SDK)
                    .build());
        }
    };


    @Override
    protected void onDestroy() {
        // The document fragment is released first, then the player leaves the room and is
        // released, before the base class tears down.
        if (mDocFragment != null) {
            mDocFragment.release();
        }
        if (player != null) {
            player.leave();
            player.release(this);
        }
        super.onDestroy();
    }

    private void toastMsg(final String msg) {
        // Posts to the UI thread so the player callbacks can call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastTool.showToast(msg, 2);
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
        // Any orientation other than landscape restores the normal layout.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();
        } else {
            exitFullScreen();
        }
    }

    private void enterFullScreen() {
        // Full screen hides the editor and the tab area and stretches the video container to the
        // full screen height.
        mKeyboard.getEditor().setVisibility(View.GONE);
        llVideoView.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveContainer.getLayoutParams();
        params.height = getScreenHeight();
        mLiveContainer.setLayoutParams(params);
    }

    private void exitFullScreen() {
        mKeyboard.getEditor().setVisibility(View.VISIBLE);
        llVideoView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveContainer.getLayoutParams();
        // Same 4:3 formula as initPlayer, using the screen width measured after rotation.
        params.height = (int) (((float) getScreenWidth()) * 0.75f);
        mLiveContainer.setLayoutParams(params);
    }

    private boolean isAllScreen() {
        // Checks the requested orientation, not the current one: anything other than portrait or
        // sensor portrait, including the default unspecified value, counts as full screen.
        int outer  = getRequestedOrientation();
        if ( outer == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                ||outer == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ) {
            return false;
        }
        return true;
    }

    private void showExitLiveDialog() {
        // The dialog is built once and reused; confirming calls the base finish directly,
        // bypassing the override below.
        if (mExitDialog == null) {
            mExitDialog = new ExitLiveDialog(this);
            mExitDialog.setOnDialogConfirmListener(new ExitLiveDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm() {
                    LiveTutoringLiveActivity.super.finish();
                }
            });
        }
        // Avoids showing the same dialog twice.
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
    }

    @Override
    public void finish() {
        // Any finish call, from this class or elsewhere, shows the exit dialog instead of closing.
        showExitLiveDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After joining, the first back press from full screen only requests sensor portrait;
            // a back press in portrait opens the exit dialog.
            if (mJoinSuccess) {
                if (isAllScreen()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else {
                    showExitLiveDialog();
                }
            } else {
                // Before a successful join, back closes the screen at once through the base
                // finish, skipping the dialog.
                super.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    protected View getEmoticonsView() {

        View view = LayoutInflater.from(this).inflate(R.layout.include_live_expression,null);
        LinearLayout lyPageIndex = (LinearLayout) view.findViewById(R.id.chatexpressaddimg);

        // Each emoticon page holds at most 36 items.
        final int pageMaxItemCount = 36;
        final int expressionCount = SpanResource.getBrowMap(getContext()).keySet().toArray().length;

        //计算一下总页数
        int pages  = 0;
        // Ceiling division: 80 expressions give 2 full pages plus 1, so 3 pages; 72 give exactly
        // 2; none gives 0 pages and an empty pager.
        if (expressionCount % pageMaxItemCount == 0) {
            pages = expressionCount / pageMaxItemCount;
        }else{
            pages = expressionCount / pageMaxItemCount + 1;
        }
        //用于保存每页的gridView分支
        ArrayList<View> pageViews = new ArrayList<>();
        //生成pages个GridView
        for(int pageIndex = 0 ; pageIndex < pages ; pageIndex++){
            //填充gridView数据
            View chatGridView = LayoutInflater.from(getContext()).inflate(R.layout.chat_gridview_expression_layout,null);
            if(pageIndex < pages) {

                //表情下的小圆点
                ImageView imgCursor = new ImageView(getContext());
                // One dot is added per page, and only the first starts highlighted because the
                // pager opens on page 0.
                if (pageIndex == 0) {
                    imgCursor.setBackgroundResource(R.drawable.chat_viewpage_fource);
                } else {
                    imgCursor.setBackgroundResource(R.drawable.chat_viewpage_unfource);
                }
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 10, 10, 10);
                imgCursor.setLayoutParams(layoutParams);
                lyPageIndex.addView(imgCursor);
            }
            // Each page shows a slice starting at pageIndex times 36, with length the smaller of
            // 36 and what remains; with 80 expressions page 2 starts at 72 and holds 8.
            ChatEmojiAdapter chatEmojiAdapter = new ChatEmojiAdapter(this,this,(pageIndex % pages)*pageMaxItemCount,Math.min(pageMaxItemCount, expressionCount - (pageIndex % pages)*pageMaxItemCount));
            GridView allexpressionGrid = (GridView) chatGridView.findViewById(R.id.allexpressionGrid);
            allexpressionGrid.setAdapter(chatEmojiAdapter);
            pageViews.add(chatGridView);
        }
        //创建适配器
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(pageViews);
        ViewPager vpAllExpression = (ViewPager) view.findViewById(R.id.viewpager);
        vpAllExpression.setVisibility(View.VISIBLE);
        vpAllExpression.setAdapter(emojiPagerAdapter);
        vpAllExpression.setCurrentItem(0);
        //监听页码切换时
        final int pageCount = pages;
        vpAllExpression.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights only the dot matching the selected page and clears the rest.
                for (int i = 0; i < lyPageIndex.getChildCount(); i++) {
                    ImageView imgIndex = (ImageView) lyPageIndex.getChildAt(i);
                    if(i == position % pageCount ){
                        imgIndex.setBackgroundResource(R.drawable.chat_viewpage_fource);
                    }else{
                        imgIndex.setBackgroundResource(R.drawable.chat_viewpage_unfource);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The editor row starts hidden because the tab pager opens on the document tab.
        mKeyboard.getEditorLayout().setVisibility(View.GONE);
        return view;
    }

    @Override
    public void selectAvatar(String key, Drawable selectAvatar) {
        // Inserts the picked expression as a span at the cursor, so it shows as an image inside
        // the draft.
        mKeyboard.getEditor().getText().insert(mKeyboard.getEditor().getSelectionStart(), SpanResource.convetToSpan(key.toString(), getContext()));
    }
}
