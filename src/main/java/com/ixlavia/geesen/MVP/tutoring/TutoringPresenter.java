/*
 * Requests one page of the tutor live list and forwards each stage to the attached view: loading
 * on begin, then the list or an error message, and loading hidden at the end.
 */
package com.ixlavia.geesen.MVP.tutoring;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.MVP.GeesenBasePresenter;
import com.ixlavia.geesen.bean.BeanLiveList;

public class TutoringPresenter  extends GeesenBasePresenter<TutoringView> {


    public TutoringPresenter(TutoringView iNewInformationView) {
        attachView(iNewInformationView);
    }



    public void getLiveData(String termCourseId, String classId, String userId, String type,String currentpage,String pageCount){
        // QUERYTYPE is fixed to onlinelive and FROM_DYNA to LiveConstant.reqType; the caller's
        // type becomes CHILD_QUERYTYPE, and the page strings pass through as CURRENTPAGE and
        // NOMALCOUNT.
        addSubscription(apiStores.addListData(termCourseId,classId,userId,type,"onlinelive", LiveConstant.reqType,currentpage,pageCount), new ApiCallback<BeanLiveList>() {
            @Override
            public void onBegin() {
                // The null check drops callbacks once no view is attached.
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(BeanLiveList statistical) {
                if (mvpView != null) {
                    mvpView.initLiveData(statistical);
                }
            }

            @Override
            public void onWrong(String errorMsg) {
                if (mvpView != null) {
                    mvpView.getDataFail(errorMsg);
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
