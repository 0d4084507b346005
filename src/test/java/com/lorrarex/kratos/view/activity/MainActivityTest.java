package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.fragment.WelcomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    @Test
    public void freshInstallShowsTheWelcomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof WelcomeFragment);
    }
}
