/*
 * Loads one page of a teacher's selected courses and deletes a single selection. Both methods put
 * the fixed APP_ID and their arguments into JSON, URL-encode it and subscribe to one apiStores
 * call. getMyCourse parses the decoded reply into a course bean and shows loading around the
 * request. delMyCourse shows no loading, reads a status code from the reply and passes the row
 * position it was given back to the view, so the view knows which row the result concerns.
 */
package com.ee.jjcloud.mvp.mycourse;

import android.widget.Toast;

import com.ee.jjcloud.bean.JJCloudMyCourseBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JJCloudMyCoursePresenter extends JJCloudBasePresenter<JJCloudMyCourseView> {
    public JJCloudMyCoursePresenter(JJCloudMyCourseView view) {
        attachView(view);
    }

    /**
     * Page number and page count are passed through as strings with no range check.
     */
    public void getMyCourse(String TEACHER_ID, String page_num, String page_count) {
        Map<String, String> map = new HashMap<>();
        map.put("TEACHER_ID", TEACHER_ID);
        map.put("APP_ID", "APP007");
        map.put("CURRENT_PAGE", page_num);
        map.put("PAGE_COUNT", page_count);
        String related = new JSONObject(map).toString();
        String password = "";
        try {
            password = URLEncoder.encode(related, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.myCourse(password), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                try {
                    String tocen_model;
                    tocen_model = URLDecoder.decode(model, "utf-8");

                    Gson mongo = new Gson();
                    JJCloudMyCourseBean hahah = mongo.fromJson(tocen_model, JJCloudMyCourseBean.class);
                    mvpView.myCourseSuccess(hahah);
                } catch (UnsupportedEncodingException e) {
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

    /**
     * adapterPosition is final because the anonymous callback captures it; it is only echoed back
     * to delCourseSuccess.
     */
    public void delMyCourse(String SLCT_CRS_ID, final int adapterPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("SLCT_CRS_ID", SLCT_CRS_ID);
        map.put("APP_ID", "APP007");
        map.put("IOS_FLAG", "N");
        String related = new JSONObject(map).toString();
        String password = "";
        try {
            password = URLEncoder.encode(related, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.delMyCourse(password), new ApiCallback<String>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(String model) {
                try {
                    String tocen_model;

                    tocen_model = URLDecoder.decode(model, "utf-8");
                    JSONObject result = new JSONObject(tocen_model);
                    // The reply must carry both STAUS and MSG; JSONObject.get throws when either
                    // key is missing, and the catch below swallows that along with decode errors,
                    // so the view gets no callback.
                    String code = result.get("STAUS").toString();
                    String msg = result.get("MSG").toString();
                    // Code "1" counts as success and "0" (case-insensitive) shows the server's MSG
                    // as a short toast; any other code is ignored.
                    if ("1".equals(code)) {
                        mvpView.delCourseSuccess(adapterPosition);
                    } else if ("0".equalsIgnoreCase(code)) {
                        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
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
            }
        });
    }
}
