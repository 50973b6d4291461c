/*
 * Loads the information screen's banner ads and its paged information list. Both methods build a
 * JSON parameter object with a fixed app id, URL-encode it as UTF-8 and send it. Each then
 * URL-decodes the reply and maps it with Gson onto a bean that is handed to the view. loadInfo
 * shows and hides the view's loading state and reports server errors. loadBanner has empty begin,
 * end and error callbacks, so banner failures reach the view only through the encode and parse
 * paths.
 */
package com.ee.jjcloud.mvp.infomation;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudBannerBean;
import com.ee.jjcloud.bean.JJCloudInfoIndexBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudInfoPresenter extends JJCloudBasePresenter<JJCloudInfoView> {

    public JJCloudInfoPresenter(JJCloudInfoView view) {
        attachView(view);
    }

    public void loadBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("AD_CODE", "MOBILE_ANDROID_AD");
        params.put("APP_ID", "APP007");
        JSONObject jsonObject = new JSONObject(params);
        String data = jsonObject.toString();
        String urlDataParams = "";
        try {
            urlDataParams = URLEncoder.encode(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // An encoding failure here is reported to the view with the fixed busy message, and
            // the request is still sent afterwards.
            mvpView.getDataFail("系统繁忙，请稍后再试...");

        }
        addSubscription(apiStores.loadBanner(urlDataParams),
                new ApiCallback<String>() {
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
                        try {
                            // A null or empty reply is ignored: neither bannerSuccess nor
                            // getDataFail is called.
                            if (!TextUtils.isEmpty(model)) {
                                String decodeUrl;
                                decodeUrl = java.net.URLDecoder.decode(model, "utf-8");
                                Gson gson = new Gson();
                                JJCloudBannerBean bannerBean = gson.fromJson(decodeUrl, JJCloudBannerBean.class);
                                mvpView.bannerSuccess(bannerBean);
                            }
                        } catch (Exception e) {
                            // Any decode or Gson parse error becomes the same fixed busy message,
                            // not the exception text.
                            mvpView.getDataFail("系统繁忙，请稍后再试...");
                        }

                    }
                });
    }

    /**
     * page is sent unchanged as the string value of CURRENT_PAGE, and no page size goes with it.
     */
    public void loadInfo(String id, String page) {
        Map<String, Object> params = new HashMap<>();
        params.put("USER_ID", id);
        params.put("CURRENT_PAGE", page);
        params.put("APP_ID", "APP007");
        JSONObject jsonObject = new JSONObject(params);
        String data = jsonObject.toString();
        String urlDataParams = "";
        try {
            urlDataParams = URLEncoder.encode(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadInfoIndex(urlDataParams),
                new ApiCallback<String>() {
                    @Override
                    public void onBegin() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(String model) {
                        try {
                            // As with the banner, an empty reply gives the view neither a success
                            // nor a failure call.
                            if (!TextUtils.isEmpty(model)) {
                                String decodeUrl;
                                decodeUrl = java.net.URLDecoder.decode(model, "utf-8");
                                Gson gson = new Gson();
                                JJCloudInfoIndexBean infoIndexBean = gson.fromJson(decodeUrl, JJCloudInfoIndexBean.class);
                                mvpView.infoSuccess(infoIndexBean);
                            }
                        } catch (Exception e) {
                            mvpView.getDataFail("系统繁忙，请稍后再试...");
                        }

                    }

                    @Override
                    public void onWrong(String msg) {

                        // Request errors pass the callback's own message through, while parse
                        // errors use the fixed busy message.
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onEnd() {
                        mvpView.hideLoading();
                    }
                });
    }
}
