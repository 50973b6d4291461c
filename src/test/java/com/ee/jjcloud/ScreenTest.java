/*
 * Runs the app's screens under Robolectric against a StubApiServer that serves the files under
 * src/test/resources/server. Before each test a fresh server starts and a logged-in user is put
 * into the JJCloudUser singleton, and after each test the server shuts down. Subclasses build
 * activities and wait with await for the server's replies to reach the views. They drive screens
 * with find, click and clickInDialog, read what is shown with texts, and check request bodies with
 * sent. The view helpers walk the tree depth first in child order, so "first" means first in that
 * order.
 */
package com.ee.jjcloud;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ee.jjcloud.bean.JJCloudUserBean;
import com.google.gson.Gson;
import com.ixlavia.androidbase.MainLooper;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubApiServer;

/** The app's screens against the server stand-in, with the user the login saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ScreenTest {

    /**
     * A new server for every test, shared by sent and by subclasses that call put, lastRequest and
     * requests on it.
     */
    protected StubApiServer server;

    @Before
    public void startServerAndLogIn() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        // Screens read ids from this user, such as USER_ID u1, TERM_CODE 2024 and YEAR 2024, which
        // tests later find in sent requests. It has to be set before any activity is built.
        JJCloudUser.getInstance().setJjCloudUserBean(new Gson().fromJson(
                "{\"USER_ID\":\"u1\",\"TEACHER_ID\":\"t1\",\"REALNAME\":\"张老师\",\"LOGIN\":\"zhang\","
                        + "\"TERM_CODE\":\"2024\",\"YEAR\":\"2024\"}", JJCloudUserBean.class));
    }

    @After
    public void stopServer() throws Exception {
        // Stopping the server after each test keeps requests recorded in one test from being seen
        // in the next.
        server.shutdown();
    }

    protected static void await(Callable<Boolean> condition) throws Exception {
        // The condition is checked once more after runUntil returns, so if it still does not hold
        // the test fails instead of going on silently.
        MainLooper.runUntil(condition);
        if (!condition.call()) {
            throw new AssertionError("not shown within five seconds");
        }
    }

    /** A tab fragment shown the way the main screen's tab host shows it. */
    protected static <F extends Fragment> F show(F fragment) {
        // Each call builds its own host activity. Committing with commitNow means the fragment's
        // views exist when this returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The JSON the app sent in formMap.parameters of its latest request to path. */
    protected JSONObject sent(String path) throws Exception {
        // The form field holds URL-encoded JSON, so it is decoded as UTF-8 and then parsed.
        return new JSONObject(URLDecoder.decode(
                StubApiServer.formField(server.lastRequest(path), "formMap.parameters"), "utf-8"));
    }

    /** The first view of the given class under root, depth first. */
    protected static <V extends View> V find(View root, Class<V> type) {
        // The root itself is checked first. Null comes back when nothing matches, and callers that
        // chain a call onto the result then fail with a NullPointerException.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first view under root that shows exactly this text. */
    protected static void click(View root, String text) {
        // Only visible TextViews, Buttons included as subclasses, are matched, and the text must
        // match exactly. With no match, the error lists every shown text.
        for (TextView view : views(root)) {
            if (text.equals(view.getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** Taps a button of the dialog shown last. */
    protected static void clickInDialog(String text) {
        // The latest dialog's decor view is searched, because its buttons live in the dialog's own
        // window and not in the activity's.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static List<TextView> views(View view) {
        List<TextView> out = new ArrayList<>();
        // Visibility is checked only on each view itself. A visible TextView inside a GONE parent
        // is still collected, because the walk goes into every ViewGroup.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Every text shown under view, in layout order. */
    protected static List<String> texts(View view) {
        // Texts come in pre-order of the views, and tests compare them with ordered lists.
        List<String> out = new ArrayList<>();
        for (TextView text : views(view)) {
            out.add(text.getText().toString());
        }
        return out;
    }
}
