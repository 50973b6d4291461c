/*
 * Tests the study home and the screens it leads to under Robolectric. setUp puts canned responses
 * for the class activity list, class settings, homework list, study results and expert list into a
 * StubApiServer before starting it. openHome then writes the preferences the home reads, starts
 * the home with the HOURS extra, and waits until both the homework and chapter lists are filled.
 * The helpers page, row and text reach a tab's fragment view, force a list to lay out so a row
 * exists, and read a label. tearDown destroys the home through controller before the server stops.
 */
package com.ixlavia.study.activitys.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.StudySectionActivity;
import com.ixlavia.study.activitys.study.fragment.LearningSituationFragment;
import com.ixlavia.study.activitys.study.fragment.StudyToolFragment;
import com.ixlavia.study.activitys.study.tool.exoerts_introduction.ExpertsIntroductionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** The study home the learning centre opens, its course list, learning situation and tools. */
@RunWith(RobolectricTestRunner.class)
public class StudyHomeTest {

    /**
     * One chapter, a1, with one task holding one unfinished ACT007 act. The home's chapter list
     * and the section screen's nested lists are both built from this.
     */
    static final String CLASS_INFO = "{\"status\":0,\"data\":[{\"activityId\":\"a1\",\"activityName\":\"第一章 导学\",\"isFinish\":\"N\","
            + "\"activityTasks\":[{\"activityId\":\"a1\",\"taskName\":\"任务一\",\"taskActList\":[{\"actId\":\"x1\",\"actName\":\"课程视频\","
            + "\"actTypeId\":\"ACT007\",\"taskId\":\"t1\",\"isFinish\":\"N\"}]}]}]}";

    private StubApiServer server;
    /**
     * Stays null in tests that never call openHome, which is why tearDown checks it.
     */
    private ActivityController<StudyMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(null);
        // Every response is in place before any screen opens, since the home requests them while
        // it sets up.
        server.put("/studyService/activity-info/classActivityInfo", CLASS_INFO);
        server.put("/studyService/class/c1", "{\"status\":0,\"data\":{\"homework\":\"Y\"}}");
        // Two homework entries: an attachment one, complete by attStudStatus, and a test whose
        // completion is in workUser.workStatus.
        server.put("/studyService/work/att-attinfo/getAllAttAttinfoList", "{\"status\":0,\"data\":["
                + "{\"attTitle\":\"附件作业\",\"workType\":\"attachment\",\"attStudStatus\":\"complete\"},"
                + "{\"attTitle\":\"测验\",\"workType\":\"test\",\"workUser\":{\"workStatus\":\"complete\"}}]}");
        server.put("/studyService/plan/study-results/getStuActAndStuWorkResults",
                "{\"status\":0,\"data\":{\"yxProgress\":\"80\",\"groupWorkCount\":8,\"correctWorkCount\":3,\"isFinish\":\"Y\"}}");
        server.put("/studyService/classExpert/queryExpertList",
                "{\"status\":0,\"data\":[{\"expertName\":\"王教授\",\"introduction\":\"课程设计专家\"}]}");
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Only set once openHome has run.
        if (controller != null) {
            controller.destroy();
        }
        server.shutdown();
    }

    /** Opens the home as JJCloudLearnItemFragment does: preferences first, then HOURS as an extra. */
    private StudyMainActivity openHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The home reads its ids from these preferences, and the first test checks they end up in
        // StudyConstant.
        PreferencesUtils.putString(context, "CLASS_ID", "c1");
        PreferencesUtils.putString(context, "COURSE_ID", "co1");
        PreferencesUtils.putString(context, "TERMCOURSE_ID", "tc1");
        PreferencesUtils.putString(context, "USER_ID", "u1");
        PreferencesUtils.putString(context, "USER_NAME", "李雷");
        PreferencesUtils.putBoolean(context, "EEFlag", false);
        PreferencesUtils.putString(context, "TEACHER_ID", "te1");
        PreferencesUtils.putString(context, "serverUrl", "http://127.0.0.1");
        // HOURS is passed as a string and shown as the duration when the course is finished.
        Intent intent = new Intent(context, StudyMainActivity.class).putExtra("HOURS", "24");
        controller = Robolectric.buildActivity(StudyMainActivity.class, intent).setup();
        final StudyMainActivity home = controller.get();
        // The home is ready when the homework adapter holds the two entries and the chapter
        // adapter holds the one chapter.
        MainLooper.runUntil(() -> ((RecyclerView) home.findViewById(R.id.homeworkRecyclerView)).getAdapter().getItemCount() == 2
                && ((RecyclerView) home.findViewById(R.id.classRecyclerView)).getAdapter().getItemCount() == 1);
        return home;
    }

    /** The root view of the home's page of that class, once its tab has been shown. */
    static View page(StudyMainActivity home, Class<?> type) {
        // Idles first so the transaction from the tab click has committed before the fragments are
        // searched, and throws when no fragment of that class is attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 creates the row views.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and the
        // next line would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensWithItsPartsFromTheLearningCentrePreferences() throws Exception {
        StudyMainActivity home = openHome();

        // openHome's preferences have been copied into these static fields.
        assertEquals("c1", StudyConstant.classId);
        assertEquals("tc1", StudyConstant.termCourseId);
        assertEquals("u1", StudyConstant.userId);
        assertFalse(StudyConstant.eeFlag);
        // HOURS is a public field on the home that holds the extra's value.
        assertEquals("24", home.HOURS);
        assertEquals("第一章 导学", text(row((RecyclerView) home.findViewById(R.id.classRecyclerView), 0), R.id.title));
        assertEquals("测验", text(row((RecyclerView) home.findViewById(R.id.homeworkRecyclerView), 1), R.id.title));
        // The test entry's workUser.workStatus of complete gives its row the yes_finish
        // background.
        assertEquals(R.mipmap.yes_finish, shadowOf(row((RecyclerView) home.findViewById(R.id.homeworkRecyclerView), 1)
                .findViewById(R.id.ivState).getBackground()).getCreatedFromResId());
        RecordedRequest request = server.lastRequest("/studyService/activity-info/classActivityInfo");
        // The chapter list request sends the class id as groupId and the user id as query
        // parameters.
        assertEquals("c1", request.getRequestUrl().queryParameter("groupId"));
        assertEquals("u1", request.getRequestUrl().queryParameter("userId"));
    }

    @Test
    public void aChapterOpensItsActivityList() throws Exception {
        StudyMainActivity home = openHome();
        row((RecyclerView) home.findViewById(R.id.classRecyclerView), 0).performClick();

        // Clicking a chapter starts the section screen, which is built from that same intent so it
        // receives the chapter's data.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StudySectionActivity.class.getName(), next.getComponent().getClassName());
        StudySectionActivity section = Robolectric.buildActivity(StudySectionActivity.class, next).setup().get();
        assertEquals("第一章 导学", ((TextView) section.findViewById(R.id.courseTitle)).getText().toString());
        View task = row((RecyclerView) section.findViewById(R.id.recyclerView), 0);
        assertEquals("任务一", text(task, R.id.className));
        // Each task row holds its own nested list of acts.
        assertEquals("课程视频", text(row((RecyclerView) task.findViewById(R.id.classRecyclerView), 0), R.id.title));
    }

    @Test
    public void homeworkOpensTheScreenOfItsType() throws Exception {
        StudyMainActivity home = openHome();
        RecyclerView homework = home.findViewById(R.id.homeworkRecyclerView);

        row(homework, 0).performClick();
        // Row 0 is the attachment homework and row 1 is the test, which also passes its position
        // in the list as an extra.
        assertEquals("com.ixlavia.study.activitys.homeworke.accessory.AccessActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        row(homework, 1).performClick();
        Intent exam = shadowOf(home).getNextStartedActivity();
        assertEquals("com.ixlavia.study.activitys.homeworke.examination.ExaminationActivity", exam.getComponent().getClassName());
        assertEquals(1, exam.getIntExtra("homeWorkerAdapter_postion", -1));
    }

    @Test
    public void theLearningSituationShowsTheResultsFromTheServer() throws Exception {
        StudyMainActivity home = openHome();
        // Switching tabs shows another fragment, and page idles the looper before looking for it.
        home.findViewById(R.id.tab_situation).performClick();
        final View situation = page(home, LearningSituationFragment.class);
        // isFinish Y shows 完成, and the wait ends once the results are bound.
        MainLooper.runUntil(() -> "完成".equals(text(situation, R.id.stateText)));

        assertEquals("80%", text(situation, R.id.score));
        // speed is correctWorkCount over groupWorkCount as a percent: 3 of 8 is 37.5, which shows
        // as 37.
        assertEquals("37%", text(situation, R.id.speed));
        // The duration shows the HOURS extra because isFinish is Y.
        assertEquals("24", text(situation, R.id.duration));
        // The results request body holds only userId and groupId, in that order.
        assertEquals("{\"userId\":\"u1\",\"groupId\":\"c1\"}",
                server.lastRequest("/studyService/plan/study-results/getStuActAndStuWorkResults").getBody().readUtf8());
    }

    @Test
    public void anUnfinishedCourseShowsNoHours() throws Exception {
        // Replaces the setUp response for this path before the home opens.
        server.put("/studyService/plan/study-results/getStuActAndStuWorkResults",
                "{\"status\":0,\"data\":{\"yxProgress\":\"10\",\"groupWorkCount\":4,\"correctWorkCount\":1,\"isFinish\":\"N\"}}");
        StudyMainActivity home = openHome();
        home.findViewById(R.id.tab_situation).performClick();
        final View situation = page(home, LearningSituationFragment.class);
        MainLooper.runUntil(() -> "未完成".equals(text(situation, R.id.stateText)));

        // 1 correct of 4 works gives 25%.
        assertEquals("25%", text(situation, R.id.speed));
        // An unfinished course leaves the duration empty even though HOURS is 24.
        assertEquals("", text(situation, R.id.duration));
    }

    @Test
    public void eachToolOpensItsScreen() throws Exception {
        StudyMainActivity home = openHome();
        home.findViewById(R.id.tab_tool).performClick();
        GridView tools = page(home, StudyToolFragment.class).findViewById(R.id.toolGridView);
        String[] screens = {
                "com.ixlavia.study.activitys.study.tool.exoerts_introduction.ExpertsIntroductionActivity",
                "com.ixlavia.study.activitys.teacher_answer.TeacherAnswerActivity",
                "com.ixlavia.study.activitys.study.tool.share_resource.StudyShareResourceActivity"};
        String[] names = {"专家简介", "教师答疑", "共享资料"};
        for (int i = 0; i < screens.length; i++) {
            // getView with a null convertView builds a new item, which is enough to read its label
            // and pass to performItemClick.
            View item = tools.getAdapter().getView(i, null, tools);
            assertEquals(names[i], text(item, R.id.toolName));
            // getNextStartedActivity consumes the intent it returns, so each pass of the loop
            // reads the screen its own click started.
            tools.performItemClick(item, i, i);
            assertEquals(screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theExpertsScreenListsTheCourseExperts() throws Exception {
        // The experts screen sends termCourseId as researchId, and it is set here because openHome
        // is not called.
        StudyConstant.termCourseId = "tc1";
        // The screen is built with no intent extras.
        final RecyclerView experts = Robolectric.buildActivity(ExpertsIntroductionActivity.class).setup().get().findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> experts.getAdapter().getItemCount() == 1);

        assertEquals("王教授", text(row(experts, 0), R.id.name));
        assertEquals("课程设计专家", text(row(experts, 0), R.id.content));
        assertEquals("tc1", server.lastRequest("/studyService/classExpert/queryExpertList").getRequestUrl().queryParameter("researchId"));
    }

    @Test
    public void leavingFromTheToolsEndsTheMonitorSession() throws Exception {
        StudyMainActivity home = openHome();
        home.findViewById(R.id.tab_tool).performClick();
        // The back control on the tools page reports the user offline as a form post and finishes
        // the home.
        page(home, StudyToolFragment.class).findViewById(R.id.back_layout).performClick();
        MainLooper.runUntil(() -> server.lastRequest("/usercontrol/downOlineUser.do") != null);

        RecordedRequest request = server.lastRequest("/usercontrol/downOlineUser.do");
        assertNotNull(request);
        // formField reads one field of a form-encoded body, and the user id matches the one
        // openHome put into the preferences.
        assertEquals("u1", StubApiServer.formField(request, "formMap.USER_ID"));
        assertEquals("APP038", StubApiServer.formField(request, "formMap.APPLY_ID"));
        assertTrue(home.isFinishing());
    }
}
