/*
 * Shows one study note passed in the intent extras and lets the user edit it when the note is
 * their own. initDate reads "NOTE", "IS_MY_NOTE" and "INDEX" and fills the views. The edit button
 * opens StudyPublishNoteActivity with the note wrapped in a "NOTEBEAN" bundle, and a result code
 * of 999 brings back the edited note, which replaces the field and is redrawn. Every onPause posts
 * an EventBus Message carrying the list index and the current note, so a list screen subscribed to
 * it can replace its row.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class StudyNoteDetailActivity extends BaseActivity {
    LinearLayout backLayout;
    TextView title;
    Button rightBtn;
    TextView noteTitle;
    TextView content;
    TextView name;    //添加人的名字
    TextView date;    //添加时间

    /**
     * Position of this note in the list that opened the screen. onPause sends it back as arg1.
     */
    private int index;
    /**
     * Starts as an empty bean so fillToView has an object to read when the intent carries no
     * extras.
     */
    private StudyNoteMapBean bean = new StudyNoteMapBean();
    /**
     * True for the user's own note. It decides the author label and whether the edit button stays
     * visible.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_note_detail);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initFindviewByID();
        initOnClick();
        initDate();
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
                editNote();
            }
        });
    }

    private void initFindviewByID() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        noteTitle = (TextView) findViewById(R.id.notetitle);
        content = (TextView) findViewById(R.id.content);
        name = (TextView) findViewById(R.id.name);
        date = (TextView) findViewById(R.id.date);
    }

    private void initDate() {
        if (getIntent().getExtras() != null) {
            bean = getIntent().getExtras().getParcelable("NOTE");
            flag = getIntent().getExtras().getBoolean("IS_MY_NOTE");
            index = getIntent().getExtras().getInt("INDEX");
        }
        fillToView();
    }

    private void fillToView() {
        noteTitle.setText(bean.getNOTE_TITLE());
        content.setText(bean.getNOTE_CONTENT());
        // Own notes show "我" as the author and keep the edit button. Others show the author's real
        // name, and the button is hidden, so editNote can only be reached for own notes.
        if (flag) {
            name.setText("我");
        } else {
            name.setText(bean.getREALNAME());
            rightBtn.setVisibility(View.GONE);
        }
        date.setText(bean.getCREATED_DT());
    }

    private void editNote() {
        Intent intent = new Intent(this, StudyPublishNoteActivity.class);
        Bundle bundle = new Bundle();
        // isUpdate true marks this as an edit. The bean travels inside a bundle under "NOTEBEAN",
        // the same key onActivityResult reads back.
        bundle.putParcelable("BEAN", bean);
        bundle.putBoolean("isUpdate", true);
        intent.putExtra("NOTEBEAN", bundle);
        startActivityForResult(intent, 99);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code 99. Any result of 999 that carries
        // data replaces the bean.
        if (resultCode == 999) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("NOTEBEAN");
                bean = bundle.getParcelable("BEAN");
                reEditView();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the editor opens, so the subscriber receives the
        // latest bean each time this screen goes to the background.
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = index;
        message.obj = bean;
        EventBus.getDefault().post(message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Redraws the text fields after an edit. The button visibility set in fillToView is left as it
     * is.
     */
    private void reEditView() {
        noteTitle.setText(bean.getNOTE_TITLE());
        content.setText(bean.getNOTE_CONTENT());
        if (flag) {
            name.setText("我");
        } else {
            name.setText(bean.getREALNAME());
        }
        date.setText(bean.getCREATED_DT());
    }
}
