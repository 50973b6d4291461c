/*
 * Fetches one information item's detail by its id and passes the parsed bean to the view.
 * loadDetail sends the id with a fixed app id as URL-encoded JSON. It shows loading while the
 * request runs and forwards request errors to the view.
 */
package com.ee.jjcloud.mvp.infomationdetail;

import com.ee.jjcloud.bean.JJCloudInfoDetailBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudInfoDetailPresenter extends JJCloudBasePresenter<JJCloudInfoDetailView> {
    public JJCloudInfoDetailPresenter(JJCloudInfoDetailView view) {
        attachView(view);
    }

    /**
     * markId is sent as BUL_ID, and the view gets loadDetailSuccess only when the reply both
     * decodes and parses.
     */
    public void loadDetail(String markId) {
        Map<String, Object> params = new HashMap<>();
        params.put("BUL_ID",markId);
        params.put("APP_ID","APP007");
        JSONObject jsonObject = new JSONObject(params);
        String data = jsonObject.toString();
        String urlDataParams = "";
        try {
            urlDataParams = URLEncoder.encode(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadInfoDetail(urlDataParams),
                new ApiCallback<String>() {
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
                        // Unlike the information list, this path does no empty check before
                        // decoding. Any decode or parse failure is only printed, so the view
                        // receives neither a success nor a failure call.
                        try {
                            String decodeUrl;
                            decodeUrl = java.net.URLDecoder.decode(model, "utf-8");
                            Gson gson = new Gson();
                            JJCloudInfoDetailBean infoDetailBean = gson.fromJson(decodeUrl,
                                    JJCloudInfoDetailBean.class);
                            mvpView.loadDetailSuccess(infoDetailBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
