/*
 * Robolectric tests that drive three settings screens against a test server that is started once
 * for the class, with each test logging in its own phone numbers and logging out afterwards. Each
 * test opens a settings row through the shared SettingsTest helpers and clicks views. It then
 * polls with TestSession.await until the screen or the server's JSON for that user shows the
 * expected change. The live story screen must list a blocked user and save a watch flag. The Weibo
 * screen must show the bind, turn showing on and unbind. Feedback must start a mail intent.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.SettingEditActivity;
import com.lorrarex.kratos.view.activity.WeiboInfoSettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Settings rows not covered by SettingsTest: live story setting, Weibo info setting, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMoreTest {

    @BeforeClass
    public static void startServer() {
        // One server serves every test in the class, and each test uses phone numbers no other
        // test here uses.
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // Runs after every test, even a failing one, so the next test's login does not find an
        // earlier user still signed in.
        TestSession.logout();
    }

    @Test
    public void liveStorySettingShowsWhomIKeepOutAndSavesWhoMayWatch() throws Exception {
        LoginResponse me = TestSession.loginHere("18160000001");
        LoginResponse nosy = TestSession.login("18160000002");
        TestSession.call(nosy, "user", "nickName=Nosy");
        // The block is made on the server before the screen opens, so the list the screen fetches
        // should carry the nickname set just above.
        TestSession.call(me, "live/story/setting/block", "blockUserId=" + nosy.getUser().getUserId() + "&flag=0");
        Activity story = SettingsTest.openRow(SettingsTest.openSettings(), R.string.live_story_setting, SettingEditActivity.class);
        // Polls because the screen's data arrives after the activity is created; a plain lookup
        // right after opening could miss the row.
        TestSession.await(() -> SettingsTest.find(story.getWindow().getDecorView(), "Nosy") != null);
        story.findViewById(R.id.layout_both_follow).performClick();
        // The saved value is read back from the server rather than from the screen, so the check
        // passes only if the click really sent the change.
        TestSession.await(() -> SettingsTest.server(me, "live/story/setting").contains("\"watchFlag\":1"));
    }

    @Test
    public void weiboInfoSettingShowsTheBindAndUnbinds() throws Exception {
        LoginResponse me = TestSession.loginHere("18160000003");
        TestSession.call(me, "third/bind", "openId=wb18160000003&type=2");
        UserManager.getInstance().clearUserSetting(); // as the app's logout does: no Weibo info of an earlier user
        Activity settings = SettingsTest.openSettings();
        // Each pass either finds the bound label or calls scrollLists, and a true result from
        // either ends the wait.
        TestSession.await(() -> SettingsTest.find(settings.getWindow().getDecorView(), settings.getString(R.string.binded)) != null
                || SettingsTest.scrollLists(settings.getWindow().getDecorView()));
        Activity weibo = SettingsTest.openRow(settings, R.string.weibo_info_setting, WeiboInfoSettingActivity.class);
        // The cancel-bind text on this screen is how the bound state shows.
        assertEquals(weibo.getString(R.string.cancel_bind), ((TextView) weibo.findViewById(R.id.weibo_bind_info)).getText().toString());
        weibo.findViewById(R.id.toggle_button).performClick();
        TestSession.await(() -> SettingsTest.server(me, "weibo/info").contains("\"weiboShow\":1"));
        weibo.findViewById(R.id.cancel_bind_container).performClick();
        // Unbinding is checked only after the show toggle has reached the server, so the two
        // requests are checked in order.
        TestSession.await(() -> SettingsTest.server(me, "weibo/info").contains("\"weiboBind\":0"));
        // The app's own answer to the unbind has arrived too, so it can't land in a later test.
        TestSession.await(() -> weibo.getString(R.string.unbinded_weibo).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackOpensAMailToTheTeam() throws Exception {
        TestSession.loginHere("18160000004");
        Activity settings = SettingsTest.openSettings();
        String label = settings.getString(R.string.feed_back);
        TestSession.await(() -> SettingsTest.find(settings.getWindow().getDecorView(), label) != null
                || SettingsTest.scrollLists(settings.getWindow().getDecorView()));
        View row = SettingsTest.find(settings.getWindow().getDecorView(), label);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Robolectric records started intents instead of launching them, so the mail intent can be
        // read back here.
        Intent mail = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:"));
    }
}
