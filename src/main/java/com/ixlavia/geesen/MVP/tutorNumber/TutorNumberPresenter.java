/*
 * Fetches participant numbers for a live session and routes the request lifecycle to the attached
 * view: loading is shown on begin, the bean or the error message is delivered, and loading is
 * hidden at the end.
 */
package com.ixlavia.geesen.MVP.tutorNumber;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.MVP.GeesenBasePresenter;
import com.ixlavia.geesen.bean.BeanTutorNumber;

public class TutorNumberPresenter extends GeesenBasePresenter<TutorNumberView>{

   public TutorNumberPresenter(TutorNumberView iNewInformationView) {
       attachView(iNewInformationView);
   }

   public void getNumberData(String course_id,String class_id,String live_id){
       // LiveConstant.reqType is sent as FROM_DYNA, and live_id goes under ONLINETUTOR_ID.
       addSubscription(apiStores.addNumberData(course_id,class_id,live_id, LiveConstant.reqType), new ApiCallback<BeanTutorNumber>() {
           @Override
           public void onBegin() {
               // Each callback checks mvpView for null, so a response arriving after the view is
               // gone is dropped.
               if (mvpView != null) {
                   mvpView.showLoading();
               }
           }

           @Override
           public void onSuccess(BeanTutorNumber beanTutorNumber) {
               if (mvpView != null) {
                   mvpView.initNumber(beanTutorNumber);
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
