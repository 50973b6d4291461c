/*
 * Serves the period report list screen with two independent requests. loadReportList sends the
 * teacher id, the app id and filter values for course name, course type, year and audit status as
 * URL-encoded JSON to apiStores.loadPeriodReport. It hands the decoded Gson result to
 * loadPeriodReport and shows and hides loading around the call. loadQIShu fetches dictionary
 * entries for one type code from apiStores.loadZiDian and passes them to loadZidian. It never
 * touches the loading indicators and reports to the view only when decoding fails.
 */
package com.ee.jjcloud.mvp.periodreport;

import com.ee.jjcloud.bean.JJCloudPeriodReportListGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudPeriodReportLisPresenter extends JJCloudBasePresenter<JJCloudPeriodReportListView> {
    public JJCloudPeriodReportLisPresenter(JJCloudPeriodReportListView jjCloudPeriodReportListView){
        attachView(jjCloudPeriodReportListView);
    }


    /**
     * Values are sent exactly as given; unlike the other presenters, the caller supplies the app
     * id and the IOS_FLAG here rather than having them fixed.
     */
    public void loadReportList(String teacher_id, String app_id, String courseName, String courseType, String stageLeve, String mAuditStatus, String IOS_FLAG){
       Map<String , String> map = new HashMap<>();
        map.put("TEACHER_ID", teacher_id);
        map.put("APP_ID", app_id);
        map.put("OUTERCOURSENAME",courseName);
        map.put("COURSETYPE", courseType);
        // The stageLeve argument is sent under the APPLY_YEAR key.
        map.put("APPLY_YEAR",stageLeve);
        map.put("AUDITSTATUS",mAuditStatus);
        map.put("IOS_FLAG",IOS_FLAG);
        JSONObject json = new JSONObject(map);

        String encodeObj = "";
        try {
            encodeObj = URLEncoder.encode(json.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadPeriodReport(encodeObj), new ApiCallback<String>() {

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
                if(model != null){
                    String decodeStr = null;
                    try {
                        decodeStr = URLDecoder.decode(model, "utf-8");
                        JJCloudPeriodReportListGsonBean reportListBean = new Gson().fromJson(decodeStr, JJCloudPeriodReportListGsonBean.class);
                        mvpView.loadPeriodReport(reportListBean);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void loadQIShu(String app_id, String ios_flag, String term_code){
        Map<String , String> map = new HashMap<>();
        map.put("APP_ID", app_id);
        map.put("IOS_FLAG", ios_flag);
        // The term_code argument is sent under the TYPE_CODE key.
        map.put("TYPE_CODE", term_code);

        JSONObject json = new JSONObject(map);
        String encodeObj = "";
        try {
            encodeObj = URLEncoder.encode(json.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadZiDian(encodeObj), new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if(model != null){
                    String decodeStr = null;
                    try {
                        decodeStr = URLDecoder.decode(model, "utf-8");
                        JJCloudTrainTypeGsonBean typeGsonBean = new Gson().fromJson(decodeStr, JJCloudTrainTypeGsonBean.class);
                        mvpView.loadZidian(typeGsonBean);
                    } catch (UnsupportedEncodingException e) {
                        // Here a decoding failure is shown to the user as a system-busy message
                        // instead of only being printed.
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
                    }
                }
            }

            // This lookup leaves the loading state untouched.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            // Server errors for this lookup reach neither the view nor the log.
            @Override
            public void onWrong(String msg) {

            }
        });
    }
}
