/*
 * Walks the theme store from the me tab. The user is credited 150 game coins, opens the theme
 * cell, finds the "Starry night" card in the pager and opens its detail page. There the buy button
 * is pressed and the confirm dialog accepted, and the coins and button text are checked. A second
 * press of the same button puts the theme in use, which is checked on the server. Each screen is
 * built by hand from the intent the previous click recorded.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveThemeActivity;
import com.lorrarex.kratos.view.activity.LiveThemeDetailActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.customview.LiveThemeCardItemView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class LiveThemeTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** The me tab's theme cell opens the theme store; a coin theme is bought on its detail page and put in use. */
    @Test
    public void themeBoughtWithCoinsIsPutInUse() throws Exception {
        LoginResponse me = TestSession.loginHere("18049990001");
        int myId = me.getUser().getUserId();
        // 150 coins are credited and 50 are expected after the purchase, so this theme costs 150 −
        // 50 = 100 coins here.
        KratosServer.get().creditGameCoins(myId, 150);
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // The me tab's content appears asynchronously, so the theme cell is awaited before it is
        // clicked.
        TestSession.await(() -> main.findViewById(R.id.layout_mine_theme) != null);
        main.findViewById(R.id.layout_mine_theme).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LiveThemeActivity.class.getName(), next.getComponent().getClassName());
        Activity store = Robolectric.buildActivity(LiveThemeActivity.class, next).setup().get();
        View pager = store.findViewById(R.id.theme_pager);
        // The pager's cards load asynchronously; the matching TextView is then climbed parent by
        // parent until the enclosing card view, which takes the click.
        TestSession.await(() -> SettingsTest.find(pager, "Starry night") != null);
        View card = SettingsTest.find(pager, "Starry night");
        while (!(card instanceof LiveThemeCardItemView)) card = (View) card.getParent();
        card.performClick();
        next = Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(LiveThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(LiveThemeDetailActivity.class, next).setup().get();
        // The buy press opens a confirm dialog; only its positive button starts the purchase.
        detail.findViewById(R.id.buy_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView buyText = detail.findViewById(R.id.buy_left_text);
        // After purchase the same text changes to the now-use label; the balance is checked only
        // once that change shows the purchase has completed.
        TestSession.await(() -> detail.getString(R.string.theme_now_use).equals(buyText.getText().toString()));
        assertEquals(50, KratosServer.get().gameCoins(myId));
        // The same button now puts the bought theme in use, and its text changes to the in-use
        // label.
        detail.findViewById(R.id.buy_button).performClick();
        TestSession.await(() -> detail.getString(R.string.theme_using).equals(buyText.getText().toString()));
        assertEquals(1, KratosServer.get().themeInUse(myId));
    }
}
