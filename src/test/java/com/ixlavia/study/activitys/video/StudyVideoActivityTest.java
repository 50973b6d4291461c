/*
 * Robolectric tests for the course video screen and its in-video quiz, run against a
 * StubApiServer. setUp sets the StudyConstant statics and registers a 60000 ms duration for the
 * lesson URL with ShadowMediaMetadataRetriever, so the player reports one minute. openVideo builds
 * the activity with launch extras and waits until both the question marker list and the 01:00
 * total are showing. playToQuizPoint advances the main looper clock past the 15 s point and builds
 * the quiz screen from the intent the video started. The tests check answer submission and
 * marking, the saved watch time, the result screen, the seek-bar lock and questions that share one
 * timestamp.
 */
package com.ixlavia.study.activitys.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** A course video with its in-video quiz, opened as StudyGotoActTool opens it (ACT007). */
@RunWith(RobolectricTestRunner.class)
public class StudyVideoActivityTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
        StudyConstant.courseId = "co1";
        StudyConstant.reqType = "IOSPHONE";
        // one minute long; the quiz point sits at 15 s of ALL_TIME 60, a quarter of the bar
        ShadowMediaMetadataRetriever.addMetadata("http://127.0.0.1/video/lesson1.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens the video not yet done, with StudyGotoActTool's extras, until it plays and lists its question. */
    private StudyVideoActivity openVideo() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("researchId", "r1");
        bundle.putString("ActId", "a1");
        bundle.putString("activityId", "av1");
        bundle.putString("ActType", "ACT007");
        bundle.putString("TaskId", "t1");
        bundle.putInt("OpenType", 1);
        bundle.putString("Title", "第一课");
        bundle.putBoolean("DoAgain", false);
        // Progress N, together with the stub's IS_VIDEO_SUCCESS N, opens the video in its
        // not-yet-finished state.
        bundle.putString("Progress", "N");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyVideoActivity.class).putExtras(bundle);
        final StudyVideoActivity activity = Robolectric.buildActivity(StudyVideoActivity.class, intent).setup().get();
        // Both conditions are needed: the one marker comes from the stub's single question, and
        // 01:00 comes from the registered 60000 ms.
        MainLooper.runUntil(() -> {
            RecyclerView topics = activity.findViewById(R.id.itv_icon_phone);
            return topics != null && topics.getAdapter().getItemCount() == 1
                    && "01:00".equals(((TextView) activity.findViewById(R.id.total)).getText().toString());
        });
        return activity;
    }

    /** Plays up to the quiz point and opens the question screen it asks for. */
    private StudyVideoTopicActivity playToQuizPoint(StudyVideoActivity video) {
        // Advancing the clock 16 s moves playback one second past the 15 s question. By then the
        // activity must have started the quiz screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(StudyVideoTopicActivity.class.getName(), next.getComponent().getClassName());
        StudyVideoTopicActivity topic = Robolectric.buildActivity(StudyVideoTopicActivity.class, next).setup().get();
        // Drains the quiz screen's startup work so its question text is filled in before the
        // caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return topic;
    }

    private static void chooseOption(StudyVideoTopicActivity topic, int index) {
        RecyclerView options = topic.findViewById(R.id.recyclerView);
        options.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aQuizPointAnsweredThenTheEndSavesTheTimeAndOpensTheResult() throws Exception {
        StudyVideoActivity video = openVideo();
        final StudyVideoTopicActivity topic = playToQuizPoint(video);
        assertEquals("1+1=?", ((TextView) topic.findViewById(R.id.questionContent)).getText().toString());

        // Option 0 is A, the stub's correct answer.
        chooseOption(topic, 0);
        topic.findViewById(R.id.checkBtn).performClick();
        MainLooper.runUntil(() -> topic.findViewById(R.id.correctAns) != null);
        assertEquals("你答对了，正确答案：A", ((TextView) topic.findViewById(R.id.correctAns)).getText().toString());
        RecordedRequest answer = server.lastRequest("/studyService/video/video-qa/vedioAnswerSubmit");
        // The answer is posted as a JSON array, and the chosen option is its first element.
        JSONObject sent = new org.json.JSONArray(answer.getBody().readUtf8()).getJSONObject(0);
        assertEquals("q1", sent.getString("qaId"));
        assertEquals("o1", sent.getString("optionId"));
        assertEquals("u1", sent.getString("userId"));
        topic.findViewById(R.id.continueBtn).performClick();
        assertTrue(topic.isFinishing());

        // the rest of the minute plays to the end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        // Playback resumed at 16 s, so after another 45 s it is at 61 s, past the 60 s end. That
        // finishes the activity and saves VIDEO_TIME 60000, the full length in milliseconds.
        MainLooper.runUntil(video::isFinishing);
        RecordedRequest saved = server.lastRequest("/app/video/student/updateStudVideoTime.do");
        assertEquals("60000", StubApiServer.formField(saved, "formMap.VIDEO_TIME"));
        assertEquals("vu1", StubApiServer.formField(saved, "formMap.VIDEO_USER_ID"));
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(StudyVideoResultActivity.class.getName(), next.getComponent().getClassName());

        final StudyVideoResultActivity result = Robolectric.buildActivity(StudyVideoResultActivity.class, next).setup().get();
        // The result screen loads asynchronously, so the test waits for the 已完成 text before
        // checking the ACT_ID sent.
        MainLooper.runUntil(() -> "已完成".contentEquals(((TextView) result.findViewById(R.id.doneText)).getText()));
        assertEquals("a1", StubApiServer.formField(server.lastRequest("/app/video/student/getVideoResult.do"), "formMap.ACT_ID"));
    }

    @Test
    public void theSeekBarStaysLockedUntilTheVideoCountsAsFinished() throws Exception {
        SeekBar bar = openVideo().findViewById(R.id.progress);
        // While the video is unfinished the bar refuses the touch and shows the toast instead.
        assertFalse(touch(bar));
        assertEquals("未完成观看要求，不允许拖动或快进", ShadowToast.getTextOfLatestToast());

        // The stub's video info is reloaded with IS_VIDEO_SUCCESS switched to Y, so a second video
        // counts as finished.
        server.put("/app/video/student/getVideoInfoApp.do", new String(java.nio.file.Files.readAllBytes(
                new File("src/test/resources/server/app/video/student/getVideoInfoApp.do.json").toPath()), "UTF-8")
                .replace("\"IS_VIDEO_SUCCESS\":\"N\"", "\"IS_VIDEO_SUCCESS\":\"Y\""));
        // Clears the earlier toast, so that the null check below only sees toasts from the second
        // video.
        ShadowToast.reset();
        SeekBar finishedBar = openVideo().findViewById(R.id.progress);
        // Only the missing toast is asserted here, not whether the touch was handled.
        touch(finishedBar);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Three questions at the same second each get a point beside the others instead of looping. */
    @Test
    public void questionsAtTheSameMomentAllOpen() throws Exception {
        // The single question at 15 s becomes three questions at 30 s. The search text must match
        // the file exactly, or nothing is replaced and the wait for three markers never succeeds.
        server.put("/app/video/student/getVideoInfoApp.do", new String(java.nio.file.Files.readAllBytes(
                new File("src/test/resources/server/app/video/student/getVideoInfoApp.do.json").toPath()), "UTF-8")
                .replace("{\"qa_id\":\"q1\",\"qa_time\":\"15\",\"is_right\":\"\"}",
                        "{\"qa_id\":\"q1\",\"qa_time\":\"30\",\"is_right\":\"\"},{\"qa_id\":\"q2\",\"qa_time\":\"30\",\"is_right\":\"\"},"
                                + "{\"qa_id\":\"q3\",\"qa_time\":\"30\",\"is_right\":\"\"}"));
        // Only ActId, TaskId and Progress are passed here, a smaller set of extras than openVideo
        // uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyVideoActivity.class)
                .putExtra("ActId", "a1").putExtra("TaskId", "t1").putExtra("Progress", "N");
        final StudyVideoActivity activity = Robolectric.buildActivity(StudyVideoActivity.class, intent).setup().get();
        MainLooper.runUntil(() -> {
            RecyclerView topics = activity.findViewById(R.id.itv_icon_phone);
            return topics != null && topics.getAdapter().getItemCount() == 3;
        });
    }

    private static boolean touch(SeekBar bar) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at x 10, y 5 is fed straight to onTouchEvent, and its return value
        // tells whether the bar accepted the touch.
        return bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 5, 0));
    }

    @Test
    public void checkingWithoutAChoiceAsksForOneAndAWrongChoiceIsMarkedWrong() throws Exception {
        final StudyVideoTopicActivity topic = playToQuizPoint(openVideo());
        // Checking with no option chosen only toasts and submits nothing.
        topic.findViewById(R.id.checkBtn).performClick();
        assertEquals("请先选择答案", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/studyService/video/video-qa/vedioAnswerSubmit"));

        shadowOf(Looper.getMainLooper()).idle();
        // Option 1 is B, which the stub marks as wrong.
        chooseOption(topic, 1);
        topic.findViewById(R.id.checkBtn).performClick();
        MainLooper.runUntil(() -> topic.findViewById(R.id.correctAns) != null);
        assertEquals("你答错了，你选择的答案是：B，正确答案：A",
                ((TextView) topic.findViewById(R.id.correctAns)).getText().toString());

        // a retry answered again shows the result without the check button
        topic.findViewById(R.id.againBtn).performClick();
        // Tapping again brings back the check button for a second attempt.
        assertEquals(View.VISIBLE, topic.findViewById(R.id.checkBtn).getVisibility());
        chooseOption(topic, 0);
        topic.findViewById(R.id.checkBtn).performClick();
        // correctAns already exists from the first attempt, so the wait has to be on its text
        // changing to the correct result, not on the view appearing.
        MainLooper.runUntil(() -> ((TextView) topic.findViewById(R.id.correctAns)).getText().toString().startsWith("你答对了"));
        assertEquals("你答对了，正确答案：A", ((TextView) topic.findViewById(R.id.correctAns)).getText().toString());
        assertEquals(View.GONE, topic.findViewById(R.id.checkBtn).getVisibility());
    }
}
