/*
 * Requests system messages for a user, a department and a message id. The parameters are sent as
 * URL-encoded JSON through apiStores.systemMsg, and the Gson-parsed reply goes back to the
 * attached view. The loading indicator is shown in onBegin and hidden in onEnd. Server errors and
 * decode failures reach the view through getDataFail.
 */
package com.ee.jjcloud.mvp.systemmessage;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudSystemMSGBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudSystemMsgPresenter extends JJCloudBasePresenter<JJCloudSystemMsgView> {

    public JJCloudSystemMsgPresenter(JJCloudSystemMsgView view) {
        attachView(view);
    }

    /**
     * USER_ID
     * DEPT_CODE
     * 防止数据量大，可以选择设置当前页数量 CURRENT_PAGE PAGE_COUNT 没有的话，可以设置成"";
     *
     * @param user_id
     * @param dept_code
     */
    public void getSystemMsg(String user_id, String dept_code, String msgID, String index, String count) {
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("DEPT_CODE", dept_code);
        map.put("MSG_ID", msgID);
        // APP_ID is fixed to APP007 rather than passed in, unlike the study-result presenter,
        // which takes it as an argument.
        map.put("APP_ID", "APP007");
        // Paging values are strings. Per the method comment, empty strings can be sent when no
        // paging is wanted.
        map.put("CURRENT_PAGE", index);
        map.put("PAGE_COUNT", count);
        JSONObject json = new JSONObject(map);
        String endString = json.toString();
        String ret = "";
        try {
            ret = URLEncoder.encode(endString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.systemMsg(ret), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String response) {
                // TextUtils.isEmpty rejects both null and empty replies, so an empty body produces
                // no success or error callback.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // Decode the URL-encoded reply back to JSON text before mapping it to
                        // JJCloudSystemMSGBean.
                        String result = URLDecoder.decode(response, "utf-8");
                        JJCloudSystemMSGBean systemMSGBean = new Gson().fromJson(result, JJCloudSystemMSGBean.class);
                        mvpView.systemMsgSuccess(systemMSGBean);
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
