/*
 * Requests one teacher's weekly statistics and hands the parsed result to an attached view.
 * loadWeek packs its four arguments into a JSON object, URL-encodes it as UTF-8 and subscribes to
 * apiStores.loadWeek through the base presenter. The callback shows and hides loading, URL-decodes
 * the reply, parses it with Gson and gives the view either the bean or an error message.
 */
package com.ee.jjcloud.mvp.weekstatistic;

import com.ee.jjcloud.bean.JJCloudWeekStatisticGsonBean;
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
public class JJCloudWeekStatisticPresenter extends JJCloudBasePresenter<JJCloudWeekStatisticView> {
    public JJCloudWeekStatisticPresenter(JJCloudWeekStatisticView baseMvpView) {
        attachView(baseMvpView);
    }

    public void loadWeek(String teacher_id,String period,String app_id,String ios_flag){
        Map<String,String> map=new HashMap<>();
        map.put("TEACHER_ID",teacher_id);
        map.put("PERIOD",period);
        map.put("APP_ID",app_id);
        map.put("IOS_FLAG",ios_flag);
        JSONObject object=new JSONObject(map);
        String json=object.toString();
        String codeJson="";
        try {
            // If encoding throws, codeJson stays empty and is still sent. As an example of the
            // encoding, {"PERIOD":"1"} becomes %7B%22PERIOD%22%3A%221%22%7D.
            codeJson= URLEncoder.encode(json,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadWeek(codeJson), new ApiCallback<String>() {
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
                // A null reply is ignored: neither loadWeekSuccess nor getDataFail is called.
                if(model!=null){
                    try {
                        // Reverses the request-side encoding; a '+' in the reply decodes to a
                        // space.
                        String encodeJson=URLDecoder.decode(model,"utf-8");
                        Gson gson=new Gson();
                        JJCloudWeekStatisticGsonBean bean=gson.fromJson(encodeJson,JJCloudWeekStatisticGsonBean.class);
                        mvpView.loadWeekSuccess(bean);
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
}
