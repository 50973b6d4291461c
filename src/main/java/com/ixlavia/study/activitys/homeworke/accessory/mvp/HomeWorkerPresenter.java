/*
 * Fetches the attachment list for the current class and user and reports it to the attached view.
 * The request is signed with an MD5 hex digest and is registered through the base subscription
 * helper. That helper's callbacks drive the view's loading indicator and its success and failure
 * methods.
 */
package com.ixlavia.study.activitys.homeworke.accessory.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class HomeWorkerPresenter extends StudyBasePresenter<HomeWorkerView> {

    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public HomeWorkerPresenter(HomeWorkerView view) {
        attachView(view);
    }


    public void getAllAttAttinfoList() {
        // timestamp in minutes, signed together with key and secret
        String time = String.valueOf((new Date().getTime()/1000)/60);
        // time comes from integer division that drops seconds and milliseconds, so 125,000 ms
        // gives 125 s and then "2". Calls within the same minute therefore yield the same time and
        // the same sign. The one string is both hashed and sent, so the two values always agree.
        String sign = Md5Tool.hex_md5(APP_KEY+APP_SECRET+time);

        addSubscription(apiStores.getAllAttAttinfoList(StudyConstant.classId, StudyConstant.userId,time,APP_KEY,APP_SECRET,StudyConstant.appId,sign), new ApiCallback<GetAllAttAttinfoListBean>() {
            @Override
            public void onEnd() {
                if (mvpView!=null){
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView!=null){
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onSuccess(GetAllAttAttinfoListBean model) {
                // A null model is dropped without any view call. Only status 0 counts as success;
                // any other status sends the server message to getDataFail.
                if (mvpView!=null && model!=null){
                    if (model.getStatus()==0){
                        mvpView.getAllAttAttinfoListBeanDone(model);
                    }else {
                        mvpView.getDataFail(model.getMessage());
                    }

                }
            }

            @Override
            public void onBegin() {
                if (mvpView!=null){
                    mvpView.showLoading();
                }
            }
        });

    }
}
