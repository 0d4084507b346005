/*
 * Each test logs in here and reaches the ending action either through the app's own screens or
 * through a prebuilt settings item. It then hands the screen to assertReturnedToMain, which checks
 * the app side and then waits for the server side.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Logging out (settings) and logging off (the logoff screen) end the session and return to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void logoutInSettingsReturnsToMainActivity() throws Exception {
        LoginResponse me = TestSession.loginHere("18010000010");
        Activity tabs = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        tabs.findViewById(R.id.profile_tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tabs.findViewById(R.id.setting_btn).performClick();
        Activity settings = Robolectric.buildActivity(SettingActivity.class,
                Shadows.shadowOf(tabs).getNextStartedActivity()).setup().get();
        RecyclerView list = settings.findViewById(R.id.setting_recyclerview);
        // Scrolling to the last position lays out the end of the list, where the logout row is
        // looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View item = find(list, settings.getString(R.string.logout));
        // Climbs from the matched TextView to the list's direct child so the click lands on the
        // row itself.
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        item.performClick();
        assertReturnedToMain(settings, me);
    }

    @Test
    public void logoffScreenReturnsToMainActivity() throws Exception {
        LoginResponse me = TestSession.loginHere("18010000011");
        // A settings item of type LOG_OFF makes SettingEditActivity open as the log-off screen
        // without going through the settings list.
        SettingFragmentPresenter.Item logoff = new SettingFragmentPresenter.Item.ItemBuilder()
                .setContentType(SettingFragmentPresenter.Item.ContentType.LOG_OFF).build();
        Activity screen = Robolectric.buildActivity(SettingEditActivity.class,
                SettingEditActivity.createSettingItemIntent(RuntimeEnvironment.getApplication(), logoff)).setup().get();
        screen.findViewById(R.id.textview_sure).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next screen may start some time after the click, so its start is awaited.
        TestSession.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertReturnedToMain(screen, me);
    }

    private static void assertReturnedToMain(Activity from, LoginResponse me) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        assertEquals("", AppPreferences.getUserToken());
        // The app side is checked at once, but the server may see the logout later, so its lookup
        // of the old token is polled until it returns 0, meaning no user.
        TestSession.await(() -> KratosServer.get().userIdOf(me.getToken()) == 0);
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * if none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
