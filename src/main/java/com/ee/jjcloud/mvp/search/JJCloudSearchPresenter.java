/*
 * Runs a search against an endpoint the caller chooses. search URL-encodes the caller's parameter
 * map as JSON and passes it, with the url and value arguments, to apiStores.search. The reply is
 * URL-decoded and handed to searchSuccess as a raw string, leaving any parsing to the view. No
 * loading or error callbacks reach the view.
 */
package com.ee.jjcloud.mvp.search;

import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudSearchPresenter extends JJCloudBasePresenter<JJCloudSearchView> {
    public JJCloudSearchPresenter(JJCloudSearchView jjCloudSearchView){
        attachView(jjCloudSearchView);
    }


    /**
     * The map is serialized as it is, so its keys become the JSON field names the endpoint
     * receives.
     */
    public void search(String url, String value, Map<String,String> map){
        JSONObject jsonObject = new JSONObject(map);
        String encodeObj = "";
        try {
            encodeObj = URLEncoder.encode(jsonObject.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.search(url, value, encodeObj), new ApiCallback<String>() {

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onWrong(String msg) {

            }

            @Override
            public void onSuccess(String model) {
                if(model != null){
                    String decodeStr = null;
                    try {
                        decodeStr = URLDecoder.decode(model, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    mvpView.searchSuccess(decodeStr);
                }
            }
        });
    }
}
