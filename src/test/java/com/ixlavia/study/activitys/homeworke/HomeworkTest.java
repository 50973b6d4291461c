package com.ixlavia.study.activitys.homeworke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubApiServer;

/** Homework of the new course home: the timed test (J13) and the attachment homework (J14). */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server/homework"));
        server.start();
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        StudyConstant.userName = "张三";
        StudyConstant.termCourseId = "t1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens a screen as the course home's homework list does. */
    static <T extends Activity> T open(Class<T> cls, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("homeWorkerAdapter_postion", position);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void clickOption(Activity a, int index) throws Exception {
        MainLooper.runUntil(() -> {
            RecyclerView list = a.findViewById(R.id.classRecyclerView);
            return list != null && list.getChildCount() > 0;
        });
        ((RecyclerView) a.findViewById(R.id.classRecyclerView)).getChildAt(index).performClick();
    }

    @Test
    public void testSendsTheChosenAnswersAndShowsTheScore() throws Exception {
        ExaminationActivity intro = open(ExaminationActivity.class, 1);
        MainLooper.runUntil(() -> text(intro, R.id.tv_attTitle).equals("单元测验"));
        intro.findViewById(R.id.checkBtn).performClick();

        ExaminationSubActivity test = next(intro, ExaminationSubActivity.class);
        clickOption(test, 0);
        test.findViewById(R.id.tv_submit).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        MainLooper.runUntil(() -> shadowOf(test).peekNextStartedActivity() != null);

        JSONArray sent = new JSONObject(server.lastRequest("/studyService/work-user/submitWorkQuestion")
                .getBody().readUtf8()).getJSONArray("workQuestions");
        JSONArray options = sent.getJSONObject(0).getJSONArray("workQuestionOptions");
        assertEquals("Y", options.getJSONObject(0).getString("isUserAnswer"));
        assertEquals("N", options.getJSONObject(1).getString("isUserAnswer"));
        assertEquals("Y", sent.getJSONObject(0).getString("isAnswerRight"));

        ExaminationResultActivity result = next(test, ExaminationResultActivity.class);
        assertEquals("本次考试共2题,答对1题", text(result, R.id.textContent));
        assertEquals("获取了5分的成绩", text(result, R.id.textScore));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void attachmentHomeworkOpensTheSubmittedFile() throws Exception {
        AccessActivity access = open(AccessActivity.class, 0);
        MainLooper.runUntil(() -> text(access, R.id.topicTitle).equals("教学设计作业"));
        assertEquals("12", text(access, R.id.submitCount));
        clickOption(access, 0);

        AccessDetailActivity detail = next(access, AccessDetailActivity.class);
        assertEquals("待批改", text(detail, R.id.checkStatus));
        MainLooper.runUntil(() -> withText(detail.getWindow().getDecorView(), "设计.docx") != null);
        withText(detail.getWindow().getDecorView(), "设计.docx").performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/files/设计.docx", web.getStringExtra("Path"));
    }
}
