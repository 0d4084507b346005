/*
 * Tests for the settings list, plus helpers the other screen tests here also call: openSettings,
 * openRow, find, scrollLists and server. openRow waits until a row with the given text is built,
 * scrolling every list on each poll, then climbs from that text to its nearest clickable ancestor
 * and clicks it. It then builds the activity from the intent Robolectric recorded, because a click
 * only records the start and does not launch anything. find matches exact TextView text
 * depth-first, and server turns a GET into a string or an AssertionError.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.Gender;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.SettingActivity;
import com.lorrarex.kratos.view.activity.SettingEditActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** The me tab's settings button opens the settings list. */
    static Activity openSettings() throws Exception {
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // The settings button is added to the me tab asynchronously, so it is awaited before the
        // click.
        TestSession.await(() -> main.findViewById(R.id.setting_btn) != null);
        main.findViewById(R.id.setting_btn).performClick();
        // getNextStartedActivity hands back and consumes the intent the click recorded; the
        // settings activity is then built from it.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    /** Clicks the row showing this text and builds the activity it starts. */
    static <T extends Activity> T openRow(Activity from, int text, Class<T> next) throws Exception {
        // Resolves the string resource in the opening activity's locale and matches the row by
        // that text.
        return openRow(from, from.getString(text), next);
    }

    static <T extends Activity> T openRow(Activity from, String label, Class<T> next) throws Exception {
        // scrollLists always returns false, so it never ends the wait by itself; it only scrolls
        // all lists 100 px on each poll. A row below the screen is therefore found on a later poll
        // once it has been built.
        TestSession.await(() -> find(from.getWindow().getDecorView(), label) != null || scrollLists(from.getWindow().getDecorView()));
        // find gives the first match in depth-first order; that TextView is climbed until an
        // ancestor with a click listener is reached.
        View row = find(from.getWindow().getDecorView(), label);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Fails here when the click started a different activity than the caller expects.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** What the server stand-in answers this user for a GET. */
    static String server(LoginResponse user, String path) {
        try {
            // Wraps any checked exception in an AssertionError, so this can be called inside wait
            // conditions and expressions without a throws clause.
            return TestSession.call(user, path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls every list a step further down (rows below the screen are not built); false. */
    static boolean scrollLists(View view) {
        // Each RecyclerView scrolls 100 px down, and the walk still descends into it and into
        // every other group, so nested lists scroll too.
        if (view instanceof RecyclerView) view.scrollBy(0, 100);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }

    /**
     * Depth-first and in child order: returns the first TextView whose whole text equals the
     * argument, or null when none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void nickNameEditReachesTheServer() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000101");
        Activity edit = openRow(openSettings(), R.string.user_name, SettingEditActivity.class);
        ((EditText) edit.findViewById(R.id.edit)).setText("Dora");
        // The edit screen confirms through one of two buttons; the sure button is used when
        // visible, otherwise the pay button.
        View sure = edit.findViewById(R.id.textview_edit_sure);
        (sure.getVisibility() == View.VISIBLE ? sure : edit.findViewById(R.id.textview_edit_pay)).performClick();
        // The activity finishes once the edit is done, and only then is the user read back from
        // the server.
        TestSession.await(edit::isFinishing);
        assertTrue(server(me, "user").contains("\"nickName\":\"Dora\""));
    }

    @Test
    public void blackListShowsTheUsersIBlacked() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000102");
        LoginResponse pest = TestSession.login("18070000103");
        TestSession.call(pest, "user", "nickName=Pest");
        // The test expects this follow call, with status 2, to make Pest appear on the black-list
        // screen opened next.
        TestSession.call(me, "follow", "userToId=" + pest.getUser().getUserId() + "&status=2");
        Activity black = openRow(openSettings(), R.string.black_manage, SettingEditActivity.class);
        TestSession.await(() -> find(black.getWindow().getDecorView(), "Pest") != null);
    }

    @Test
    public void sexEditReachesTheServer() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000104");
        Activity sex = openRow(openSettings(), R.string.gender, SettingEditActivity.class);
        sex.findViewById(R.id.female_view).performClick();
        // The female choice is saved through the header bar's extra action button.
        sex.findViewById(R.id.header_bar_more_operation).performClick();
        TestSession.await(sex::isFinishing);
        assertTrue(server(me, "user").contains("\"gender\":" + Gender.FEMALE.code));
    }

    @Test
    public void otherEditScreensOpenFromTheList() throws Exception {
        TestSession.loginHere("18070000105");
        Activity settings = openSettings();
        // Every row is opened from the same settings activity; each click records a fresh intent
        // that openRow consumes, and each built screen must not be finishing.
        for (int row : new int[]{R.string.address, R.string.live_story_setting, R.string.language,
                R.string.privacy_permission_negotiate, R.string.about, R.string.commen_problem}) {
            assertTrue(!openRow(settings, row, SettingEditActivity.class).isFinishing());
        }
    }
}
