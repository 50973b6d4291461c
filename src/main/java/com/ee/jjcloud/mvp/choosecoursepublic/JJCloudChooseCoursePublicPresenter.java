/*
 * Loads one page of selectable courses for a teacher and training type, optionally narrowed by
 * filters. getChooseCourse collects fixed and caller-supplied fields into a map, serialises it as
 * JSON, URL-encodes it and posts it through chooseCourse. The response is URL-decoded and parsed
 * with Gson into one of two bean types, picked by ispublic, and delivered to the matching view
 * method. Loading is shown before the request and hidden after it.
 */
package com.ee.jjcloud.mvp.choosecoursepublic;

import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudChooseCourseBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudChooseCoursePublicPresenter extends JJCloudBasePresenter<JJCloudChooseCoursePublicView> {

    public JJCloudChooseCoursePublicPresenter(JJCloudChooseCoursePublicView mvpView) {
        attachView(mvpView);
    }


    /**
     * Paging values travel as strings, exactly as given. ispublic is final because the callback
     * below reads it after this method has returned.
     */
    public void getChooseCourse(String teacher_id,
                                String type_train,
                                String current_page,
                                String page_count,
                                final boolean ispublic,
                                String serchName,
                                String cousetype,
                                String timetype,
                                String trainto,
                                String typespc,
                                String studyMedia,
                                String termcrsid
    ){
        HashMap<String, String> map = new HashMap<>();
        // APP_ID and IOS_FLAG are fixed here, whereas the check-result presenter takes them from
        // its caller.
        map.put("APP_ID","APP007");
        map.put("TEACHER_ID",teacher_id);
        map.put("TYPE_TRAIN",type_train);
        map.put("CURRENT_PAGE",current_page);
        map.put("PAGE_COUNT",page_count);
        map.put("IOS_FLAG","N");

        // Each filter is added only when it is non-null and non-empty, so an unused filter is
        // absent from the JSON rather than sent blank. E.g. serchName "" with cousetype "2" adds
        // only CRSTYPE.
        if(!TextUtils.isEmpty(serchName)){
            map.put("TERM_CRS_NAME",serchName);
        }

        if(!TextUtils.isEmpty(cousetype)){
            map.put("CRSTYPE",cousetype);
        }

        if(!TextUtils.isEmpty(timetype)){
            map.put("TYPE_CRS",timetype);
        }

        if(!TextUtils.isEmpty(trainto)){
            map.put("TRAIN_TO",trainto);
        }

        if(!TextUtils.isEmpty(typespc)){
            map.put("TYPE_SPC",typespc);
        }

        if(!TextUtils.isEmpty(studyMedia)){
            map.put("STUDY_MEDIA",studyMedia);
        }

        if(!TextUtils.isEmpty(termcrsid)){
            map.put("TERM_CRS_ID",termcrsid);
        }


        JSONObject json = new JSONObject(map);
        String params = json.toString();

        // The empty fallback is not reached in practice, since UTF-8 is always available.
        String encodeParamsStr = "";
        try {
            encodeParamsStr = URLEncoder.encode(params, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.chooseCourse(encodeParamsStr), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }


            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(String model) {

                try {
                    // A null or empty body is ignored without calling the view.
                    if(!TextUtils.isEmpty(model)){
                        String decodetopen = URLDecoder.decode(model, "utf-8");
                        Gson gson = new Gson();
                        // The same endpoint answers both cases. The flag decides whether the body
                        // is read as JJCloudChooseCourseBean for loadPublicSuccess or as
                        // JJCloudChooseCourseSpecilBean for loadSpecilSuccess.
                        if(ispublic){
                            JJCloudChooseCourseBean list = gson.fromJson(decodetopen, JJCloudChooseCourseBean.class);
                            mvpView.loadPublicSuccess(list);
                        }else {
                            JJCloudChooseCourseSpecilBean list = gson.fromJson(decodetopen, JJCloudChooseCourseSpecilBean.class);
                            mvpView.loadSpecilSuccess(list);
                        }

                    }
                }catch (Exception e){
                    mvpView.getDataFail("未知错误");
                }
            }
        });

    }
}
