/*
 * Drives the homework screens under Robolectric against a StubApiServer that serves canned
 * responses from a resources folder. Each test opens a screen the way the course home's homework
 * list does, waits on the main looper until the server data is shown, clicks through to the next
 * screen, and checks both the request the server received and what is displayed. setUp must run
 * before any screen opens, because the screens read the static StudyConstant ids and need the
 * server to be listening. tearDown calls Screens.closeAll and then stops the server.
 */
package com.ixlavia.study.activitys.homeworke;

import static com.ixlavia.study.Screens.click;
import static com.ixlavia.study.Screens.clickOptions;
import static com.ixlavia.study.Screens.next;
import static com.ixlavia.study.Screens.text;
import static com.ixlavia.study.Screens.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.Screens;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.homeworke.accessory.AccessActivity;
import com.ixlavia.study.activitys.homeworke.accessory.AccessDetailActivity;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationActivity;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationResultActivity;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationSubActivity;
import com.ixlavia.study.activitys.webview.agentweb.AgentWebActivity;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubApiServer;

/** Homework of the new course home: the timed test and the attachment homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Each test gets a new server, started in setUp and shut down in tearDown.
     */
    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // Responses come from files under this folder, and the titles, counts and scores asserted
        // below depend on their contents.
        server = new StubApiServer(new File("src/test/resources/server/homework"));
        server.start();
        // These static fields are set before any screen opens and are never reset afterwards, so
        // their values carry over to later tests.
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        StudyConstant.userName = "张三";
        StudyConstant.termCourseId = "t1";
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
        server.shutdown();
    }

    /** Opens a screen as the course home's homework list does. */
    static <T extends Activity> T open(Class<T> cls, int position) {
        // The position goes under the same extra key, spelling included, that StudyHomeTest checks
        // the home sends when a homework row is clicked.
        return Screens.open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("homeWorkerAdapter_postion", position));
    }

    @Test
    public void testSendsTheChosenAnswersAndShowsTheScore() throws Exception {
        ExaminationActivity intro = open(ExaminationActivity.class, 1);
        // runUntil pumps the main looper until the server's title has been bound, so the button
        // click below acts on a loaded screen.
        MainLooper.runUntil(() -> text(intro, R.id.tv_attTitle).equals("单元测验"));
        intro.findViewById(R.id.checkBtn).performClick();

        ExaminationSubActivity test = next(intro, ExaminationSubActivity.class);
        // Chooses option 0 of the question currently shown, which is the first of the two
        // questions.
        clickOptions(test, 0);
        // leaving the test and coming back keeps the chosen answer
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(test);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(test);
        // Sleeps before idling the looper so that work posted on resume has time to arrive and run
        // before submitting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        test.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation, so the request goes out only after the dialog button
        // is pressed, and the wait ends once the result screen has been started.
        clickInDialog("确定");
        MainLooper.runUntil(() -> shadowOf(test).peekNextStartedActivity() != null);

        // lastRequest returns null when no request was made, so this line throws if the submit
        // never reached the server.
        JSONArray sent = new JSONObject(server.lastRequest("/studyService/work-user/submitWorkQuestion")
                .getBody().readUtf8()).getJSONArray("workQuestions");
        JSONArray options = sent.getJSONObject(0).getJSONArray("workQuestionOptions");
        // Each option carries Y or N for whether the user chose it, so choosing option 0 marks it
        // Y and leaves option 1 as N, and with that choice the question is marked right.
        assertEquals("Y", options.getJSONObject(0).getString("isUserAnswer"));
        assertEquals("N", options.getJSONObject(1).getString("isUserAnswer"));
        assertEquals("Y", sent.getJSONObject(0).getString("isAnswerRight"));

        ExaminationResultActivity result = next(test, ExaminationResultActivity.class);
        // The summary counts 2 questions with 1 answered right, which matches the single question
        // answered above.
        assertEquals("本次考试共2题,答对1题", text(result, R.id.textContent));
        assertEquals("获取了5分的成绩", text(result, R.id.textScore));
    }

    /**
     * The tall screen qualifier gives the screen enough height to lay out the rows that
     * clickOptions and the assertions reach.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void attachmentHomeworkOpensTheSubmittedFile() throws Exception {
        AccessActivity access = open(AccessActivity.class, 0);
        MainLooper.runUntil(() -> text(access, R.id.topicTitle).equals("教学设计作业"));
        // The submission count is shown as a bare number string.
        assertEquals("12", text(access, R.id.submitCount));
        clickOptions(access, 0);

        AccessDetailActivity detail = next(access, AccessDetailActivity.class);
        assertEquals("待批改", text(detail, R.id.checkStatus));
        click(detail, "设计.docx");
        // Clicking the file name starts AgentWebActivity, and the file's address arrives unescaped
        // in the Path extra.
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/files/设计.docx", web.getStringExtra("Path"));
    }

    @Test
    public void answerSheetMarksAnsweredQuestionsAndJumpsToOne() throws Exception {
        ExaminationActivity intro = open(ExaminationActivity.class, 1);
        MainLooper.runUntil(() -> text(intro, R.id.tv_attTitle).equals("单元测验"));
        intro.findViewById(R.id.checkBtn).performClick();
        ExaminationSubActivity test = next(intro, ExaminationSubActivity.class);
        clickOptions(test, 0);
        // QidCheckList holds one Y or N per question, in order, so answering only the first of two
        // questions reads [Y, N].
        assertEquals("[Y, N]", test.QidCheckList.toString());

        test.findViewById(R.id.ll_check_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The answer sheet is a DialogFragment found by its tag. Idling the looper first lets the
        // fragment transaction commit, so getView is not null.
        DialogFragment sheet = (DialogFragment) test.getSupportFragmentManager().findFragmentByTag("ExaminationQidDialog");
        RecyclerView squares = sheet.getView().findViewById(R.id.cusom_swipe_view);
        // The sheet has one square per question, so this waits until both squares exist.
        MainLooper.runUntil(() -> squares.getChildCount() == 2);
        // Clicking the second square moves the test to question index 1, whose type label then
        // changes.
        squares.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("是非题", text(test, R.id.questionType));
        assertEquals(1, test.postion);
    }
}
