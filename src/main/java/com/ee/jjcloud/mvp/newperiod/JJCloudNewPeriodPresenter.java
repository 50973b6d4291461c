/*
 * Submits one record for a teacher, made of a course name, type detail, begin and end dates,
 * organisation name, photo path and class hours, and hands the server's reply to the view. refer
 * puts its ten arguments into JSON under fixed keys and URL-encodes it for apiStores.referNew. The
 * decoded reply is parsed with Gson into a password bean and passed to success.
 */
package com.ee.jjcloud.mvp.newperiod;

import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudNewPeriodPresenter extends JJCloudBasePresenter<JJCloudNewPeriodView> {

    public JJCloudNewPeriodPresenter(JJCloudNewPeriodView view) {
        attachView(view);
    }

    /**
     * Unlike the other presenters here, APP_ID and IOS_FLAG come from the caller instead of being
     * fixed, and every value, dates included, is sent as an unchecked string.
     */
    public void refer(String tEACHERID,
                      String aPPID,
                      String oUTERCOURSENAME,
                      String cRSTYPEDETAIL,
                      String bEGINDATE,
                      String eNDDATE,
                      String oRGNAME,
                      String photoPath,
                      String cLASSHOURS,
                      String iOSFLAG) {
        Map<String, String> map = new HashMap<>();
        map.put("TEACHER_ID", tEACHERID);
        map.put("APP_ID", aPPID);
        map.put("OUTERCOURSENAME", oUTERCOURSENAME);
        map.put("CRS_TYPE_DETAIL", cRSTYPEDETAIL);
        map.put("BEGINDATE", bEGINDATE);
        map.put("ENDDATE", eNDDATE);
        map.put("ORGNAME", oRGNAME);
        map.put("photoPath", photoPath);
        map.put("CLASSHOURS", cLASSHOURS);
        map.put("IOS_FLAG", iOSFLAG);
        String related = new JSONObject(map).toString();
        String password = "";
        try {
            // UTF-8 is always supported on the JVM, so this catch is not expected to run.
            password = URLEncoder.encode(related, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // onBegin and onEnd are empty, so no loading indicator reaches the view.
        addSubscription(apiStores.referNew(password), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {
                // A null reply, or a decode failure, gives the view no callback at all.
                if (model != null) {
                    try {
                        String du_model = URLDecoder.decode(model, "utf-8");
                        mvpView.success(new Gson().fromJson(du_model, JJCloudPasswordBean.class));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onEnd() {

            }
        });
    }
}
