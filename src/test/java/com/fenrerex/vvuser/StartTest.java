/*
 * Checks how the app starts under Robolectric. On a first run, SplashActivity opens GuideActivity,
 * whose third page shows a button leading to NewLoginActivity. When the first-run flag is false
 * and no user is stored, the splash screen opens NewLoginActivity after its delay. Before each
 * test the server settings are set and the location, storage and phone-state permissions are
 * granted.
 */
package com.fenrerex.vvuser;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenrerex.vvuser.ui.NewLoginActivity;
import com.fenrerex.vvuser.view.splash.GuideActivity;
import com.fenrerex.vvuser.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher screen, the first-run guide and the way to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void grantPermissions() {
        // Constant reads the server settings once per test JVM: set them before the app starts.
        TestSupport.server();
        // Granted up front so the start screens find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void firstRunShowsGuideWhoseLastPageOpensLogin() {
        // With fresh preferences the guide intent is read straight after setup, without idling the
        // looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Index 2 is the third page, the one on which the test expects the go button to be
        // visible.
        pager.setCurrentItem(2);
        View go = guide.findViewById(R.id.btn_go_now);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        // Runs what the click posted, so the started activity can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunWithoutUserGoesToLoginAfterTheLogo() {
        // FIRST=false in IS_FIRST_FILE marks the first run as done, so the splash screen skips the
        // guide; commit() writes synchronously, before the splash screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("IS_FIRST_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time cover the logo delay before the login screen is started.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
