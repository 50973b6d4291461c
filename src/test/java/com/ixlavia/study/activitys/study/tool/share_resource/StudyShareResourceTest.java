package com.ixlavia.study.activitys.study.tool.share_resource;

import static com.ixlavia.study.Views.row;
import static com.ixlavia.study.Views.rows;
import static com.ixlavia.study.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.StudyResourceActivity;
import com.ixlavia.study.activitys.office.ImageActivity;
import com.ixlavia.study.activitys.office.VideoMP4Activity;
import com.ixlavia.study.activitys.webview.PreviewToolActivity;
import com.ixlavia.study.activitys.webview.agentweb.AgentWebActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubApiServer;

/** Shared files — listed, one's own downloaded into the share folder, then opened in the preview screen that fits their type. */
@RunWith(RobolectricTestRunner.class)
public class StudyShareResourceTest {

    /**
     * A fresh server per test, started in setUp; shutdown in tearDown also clears the
     * "jjcloud.server" property, so each test gets its own port.
     */
    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        // Read as UTF-8 because the list carries Chinese file names such as the one asserted
        // below.
        String list = new String(Files.readAllBytes(Paths.get("src/test/resources/server/app/student/getResoureList.do.json")), "utf-8");
        server.put("/app/student/getResoureList.do", list.replace("http://127.0.0.1", server.url()));
        // A non-empty body so the download writes a real file; the path has no
        // "/mobileInterface/", so the stub sends it unencoded.
        server.put("/files/f1.pdf", "%PDF-1.4");
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aSharedFileIsListedDownloadedAndOpenedForPreview() throws Exception {
        final StudyShareResourceActivity share = Robolectric.buildActivity(StudyShareResourceActivity.class).setup().get();
        // The list arrives asynchronously, so the test waits for both rows instead of asserting
        // right after setup().
        MainLooper.runUntil(() -> rows(share, R.id.itv_icon_phone) == 2);
        assertEquals("共享资料", text(share, R.id.action_mode_close_button));
        assertEquals("讲义.pdf", text(row(share, R.id.itv_icon_phone, 0), R.id.txt_res_name));
        assertEquals("tc1", StubApiServer.formField(server.lastRequest("/app/student/getResoureList.do"), "formMap.TERMCOURSE_ID"));

        row(share, R.id.itv_icon_phone, 0).performClick();
        // the system's part: create the download service FileDownloader started
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // getNextStartedService pops the intent the tap recorded; the service is built from it and
        // then run with flags 0 and start id 1.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);
        // FileDownloader hands its callbacks to the main looper 10 ms apart: the clock follows the wait
        MainLooper.runUntil(() -> {
            // Each pass moves the clock 10 ms and then checks the row, so the loop stops at the
            // first callback that marks it downloaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return text(row(share, R.id.itv_icon_phone, 0), R.id.txt_res_state).equals("已下载");
        });
        // The file is saved under the row's display name, not under the URL's f1.pdf.
        assertTrue(new File(StudyConstant.SHARE_FILE_SAVE_DIR, "讲义.pdf").isFile());

        // A second tap on the downloaded row opens the viewer instead of downloading again.
        row(share, R.id.itv_icon_phone, 0).performClick();
        Intent document = shadowOf(share).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), document.getComponent().getClassName());
        // The viewer gets the remote URL, not the local file path.
        assertEquals(server.url() + "/files/f1.pdf", document.getStringExtra("Path"));

        // The video row opens PreviewToolActivity straight away; this test never downloads it.
        row(share, R.id.itv_icon_phone, 1).performClick();
        Intent video = shadowOf(share).getNextStartedActivity();
        assertEquals(PreviewToolActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.url() + "/files/f2.mp4", video.getStringExtra("Path"));
    }

    /** The viewers nothing starts yet open with their extras; the video viewer says when it got no path. */
    @Test
    public void theOtherViewersOpen() {
        // Only has to get through setup without throwing.
        Robolectric.buildActivity(StudyResourceActivity.class).setup();
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, new Intent().putExtra("ImagePath", "")).setup().get();
        assertEquals("图片", text(image, R.id.title));
        Robolectric.buildActivity(VideoMP4Activity.class, new Intent().putExtra("MP4Path", "")).setup();
        // The dialog the empty MP4Path brings up is the most recently shown one.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
    }
}
