/*
 * Builds a chat panel by inflating chat_view_layout into this FrameLayout at full size, then
 * finding its child views through the protected id getters. It registers itself as listener for
 * clicks, list scrolling, the XListView's refresh callbacks and the chat adapter, and it adds a
 * header view to the list before attaching the adapter. The adapter comes from getChatAdapter, and
 * resource ids come from the getters, so a subclass can change layout ids and adapters by
 * overriding them. Every constructor runs loadView, so this setup is finished before the object is
 * returned.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.ChatExpressionAdapter;
import com.ixlavia.geesen.adapter.ChatImplAdapter;
import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.entity.UserInfo;
import com.gensee.view.ChatEditText;
import com.gensee.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five listener interfaces so that one instance serves as the listener for the
 * expression pager, the chat list's scrolling, view clicks, the XListView refresh and load-more
 * callbacks, and the chat adapter.
 */
public class LiveChatView extends FrameLayout implements ViewPager.OnPageChangeListener,
		AbsListView.OnScrollListener, View.OnClickListener, XListView.IXListViewListener, AbsChatAdapter.OnChatAdapterListener {

	protected ChatEditText chatEditText;
	private ViewPager mViewPage;
	private LinearLayout lyPageIndex, lyExpression;
	private ImageButton btnExpression;
	private Button btnSend;
	private AbsChatAdapter chatAdapter;
	private int nCountPerPage;
	private XListView lvChat;
	private TextView tvQuerySelf, tvChatTo, tvTip;
	private RelativeLayout relTip;
	private List<UserInfo> mList;

	public LiveChatView(Context context) {
		super(context);
		loadView(context);
	}

	public LiveChatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadView(context);
	}

	public LiveChatView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		loadView(context);
	}


	/**
	 * The inflated root must be added to this layout before initView runs, because initView looks
	 * up several children through this view's own findViewById, which only searches views already
	 * attached beneath it.
	 */
	private void loadView(Context context) {
		View view = getView(context);
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		initView(view);
	}

	private void initView(View view) {
		relTip = (RelativeLayout) view.findViewById(getRelTipId());
		tvTip = (TextView) view.findViewById(getTvTipId());

		tvChatTo = (TextView) view.findViewById(getTvChatToId());
		tvChatTo.setOnClickListener(this);
		// This lookup starts from this FrameLayout rather than from the inflated view, which works
		// only because loadView has already added that view as a child.
		btnSend = (Button) findViewById(getSendBtnId());
		btnSend.setOnClickListener(this);
		btnExpression = (ImageButton) findViewById(getExpressionBtnId());
		btnExpression.setOnClickListener(this);
		chatEditText = (ChatEditText) findViewById(getChatEditId());

		lvChat = (XListView) findViewById(getChatLvId());
		lvChat.setOnScrollListener(this);
		lvChat.setXListViewListener(this);
		lvChat.setPullLoadEnable(false);
		lvChat.setHeaderDividersEnabled(false);
		lvChat.setFooterDividersEnabled(false);
		// Inflating with a null root means the header root's layout_ attributes are not applied,
		// since there is no parent to build its layout params from.
		View headerView = LayoutInflater.from(getContext()).inflate(getChatLvHeadViewId(), null);

		// The header is added before setAdapter on the lines below, because older Android releases
		// throw IllegalStateException if addHeaderView is called after an adapter is set.
		lvChat.addHeaderView(headerView);

		chatAdapter = getChatAdapter(getContext());
		chatAdapter.setOnChatAdapterListener(this);
		lvChat.setAdapter(chatAdapter);

		// The query-self text view lives inside the list header, so it is looked up on headerView
		// and not on the main layout.
		tvQuerySelf = (TextView) headerView.findViewById(getQuerySelfTvId());
		tvQuerySelf.setOnClickListener(this);
		tvQuerySelf.setSelected(false);

		mList = new ArrayList<>();
		UserInfo userInfo = new UserInfo();
		userInfo.setUserId(-1000L);
		userInfo.setName(getContext().getResources().getString(getChatPublicTvId()));
	}//end initView()


	/**
	 * Inflates with a null root, and loadView then gives the result MATCH_PARENT params through
	 * addView.
	 */
	private View getView(Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return layoutInflater.inflate(R.layout.chat_view_layout, null);
	}


	/**
	 * The id getters are called from the constructor path, so a subclass override runs before that
	 * subclass's own field initializers and must not depend on them.
	 */
	protected int getSendBtnId() {
		return R.id.sendbutton;
	}

	protected int getExpressionBtnId() {
		return R.id.expressionbuttton;
	}

	protected int getChatEditId() {
		return R.id.edittalking;
	}

	protected int getChatLvId() {
		return R.id.gs_talkingcontext;
	}

	protected int getChatLvHeadViewId() {
		return R.layout.chat_view_header_layout;
	}

	protected int getQuerySelfTvId() {
		return R.id.looktaking_tv;
	}

	protected int getExpressionLyId() {
		return R.id.viewpageexpressionlinear;
	}

	protected int getExpressionIndexLyId() {
		return R.id.chatexpressaddimg;
	}

	protected int getExpressionPagerId() {
		return R.layout.chat_gridview_expression_layout;
	}

	protected int getExpressionIndexSelectIvId() {
		return R.drawable.chat_viewpage_fource;
	}

	protected int getExpressionIndexUnSelectIvId() {
		return R.drawable.chat_viewpage_unfource;
	}

	protected int getExpressionGvId() {
		return R.id.allexpressionGrid;
	}

	protected int getExpressionVpId() {
		return R.id.viewpager;
	}

	protected int getPublishPauseStrId() {
		return R.string.live_pause;
	}

	protected int getPublishPlayingStrId() {
		return R.string.live_playing;
	}

	protected int getChatDisableStrId() {
		return R.string.chat_disable;
	}

	protected int getChatEnableStrId() {
		return R.string.chat_enable;
	}

	/**
	 * Called once from initView. The returned adapter gets this view as its listener and becomes
	 * the list's adapter.
	 */
	protected AbsChatAdapter getChatAdapter(Context context) {
		return new ChatImplAdapter(context);
	}

	/**
	 * Passes start and end unchanged to the ChatExpressionAdapter constructor along with the
	 * selection callback.
	 */
	protected AbsGridViewAvatarAdapter getGvAvatarAdapter(Context context, SelectAvatarInterface avaterInterface,
																										int start, int end) {
		return new ChatExpressionAdapter(context, avaterInterface, start, end);
	}

	protected int getSendMsgNotNullId() {
		return R.string.chat_msg_not_null;
	}

	protected int getSelfInfoNullId() {
		return R.string.chat_self_null;
	}


	protected int getChatToSelfStrId() {
		return R.string.chat_not_to_self;
	}

	protected int getRelTipId() {
		return R.id.rl_tip;
	}

	protected int getRelTipStrId() {
		return R.string.query_self_tip;
	}

	protected int getTvTipId() {
		return R.id.tv_tip;
	}

	protected int getTvChatToId() {
		return R.id.chat_to_tv;
	}

	protected int getChatPublicTvId() {
		return R.string.allname;
	}


	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int index) {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int start, int visibleCount, int total) {

	}

	@Override
	public long getSelfId() {
		return 0;
	}

}
