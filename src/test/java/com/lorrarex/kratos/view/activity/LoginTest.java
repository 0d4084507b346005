package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.fragment.SplashFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    @After
    public void logOut() {
        // AppPreferences keeps one SharedPreferences for the whole JVM: leave no token behind.
        AppPreferences.setUserToken(null);
    }

    @Test
    public void phoneLoginStoresTheTokenAndOpensRegisterSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        String code = KratosServer.get().smsCode(number);
        assertNotNull(code);

        ((EditText) phone.findViewById(R.id.bind_phone_security_code_et)).setText(code);
        phone.findViewById(R.id.bind_phone_action_tv).performClick();
        waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(phone).getNextStartedActivity();
        assertEquals(RegisterSettingActivity.class.getName(), next.getComponent().getClassName());
        int userId = KratosServer.get().userIdOf(AppPreferences.getUserToken());
        assertTrue(userId != 0);
        assertEquals(userId, AppPreferences.getUser().getUserId());
    }

    @Test
    public void storedTokenShowsSplashThenMainTabs() {
        AppPreferences.setUserToken("stored-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MainTabPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
