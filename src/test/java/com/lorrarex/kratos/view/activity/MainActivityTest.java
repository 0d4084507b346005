/*
 * Robolectric tests of the launch screen against the local test server: a fresh launch shows the
 * welcome fragment, the privacy link leads to a page that loads from the server, and a cancelled
 * WeChat sign-in finishes the SDK's entry activity and closes the login progress dialog. Each test
 * builds its own MainActivity through welcome(). Robolectric records started activities instead of
 * running them, so each test takes the recorded Intent and builds the next screen from it.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.view.fragment.WelcomeFragment;
import com.lorrarex.kratos.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class; every test here needs the server.
        TestSession.startServer();
    }

    /**
     * setup() takes the activity through create, start and resume. Advancing the main looper by
     * one second then runs anything the screen posted with a delay of up to a second, so the
     * callers see the settled views.
     */
    private static MainActivity welcome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void freshInstallShowsTheWelcomeScreen() {
        // R.id.container is the slot the launch screen puts its first fragment in.
        Fragment shown = welcome().getFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof WelcomeFragment);
    }

    @Test
    public void privacyLinkOpensTheServersPrivacyPage() throws Exception {
        MainActivity main = welcome();
        main.findViewById(R.id.user_agreement).performClick();
        // The click's Intent is only recorded, so the privacy screen is built from it by hand,
        // with its extras as the app set them.
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(privacy.getString(R.string.privacy),
                ((TextView) privacy.findViewById(R.id.header_bar_title_text)).getText().toString());
        WebView page = privacy.findViewById(R.id.web_view);
        // The WebView loads asynchronously, and getLastLoadedUrl stays null until a load starts.
        TestSession.await(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://api1.service.example/privacy.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void wechatSignInCancelledInWeChatClosesTheLoginProgress() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the package with Robolectric's package manager lets the app's lookups for
        // that package succeed, as if the app were installed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MainActivity main = welcome();
        // Sets ERR_USER_CANCEL with no code as the answer for the next request, which is sent by
        // the button click below.
        WXAPIFactory.answerNext(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        main.findViewById(R.id.login_wechat).performClick();
        // The latest dialog is the progress dialog the click opened, and the test holds on to it
        // to check later that it closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The SDK's answer Intent is recorded on the application, not on the activity.
        Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // Runs what the entry activity posted, so the cancel reaches the welcome screen before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
        assertFalse(progress.isShowing());
    }
}
