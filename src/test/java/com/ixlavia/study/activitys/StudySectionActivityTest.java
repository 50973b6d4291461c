/*
 * Opens the chapter screen with a hand-built class JSON and checks where each learning activity
 * row leads. The ROWS table is used both to build the rows and to check every started intent.
 * Other tests follow the chapter's download and comment buttons, and one submits a task comment
 * against replies registered with the stub server. The row and text helpers come from
 * StudyHomeTest.
 */
package com.ixlavia.study.activitys;

import static com.ixlavia.study.activitys.study.StudyHomeTest.row;
import static com.ixlavia.study.activitys.study.StudyHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** A chapter's task list, each learning activity type opened through StudyGotoActTool, and the older section tools. */
@RunWith(RobolectricTestRunner.class)
public class StudySectionActivityTest {

    /** Activity type, finished flag, the screen StudyGotoActTool opens (null: a toast). */
    static final String[][] ROWS = {
            {"BACT001", "N", "com.ixlavia.study.activitys.StudyExamActivity"},
            {"BACT002", "N", "com.ixlavia.study.activitys.StudyPracticeActivity"},
            {"ACT003", "N", "com.ixlavia.study.activitys.study.tool.discuss.StudyDiscussion2Activity"},
            {"ACT007", "N", "com.ixlavia.study.activitys.video.StudyVideoActivity"},
            {"ACT007", "Y", "com.ixlavia.study.activitys.video.StudyVideoResultActivity"},
            {"ACT005", "N", "com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesActivity"},
            {"ACT005", "Y", "com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesResultActivity"},
            {"ACT002", "N", "com.ixlavia.study.activitys.read.HtmlReadActivity"},
            {"BACT009", "N", "com.ixlavia.study.activitys.StudyCaseAnalysisActivity"},
            {"BACT014", "N", "com.ixlavia.study.activitys.StudyEboardActivity"},
            {"BACT014", "Y", "com.ixlavia.study.activitys.StudyEboardResultActivity"},
            {"ACT099", "N", null}};

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(null);
        // The comment list reply holds one comment on one page.
        server.put("/app/student/taskdany/getTaskCommentStuApp.do", "{\"pages\":\"1\",\"allDynaList\":["
                + "{\"map\":{\"REALNAME\":\"张三\",\"COMMENTCONTENT\":\"讲得清楚\",\"CREATED_DT\":\"2021-03-01\"}}]}");
        // The reply endpoint answers with an empty object, and the test waits for the success
        // toast.
        server.put("/app/student/taskdany/addTaskCommentReplyStuApp.do", "{}");
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens the section screen as the course list does: the cached class JSON and the tapped position. */
    static StudySectionActivity openSection() {
        // Row i gets actId x plus i, so each started intent can be matched back to its row; all
        // rows share taskId t1.
        StringBuilder acts = new StringBuilder();
        for (int i = 0; i < ROWS.length; i++) {
            acts.append(i == 0 ? "" : ",").append("{\"actId\":\"x").append(i).append("\",\"actName\":\"活动").append(i)
                    .append("\",\"actTypeId\":\"").append(ROWS[i][0]).append("\",\"taskId\":\"t1\",\"isFinish\":\"").append(ROWS[i][1]).append("\"}");
        }
        // Entry 0 is a group with no tasks and entry 1 is the chapter, so position 1 picks the
        // chapter and its single task.
        String json = "{\"status\":0,\"data\":[{\"activityName\":\"其他\",\"activityTasks\":[]},{\"activityId\":\"a2\",\"activityName\":\"第二章\","
                + "\"activityTasks\":[{\"activityId\":\"a2\",\"taskName\":\"任务\",\"taskActList\":[" + acts + "]}]}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudySectionActivity.class)
                .putExtra("ClassActivityInfoBean", json).putExtra("classLitsAdapter_postion", 1);
        return Robolectric.buildActivity(StudySectionActivity.class, intent).setup().get();
    }

    @Test
    public void eachActivityTypeOpensItsScreen() {
        StudySectionActivity section = openSection();
        assertEquals("第二章", text(section.getWindow().getDecorView(), R.id.courseTitle));
        // Row 0 of the outer list is the chapter's task, and its nested list holds one row per
        // ROWS entry.
        RecyclerView acts = row((RecyclerView) section.findViewById(R.id.recyclerView), 0).findViewById(R.id.classRecyclerView);

        for (int i = 0; i < ROWS.length; i++) {
            row(acts, i).performClick();
            // getNextStartedActivity removes the intent it returns, so each tap is checked against
            // its own start only.
            Intent next = shadowOf(section).getNextStartedActivity();
            // An unknown type such as ACT099 starts nothing and shows the unsupported-course toast
            // instead.
            if (ROWS[i][2] == null) {
                assertNull(next);
                assertEquals("此课程APP暂不支持,请移步电脑浏览器学习,谢谢", ShadowToast.getTextOfLatestToast());
            } else {
                // The type and flag form the failure message, so a wrong screen names its row. For
                // ACT007, ACT005 and BACT014, flag Y leads to a result screen instead.
                assertEquals(ROWS[i][0] + ROWS[i][1], ROWS[i][2], next.getComponent().getClassName());
                assertEquals("x" + i, next.getStringExtra("ActId"));
                assertEquals("t1", next.getStringExtra("TaskId"));
            }
        }
    }

    @Test
    public void theSectionLeadsToTheOfflineCacheAndTheComments() {
        StudySectionActivity section = openSection();
        section.findViewById(R.id.btn_download).performClick();
        Intent download = shadowOf(section).getNextStartedActivity();
        assertEquals(StudyOfflineCacheActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("t1", download.getStringExtra("taskId")); // the chapter's task, which the offline cache sends as TASK_ID

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        section.findViewById(R.id.btn_more).performClick();
        // The more button shows a popup window, and its comment entry opens the comment screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llayout_comment).performClick();
        Intent comment = shadowOf(section).getNextStartedActivity();
        assertEquals(StudyCourseCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("t1", comment.getStringExtra("TaskId"));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the tests that follow
    }

    @Test
    public void aCommentIsListedAndAnEmptyOneIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCourseCommentActivity.class).putExtra("TaskId", "t1");
        StudyCourseCommentActivity comments = Robolectric.buildActivity(StudyCourseCommentActivity.class, intent).setup().get();
        final RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The comment list loads asynchronously, and the wait ends when the registered comment is
        // bound.
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("讲得清楚", text(row(list, 0), R.id.content));

        // The reply box is still empty, so the tap is refused with a toast and no request is made.
        comments.findViewById(R.id.txt_reply).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/app/student/taskdany/addTaskCommentReplyStuApp.do"));

        ((EditText) comments.findViewById(R.id.edt_reply)).setText("有收获");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        comments.findViewById(R.id.txt_reply).performClick();
        // The reply is sent in the background, and the success toast shows that its reply has
        // returned.
        MainLooper.runUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest sent = server.lastRequest("/app/student/taskdany/addTaskCommentReplyStuApp.do");
        // The typed text and the task id from the intent are both sent as form fields.
        assertEquals("有收获", StubApiServer.formField(sent, "formMap.INTERFLOW_CONTENT"));
        assertEquals("t1", StubApiServer.formField(sent, "formMap.TASK_ID"));
    }
}
