/*
 * Screen for editing an existing reply. It pre-fills the title and content fields from the
 * ReplyTitle and ReplyContent extras. Once both fields are non-blank, the top-right button sends
 * the edit through StudyUpdateMyReplyPresenter together with the ActId, ActType, TaskId and
 * ReplyId extras. The presenter drives the wait dialog and the error toast through the view
 * callbacks. On updateReplyDone the activity returns result code 101 and closes. Every extra is
 * read from getIntent().getExtras(), so the launcher must pass an extras Bundle.
 */
package com.ixlavia.study.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.studyupdatereply.StudyUpdateMyReplyPresenter;
import com.ixlavia.study.mvp.studyupdatereply.StudyUpdateMyReplyView;

//修改我的解答
public class StudyUpdateMyReplyActivity extends MvpActivity<StudyUpdateMyReplyPresenter>
        implements StudyUpdateMyReplyView {
    LinearLayout backLayout;
    TextView title;
    Button rightBtn;
    //问题标题
    EditText replyTitle;
    //问题内容
    EditText replyContent;

    /**
     * Created lazily on the first showLoading call and reused after that; hideLoading tolerates it
     * still being null.
     */
    private WaitDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_updatemyreply);
        initFindViewByID();
        initOnClick();
        initView();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update is sent only when both fields are non-blank after trimming; otherwise
                // a toast asks for both.
                if (verifyData()) {
                    updateData();
                } else {
                    ToastTool.showToast("请填写题目和内容", 2);
                }
            }
        });
    }

    private void initFindViewByID() {
        backLayout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        rightBtn = findViewById(R.id.rightBtn);
        replyTitle = findViewById(R.id.replyTitle);
        replyContent = findViewById(R.id.replyContent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Strings from the extras go straight into setText; a missing extra gives null, which the
     * EditText shows as empty.
     */
    private void initView() {
        //ReplyTitle
        String title = getIntent().getExtras().getString("ReplyTitle");
        //ReplyContent
        String content = getIntent().getExtras().getString("ReplyContent");
        this.title.setText("发布案例分析");
        rightBtn.setText("发布");
        replyTitle.setText(title);
        replyContent.setText(content);
    }


    private boolean verifyData() {
        if (replyTitle.getText().toString().trim().length() == 0) {
            return false;
        }
        // The title has already passed the check above, so the result now depends only on whether
        // the trimmed content is non-empty.
        return replyContent.getText().toString().trim().length() != 0;
    }

    private void updateData() {
        //ActId
        String actId = getIntent().getExtras().getString("ActId");
        //ActType
        String actType = getIntent().getExtras().getString("ActType");
        //TaskId
        String taskId = getIntent().getExtras().getString("TaskId");
        //ReplyId
        String replyId = getIntent().getExtras().getString("ReplyId");
        // Title and content are sent as typed, without trimming, while verifyData checks trimmed
        // text; for example, " a " passes the check and is sent with its spaces.
        mvpPresenter.updateReply(actId, taskId, actType, replyId, replyTitle.getText().toString(), replyContent.getText().toString());
    }


    @Override
    protected StudyUpdateMyReplyPresenter createPresenter() {
        return new StudyUpdateMyReplyPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (mDialog == null) {
            mDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only a dialog that exists and is showing is dismissed, so calling this before any
        // showLoading, or twice in a row, does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void updateReplyDone() {
        // Result code 101 tells the caller the reply was changed; no toast is shown on this path,
        // while failures toast through getDataFail.
        setResult(101);
        finish();
    }
}
