/*
 * Loads a teacher's term data by sending TEACHER_ID and TERM_CODE, plus fixed IOS_FLAG and APP_ID
 * values, as URL-encoded JSON through apiStores.loadMyTerm. The reply is URL-decoded, parsed by
 * Gson into JJCloudMyTermGsonBean and passed to loadSuccess. The loading indicator is toggled
 * around the request.
 */
package com.ee.jjcloud.mvp.term;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudMyTermGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudMyTermPresenter extends JJCloudBasePresenter<JJCloudMyTermView> {

    public JJCloudMyTermPresenter(JJCloudMyTermView view) {
        attachView(view);
    }

    /**
     * TEACHER_ID APP_ID TERM_CODE IOS_FLAG  参数必须 没有拼成 ""  就可以什么都查出来
     *
     * @param teacher_id
     * @param term_code
     */
    public void loadData(String teacher_id, String term_code) {
        // Per the method comment, every key must be present, and passing an empty string is how a
        // caller queries without that filter.
        HashMap<String, String> map = new HashMap<>();
        map.put("TEACHER_ID", teacher_id);
        map.put("TERM_CODE", term_code);
        // IOS_FLAG is always N here, whereas the study-result presenter lets the caller choose it.
        map.put("IOS_FLAG", "N");
        map.put("APP_ID", "APP007");
        JSONObject json = new JSONObject(map);
        String endString = json.toString();
        String ret = "";
        try {
            ret = URLEncoder.encode(endString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadMyTerm(ret), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(String response) {
                // Null or empty replies are skipped without notifying the view.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        String result = URLDecoder.decode(response, "utf-8");
                        JJCloudMyTermGsonBean myTermGsonBean = new Gson().fromJson(result, JJCloudMyTermGsonBean.class);
                        mvpView.loadSuccess(myTermGsonBean);
                    } catch (UnsupportedEncodingException e) {
                        // A decode failure here only prints the stack trace and never calls
                        // getDataFail, so the view receives no message.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }
        });
    }

}
