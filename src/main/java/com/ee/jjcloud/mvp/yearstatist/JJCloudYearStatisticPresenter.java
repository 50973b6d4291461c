/*
 * Fetches a teacher's yearly statistics and a dictionary list, delivering both to one attached
 * view. Both methods build a JSON object from their arguments, URL-encode it as UTF-8 and
 * subscribe to an apiStores call. Each reply is then URL-decoded and parsed with Gson. loadYear
 * shows and hides loading and reports errors to the view. loadQIShu has empty begin, end and error
 * handlers, and only reports a decode exception.
 */
package com.ee.jjcloud.mvp.yearstatist;

import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudYearStatisticGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("all")
public class JJCloudYearStatisticPresenter extends JJCloudBasePresenter<JJCloudYearStatisticView> {
    public JJCloudYearStatisticPresenter(JJCloudYearStatisticView baseMvpView) {
        attachView(baseMvpView);
    }

    /**
     * Sends YEAR where the weekly presenter sends PERIOD; the other three keys are the same.
     */
    public void loadYear(String teacher_id,String year,String app_id,String ios_flag){
        Map<String,String> map=new HashMap<>();
        map.put("TEACHER_ID",teacher_id);
        map.put("YEAR",year);
        map.put("APP_ID",app_id);
        map.put("IOS_FLAG",ios_flag);
        JSONObject object=new JSONObject(map);
        String json=object.toString();
        String codeJson="";
        try {
            codeJson= URLEncoder.encode(json,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadYear(codeJson), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(String model) {
                // A null reply calls neither loadYearSuccess nor getDataFail.
                if(model!=null){
                    try {
                        String encodeJson=URLDecoder.decode(model,"utf-8");
                        Gson gson=new Gson();
                        JJCloudYearStatisticGsonBean bean=gson.fromJson(encodeJson,JJCloudYearStatisticGsonBean.class);
                        mvpView.loadYearSuccess(bean);
                    } catch (UnsupportedEncodingException e) {
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }
        });
    }

    /**
     * The term_code argument is sent under the TYPE_CODE key and the request goes to loadZiDian;
     * the reply is parsed as JJCloudTrainTypeGsonBean and passed to loadZidian.
     */
    public void loadQIShu(String app_id,String ios_flag,String term_code){
        Map<String,String> map=new HashMap<>();
        map.put("APP_ID",app_id);
        map.put("IOS_FLAG",ios_flag);
        map.put("TYPE_CODE",term_code);
        JSONObject object=new JSONObject(map);
        String json=object.toString();
        String codeJson="";
        try {
            codeJson= URLEncoder.encode(json,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The begin and end handlers are empty, so this request leaves the loading indicator
        // alone, and messages passed to onWrong reach no view.
        addSubscription(apiStores.loadZiDian(codeJson), new ApiCallback<String>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String model) {
                if(model!=null){
                    try {
                        String encodeJson=URLDecoder.decode(model,"utf-8");
                        Gson gson=new Gson();
                        JJCloudTrainTypeGsonBean bean=gson.fromJson(encodeJson,JJCloudTrainTypeGsonBean.class);
                        // Only a non-null reply that decodes without an exception reaches the view
                        // here.
                        mvpView.loadZidian(bean);
                    } catch (UnsupportedEncodingException e) {
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
            }
        });
    }
}
