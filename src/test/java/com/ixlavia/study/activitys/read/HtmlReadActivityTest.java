/*
 * Checks the reading screens under Robolectric against a StubApiServer with no resource folder, so
 * each test puts exactly the activity response it needs. Every screen is opened with the same
 * extras from readIntent, then asks the server for the activity by its ids. Depending on the
 * returned address, the screen loads it in a document viewer, shows a busy toast when it is empty,
 * or downloads a PDF and shows it in a pager. systemWebView searches out the platform WebView
 * under the screen's view so its last loaded address can be read from the shadow.
 */
package com.ixlavia.study.activitys.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;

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

/** Reading material, as StudyGotoActTool opens it (ACT002), and the PDF reading screen. */
@RunWith(RobolectricTestRunner.class)
public class HtmlReadActivityTest {

    /**
     * Every reading screen calls this activity lookup endpoint first.
     */
    private static final String ACT = "/studyService/tache/task-act/getStudyActById";

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // A null folder means the server only serves responses added with put.
        server = new StubApiServer(null);
        server.start();
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds the same extras bundle for every reading screen, with OpenType as an int and the rest
     * as strings.
     */
    private static Intent readIntent(Class<?> screen) {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", "av2");
        bundle.putString("ActId", "a2");
        bundle.putString("ActType", "BACT008");
        bundle.putString("TaskId", "t1");
        bundle.putInt("OpenType", 1);
        bundle.putString("Title", "阅读");
        bundle.putString("Progress", "N");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    /**
     * A depth-first search that returns the first android.webkit.WebView at or below view, or null
     * when there is none, since the view under R.id.webView may wrap it.
     */
    private static android.webkit.WebView systemWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMaterialOpensInTheDocumentViewerUnderItsActivityName() throws Exception {
        server.put(ACT, "{\"status\":0,\"data\":{\"actName\":\"教学设计\",\"url\":\"http://127.0.0.1/files/plan.doc\"}}");
        final HtmlReadActivity activity = Robolectric.buildActivity(HtmlReadActivity.class, readIntent(HtmlReadActivity.class)).setup().get();
        // Waits until the title has been replaced by the actName from the server.
        MainLooper.runUntil(() -> "教学设计".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()));

        // The request body carries the ActId and activityId extras plus the static class and user
        // ids, with the class id sent as groupId.
        JSONObject sent = new JSONObject(server.lastRequest(ACT).getBody().readUtf8());
        assertEquals("a2", sent.getString("actId"));
        assertEquals("av2", sent.getString("activityId"));
        assertEquals("c1", sent.getString("groupId"));
        assertEquals("u1", sent.getString("userId"));
        // The material's address is appended unencoded after the viewer's furl parameter.
        assertEquals("http://docview.example/?furl=http://127.0.0.1/files/plan.doc",
                shadowOf(systemWebView(activity.findViewById(R.id.webView))).getLastLoadedUrl());
    }

    @Test
    public void materialWithoutAnAddressOnlyTellsTheUserToTryLater() throws Exception {
        // An empty url is treated as a failure, which produces the busy toast.
        server.put(ACT, "{\"status\":0,\"data\":{\"actName\":\"教学设计\",\"url\":\"\"}}");
        Robolectric.buildActivity(HtmlReadActivity.class, readIntent(HtmlReadActivity.class)).setup();
        MainLooper.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgentWebScreenAsksForTheSameActivity() throws Exception {
        server.put(ACT, "{\"status\":0,\"data\":{\"actName\":\"教学设计\",\"url\":\"http://127.0.0.1/files/plan.doc\"}}");
        Robolectric.buildActivity(HtmlAgentWebActivity.class, readIntent(HtmlAgentWebActivity.class)).setup();
        // Only the outgoing request is checked for this screen, not what it displays.
        MainLooper.runUntil(() -> server.lastRequest(ACT) != null);
        assertEquals("a2", new JSONObject(server.lastRequest(ACT).getBody().readUtf8()).getString("actId"));
    }

    @Test
    public void aPdfIsDownloadedAndShownPageByPage() throws Exception {
        // A minimal body containing two Page objects, which is enough for the reader to count two
        // pages.
        server.put("/files/notes.pdf", "%PDF-1.4 1 0 obj << /Type /Page >> endobj 2 0 obj << /Type /Page >> endobj");
        // The url points back at the same server, so the download is answered by the put above.
        server.put(ACT, "{\"status\":0,\"data\":{\"actName\":\"讲义\",\"url\":\"" + server.url() + "/files/notes.pdf\"}}");
        final StudyReadActivity activity = Robolectric.buildActivity(StudyReadActivity.class, readIntent(StudyReadActivity.class)).setup().get();
        // The title shows the Title extra straight away, before the server answers.
        assertEquals("阅读", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        MainLooper.runUntil(() -> activity.findViewById(R.id.pdfViewPager) != null);
        // The pager holds one page per PDF page.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pdfViewPager)).getAdapter().getCount());
    }
}
