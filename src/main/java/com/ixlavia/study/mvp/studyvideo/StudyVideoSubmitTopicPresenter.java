/*
 * Posts a video answer as a JSON body and passes the server's verdict to the attached view.
 * vedioAnswerSubmit stamps each request with a minute-based time and an md5 signature over that
 * time, wraps the JSON, and subscribes through addSubscription. onBegin and onEnd show and hide
 * loading. A status of 0 goes to vedioAnswerSubmitDone, and any other status goes to getDataFail
 * with the server message.
 */
package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.VedioAnswerSubmitBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * describe: 视频提问
 */
public class StudyVideoSubmitTopicPresenter extends StudyBasePresenter<StudyVideoSubmitTopicView> {

    public StudyVideoSubmitTopicPresenter(StudyVideoSubmitTopicView mvpView) {
        attachView(mvpView);
    }

    /**
     * 提交答案
     **/

    public void vedioAnswerSubmit(String vedioAnswerSubmitjson) {

        // 以分钟为单位的时间戳，签名为 md5(appKey + appSecret + time)
        String time = String.valueOf(new Date().getTime() / 1000 / 60);
        // time is epoch milliseconds reduced to whole minutes: 1,700,000,000,000 ms gives
        // "28333333". So time, and with it sn, stays the same for every call within one minute.
        String sn = Md5Tool.hex_md5("YOUR_APP_KEY" + "YOUR_APP_SECRET" + time);

        // The caller's string is sent unchanged. The media type names no charset, so okhttp
        // encodes the body as UTF-8.
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), vedioAnswerSubmitjson);

        addSubscription(apiStores.vedioAnswerSubmit(json,time,"YOUR_APP_KEY","YOUR_APP_SECRET" ,StudyConstant.appId,sn), new ApiCallback<VedioAnswerSubmitBean>() {
            @Override
            public void onBegin() {
                if (null != mvpView) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onEnd() {
                if (null != mvpView) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onSuccess(VedioAnswerSubmitBean vedioAnswerSubmitBean) {
                if (null != mvpView) {
                    // A null body is ignored: the view gets neither a success nor a failure call,
                    // and only onEnd hides loading.
                    if(vedioAnswerSubmitBean != null){
                        if(vedioAnswerSubmitBean.getStatus() == 0){
                            mvpView.vedioAnswerSubmitDone(vedioAnswerSubmitBean);
                        }else {
                            mvpView.getDataFail(vedioAnswerSubmitBean.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (null != mvpView) {
                    mvpView.getDataFail(msg);
                }
            }
        });

    }

}
