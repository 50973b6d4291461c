/*
 * Shows one discussion reply received as the Parcelable "DetailData" extra, lists its nested
 * replies, and offers a comment entry that opens a bottom-anchored comment dialog. The counts and
 * requirement extras are read in onCreate and passed unchanged to that dialog. The activity is
 * registered with EventBus from onCreate until onDestroy. While registered, each
 * StudyReleaseDoneEvent puts the new comment at the top of the reply list without reloading the
 * screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.discussion.StudyDiscussionReplyDetailAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.event.StudyReleaseDoneEvent;
import com.ixlavia.study.widget.StudyCommentDialog;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDiscussionReplyDetailActivity extends BaseActivity {
    CircleImageView detailIcon;
    TextView detailTitle;
    TextView detailContent;
    TextView detailName;
    TextView detailTime;
    LinearLayout detailLayout;
    RecyclerView recyclerView;
    LinearLayout detailCommentLayout;
    EditText addEdit;
    LinearLayout addComment;
    LinearLayout backLayout;
    TextView title;
    /**
     * Null until initData runs with a non-null bean; onEvent checks for this before touching it.
     */
    private StudyDiscussionReplyDetailAdapter mAdapter;
    private StudyCommentBean bean;
    private String actId;
    private String taskId;
    private String mainCount;
    private String layerCount;
    private String myCount;
    private String needCode;
    private String needPoint;
    private String replyCount;
    /**
     * Created on the first tap of the input field and reused afterwards, so the arguments captured
     * at creation stay fixed for the life of the screen.
     */
    private StudyCommentDialog commentDialog;
    private String mainWordCount;
    private int openType;
    private String isMyReply;
    /**
     * Defaults to false when the caller omits the "canComment" extra.
     */
    private boolean canComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_discussionreplydetail);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Registration is paired with the unregister in onDestroy, so events stop reaching this
        // instance once it is destroyed.
        EventBus.getDefault().register(this);
        // getExtras() must be non-null. The bean itself may be absent, and initData then skips all
        // display work.
        bean = getIntent().getExtras().getParcelable("DetailData");
        actId = getIntent().getStringExtra("ActId");
        taskId = getIntent().getStringExtra("TaskId");
        mainCount = getIntent().getStringExtra("MainCount");
        // The extra keys are case-sensitive and mix casings ("MainCount" and "layerCount"), so
        // callers must use exactly these spellings.
        layerCount = getIntent().getStringExtra("layerCount");
        myCount = getIntent().getStringExtra("myCount");
        needCode = getIntent().getStringExtra("needCode");
        needPoint = getIntent().getStringExtra("needPoint");
        replyCount = getIntent().getStringExtra("replyCount");
        mainWordCount = getIntent().getStringExtra("mainWordCount");
        isMyReply = getIntent().getStringExtra("ismyreply");
        canComment = getIntent().getBooleanExtra("canComment", false);
        canComment = getIntent().getBooleanExtra("canComment", false);
        // Reads -1 when the caller sets no open type.
        openType = getIntent().getIntExtra("OpenType", -1);
        initFindViewByID();
        initOnClick();
        initView();
        initData();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        detailIcon = (CircleImageView) findViewById(R.id.detailIcon);
        detailTitle = (TextView) findViewById(R.id.detailTitle);
        detailContent = (TextView) findViewById(R.id.detailContent);
        detailName = (TextView) findViewById(R.id.detailName);
        detailTime = (TextView) findViewById(R.id.detailTime);
        detailLayout = (LinearLayout) findViewById(R.id.detailLayout);
        recyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
        detailCommentLayout = (LinearLayout) findViewById(R.id.detailCommentLayout);
        addEdit = (EditText) findViewById(R.id.addEdit);
        addComment = (LinearLayout) findViewById(R.id.addComment);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        title.setText("讨论详情");
        backLayout.setVisibility(View.VISIBLE);
        // Tapping the input opens the comment dialog rather than letting the user type inline.
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentDialog != null) {
                    commentDialog.show();
                } else {
                    initDialog();
                }

            }
        });
    }

    private void initDialog() {
        // Dereferences bean, so this only works when the "DetailData" extra was present. The
        // reply's user ID, reply ID and user name go to the dialog together with the pass-through
        // extras.
        commentDialog = new StudyCommentDialog(getContext(), R.style.dialog, actId, taskId, bean.getUSER_ID(), bean.getFORUM_REPLY_ID(), mainCount, layerCount, myCount, needCode, needPoint, bean.getUSER_NAME(), replyCount, mainWordCount, openType);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.show();
        //设置对话框的宽高，并显示在屏幕底部
        WindowManager.LayoutParams layout = commentDialog.getWindow().getAttributes();
        // Uses the full window width and one third of the height plus 10; for a 1920-high window
        // that gives 640 + 10 = 650.
        layout.width = ScreenTools.getWindowsWidth(this);
        layout.height = (ScreenTools.getWindowsHeight(this) / 3) + 10;
        layout.gravity = Gravity.BOTTOM;
        commentDialog.getWindow().setAttributes(layout);
    }


    private void initData() {
        if (bean != null) {
            // The avatar loads only for a non-empty string that VerifyTool.IsUrl accepts. The
            // default image serves as both placeholder and error image.
            if (bean.getIMG_PATH() != null && bean.getIMG_PATH().length() != 0 && VerifyTool.IsUrl(bean.getIMG_PATH())) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image);
                Glide.with(this).load(bean.getIMG_PATH()).apply(requestOptions).into(detailIcon);
            }
            // Each text field is set only when non-empty, so blank values leave the layout's own
            // text in place.
            if (bean.getREPLY_TITLE() != null && bean.getREPLY_TITLE().length() != 0) {
                detailTitle.setText(bean.getREPLY_TITLE());
            }
            if (bean.getFORUM_CONTENT() != null && bean.getFORUM_CONTENT().length() != 0) {
                RichText.from(bean.getFORUM_CONTENT()).into(detailContent);
            }
            if (bean.getUSER_NAME() != null && bean.getUSER_NAME().length() != 0) {
                detailName.setText(bean.getUSER_NAME());
            }
            if (bean.getCREATED_DT() != null && bean.getCREATED_DT().length() != 0) {
                detailTime.setText(bean.getCREATED_DT());
            }
            // The adapter is installed even when there are no nested replies, so onEvent always
            // has a list to insert into.
            mAdapter = new StudyDiscussionReplyDetailAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);
            if (bean.getREPLY_LIST() != null && bean.getREPLY_LIST().size() != 0) {
                mAdapter.setNewData(bean.getREPLY_LIST());
            }
            // Hides the comment bar only when the "ismyreply" marker is present and canComment is
            // false; in every other case it stays visible.
            if (!TextUtils.isEmpty(isMyReply)) {
                if (!canComment && isMyReply.equals("ismyreply")) {
                    addComment.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from arriving while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler changes the adapter and refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyReleaseDoneEvent event) {
        if (mAdapter != null) {
            if (mAdapter.getData() != null) {
                // Inserting at index 0 puts the newly released comment first, and the full refresh
                // redraws every row.
                mAdapter.getData().add(0, event.getCommentSubBean());
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
