package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.GainAndGiftActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.WebViewActivity;
import com.lorrarex.kratos.view.activity.WithdrawActivity;
import com.lorrarex.kratos.view.activity.WithdrawDetailActivity;
import com.lorrarex.kratos.view.activity.WithdrawIntroActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Withdrawing income: the income page's withdraw button, the server's withdraw page, its withdraw and detail screens. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @BeforeClass
    public static void startServer() {
        // Started once for every test in the class.
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // Each test logs in fresh accounts, so the session is dropped after each one.
        TestSession.logout();
    }

    /** A user with WeChat bound and 10 blue diamonds from a fan's gift. */
    static LoginResponse earner(String phone, String fanPhone) throws Exception {
        LoginResponse me = TestSession.loginHere(phone);
        TestSession.call(me, "third/bind", "openId=wx" + phone + "&type=0");
        LoginResponse fan = TestSession.login(fanPhone);
        // Gives the fan a balance of 10 on the server before the gift below is sent from it.
        KratosServer.get().credit(fan.getUser().getUserId(), 10);
        // Sends the props from the fan to me, which is the income the withdraw tests then take
        // out.
        TestSession.call(fan, "user/props", "userToId=" + me.getUser().getUserId() + "&propsId=2");
        return me;
    }

    /** Me tab, income, withdraw: the web page the server's config names; then the page's link to this screen. */
    static <T extends Activity> T followWithdrawPage(Class<T> screen) throws Exception {
        // setup() takes the activity through create, start and resume, so its tab views are live
        // before the click.
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // The income row appears only once the profile tab has loaded, hence the polling.
        TestSession.await(() -> main.findViewById(R.id.layout_profit) != null);
        main.findViewById(R.id.layout_profit).performClick();
        // The income screen is built from the intent the main screen recorded, so any extras it
        // carries reach it.
        Activity income = Robolectric.buildActivity(GainAndGiftActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        income.findViewById(R.id.withdraw_button).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can
        // capture only effectively final locals. await keeps polling until the income screen
        // starts something.
        Intent[] next = new Intent[1];
        TestSession.await(() -> (next[0] = Shadows.shadowOf(income).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebViewActivity.class, next[0]).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        String page;
        // Robolectric's WebView only records the URLs it is asked to load, so the page is fetched
        // separately with OkHttp. try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(Shadows.shadowOf(view).getLastLoadedUrl()).build()).execute()) {
            page = response.body().string();
        }
        Matcher link = Pattern.compile("href=\"(meiboweb://" + screen.getSimpleName() + "[^\"]*)\"").matcher(page);
        assertTrue(link.find());
        // Passes the link to the page's own WebViewClient as a tap would, and the client is
        // expected to start the target screen.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.group(1));
        Intent intent = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the intent the link produced, so whatever the link encodes
        // arrives in its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void withdrawFromTheWithdrawPageReachesTheServer() throws Exception {
        LoginResponse me = earner("18160000101", "18160000102");
        Activity withdraw = followWithdrawPage(WithdrawActivity.class);
        withdraw.findViewById(R.id.withdraw_confirm).performClick();
        // The header title changes to the finished text only after the server answers.
        TestSession.await(() -> withdraw.getString(R.string.withdraw_finished).equals(
                ((TextView) withdraw.findViewById(R.id.header_bar_title_text)).getText().toString()));
        assertTrue(SettingsTest.server(me, "user/exchange/record").contains("\"money\":10"));
        // The balance of 10 from the gift is taken out in full: the record shows 10 and the
        // account is left at 0.
        assertTrue(SettingsTest.server(me, "user/account").contains("\"blueDiamondCurrNum\":0"));
    }

    @Test
    public void withdrawAnsweredWhileTheScreenIsInTheBackgroundShowsTheFinishOnReturn() throws Exception {
        earner("18220000001", "18220000002");
        // Built straight from createIntent, skipping the web page, so the test controls the
        // lifecycle.
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class,
                WithdrawActivity.createIntent(RuntimeEnvironment.getApplication(), 10f, 0)).setup();
        // The subscriber is registered before the click, so the event cannot fire before anyone
        // listens.
        AtomicBoolean done = awaitWithdrawDone();
        screen.get().findViewById(R.id.withdraw_confirm).performClick();
        // The user goes home before the server answers.
        screen.pause().saveInstanceState(new Bundle()).stop();
        // Waits until the event fires, which means the answer arrived while the screen was
        // stopped.
        TestSession.await(done::get);
        screen.start().resume();
        // Runs the main-thread work queued during resume, so the held-back result is shown before
        // the title is read.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.get().getString(R.string.withdraw_finished),
                ((TextView) screen.get().findViewById(R.id.header_bar_title_text)).getText().toString());
        // Tears the screen down so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void withdrawAnsweredAfterTheUserWentBackIsDropped() throws Exception {
        LoginResponse me = earner("18220000003", "18220000004");
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class,
                WithdrawActivity.createIntent(RuntimeEnvironment.getApplication(), 10f, 0)).setup();
        AtomicBoolean done = awaitWithdrawDone();
        screen.get().findViewById(R.id.withdraw_confirm).performClick();
        // The user goes back before the server answers.
        screen.get().findViewById(R.id.back_icon).performClick();
        screen.pause().stop().destroy();
        // Here the event is awaited only after the screen is destroyed.
        TestSession.await(done::get);
        // The server's record shows the request went through even though the screen was gone
        // before it answered.
        assertTrue(SettingsTest.server(me, "user/exchange/record").contains("\"money\":10"));
    }

    @Test
    public void withdrawRefusedAfterTheUserWentBackStillSaysSo() throws Exception {
        // No WeChat account bound: the server refuses the withdrawal.
        TestSession.loginHere("18220000005");
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class,
                WithdrawActivity.createIntent(RuntimeEnvironment.getApplication(), 10f, 0)).setup();
        screen.get().findViewById(R.id.withdraw_confirm).performClick();
        // The user goes back before the server answers.
        screen.get().findViewById(R.id.back_icon).performClick();
        screen.pause().stop().destroy();
        // The text is read from the application, because the activity is already destroyed.
        String refused = RuntimeEnvironment.getApplication().getString(R.string.withdraw_wechat_failed);
        // showedToast matches any toast shown with that text, not only the latest one.
        TestSession.await(() -> ShadowToast.showedToast(refused));
    }

    /** Set once the withdraw screen has told the app the withdrawal went through (its WechatPayEvent). */
    private static AtomicBoolean awaitWithdrawDone() {
        // The returned flag is the subscriber's own field, so the test can poll it after the
        // subscriber has unregistered itself.
        WithdrawDone done = new WithdrawDone();
        EventBus.getDefault().register(done);
        return done.done;
    }

    public static class WithdrawDone {
        final AtomicBoolean done = new AtomicBoolean();

        @Subscribe
        public void onEvent(WechatPayEvent event) {
            done.set(true);
            // Unregisters on the first event, so a later test's withdrawal cannot set this flag or
            // reach a stale subscriber.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void withdrawDetailListsMyWithdrawalsAndOpensTheIntro() throws Exception {
        LoginResponse me = earner("18160000103", "18160000104");
        // One exchange is made before the screen opens, so the detail list should hold exactly one
        // record.
        TestSession.call(me, "user/bluediamond/exchange", null);
        Activity detail = followWithdrawPage(WithdrawDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.withdraw_list);
        // The adapter is set once the server answers, so both the null check and the count are
        // polled.
        TestSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        detail.findViewById(R.id.header_bar_more_operation).performClick();
        // The header's extra button should start the intro screen, and that screen is then built
        // from the recorded intent.
        Intent intro = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(WithdrawIntroActivity.class.getName(), intro.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(WithdrawIntroActivity.class, intro).setup().get();
        assertEquals(screen.getString(R.string.withdraw_text),
                ((TextView) screen.findViewById(R.id.header_bar_title_text)).getText().toString());
    }
}
