/*
 * Sends two requests for a training-record screen and hands the parsed replies to a
 * JJCloudTrainRecordView. Each request method turns its arguments into a JSON object string,
 * URL-encodes it as UTF-8 and passes it to an apiStores call through addSubscription. The reply
 * string is URL-decoded and Gson maps it onto a bean. loadTrain also drives the view's loading
 * indicator and failure message.
 */
package com.ee.jjcloud.mvp.trainrecord;

import android.util.Log;

import com.ee.jjcloud.bean.JJCloudTrainRecordGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudTrainRecordPresenter extends JJCloudBasePresenter<JJCloudTrainRecordView> {


    /**
     * The view is attached in the constructor, before either request method can run.
     */
    public JJCloudTrainRecordPresenter(JJCloudTrainRecordView view) {
        super();
        attachView(view);
    }


    /**
     * Every argument is sent under a key equal to its parameter name. The reply is parsed as
     * JJCloudTrainRecordGsonBean and passed to loadTrainRecordSuccess.
     */
    public void loadTrain(String TEACHER_ID, String APP_ID, String PROJECT_NAME, String PROJECT_CODE, String PROJECT_APP_YEARS
            , String PT_PROJECT_TYPE, String IOS_FLAG) {
        //创建请求体
        HashMap<String, String> map = new HashMap<>();
        map.put("TEACHER_ID", TEACHER_ID);
        map.put("APP_ID", APP_ID);
        map.put("PROJECT_NAME", PROJECT_NAME);
        map.put("PROJECT_CODE", PROJECT_CODE);
        map.put("PROJECT_APP_YEARS", PROJECT_APP_YEARS);
        map.put("PT_PROJECT_TYPE", PT_PROJECT_TYPE);
        map.put("IOS_FLAG", IOS_FLAG);
        JSONObject obj = new JSONObject(map);
        String body = obj.toString();
        String result = "";
        try {
            // Encoding escapes the JSON punctuation, so {"APP_ID":"A"} is sent as
            // %7B%22APP_ID%22%3A%22A%22%7D, and spaces become plus signs.
            result = URLEncoder.encode(body, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch does not run in practice; if it did, the
            // empty result would still be sent.
            e.printStackTrace();
        }
        addSubscription(apiStores.loadTarin(result), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                // A null reply reaches no view callback; only the onBegin and onEnd hooks touch
                // the loading indicator.
                if (model != null) {
                    try {
                        String resultStr = URLDecoder.decode(model, "utf-8");
                        JJCloudTrainRecordGsonBean bean = new Gson().fromJson(resultStr, JJCloudTrainRecordGsonBean.class);
                        mvpView.loadTrainRecordSuccess(bean);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Fetches the entries for the code term_codeKey from the same loadZiDian endpoint that
     * JJCloudTrainTypePresenter uses, and passes them to the view's loadZidian.
     */
    public void loadQIShu(String APP_ID, String IOS_FLAG, String term_codeKey) {

        //创建请求体
        HashMap<String, String> map = new HashMap<>();
        map.put("APP_ID", APP_ID);
        map.put("IOS_FLAG", IOS_FLAG);
        map.put("TYPE_CODE", term_codeKey);
        JSONObject obj = new JSONObject(map);
        String body = obj.toString();
        String result = "";
        try {
            result = URLEncoder.encode(body, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadZiDian(result), new ApiCallback<String>() {
            // Because the onBegin, onWrong and onEnd hooks are empty, this request neither shows a
            // loading indicator nor passes a failure message to the view.
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {


                if (model != null) {
                    try {
                        String resultStr = URLDecoder.decode(model, "utf-8");
                        Log.d("TAG", "===========" + resultStr);

                        JJCloudTrainTypeGsonBean typeGsonBean = new Gson().fromJson(resultStr, JJCloudTrainTypeGsonBean.class);
                        mvpView.loadZidian(typeGsonBean);
                    } catch (UnsupportedEncodingException e) {
                        // Unlike in loadTrain, a decoding failure here reports a fixed system-busy
                        // message to the view.
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
                    }
                }

            }

            @Override
            public void onWrong(String msg) {
            }

            @Override
            public void onEnd() {

            }
        });
    }


}
