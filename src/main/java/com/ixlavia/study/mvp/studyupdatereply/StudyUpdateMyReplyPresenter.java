/*
 * Sends an edit of an existing reply to the server and reports the result to the attached view.
 * updateReplyURL-encodes the new title and content, then calls apiStores.updateAnalysis with the
 * ids held in StudyConstant. The callbacks show loading around the request and toast the outcome.
 * They check mvpView for null before each view call, so a response with no view still toasts but
 * updates nothing.
 */
package com.ixlavia.study.mvp.studyupdatereply;

import android.widget.Toast;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyReleaseBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * describe: 更改回复
 */
public class StudyUpdateMyReplyPresenter extends StudyBasePresenter<StudyUpdateMyReplyView> {

    public StudyUpdateMyReplyPresenter(StudyUpdateMyReplyView mvpView) {
        attachView(mvpView);
    }

    /**
     * 标题和内容以 utf-8 URL 编码后提交
     */
    public void updateReply(String actId, String taskId, String actType, String replyId, String replyTitle, String replyContent) {

        // URLEncoder uses form encoding: "a b" becomes "a+b", and each non-ASCII character becomes
        // %XX escapes of its UTF-8 bytes. Every Java platform must support utf-8, so the catch is
        // not expected to run.
        try {
            replyTitle = URLEncoder.encode(replyTitle, "utf-8");
            replyContent = URLEncoder.encode(replyContent, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        addSubscription(apiStores.updateAnalysis(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,
                StudyConstant.courseId, taskId, actId, actId, StudyConstant.reqType, actType, replyId, replyTitle, replyContent), new ApiCallback<StudyReleaseBean>() {

            @Override
            public void onSuccess(StudyReleaseBean model) {
                // A null body counts as failure: it gets a short toast and no updateReplyDone
                // call.
                if (null != model) {
                    ToastTool.showToast("更新成功", Toast.LENGTH_LONG);
                    if (mvpView != null)
                        mvpView.updateReplyDone();
                } else {
                    ToastTool.showToast("更新失败，请重试", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onWrong(String msg) {
                // Unlike a null body, a request error gets no toast here; the message goes to the
                // view only.
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onEnd() {
                if (mvpView != null)
                    mvpView.hideLoading();
            }

            @Override
            public void onBegin() {
                if (mvpView != null)
                    mvpView.showLoading();
            }
        });

    }

}
