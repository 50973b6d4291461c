/*
 * Sends a reply to a main post as a JSON body to the saveLayerComment endpoint and reports the
 * outcome to the attached view. Each call signs the request with the current minute. A status 0
 * response then goes to SaveLayerCommentDone, and any other status or a request error goes to
 * getDataFail.
 */
package com.ixlavia.study.activitys.study.tool.discuss.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.SaveLayerCommentBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudyDiscussion2DetailedActivityPresenter extends StudyBasePresenter<StudyDiscussion2DetailedView> {

    public  StudyDiscussion2DetailedActivityPresenter(StudyDiscussion2DetailedView view) {
        attachView(view);
    }


    public void saveLayerComment(String saveLayerCommentjson) {
        // Minutes since the epoch by integer division: 125,000 ms gives 125 s and then 2. The same
        // value is sent as a parameter and hashed into sign.
        String time0 = String.valueOf(new Date().getTime() / 1000 / 60);
        String tocken = "YOUR_APP_KEYYOUR_APP_SECRET" + time0;
        String sign = Md5Tool.hex_md5(tocken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), saveLayerCommentjson);
        addSubscription(apiStores.saveLayerComment(requestBody, time0, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<SaveLayerCommentBean>() {
            @Override
            public void onSuccess(SaveLayerCommentBean model) {

                // When mvpView or the model is null the result is dropped, so the wait dialog is
                // not hidden in that case.
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.SaveLayerCommentDone(model);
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
