/*
 * Shows a reply-entry dialog for a study question and hands the typed reply to the presenter given
 * at construction. onCreate inflates the layout, wires cancel to dismiss and submit to release,
 * hides the title field, and asks for the soft keyboard on the content field after a delay. Text
 * watchers on both fields switch the two buttons between grey and black depending on whether any
 * text is present. release reads the content, URL-encodes it and passes it with the stored
 * subject, parent and user ids to replyQuestion.
 */
package com.ixlavia.study.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.studyquestion.StudyQuestionDetailPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class StudyQuestionCommentDialog extends Dialog {

    private Context mContext;

    private TextView submit;
    private TextView cancel;
    private EditText mWriteCommentTitle;
    private EditText mWriteCommentContent;

    /**
     * Stored unchanged from the constructor and forwarded as-is to replyQuestion on every submit;
     * the dialog never reads them itself.
     */
    private String subjectId;
    private String parentId;
    private String userId;

    private StudyQuestionDetailPresenter presenter;

    public StudyQuestionCommentDialog(Context context, int themeResId, String subjectId, String parentId, String userId, StudyQuestionDetailPresenter presenter) {
        super(context, themeResId);
        mContext = context;
        this.subjectId = subjectId;
        this.parentId = parentId;
        this.userId = userId;
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View myView = mLayoutInflater.inflate(R.layout.study_dialog_comment, null);
        setContentView(myView);
        cancel = (TextView) myView.findViewById(R.id.cancel_dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit = (TextView) myView.findViewById(R.id.submit_dialog);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting does not dismiss the dialog; closing it is left to the caller or the
                // cancel button.
                release();
            }
        });

        mWriteCommentTitle = (EditText) myView.findViewById(R.id.writeCommentTitle);
        mWriteCommentContent = (EditText) myView.findViewById(R.id.writeCommentContent);
        // The title field stays in the layout but hidden, so it remains empty and the color checks
        // in initListener in effect depend on the content field alone.
        mWriteCommentTitle.setVisibility(View.GONE);
        //显示软键盘
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Scheduled 500 ms after onCreate rather than called at once; the Timer task runs
                // on the Timer's own thread, not the main thread.
                inputManager.showSoftInput(mWriteCommentContent, 0);
            }
        }, 500);

        initListener();
    }

    private void initListener() {
        mWriteCommentTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Grey 0xff888888 when both fields are empty, black otherwise; for example typing
                // "a" into the content turns both buttons black, and deleting it turns them grey
                // again. The same check is repeated in the content watcher so edits to either
                // field update the colors.
                if (mWriteCommentTitle.getText().toString().length() == 0 && mWriteCommentContent.getText().toString().length() == 0) {
                    submit.setTextColor(0xff888888);
                    cancel.setTextColor(0xff888888);
                } else {
                    submit.setTextColor(0xff000000);
                    cancel.setTextColor(0xff000000);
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
                if (mWriteCommentTitle.getText().toString().length() == 0 && mWriteCommentContent.getText().toString().length() == 0) {
                    submit.setTextColor(0xff888888);
                    cancel.setTextColor(0xff888888);
                } else {
                    submit.setTextColor(0xff000000);
                    cancel.setTextColor(0xff000000);
                }
            }
        });
    }

    private void release() {
        String s = mWriteCommentContent.getText().toString();
        // Empty content never reaches the presenter and a toast reports that the reply cannot be
        // empty; whitespace-only text counts as non-empty here.
        if(!TextUtils.isEmpty(s)){
            try {
                // Content is URL-encoded as UTF-8 before sending, so "a b" arrives as "a+b" and
                // non-ASCII characters become %XX byte escapes.
                presenter.replyQuestion(subjectId,URLEncoder.encode(s,"UTF-8"),parentId,userId);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                e.printStackTrace();
            }
        }else{
            ToastTool.showToast("回复不能为空",2);
        }
    }
}
