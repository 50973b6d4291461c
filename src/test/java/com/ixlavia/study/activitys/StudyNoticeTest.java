/*
 * Checks the course notice list against fixture replies. Unread notices carry a marker that clears
 * when opened, and opening a notice shows its detail and reports it as read. A keyword search
 * reloads the list from the first page. setUp builds the index activity and waits for its two
 * fixture rows, so each test starts from a loaded list shared through the index field.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.Views.rows;
import static com.ixlavia.study.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.Views;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubApiServer;

/** Course notices — list, open one, marked read; search. */
@RunWith(RobolectricTestRunner.class)
public class StudyNoticeTest {

    private StubApiServer server;
    private StudyNoticeIndexActivity index;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        index = Robolectric.buildActivity(StudyNoticeIndexActivity.class).setup().get();
        MainLooper.runUntil(() -> rows(index, R.id.classRecyclerView) == 2);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private View row(int i) {
        return Views.row(index, R.id.classRecyclerView, i);
    }

    @Test
    public void openingANoticeShowsItAndMarksItRead() throws Exception {
        // The rl_new marker is visible only on unread notices. In the fixture the first notice is
        // unread and the second is read.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.rl_new).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.rl_new).getVisibility());

        row(0).performClick();
        // The marker is cleared on the tapped row itself, before the detail screen exists.
        assertEquals(View.GONE, row(0).findViewById(R.id.rl_new).getVisibility());
        Intent toInfo = shadowOf(index).getNextStartedActivity();
        StudyNoticeInfoActivity info = Robolectric.buildActivity(StudyNoticeInfoActivity.class, toInfo).setup().get();
        assertEquals("期中考试安排", text(info, R.id.txt_title));
        assertEquals("王老师", text(info, R.id.txt_name));
        // The read report is sent asynchronously, so the test waits for it instead of asserting at
        // once.
        MainLooper.runUntil(() -> server.lastRequest("/app/student/updBulletinOpen.do") != null);
        assertEquals("b1", StubApiServer.formField(server.lastRequest("/app/student/updBulletinOpen.do"), "formMap.BULLETIN_ID"));
    }

    /** A search sends the keyword from page 1 and replaces the list instead of adding to it. */
    @Test
    public void aSearchReplacesTheList() throws Exception {
        EditText search = index.findViewById(R.id.txt_seachStr);
        search.setText("考试");
        // Focus is set on the search box before the editor action is delivered to it.
        shadowOf(index).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two requests to the same path are expected: the first load from setUp, then the search.
        MainLooper.runUntil(() -> server.requests("/app/student/seachCourseInfo.do").size() == 2);
        assertEquals("考试", StubApiServer.formField(server.lastRequest("/app/student/seachCourseInfo.do"), "formMap.KEYWORD"));
        assertEquals("1", StubApiServer.formField(server.lastRequest("/app/student/seachCourseInfo.do"), "formMap.current"));
        // There are still two rows rather than four, so the search reply replaced the list.
        assertEquals(2, rows(index, R.id.classRecyclerView));
    }
}
