/*
 * Runs the questionnaire screen under Robolectric against StubApiServer. open builds the activity
 * with the extras a vote launch carries and waits until the first question's two options are laid
 * out. The tests then click through pages held as fragments, submit, and check the JSON body the
 * server received, the toast, and the result screen built from the started intent. page finds a
 * page's view by fragment class, because the list id repeats across pages. The real name sent with
 * the answers matches the ACache entry written in setUp.
 */
package com.ixlavia.study.activitys.questionnaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesCheckboxFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesQuestionFragment;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubApiServer;

/** A questionnaire opened as StudyGotoActTool opens ACT005, answered, submitted, its result shown. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every option row of a page is laid out
@Config(qualifiers = "h2000dp")
public class StudyQuestionNairesActivityTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // Canned responses come from the shared resources folder, and the one-question test
        // replaces one of them with put.
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.userId = "u1";
        StudyConstant.classId = "c1";
        // Stores a JSON user record in the app cache under this key, and the submitted realName
        // matches the name in it.
        ACache.get(RuntimeEnvironment.getApplication()).put("jjcloud", "{\"REALNAME\":\"张老师\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private StudyQuestionNairesActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyQuestionNairesActivity.class);
        intent.putExtra("researchId", "res1");
        intent.putExtra("activityId", "a1");
        intent.putExtra("ActId", "v1");
        intent.putExtra("ActType", "BACT005");
        intent.putExtra("TaskId", "t1");
        intent.putExtra("OpenType", 1);
        intent.putExtra("Title", "课后问卷");
        // setup runs the activity up to resumed, but the questions load afterwards, which is why
        // the wait follows.
        StudyQuestionNairesActivity activity = Robolectric.buildActivity(StudyQuestionNairesActivity.class, intent).setup().get();
        // Both conditions are needed because the list may not exist until the first page is
        // attached, and it must then show the first question's two options.
        MainLooper.runUntil(() -> activity.findViewById(R.id.classRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.classRecyclerView)).getChildCount() == 2);
        return activity;
    }

    /**
     * Returns the view of the first attached fragment of that class, or null when none is
     * attached, in which case the caller's findViewById throws.
     */
    private static View page(StudyQuestionNairesActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void aVoteIsSubmittedAndItsResultShown() throws Exception {
        StudyQuestionNairesActivity activity = open();
        assertEquals("课程难度如何？", ((TextView) activity.findViewById(R.id.questionContent)).getText().toString());
        ((RecyclerView) activity.findViewById(R.id.classRecyclerView)).getChildAt(1).performClick();
        // The same button moves to the next page and, on the last page, submits, which is when its
        // label reads 提交.
        Button next = activity.findViewById(R.id.nextBtn);
        next.performClick();
        // The list is looked up inside the checkbox page's fragment because the first page's list
        // has the same id.
        RecyclerView checkboxes = page(activity, StudyQuestionNairesCheckboxFragment.class).findViewById(R.id.classRecyclerView);
        MainLooper.runUntil(() -> checkboxes.getChildCount() == 3);
        // Ticks the first and third of three options, which the submission later joins as c1,c3.
        checkboxes.getChildAt(0).performClick();
        checkboxes.getChildAt(2).performClick();
        next.performClick();
        assertEquals("提交", next.getText().toString());
        ((EditText) page(activity, StudyQuestionNairesQuestionFragment.class).findViewById(R.id.questionEdit)).setText("多些案例");
        next.performClick();
        // The submit has finished once the result screen has been started.
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JSONObject sent = new JSONObject(server.lastRequest("/studyService/vote/vote-voteinfo/voteAnswerSubmit").getBody().readUtf8());
        assertEquals("v1", sent.getString("voteId"));
        assertEquals("张老师", sent.getString("realName"));
        assertEquals("res1", sent.getString("researchId"));
        JSONArray answers = sent.getJSONArray("answerList");
        // answerList keeps page order: the chosen radio option id, then the joined checkbox ids,
        // then the typed text itself as answerId.
        assertEquals("r2", answers.getJSONObject(0).getString("answerId"));
        // the ticked options of a checkbox subject are joined with commas
        assertEquals("c1,c3", answers.getJSONObject(1).getString("answerId"));
        assertEquals("多些案例", answers.getJSONObject(2).getString("answerId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyQuestionNairesResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is built from the exact intent the questionnaire started, so it
        // receives that screen's extras.
        StudyQuestionNairesResultActivity resultActivity = Robolectric.buildActivity(StudyQuestionNairesResultActivity.class, result).setup().get();
        MainLooper.runUntil(() -> resultActivity.findViewById(R.id.numberbar) != null);
        // The participant count in this line comes from the server's vote data.
        assertEquals("共12人参与，结果如下(左右滑动查看)：", ((TextView) resultActivity.findViewById(R.id.personNum)).getText().toString());
        RecyclerView bars = resultActivity.findViewById(R.id.classRecyclerView);
        // "25%" shows 25; a share over 100 ("175%") is capped at 100
        assertEquals(25, ((NumberProgressBar) bars.getChildAt(0).findViewById(R.id.numberbar)).getProgress());
        assertEquals(100, ((NumberProgressBar) bars.getChildAt(1).findViewById(R.id.numberbar)).getProgress());
    }

    /** A one-question vote offers 提交 at once; a share of a third shows as 33. */
    @Test
    public void aOneQuestionVoteIsSubmittedAndAThirdIsShown() throws Exception {
        // For this test only, the vote info becomes a single radio subject with results of 33.3%
        // and 66.7% and a user count of 3.
        server.put("/studyService/vote/vote-voteinfo/getVoteInfo", "{\"status\":0,\"message\":\"ok\",\"data\":{\"userCount\":3,"
                + "\"voteSubjects\":[{\"voteSubjectId\":\"s1\",\"subjectTitle\":\"课程难度如何？\",\"subjectType\":\"radio\",\"voteResultList\":["
                + "{\"voteResultId\":\"r1\",\"voteSubjectId\":\"s1\",\"resultContent\":\"偏难\",\"proportion\":\"33.3%\"},"
                + "{\"voteResultId\":\"r2\",\"voteSubjectId\":\"s1\",\"resultContent\":\"适中\",\"proportion\":\"66.7%\"}]}]}}");
        StudyQuestionNairesActivity activity = open();
        ((RecyclerView) activity.findViewById(R.id.classRecyclerView)).getChildAt(1).performClick();
        Button next = activity.findViewById(R.id.nextBtn);
        // With one subject the first page is also the last, so the button reads 提交 before any
        // navigation.
        assertEquals("提交", next.getText().toString());
        next.performClick();
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JSONObject sent = new JSONObject(server.lastRequest("/studyService/vote/vote-voteinfo/voteAnswerSubmit").getBody().readUtf8());
        assertEquals("r2", sent.getJSONArray("answerList").getJSONObject(0).getString("answerId"));

        StudyQuestionNairesResultActivity result = Robolectric.buildActivity(StudyQuestionNairesResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        MainLooper.runUntil(() -> result.findViewById(R.id.numberbar) != null);
        RecyclerView bars = result.findViewById(R.id.classRecyclerView);
        // The bar's progress is an int, so 33.3% appears as 33.
        assertEquals(33, ((NumberProgressBar) bars.getChildAt(0).findViewById(R.id.numberbar)).getProgress());
    }

    @Test
    public void theFirstQuestionHasNoPreviousOne() throws Exception {
        StudyQuestionNairesActivity activity = open();
        // On the first page the previous button does nothing but show a toast.
        activity.findViewById(R.id.lastBtn).performClick();
        assertEquals("没有上一题了", ShadowToast.getTextOfLatestToast());
        // A null here means no submit request reached the server.
        assertNull(server.lastRequest("/studyService/vote/vote-voteinfo/voteAnswerSubmit"));
    }
}
