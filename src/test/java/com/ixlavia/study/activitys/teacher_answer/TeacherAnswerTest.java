/*
 * Robolectric tests for the teacher-question screens, run against a StubApiServer that is started
 * fresh for each test from the src/test/resources/server directory and given per-test bodies with
 * put. setUp fills the StudyConstant statics before any activity is built, because the screens
 * read them. Tests build each activity from the intent the previous screen started, and
 * MainLooper.runUntil polls until the awaited UI state or request appears. They check both
 * on-screen text and the recorded request bodies or form fields. The tests cover asking a
 * question, reading the answer thread, filtering, posting failures and the older reply flow.
 */
package com.ixlavia.study.activitys.teacher_answer;

import static com.ixlavia.study.Views.list;
import static com.ixlavia.study.Views.row;
import static com.ixlavia.study.Views.rows;
import static com.ixlavia.study.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.StudyAddQuestionActivity;
import com.ixlavia.study.activitys.StudySolveQuestionActivity;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionDetailActivity;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubApiServer;

/** Questions to the teacher — asking, the answer thread, and the older reply flow. */
@RunWith(RobolectricTestRunner.class)
public class TeacherAnswerTest {

    /**
     * Used by the long-list test both to replace the question list and to count how often that
     * list is requested.
     */
    private static final String QUESTIONS = "/assistantService/assistant/stud-question/getQuestions";

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and tearDown shuts it down, so responses put by one test
        // never reach another.
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        // The asking test expects u1 back as userId in the posted JSON, so these statics must be
        // set before the first activity is built.
        StudyConstant.userId = "u1";
        StudyConstant.userName = "张三";
        // One chapter holding one task holding one activity leaves exactly one row in each of the
        // three chapter-sheet lists, so pick's row 0 builds the name 第一章/任务一/导数视频 with activityId
        // act1.
        server.put("/studyService/activity-info/classActivityInfo", "{\"status\":0,\"data\":[{\"activityId\":\"ch1\",\"activityName\":\"第一章\","
                + "\"activityTasks\":[{\"taskName\":\"任务一\",\"taskActList\":[{\"actName\":\"导数视频\",\"activityId\":\"act1\"}]}]}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Taps the first row of a list in the chapter sheet. */
    private static void pick(Dialog sheet, int listId) {
        RecyclerView list = sheet.findViewById(listId);
        // Rows inside the sheet's list are only attached after a measure and layout pass, and
        // without them getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
    }

    /**
     * The older-flow test expects exactly two calls here.
     */
    private long replayRequests() {
        return server.requests().stream().filter(r -> r.getPath().equals("/app/student/questions/getReplayApp.do")).count();
    }

    @Test
    public void askAQuestionThenReadTheAnswer() throws Exception {
        final TeacherAnswerActivity main = Robolectric.buildActivity(TeacherAnswerActivity.class).setup().get();
        // The stub's default question list holds two questions, one answered and one not.
        MainLooper.runUntil(() -> rows(main, R.id.recyclerview) == 2);

        main.findViewById(R.id.jiahao).performClick();
        Intent toAsk = shadowOf(main).getNextStartedActivity();
        TeacherAnswerSubActivity ask = Robolectric.buildActivity(TeacherAnswerSubActivity.class, toAsk).setup().get();
        // This waits for the dialog shown on opening to close, so that the next getLatestDialog
        // returns the chapter sheet and not that earlier dialog.
        MainLooper.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ask.findViewById(R.id.ll_zhang).performClick();
        Dialog chapters = ShadowDialog.getLatestDialog();
        pick(chapters, R.id.recyclerview);
        pick(chapters, R.id.recyclerview2);
        pick(chapters, R.id.recyclerview3);
        assertEquals("第一章/任务一/导数视频", text(ask, R.id.submitZhang));
        ((EditText) ask.findViewById(R.id.et_content)).setText("第三节看不懂");
        // The counter shows the typed length over a limit of 200, and 第三节看不懂 is six characters
        // long.
        assertEquals("6/200", text(ask, R.id.tv_num));
        ask.findViewById(R.id.btn_submit).performClick();
        MainLooper.runUntil(ask::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The ask request is sent as a JSON body, so its fields are read by parsing that body.
        JSONObject sent = new JSONObject(server.lastRequest("/assistantService/assistant/stud-question/put").getBody().readUtf8());
        assertEquals("第三节看不懂", sent.getString("questionContent"));
        assertEquals("第一章/任务一/导数视频", sent.getString("activityName"));
        assertEquals("act1", sent.getString("activityId"));
        assertEquals("u1", sent.getString("userId"));

        // Row 0 is the stub's answered question, which has a single teacher answer.
        assertEquals("解答:1", text(row(main, R.id.recyclerview, 0), R.id.count));
        row(main, R.id.recyclerview, 0).performClick();
        Intent toThread = shadowOf(main).getNextStartedActivity();
        final TeacherAnswerHuiDaActivity thread = Robolectric.buildActivity(TeacherAnswerHuiDaActivity.class, toThread).setup().get();
        assertEquals("第二节的公式怎么推？", text(thread, R.id.content));
        assertEquals("解答1", text(thread, R.id.count));
        // The tutor's name only fills in after the techInfo request returns, so waiting on the row
        // count alone could read an empty nameHuiDa.
        MainLooper.runUntil(() -> server.lastRequest("/assistantService/assistant/tech-class/techInfo") != null && rows(thread, R.id.recyclerview) == 1
                && text(row(thread, R.id.recyclerview, 0), R.id.nameHuiDa).length() > 0);
        View answer = row(thread, R.id.recyclerview, 0);
        assertEquals("先两边取对数。", text(answer, R.id.contentHuiDa));
        assertEquals("辅导老师:李老师", text(answer, R.id.nameHuiDa));
    }

    /** The filter sheet splits the questions into answered and unanswered. */
    @Test
    public void theFilterShowsAnsweredOrUnansweredQuestions() throws Exception {
        final TeacherAnswerActivity main = Robolectric.buildActivity(TeacherAnswerActivity.class).setup().get();
        MainLooper.runUntil(() -> rows(main, R.id.recyclerview) == 2);
        main.findViewById(R.id.item_title).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // item3 selects the unanswered filter, which keeps only the stub question with no answers.
        sheet.findViewById(R.id.item3).performClick();
        assertEquals("未解答", text(main, R.id.titlename));
        assertEquals(1, rows(main, R.id.recyclerview));
        assertEquals("作业几号交？", text(row(main, R.id.recyclerview, 0), R.id.content));
    }

    /** Every question comes in one reply, so reaching the end of a list of ten asks for nothing more. */
    @Test
    public void theEndOfALongListAsksForNoFurtherPage() throws Exception {
        StringBuilder questions = new StringBuilder();
        // Ten questions, numbered 1 to 10, each with an empty answer list, make the list long
        // enough to scroll.
        for (int i = 1; i <= 10; i++) {
            questions.append(i > 1 ? "," : "").append("{\"studQuestion\":{\"questionId\":").append(i)
                    .append(",\"questionContent\":\"问题").append(i).append("\"},\"techAnswerList\":[]}");
        }
        server.put(QUESTIONS, "{\"status\":0,\"data\":{\"stuAnswerDtos\":[" + questions + "]}}");
        final TeacherAnswerActivity main = Robolectric.buildActivity(TeacherAnswerActivity.class).setup().get();
        MainLooper.runUntil(() -> rows(main, R.id.recyclerview) > 0);
        RecyclerView list = list(main, R.id.recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list(main, R.id.recyclerview);
        // Each poll advances the clock by 600 ms so that any delayed load-more has time to fire.
        // The assertion below depends on this wait ending while the condition is still false.
        MainLooper.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return server.requests(QUESTIONS).size() > 1;
        });
        assertEquals(1, server.requests(QUESTIONS).size());
    }

    @Test
    public void aQuestionThatFailsToPostSaysSoAndStaysOpen() throws Exception {
        StudyAddQuestionActivity add = Robolectric.buildActivity(StudyAddQuestionActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.txt_addUQTitle)).setText("积分");
        ((EditText) add.findViewById(R.id.txt_addUQContent)).setText("换元怎么用？");
        // Stopping the server before the tap makes the post fail. The test then only needs some
        // toast and an activity that is still open.
        server.shutdown();
        add.findViewById(R.id.rightBtn).performClick();
        MainLooper.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        TeacherAnswerSubActivity ask = Robolectric.buildActivity(TeacherAnswerSubActivity.class).setup().get();
        // Nothing has been typed, so the tap should only toast, and no put request is recorded.
        ask.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/assistantService/assistant/stud-question/put"));
    }

    /** Older flow: a question asked, a question's replies with their follow-ups, and a reply sent from the dialog. */
    @Test
    public void olderFlowAsksShowsRepliesAndSendsAReply() throws Exception {
        final StudySolveQuestionActivity solve = Robolectric.buildActivity(StudySolveQuestionActivity.class).setup().get();
        MainLooper.runUntil(() -> rows(solve, R.id.classRecyclerView) > 0);
        solve.findViewById(R.id.rightIcon).performClick();
        StudyAddQuestionActivity add = Robolectric.buildActivity(StudyAddQuestionActivity.class, shadowOf(solve).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.txt_addUQTitle)).setText("积分");
        ((EditText) add.findViewById(R.id.txt_addUQContent)).setText("换元怎么用？");
        add.findViewById(R.id.rightBtn).performClick();
        // A successful post finishes the add screen and shows 发表成功.
        MainLooper.runUntil(add::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        row(solve, R.id.classRecyclerView, 0).performClick();
        Intent toDetail = shadowOf(solve).getNextStartedActivity();
        final StudyQuestionDetailActivity detail = Robolectric.buildActivity(StudyQuestionDetailActivity.class, toDetail).setup().get();
        assertEquals("公式推导", text(detail, R.id.txt_subject_title));
        // The stub's detail holds one reply, and that reply carries a single follow-up.
        MainLooper.runUntil(() -> rows(detail, R.id.classRecyclerView) == 1);
        View reply = row(detail, R.id.classRecyclerView, 0);
        assertEquals("先两边取对数。", text(reply, R.id.txt_content_answer));
        assertEquals("追问：", text(reply, R.id.reply_comment_title));
        assertEquals("然后呢？", text(reply, R.id.reply_comment_content));

        // Tapping a reply opens the comment dialog for that reply. Its id, r1, is then sent as
        // PARENT_ID.
        reply.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.writeCommentContent)).setText("明白了");
        dialog.findViewById(R.id.submit_dialog).performClick();
        MainLooper.runUntil(() -> !dialog.isShowing());
        assertEquals("r1", StubApiServer.formField(server.lastRequest("/app/student/questions/replyQuestion.do"), "formMap.PARENT_ID"));
        // The expected two replay requests are the load that filled the list and one more after
        // the reply is sent.
        MainLooper.runUntil(() -> replayRequests() == 2);
        assertEquals(2, replayRequests());
    }
}
