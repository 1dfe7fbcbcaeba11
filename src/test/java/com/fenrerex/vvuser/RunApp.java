/*
 * Starts the app under Robolectric the way the launcher does, then follows the chain of screens it
 * opens and prints each screen's class and visible texts. If no vvuser.baseUrl system property is
 * set, it starts a StandInServer and points the base, OSS, push and APK-version settings at it,
 * then stops that server at the end. Otherwise it uses the server the property names. Each step
 * idles the main looper, gathers texts from the window's decor view with collectTexts, and builds
 * the next activity from the intent the current one started.
 */
package com.fenrerex.vvuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrerex.vvuser.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vvserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on the Robolectric host (README: "Start the app"): points the app at the stand-in server, starts
 * SplashActivity as the launcher would, and follows the screens it opens, printing each with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        // Stays null when a base URL was supplied from outside, so the stop at the end only
        // applies to a server this run started itself.
        StandInServer server = null;
        if (System.getProperty("vvuser.baseUrl") == null) {
            server = StandInServer.start(0);
            System.setProperty("vvuser.baseUrl", server.baseUrl());
            System.setProperty("vvuser.ossEndpoint", server.ossEndpoint());
            System.setProperty("vvuser.pushUrl", server.pushUrl());
            System.setProperty("vvuser.apkVersionUrl", server.baseUrl() + "android_apk_version_code.json");
        }
        System.out.println("server: " + System.getProperty("vvuser.baseUrl"));
        Activity screen = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // At most five screens are visited; the loop ends sooner when a screen starts nothing.
        for (int i = 0; i < 5 && screen != null; i++) {
            // Four seconds of main-looper time let delayed posts, such as the splash screen's
            // timer, run before the screen is read.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            StringBuilder texts = new StringBuilder();
            collectTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("screen: " + screen.getClass().getName() + texts);
            Intent next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            // The next screen's class is loaded by name from the started intent and built with
            // that intent, so it receives the same extras.
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Appends " [text]" for each visible TextView with non-empty text, depth first. A view that is
     * not VISIBLE returns before its children, so hidden subtrees add nothing: a visible layout
     * holding a button "OK" and a gone label yields " [OK]".
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
