/*
 * Fetches one activity's details. getStudyActById posts the caller's JSON as the body, signs it
 * with a minute timestamp, and wraps the call in showLoading and hideLoading. Status 0 delivers
 * the bean to getStudyActByIdDone, while other statuses and network failures go to getDataFail
 * with their message.
 */
package com.ixlavia.study.activitys.read.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 阅读活动：按活动id获取活动信息（阅读材料的地址）
 */
public class HtmlReadPresenter extends StudyBasePresenter<HtmlReadView> {

    public HtmlReadPresenter(HtmlReadView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取活动信息，参数为 GetStudyActByIdjson 的 json
     */
    public void getStudyActById(String getStudyActByIdjson) {
        // 以分钟为单位的时间戳，签名为 md5(appKey + appSecret + time)
        String time = String.valueOf(new Date().getTime() / 1000 / 60);
        // The time string that is sent is the same one folded into the sign, so both describe the
        // same minute.
        String sign = Md5Tool.hex_md5("YOUR_APP_KEY" + "YOUR_APP_SECRET" + time);
        // Sent without a charset parameter, unlike the examination submit body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), getStudyActByIdjson);
        addSubscription(apiStores.getStudyActById(requestBody, time, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<GetStudyActByIdBean>() {
            @Override
            public void onBegin() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(GetStudyActByIdBean model) {
                // A null body or a detached view gets no result callback, but onEnd still hides
                // the loading indicator.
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
            public void onEnd() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
