/*
 * Builds JSON query parameters for two server lookups, URL-encodes them as UTF-8 and sends each
 * through apiStores via addSubscription. It then URL-decodes the string reply, parses it with Gson
 * and hands the bean to the attached view. loadRusultList shows and hides the loading indicator
 * and reports server errors. loadQIShu runs the loadZiDian lookup silently and ignores its begin,
 * end and error hooks. Both use mvpView, which the constructor attaches, so the presenter must be
 * built with its view before either method is called.
 */
package com.ee.jjcloud.mvp.studyresult;

import com.ee.jjcloud.bean.JJCloudStudyResultGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class JJCloudStudyResultListPresenter extends JJCloudBasePresenter<JJCloudStudyResultListView> {

    public JJCloudStudyResultListPresenter(JJCloudStudyResultListView view) {
        attachView(view);
    }

    /**
     * 按照 TEACHER_ID APP_ID TERM_CRS_CODE TERM_CRS_NAME TERM_CODE TYPE_TRAIN TYPE_CRS CRS_RES_TYPE IOS_FLAG 查询
     *
     * @param teacher_id
     * @param appId
     * @param TERM_CRS_CODE
     * @param TERM_CRS_NAME
     * @param term_code
     * @param TYPE_TRAIN
     * @param TYPE_CRS
     * @param CRS_RES_TYPE
     * @param IOS_FLAG
     */
    public void loadRusultList(String teacher_id, String appId, String TERM_CRS_CODE, String TERM_CRS_NAME, String term_code, String TYPE_TRAIN, String TYPE_CRS, String CRS_RES_TYPE, String IOS_FLAG) {
        // HashMap keys are the exact field names the server reads, and each argument is stored
        // under its own key.
        HashMap<String, String> map = new HashMap<>();
        map.put("TEACHER_ID", teacher_id);
        map.put("APP_ID", appId);
        map.put("TERM_CRS_CODE", TERM_CRS_CODE);
        map.put("TERM_CRS_NAME", TERM_CRS_NAME);
        map.put("TERM_CODE", term_code);
        map.put("TYPE_TRAIN", TYPE_TRAIN);
        map.put("TYPE_CRS", TYPE_CRS);
        map.put("CRS_RES_TYPE", CRS_RES_TYPE);
        map.put("IOS_FLAG", IOS_FLAG);
        // Serializing through JSONObject escapes quotes and special characters in the values.
        // HashMap keeps no key order, so the field order in the JSON text is unspecified.
        JSONObject json = new JSONObject(map);
        String endString = json.toString();
        // ret starts empty, so if encoding throws, the request still goes out with an empty
        // parameter.
        String ret = "";
        try {
            // Example: {"APP_ID":"A"} becomes %7B%22APP_ID%22%3A%22A%22%7D, so the whole JSON
            // travels as one URL-safe string.
            ret = URLEncoder.encode(endString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Server failures reach the view through getDataFail with the message as given. The
        // loading indicator is toggled in onBegin and onEnd.
        addSubscription(apiStores.loadStudyResult(ret), new ApiCallback<String>() {
            @Override
            public void onWrong(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onBegin() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(String model) {
                // A null reply is dropped, so neither loadResultSuccess nor getDataFail runs for
                // it.
                if (null != model) {
                    try {
                        // The reply arrives URL-encoded like the request, so it is decoded back to
                        // JSON text before Gson maps it onto JJCloudStudyResultGsonBean.
                        String result = URLDecoder.decode(model, "utf-8");
                        JJCloudStudyResultGsonBean studyResultGsonBean = new Gson().fromJson(result, JJCloudStudyResultGsonBean.class);
                        mvpView.loadResultSuccess(studyResultGsonBean);
                    } catch (UnsupportedEncodingException e) {
                        // A decode failure is reported with a fixed generic busy message rather
                        // than the exception text.
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
                    }
                }
            }

            @Override
            public void onEnd() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 查膜点 第几期
     *
     * @param appId
     * @param iosFlag
     * @param term_code
     */
    public void loadQIShu(String appId, String iosFlag, String term_code) {
        // This follows the same encode-and-send steps as loadRusultList, but term_code is sent
        // under the key TYPE_CODE instead of TERM_CODE.
        HashMap<String, String> map = new HashMap<>();
        map.put("APP_ID", appId);
        map.put("IOS_FLAG", iosFlag);
        map.put("TYPE_CODE", term_code);

        JSONObject json = new JSONObject(map);
        String endString = json.toString();
        String ret = "";
        try {
            ret = URLEncoder.encode(endString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        addSubscription(apiStores.loadZiDian(ret), new ApiCallback<String>() {
            // Server errors are ignored, so a failed lookup leaves the view unchanged and shows no
            // message.
            @Override
            public void onWrong(String msg) {

            }

            @Override
            public void onSuccess(String model) {
                if (null != model) {
                    try {
                        String result = URLDecoder.decode(model, "utf-8");
                        JJCloudTrainTypeGsonBean trainTypeGsonBean = new Gson().fromJson(result, JJCloudTrainTypeGsonBean.class);
                        // Only a UTF-8 decode failure reaches getDataFail for this lookup.
                        mvpView.loadZidian(trainTypeGsonBean);
                    } catch (UnsupportedEncodingException e) {
                        mvpView.getDataFail("系统繁忙，请稍后再试...");
                    }
                }
            }

            // No loading indicator is shown for this lookup, so it does not toggle the indicator
            // that loadRusultList drives.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
