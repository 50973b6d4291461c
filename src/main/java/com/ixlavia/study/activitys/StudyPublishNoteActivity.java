/*
 * Lets the user write a note with a title and content and mark it shared ("Y") or private ("N").
 * It edits an existing note when the launch intent carries a `NOTEBEAN` bundle whose `isUpdate`
 * flag is true, and creates a new one otherwise. Saving validates both fields and asks the
 * presenter to add or update the note. `noteDone` then copies the on-screen values into the
 * returned bean and hands it back to the caller with result code 999. Entering, saving and each
 * visibility switch are reported to `StudyEventManager`.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.studypublishnote.StudyPublishNotePresent;
import com.ixlavia.study.mvp.studypublishnote.StudyPublishNoteView;
import com.ixlavia.study.statistics.StudyEventManager;
import com.jaeger.library.StatusBarUtil;

public class StudyPublishNoteActivity extends MvpActivity<StudyPublishNotePresent> implements StudyPublishNoteView {
    LinearLayout backLayout;
    TextView title;
    Button rightBtn;
    EditText noteTitle;
    EditText content;
    TextView secret;
    TextView communion;
    private WaitDialog waitDialog;
    /**
     * `isUpdate` and `bean` are set only from the `NOTEBEAN` extra. `isCommunion` starts as "Y",
     * so a new note is saved as shared unless the private tab is tapped.
     */
    private boolean isUpdate = false;
    private StudyNoteMapBean bean;
    private String isCommunion = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_publish_note);
        StudyEventManager.getInstance().onEnterNewNote();

        initFindViewByID();
        initOnClick();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Must run after `initFindViewByID`, because `fillToView` writes into the edit fields and
        // tab views.
        getEditNote();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save event fires before validation, so it is recorded even when an empty
                // title or content stops the save.
                StudyEventManager.getInstance().onKeepNewNote();
                if (isUpdate) {
                    updateNote();
                } else {
                    addNote();
                }
            }
        });

        secret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(1);
            }
        });

        communion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(0);
            }
        });

    }

    private void initFindViewByID() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        noteTitle = (EditText) findViewById(R.id.notetitle);
        content = (EditText) findViewById(R.id.content);
        secret = (TextView) findViewById(R.id.secret);
        communion = (TextView) findViewById(R.id.communion);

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
     * A missing `isUpdate` key reads as false, which keeps the screen in create mode. Update mode
     * needs the `BEAN` parcelable too, since `fillToView` and `updateNote` read from it.
     */
    private void getEditNote() {
        if (getIntent() != null && getIntent().hasExtra("NOTEBEAN")) {
            Bundle bundle = getIntent().getBundleExtra("NOTEBEAN");
            isUpdate = bundle.getBoolean("isUpdate");
            bean = bundle.getParcelable("BEAN");
        }

        fillToView();
    }

    /**
     * Besides filling the fields, `changeTab` here sets `isCommunion` from the saved flag
     * (compared case-insensitively) and also fires a share or private event just from opening the
     * note.
     */
    private void fillToView() {
        if (isUpdate) {
            noteTitle.setText(bean.getNOTE_TITLE());
            content.setText(bean.getNOTE_CONTENT());
            if (bean.getIS_COMMUNION().equalsIgnoreCase("Y")) {
                changeTab(0);
            } else {
                changeTab(1);
            }
        }

    }

    @Override
    protected StudyPublishNotePresent createPresenter() {
        return new StudyPublishNotePresent(this);
    }

    /**
     * The presenter's bean is overwritten with the trimmed title, trimmed content and current
     * visibility, so the caller receives exactly what was on screen. A null bean means the save
     * failed: a toast is shown and the screen stays open.
     */
    @Override
    public void noteDone(StudyNoteMapBean bean) {
        if (bean != null) {
            bean.setNOTE_TITLE(getNoteTitle());
            bean.setNOTE_CONTENT(getNoteContent());
            bean.setIS_COMMUNION(isCommunion);
            Intent intent = new Intent();
            Bundle data = new Bundle();
            data.putParcelable("BEAN", bean);
            intent.putExtra("NOTEBEAN", data);
            // The caller reads the note from the `NOTEBEAN` bundle under `BEAN`, and must match
            // result code 999.
            setResult(999, intent);
            finish();
        } else {
            ToastTool.showToast("保存失败，请稍后再试。。。", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Position 0 selects shared and any other value selects private. The two tabs swap background
     * and text colours so that only the selected one is highlighted blue.
     */
    public void changeTab(int position) {
        if (position == 0) {
            StudyEventManager.getInstance().onShareNewNote();
            secret.setBackgroundColor(Color.parseColor("#F1F1F1"));
            secret.setTextColor(Color.parseColor("#9A9A9A"));
            communion.setBackgroundColor(Color.parseColor("#3392FF"));
            communion.setTextColor(Color.parseColor("#ffffff"));
            isCommunion = "Y";
        } else {
            StudyEventManager.getInstance().onPrivateNewNote();
            secret.setBackgroundColor(Color.parseColor("#3392FF"));
            secret.setTextColor(Color.parseColor("#ffffff"));
            communion.setBackgroundColor(Color.parseColor("#F1F1F1"));
            communion.setTextColor(Color.parseColor("#9A9A9A"));
            isCommunion = "N";
        }
    }

    private void addNote() {
        // Text is trimmed before the check, so a title or content made only of whitespace is
        // rejected. The raw value 2 is passed to `ToastTool` as the duration.
        if (TextUtils.isEmpty(noteTitle.getText().toString().trim())) {
            ToastTool.showToast("标题不能为空", 2);
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastTool.showToast("内容不能为空", 2);
            return;
        }
        mvpPresenter.addNote(getNoteTitle(), getNoteContent(), isCommunion);
    }

    private void updateNote() {
        if (TextUtils.isEmpty(noteTitle.getText().toString().trim())) {
            ToastTool.showToast("标题不能为空", 2);
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastTool.showToast("内容不能为空", 2);
            return;
        }
        // The update is keyed by the `NOTE_ID` of the bean received at launch.
        mvpPresenter.updateNote(bean.getNOTE_ID(), getNoteTitle(), getNoteContent(), isCommunion);
    }

    /**
     * Both getters trim the text and return an empty string when the view is null. What is sent
     * and what is returned therefore match the trimmed text checked during validation.
     */
    public String getNoteTitle() {
        return noteTitle != null ? noteTitle.getText().toString().trim() : "";
    }

    public String getNoteContent() {
        return content != null ? content.getText().toString().trim() : "";
    }

}
