/*
 * Fetches a course's video info for the result screen with the same signed request as
 * StudyVideoPresenter.getVideoInfo. The current epoch minute plus fixed key and secret strings are
 * MD5-signed, the ids go in a JSON body, and the outcome reaches StudyVideoResultView. Loading is
 * shown on begin and hidden on end; failures and non-zero statuses go to getDataFail, and status 0
 * goes to getVideoInfoDone.
 */
package com.ixlavia.study.activitys.video.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * MVP接口
 */
public class StudyVideoResultPresenter extends StudyBasePresenter<StudyVideoResultView> {
    public StudyVideoResultPresenter(StudyVideoResultView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取课程信息
     */
    public void getVideoInfo(String actId, String activityId) {
        //实时获取当前时间并拼接字符串
        String date = String.valueOf((new Date().getTime() / 1000 / 60));
        // The minute string is computed once and used for both the sign and the request, so the
        // two always share one minute value.
        String token = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + date;
        String sign = Md5Tool.hex_md5(token);

        Map<String, String> params = new HashMap<>();
        params.put("actId", actId);
        params.put("activityId", activityId);
        // groupId and userId are read from StudyConstant when the call is made.
        params.put("groupId", StudyConstant.classId);
        params.put("userId", StudyConstant.userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString());

        addSubscription(apiStores.getVideoInfo2(body, date, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<GetVideoInfoBean>() {
            @Override
            public void onEnd() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onSuccess(GetVideoInfoBean model) {
                // Callbacks with no attached view or a null model do nothing.
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.getVideoInfoDone(model);
                    } else {
                        mvpView.getDataFail(model.getMessage());
                    }
                }
            }

            @Override
            public void onBegin() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }
        });
    }
}
