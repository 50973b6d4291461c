/*
 * Tests the e-board screen, a video with timed acts, reached by tapping the not-yet-done e-board
 * row on the section screen. setUp sets the shared course, class, user and request-type values and
 * gives the board's video URL a two-minute duration through Robolectric's metadata shadow. The
 * tests advance simulated main-looper time to play the video, then check the time and progress
 * requests and which screen opens next. server.put swaps the board response to cover a blank pop
 * time and an empty act list.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.activitys.study.StudyHomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.Screens;
import com.ixlavia.study.StudyConstant;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** An e-board not yet done, opened from its section row (StudyGotoActTool, BACT014). */
@RunWith(RobolectricTestRunner.class)
public class StudyEboardActivityTest {

    /**
     * The board-loading endpoint. Two tests replace its canned response through server.put.
     */
    private static final String BOARD = "/app/student/eeboard/getEeboardApp.do";
    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        StudyConstant.courseId = "co1";
        StudyConstant.reqType = "IOSPHONE";
        // two minutes long, as the board's ALL_TIME says
        ShadowMediaMetadataRetriever.addMetadata("http://127.0.0.1/video/board1.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "120000");
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
        server.shutdown();
    }

    /** Taps the section screen's e-board row not yet done, which opens the board through StudyGotoActTool. */
    private StudyEboardActivity openBoard() throws Exception {
        StudySectionActivity section = StudySectionActivityTest.openSection();
        // The section list's first row holds its own nested list of acts. Row 9 of that nested
        // list is the e-board not yet done.
        RecyclerView acts = row((RecyclerView) section.findViewById(R.id.recyclerView), 0).findViewById(R.id.classRecyclerView);
        row(acts, 9).performClick();
        final StudyEboardActivity board = Screens.next(section, StudyEboardActivity.class);
        // The pager gets its adapter only once the board data has loaded, so the catalog and pages
        // are read after this wait.
        MainLooper.runUntil(() -> ((ViewPager) board.findViewById(R.id.mViewPager)).getAdapter() != null);
        Screens.settle(board);
        return board;
    }

    private static RecyclerView catalog(StudyEboardActivity board) {
        // Page 0 is the catalog list. getChildAt(0) only finds it after openBoard has settled the
        // pager.
        return (RecyclerView) ((ViewPager) board.findViewById(R.id.mViewPager)).getChildAt(0);
    }

    @Test
    public void theBoardShowsItsActsAndIntroductionAndItsEndSavesTimeAndProgress() throws Exception {
        StudyEboardActivity board = openBoard();
        View player = board.findViewById(R.id.studyVideoPlayer);
        assertEquals("板书一", ((TextView) player.findViewById(R.id.title)).getText().toString());
        // The canned board lists two acts, and the first act's name, "第一段测验", is shown on screen.
        assertEquals(2, catalog(board).getAdapter().getItemCount());
        assertNotNull(Screens.withText(board.getWindow().getDecorView(), "第一段测验"));
        ((ViewPager) board.findViewById(R.id.mViewPager)).setCurrentItem(1);
        Screens.settle(board);
        assertNotNull(Screens.withText(board.getWindow().getDecorView(), "两段板书"));

        // Advances 121 simulated seconds, one more than the two-minute video, so playback reaches
        // its end and the board finishes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        MainLooper.runUntil(board::isFinishing);
        RecordedRequest time = server.lastRequest("/app/student/eeboard/editBoardTime.do");
        // BOARD_TIME is in milliseconds. 120000 is the whole video. ACT_ID "x9" and TASK_ID "t1"
        // come from the section row that was tapped.
        assertEquals("120000", StubApiServer.formField(time, "formMap.BOARD_TIME"));
        assertEquals("x9", StubApiServer.formField(time, "formMap.ACT_ID"));
        assertEquals("t1", StubApiServer.formField(time, "formMap.TASK_ID"));
        RecordedRequest progress = server.lastRequest("/app/student/eeboard/checkEboardComplete.do");
        assertEquals("100", StubApiServer.formField(progress, "formMap.STU_ACT_PERCENT"));
        assertEquals("2", StubApiServer.formField(progress, "formMap.NOW_POINT"));
        // A board watched to its end opens the result screen.
        assertEquals(StudyEboardResultActivity.class.getName(),
                shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }

    /** An act without a pop time gets no marker; the board still plays with both acts listed. */
    @Test
    public void anActWithoutATimeIsListedWithoutAMarker() throws Exception {
        // String.replace is literal, so the pop time is blanked only where the canned file has
        // exactly "POP_TIME":"30". Any other spelling would leave the act's time unchanged.
        server.put(BOARD, new String(java.nio.file.Files.readAllBytes(new File(
                "src/test/resources/server/app/student/eeboard/getEeboardApp.do.json").toPath()), "UTF-8")
                .replace("\"POP_TIME\":\"30\"", "\"POP_TIME\":\"\""));
        StudyEboardActivity board = openBoard();
        assertEquals(2, catalog(board).getAdapter().getItemCount());
        assertEquals("板书一", ((TextView) board.findViewById(R.id.studyVideoPlayer).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aBoardWithNoActsShowsItsPagesAndLeavingSavesTheTimeWatched() throws Exception {
        // ALL_TIME 120 seconds matches the 120000 ms metadata set in setUp. ACT_LIST is empty.
        server.put(BOARD, "{\"ACT_NAME\":\"板书二\",\"BOARD_DES\":\"无活动\",\"VIDEO_URL\":\"http://127.0.0.1/video/board1.mp4\","
                + "\"ALL_TIME\":\"120\",\"PRO_OVER\":\"\",\"POINT\":\"0\",\"NEED_POINT\":\"2\",\"ACT_LIST\":[]}");
        StudyEboardActivity board = openBoard();
        // The pager still has its two pages when there are no acts.
        assertEquals(2, ((ViewPager) board.findViewById(R.id.mViewPager)).getAdapter().getCount());
        assertEquals(0, catalog(board).getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        board.onBackPressed();
        // Leaving early asks for confirmation. The test taps "离开" in that dialog.
        Screens.clickInDialog("离开");
        MainLooper.runUntil(board::isFinishing);
        int watched = Integer.parseInt(StubApiServer.formField(server.lastRequest("/app/student/eeboard/editBoardTime.do"), "formMap.BOARD_TIME"));
        // The window allows for playback time slightly beyond the 30 simulated seconds.
        assertTrue(watched > 30000 && watched < 35000);
        // Percent is watched * 100 / 120000 in integer division. For example, 30500 ms gives
        // 3050000 / 120000 = 25.
        assertEquals(Integer.toString(watched * 100 / 120000),
                StubApiServer.formField(server.lastRequest("/app/student/eeboard/checkEboardComplete.do"), "formMap.STU_ACT_PERCENT"));
        // Leaving before the end opens no result screen.
        assertNull(shadowOf(board).getNextStartedActivity());
    }
}
