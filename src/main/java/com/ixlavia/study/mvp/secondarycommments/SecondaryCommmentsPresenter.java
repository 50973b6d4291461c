/*
 * Fetches the current user's main posts in one activity and sends them to the attached view. The
 * request carries the paging JSON body, the activity and user ids, a minute-based timestamp and an
 * MD5 sign. Status 0 reaches getMyMainCommentListBeanDone; another status or a transport error
 * reaches getDataFail.
 */
package com.ixlavia.study.mvp.secondarycommments;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetMyMainCommentListBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecondaryCommmentsPresenter extends StudyBasePresenter<SecondaryCommmentsView> {

    public SecondaryCommmentsPresenter(SecondaryCommmentsView view) {
        attachView(view);
    }

    /**
     * 当前用户在一个活动里的主贴，pageJson 为分页条件（PageBean）
     */
    public void getMyLayerCommentList(String pageJson, String actId) {
        // Milliseconds divided by 1000 and then by 60: 3,600,000 ms gives "60", the minute count
        // the sign is built on.
        String time0 = String.valueOf(new Date().getTime() / 1000 / 60);
        // Hex MD5 of the key and secret strings followed by time0; a different minute gives a
        // different sign.
        String sign = Md5Tool.hex_md5("YOUR_APP_KEYYOUR_APP_SECRET" + time0);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), pageJson);
        addSubscription(apiStores.getMyMainCommentList(requestBody, actId, StudyConstant.userId, time0, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<GetMyMainCommentListBean>() {
            @Override
            public void onSuccess(GetMyMainCommentListBean model) {
                // A null model or a detached view is ignored, so the page just gets no answer.
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.getMyMainCommentListBeanDone(model);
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
