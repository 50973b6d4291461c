/*
 * Submits a course selection for a teacher and a term course, then tells the view and other
 * listeners when the server accepts it. getSelect packs its arguments with a fixed app id into a
 * JSON object, URL-encodes it as UTF-8 and sends it. The reply is URL-decoded, parsed as JSON and
 * judged by its status field. The begin, end and error callbacks are empty, so this path shows the
 * view no loading state and no failure message.
 */
package com.ee.jjcloud.mvp.coursedetail;

import android.widget.Toast;

import com.ee.jjcloud.event.JJCloudSelectCourseEvent;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class jjCloudCourseDetailPresenter extends JJCloudBasePresenter<JJCloudCourseDetailView> {
    public jjCloudCourseDetailPresenter(JJCloudCourseDetailView view) {
        attachView(view);
    }

    /**
     * marjerId is sent as TERM_CRS_ID and type as TYPE_TRAIN.
     */
    public void getSelect(String teacherId, String marjerId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("TEACHER_ID", teacherId);
        params.put("TERM_CRS_ID", marjerId);
        params.put("TYPE_TRAIN", type);
        params.put("APP_ID", "APP007");
        JSONObject jsonObject = new JSONObject(params);
        String data = jsonObject.toString();
        String urlDataParams = "";
        try {
            // If encoding fails, the exception is only printed and the request is still sent with
            // urlDataParams unchanged.
            urlDataParams = URLEncoder.encode(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.selectCourse(urlDataParams),
                new ApiCallback<String>() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onWrong(String msg) {

                    }

                    @Override
                    public void onSuccess(String model) {
                        try {
                            String decodeUrl;
                            decodeUrl = java.net.URLDecoder.decode(model, "utf-8");
                            JSONObject jsonObject = new JSONObject(decodeUrl);
                            // The status key is read as "STAUS", exactly as spelled here. A reply
                            // lacking it or MSG makes get throw; the catch only prints that and
                            // does not tell the view.
                            String state = jsonObject.get("STAUS").toString();
                            String msg = jsonObject.get("MSG").toString();
                            // Only the string "1" means success. The event is posted before
                            // selectSuccess, so subscribers on the default bus hear of it whatever
                            // the view does. Any other status shows the server's MSG as a short
                            // toast.
                            if ("1".equals(state)) {
                                EventBus.getDefault().post(new JJCloudSelectCourseEvent());
                                mvpView.selectSuccess();
                            } else {
                                ToastTool.showToast(msg, Toast.LENGTH_SHORT);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
