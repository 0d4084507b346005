/*
 * Tests the market and income screens reached from the me tab. buyDiamondsWithAlipay goes from the
 * diamond cell to the market's Alipay tab and clicks the 60-diamond pack, accepting the
 * first-purchase dialog if one shows. It returns the market at once, and each caller waits for the
 * result: cancel with nothing credited, or a paid order showing 60. The other tests cover income
 * earned from a gift, diamonds exchanged for coins and the level page. Balances are checked both
 * on screen and in the account JSON from SettingsTest.server.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.GainAndGiftActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.MarketActivity;
import com.lorrarex.kratos.view.customview.SingleCommodityItemView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** The me tab's diamond cell opens the market; buys the 60-diamond pack with Alipay. */
    static Activity buyDiamondsWithAlipay() throws Exception {
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // The diamond cell appears asynchronously on the me tab, so it is awaited before the
        // click.
        TestSession.await(() -> main.findViewById(R.id.layout_gem) != null);
        main.findViewById(R.id.layout_gem).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), next.getComponent().getClassName());
        Activity market = Robolectric.buildActivity(MarketActivity.class, next).setup().get();
        // Selects the Alipay tab; its commodity container loads asynchronously and is searched for
        // the pack label.
        market.findViewById(R.id.tab_zhifubao).performClick();
        View alipay = market.findViewById(R.id.commodity_container_zhifubao);
        TestSession.await(() -> SettingsTest.find(alipay, "60 diamonds") != null);
        View item = SettingsTest.find(alipay, "60 diamonds");
        while (!(item instanceof SingleCommodityItemView)) item = (View) item.getParent();
        // The click goes to the commodity view's root child, found by climbing from the label to
        // the enclosing commodity view.
        item.findViewById(R.id.root).performClick();
        // The first market purchase on this device asks for confirmation.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Returns without waiting for the payment outcome; each caller waits for its own toast or
        // balance.
        return market;
    }

    @Test
    public void unpaidRechargeCreditsNothing() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000301");
        Activity market = buyDiamondsWithAlipay();
        // No payment result is prepared in this test, and the cancel toast is awaited before the
        // balances are read.
        TestSession.await(() -> market.getString(R.string.user_cancel).equals(ShadowToast.getTextOfLatestToast()));
        // Both sides must show no credit: the server account's diamonds and the market's jewel
        // count are 0.
        assertTrue(SettingsTest.server(me, "user/account").contains("\"diamondCurrNum\":0"));
        assertEquals("0", ((TextView) market.findViewById(R.id.jewel_count)).getText().toString());
    }

    @Test
    public void paidRechargeShowsTheNewBalance() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000302");
        // The prepared payment result and the server's alipayPaysNext for this user together make
        // the purchase go through; the market's balance then reads 60.
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        KratosServer.get().alipayPaysNext(me.getUser().getUserId());
        Activity market = buyDiamondsWithAlipay();
        TestSession.await(() -> "60".equals(((TextView) market.findViewById(R.id.jewel_count)).getText().toString()));
        assertEquals(market.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomePageShowsTheBlueDiamondsGiftsEarned() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000303");
        LoginResponse fan = TestSession.login("18070000304");
        // The fan is credited 10 and sends prop 2 straight to me, outside any room; the income
        // page is then expected to read "10".
        KratosServer.get().credit(fan.getUser().getUserId(), 10);
        TestSession.call(fan, "user/props", "userToId=" + me.getUser().getUserId() + "&propsId=2");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        TestSession.await(() -> main.findViewById(R.id.layout_profit) != null);
        main.findViewById(R.id.layout_profit).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(GainAndGiftActivity.class.getName(), next.getComponent().getClassName());
        Activity income = Robolectric.buildActivity(GainAndGiftActivity.class, next).setup().get();
        TestSession.await(() -> "10".equals(((TextView) income.findViewById(R.id.income_num)).getText().toString()));
    }

    @Test
    public void incomePageExchangeBuysCoinsWithDiamonds() throws Exception {
        LoginResponse me = TestSession.loginHere("18160000201");
        // 25 diamonds are credited and 15 expected after buying 1000 coins, so the pack costs 25 −
        // 15 = 10 diamonds here.
        KratosServer.get().credit(me.getUser().getUserId(), 25);
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        TestSession.await(() -> main.findViewById(R.id.layout_profit) != null);
        main.findViewById(R.id.layout_profit).performClick();
        // The income screen is built from the recorded intent directly, with no class check on
        // this step.
        Activity income = Robolectric.buildActivity(GainAndGiftActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        income.findViewById(R.id.exchange_currency).performClick();
        Intent next = Shadows.shadowOf(income).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), next.getComponent().getClassName());
        Activity market = Robolectric.buildActivity(MarketActivity.class, next).setup().get();
        market.findViewById(R.id.tab_zhifubao).performClick();
        View goods = market.findViewById(R.id.commodity_container_zhifubao);
        // The coin pack can sit below the visible rows, so the lists are scrolled on each poll
        // until it is built.
        TestSession.await(() -> SettingsTest.find(goods, "1000 coins") != null || SettingsTest.scrollLists(goods));
        View item = SettingsTest.find(goods, "1000 coins");
        while (!(item instanceof SingleCommodityItemView)) item = (View) item.getParent();
        item.findViewById(R.id.root).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The exchange is confirmed in a dialog, and the success toast is awaited before the
        // account is read.
        TestSession.await(() -> market.getString(R.string.diamond_pay_for_coin_success).equals(ShadowToast.getTextOfLatestToast()));
        String account = SettingsTest.server(me, "user/account");
        // Both balances are checked together: diamonds down to 15 and game coins up to 1000.
        assertTrue(account.contains("\"diamondCurrNum\":15") && account.contains("\"gameCoinCurrNum\":1000"));
    }

    @Test
    public void levelFunctionOpensMyLevelWithItsPrivileges() throws Exception {
        TestSession.loginHere("18160000202");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // The level row opens the same activity class as the income page, so the header title is
        // what tells it apart as my level.
        Activity level = SettingsTest.openRow(main, "level", GainAndGiftActivity.class);
        assertEquals(level.getString(R.string.my_level), ((TextView) level.findViewById(R.id.header_bar_title_text)).getText().toString());
        // The privileges list may need scrolling before the "entry effect" row is built.
        TestSession.await(() -> SettingsTest.find(level.getWindow().getDecorView(), "entry effect") != null
                || SettingsTest.scrollLists(level.getWindow().getDecorView()));
    }
}
