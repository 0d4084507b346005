/*
 * Drives each of the three social sign-ins from the welcome screen up to the screen the app routes
 * the new user to. The WeChat test goes on through phone binding and the recommended users, ending
 * on the main tabs with the follow recorded on the server. welcome() installs the provider's
 * package and keeps the activity controller in a field, so @After can destroy the screen.
 * signedIn() then checks the stored user against the server. call() issues authenticated GET
 * requests for the checks made through the server.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.fragment.ChatTest;
import com.lorrarex.kratos.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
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

import java.util.concurrent.TimeUnit;

/**
 * WeChat, QQ and Weibo sign-in from the welcome screen's buttons: the sign-in stand-ins, the providers' web APIs
 * and the upload store on the server stand-in, third/login, then the route of a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Set by welcome(). logOut destroys it without a null check, so every test has to call
     * welcome() first.
     */
    private ActivityController<MainActivity> welcome;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // The welcome presenter leaves the event bus only when its screen goes.
        welcome.destroy();
        // Runs after destroy, so the presenter has left the event bus before the session is
        // cleared.
        TestSession.logout();
    }

    @Test
    public void weChatNewUserBindsAPhoneAndFollowsRecommendedUsers() throws Exception {
        // An existing account that the new user should end up following after confirming the
        // recommended users.
        LoginResponse other = TestSession.login("18090000002");
        MainActivity main = welcome("com.tencent.mm");
        // Sets up success with a code as the answer for the next sign-in request.
        WXAPIFactory.answerNext(BaseResp.ErrCode.ERR_OK, "code-18090000001");
        main.findViewById(R.id.login_wechat).performClick();
        // The SDK's answer Intent is recorded on the application, and the class check confirms it
        // targets the entry activity.
        Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building the entry activity delivers the answer; only its effect on the welcome screen
        // is checked.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();

        Intent next = signedIn(main);
        assertTrue(AppPreferences.getUser().getNickName().startsWith("WeChat "));
        // Phone binding is offered, not forced.
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.bind_phone_num_et)).setText("18090000001");
        TextView getCode = bind.findViewById(R.id.bind_phone_get_security_code_tv);
        getCode.performClick();
        // The button turning disabled is taken as the sign that the code request went out, before
        // the code is read from the server.
        TestSession.await(() -> !getCode.isEnabled());
        ((EditText) bind.findViewById(R.id.bind_phone_security_code_et)).setText(KratosServer.get().smsCode("18090000001"));
        bind.findViewById(R.id.bind_phone_action_tv).performClick();
        TestSession.await(() -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        next = Shadows.shadowOf(bind).getNextStartedActivity();
        assertEquals(RecommendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("18090000001", AppPreferences.getUser().getPhoneNum());

        Activity recommend = Robolectric.buildActivity(RecommendActivity.class, next).setup().get();
        RecyclerView list = recommend.findViewById(R.id.recommend_list);
        // Waits for the recommended list to be bound with at least one user before confirming.
        TestSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        recommend.findViewById(R.id.recommend_confirm_btn).performClick();
        next = Shadows.shadowOf(recommend).getNextStartedActivity();
        assertEquals(MainTabPageActivity.class.getName(), next.getComponent().getClassName());
        String otherId = "\"userId\":" + other.getUser().getUserId();
        // Polls the other user's detail as seen by the new user until it reports relationId 1. A
        // failed request is turned into an AssertionError so it fails the test instead of being
        // swallowed.
        TestSession.await(() -> {
            try {
                String detail = call("user?otherUserId=" + other.getUser().getUserId());
                return detail.contains(otherId) && detail.contains("\"relationId\":1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void qqSignInUploadsTheQqAvatar() throws Exception {
        MainActivity main = welcome("com.tencent.mobileqq");
        // The answer for the next QQ login, with an openid and a token valid for 7776000 seconds.
        Tencent.answerNextLogin(new JSONObject().put("ret", 0).put("openid", "QQ18090000003")
                .put("access_token", "qq18090000003").put("expires_in", 7776000));
        // The profile's avatar URL points to the test server, so the avatar the app downloads and
        // then uploads is one the server holds.
        UserInfo.answerNext(new JSONObject().put("ret", 0).put("nickname", "qq 18090000003")
                .put("figureurl_qq_2", KratosServer.start(0) + "avatar/QQ18090000003.png"));
        main.findViewById(R.id.login_qq).performClick();
        // A new account is routed to phone binding.
        assertEquals(BindPhoneActivity.class.getName(), signedIn(main).getComponent().getClassName());
        assertEquals("qq 18090000003", AppPreferences.getUser().getNickName());
    }

    @Test
    public void weiboSignInFetchesTheProfileAndUploadsTheAvatar() throws Exception {
        MainActivity main = welcome("com.sina.weibo");
        Bundle token = new Bundle();
        token.putString("uid", "18090000004");
        token.putString("access_token", "wb18090000004");
        token.putString("expires_in", "2592000");
        // The token bundle set up as the answer for the next Weibo authorization.
        SsoHandler.answerNext(token);
        main.findViewById(R.id.login_weibo).performClick();
        assertEquals(BindPhoneActivity.class.getName(), signedIn(main).getComponent().getClassName());
        assertEquals("Weibo 18090000004", AppPreferences.getUser().getNickName());
        // The Weibo token is stored along with the user.
        assertEquals("18090000004", AppPreferences.getWeiboToken().getUid());
    }

    /** The welcome screen of a fresh install, with the provider's app installed. */
    private MainActivity welcome(String providerPackage) {
        PackageInfo info = new PackageInfo();
        info.packageName = providerPackage;
        // The package has to be registered before the screen is built, so the check for the
        // provider's app sees it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        welcome = Robolectric.buildActivity(MainActivity.class).setup();
        // One second of looper time runs the screen's delayed startup.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return welcome.get();
    }

    /**
     * Waits for the welcome screen to route the signed-in user and returns the Intent it starts; the stored user
     * is the server's account, whose avatar is the key of the PNG the app uploaded.
     */
    private static Intent signedIn(MainActivity main) throws Exception {
        // Routing happens only after the sign-in calls return, so the recorded Intent is polled
        // for.
        TestSession.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        // The token the app stored has to map on the server to the same user id the app stored.
        assertEquals(KratosServer.get().userIdOf(AppPreferences.getUserToken()), AppPreferences.getUser().getUserId());
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(KratosServer.start(0) + AppPreferences.getUser().getAvatar()).build()).execute()) {
            // The first four bytes, read as a big-endian int, must match the PNG signature.
            assertEquals(0x89504e47, java.nio.ByteBuffer.wrap(file.body().bytes()).getInt());
        }
        // getNextStartedActivity consumes the Intent, so the caller receives it exactly once.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static String call(String path) throws Exception {
        // A plain GET against the server, sent with the stored token, that returns the body as a
        // string.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(KratosServer.start(0) + path).header("token", AppPreferences.getUserToken()).build()).execute()) {
            return r.body().string();
        }
    }
}
