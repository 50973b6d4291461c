/*
 * Tests the exam flow against canned responses under src/test/resources/server/exam. startExam
 * opens the exam launcher, waits for it to start the explanation screen, taps start and returns
 * the question screen. The tests answer through the Screens helpers, wait for the submission and
 * check the decoded answer JSON, the points and the result screen. result() rewrites the canned
 * paper's status and attempt counts, then opens the result screen directly to test the redo
 * button's wording and the review of right and wrong answers.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.Screens.click;
import static com.ixlavia.study.Screens.clickOptions;
import static com.ixlavia.study.Screens.next;
import static com.ixlavia.study.Screens.open;
import static com.ixlavia.study.Screens.text;
import static com.ixlavia.study.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.Screens;
import com.ixlavia.study.StudyConstant;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;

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

/** Taking an exam: explanation, questions, answer card, submission and result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StudyExamTest {

    /**
     * Submission endpoint. An unfinished paper must send nothing here until it is handed in from
     * the answer card.
     */
    private static final String SUBMIT = "/app/student/work/submitWorkCustomizeApp.do";

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server/exam"));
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

    /** Opens the exam as StudyGotoActTool does for BACT001 and goes through the explanation. */
    private StudyExamDoActivity startExam() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamActivity.class)
                .putExtra("ActId", "a1").putExtra("ActType", "BACT001").putExtra("TaskId", "k1")
                .putExtra("OpenType", 1).putExtra("Title", "单元测验").putExtra("Progress", "0").putExtra("DoAgain", "");
        StudyExamActivity exam = open(StudyExamActivity.class, intent);
        // The launcher starts the explanation only after its data arrives. peekNextStartedActivity
        // leaves the intent queued, so next() can still take it.
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);
        StudyExamExplainActivity explain = next(exam, StudyExamExplainActivity.class);
        assertEquals("限时作答", text(explain, R.id.testing_explain_content).trim());
        explain.findViewById(R.id.startBtn).performClick();
        return next(explain, StudyExamDoActivity.class);
    }

    private static String field(RecordedRequest request, String name) throws Exception {
        // The server records fields URL-encoded. This decodes them as utf-8 so assertions can use
        // plain text and raw JSON.
        return URLDecoder.decode(StubApiServer.formField(request, name), "utf-8");
    }

    @Test
    public void answersAreSentAndTheResultShown() throws Exception {
        StudyExamDoActivity exam = startExam();
        assertEquals("1/2", text(exam, R.id.topicNum));
        clickOptions(exam, 0);
        click(exam, "下一题");
        assertEquals("2/2", text(exam, R.id.topicNum));
        // The second question takes several options. Its answer is sent as the chosen option ids
        // joined by commas, "o3,o5".
        clickOptions(exam, 0, 2);
        click(exam, "下一题");
        // 下一题 on the last question hands the paper in, and the result screen starts once the
        // submission completes.
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);

        RecordedRequest sent = server.lastRequest(SUBMIT);
        JSONArray answers = new JSONArray(field(sent, "formMap.STUANSWEROBJ"));
        assertEquals("o1", answers.getJSONObject(0).getString("RESULT_CONTENT"));
        assertEquals("o3,o5", answers.getJSONObject(1).getString("RESULT_CONTENT"));
        assertEquals("10", field(sent, "formMap.WORK_POINT"));
        assertEquals("10", field(sent, "formMap.ALL_WORK_POINT"));

        StudyExamResultActivity result = next(exam, StudyExamResultActivity.class);
        MainLooper.runUntil(() -> text(result, R.id.doneStation).equals("未完成"));
        // Two objective questions worth 10.0 points in all, with one answered right, give 5.0
        // points.
        assertTrue(text(result, R.id.ansStation).contains("客观题共2题，10.0分，你答对了1题，得5.0分"));
        // The remaining count is WORK_EXAMINE_TIMES minus workCount, 3 - 1 = 2 in the canned data.
        assertEquals("重做一次(剩余次数2)", text(result, R.id.doaginBtn));
    }

    @Test
    public void answerCardSkipsToAQuestionAndHandsInAnUnfinishedPaper() throws Exception {
        // The second question is a file question here: its 下一题, on the last page, hands the paper in.
        String json = new String(Files.readAllBytes(Paths.get("src/test/resources/server/exam/app/student/work/getQastoreListApp.do.json")), "utf-8");
        // Turns the checkbox question into a file question by matching the literal JSON text that
        // starts it.
        server.put("/app/student/work/getQastoreListApp.do", json.replace("\"QASTORE_TYPE\":\"checkbox\",\"QASTORE_CONTENT\"", "\"QASTORE_TYPE\":\"file\",\"QASTORE_CONTENT\""));
        StudyExamDoActivity exam = startExam();
        exam.findViewById(R.id.ansCardLayout).performClick();
        StudyExamAnswerCardActivity card = next(exam, StudyExamAnswerCardActivity.class);
        GridView cells = card.findViewById(R.id.ansGridView);
        assertEquals(2, cells.getAdapter().getCount());
        // Position 1 is the second cell, which jumps to question 2 and closes the card.
        cells.performItemClick(null, 1, 1);
        assertTrue(card.isFinishing());
        assertEquals("2/2", text(exam, R.id.topicNum));
        Screens.settle(exam);
        assertNotNull(withText(exam.getWindow().getDecorView(), "附件题"));

        click(exam, "下一题");
        // With both questions unanswered, handing in only warns and opens the answer card. No
        // submission is sent.
        assertEquals("还有2道题未作答", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SUBMIT));
        card = next(exam, StudyExamAnswerCardActivity.class);
        card.findViewById(R.id.submitBtn).performClick();
        MainLooper.runUntil(() -> shadowOf(exam).peekNextStartedActivity() != null);
        RecordedRequest sent = server.lastRequest(SUBMIT);
        // The unanswered first question is sent with an empty RESULT_CONTENT and scores 0.
        assertEquals("", new JSONArray(field(sent, "formMap.STUANSWEROBJ")).getJSONObject(0).getString("RESULT_CONTENT"));
        assertEquals("0", field(sent, "formMap.WORK_POINT"));
    }

    /** The result screen as the exam opens it after a submission, with the given status and attempts. */
    private StudyExamResultActivity result(String status, String maxTimes, String doneTimes) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("src/test/resources/server/exam/app/student/work/getQastoreListApp.do.json")), "utf-8");
        // Every "unpass" in the canned paper becomes the given status. The attempt limit and done
        // count are replaced only where they appear exactly as written.
        server.put("/app/student/work/getQastoreListApp.do", json.replace("unpass", status)
                .replace("\"WORK_EXAMINE_TIMES\":\"3\"", "\"WORK_EXAMINE_TIMES\":\"" + maxTimes + "\"")
                .replace("\"workCount\":\"1\"", "\"workCount\":\"" + doneTimes + "\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyExamResultActivity.class)
                .putExtra("ActId", "a1").putExtra("TaskId", "k1").putExtra("OpenType", 1).putExtra("isCallApi", true);
        StudyExamResultActivity result = open(StudyExamResultActivity.class, intent);
        // The status text is filled only once the paper has loaded.
        MainLooper.runUntil(() -> !text(result, R.id.doneStation).isEmpty());
        return result;
    }

    @Test
    public void retakesAreOfferedUntilTheLimit() throws Exception {
        // Out of attempts and not passed, the button asks for the teacher's help. Once complete,
        // it reads "完成". With no limit set, it offers a redo without a count.
        assertEquals("求助老师", text(result("unpass", "3", "3"), R.id.doaginBtn));
        assertEquals("完成", text(result("complete", "3", "3"), R.id.doaginBtn));
        assertEquals("重做一次", text(result("unpass", "", "5"), R.id.doaginBtn));

        StudyExamResultActivity result = result("complete", "3", "1");
        assertEquals("重做一次(剩余次数2)", text(result, R.id.doaginBtn));
        result.findViewById(R.id.doaginBtn).performClick();
        StudyExamActivity again = next(result, StudyExamActivity.class);
        MainLooper.runUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        // A redo reloads the paper with DO_AGAIN "Y".
        assertEquals("Y", field(server.lastRequest("/app/student/work/getQastoreListApp.do"), "formMap.DO_AGAIN"));
    }

    @Test
    public void reviewMarksRightAndWrongAnswers() throws Exception {
        StudyExamResultActivity result = result("unpass", "3", "1");
        // Review reopens the question screen, which now shows each answer's verdict.
        result.findViewById(R.id.seeanlsBtn).performClick();
        StudyExamDoActivity review = next(result, StudyExamDoActivity.class);
        Screens.settle(review);
        assertEquals("你答对了，正确答案：A", text(review, R.id.correctAns));
        click(review, "下一题");
        Screens.settle(review);
        // The second verdict is found by its text, with both correct options joined as "A,C".
        assertNotNull(withText(review.getWindow().getDecorView(), "你答错了，你选择的答案是：B，正确答案：A,C"));
    }
}
