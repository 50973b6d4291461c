/*
 * Fetches one list of type entries, selected by a type code, and hands it to a
 * JJCloudTrainTypeView. The code is sent together with the app ID and flag as a URL-encoded UTF-8
 * JSON string through apiStores.loadZiDian. The reply is URL-decoded, parsed by Gson into
 * JJCloudTrainTypeGsonBean and passed to loadZidian, with the loading indicator shown in onBegin
 * and hidden in onEnd.
 */
package com.ee.jjcloud.mvp.traintype;

import android.util.Log;

import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudTrainTypePresenter extends JJCloudBasePresenter<JJCloudTrainTypeView> {
    public JJCloudTrainTypePresenter(JJCloudTrainTypeView view) {
        super();
        attachView(view);
    }

    /**
     * crs_type_detail is sent under the key TYPE_CODE, the same key that
     * JJCloudTrainRecordPresenter.loadQIShu uses for its code.
     */
    public void loadZiDian(String APP_ID, String IOS_FLAG, String crs_type_detail){

        //创建请求体
        HashMap<String,String> map=new HashMap<>();
        map.put("APP_ID",APP_ID);
        map.put("IOS_FLAG",IOS_FLAG);
        map.put("TYPE_CODE",crs_type_detail);
        JSONObject obj=new JSONObject(map);
        String body=obj.toString();
        String result="";
        try {
            result= URLEncoder.encode(body,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        addSubscription(apiStores.loadZiDian(result),new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {


                // A null reply reaches no view callback.
                if (model!=null){
                    try {
                        String resultStr= URLDecoder.decode(model,"utf-8");
                        Log.d("TAG","==========="+resultStr);

                        JJCloudTrainTypeGsonBean typeGsonBean=new Gson().fromJson(resultStr,JJCloudTrainTypeGsonBean.class);
                        mvpView.loadZidian(typeGsonBean);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onWrong(String msg) {
                // Network or server failures pass their message straight to the view.
                mvpView.getDataFail(msg);
            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }
        });
    }
}
