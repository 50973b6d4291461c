/*
 * Opens activities through Robolectric controllers and keeps them in OPEN, so closeAll can pause,
 * stop and destroy them between tests. next follows the intent the previous screen started. The
 * lookups search the view tree depth first, for a TextView with exactly the given text or for a
 * view of a given class. They count only views that are shown and visible within the window, which
 * skips a pager's hidden pages. settle draws the window while advancing the looper clock, so page
 * turns finish before click and clickOptions look for anything.
 */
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;

import java.time.Duration;
import java.util.ArrayList;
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
        // setup() takes the activity to resumed. The controller is kept so closeAll can end it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Opens the screen the given one started last, with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Pops the started intent, so a second call for the same start finds nothing. No started
        // activity gives a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            // The steps follow the lifecycle order. The list is cleared so the next test starts
            // with nothing open.
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static View withText(View v, String text) {
        // Only a match visible inside the window counts, so a page off to the side with the same
        // text is skipped.
        return find(v, text, true);
    }

    private static View find(View v, String text, boolean onScreen) {
        // The text must match exactly, spaces included. The first match in child order wins.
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
        // The idle first lets a dialog that was only posted actually show. If the text is missing,
        // performClick throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        // Dialog views are matched on isShown alone, without the window-rect check.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, false).performClick();
    }

    /** Lets page turns end: a pager scrolls as the window is drawn. */
    public static void settle(Activity a) {
        View decor = a.getWindow().getDecorView();
        // The bitmap is sized to the decor. A decor with zero width or height makes createBitmap
        // throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 rounds of 50 ms move the looper clock 1.5 s, with a draw each round so the pager's
        // scroll advances.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    public static void click(Activity a, String text) throws Exception {
        settle(a);
        // Waits up to about five seconds for the text to appear, then looks it up again to click
        // it.
        MainLooper.runUntil(() -> withText(a.getWindow().getDecorView(), text) != null);
        withText(a.getWindow().getDecorView(), text).performClick();
    }

    /** Clicks the given rows of the option list on screen. */
    public static void clickOptions(Activity a, int... rows) throws Exception {
        settle(a);
        // The option list is the first on-screen RecyclerView. Rows are child positions among the
        // laid-out views, not adapter positions.
        MainLooper.runUntil(() -> options(a) != null && options(a).getChildCount() > 0);
        for (int row : rows) {
            options(a).getChildAt(row).performClick();
        }
    }

    private static RecyclerView options(Activity a) {
        return shown(a.getWindow().getDecorView(), RecyclerView.class);
    }

    /** Shown and inside the window: of a pager's pages, only the current one is. */
    private static boolean onScreen(View v) {
        // getGlobalVisibleRect is false for a view lying wholly outside the window, such as a
        // pager page scrolled off to the side.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /**
     * Depth first; returns the first on-screen view of the class, or null.
     */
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
