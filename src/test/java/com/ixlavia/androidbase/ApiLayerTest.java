/*
 * Runs the password and study-section presenters against StubApiServer. A Calls object logs what
 * each presenter tells its view, and the tests check both the order of those calls and the request
 * the server received. Replies reach the view through the main looper, so awaitEnd idles it until
 * hideLoading is logged, and every test treats that as the end of the request. A fresh server with
 * the recorded replies is started for each test. One test swaps it for a server built without
 * data, to get an error reply.
 */
package com.ixlavia.androidbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ee.jjcloud.mvp.password.JJCloudPasswordPresenter;
import com.ee.jjcloud.mvp.password.JJCloudPasswordView;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.study.mvp.StudySectionPresenter;
import com.ixlavia.study.activitys.study.mvp.StudySectionView;
import com.ixlavia.study.bean.ClassActivityInfoBean;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** The base library's network layer as the presenters use it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    /**
     * Recreated before each test and shut down after it, so replies changed with put() do not leak
     * into other tests.
     */
    private StubApiServer server;

    /** Records what a presenter hands its view, in order. */
    static class Calls {
        /**
         * Entries such as "showLoading", "success", "done" or "fail:" followed by the message, in
         * the order the view received them.
         */
        final List<String> log = new ArrayList<>();
        /**
         * The bean passed to success or classActivityInfoDone. It stays null when the request
         * fails.
         */
        Object result;
    }

    @Before
    public void startServer() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the view has been told the request ended. */
    static void awaitEnd(final Calls calls) throws Exception {
        // hideLoading is logged last on both the success and the failure path here. runUntil gives
        // up after about five seconds, so a missing hideLoading shows up as failed assertions, not
        // as a hang.
        MainLooper.runUntil(() -> calls.log.contains("hideLoading"));
    }

    static JJCloudPasswordView passwordView(final Calls calls) {
        // A view that only logs. Tests check the whole sequence, such as showLoading, then
        // success, then hideLoading.
        return new JJCloudPasswordView() {
            public void success(JJCloudPasswordBean bean) { calls.log.add("success"); calls.result = bean; }
            public void showLoading() { calls.log.add("showLoading"); }
            public void hideLoading() { calls.log.add("hideLoading"); }
            public void getDataFail(String msg) { calls.log.add("fail:" + msg); }
        };
    }

    @Test
    public void passwordChangeSendsHashedPasswordsAndItsReplyReachesTheView() throws Exception {
        Calls calls = new Calls();
        // upada takes the user id, the old password and the new password, in that order.
        new JJCloudPasswordPresenter(passwordView(calls)).upada("u1", "old", "new");
        awaitEnd(calls);

        assertEquals("showLoading", calls.log.get(0));
        assertEquals("success", calls.log.get(1));
        JJCloudPasswordBean bean = (JJCloudPasswordBean) calls.result;
        assertEquals("修改成功", bean.getMSG());

        RecordedRequest request = server.lastRequest("/mobileInterface/studentInfo/doPswUpdate.do");
        // All parameters go as one URL-encoded JSON string in the form field formMap.parameters,
        // so the field is decoded before it is parsed.
        JSONObject sent = new JSONObject(URLDecoder.decode(
                StubApiServer.formField(request, "formMap.parameters"), "utf-8"));
        assertEquals("u1", sent.getString("USER_ID"));
        // Both passwords are sent as upper-cased MD5 hex of the plain text, never as the plain
        // text itself.
        assertEquals(Md5Tool.Md5("old").toUpperCase(), sent.getString("OLD_PASSWORD"));
        assertEquals(Md5Tool.Md5("new").toUpperCase(), sent.getString("NEW_PASSWORD"));
    }

    @Test
    public void aServerErrorReachesGetDataFailAndEndsTheLoading() throws Exception {
        server.shutdown();
        // This server holds no replies. The request still reaches it, and the 404 status shows up
        // in the failure message.
        server = new StubApiServer(null);
        server.start();
        Calls calls = new Calls();
        new JJCloudPasswordPresenter(passwordView(calls)).upada("u1", "old", "new");
        awaitEnd(calls);

        assertNull(calls.result);
        // Exactly three calls: showLoading, the failure and hideLoading. success is never called.
        assertEquals(3, calls.log.size());
        assertEquals("fail:服务器异常(404)，请稍后再试", calls.log.get(1));
        assertEquals("hideLoading", calls.log.get(2));
    }

    static StudySectionView sectionView(final Calls calls) {
        return new StudySectionView() {
            public void classActivityInfoDone(ClassActivityInfoBean data) { calls.log.add("done"); calls.result = data; }
            public void showLoading() { calls.log.add("showLoading"); }
            public void hideLoading() { calls.log.add("hideLoading"); }
            public void getDataFail(String msg) { calls.log.add("fail:" + msg); }
        };
    }

    @Test
    public void aSignedStudyRequestGoesToTheConfiguredServerWithItsPathAndQuery() throws Exception {
        // The presenter reads these static fields into the groupId and userId query parameters.
        // Being static, they keep their values for any later test in the same run.
        StudyConstant.classId = "c7";
        StudyConstant.userId = "u9";
        Calls calls = new Calls();
        new StudySectionPresenter(sectionView(calls)).classActivityInfo();
        awaitEnd(calls);

        assertEquals("done", calls.log.get(1));
        RecordedRequest request = server.lastRequest("/studyService/activity-info/classActivityInfo");
        assertNotNull(request);
        // The client chooses the timestamp, so it is read back from the request to recompute the
        // expected signature.
        String timestamp = request.getRequestUrl().queryParameter("timestamp");
        assertEquals("c7", request.getRequestUrl().queryParameter("groupId"));
        assertEquals("u9", request.getRequestUrl().queryParameter("userId"));
        // sig is the MD5 hex of the system id, the app key and the timestamp, joined in that
        // order.
        assertEquals(Md5Tool.hex_md5("YOUR_SYSTEM_ID" + "YOUR_APP_KEY" + timestamp),
                request.getRequestUrl().queryParameter("sig"));
    }

    @Test
    public void aStudyReplyWithAnErrorStatusReachesGetDataFail() throws Exception {
        // Overrides this path's reply for the test. A non-zero status is reported to getDataFail
        // with the reply's message.
        server.put("/studyService/activity-info/classActivityInfo", "{\"status\":1,\"message\":\"no class\"}");
        Calls calls = new Calls();
        new StudySectionPresenter(sectionView(calls)).classActivityInfo();
        awaitEnd(calls);

        assertNull(calls.result);
        assertEquals("fail:no class", calls.log.get(1));
    }
}
