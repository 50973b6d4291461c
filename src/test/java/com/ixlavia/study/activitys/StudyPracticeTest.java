/*
 * Tests run the practice flow in Robolectric against a StubApiServer serving files under
 * src/test/resources/server/practice. setUp fills the shared StudyConstant ids before any screen
 * opens, and tearDown destroys opened screens and stops the server. startPractice opens the
 * practice with the starter's extras and follows the started intent to the question screen. There
 * each question is checked with 核对答案 before 下一题, and the last 下一题 submits all answers and opens
 * the result.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.Screens.click;
import static com.ixlavia.study.Screens.clickOptions;
import static com.ixlavia.study.Screens.next;
import static com.ixlavia.study.Screens.open;
import static com.ixlavia.study.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.Screens;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.fragment.practice.StudyPracticePullFragment;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** Doing a practice: each question checked on its page, then all submitted and the result shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StudyPracticeTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server/practice"));
        server.start();
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        StudyConstant.courseId = "co1";
        StudyConstant.termCourseId = "t1";
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
        server.shutdown();
    }

    /**
     * Extras as the practice starter passes them for BACT002. The practice screen starts the
     * question screen only after the looper runs, hence the poll.
     */
    private static StudyPracticeDoActivity startPractice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPracticeActivity.class)
                .putExtra("ActId", "a2").putExtra("ActType", "BACT002").putExtra("TaskId", "k2")
                .putExtra("OpenType", 1).putExtra("Title", "课后练习").putExtra("Progress", "0").putExtra("DoAgain", "");
        StudyPracticeActivity start = open(StudyPracticeActivity.class, intent);
        MainLooper.runUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        return next(start, StudyPracticeDoActivity.class);
    }

    @Test
    public void answersAreCheckedSubmittedAndSortedOnTheResult() throws Exception {
        StudyPracticeDoActivity practice = startPractice();
        assertEquals("1/2", text(practice, R.id.topicNum));

        // Checking shows the verdict on the page itself. The answer card lists both questions but
        // hides its submit button, as the practice is submitted from the last page.
        clickOptions(practice, 0);
        click(practice, "核对答案");
        assertEquals("你答对了，正确答案：A", text(practice, R.id.correctAns));
        practice.findViewById(R.id.ansCardLayout).performClick();
        StudyPracticeAnswerCardActivity card = next(practice, StudyPracticeAnswerCardActivity.class);
        assertEquals(2, ((GridView) card.findViewById(R.id.ansGridView)).getAdapter().getCount());
        assertEquals(View.GONE, card.findViewById(R.id.submitBtn).getVisibility());
        click(practice, "下一题");
        assertEquals("2/2", text(practice, R.id.topicNum));
        clickOptions(practice, 0);
        // Question 2 is a drag-fill. Tapping an option before a blank is chosen only toasts, so
        // the question is checked and submitted unanswered.
        assertEquals("请先选择空格", ShadowToast.getTextOfLatestToast());
        click(practice, "核对答案");
        click(practice, "下一题");
        MainLooper.runUntil(() -> shadowOf(practice).peekNextStartedActivity() != null);

        RecordedRequest sent = server.lastRequest("/app/student/test/submitTestCustomizeApp.do");
        // QASTORE_IDS lists the question ids in page order. testUserId "tu1" comes from the served
        // practice data.
        assertEquals("q1,q2", StubApiServer.formField(sent, "formMap.QASTORE_IDS"));
        assertEquals("tu1", StubApiServer.formField(sent, "formMap.testUserId"));
        JSONArray answers = new JSONArray(URLDecoder.decode(StubApiServer.formField(sent, "formMap.STUANSWEROBJ"), "utf-8"));
        assertEquals("o1", answers.getJSONObject(0).getString("RESULT_CONTENT"));
        // The right first answer earns its 5 points; the unanswered drag-fill earns 0.
        assertEquals("5", answers.getJSONObject(0).getString("CATCH_POINT"));
        assertEquals("0", answers.getJSONObject(1).getString("CATCH_POINT"));

        StudyPracticeResultActivity result = next(practice, StudyPracticeResultActivity.class);
        MainLooper.runUntil(() -> ((GridView) result.findViewById(R.id.rightGridView)).getAdapter() != null);
        // The result sorts the two questions into one right and one wrong grid.
        assertEquals(1, ((GridView) result.findViewById(R.id.rightGridView)).getAdapter().getCount());
        assertEquals(1, ((GridView) result.findViewById(R.id.warnGridView)).getAdapter().getCount());
    }

    @Test
    public void aDragFillPageKeepsItsTextWhenSwipedBackTo() throws Exception {
        // A fill-in question comes between the single-choice and the drag-fill ones.
        String json = new String(Files.readAllBytes(Paths.get("src/test/resources/server/practice/app/student/test/getQastoreList.do.json")), "utf-8");
        // A fillList is inserted just before the pullList key, so q3 becomes page 2 and the
        // drag-fill moves to page 3.
        server.put("/app/student/test/getQastoreList.do", json.replace("\"pullList\":",
                "\"fillList\":[{\"map\":{\"QASTORE_ID\":\"q3\",\"QASTORE_TYPE\":\"fill\",\"QASTORE_CONTENT\":\"#1#\",\"QASTORE_ANS_TEMP\":\"甲\",\"SUBJECT_POINT\":\"5\"}}],\"pullList\":"));
        StudyPracticeDoActivity practice = startPractice();
        clickOptions(practice, 0);
        click(practice, "核对答案");
        click(practice, "下一题");
        // The fill question is checked without typing, only to move on.
        click(practice, "核对答案");
        click(practice, "下一题");
        assertEquals("3/3", text(practice, R.id.topicNum));

        // Swiped back to the first question and forward again, the drag-fill page still shows its text.
        WebView dragFill = Screens.questionText(practice, StudyPracticePullFragment.class);
        ViewPager pager = practice.findViewById(R.id.viewPager);
        // settle() draws the window repeatedly so that each page turn finishes before the next one
        // starts.
        pager.setCurrentItem(0);
        Screens.settle(practice);
        pager.setCurrentItem(2);
        Screens.settle(practice);
        // The drag-fill page was two pages from the current one, yet its WebView must not have
        // been destroyed.
        assertFalse(shadowOf(dragFill).wasDestroyCalled());
    }
}
