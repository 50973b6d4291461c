/*
 * Requests the counts of course activities and student work for the current user and class, and
 * hands the result to a LearningSituationView. getStuActAndStuWorkResults signs the request with
 * an MD5 hash over the current minute and sends the ids as a JSON body. Its callback shows loading
 * on begin and hides it on end, and routes the data or an error message to the view.
 */
package com.ixlavia.study.activitys.study.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.study.json.GetStuActAndStuWorkResultsJson;
import com.ixlavia.study.bean.GetStuActAndStuWorkResultsBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LearningSituationPresenter extends StudyBasePresenter<LearningSituationView> {
    /**
     * Attaches the view at construction, so the callbacks can reach it through mvpView.
     */
    public LearningSituationPresenter(LearningSituationView mvpView) {
        attachView(mvpView);
    }

    //获取课程活动的各项计数
    public void getStuActAndStuWorkResults() {

        // Time in whole minutes since the epoch. For example, 90,000 ms gives 90 s, and integer
        // division by 60 gives "1". The same string is hashed into sign and sent with the request.
        String time = String.valueOf((new Date().getTime() / 1000) / 60);
        //获取sign
        String sign = Md5Tool.hex_md5("YOUR_SYSTEM_ID" + "YOUR_APP_KEY" + time);
        //参数
        GetStuActAndStuWorkResultsJson jsonData = new GetStuActAndStuWorkResultsJson();
        jsonData.setUserId(StudyConstant.userId);
        jsonData.setGroupId(StudyConstant.classId);

        String json = new Gson().toJson(jsonData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        addSubscription(apiStores.getStuActAndStuWorkResults(body, time, "YOUR_SYSTEM_ID", "YOUR_APP_KEY", StudyConstant.appId, sign), new ApiCallback<GetStuActAndStuWorkResultsBean>() {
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
            public void onSuccess(GetStuActAndStuWorkResultsBean model) {
                // A null model or a null view makes success do nothing. Status 0 delivers the
                // data; any other status passes the server message to getDataFail.
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.getStuActAndStuWorkResultsDone(model);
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
