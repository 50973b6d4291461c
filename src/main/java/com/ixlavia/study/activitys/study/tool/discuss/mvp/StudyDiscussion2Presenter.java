/*
 * Sends a new main post, or fetches an activity by id, each as a JSON body to its own endpoint,
 * and reports results to a StudyDiscussion2View. Both methods build the same minute-based
 * timestamp and MD5 sign from the fixed credential strings, then subscribe through
 * addSubscription. A status 0 response goes to the matching done method. Any other status passes
 * its message, and a request error its text, to getDataFail. Results are dropped when mvpView is
 * null.
 */
package com.ixlavia.study.activitys.study.tool.discuss.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.SaveMainCommentBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudyDiscussion2Presenter extends StudyBasePresenter<StudyDiscussion2View> {

    public StudyDiscussion2Presenter(StudyDiscussion2View view) {
        attachView(view);
    }


    public void saveMainComment(String saveMainCommentjson) {
        String time0 = String.valueOf(new Date().getTime() / 1000 / 60);
        String tocken = "YOUR_APP_KEYYOUR_APP_SECRET" + time0;
        // The sign is the hex MD5 of the two credential strings followed by time0, so one computed
        // within the same minute gives the same value.
        String sign = Md5Tool.hex_md5(tocken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), saveMainCommentjson);
        // Uses the same credentials and appId as getStudyActById; only the endpoint and the result
        // type differ.
        addSubscription(apiStores.saveMainComment(requestBody, time0, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<SaveMainCommentBean>() {
            @Override
            public void onSuccess(SaveMainCommentBean model) {

                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.saveMainCommentDone(model);
                    } else {
                        mvpView.getDataFail(model.getMessage());
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }

            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void getStudyActById(String getStudyActByIdjson) {
        // Built the same way as in saveMainComment; the minute the request is signed in is also
        // the value sent in time0.
        String time0 = String.valueOf(new Date().getTime() / 1000 / 60);
        String tocken = "YOUR_APP_KEYYOUR_APP_SECRET" + time0;
        String sign = Md5Tool.hex_md5(tocken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), getStudyActByIdjson);
        addSubscription(apiStores.getStudyActById(requestBody, time0, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<GetStudyActByIdBean>() {
            @Override
            public void onSuccess(GetStudyActByIdBean model) {

                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.getStudyActByIdDone(model);
                    } else {
                        mvpView.getDataFail(model.getMessage());
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }

            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });
    }


}
