/*
 * Checks the settings screen's upgrade and about-us rows, and the usage events the app posts to
 * /dataCollection/recordLogs. The importance of the app process reported by Robolectric's
 * ActivityManager is switched between cached and foreground. This makes stopping an activity
 * record app_close and building a new one record app_start, each carrying the user's id.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings and usage statistics. */
public class SettingsTest extends ScreenTest {

    @Test
    public void withNoUpgradeInfoTheCheckSaysSoAndAboutUsOpens() {
        JJCloudSettingActivity settings = Robolectric.buildActivity(JJCloudSettingActivity.class).setup().get();

        settings.findViewById(R.id.rl_update).performClick();
        // The no-upgrade toast is checked without waiting, so it appears straight from the click.
        assertEquals("无升级信息", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.rl_about_us).performClick();
        assertEquals(JJCLoudAboutUsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheAppRecordsItsCloseAndComingBackItsStart() throws Exception {
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityController<JJCLoudAboutUsActivity> about = Robolectric.buildActivity(JJCLoudAboutUsActivity.class).setup();

        // The process list set here is what the ActivityManager reports. With importance CACHED
        // the app looks like it is in the background when the about screen stops.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(Collections.singletonList(app));
        about.pause().stop();
        await(() -> "app_close".equals(lastEvent().get("buried_point")));
        assertEquals("u1", lastEvent().get("user_id"));

        // The same object is already in the process list, so changing its importance to FOREGROUND
        // is enough for the next start to count as a return.
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        Robolectric.buildActivity(JJCLoudAboutUsActivity.class).setup();
        await(() -> "app_start".equals(lastEvent().get("buried_point")));
    }

    /**
     * Gives the latest recordLogs body parsed as a Map, or an empty map when none has arrived, so
     * await's condition is simply false. The body is cloned so each repeated read inside await
     * does not use up the buffer.
     */
    private Map<?, ?> lastEvent() {
        List<RecordedRequest> events = server.requests("/dataCollection/recordLogs");
        return events.isEmpty() ? Collections.emptyMap()
                : new Gson().fromJson(events.get(events.size() - 1).getBody().clone().readUtf8(), Map.class);
    }
}
