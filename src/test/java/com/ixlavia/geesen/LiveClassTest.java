/*
 * Drives the live-tutoring screens against StubApiServer data: the tutoring tab, an item's detail,
 * the participant list, the live room with its chat and the recording player. Before each test,
 * the user and course ids are written to preferences, and the screens send those values in their
 * requests. The detail tests parse their items from the same reply file the server serves, so the
 * detail gets the bean a list row would pass. Each step reads the next started intent, builds that
 * activity from it, and waits for replies with MainLooper.
 */
package com.ixlavia.geesen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.geesen.activity.LiveMainActivity;
import com.ixlavia.geesen.activity.LiveTutorDeatilActivity;
import com.ixlavia.geesen.activity.LiveTutorNumberActivity;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.bean.BeanLiveList;
import com.ixlavia.geesen.fragment.TutoringFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** Live classes and recorded classes, from the tutoring tabs on. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {

    /**
     * The folder of recorded replies. item() also reads it directly, so the test data and the
     * served data cannot drift apart.
     */
    private static final String DATA = "src/test/resources/server";
    private StubApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubApiServer(new File(DATA));
        server.start();
        // The values are written to the application context, so every activity built later reads
        // them. The requests are expected to carry "tc1" and "u1".
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "USER_NAME", "李明");
        PreferencesUtils.putString(app, "CLASS_ID", "c1");
        PreferencesUtils.putString(app, "TERMCOURSE_ID", "tc1");
        PreferencesUtils.putString(app, "COURSE_ID", "co1");
        PreferencesUtils.putString(app, "USER_ID", "u1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * setup() takes the activity to resumed. These controllers are never destroyed here.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Pops the next started intent and checks its target class. If nothing was started,
     * getComponent throws NullPointerException.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Item i of the tutoring list reply. */
    private static BeanLiveInfo item(int i) throws Exception {
        // The reply file is read as UTF-8 so that its Chinese text parses intact.
        String json = new String(Files.readAllBytes(new File(DATA, "app/live/student/getTutorList.do.json").toPath()),
                StandardCharsets.UTF_8);
        // An index past the list's end throws IndexOutOfBoundsException.
        return new Gson().fromJson(json, BeanLiveList.class).getList().get(i);
    }

    /** The detail as a tab of LiveMainActivity opens it (LiveMainActivity sets the user first). */
    private LiveTutorDeatilActivity detail(BeanLiveInfo info, String courseType) throws Exception {
        // The main activity is thrown away; only what its startup does is needed.
        open(LiveMainActivity.class, new Intent());
        Bundle bundle = new Bundle();
        bundle.putParcelable("beanLiveInfo", info);
        // The detail reads the bean under "beanLiveInfo" and the mode under "courseType". The
        // tests use the modes "notutor", "tutoring" and "tutorend".
        Intent intent = new Intent().putExtras(bundle).putExtra("courseType", courseType);
        return open(LiveTutorDeatilActivity.class, intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theTutoringTabListsTheServersItemsAndAnItemOpensItsDetail() throws Exception {
        LiveMainActivity main = open(LiveMainActivity.class, new Intent());
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recylerView);
        // Waits for both the adapter count and the laid-out children, because getChildAt below
        // needs rows laid out, not only data loaded.
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        assertEquals("[在线辅导]函数的图像", ((TextView) list.getChildAt(0).findViewById(R.id.course)).getText().toString());
        assertEquals("辅导老师：赵老师", ((TextView) list.getChildAt(1).findViewById(R.id.teacher)).getText().toString());
        RecordedRequest request = server.lastRequest("/app/live/student/getTutorList.do");
        // The list request sends the term course and user from preferences as form fields.
        assertEquals("tc1", StubApiServer.formField(request, "formMap.TERMCOURSE_ID"));
        assertEquals("u1", StubApiServer.formField(request, "formMap.USER_ID"));

        list.getChildAt(0).performClick();
        Intent intent = next(main, LiveTutorDeatilActivity.class);
        // The list starts the detail in the "tutoring" mode for this item.
        assertEquals("tutoring", intent.getStringExtra("courseType"));
        LiveTutorDeatilActivity detail = open(LiveTutorDeatilActivity.class, intent);
        assertEquals("函数的图像", text(detail, R.id.tv_course));
        assertEquals("辅导已开始", text(detail, R.id.tv_logo));
        assertEquals("观看直播", text(detail, R.id.bt_tutoring));
    }

    @Test
    public void aPullToRefreshAsksForTheFirstPageOfTheSameTermCourseAndReplacesTheRows() throws Exception {
        LiveMainActivity main = open(LiveMainActivity.class, new Intent());
        TutoringFragment tab = (TutoringFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = tab.getView().findViewById(R.id.recylerView);
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() == 2);

        SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipeLayout);
        // The indicator is set as a pull would set it, then onRefresh is called directly because
        // no gesture is made. The indicator turning off marks the reply as handled.
        swipe.setRefreshing(true);
        tab.onRefresh();
        MainLooper.runUntil(() -> !swipe.isRefreshing());

        assertEquals(2, list.getAdapter().getItemCount());
        RecordedRequest request = server.lastRequest("/app/live/student/getTutorList.do");
        assertEquals("tc1", StubApiServer.formField(request, "formMap.TERMCOURSE_ID"));
        // The refresh asks for page "1" again. The count stays at 2, so the rows were replaced,
        // not appended.
        assertEquals("1", StubApiServer.formField(request, "formMap.CURRENTPAGE"));
    }

    @Test
    public void theDetailOffersOnlyWhatTheSessionHas() throws Exception {
        // Item 0 under "notutor": a disabled button with the waiting label.
        LiveTutorDeatilActivity waiting = detail(item(0), "notutor");
        assertEquals("请等待直播", text(waiting, R.id.bt_tutoring));
        assertFalse(waiting.findViewById(R.id.bt_tutoring).isEnabled());

        // Item 1 under "tutoring" gets the ended label, while item 0 under "tutoring" offers the
        // live stream. So the label depends on the item's data as well as on courseType.
        LiveTutorDeatilActivity noRoom = detail(item(1), "tutoring");
        assertEquals("直播已结束", text(noRoom, R.id.bt_tutoring));
        assertFalse(noRoom.findViewById(R.id.bt_tutoring).isEnabled());

        // The same item 0 under "tutorend" offers the recording instead.
        assertEquals("观看录播", text(detail(item(0), "tutorend"), R.id.bt_tutoring));
    }

    @Test
    public void theParticipantsComeFromTheServer() throws Exception {
        LiveTutorDeatilActivity detail = detail(item(0), "tutoring");
        detail.findViewById(R.id.rl_number).performClick();
        LiveTutorNumberActivity number = open(LiveTutorNumberActivity.class, next(detail, LiveTutorNumberActivity.class));

        RecyclerView grid = number.findViewById(R.id.classRecyclerView);
        // Two grid children, one per participant in the reply.
        MainLooper.runUntil(() -> grid.getChildCount() == 2);
        assertEquals("共 2 人参与辅导", text(number, R.id.tv_name));
        assertEquals("张华", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The participant request sends the item's ONLINETUTOR_ID "t1".
        assertEquals("t1", StubApiServer.formField(server.lastRequest("/app/live/student/participateMems.do"),
                "formMap.ONLINETUTOR_ID"));
    }

    /** Joins the room of item 0 from its detail and turns to the chat tab. */
    private LiveTutoringLiveActivity joinAndOpenChat() throws Exception {
        // Item 0 under "tutoring" is the combination whose join button is enabled.
        LiveTutorDeatilActivity detail = detail(item(0), "tutoring");
        detail.findViewById(R.id.bt_tutoring).performClick();
        LiveTutoringLiveActivity live = open(LiveTutoringLiveActivity.class, next(detail, LiveTutoringLiveActivity.class));
        // The loading view goes away once the room has been joined. Only then is the chat page
        // usable.
        MainLooper.runUntil(() -> live.findViewById(R.id.live_loading).getVisibility() == View.GONE);
        ((ViewPager) live.findViewById(R.id.mViewPager)).setCurrentItem(1);
        return live;
    }

    private static void send(Activity live, String message) throws Exception {
        ((EditText) live.findViewById(R.id.editor)).setText(message);
        live.findViewById(R.id.send).performClick();
        // The condition holds at once, so this is just one idle that runs what the send click
        // posted.
        MainLooper.runUntil(() -> true);
    }

    @Test
    public void inTheLiveRoomAChatMessageSentComesBackInTheChatList() throws Exception {
        LiveTutoringLiveActivity live = joinAndOpenChat();
        assertEquals("函数的图像", text(live, R.id.txt_title));
        // Joining sends a log to /recordLiveLogs. Its ACTIVITY_MARK is "12345" for this room and
        // "678" for the recording test below.
        MainLooper.runUntil(() -> server.lastRequest("/recordLiveLogs") != null);
        RecordedRequest log = server.lastRequest("/recordLiveLogs");
        assertEquals("12345", StubApiServer.formField(log, "ACTIVITY_MARK"));
        assertEquals("u1", StubApiServer.formField(log, "USER_ID"));

        send(live, "大家好");

        ListView chat = live.findViewById(R.id.gs_talkingcontext);
        // The list had one row before sending, as the empty-message test shows; the sent message
        // makes two. getView builds row 1 directly, with no layout needed.
        assertEquals(2, chat.getAdapter().getCount());
        View row = chat.getAdapter().getView(1, null, chat);
        assertEquals("我 说：大家好", ((TextView) row.findViewById(R.id.live_chat_content)).getText().toString());
        // The editor is cleared after a successful send.
        assertEquals("", text(live, R.id.editor));
    }

    @Test
    public void anEmptyChatMessageIsNotSent() throws Exception {
        LiveTutoringLiveActivity live = joinAndOpenChat();
        // A message of spaces counts as empty. It gives a toast, and the list stays at one row.
        send(live, "   ");

        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ListView) live.findViewById(R.id.gs_talkingcontext)).getAdapter().getCount());
    }

    @Test
    public void afterJoiningBackAsksBeforeLeavingTheRoom() throws Exception {
        LiveTutoringLiveActivity live = joinAndOpenChat();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only sets the orientation to sensor portrait. The second opens a
        // confirmation dialog and does not finish the activity.
        live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, live.getRequestedOrientation());
        live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(live.isFinishing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish after the positive button may be posted, so it is awaited.
        MainLooper.runUntil(live::isFinishing);
        assertTrue(live.isFinishing());
    }

    @Test
    public void aRecordingOpensFromItsDetailAndPlays() throws Exception {
        LiveTutorDeatilActivity detail = detail(item(0), "tutorend");
        detail.findViewById(R.id.bt_tutoring).performClick();
        LiveVodActivity vod = open(LiveVodActivity.class, next(detail, LiveVodActivity.class));
        MainLooper.runUntil(() -> server.lastRequest("/recordLiveLogs") != null);
        // The recording's log carries its own mark "678".
        assertEquals("678", StubApiServer.formField(server.lastRequest("/recordLiveLogs"), "ACTIVITY_MARK"));

        vod.findViewById(R.id.start).performClick();
        // The total time is filled in only after playback starts. This recording's total is 01:00,
        // and the current time is still 00:00.
        MainLooper.runUntil(() -> "01:00".equals(text(vod, R.id.total)));
        assertEquals("01:00", text(vod, R.id.total));
        assertEquals("00:00", text(vod, R.id.current));
    }

    @Test
    public void aRecordingWithoutARoomNumberSaysSo() throws Exception {
        BeanLiveInfo info = item(0);
        // Only the join URL differs from item 0. With it, the player shows a toast saying the
        // video does not exist instead of playing.
        info.setVIDEOJOINURL("/training/site/v/678");
        LiveTutorDeatilActivity detail = detail(info, "tutorend");
        detail.findViewById(R.id.bt_tutoring).performClick();
        open(LiveVodActivity.class, next(detail, LiveVodActivity.class));
        // The toast comes after a reply, so it is awaited instead of read at once.
        MainLooper.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
    }
}
