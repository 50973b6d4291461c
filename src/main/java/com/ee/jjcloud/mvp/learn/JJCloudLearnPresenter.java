/*
 * Loads a paged, filterable list of learning courses and records student learning information.
 * Both requests send URL-encoded JSON, show loading on begin, hide it on end, and forward request
 * errors to the view. loadLearnCourse maps the decoded reply with Gson onto a course bean.
 * addRecordStuLearn reads a status field and, on success, posts the same JJCloudSelectCourseEvent
 * that course selection posts, so subscribers on the default EventBus react to both.
 */
package com.ee.jjcloud.mvp.learn;

import com.ee.jjcloud.bean.JJCloudLearnCourseBean;
import com.ee.jjcloud.event.JJCloudSelectCourseEvent;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JJCloudLearnPresenter extends JJCloudBasePresenter<JJCloudLearnView> {
    public JJCloudLearnPresenter(JJCloudLearnView view) {
        attachView(view);
    }

    /**
     * Arguments map to server keys in a different order from the signature: perSize becomes
     * PAGE_COUNT, courseFrom TYPE_TRAIN, courseName TERM_CRS_NAME and currentPage CURRENT_PAGE.
     */
    public void loadLearnCourse(String userId, String perSize, String currentPage, String
            courseFrom, String courseName, String passState) {
        Map<String, Object> params = new HashMap<>();
        params.put("USER_ID", userId);
        params.put("TYPE_TRAIN", courseFrom);
        params.put("TERM_CRS_NAME", courseName);
        params.put("CURRENT_PAGE", currentPage);
        params.put("PAGE_COUNT", perSize);
        params.put("APP_ID", "APP007");
        JSONObject jsonObject = new JSONObject(params);
        String data = jsonObject.toString();
        String urlDataParams = "";
        try {
            urlDataParams = URLEncoder.encode(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.loadLearnCourse(urlDataParams),
                new ApiCallback<String>() {
                    @Override
                    public void onBegin() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(String model) {
                        // Decoding happens outside the try, through urlDecode, which swallows an
                        // unsupported encoding. Only Gson errors inside the try become the fixed
                        // busy message.
                        String decodeStr = urlDecode(model, "utf-8");
                        try {
                            Gson gson = new Gson();
                            JJCloudLearnCourseBean learnCourseBean = gson.fromJson(decodeStr,
                                    JJCloudLearnCourseBean.class);
                            mvpView.learnCourseDone(learnCourseBean);

                        } catch (Exception e) {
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
    }

    /**
     * URL-decodes str with the named charset. On UnsupportedEncodingException it prints the trace
     * and returns the initial value of decodeUrl instead of throwing, so callers get no signal of
     * the failure.
     */
    private String urlDecode(String str, String encode) {
        String decodeUrl = "";
        try {
            decodeUrl = java.net.URLDecoder.decode(str, encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeUrl;
    }

    /**
     * 添加学生学习信息
     */
    public void addRecordStuLearn(String termCrsId, String teacherId, String appId) {
        // Unlike the other requests in this presenter, appId comes from the caller rather than a
        // fixed value.
        Map<String, Object> params = new HashMap<>();
        params.put("TERM_CRS_ID", termCrsId);
        params.put("TEACHER_ID", teacherId);
        params.put("APP_ID", appId);
        JSONObject jsonObject = new JSONObject(params);
        String data = jsonObject.toString();
        String urlDataParams = "";
        try {
            urlDataParams = URLEncoder.encode(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.addRecordStuLearn(urlDataParams),
                new ApiCallback<String>() {
                    @Override
                    public void onBegin() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(String model) {
                        try {
                            String decodeUrl;
                            decodeUrl = java.net.URLDecoder.decode(model, "utf-8");
                            JSONObject jsonObject = new JSONObject(decodeUrl);
                            // This reply uses the key STATUS with success value "Y", whereas
                            // course selection reads STAUS and "1". A missing key throws, and the
                            // catch only prints it.
                            String status = jsonObject.get("STATUS").toString();
                            String msg = jsonObject.get("MSG").toString();
                            // Any status other than "Y" produces no toast and no view callback. On
                            // success the event is posted before the view callback, the same order
                            // course selection uses.
                            if ("Y".equals(status)) {
                                EventBus.getDefault().post(new JJCloudSelectCourseEvent());
                                mvpView.loadAddRecordStuLearn();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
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
