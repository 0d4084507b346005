/*
 * Drives the welcome screen and phone login against the local server: a new number ends in
 * register settings, a known one ends in the main tabs, and a stored token goes through the splash
 * instead. loginByPhone repeats the phone steps for the later tests, and waitFor lets server
 * replies reach the main looper. The splash test restores the static splash list itself, and the
 * last test shows that each user gets a separate store.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.SplashResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.fragment.HomeFragment;
import com.lorrarex.kratos.view.fragment.SplashFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; the returned string is set as the kratos.server property.
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void phoneLoginStoresTheTokenAndOpensRegisterSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second of looper time lets the welcome screen finish starting up before the button is
        // used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.login_phone).performClick();
        Intent bind = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        Activity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        String number = "18012345678";
        ((EditText) phone.findViewById(R.id.bind_phone_num_et)).setText(number);
        TextView getCode = phone.findViewById(R.id.bind_phone_get_security_code_tv);
        getCode.performClick();
        // The code reached the server and its answer started the resend countdown.
        waitFor(() -> !getCode.isEnabled());
        // The server hands back the code it sent to this number, which is then typed in.
        String code = KratosServer.get().smsCode(number);
        assertNotNull(code);

        ((EditText) phone.findViewById(R.id.bind_phone_security_code_et)).setText(code);
        phone.findViewById(R.id.bind_phone_action_tv).performClick();
        // The login answer comes from the server, so the looper is run until the screen starts
        // something.
        waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(phone).getNextStartedActivity();
        assertEquals(RegisterSettingActivity.class.getName(), next.getComponent().getClassName());
        // The token stored in preferences is one the server knows, for a non-zero user id that
        // matches the stored user's.
        int userId = KratosServer.get().userIdOf(AppPreferences.getUserToken());
        assertTrue(userId != 0);
        assertEquals(userId, AppPreferences.getUser().getUserId());
    }

    @Test
    public void storedTokenShowsSplashThenMainTabs() {
        // Set before MainActivity is built, so the activity sees a stored token from its start.
        AppPreferences.setUserToken("stored-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MainTabPageActivity.class.getName(), next.getComponent().getClassName());
        // The welcome activity finishes once it has handed over to the main tabs.
        assertTrue(main.isFinishing());
    }

    @Test
    public void skippingTheSplashOpensTheMainTabsOnce() {
        AppPreferences.setUserToken("stored-token");
        SplashResponse splash = new SplashResponse();
        splash.photoUrl = "splash.png";
        // A splash with a 3 s stay, so a countdown is running that the skip must cut short.
        splash.staySecond = 3;
        AppPreferences.setSplashEntities(Collections.singletonList(splash));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the splash shows, its countdown starts
            main.findViewById(R.id.show_time).performClick();
            // The countdown the skip cut short would have ended after 3 s.
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            int mainTabs = 0;
            // Drains every Intent the activity started; counting only the main-tab ones catches a
            // second start from the countdown.
            for (Intent next; (next = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
                if (MainTabPageActivity.class.getName().equals(next.getComponent().getClassName())) mainTabs++;
            }
            assertEquals(1, mainTabs);
        } finally {
            // Preferences outlive the test, so the splash list is emptied even when an assertion
            // fails.
            AppPreferences.setSplashEntities(new ArrayList<>());
        }
    }

    @Test
    public void phoneLoginOfAKnownUserOpensTheMainTabs() throws Exception {
        // Logs the number in on the server first, so the phone login below is for a user that
        // already exists.
        TestSession.login("18010000001");
        Intent next = loginByPhone("18010000001");
        assertEquals(MainTabPageActivity.class.getName(), next.getComponent().getClassName());
        MainTabPageActivity tabs = Robolectric.buildActivity(MainTabPageActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String shown = "";
        for (int id : new int[]{R.id.home_tab_text, R.id.discover_tab_text, R.id.message_tab_text, R.id.profile_tab_text}) {
            // Each label is followed by a space, or by (hidden) when it is not shown, so one
            // string checks all four texts and their visibility.
            shown += ((TextView) tabs.findViewById(id)).getText() + (tabs.findViewById(id).isShown() ? " " : "(hidden) ");
        }
        assertEquals("Home Discover Message Me ", shown);
        assertTrue(tabs.findViewById(R.id.live_tab_icon).isShown());
        assertTrue(tabs.findViewById(R.id.home_tab_text).isSelected());
        assertTrue(tabs.getFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof HomeFragment);
    }

    @Test
    public void phoneLoginAfterALogoutOpensTheNewUsersStore() throws Exception {
        TestSession.loginHere("18010000002");
        Realm before = Realm.getDefaultInstance();
        before.beginTransaction();
        // A session saved in the first user's store.
        before.copyToRealmOrUpdate(new RealmSessionDetail.Builder().setOtherUserId(7).setContent("hi").build());
        before.commitTransaction();
        before.close();
        TestSession.logout();

        loginByPhone("18010000003");
        Realm after = Realm.getDefaultInstance();
        // After logging in with another number, the default Realm holds no sessions, so the first
        // user's data is not visible.
        assertTrue(after.where(RealmSessionDetail.class).findAll().isEmpty());
        after.close();
    }

    /** From the welcome screen's phone button through BindPhoneActivity; returns the Intent it starts. */
    static Intent loginByPhone(String number) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.login_phone).performClick();
        Activity phone = Robolectric.buildActivity(BindPhoneActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.bind_phone_num_et)).setText(number);
        TextView getCode = phone.findViewById(R.id.bind_phone_get_security_code_tv);
        getCode.performClick();
        // The button is disabled once the server has answered the code request.
        waitFor(() -> !getCode.isEnabled());
        ((EditText) phone.findViewById(R.id.bind_phone_security_code_et)).setText(KratosServer.get().smsCode(number));
        phone.findViewById(R.id.bind_phone_action_tv).performClick();
        waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null);
        return Shadows.shadowOf(phone).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, 10 s in all; each round sleeps so worker threads can make
        // progress, then runs whatever they posted to the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more so that a condition never met fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
