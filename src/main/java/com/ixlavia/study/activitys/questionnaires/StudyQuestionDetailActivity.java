/*
 * Shows one Q&A question and its replies. The question header comes from a Parcelable
 * "userQuestionBean" extra. The replies come from StudyQuestionDetailPresenter, which reports back
 * through the StudyQuestionDetailView callbacks. onCreate binds views first, then listeners, then
 * runs getData. getData builds the adapter before asking for replies, so getReplyDone always has
 * an adapter to fill. Tapping a reply opens a comment dialog wired to the same presenter. When a
 * reply finishes, replyQuestionDone closes the dialog and reloads the list on success.
 */
package com.ixlavia.study.activitys.questionnaires;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.StudyQuestionDetailAdapter;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.bean.StudyQuestionReplyBean;
import com.ixlavia.study.mvp.studyquestion.StudyQuestionDetailPresenter;
import com.ixlavia.study.mvp.studyquestion.StudyQuestionDetailView;
import com.ixlavia.study.widget.StudyQuestionCommentDialog;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 问答详情
 */
public class StudyQuestionDetailActivity extends MvpActivity<StudyQuestionDetailPresenter> implements StudyQuestionDetailView {

    /**
     * These fields are assigned in initFindViewByID and are null until it runs.
     */
    LinearLayout backLayout;
    TextView title, txtSubjectTitle, txtContent, txtRealName, txtTime, txtReplyCount;
    RecyclerView recyclerView;

    private StudyQuestionDetailAdapter adapter;
    /**
     * This stays null when the extra is absent. In that case the header is not filled and no
     * replies are requested.
     */
    private StudyQuestionMapBean uqBean;
    private StudyQuestionCommentDialog commentDialog;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_question_detail);
        // Must run before initOnClick and getData, because both dereference the view fields.
        initFindViewByID();
        initOnClick();
        StatusBarUtil.setColor(this,Color.parseColor("#3392ff"),0);//设置状态栏颜色
        getData();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        txtSubjectTitle = (TextView) findViewById(R.id.txt_subject_title);
        txtContent = (TextView) findViewById(R.id.txt_content);
        txtRealName = (TextView) findViewById(R.id.txt_real_name);
        txtTime = (TextView) findViewById(R.id.txt_time);
        txtReplyCount = (TextView) findViewById(R.id.txt_reply_count);
        recyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getData() {
        title.setText("答疑详情");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        // ARGB value: fully opaque light grey.
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new StudyQuestionDetailAdapter();
        recyclerView.setAdapter(adapter);
        // 取消默认的change动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A new dialog is built on each tap. It gets the tapped reply's subject id and id,
                // the current user id and the presenter, so the submission goes through the same
                // presenter that reports back to this view.
                commentDialog = new StudyQuestionCommentDialog(getContext(), R.style.WaitDialog, adapter.getItem(position).getSubject_id(), adapter.getItem(position).getId(), StudyConstant.userId, mvpPresenter);
                commentDialog.setCanceledOnTouchOutside(false);
                commentDialog.show();
            }
        });

        // getExtras is null when the intent has no extras; getParcelable returns null when the key
        // is missing.
        if (getIntent().getExtras() != null) {
            uqBean = getIntent().getExtras().getParcelable("userQuestionBean");
        }

        if (uqBean != null) {
            initData();
            // The reply list arrives later through getReplyDone.
            mvpPresenter.getReplay(uqBean.getSUBJECT_ID());
        }
    }

    /**
     * Each field is set only when its value is non-empty, so missing values leave the layout's own
     * text in place. The content is rendered as rich text rather than plain text.
     */
    private void initData() {
        if (!TextUtils.isEmpty(uqBean.getSUBJECT_TITLE())) {
            txtSubjectTitle.setText(uqBean.getSUBJECT_TITLE());
        }
        if (!TextUtils.isEmpty(uqBean.getSUBJECT_CONTENT())) {
            RichText.from(uqBean.getSUBJECT_CONTENT()).into(txtContent);
        }
        if (!TextUtils.isEmpty(uqBean.getREALNAME())) {
            txtRealName.setText(uqBean.getREALNAME());
        }
        if (!TextUtils.isEmpty(uqBean.getCREATED_DT())) {
            txtTime.setText(uqBean.getCREATED_DT());
        }
        if (!TextUtils.isEmpty(uqBean.getREPLY_COUNT())) {
            txtReplyCount.setText(uqBean.getREPLY_COUNT());
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily on the first call and reused afterwards.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checking isShowing makes a hide without a matching show harmless.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyQuestionDetailPresenter createPresenter() {
        return new StudyQuestionDetailPresenter(this);
    }

    @Override
    public void getReplyDone(List<StudyQuestionReplyBean> rlist) {
        // Replaces the whole list rather than appending.
        adapter.setNewData(rlist);
    }

    @Override
    public void replyQuestionDone(boolean done) {
        // The keyboard is hidden and the dialog closed on both success and failure. Only a
        // successful reply reloads the list so that the new reply appears.
        hideSoftInput();

        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }

        if(done){
            mvpPresenter.getReplay(uqBean.getSUBJECT_ID());
        }
    }
}
