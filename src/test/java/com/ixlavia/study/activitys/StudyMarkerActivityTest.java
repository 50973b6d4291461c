/*
 * Drives the bookmark screen against a stub HTTP server. The first reply fills ten rows, and
 * scrolling to the end asks for the next page, after which paging stops. The server is started in
 * setUp and shut down in tearDown. The static StudyConstant ids are set before the activity is
 * built. page() builds each canned reply, so what the list shows can be checked against the
 * numbers used to build it.
 */
package com.ixlavia.study.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubApiServer;

/** The bookmark list, a page of ten at a time. */
@RunWith(RobolectricTestRunner.class)
public class StudyMarkerActivityTest {

    private static final String MARKS = "/app/student/getBookMarkList.do";

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // No resource directory is given, so the server answers only the paths registered with
        // put.
        server = new StubApiServer(null);
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A reply of page count 2 holding marks first..last. */
    private static String page(int first, int last) {
        StringBuilder marks = new StringBuilder();
        for (int i = first; i <= last; i++) {
            // Each mark's day digit is i % 9 + 1, so mark 1 gets 2 and mark 10 also gets 2; the
            // first row's time check relies on this.
            marks.append(i > first ? "," : "").append("{\"MARKS_TITLE\":\"书签").append(i)
                    .append("\",\"CREATED_DT\":\"2020-03-0").append(i % 9 + 1).append("\"}");
        }
        // pages is always 2, so once page 2 has loaded the screen has reached the last page and
        // must stop asking.
        return "{\"pages\":\"2\",\"data\":[" + marks + "]}";
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPageAndThenNoMore() throws Exception {
        server.put(MARKS, page(1, 10));
        final StudyMarkerActivity activity = Robolectric.buildActivity(StudyMarkerActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.classRecyclerView);
        // Loading is asynchronous, so the loop runs the main looper until the adapter holds the
        // ten marks of page 1.
        MainLooper.runUntil(() -> activity.mAdapter.getData().size() == 10);
        assertEquals("1", StubApiServer.formField(server.lastRequest(MARKS), "formMap.current"));
        assertEquals("书签1", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The time view shows the CREATED_DT value followed by a fixed suffix.
        assertEquals("2020-03-02记录", ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());

        // Page 2 is registered before scrolling, so the request the scroll triggers gets marks 11
        // to 13.
        server.put(MARKS, page(11, 13));
        list.scrollToPosition(10);
        // Idling the looper lets the scroll settle so that the adapter's load-more can run.
        shadowOf(Looper.getMainLooper()).idle();
        MainLooper.runUntil(() -> activity.mAdapter.getData().size() == 13);
        assertEquals("2", StubApiServer.formField(server.lastRequest(MARKS), "formMap.current"));
        // After the last page a single footer is shown and no third request is made, which the
        // request count confirms.
        assertEquals(1, activity.mAdapter.getFooterLayoutCount());
        assertEquals(2, server.requests(MARKS).size());
    }
}
