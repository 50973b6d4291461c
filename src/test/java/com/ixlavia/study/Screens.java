package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the exam, practice and homework screens: opens screens as their starters do and finds what they show. */
public final class Screens {

    /** Screens opened since the last closeAll(), destroyed so that none stays registered on the event bus. */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Opens the screen the given one started last, with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static View withText(View v, String text) {
        return find(v, text, true);
    }

    private static View find(View v, String text, boolean onScreen) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && (onScreen ? onScreen(v) : v.isShown())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the button with this text in the dialog shown last. */
    public static void clickInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, false).performClick();
    }

    /** Lets page turns end: a pager scrolls as the window is drawn. */
    public static void settle(Activity a) {
        View decor = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    public static void click(Activity a, String text) throws Exception {
        settle(a);
        MainLooper.runUntil(() -> withText(a.getWindow().getDecorView(), text) != null);
        withText(a.getWindow().getDecorView(), text).performClick();
    }

    /** Clicks the given rows of the option list on screen. */
    public static void clickOptions(Activity a, int... rows) throws Exception {
        settle(a);
        MainLooper.runUntil(() -> options(a) != null && options(a).getChildCount() > 0);
        for (int row : rows) {
            options(a).getChildAt(row).performClick();
        }
    }

    private static RecyclerView options(Activity a) {
        return shown(a.getWindow().getDecorView(), RecyclerView.class);
    }

    /** Calls what the question's page script calls, e.g. when a blank is touched or typed in. */
    public static void script(WebView content, String name, String method, String... args) throws Exception {
        Object script = shadowOf(content).getJavascriptInterface(name);
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method call = script.getClass().getDeclaredMethod(method, types);
        call.setAccessible(true);
        call.invoke(script, (Object[]) args);
    }

    /** The question text of the first page of the given type. */
    public static WebView questionText(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.questionContent);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Shown and inside the window: of a pager's pages, only the current one is. */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static <V extends View> V shown(View v, Class<V> cls) {
        if (cls.isInstance(v) && onScreen(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = shown(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
