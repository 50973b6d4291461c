/*
 * Drives the older discussion forum against a StubApiServer with canned responses. The test opens
 * the forum for an ACT003 act and waits for its one reply. It then opens that reply's detail from
 * the recorded intent and posts a comment through the reply dialog, checking the request and the
 * new comment row. Finally it reopens the detail without the mainWordCount extra and checks that a
 * one-character comment is still sent. setUp sets the shared user id, and tearDown stops the
 * server.
 */
package com.ixlavia.study.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.fragment.discussion.StudyDiscussionReplyFragment;

import java.io.File;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubApiServer;

/** Older flow: a forum's replies, one reply's detail, and a comment posted there through the reply dialog. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: on the default one the header leaves the reply list no height
@Config(qualifiers = "h2000dp")
public class StudyDiscussionActivityTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.userId = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Returns null while no reply fragment has a view, so callers must check for null before
     * counting rows. The first matching fragment wins.
     */
    private static RecyclerView replies(StudyDiscussionActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyDiscussionReplyFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.classRecyclerView);
            }
        }
        return null;
    }

    @Test
    public void aCommentIsPostedOnAReply() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDiscussionActivity.class);
        intent.putExtra("ActId", "f1");
        intent.putExtra("ActType", "ACT003");
        intent.putExtra("TaskId", "t1");
        intent.putExtra("Title", "讨论");
        StudyDiscussionActivity activity = Robolectric.buildActivity(StudyDiscussionActivity.class, intent).setup().get();
        // The reply list can appear before its row does, so both the list and its single row are
        // awaited.
        MainLooper.runUntil(() -> replies(activity) != null && replies(activity).getChildCount() == 1);
        assertEquals("如何组织小组讨论", ((TextView) activity.findViewById(R.id.discussionTitle)).getText().toString());

        replies(activity).getChildAt(0).performClick();
        // Kept as `opened` so that the second half of the test can copy it and open the detail a
        // second time.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        StudyDiscussionReplyDetailActivity detail = Robolectric.buildActivity(StudyDiscussionReplyDetailActivity.class,
                opened).setup().get();
        assertEquals("分组要小", ((TextView) detail.findViewById(R.id.detailTitle)).getText().toString());

        detail.findViewById(R.id.addEdit).performClick();
        // The dialog that the addEdit click just showed is the most recently shown one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.writeCommentContent)).setText("我也这样分");
        dialog.findViewById(R.id.submit_dialog).performClick();
        RecyclerView comments = detail.findViewById(R.id.classRecyclerView);
        // The new comment row appears only after the post completes, so the request and toast are
        // checked after this wait.
        MainLooper.runUntil(() -> comments.getChildCount() == 1);

        RecordedRequest sent = server.lastRequest("/app/forum/student/addFourmReply.do");
        // PARENT_ID is the reply that was opened ("fr1"), and FORUM_ID is the ActId given to the
        // forum ("f1").
        assertEquals("fr1", StubApiServer.formField(sent, "formMap.PARENT_ID"));
        assertEquals("f1", StubApiServer.formField(sent, "formMap.FORUM_ID"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我也这样分", ((TextView) comments.getChildAt(0).findViewById(R.id.commentContent)).getText().toString());

        // opened as the my-replies tab opens it, without a minimum word count, a comment is sent too
        Intent fromMyReplies = new Intent(opened);
        // A copy of the first detail intent, less one extra, so everything else the forum passed
        // stays the same.
        fromMyReplies.removeExtra("mainWordCount");
        StudyDiscussionReplyDetailActivity mine = Robolectric.buildActivity(StudyDiscussionReplyDetailActivity.class,
                fromMyReplies).setup().get();
        mine.findViewById(R.id.addEdit).performClick();
        Dialog mineDialog = ShadowDialog.getLatestDialog();
        ((EditText) mineDialog.findViewById(R.id.writeCommentContent)).setText("好");
        // The server keeps the first comment's request, so lastRequest alone could not tell
        // whether a new one was sent. The count taken before the click can.
        int before = server.requests("/app/forum/student/addFourmReply.do").size();
        mineDialog.findViewById(R.id.submit_dialog).performClick();
        MainLooper.runUntil(() -> server.requests("/app/forum/student/addFourmReply.do").size() > before);
        // Checks that exactly one more request was sent, not two.
        assertEquals(before + 1, server.requests("/app/forum/student/addFourmReply.do").size());
    }
}
