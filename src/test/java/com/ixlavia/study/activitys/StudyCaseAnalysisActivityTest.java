/*
 * Drives the case analysis screen against a StubApiServer that serves canned responses from
 * src/test/resources/server. setUp starts the server, sets the shared user id and builds the
 * activity with the extras of a BACT009 act. Each test waits for a tab's list to fill, then opens
 * a child screen from the intent the activity recorded, and checks toasts, result codes and the
 * form fields the server received. tearDown stops the server so that each test gets a fresh one.
 */
package com.ixlavia.study.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubApiServer;

/** The case analysis opened as StudyGotoActTool opens BACT009. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: on the default one the case text leaves the tab pages no height
@Config(qualifiers = "h2000dp")
public class StudyCaseAnalysisActivityTest {

    private StubApiServer server;
    private StudyCaseAnalysisActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        // A static field shared by every screen. It is set before the activity is built, because
        // the update request later sends it as formMap.USER_ID "u1".
        StudyConstant.userId = "u1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCaseAnalysisActivity.class);
        intent.putExtra("ActId", "case1");
        intent.putExtra("ActType", "BACT009");
        intent.putExtra("TaskId", "t1");
        intent.putExtra("OpenType", 1);
        intent.putExtra("Title", "案例分析");
        // setup() runs the activity through create, start and resume, so its fragments are
        // attached. Their list data can arrive later, which is why the tests wait in list()
        // instead of reading rows at once.
        activity = Robolectric.buildActivity(StudyCaseAnalysisActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The list of the tab whose fragment is of this class, once it shows n rows. */
    private RecyclerView list(Class<?> tab, int n) throws Exception {
        // A one-element array, because the lambda can only capture an effectively final local. The
        // loop stores the list it finds in found[0].
        RecyclerView[] found = new RecyclerView[1];
        MainLooper.runUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments whose view is not yet created are skipped. If several fragments of the
                // class have views, the last one in the manager's list wins.
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.classRecyclerView);
                }
            }
            // Waits for exactly n rows, so a list that shows more rows keeps the wait going
            // instead of passing.
            return found[0] != null && found[0].getChildCount() == n;
        });
        return found[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void anAnalysisIsWrittenAndThenEdited() throws Exception {
        RecyclerView mine = list(com.ixlavia.study.fragment.caseanalysis.StudyCaseMyAnalyseFragment.class, 1);
        // Both texts come from the canned case response, so they show that the case details
        // loaded.
        assertEquals("一节公开课", text(activity.getWindow().getDecorView(), R.id.caseTitle));
        assertEquals("要求：不少于20字", text(activity.getWindow().getDecorView(), R.id.commentReq));

        ((View) mine.getParent()).findViewById(R.id.releaseBtn).performClick();
        // Robolectric does not really start the next activity. The test builds it from the intent
        // that shadowOf(activity) recorded.
        StudyReleaseCaseAnalysisActivity release = Robolectric.buildActivity(StudyReleaseCaseAnalysisActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // With both fields empty, the click only shows a toast. The assertNull that follows checks
        // that no add request reached the server.
        release.findViewById(R.id.rightBtn).performClick();
        assertEquals("请填写题目和内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/app/caseAnalysis/student/addAnalysis.do"));
        ((EditText) release.findViewById(R.id.replyTitle)).setText("学生为何沉默");
        ((EditText) release.findViewById(R.id.replyContent)).setText("提问太难");
        release.findViewById(R.id.rightBtn).performClick();
        // The release screen finishes only after the add request completes, so the result code and
        // toast are read after this wait.
        MainLooper.runUntil(release::isFinishing);
        // Adding reports result code 100. The update screen reports 101.
        assertEquals(100, shadowOf(release).getResultCode());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest sent = server.lastRequest("/app/caseAnalysis/student/addAnalysis.do");
        // The server records form fields URL-encoded, so Chinese text is compared in its utf-8
        // encoded form, while an ASCII id like "case1" compares as is.
        assertEquals(URLEncoder.encode("学生为何沉默", "utf-8"), StubApiServer.formField(sent, "formMap.REPLY_TITLE"));
        assertEquals("case1", StubApiServer.formField(sent, "formMap.CASE_ID"));

        // Once the analysis is published, the button in the student's own row reads "修改" (edit)
        // and opens the update screen.
        assertEquals("修改", text(mine.getChildAt(0), R.id.teacherBtn));
        mine.getChildAt(0).findViewById(R.id.teacherBtn).performClick();
        StudyUpdateMyReplyActivity update = Robolectric.buildActivity(StudyUpdateMyReplyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The update screen opens already holding the existing reply's title, "我的看法", from the
        // canned data.
        assertEquals("我的看法", ((EditText) update.findViewById(R.id.replyTitle)).getText().toString());
        ((EditText) update.findViewById(R.id.replyContent)).setText("先了解学生再提问");
        update.findViewById(R.id.rightBtn).performClick();
        MainLooper.runUntil(update::isFinishing);
        assertEquals(101, shadowOf(update).getResultCode());
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        sent = server.lastRequest("/app/caseAnalysis/student/updateAnalysis.do");
        // "cr1" is the reply id from the canned data, and "u1" is the user id set in setUp.
        assertEquals("cr1", StubApiServer.formField(sent, "formMap.CASE_REPLY_ID"));
        assertEquals("u1", StubApiServer.formField(sent, "formMap.USER_ID"));
        assertEquals(URLEncoder.encode("先了解学生再提问", "utf-8"), StubApiServer.formField(sent, "formMap.REPLY_CONTENT"));
    }

    @Test
    public void anEssenceAndAStudentsAnalysisOpenWithTheirGrades() throws Exception {
        // The essence tab's list is found without switching tabs, which shows it is built when the
        // screen opens.
        list(com.ixlavia.study.fragment.caseanalysis.StudyCaseEssenceFragment.class, 1).getChildAt(0).performClick();
        StudyCaseEssenceDetailActivity essence = Robolectric.buildActivity(StudyCaseEssenceDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("精华：先问为什么", text(essence.getWindow().getDecorView(), R.id.replyProblem));
        // The label joins the teacher's score and its grade word. Here 95 reads "优秀".
        assertEquals("老师己评：95，优秀", text(essence.getWindow().getDecorView(), R.id.teacherText));

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView students = list(com.ixlavia.study.fragment.caseanalysis.StudyCaseStudentFragment.class, 1);
        students.getChildAt(0).performClick();
        StudyCaseStudentDetailActivity detail = Robolectric.buildActivity(StudyCaseStudentDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("学员甲的分析", text(screen, R.id.replyProblem));
        assertEquals("学员甲", text(screen, R.id.wo));
        // 80 up to 90 is "良好"
        assertEquals("老师己评：85，良好", text(screen, R.id.teacherText));
        assertEquals("不错", text(screen, R.id.teacherMarkText));
    }
}
