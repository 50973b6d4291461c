/*
 * Requests the type-code list for one course layer and hands the parsed result to the attached
 * view. loadGongJu builds a small JSON request and URL-encodes it as the single argument of
 * apiStores.loadZiDian. The callback URL-decodes the reply, parses it with Gson and drives the
 * view's loading, result and failure methods.
 */
package com.ee.jjcloud.mvp.learnfragment;

import com.ee.jjcloud.bean.JJCloudTypeCodeGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudLearnPresenter extends JJCloudBasePresenter<JJCloudLearnView> {
    public JJCloudLearnPresenter(JJCloudLearnView view) {
        attachView(view);
    }

    public void loadGongJu(String crs_layer) {
        // HashMap gives no key order, so the field order in the JSON sent is not fixed.
        Map<String, String> map = new HashMap<>();
        map.put("APP_ID", "APP007");
        map.put("IOS_FLAG", "N");
        map.put("TYPE_CODE", crs_layer);
        String related = new JSONObject(map).toString();
        String password = "";
        try {
            // Encodes the whole JSON text as one form value, e.g. {"APP_ID":"APP007"} becomes
            // %7B%22APP_ID%22%3A%22APP007%22%7D.
            password = URLEncoder.encode(related, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadZiDian(password), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                // A null reply leads to neither loadShow nor getDataFail from this method.
                if (model != null) {
                    try {
                        String du_model = URLDecoder.decode(model, "utf-8");
                        Gson fm_gson = new Gson();
                        JJCloudTypeCodeGsonBean gsonBean = fm_gson.fromJson(du_model, JJCloudTypeCodeGsonBean.class);
                        mvpView.loadShow(gsonBean);
                    } catch (UnsupportedEncodingException e) {
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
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
}
