/*
 * Shows a comment-writing dialog that sends either a titled post or an untitled reply through
 * StudyDiscussionReplyPresenter, then reacts to the presenter's callbacks. The constructor used
 * sets the mode: the reply constructor sets isHideTitle, which hides the title field and routes
 * the submit button to releaseNoTitle instead of release. Both paths check that the needed text is
 * filled in and that the content is at least mainWordCount characters long before calling the
 * presenter. On success, the dialog posts EventBus events built from the text captured at submit
 * time, clears the fields and dismisses itself. The loading and failure callbacks show a wait
 * dialog or a toast.
 */
package com.ixlavia.study.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DateUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCommentSubBean;
import com.ixlavia.study.bean.StudyCommentSubMapBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyReleaseDoneEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.studydiscussionreply.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.studydiscussionreply.StudyDiscussionReplyView;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class StudyCommentDialog extends Dialog implements StudyDiscussionReplyView {
    private TextView cancel, submit;
    /**
     * These counts and codes are kept as strings and passed unchanged to the presenter. Only
     * mainWordCount is parsed here, where it sets the minimum content length.
     */
    private String actId, taskId,reply_id,parent_id,actType, mainWordCount,mainCount,layerCount,needMyCount,myReplayCount,
            needTypeCode, needPoint;
    private int openType;
    private Context mContext;
    /**
     * The presenter is built with this dialog as its view during field initialisation, so its
     * callbacks arrive at the overridden methods below.
     */
    private StudyDiscussionReplyPresenter mPresenter=new StudyDiscussionReplyPresenter(this);
    private EditText mWriteCommentTitle;
    private EditText mWriteCommentContent;
    private WaitDialog waitDialog;
    /**
     * Holds the text captured when submit is pressed, so notification reports what was sent even
     * if the fields change while the request is running.
     */
    private String commentTitle;
    private String commentContent;
    /**
     * False for the titled-post constructor and true for the reply constructor. It decides whether
     * the title field is shown and which release method submit calls.
     */
    private boolean isHideTitle=false;
    private String name;
    /**
     * Constructor for a titled post: it keeps actType and leaves reply_id, parent_id and name
     * null.
     */
    public StudyCommentDialog(Context context, int themeResId, String actId, String taskId,
                              String actType, String mainWordCount, String mainCount, String layerCount, String myCount,
                              String myReplayCount, String needTypeCode, String needPoint, int openType) {
        super(context, themeResId);
        this.mContext = context;
        this.actId = actId;
        this.taskId = taskId;
        this.actType = actType;
        this.mainWordCount = mainWordCount;
        this.mainCount=mainCount;
        this.layerCount=layerCount;
        this.needMyCount = myCount;
        this.myReplayCount=myReplayCount;
        this.needTypeCode = needTypeCode;
        this.needPoint = needPoint;
        this.openType = openType;

    }
    /**
     * Constructor for a reply: it takes reply_id, parent_id and name for the reply, leaves actType
     * null and turns on title hiding.
     */
    public StudyCommentDialog(Context context, int themeResId, String actId, String taskId,
                              String reply_id, String parent_id, String mainCount, String layer_count,
                              String my_count, String need_type, String need_point,String name,
                              String reply_count,String mainWordCount, int openType) {
        super(context, themeResId);
        this.mContext = context;
        this.actId = actId;
        this.taskId = taskId;
        this.reply_id = reply_id;
        this.parent_id = parent_id;
        this.mainCount=mainCount;
        this.layerCount=layer_count;
        this.needMyCount = my_count;
        this.needTypeCode = need_type;
        this.needPoint = need_point;
        this.name = name;
        this.myReplayCount = reply_count;
        this.isHideTitle=true;
        this.mainWordCount=mainWordCount;
        this.openType = openType;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //访问window之前，需要创建。
        super.onCreate(savedInstanceState);

        // Inflates the layout with the stored context and wires both buttons. In reply mode, the
        // title field is hidden before the dialog is first drawn.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.study_dialog_comment, null);
        setContentView(view);
        cancel = (TextView) view.findViewById(R.id.cancel_dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submit = (TextView) view.findViewById(R.id.submit_dialog);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHideTitle){
                    releaseNoTitle();
                }else {
                    release();
                }
            }
        });
        mWriteCommentTitle = (EditText) view.findViewById(R.id.writeCommentTitle);
        mWriteCommentContent = (EditText) view.findViewById(R.id.writeCommentContent);
        if (isHideTitle){
            mWriteCommentTitle.setVisibility(View.GONE);
        }

        // The keyboard request for the content field runs once, 500 ms later, on the Timer's own
        // thread rather than the main thread. The Timer is not kept, so nothing here cancels it.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mWriteCommentContent, 0);
            }
        }, 500);
        initListener();
    }

    /**
     * Both watchers run the same check: the buttons turn grey only when title and content are both
     * empty, and black otherwise. In reply mode the hidden title stays empty, so the content alone
     * decides.
     */
    private void initListener(){
        mWriteCommentTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mWriteCommentTitle.getText().toString().length() == 0 && mWriteCommentContent.getText().toString().length() == 0){
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                }else {
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }

            }
        });
        mWriteCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mWriteCommentTitle.getText().toString().length() == 0 && mWriteCommentContent.getText().toString().length() == 0){
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                }else {
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }

            }
        });
    }
    /**
     * Reply path. The content must contain a non-whitespace character, but the length compared
     * with the minimum is the untrimmed one. With mainWordCount "10", "  hello  " passes the blank
     * check but has length 9, so a toast is shown and nothing is sent.
     */
    private void releaseNoTitle(){
        commentTitle = mWriteCommentTitle.getText().toString();
        commentContent = mWriteCommentContent.getText().toString();
        if (mWriteCommentContent.getText().toString().trim().length() != 0) {
            // If mainWordCount is null or empty, no minimum applies. A
            // non-numeric value throws NumberFormatException from parseInt.
            int integer = mWriteCommentContent.getText().toString().length();
            int needWord = TextUtils.isEmpty(mainWordCount) ? 0 : Integer.parseInt(mainWordCount);
            if (integer >= needWord){
                mPresenter.releaseNoTitleComment(actId, taskId,mWriteCommentContent.getText().toString(),reply_id,parent_id,mainCount,layerCount,needMyCount,
                        needTypeCode,needPoint,name,myReplayCount);
            }else {
                ToastTool.showToast("评论内容要" + needWord + "个字以上", 2);
            }
        }else{
            ToastTool.showToast("请填完标题或内容", 2);
        }
    }
    /**
     * Titled path. Title and content must both be non-blank. Only the content length is compared
     * with the minimum, counted in UTF-16 chars with spaces included.
     */
    private void release(){
       commentTitle = mWriteCommentTitle.getText().toString();
       commentContent = mWriteCommentContent.getText().toString();
      if (mWriteCommentTitle.getText().toString().trim().length() != 0&& mWriteCommentContent.getText().toString().trim().length() != 0) {
          int integer = mWriteCommentContent.getText().toString().length();
          int needWord = TextUtils.isEmpty(mainWordCount) ? 0 : Integer.parseInt(mainWordCount);

          if (integer >= needWord){
              mPresenter.releaseComment(actId, taskId,actType, mWriteCommentTitle.getText().toString(),
                      mWriteCommentContent.getText().toString(),mainCount,layerCount,needMyCount,
                      myReplayCount,needTypeCode,needPoint);
          }else {
              ToastTool.showToast("评论内容要" + needWord + "个字以上", 2);

          }
        }else{
          ToastTool.showToast("请填完标题或内容", 2);
      }
    }

    /**
     * This presenter callback has no effect in this dialog.
     */
    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean mBean) {

    }

    @Override
    public void onReleaseSuccess() {
        ToastTool.showToast("发布成功", 1);
        hideSoftInput();
        notification();
        mWriteCommentTitle.setText("");
        mWriteCommentContent.setText("");
        dismiss();
    }

    /**
     * 发布讨论完成后通知其他组件
     */
    private void notification(){
        // Builds a list-item bean from the captured title and content, with the current time
        // formatted as "yyyy-MM-dd HH:mm:ss". No other map fields are set here.
        StudyCommentSubBean bean = new StudyCommentSubBean();
        StudyCommentSubMapBean map = new StudyCommentSubMapBean();
        map.setREPLY_TITLE(commentTitle);
        map.setFORUM_CONTENT(commentContent);
        map.setCREATED_DT(DateUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"));
        bean.setMap(map);
        EventBus.getDefault().post(new StudyReleaseDoneEvent(bean));
        // An openType of 1 also posts a refresh event, and 2 also posts a video-activity finish
        // event. Any other value posts only the release event.
        if (openType==1){
            EventBus.getDefault().post(new StudyRefreshEvent());
        }else if (openType==2){
            EventBus.getDefault().post(new StudyVideoActFinishEvent());
        }

    }

    @Override
    public void onReleaseFailure() {
        ToastTool.showToast("发布失败，请稍后再试", 0);
    }

    @Override
    public void getDataFail(String codeMsg) {
        ToastTool.showToast(codeMsg, 0);
    }

    @Override
    public void showLoading() {
        // The wait dialog is created once and reused, and touching outside it does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mContext, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }

        waitDialog.show();

    }

    @Override
    public void hideLoading() {
        // The guard makes a hide before any show, or a second hide, do nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }

    }
    /**
     * 收起键盘
     */
    private void hideSoftInput(){
        // Uses this dialog's decor view token, so it closes the keyboard that was opened for the
        // content field.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
