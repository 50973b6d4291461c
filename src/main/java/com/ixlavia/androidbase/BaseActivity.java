/*
 * Tracks every open activity in one static stack, so any screen can close all open instances of a
 * class; it also adds helpers for starting screens and hiding the keyboard. onCreate pushes the
 * activity and onDestroy removes it, so the stack lists the activities between those two calls.
 * popActivity is the only public way to change the stack.
 */
package com.ixlavia.androidbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base activity: every instance is kept in a shared stack from onCreate to onDestroy, and it
 * offers start-by-class helpers and soft-keyboard hiding.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every subclass shares the one stack for the life of the process.
     */
    private static final ActivityTack TACK = new ActivityTack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TACK.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // An activity already taken off by popActivity is not found again here, and the removal
        // then changes nothing.
        TACK.removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        // Returns the activity itself, for use in anonymous listeners where this refers to the
        // listener.
        return this;
    }

    public ActivityTack getTack() {
        return TACK;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = getCurrentFocus();
        if (view == null) {
            // The decor view is used when nothing has focus, so there is still a window token to
            // pass.
            view = getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The open activities, oldest first.
     */
    public static class ActivityTack {

        private final List<Activity> activities = new ArrayList<>();

        void addActivity(Activity activity) {
            activities.add(activity);
        }

        void removeActivity(Activity activity) {
            activities.remove(activity);
        }

        /**
         * Finishes every open activity of the given class and takes it off the stack.
         */
        public void popActivity(Class<? extends Activity> cls) {
            Iterator<Activity> it = activities.iterator();
            // Matches are removed through the iterator and finished only after the loop, so the
            // list is not changed while it is being walked.
            List<Activity> found = new ArrayList<>();
            while (it.hasNext()) {
                Activity activity = it.next();
                // Exact class match: a subclass of cls is not popped.
                if (activity.getClass().equals(cls)) {
                    found.add(activity);
                    it.remove();
                }
            }
            for (Activity activity : found) {
                // Activities that are already finishing are skipped, so finish is not called on
                // them twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
