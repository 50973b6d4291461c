/*
 * Issues three signed requests for the video screen: fetching a course's video info, fetching
 * player parameters for a media id, and uploading watch time. Each call signs with the current
 * minute, subscribes through addSubscription, and drives the attached StudyVideoView. Loading is
 * shown on begin and hidden on end, failures and non-zero statuses go to getDataFail, and
 * zero-status results go to the matching done callback. Every callback checks mvpView for null, so
 * nothing is delivered when no view is set.
 */
package com.ixlavia.study.activitys.video.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.video.json.UpdateMongoVideoTimeJson;
import com.ixlavia.study.bean.GetPlayerParamByMediaIdBean;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * MVP接口
 */
public class StudyVideoPresenter extends StudyBasePresenter<StudyVideoView> {
    /**
     * The view is attached at construction, so callbacks can reach it from the first request.
     */
    public StudyVideoPresenter(StudyVideoView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取课程信息
     */
    public void getVideoInfo(String actId, String activityId) {
        //实时获取当前时间并拼接字符串
        String date = String.valueOf((new Date().getTime() / 1000 / 60));
        // Epoch milliseconds are divided down to whole minutes, e.g. 1,700,000,000,000 ms gives
        // 28333333. The sign is the MD5 hex of the fixed key and secret strings followed by that
        // minute, so it changes once a minute, and the same minute string is sent with the
        // request.
        String token = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + date;
        String sign = Md5Tool.hex_md5(token);

        // groupId and userId are read from StudyConstant at call time rather than taken from the
        // caller.
        Map<String, String> params = new HashMap<>();
        params.put("actId", actId);
        params.put("activityId", activityId);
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
                // A null model is ignored; status 0 means success, and any other status sends the
                // server message to getDataFail.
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


    public void getPlayerParamByMediaId(String mediaId) {
        //实时获取当前时间并拼接字符串
        String date = String.valueOf((new Date().getTime() / 1000 / 60));
        String token = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + date;
        String sign = Md5Tool.hex_md5(token);
        // The media id goes as a request argument rather than a JSON body; the signing and
        // callbacks match getVideoInfo.
        addSubscription(apiStores.getPlayerParamByMediaId(mediaId, date, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<GetPlayerParamByMediaIdBean>() {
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
            public void onSuccess(GetPlayerParamByMediaIdBean model) {
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.getPlayerParamByMediaId(model);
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


    /**
     * 上传视频观看时间
     */
    public void updateMongoVideoTime(String videoId, int videoUserTime, int videoTime, String activityId, String researchId) {
        //实时获取当前时间并拼接字符串
        String date = String.valueOf((new Date().getTime() / 1000 / 60));
        String token = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + date;
        String sign = Md5Tool.hex_md5(token);
        // Group and user ids are again taken from StudyConstant; the body is this object
        // serialized by Gson.
        UpdateMongoVideoTimeJson updateMongoVideoTimeJson = new UpdateMongoVideoTimeJson(videoId, StudyConstant.classId, StudyConstant.userId, videoUserTime, videoTime, activityId, researchId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(updateMongoVideoTimeJson));

        addSubscription(apiStores.updateMongoVideoTime(body, date, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<String>() {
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

            // A successful upload reaches the view only through the loading callbacks; the
            // response string is not passed on.
            @Override
            public void onSuccess(String model) {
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
