/*
 * Buys diamonds through WeChat from the UI under Robolectric and checks the outcome. A WeChat
 * package is installed in the shadow package manager and the next WeChat answer is set to ERR_OK.
 * The test then clicks from the profile tab to MarketActivity, picks the 60-diamond item on the
 * WeChat tab and confirms any dialog. Next it starts the WXPayEntryActivity that the answer
 * launched. It checks the jewel count, the success toast and the account JSON.
 * TestSession.startServer runs once for the class, and logout runs after each test.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.MarketActivity;
import com.lorrarex.kratos.view.customview.SingleCommodityItemView;
import com.lorrarex.kratos.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void paidWeChatRechargeCreditsDiamondsAndShowsSuccess() throws Exception {
        LoginResponse me = TestSession.loginHere("18069990001");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.versionCode = 0x22000001;
        // Registering the package makes getPackageInfo for com.tencent.mm succeed in the shadow
        // package manager for this test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Both canned answers are set before any activity is built, so they are in place when the
        // click chain below reaches the pay call.
        WXAPIFactory.answerNext(BaseResp.ErrCode.ERR_OK, null);
        KratosServer.get().wechatPaysNext(me.getUser().getUserId());

        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // The gem layout may not exist right after the tab click, so the test polls for it before
        // clicking.
        TestSession.await(() -> main.findViewById(R.id.layout_gem) != null);
        main.findViewById(R.id.layout_gem).performClick();
        // Robolectric only records the intent here. MarketActivity is then built from that same
        // intent, so its extras reach the activity.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), next.getComponent().getClassName());
        Activity market = Robolectric.buildActivity(MarketActivity.class, next).setup().get();
        market.findViewById(R.id.tab_weixin).performClick();
        View weixin = market.findViewById(R.id.commodity_container_weixin);
        TestSession.await(() -> SettingsTest.find(weixin, "60 diamonds") != null);
        // find gives a view holding the text, which can sit inside the item. The loop climbs
        // parents until it reaches the SingleCommodityItemView, whose root child takes the click.
        View item = SettingsTest.find(weixin, "60 diamonds");
        while (!(item instanceof SingleCommodityItemView)) item = (View) item.getParent();
        item.findViewById(R.id.root).performClick();
        // A confirmation AlertDialog may or may not appear. When the latest dialog is one, its
        // positive button is pressed to go on.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }

        // The WeChat stand-in answers by starting the app's pay entry activity.
        Intent[] answer = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-element array the first time it is seen. A plain local could not be assigned inside
        // the lambda.
        TestSession.await(() -> (answer[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        // Building the activity from the captured intent is what hands WeChat's answer to the app.
        // The built activity itself is not kept.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup();
        TestSession.await(() -> "60".equals(((TextView) market.findViewById(R.id.jewel_count)).getText().toString()));
        assertEquals(market.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(SettingsTest.server(me, "user/account").contains("\"diamondCurrNum\":60"));
    }
}
