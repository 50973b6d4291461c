/*
 * Fetches class activity info for the current class and user and passes it to a StudySectionView.
 * classActivityInfo builds the same minute-based time and MD5 sign as LearningSituationPresenter.
 * Unlike that presenter, it sends classId and userId as call arguments instead of a JSON body. The
 * callback toggles loading and routes the data or the failure message to the view.
 */
package com.ixlavia.study.activitys.study.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class StudySectionPresenter extends StudyBasePresenter<StudySectionView> {
    public StudySectionPresenter(StudySectionView mvpView) {
        attachView(mvpView);
    }

    public void classActivityInfo(){
        // Whole minutes since the epoch; sign hashes the two literals followed by this value.
        String time = String.valueOf((new Date().getTime() / 1000) / 60);
        //获取sign
        String sign = Md5Tool.hex_md5("YOUR_SYSTEM_ID" + "YOUR_APP_KEY" + time);
        addSubscription(apiStores.classActivityInfo(StudyConstant.classId,StudyConstant.userId,time,"YOUR_SYSTEM_ID","YOUR_APP_KEY",StudyConstant.appId,sign), new ApiCallback<ClassActivityInfoBean>() {
            @Override
            public void onEnd() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onWrong(String message) {
                if (mvpView != null) {
                    mvpView.getDataFail(message);
                }
            }

            @Override
            public void onSuccess(ClassActivityInfoBean model) {
                // Status 0 delivers the model, and any other status shows its message through
                // getDataFail. A null model is ignored.
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.classActivityInfoDone(model);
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
