/*
 * Signs a user in and keeps the signed-in account. login packs the user code and password with
 * fixed app fields into JSON, URL-encodes it and calls apiStores.login. The reply is URL-decoded
 * and parsed by Gson into a user bean. Only a bean whose LOGIN field is "Y" counts as success: it
 * is stored in ACache and in the JJCloudUser singleton before loginSuccess runs, so the view can
 * read either at once. The failure cases handled here reach the view through getDataFail.
 */
package com.ee.jjcloud.mvp.login;

import com.ee.jjcloud.JJCloudApplication;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ACache;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudLoginPresenter extends JJCloudBasePresenter<JJCloudLoginView> {
    public JJCloudLoginPresenter(JJCloudLoginView easyPayLoginView) {
        attachView(easyPayLoginView);
    }

    public void login(String userName, String pwd) {
        Map<String, String> map = null;
        try {
            map = new HashMap<>();
            map.put("APP_ID", "APP007");
            map.put("userCode", userName);
            map.put("userPsw", pwd);
            map.put("IOS_FLAG", "N");
            String param = new JSONObject(map).toString();

            // URLEncoder throws the checked UnsupportedEncodingException, so the whole request
            // sits in the try; on that exception the outer catch reports a failure and no request
            // is sent.
            String akn = URLEncoder.encode(param, "utf-8");

            addSubscription(apiStores.login(akn), new ApiCallback<String>() {
                @Override
                public void onBegin() {
                    mvpView.showLoading();
                }

                @Override
                public void onSuccess(String model) {
                    if (model != null) {
                        try {
                            String dknx = URLDecoder.decode(model, "utf-8");
                            Gson manggo = new Gson();
                            JJCloudUserBean userBean = manggo.fromJson(dknx, JJCloudUserBean.class);
                            if (null != userBean) {
                                // Putting the literal first means a null LOGIN field does not
                                // throw and is treated as a wrong account or password.
                                if("Y".equals(userBean.getLOGIN())) {
                                    saveUserAccountInfo(userBean);
                                    mvpView.loginSuccess(userBean);
                                }else{
                                    mvpView.getDataFail("账号或密码错误");
                                }
                            } else {
                                mvpView.getDataFail("系统繁忙，请稍后再试...");
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            mvpView.getDataFail("系统繁忙，请稍后再试...");
                        }
                    } else {
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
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
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            mvpView.getDataFail("系统繁忙，请稍后再试...");
        }
    }

    /**
     * Writes the bean as Gson JSON under the cache key "jjcloud" and also sets it on the
     * JJCloudUser singleton, so both hold the same user after a login.
     */
    private void saveUserAccountInfo(JJCloudUserBean data) {
        String signIn = new Gson().toJson(data);
        //存储json序列化后的signIn数据
        ACache.get(JJCloudApplication.getContext()).put("jjcloud", signIn);
        JJCloudUser.getInstance().setJjCloudUserBean(data);
    }
}
