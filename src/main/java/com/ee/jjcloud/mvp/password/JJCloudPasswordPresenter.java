/*
 * Changes a user's password. upada hashes the old and new passwords with Md5Tool and upper-cases
 * both digests, then packs them with the user id and a fixed APP_ID into a JSON object. It
 * URL-encodes that JSON as UTF-8 and submits it through apiStores.updatePassword. The reply goes
 * the opposite way: it is URL-decoded, parsed by Gson into JJCloudPasswordBean and handed to the
 * attached view, which also receives the loading state and error messages.
 */
package com.ee.jjcloud.mvp.password;

import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudPasswordPresenter extends JJCloudBasePresenter<JJCloudPasswordView> {

    public JJCloudPasswordPresenter(JJCloudPasswordView jjCloudPasswordView){
        attachView(jjCloudPasswordView);
    }


    public void upada(String user_id, String old_password, String new_password){
       // Both passwords get the same hash and upper-casing, so the old and new values reach the
       // server in one format.
       String oldPsw = Md5Tool.Md5(old_password).toUpperCase();
       String newPsw = Md5Tool.Md5(new_password).toUpperCase();

        Map<String , String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("OLD_PASSWORD", oldPsw);
        map.put("NEW_PASSWORD", newPsw);
        map.put("APP_ID", "APP007");
        JSONObject json = new JSONObject(map);
        // If encoding throws, this empty string is what gets sent as the request body.
        String encodeObj = "";
        try {
            encodeObj = URLEncoder.encode(json.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.updatePassword(encodeObj), new ApiCallback<String>() {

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
                // A null reply is dropped without calling the view.
                if(model != null){
                    String decodeStr = null;
                    try {
                        decodeStr = URLDecoder.decode(model, "utf-8");
                        JJCloudPasswordBean passwordBean = new Gson().fromJson(decodeStr, JJCloudPasswordBean.class);
                        mvpView.success(passwordBean);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
