/*
 * Opens the e-board result screen with the extras of a finished BACT014 act, against a
 * StubApiServer with canned responses. The test waits for the "已完成" status and one listed row,
 * then taps redo. Redo must finish the result screen and start the board with DoAgain true. That
 * board is then built to check that its load request carries the act id and type passed down.
 * setUp sets the shared course, class, user and request-type values.
 */
package com.ixlavia.study.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** The e-board result, opened as StudyGotoActTool opens a done BACT014, and its redo. */
@RunWith(RobolectricTestRunner.class)
public class StudyEboardResultActivityTest {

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
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theResultShowsTheBoardDoneAndRedoOpensTheBoardAgain() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("ActId", "b1");
        bundle.putString("ActType", "BACT014");
        bundle.putString("TaskId", "t1");
        bundle.putInt("OpenType", 1);
        bundle.putString("Title", "板书");
        // Progress "Y" marks the act as done.
        bundle.putString("Progress", "Y");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyEboardResultActivity.class).putExtras(bundle);
        final StudyEboardResultActivity result = Robolectric.buildActivity(StudyEboardResultActivity.class, intent).setup().get();
        // contentEquals compares the TextView's CharSequence directly, without calling toString on
        // it.
        MainLooper.runUntil(() -> "已完成".contentEquals(((TextView) result.findViewById(R.id.doneText)).getText()));
        assertEquals(1, ((RecyclerView) result.findViewById(R.id.classRecyclerView)).getAdapter().getItemCount());

        result.findViewById(R.id.doaginBtn).performClick();
        // Redo closes the result screen instead of leaving it underneath the board.
        assertTrue(result.isFinishing());
        Intent redo = shadowOf(result).getNextStartedActivity();
        assertEquals(StudyEboardActivity.class.getName(), redo.getComponent().getClassName());
        assertTrue(redo.getExtras().getBoolean("DoAgain"));

        // Only the request the new board sends is of interest, so the built activity is not kept.
        Robolectric.buildActivity(StudyEboardActivity.class, redo).setup();
        MainLooper.runUntil(() -> server.lastRequest("/app/student/eeboard/getEeboardApp.do") != null);
        RecordedRequest board = server.lastRequest("/app/student/eeboard/getEeboardApp.do");
        // "b1" and "BACT014" reach the board's request only through the extras that redo forwards.
        assertEquals("b1", StubApiServer.formField(board, "formMap.ACT_ID"));
        assertEquals("BACT014", StubApiServer.formField(board, "formMap.ACT_TYPE_ID"));
    }
}
