package com.lorrarex.kratos.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import com.lorrarex.kratos.TestSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Every screen the manifest declares opens for a logged-in user without a missing resource or inflate error. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void everyActivityInflates() throws Exception {
        TestSession.loginHere("18000000001");
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            ActivityController<? extends Activity> screen = null;
            try {
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, new Intent());
                screen.setup();
                ShadowLooper.idleMainLooper();
            } catch (Throwable e) {
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof InflateException || t instanceof Resources.NotFoundException) {
                        failed.add(info.name + ": " + t);
                        break;
                    }
                }
                // Other failures here come from the empty Intent (screens that need extras).
            }
            // A screen left open stays subscribed to the app's events in later tests.
            try {
                if (screen != null) {
                    screen.destroy();
                }
            } catch (Throwable ignored) {
                // Half-created screens may not finish cleanly.
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
