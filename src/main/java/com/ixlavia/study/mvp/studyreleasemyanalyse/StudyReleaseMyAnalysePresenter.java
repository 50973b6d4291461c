/*
 * Publishes a user's case analysis with a title and content. releaseMyAnalyse combines the shared
 * course, class, user and request-type values from StudyConstant with the ids the caller passes.
 * It URL-encodes the title and content as UTF-8 and sends them through addSubscription; a
 * non-empty reply counts as released.
 */
package com.ixlavia.study.mvp.studyreleasemyanalyse;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StudyReleaseMyAnalysePresenter extends StudyBasePresenter<StudyReleaseMyAnalyseView> {
    public StudyReleaseMyAnalysePresenter(StudyReleaseMyAnalyseView mvpView) {
        attachView(mvpView);
    }

    public void releaseMyAnalyse(String actId, String taskId, String typeId, String caseId, String title
            , String content) {
        addSubscription(apiStores.releaseMyCaseAnalyse(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,
                StudyConstant.courseId, taskId, actId, typeId, caseId, encode(title), encode(content), StudyConstant.reqType), new ApiCallback<String>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String response) {
                if (mvpView != null) {
                    // Only emptiness is tested: any non-empty text, whatever it says, triggers
                    // releaseSuccess, while a null or empty reply triggers releaseFail.
                    if (!TextUtils.isEmpty(response)) {
                        mvpView.releaseSuccess();
                    } else {
                        mvpView.releaseFail();
                    }
                }
            }

            @Override
            public void onWrong(String errorMsg) {
                if (mvpView != null) mvpView.getDataFail(errorMsg);
            }
        });
    }

    /**
     * utf-8编码
     */
    private String encode(String content) {
        try {
            // Form encoding turns a space into + and other characters outside letters, digits and
            // . - * _ into %XX escapes, so "a b" becomes "a+b". If the charset is rejected, the
            // text is returned unchanged.
            content = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return content;
    }
}
