package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app's pages from its assets: the questionnaire and the web login. */
public class WebPagesTest extends ScreenTest {

    @Test
    public void anOpenQuestionnaireWarnsOnLeavingUntilThePageHandsItIn() throws Exception {
        Intent intent = new Intent()
                .putExtra("USER_ID", "s1").putExtra("TERM_CRS_CODE", "C001")
                .putExtra("IS_COMMIT_RESEARCH", "N").putExtra("CAN_VIEW", "N").putExtra("RESEARCH_ID", "r1");
        JJCoudQuestionStudyActivity screen = Robolectric.buildActivity(JJCoudQuestionStudyActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL carries USER_ID and TERM_CRS_CODE from the extras, plus TYPE=ADD, under the
        // questionnaire route.
        assertEquals("file:///android_asset/www/index.html#/question-naire?USER_ID=s1&TERM_CRS_CODE=C001&TYPE=ADD", url);
        // Opening the asset fails if the page is not bundled, and closing it releases the stream.
        screen.getAssets().open("www/index.html").close();

        screen.findViewById(R.id.ll_back_icon).performClick();
        // With the questionnaire not yet submitted, back only shows the confirmation dialog and
        // leaves the screen open.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的问卷尚未提交，是否确认返回?"));
        assertFalse(screen.isFinishing());

        // The WebViewClient takes over the submit URL and returns true. After that, back finishes
        // the screen without asking.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://question-naire/submit"));
        screen.findViewById(R.id.ll_back_icon).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWebLoginOpensItsPage() throws Exception {
        JJCloudILoginWebActivity screen = Robolectric.buildActivity(JJCloudILoginWebActivity.class).setup().get();
        assertEquals("登录", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // This screen's WebView comes from com.tencent.smtt.sdk, so the URL is read from that view
        // and not from Robolectric's WebView shadow.
        com.tencent.smtt.sdk.WebView page = screen.findViewById(R.id.webView);
        assertEquals("file:///android_asset/html5/login.html", page.getUrl());
        screen.getAssets().open("html5/login.html").close();
    }
}
