/*
 * Sends a user's contact details, optionally with a photo, and hands the parsed reply to a
 * JJCloudUpdateView. Both request methods build the same URL-encoded UTF-8 JSON body with a fixed
 * APP_ID and pass it through addSubscription, and updateHead adds the photo as a multipart part.
 * Their callbacks are the same: show loading, parse the reply into JJCloudUpdateInfoBean for
 * updateSuccess, report failures through getDataFail, then hide loading.
 */
package com.ee.jjcloud.mvp.updatepersonal;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudUpdateInfoBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class JJCLoudUpdateInfoPresenter extends JJCloudBasePresenter<JJCloudUpdateView> {


    public JJCLoudUpdateInfoPresenter(JJCloudUpdateView view) {
        super();
        attachView(view);
    }

    /**
     * photoPath is optional: when it is null or empty, filePart stays null and only the encoded
     * details go to apiStores.updateHead.
     */
    public void updateHead(String user_id, String mobilePhone, String mail, String corr_address, String photoPath) {
        //创建请求体
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        // In both request methods, APP_ID is fixed here instead of taken from a parameter.
        map.put("APP_ID", "APP007");
        map.put("MOBILE_PHONE", mobilePhone);
        map.put("EMAIL", mail);
        map.put("CORR_ADDRESS", corr_address);
        JSONObject obj = new JSONObject(map);
        String body = obj.toString();
        String result = "";
        try {
            result = URLEncoder.encode(body, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part filePart = null;
        if (!TextUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            RequestBody fileRQ = RequestBody.create(MediaType.parse("image/*"), file);
            // The part is sent under the form field name photoPath with the file's own name as its
            // filename, so /sdcard/a.jpg goes up as a.jpg.
            filePart = MultipartBody.Part.createFormData("photoPath", file.getName(), fileRQ);

        }


        addSubscription(apiStores.updateHead(result, filePart), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                //解码
                try {
                    String resultStr = URLDecoder.decode(model, "utf-8");
                    JJCloudUpdateInfoBean updateInfoBean = new Gson().fromJson(resultStr, JJCloudUpdateInfoBean.class);
                    mvpView.updateSuccess(updateInfoBean);
                } catch (Exception e) {
                    // Catching Exception also covers a null reply, which makes URLDecoder throw,
                    // and malformed JSON from Gson; either case shows a toast instead of calling
                    // the view.
                    ToastTool.showToast("系统繁忙，请稍后再试...", 2);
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
     * Uses the same body and callbacks as updateHead but has no photo part, and sends through
     * apiStores.updateInfo.
     */
    public void updateInfo(String user_id, String mobilePhone, String mail, String corr_address) {
        //创建请求体
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("APP_ID", "APP007");
        map.put("MOBILE_PHONE", mobilePhone);
        map.put("EMAIL", mail);
        map.put("CORR_ADDRESS", corr_address);
        JSONObject obj = new JSONObject(map);
        String body = obj.toString();
        String result = "";
        try {
            result = URLEncoder.encode(body, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        addSubscription(apiStores.updateInfo(result), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                //解码
                try {
                    String resultStr = URLDecoder.decode(model, "utf-8");
                    JJCloudUpdateInfoBean updateInfoBean = new Gson().fromJson(resultStr, JJCloudUpdateInfoBean.class);
                    mvpView.updateSuccess(updateInfoBean);
                } catch (Exception e) {
                    ToastTool.showToast("系统繁忙，请稍后再试...", 2);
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
