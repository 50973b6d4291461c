package com.ixlavia.study.activitys.study.tool.share_resource;

import static com.ixlavia.study.Views.row;
import static com.ixlavia.study.Views.rows;
import static com.ixlavia.study.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.StudyResourceActivity;
import com.ixlavia.study.activitys.office.ImageActivity;
import com.ixlavia.study.activitys.office.VideoMP4Activity;
import com.ixlavia.study.activitys.webview.PreviewToolActivity;
import com.ixlavia.study.activitys.webview.agentweb.AgentWebActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubApiServer;

/** J23: shared files — listed, then opened in the preview screen that fits their type. */
@RunWith(RobolectricTestRunner.class)
public class StudyShareResourceTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aSharedFileIsListedAndOpenedForPreview() throws Exception {
        final StudyShareResourceActivity share = Robolectric.buildActivity(StudyShareResourceActivity.class).setup().get();
        MainLooper.runUntil(() -> rows(share, R.id.itv_icon_phone) == 2);
        assertEquals("共享资料", text(share, R.id.action_mode_close_button));
        assertEquals("讲义.pdf", text(row(share, R.id.itv_icon_phone, 0), R.id.txt_res_name));
        assertEquals("tc1", StubApiServer.formField(server.lastRequest("/app/student/getResoureList.do"), "formMap.TERMCOURSE_ID"));

        row(share, R.id.itv_icon_phone, 0).performClick();
        Intent document = shadowOf(share).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("http://127.0.0.1/files/f1.pdf", document.getStringExtra("Path"));

        row(share, R.id.itv_icon_phone, 1).performClick();
        Intent video = shadowOf(share).getNextStartedActivity();
        assertEquals(PreviewToolActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1/files/f2.mp4", video.getStringExtra("Path"));
    }

    /** The viewers nothing starts yet open with their extras; the video viewer says when it got no path. */
    @Test
    public void theOtherViewersOpen() {
        Robolectric.buildActivity(StudyResourceActivity.class).setup();
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, new Intent().putExtra("ImagePath", "")).setup().get();
        assertEquals("图片", text(image, R.id.title));
        Robolectric.buildActivity(VideoMP4Activity.class, new Intent().putExtra("MP4Path", "")).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
    }
}
