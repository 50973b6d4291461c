/*
 * Holds three server calls for the share-resource screen: tutoring attachments for the current
 * course, the shared file list, and tutor information. Each call builds the same signature first:
 * the minutes since the epoch are joined to the key and secret strings and hashed with MD5. The
 * hash and the minute value go out with the request, so they match only within that minute. Each
 * callback sends a status-0 result to its own view method and any other status, or a transport
 * error, to getDataFail. A null model is dropped with no callback. Only techInfo turns the loading
 * dialog on and off.
 */
package com.ixlavia.study.activitys.study.tool.share_resource.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetAllAttachmentByResearchIdBean;
import com.ixlavia.study.bean.SharelistBean;
import com.ixlavia.study.bean.TechInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class StudyShareResourcePresenter extends StudyBasePresenter<StudyShareResourceView> {


    /**
     * The view is attached right away, so mvpView is set before any request starts.
     */
    public StudyShareResourcePresenter(StudyShareResourceView studyShareResourceView) {
        attachView(studyShareResourceView);
    }

    /**
     * 针对某门课程下所有辅导内容的获取
     */
    public void getAllAttachmentByResearchId() {
        // Milliseconds are divided down to whole minutes. For example, 120000 ms is 120 s, which
        // gives "2".
        String dataTime = String.valueOf(new Date().getTime() / 1000 / 60);//分钟
        String sig = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + dataTime;
        String signature = Md5Tool.hex_md5(sig);

        // Course and app IDs come from static StudyConstant fields, so they must be set before
        // this runs. The request is registered through addSubscription, which the base presenter
        // provides.
        addSubscription(apiStores.getAllAttachmentByResearchId(StudyConstant.termCourseId, dataTime,
                        "YOUR_APP_KEY","YOUR_APP_SECRET", StudyConstant.appId, signature),
                new ApiCallback<GetAllAttachmentByResearchIdBean>() {
                    @Override
                    public void onSuccess(GetAllAttachmentByResearchIdBean model) {

                        // Both checks guard the callback: a detached view or an empty body gets no
                        // callback at all.
                        if (mvpView != null && model != null) {
                            if (model.getStatus() == 0) {
                                mvpView.getAllAttachmentByResearchIdBeanDone(model);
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

    /**
     * 某课程下所有个人分享和历史分享的文件列表
     */
    public void sharelist(String techId, String projectId) {
        String dataTime = String.valueOf(new Date().getTime() / 1000 / 60);//分钟
        String sig = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + dataTime;
        String signature = Md5Tool.hex_md5(sig);

        addSubscription(apiStores.sharelist(StudyConstant.classId,StudyConstant.termCourseId,
                        techId, projectId,
                        dataTime, "YOUR_APP_KEY","YOUR_APP_SECRET", StudyConstant.appId, signature),
                new ApiCallback<SharelistBean>() {
                    @Override
                    public void onSuccess(SharelistBean model) {

                        if (mvpView != null && model != null) {
                            if (model.getStatus() == 0) {
                                // A status of 0 counts as success. Any other status sends the
                                // server's message to getDataFail.
                                mvpView.SharelistBeanDone(model);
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


    /**
     * 导师信息
     */
    public void techInfo() {
        // The signature is built the same way as in the other two calls, so a request signed late
        // in a minute uses that minute's value.
        String dataTime = String.valueOf(new Date().getTime() / 1000 / 60);//分钟
        String sig = "YOUR_APP_KEY" + "YOUR_APP_SECRET" + dataTime;
        String signature = Md5Tool.hex_md5(sig);

        addSubscription(apiStores.techInfo(StudyConstant.classId,
                        dataTime, "YOUR_APP_KEY","YOUR_APP_SECRET", StudyConstant.appId, signature),
                new ApiCallback<TechInfoBean>() {
                    @Override
                    public void onSuccess(TechInfoBean model) {
                        if (mvpView != null && model != null) {
                            if (model.getStatus() == 0) {
                                mvpView.techInfo(model);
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

                    // This is the only call in the class that shows the loading dialog.
                    // hideLoading in onEnd closes it.
                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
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
