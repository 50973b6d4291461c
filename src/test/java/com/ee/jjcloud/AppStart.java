/*
 * Boots the app under Robolectric with nobody logged in and starts the login activity from the
 * package's launcher intent. It waits until the start-up log request reaches the server, renders
 * the window into a 480 by 800 PNG, and prints the application class, the screen, its texts and
 * the requests received.
 */
package com.ee.jjcloud;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ee.jjcloud.activites.JJCloudLoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubApiServer;

/**
 * The start command (README, "Start"): boots JJCloudApplication against the server stand-in, opens the
 * launcher, saves target/app-start.png and prints the texts on screen. Not a *Test, so only -Dtest=AppStart runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ScreenTest {

    @Test
    public void start() throws Exception {
        JJCloudUser.getInstance().setJjCloudUserBean(null); // a first start: nobody logged in
        // Uses the package's own launcher intent, so the activity gets the intent a home-screen
        // tap would give.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ee.jjcloud");
        JJCloudLoginActivity login = Robolectric.buildActivity(JJCloudLoginActivity.class, launcher).setup().get();
        // Waiting for recordLogs makes the screenshot and the request count come after start-up
        // traffic, and ensures requests() has a first entry to print.
        await(() -> server.lastRequest("/dataCollection/recordLogs") != null);
        View screen = login.getWindow().getDecorView();
        // Measures and lays out at exactly 480x800, so the drawn view fills the bitmap made next
        // at the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("screen: " + login.getClass().getName() + " -> " + png.getAbsolutePath());
        java.util.List<String> shown = texts(screen);
        // Drops empty strings so only visible text is printed.
        shown.removeIf(String::isEmpty);
        System.out.println("texts: " + shown);
        System.out.println("server got: " + server.requests().size() + " requests, first " + server.requests().get(0).getPath());
    }
}
