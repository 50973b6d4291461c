/*
 * Loads the home fragment and waits until the news list holds a known title and the banner's pager
 * has an adapter, since the two come from separate replies. Taps on a news row and on a banner
 * page are then checked by the intents they start. Each intent builds its activity, so the
 * detail's request and fields, and the web page's title and loaded URL, are checked as those
 * activities see them.
 */
package com.ee.jjcloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;
import com.ee.jjcloud.activites.JJCloudInfoDetailActivity;
import com.ee.jjcloud.activites.JJCloudWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab's banner and news, a news item's detail and a banner's web page. */
public class HomeTabTest extends ScreenTest {

    @Test
    public void theHomeTabListsTheNewsAndOpensAnItemAndTheBanner() throws Exception {
        JJCloudInfoIndexFragment home = show(new JJCloudInfoIndexFragment());
        final View view = home.getView();
        final RecyclerView news = view.findViewById(R.id.rv_info_index);
        // The banner widget keeps its ViewPager as child 0. The test reaches through to it to
        // count pages and to click one.
        final ViewPager banner = (ViewPager) ((ViewGroup) view.findViewById(R.id.convenBanner)).getChildAt(0);
        await(() -> texts(news).contains("平台维护公告") && banner.getAdapter() != null);
        assertTrue(texts(news).contains("关于开展新学期培训的通知"));
        // Two banner pages, one per banner entry in the reply.
        assertEquals(2, banner.getAdapter().getCount());

        news.getChildAt(0).findViewById(R.id.ll_info_item).performClick();
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(JJCloudInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes its bulletin id as bul_id. The detail later sends the same id to the
        // server as BUL_ID.
        assertEquals("b1", detail.getStringExtra("bul_id"));

        // The first page view of the banner pager. Clicking it opens that banner's link in the web
        // activity.
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(JJCloudWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ad/1.html", web.getStringExtra("webUrl"));

        JJCloudInfoDetailActivity shown = Robolectric.buildActivity(JJCloudInfoDetailActivity.class, detail).setup().get();
        // The title is awaited because the detail loads it from the server after setup, not from
        // the intent.
        await(() -> "关于开展新学期培训的通知".equals(((TextView) shown.findViewById(R.id.txt_title)).getText().toString()));
        assertEquals("作者：教师发展中心", ((TextView) shown.findViewById(R.id.txt_author)).getText().toString());
        assertEquals("b1", sent("/mobileInterface/bulletin/getBulletinById.do").getString("BUL_ID"));

        JJCloudWebActivity page = Robolectric.buildActivity(JJCloudWebActivity.class, web).setup().get();
        assertEquals("暑期研修", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The WebView loads exactly the URL passed in the webUrl extra.
        assertEquals("http://127.0.0.1/ad/1.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
