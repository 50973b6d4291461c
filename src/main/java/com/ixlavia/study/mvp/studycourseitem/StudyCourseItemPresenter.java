/*
 * Fetches class activity info, the attendance info list and class state for the current class,
 * each signed with a minute-based check string. All three methods share one shape. Each builds a
 * timestamp, hashes it with the key and token, and sends the request with ids from StudyConstant,
 * wrapped in the view's loading indicator. A reply counts as success only when its status is 0,
 * and any other status goes to getDataFail with the server's message.
 */
package com.ixlavia.study.mvp.studycourseitem;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.HaveClassBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class StudyCourseItemPresenter extends StudyBasePresenter<StudyCourseItemView> {
    public StudyCourseItemPresenter(StudyCourseItemView mvpView) {
        attachView(mvpView);
    }

    public void classActivityInfo(){
        // cdate is whole minutes since the epoch. A getTime() of 150000 ms becomes 150 seconds,
        // then 2 minutes after integer division, and is sent as "2".
        String cdate = String.valueOf(new Date().getTime() / 1000 / 60);
        // The check string is the hex MD5 of key, token and cdate joined in that order. The same
        // three values are also sent as separate parameters, so changing the order or the minute
        // granularity changes the hash.
        String checkStr = Md5Tool.hex_md5("YOUR_UPDATE_KEY" + "YOUR_TOKEN" + cdate);
        addSubscription(apiStores.classActivityInfo(StudyConstant.classId, StudyConstant.userId, cdate, "YOUR_UPDATE_KEY", "YOUR_TOKEN", StudyConstant.appId, checkStr), new ApiCallback<ClassActivityInfoBean>() {
            @Override
            public void onBegin() {
                // Loading is shown before the request and hidden in onEnd. All three methods do
                // this, so each call toggles the same indicator.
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
            public void onSuccess(ClassActivityInfoBean model) {
                // A null view or null model ends the callback with no call. Status 0 is success,
                // and any other status, for example 1, is reported as a failure with the model's
                // own message even though the request itself completed.
                if (null != mvpView) {
                    if (null != model) {
                        if (model.getStatus() == 0) {
                            mvpView.classActivityInfoDone(model);
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }
                }
            }

            // Request failures arrive here with their own message and share getDataFail with the
            // non-zero status path, so the view cannot tell the two apart.
            @Override
            public void onWrong(String msg) {
                if (null != mvpView) {
                    mvpView.getDataFail(msg);
                }
            }
        });
    }

    /**
     * Same signing and status handling as classActivityInfo, for the attendance info list. cdate
     * is recomputed on each call, so every request carries its current minute.
     */
    public void getAllAttAttinfoList(){
        String cdate = String.valueOf(new Date().getTime() / 1000 / 60);
        String checkStr = Md5Tool.hex_md5("YOUR_UPDATE_KEY" + "YOUR_TOKEN" + cdate);
        addSubscription(apiStores.getAllAttAttinfoList(StudyConstant.classId, StudyConstant.userId, cdate, "YOUR_UPDATE_KEY", "YOUR_TOKEN", StudyConstant.appId, checkStr), new ApiCallback<GetAllAttAttinfoListBean>() {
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
            public void onSuccess(GetAllAttAttinfoListBean model) {
                if (null != mvpView) {
                    if (null != model) {
                        if (model.getStatus() == 0) {
                            mvpView.getAllAttAttinfoListBeanDone(model);
                        } else {
                            mvpView.getDataFail(model.getMessage());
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

    /**
     * Same pattern again, but this request sends the class id without the user id.
     */
    public void haveClass(){
        String cdate = String.valueOf(new Date().getTime() / 1000 / 60);
        String checkStr = Md5Tool.hex_md5("YOUR_UPDATE_KEY" + "YOUR_TOKEN" + cdate);
        addSubscription(apiStores.haveClass(StudyConstant.classId, cdate, "YOUR_UPDATE_KEY", "YOUR_TOKEN", StudyConstant.appId, checkStr), new ApiCallback<HaveClassBean>() {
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
            public void onSuccess(HaveClassBean model) {
                if (null != mvpView) {
                    if (null != model) {
                        if (model.getStatus() == 0) {
                            mvpView.haveClassBeanDone(model);
                        } else {
                            mvpView.getDataFail(model.getMessage());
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
