/*
 * Screen for posting a new question with a title and a body. onCreate records an entry statistic,
 * tints the status bar, binds the views and wires the back and save buttons. Save checks both
 * fields, records an add statistic and hands the text to the presenter. The presenter answers
 * through addQuestionDone: a non-null result posts a StudyQuestionEvent on the default EventBus
 * for subscribers and closes the screen. showLoading and hideLoading share one WaitDialog.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.event.StudyQuestionEvent;
import com.ixlavia.study.mvp.studyaddquestion.StudyAddQuestionPresenter;
import com.ixlavia.study.mvp.studyaddquestion.StudyAddQuestionView;
import com.ixlavia.study.statistics.StudyEventManager;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class StudyAddQuestionActivity extends MvpActivity<StudyAddQuestionPresenter> implements StudyAddQuestionView {

    /**
     * Created on the first showLoading call and reused after that.
     */
    private WaitDialog waitDialog;
    LinearLayout backLayout;
    TextView title;
    Button rightBtn;
    EditText txtAddUQTitle;
    EditText txtAddUQContent;
    GridView gridview;
    ImageView imgIconDayi;
    ImageView imgRight;
    TextView txtNumber;
    RelativeLayout rlAddPhotograph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initFindViewByID, or every lookup returns null.
        setContentView(R.layout.study_activity_addquestion);
        StudyEventManager.getInstance().onEnterNewLearnAnswer();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Views are bound before listeners are attached, because initOnClick dereferences the
        // bound fields.
        initFindViewByID();
        initOnClick();
    }

    private void initOnClick() {
        //返回
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //保存
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addQusetion();
            }
        });
    }

    private void initFindViewByID() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        txtAddUQTitle = (EditText) findViewById(R.id.txt_addUQTitle);
        txtAddUQContent = (EditText) findViewById(R.id.txt_addUQContent);
        gridview = (GridView) findViewById(R.id.gridview);
        imgIconDayi = (ImageView) findViewById(R.id.img_icon_dayi);
        imgRight = (ImageView) findViewById(R.id.img_right);
        txtNumber = (TextView) findViewById(R.id.txt_number);
        rlAddPhotograph = (RelativeLayout) findViewById(R.id.rl_add_photograph);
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
     * Presenter errors are shown as a toast with type 0.
     */
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }


    @Override
    public void showLoading() {
        // The dialog is built only once, and a tap outside it does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes hideLoading a no-op if showLoading never ran or the dialog is already
        // gone.
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }

    @Override
    protected StudyAddQuestionPresenter createPresenter() {
        return new StudyAddQuestionPresenter(this);
    }

    /**
     * The title is checked first, so if both fields are empty only the title message appears.
     * TextUtils.isEmpty tests length only, so a title of "  " passes.
     */
    private void addQusetion() {
        if (TextUtils.isEmpty(txtAddUQTitle.getText().toString())) {
            ToastTool.showToast("标题不能为空",2);
        } else if (TextUtils.isEmpty(txtAddUQContent.getText().toString())) {
            ToastTool.showToast("内容不能为空",2);
        } else {
            // The add statistic is counted once validation passes, before the presenter reports
            // any result.
            StudyEventManager.getInstance().onNewLearnAnswerAdd();
            mvpPresenter.addQuestion(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString());
        }
    }


    @Override
    public void addQuestionDone(StudyQuestionMapBean uqBean) {
        // A null result counts as failure. The screen stays open so the typed text is kept for
        // another try.
        if (uqBean != null) {
            // The event is posted before finish, so subscribers hear about the new question
            // whether or not this screen still exists.
            EventBus.getDefault().post(new StudyQuestionEvent());
            ToastTool.showToast("发表成功",1);
            finish();
        } else {
            ToastTool.showToast("保存失败，请稍后再试",0);
        }
    }

}
