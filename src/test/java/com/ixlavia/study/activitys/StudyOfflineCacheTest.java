/*
 * Follows a course video from the offline download screen through FileDownloader to the cache
 * manager, where it is deleted. The stub server lists one course, task and activity, and it also
 * serves the video bytes at a URL built from its own address, so the real downloader fetches from
 * it. Robolectric does not run started services by itself, so the test builds FileDownloader's
 * service from the intent it started and runs its start command. The cache is kept in ACache under
 * CourseOffline and as a file under the app's files directory. The second test seeds that key to
 * show that a cached entry skips the download.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.Views.row;
import static com.ixlavia.study.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubApiServer;

/** Offline cache — a course video downloaded through FileDownloader, then deleted in the manager. */
@RunWith(RobolectricTestRunner.class)
public class StudyOfflineCacheTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(null);
        server.start();
        // The video URL is built from server.url(), which is known only after start(), so this put
        // has to follow it.
        server.put("/app/videoManagement/offlineDownload.do", "{\"COURSE_ID\":\"co1\",\"COURSE_NAME\":\"高等数学\",\"TASK_DATA\":[{\"TASK_ID\":\"t1\",\"TASK_NAME\":\"第一单元\","
                + "\"ACT_DATA\":[{\"ACT_ID\":\"a1\",\"ACT_NAME\":\"导数视频\",\"ACT_TYPE_NAME\":\"视频\",\"CHAPTER_NAME\":\"第一章\","
                // a resource without an address, listed first, is skipped
                + "\"RESOURCES_DATA\":[{\"SIZES\":\"0\"},{\"URL\":\"" + server.url() + "/videos/a1.mp4\",\"SIZES\":\"11\"}]}]}]}");
        // The body is 11 bytes long, matching SIZES 11 and the 11B size the manager shows.
        server.put("/videos/a1.mp4", "video-bytes");
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        // as JJCloudApplication.initFileDownloader does
        FileDownloader.setupOnApplicationOnCreate(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aVideoIsDownloadedToTheCacheAndDeletedThere() throws Exception {
        // taskId is the extra the section screen passes, and it is sent on as TASK_ID.
        Intent fromSection = new Intent().putExtra("taskId", "t1");
        final StudyOfflineCacheActivity cache = Robolectric.buildActivity(StudyOfflineCacheActivity.class, fromSection).setup().get();
        // Rows bind after the offline list reply arrives, so the wait checks for the progress view
        // and not just the row.
        MainLooper.runUntil(() -> row(cache, R.id.classRecyclerView, 0) != null
                && row(cache, R.id.classRecyclerView, 0).findViewById(R.id.txt_progress) != null);
        assertEquals("第一单元", text(cache, R.id.txt_module));
        assertEquals("导数视频", text(row(cache, R.id.classRecyclerView, 0), R.id.txt_act_name));
        assertEquals("下载", text(row(cache, R.id.classRecyclerView, 0), R.id.txt_progress));

        // Tapping the right part of the row starts the download, which makes FileDownloader start
        // its service.
        row(cache, R.id.classRecyclerView, 0).findViewById(R.id.rl_right).performClick();
        // the system's part: create the download service FileDownloader started
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);
        // Progress is reported back asynchronously, so the loop polls until the row's label
        // reaches the downloaded text.
        MainLooper.runUntil(() -> text(row(cache, R.id.classRecyclerView, 0), R.id.txt_progress).equals("已下载"));
        assertEquals("已下载", text(row(cache, R.id.classRecyclerView, 0), R.id.txt_progress));
        // Downloads are stored by course, task and activity id: co1, then t1, then a1 as both the
        // folder and the file name.
        File video = new File(cache.getFilesDir(), "course/co1/t1/a1/a1");
        assertTrue(video.isFile());
        assertEquals("t1", StubApiServer.formField(server.lastRequest("/app/videoManagement/offlineDownload.do"), "formMap.TASK_ID"));

        cache.findViewById(R.id.rightBtn).performClick();
        Intent toManager = shadowOf(cache).getNextStartedActivity();
        StudyOfflineCacheManagerActivity manager = Robolectric.buildActivity(StudyOfflineCacheManagerActivity.class, toManager).setup().get();
        ExpandableListView list = manager.findViewById(R.id.offlineCacheList);
        // An ExpandableListView creates no child views until it is measured and laid out, so it is
        // given an exact size of 480 by 2000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Child 0 is the course group header and child 1 is the video row beneath it.
        assertEquals("高等数学", text(list.getChildAt(0), R.id.course_name));
        assertEquals("导数视频", text(list.getChildAt(1), R.id.txt_act_name));
        assertEquals("11B", text(list.getChildAt(1), R.id.txt_size));

        list.getChildAt(1).findViewById(R.id.delete).performClick();
        assertFalse(video.exists());
        // Deleting removes the file and rewrites the CourseOffline entry as an empty JSON array.
        assertEquals("[]", ACache.get(manager).getAsString("CourseOffline"));
        // With its only video gone, the course group is dropped as well.
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }

    /** An activity already in the cache shows as downloaded without asking for its file again. */
    @Test
    public void aCachedVideoShowsAsDownloaded() throws Exception {
        // A state of 1 with progress 100 is what the screen reads as a finished download.
        ACache.get(RuntimeEnvironment.getApplication()).put("CourseOffline",
                "[{\"ACT_ID\":\"a1\",\"ACT_NAME\":\"导数视频\",\"state\":\"1\",\"progress\":100,\"COURSE_ID\":\"co1\",\"TASK_ID\":\"t1\"}]");
        final StudyOfflineCacheActivity cache = Robolectric.buildActivity(StudyOfflineCacheActivity.class, new Intent().putExtra("taskId", "t1")).setup().get();
        MainLooper.runUntil(() -> row(cache, R.id.classRecyclerView, 0) != null
                && row(cache, R.id.classRecyclerView, 0).findViewById(R.id.txt_progress) != null);
        assertEquals("已下载", text(row(cache, R.id.classRecyclerView, 0), R.id.txt_progress));
        // No request for the video was recorded, so the cached entry was not downloaded again.
        assertNull(server.lastRequest("/videos/a1.mp4"));
    }
}
