/*
 * Tests three functions on the me tab. A task reward is received for 10 experience, the sign-in
 * box opens for 100 game coins, and the invite page shows an empty list with a count of 0. Each
 * test logs in and sets up server state first. It then opens the function's row through
 * SettingsTest.openRow from myPage and checks the screen and the account JSON that
 * SettingsTest.server returns.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.InviteActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.SignTodayForCoinActivity;
import com.lorrarex.kratos.view.activity.TaskCenterActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** The me tab, showing the functions the server offers. */
    static Activity myPage() {
        // The tab is clicked without waiting for its functions to load; openRow's wait covers that
        // for the callers.
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        return main;
    }

    @Test
    public void finishedTaskIsReceivedForExperience() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000201");
        // Signing in first with an empty body gives the "Sign in today" task something to receive.
        TestSession.call(me, "user/sign", "");
        Activity tasks = SettingsTest.openRow(myPage(), "task center", TaskCenterActivity.class);
        TestSession.await(() -> SettingsTest.find(tasks.getWindow().getDecorView(), "Sign in today") != null);
        // find only ever returns TextViews, so the cast holds; the first view showing the receive
        // label is taken.
        TextView receive = (TextView) SettingsTest.find(tasks.getWindow().getDecorView(), tasks.getString(R.string.receive_task));
        receive.performClick();
        // Receiving the reward brings the account's score to 10, and then the same button's text
        // changes to the finished label.
        TestSession.await(() -> SettingsTest.server(me, "user/account").contains("\"score\":10"));
        TestSession.await(() -> tasks.getString(R.string.task_finish).equals(receive.getText().toString()));
    }

    @Test
    public void signInBoxOpensForCoins() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000202");
        // Signing in first lets the box screen show its first box, whose open button then credits
        // 100 game coins.
        TestSession.call(me, "user/sign", "");
        Activity box = SettingsTest.openRow(myPage(), "sign in", SignTodayForCoinActivity.class);
        TestSession.await(() -> SettingsTest.find(box.getWindow().getDecorView(), "box 1") != null);
        box.findViewById(R.id.sign_box_open_btn).performClick();
        TestSession.await(() -> SettingsTest.server(me, "user/account").contains("\"gameCoinCurrNum\":100"));
    }

    @Test
    public void invitePageShowsTheServersCount() throws Exception {
        TestSession.loginHere("18070000203");
        Activity invite = SettingsTest.openRow(myPage(), "invite", InviteActivity.class);
        // A new user has invited nobody, so the empty layout shows and the count reads "0".
        TestSession.await(() -> invite.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("0", ((TextView) invite.findViewById(R.id.textview_invite_count)).getText().toString());
    }
}
