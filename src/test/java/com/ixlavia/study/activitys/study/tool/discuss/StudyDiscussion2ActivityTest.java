/*
 * Drives the discussion screen under Robolectric against StubApiServer. open starts it with the
 * extras an ACT003 launch carries and waits until the main comments fragment lists the one comment
 * from the resource folder. A comment must pass an empty check and a length check before it is
 * sent to saveMainComment, after which the list is fetched again from MAIN_LIST. One test replaces
 * that response with put before sending so the refreshed list shows the new post. Replies are
 * posted from the detail screen built from the intent that a comment click starts.
 */
package com.ixlavia.study.activitys.study.tool.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubApiServer;

/** Newer flow: the discussion opened as StudyGotoActTool opens ACT003. */
@RunWith(RobolectricTestRunner.class)
public class StudyDiscussion2ActivityTest {

    /**
     * The list path ends with the ActId extra, so it must match the act1 passed in open.
     */
    private static final String MAIN_LIST = "/studyService/message/user-message/getMainCommentList/act1";

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        // userId is sent with a post as createBy.
        StudyConstant.userId = "u1";
        StudyConstant.userName = "张老师";
        StudyConstant.classId = "c1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private StudyDiscussion2Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDiscussion2Activity.class);
        intent.putExtra("activityId", "a1");
        // mainCount and needCount are passed as strings, and the requirements text shows them as 1
        // post and 2 replies.
        intent.putExtra("mainCount", "1");
        intent.putExtra("needCount", "2");
        intent.putExtra("isMainNeed", "Y");
        intent.putExtra("isLayerNeed", "Y");
        intent.putExtra("actName", "教学反思讨论");
        intent.putExtra("actDesc", "谈谈你的做法");
        intent.putExtra("ActId", "act1");
        intent.putExtra("ActType", "ACT003");
        intent.putExtra("TaskId", "t1");
        intent.putExtra("OpenType", 1);
        intent.putExtra("Title", "讨论");
        // The comments list lives in a fragment the activity exposes as mainCommentsFragment.
        StudyDiscussion2Activity activity = Robolectric.buildActivity(StudyDiscussion2Activity.class, intent).setup().get();
        // mainList returns null until that fragment has a view, hence the null check before the
        // count.
        MainLooper.runUntil(() -> mainList(activity) != null && mainList(activity).getChildCount() == 1);
        return activity;
    }

    private static RecyclerView mainList(StudyDiscussion2Activity activity) {
        // Returns null instead of throwing while the fragment or its view is missing, so the wait
        // can keep polling it.
        View view = activity.mainCommentsFragment == null ? null : activity.mainCommentsFragment.getView();
        return view == null ? null : (RecyclerView) view.findViewById(R.id.classRecyclerView);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aCommentIsPostedAndListed() throws Exception {
        StudyDiscussion2Activity activity = open();
        assertEquals("教学反思讨论", text(activity.getWindow().getDecorView(), R.id.title));
        // The two requirement lines combine the post and reply counts from the extras with minimum
        // lengths of 5 and 3 characters.
        assertEquals("发布1张主贴,每贴要求字数为5个字\n回复他人2张主贴,每贴要求字数为3个字",
                text(activity.getWindow().getDecorView(), R.id.requirements));

        // Put before sending, so the list reloaded after a successful post returns the new comment
        // first.
        server.put(MAIN_LIST, "{\"status\":0,\"data\":[{\"msgId\":\"m2\",\"msgContent\":\"课前先布置预习\",\"createByName\":\"张老师\",\"count\":0},"
                + "{\"msgId\":\"m1\",\"msgContent\":\"先让学生自己提问\",\"createByName\":\"李四\",\"count\":1}]}");
        ((EditText) activity.findViewById(R.id.edit)).setText("课前先布置预习");
        activity.findViewById(R.id.send).performClick();
        MainLooper.runUntil(() -> mainList(activity).getChildCount() == 2);

        JSONObject sent = new JSONObject(server.lastRequest("/studyService/message/user-message/saveMainComment").getBody().readUtf8());
        assertEquals("课前先布置预习", sent.getString("msgContent"));
        assertEquals("act1", sent.getString("entityId"));
        assertEquals("u1", sent.getString("createBy"));
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        // A successful post clears the edit box.
        assertEquals("", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
        assertEquals("课前先布置预习", text(mainList(activity).getChildAt(0), R.id.msgContent));
    }

    @Test
    public void anEmptyOrTooShortCommentIsNotSent() throws Exception {
        StudyDiscussion2Activity activity = open();
        // An empty box is refused first, then a one-character text fails the 5-character minimum,
        // and neither attempt reaches the server.
        activity.findViewById(R.id.send).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit)).setText("好");
        activity.findViewById(R.id.send).performClick();
        assertEquals("输入内容不能少于5个字", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/studyService/message/user-message/saveMainComment"));
    }

    @Test
    public void aReplyIsPostedOnAComment() throws Exception {
        StudyDiscussion2Activity activity = open();
        // The only row is m1 from the resource folder, and clicking it starts the detail screen
        // built from that intent.
        mainList(activity).getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        StudyDiscussion2DetailedActivity detailed = Robolectric.buildActivity(StudyDiscussion2DetailedActivity.class, detail).setup().get();
        View screen = detailed.getWindow().getDecorView();
        assertEquals("先让学生自己提问", text(screen, R.id.msgContent));
        // num counts the comment's replies: 1 before posting and 2 after.
        assertEquals("回帖1", text(screen, R.id.num));

        ((EditText) detailed.findViewById(R.id.edit)).setText("很实用");
        detailed.findViewById(R.id.send).performClick();
        // Waits until the reply count label has been updated.
        MainLooper.runUntil(() -> "回帖2".equals(text(screen, R.id.num)));

        JSONObject sent = new JSONObject(server.lastRequest("/studyService/message/user-message/saveLayerComment").getBody().readUtf8());
        assertEquals("m1", sent.getString("mainCommentId"));
        assertEquals("很实用", sent.getString("msgContent"));
        // The reply carries the main comment's id and its text as commentMsgContent.
        assertEquals("先让学生自己提问", sent.getString("commentMsgContent"));
        assertEquals("回帖成功", ShadowToast.getTextOfLatestToast());
        assertEquals("回帖列表2", text(screen, R.id.count_list));
    }
}
