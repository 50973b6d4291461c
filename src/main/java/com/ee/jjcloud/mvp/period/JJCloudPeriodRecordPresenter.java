/*
 * Loads a teacher's period record for one term. loadData builds a JSON object from the teacher id,
 * the term code, an IOS_FLAG of N and a fixed APP_ID. It URL-encodes that JSON as UTF-8 and passes
 * it to apiStores.loadMyTerm. The reply is URL-decoded, parsed with Gson into
 * JJCloudMyTermGsonBean and delivered through loadSuccess, while loading and failure states go to
 * the same view.
 */
package com.ee.jjcloud.mvp.period;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudMyTermGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudPeriodRecordPresenter extends JJCloudBasePresenter<JJCloudPeriodRecordView> {

    public JJCloudPeriodRecordPresenter(JJCloudPeriodRecordView jjCloudPeriodRecordView){
        attachView(jjCloudPeriodRecordView);
    }


    public void loadData(String teacher_id, String term_code){
        Map<String , String> map = new HashMap<>();
        map.put("TEACHER_ID", teacher_id);
        map.put("TERM_CODE", term_code);
        map.put("IOS_FLAG","N");
        map.put("APP_ID","APP007");

        // A JSONObject built from a Map uses the map's keys as field names, so the request carries
        // TEACHER_ID, TERM_CODE, IOS_FLAG and APP_ID.
        JSONObject json = new JSONObject(map);
        String encodeObj = "";
        try {
            encodeObj = URLEncoder.encode(json.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadMyTerm(encodeObj), new ApiCallback<String>() {

            @Override
            public void onBegin() {
                mvpView.showLoading();

            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }

            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(String model) {
                // TextUtils.isEmpty rejects both a null reply and an empty one, whereas the other
                // presenters check only for null.
                if(!TextUtils.isEmpty(model)){
                    String decodeStr = null;
                    try {
                        decodeStr = URLDecoder.decode(model, "utf-8");
                        JJCloudMyTermGsonBean trainDetailsBean = new Gson().fromJson(decodeStr, JJCloudMyTermGsonBean.class);
                        mvpView.loadSuccess(trainDetailsBean);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
