/*
 * Requests one application result and hands it to the view. loadResult builds a JSON object from
 * its three arguments, URL-encodes it and posts it through the API's loadResult. It then
 * URL-decodes the response and parses it into JJCloudCheckResultGsonBean with Gson, showing the
 * loading indicator at begin and hiding it at end.
 */
package com.ee.jjcloud.mvp.checkresult;

import com.ee.jjcloud.bean.JJCloudCheckResultGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudCheckResultPresenter extends JJCloudBasePresenter<JJCloudCheckResultView> {

    public JJCloudCheckResultPresenter(JJCloudCheckResultView mvpView) {
        attachView(mvpView);
    }


    public void loadResult(String pseqId,String appId,String ios_flag){


        HashMap<String, String> map = new HashMap<>();
        map.put("P_SEQ_ID",pseqId);
        map.put("APP_ID",appId);
        map.put("IOS_FLAG",ios_flag);
        JSONObject json = new JSONObject(map);
        String params = json.toString();

        String encodeParamsStr = "";
        try {
            // E.g. P_SEQ_ID "12", APP_ID "A" and IOS_FLAG "N" give JSON like
            // {"P_SEQ_ID":"12",...}, which encodes to %7B%22P_SEQ_ID%22%3A%2212%22... Key order
            // follows the HashMap and is not fixed. UTF-8 is always supported, so the empty
            // fallback is not reached in practice.
            encodeParamsStr = URLEncoder.encode(params, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadResult(encodeParamsStr), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                // A null body leaves the view unchanged; neither a result nor an error is
                // reported.
                if(model==null){
                    return;
                }
                try {
                    // The body is itself URL-encoded JSON, so it is decoded before Gson parses it.
                    String decodetopen = URLDecoder.decode(model, "utf-8");
                    Gson gson = new Gson();
                    JJCloudCheckResultGsonBean cgb = gson.fromJson(decodetopen, JJCloudCheckResultGsonBean.class);
                    mvpView.loadCheckResult(cgb);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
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
