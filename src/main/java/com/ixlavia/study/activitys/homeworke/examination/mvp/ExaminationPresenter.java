/*
 * Shared base of the examination presenters: getAllAttAttinfoList signs a request with a minute
 * timestamp and hands the homework list to any ExaminationView. Subclasses reuse the protected
 * key, secret and time() to sign their own requests the same way. Replies with status 0 go to
 * getAllAttAttinfoListBeanDone, while other statuses and network failures end in getDataFail.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

/**
 * Loads the class's homework list (the examination is one entry of it), signed like the other
 * studyService requests.
 */
public class ExaminationPresenter<V extends ExaminationView> extends StudyBasePresenter<V> {

    /**
     * Protected so that subclasses send and sign with the same pair.
     */
    protected static final String APP_KEY = "YOUR_APP_KEY";
    protected static final String APP_SECRET = "YOUR_APP_SECRET";

    public ExaminationPresenter(V view) {
        attachView(view);
    }

    /** Timestamp in minutes; the signature is md5(appKey + appSecret + time). */
    protected static String time() {
        // Milliseconds are divided down to whole minutes, so 150,000 ms gives 150 / 60 = 2, and
        // all calls within one minute share one value.
        return String.valueOf(new Date().getTime() / 1000 / 60);
    }

    public void getAllAttAttinfoList() {
        String time = time();
        String sign = Md5Tool.hex_md5(APP_KEY + APP_SECRET + time);
        // Class and user ids are read from StudyConstant when the call is made, so they must be
        // filled before this runs. The same time string goes into both the request and the sign.
        addSubscription(apiStores.getAllAttAttinfoList(StudyConstant.classId, StudyConstant.userId, time, APP_KEY, APP_SECRET, StudyConstant.appId, sign),
                new ApiCallback<GetAllAttAttinfoListBean>() {
                    @Override
                    public void onSuccess(GetAllAttAttinfoListBean model) {
                        // A detached view or a null body is dropped without any callback.
                        if (mvpView != null && model != null) {
                            if (model.getStatus() == 0) {
                                mvpView.getAllAttAttinfoListBeanDone(model);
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

                    // Neither callback touches the view, so no loading indicator is shown or
                    // hidden for this list.
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }
}
