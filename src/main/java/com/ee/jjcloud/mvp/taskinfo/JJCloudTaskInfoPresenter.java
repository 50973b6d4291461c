/*
 * Fetches task information for a user and department. The parameters go into a map, are serialized
 * as JSON, URL-encoded in UTF-8 and sent through apiStores.taskInfo. The decoded reply is parsed
 * by Gson into JJCloudTaskInfoBean for the view. The flow matches the system-message presenter,
 * except that no MSG_ID is sent.
 */
package com.ee.jjcloud.mvp.taskinfo;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudTaskInfoBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudTaskInfoPresenter extends JJCloudBasePresenter<JJCloudTaskInfoView> {
    public JJCloudTaskInfoPresenter(JJCloudTaskInfoView view) {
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
    public void getTaskInfo(String user_id, String dept_code, String index, String count) {
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("DEPT_CODE", dept_code);
        // APP_ID is hard-coded, so callers cannot send another application id.
        map.put("APP_ID", "APP007");
        map.put("CURRENT_PAGE", index);
        // index and count are forwarded unchanged with no numeric check, so any string the caller
        // gives is sent.
        map.put("PAGE_COUNT", count);
        JSONObject json = new JSONObject(map);
        String endString = json.toString();
        String ret = "";
        try {
            ret = URLEncoder.encode(endString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.taskInfo(ret), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String response) {
                // Null or empty replies are ignored, so this branch gives the view neither success
                // nor error.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        String result = URLDecoder.decode(response, "utf-8");
                        JJCloudTaskInfoBean taskInfoBean = new Gson().fromJson(result, JJCloudTaskInfoBean.class);
                        mvpView.taskInfoSuccess(taskInfoBean);
                    } catch (UnsupportedEncodingException e) {
                        // A decode failure shows a fixed generic busy message.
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
