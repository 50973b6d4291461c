/*
 * Tests run the exam flow in Robolectric against a StubApiServer that serves the JSON files under
 * src/test/resources/server/exam. setUp starts the server and fills the shared StudyConstant ids
 * before any screen opens. tearDown restores the default locale, destroys opened screens and stops
 * the server. startExam opens the exam with the starter's extras and follows each started intent
 * through the explanation to the question screen. Answers are then given through the Screens
 * helpers and read back from the submit request with field(). Several tests first rewrite the
 * served question list by string replacement on examData(), so they depend on the exact text of
 * that JSON file.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.Screens.click;
import static com.ixlavia.study.Screens.clickOptions;
import static com.ixlavia.study.Screens.next;
import static com.ixlavia.study.Screens.open;
import static com.ixlavia.study.Screens.text;
import static com.ixlavia.study.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.Screens;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.fragment.exam.StudyExamFillFragment;
import com.ixlavia.study.fragment.exam.StudyExamPullFragment;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** Taking an exam: explanation, questions, answer card, submission and result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StudyExamTest {

    /**
     * The hand-in request path. lastRequest returns null for it until the paper is handed in,
     * which one test asserts.
     */
    private static final String SUBMIT = "/app/student/work/submitWorkCustomizeApp.do";

    /**
     * Captured when each test instance is created, so that the locale serveThreeBlanksFirst sets
     * can be undone in tearDown.
     */
    private final Locale locale = Locale.getDefault();
    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // Request paths are served from files under this folder, as examData's path shows for the
        // question list.
        server = new StubApiServer(new File("src/test/resources/server/exam"));
        server.start();
        // These are static fields that outlive a test, so every test sets them afresh before
        // opening a screen.
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        StudyConstant.courseId = "co1";
        StudyConstant.termCourseId = "t1";
    }

    @After
    public void tearDown() throws Exception {
        // The default locale is JVM-wide; without restoring it, the German locale would leak into
        // later tests.
        Locale.setDefault(locale);
        // Screens are destroyed before the server stops.
        Screens.closeAll();
        server.shutdown();
    }

    /** The questions the server stand-in serves the exam from. */
    private static String examData() throws Exception {
        // Reads the very file the server serves, so tests can change a copy and put it back with
        // server.put.
        return new String(Files.readAllBytes(Paths.get("src/test/resources/server/exam/app/student/work/getQastoreListApp.do.json")), "utf-8");
    }

    /** Opens the exam as StudyGotoActTool does for BACT001 and goes through the explanation. */
    private StudyExamDoActivity startExam() throws Exception {
        // Extras as the exam's starter passes them for BACT001. OpenType 1 and an empty DoAgain
        // make this a first attempt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamActivity.class)
                .putExtra("ActId", "a1").putExtra("ActType", "BACT001").putExtra("TaskId", "k1")
                .putExtra("OpenType", 1).putExtra("Title", "单元测验").putExtra("Progress", "0").putExtra("DoAgain", "");
        StudyExamActivity exam = open(StudyExamActivity.class, intent);
        // The exam screen starts the explanation only after the looper has run its work, so the
        // test polls until an intent is queued.
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);
        StudyExamExplainActivity explain = next(exam, StudyExamExplainActivity.class);
        assertEquals("限时作答", text(explain, R.id.testing_explain_content).trim());
        explain.findViewById(R.id.startBtn).performClick();
        return next(explain, StudyExamDoActivity.class);
    }

    private static String field(RecordedRequest request, String name) throws Exception {
        // formField yields the raw form value; decoding as UTF-8 restores the JSON and Chinese
        // text the tests compare.
        return URLDecoder.decode(StubApiServer.formField(request, name), "utf-8");
    }

    /**
     * Question 1 is answered with option row 0 and question 2 with rows 0 and 2. The last page's
     * 下一题 hands the paper in and opens the result.
     */
    @Test
    public void answersAreSentAndTheResultShown() throws Exception {
        StudyExamDoActivity exam = startExam();
        assertEquals("1/2", text(exam, R.id.topicNum));
        clickOptions(exam, 0);
        click(exam, "下一题");
        assertEquals("2/2", text(exam, R.id.topicNum));
        clickOptions(exam, 0, 2);
        click(exam, "下一题");
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);

        RecordedRequest sent = server.lastRequest(SUBMIT);
        JSONArray answers = new JSONArray(field(sent, "formMap.STUANSWEROBJ"));
        // Each answer's RESULT_CONTENT lists the chosen option ids joined by commas: row 0 of
        // question 1 is o1; rows 0 and 2 of question 2 are o3 and o5.
        assertEquals("o1", answers.getJSONObject(0).getString("RESULT_CONTENT"));
        assertEquals("o3,o5", answers.getJSONObject(1).getString("RESULT_CONTENT"));
        assertEquals("10", field(sent, "formMap.WORK_POINT"));
        assertEquals("10", field(sent, "formMap.ALL_WORK_POINT"));

        StudyExamResultActivity result = next(exam, StudyExamResultActivity.class);
        // The status text is empty until the result's own request returns; "未完成" follows from the
        // served status unpass.
        MainLooper.runUntil(() -> text(result, R.id.doneStation).equals("未完成"));
        assertTrue(text(result, R.id.ansStation).contains("客观题共2题，10.0分，你答对了1题，得5.0分"));
        // The served data allows 3 attempts (WORK_EXAMINE_TIMES) and counts 1 done (workCount), so
        // 3 − 1 = 2 remain.
        assertEquals("重做一次(剩余次数2)", text(result, R.id.doaginBtn));
    }

    @Test
    public void answerCardSkipsToAQuestionAndHandsInAnUnfinishedPaper() throws Exception {
        // The second question is a file question here: its 下一题, on the last page, hands the paper in.
        String json = examData();
        // The key pair must match the served JSON exactly, or the replace changes nothing and
        // question 2 stays a checkbox.
        server.put("/app/student/work/getQastoreListApp.do", json.replace("\"QASTORE_TYPE\":\"checkbox\",\"QASTORE_CONTENT\"", "\"QASTORE_TYPE\":\"file\",\"QASTORE_CONTENT\""));
        StudyExamDoActivity exam = startExam();
        exam.findViewById(R.id.ansCardLayout).performClick();
        StudyExamAnswerCardActivity card = next(exam, StudyExamAnswerCardActivity.class);
        GridView cells = card.findViewById(R.id.ansGridView);
        assertEquals(2, cells.getAdapter().getCount());
        // Cell 1 is the second question; choosing it closes the card and moves the exam to 2/2.
        cells.performItemClick(null, 1, 1);
        assertTrue(card.isFinishing());
        assertEquals("2/2", text(exam, R.id.topicNum));
        Screens.settle(exam);
        assertNotNull(withText(exam.getWindow().getDecorView(), "附件题"));

        click(exam, "下一题");
        // With both questions unanswered, 下一题 on the last page only toasts the count and sends
        // nothing.
        assertEquals("还有2道题未作答", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SUBMIT));
        card = next(exam, StudyExamAnswerCardActivity.class);
        // The card's hand-in submits even an unfinished paper: the first answer goes out empty and
        // the score as 0.
        card.findViewById(R.id.submitBtn).performClick();
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);
        RecordedRequest sent = server.lastRequest(SUBMIT);
        assertEquals("", new JSONArray(field(sent, "formMap.STUANSWEROBJ")).getJSONObject(0).getString("RESULT_CONTENT"));
        assertEquals("0", field(sent, "formMap.WORK_POINT"));
    }

    /**
     * Serves the exam with a question of the given type first: 10 points over three blanks, the
     * first of which takes 甲 or 乙; the review shows it answered 乙,丙,丁. A locale that writes
     * 3,3 for 3.3 is set, as on such a device.
     */
    private void serveThreeBlanksFirst(String type) throws Exception {
        // Each replace targets the opening of an array or object, so q0's entries are put first.
        // The added trailing comma keeps the JSON valid only because the original array or object
        // already has an entry after it.
        String json = examData();
        server.put("/app/student/work/getQastoreListApp.do", json
                .replace("\"k1\":[", "\"k1\":[{\"map\":{\"QASTORE_ID\":\"q0\",\"QASTORE_TYPE\":\"" + type + "\",\"QASTORE_CONTENT\":\"#1#、#2#、#3#\",\"QASTORE_ANS_TEMP\":\"甲&乙,丙,丁\",\"SUBJECT_POINT\":\"10\"}},")
                .replace("\"OPTION\":{", "\"OPTION\":{\"q0\":[{\"map\":{\"OPTION_ID\":\"p1\",\"OPTION_CONTENT\":\"乙\"}},{\"map\":{\"OPTION_ID\":\"p2\",\"OPTION_CONTENT\":\"丙\"}},{\"map\":{\"OPTION_ID\":\"p3\",\"OPTION_CONTENT\":\"丁\"}}],")
                .replace("\"RESULT\":{", "\"RESULT\":{\"q0\":{\"QASTORE_TYPE\":\"" + type + "\",\"SUBJECT_POINT\":\"10\",\"CATCH_POINT\":\"10.0\",\"RESULT_CONTENT\":\"乙,丙,丁\"},"));
        // Set after the data so that only the exam screens run under the German locale; tearDown
        // restores the saved one.
        Locale.setDefault(Locale.GERMANY);
    }

    /** The first question's answer as handed in, after the last page's 下一题 or the answer card's hand-in. */
    private JSONObject firstAnswerSent(StudyExamDoActivity exam) throws Exception {
        // The result screen is started only after the hand-in, so once an intent is queued,
        // lastRequest(SUBMIT) holds the paper.
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);
        return new JSONArray(field(server.lastRequest(SUBMIT), "formMap.STUANSWEROBJ")).getJSONObject(0);
    }

    /** The first question's text in the review opened from the result screen. */
    private static String reviewed(StudyExamDoActivity exam, Class<? extends Fragment> page) throws Exception {
        // The review is opened from the result screen's seeanlsBtn. The returned text is the HTML
        // last loaded into the question's WebView.
        StudyExamResultActivity result = next(exam, StudyExamResultActivity.class);
        MainLooper.runUntil(() -> !text(result, R.id.doneStation).isEmpty());
        result.findViewById(R.id.seeanlsBtn).performClick();
        StudyExamDoActivity review = next(result, StudyExamDoActivity.class);
        Screens.settle(review);
        return shadowOf(Screens.questionText(review, page)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * The extra q0 makes three questions. For blank n the page script's call(n) selects that
     * blank, then option row n−1 fills it, so blanks 1 to 3 take 乙, 丙 and 丁. The other two
     * questions are answered without handing in, so the paper goes in through the answer card.
     */
    @Test
    public void aDragFillQuestionKeepsItsTextAfterPagingAwayEarnsItsFullPointsAndIsReviewed() throws Exception {
        serveThreeBlanksFirst("pull");
        StudyExamDoActivity exam = startExam();
        assertEquals("1/3", text(exam, R.id.topicNum));
        Screens.settle(exam);
        WebView content = Screens.questionText(exam, StudyExamPullFragment.class);
        for (int blank = 1; blank <= 3; blank++) {
            Screens.script(content, "jsInterface", "call", String.valueOf(blank));
            clickOptions(exam, blank - 1);
        }
        click(exam, "下一题");
        clickOptions(exam, 0);
        click(exam, "下一题");
        clickOptions(exam, 0, 2);

        // Back from the third question, two pages away, the first still shows its text.
        exam.findViewById(R.id.ansCardLayout).performClick();
        StudyExamAnswerCardActivity card = next(exam, StudyExamAnswerCardActivity.class);
        ((GridView) card.findViewById(R.id.ansGridView)).performItemClick(null, 0, 0);
        assertEquals("1/3", text(exam, R.id.topicNum));
        Screens.settle(exam);
        // The same WebView taken before paging away must not have been destroyed while the exam
        // was on another page.
        assertFalse(shadowOf(content).wasDestroyCalled());

        exam.findViewById(R.id.ansCardLayout).performClick();
        next(exam, StudyExamAnswerCardActivity.class).findViewById(R.id.submitBtn).performClick();
        JSONObject dragFill = firstAnswerSent(exam);
        assertEquals("乙,丙,丁", dragFill.getString("RESULT_CONTENT"));
        // The full 10 points are expected as "10.0" with a dot, although the default locale writes
        // decimals with a comma and 10 over three blanks does not split evenly.
        assertEquals("10.0", dragFill.getString("CATCH_POINT"));
        // In review, the 乙 the first blank took is marked right.
        assertTrue(reviewed(exam, StudyExamPullFragment.class).contains("class=\"btn_green\">乙</a>"));
    }

    @Test
    public void aFillInQuestionEarnsItsFullPointsAndIsReviewed() throws Exception {
        serveThreeBlanksFirst("fill");
        StudyExamDoActivity exam = startExam();
        Screens.settle(exam);
        WebView content = Screens.questionText(exam, StudyExamFillFragment.class);
        // The fill page's script reports each blank as its index and the typed text through the
        // "input" interface.
        Screens.script(content, "input", "checkChange", "1", "乙");
        Screens.script(content, "input", "checkChange", "2", "丙");
        Screens.script(content, "input", "checkChange", "3", "丁");
        click(exam, "下一题");
        clickOptions(exam, 0);
        click(exam, "下一题");
        clickOptions(exam, 0, 2);
        // This is the last page, so 下一题 hands the paper in.
        click(exam, "下一题");
        assertEquals("10.0", firstAnswerSent(exam).getString("CATCH_POINT"));
        assertTrue(reviewed(exam, StudyExamFillFragment.class).contains("class=\"btn_green\">乙</a>"));
    }

    /** The result screen as the exam opens it after a submission, with the given status and attempts. */
    private StudyExamResultActivity result(String status, String maxTimes, String doneTimes) throws Exception {
        // Every "unpass" in the served data becomes the given status. The attempt limit and count
        // are swapped only where they match the exact served text.
        String json = examData();
        server.put("/app/student/work/getQastoreListApp.do", json.replace("unpass", status)
                .replace("\"WORK_EXAMINE_TIMES\":\"3\"", "\"WORK_EXAMINE_TIMES\":\"" + maxTimes + "\"")
                .replace("\"workCount\":\"1\"", "\"workCount\":\"" + doneTimes + "\""));
        // Opened directly, as the exam does after a hand-in; isCallApi makes the screen load its
        // data from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamResultActivity.class)
                .putExtra("ActId", "a1").putExtra("TaskId", "k1").putExtra("OpenType", 1).putExtra("isCallApi", true);
        StudyExamResultActivity result = open(StudyExamResultActivity.class, intent);
        MainLooper.runUntil(() -> !text(result, R.id.doneStation).isEmpty());
        return result;
    }

    @Test
    public void retakesAreOfferedUntilTheLimit() throws Exception {
        // Limit 3 with 3 done: an unpassed paper offers 求助老师 and a complete one offers 完成. With no
        // limit, 5 done still offers a retake, without a remaining count.
        assertEquals("求助老师", text(result("unpass", "3", "3"), R.id.doaginBtn));
        assertEquals("完成", text(result("complete", "3", "3"), R.id.doaginBtn));
        assertEquals("重做一次", text(result("unpass", "", "5"), R.id.doaginBtn));

        StudyExamResultActivity result = result("complete", "3", "1");
        assertEquals("重做一次(剩余次数2)", text(result, R.id.doaginBtn));
        result.findViewById(R.id.doaginBtn).performClick();
        StudyExamActivity again = next(result, StudyExamActivity.class);
        MainLooper.runUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        // The retake is marked by DO_AGAIN "Y" on the new question-list request.
        assertEquals("Y", field(server.lastRequest("/app/student/work/getQastoreListApp.do"), "formMap.DO_AGAIN"));
    }

    @Test
    public void reviewMarksRightAndWrongAnswers() throws Exception {
        // The served answers make the first question right (A) and the second wrong: B was chosen
        // where the answer is A,C.
        StudyExamResultActivity result = result("unpass", "3", "1");
        result.findViewById(R.id.seeanlsBtn).performClick();
        StudyExamDoActivity review = next(result, StudyExamDoActivity.class);
        Screens.settle(review);
        assertEquals("你答对了，正确答案：A", text(review, R.id.correctAns));
        click(review, "下一题");
        Screens.settle(review);
        // The second page's verdict is found by its text among the views on screen, not by id.
        assertNotNull(withText(review.getWindow().getDecorView(), "你答错了，你选择的答案是：B，正确答案：A,C"));
    }
}
