package com.lorrarex.kratos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.ConfigType;
import com.lorrarex.kratos.data.api.response.Language;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.view.activity.MainActivity;
import com.lorrarex.kratos.view.customview.LiveNotifyView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The rules the start rests on: the locale picked, the live notify count, the gender texts from the server's config. */
@RunWith(RobolectricTestRunner.class)
public class KratosApplicationTest {

    /** The app's hosts are read once per JVM, when its data layer first loads (here, with MainActivity). */
    @BeforeClass
    public static void startServer() {
        // Also installs a default uncaught exception handler that prints the thread name and
        // stack.
        TestSession.startServer();
    }

    /**
     * The language of the locale the app applied, such as "zh" under a zh-rCN qualifier.
     */
    private static String language() {
        return RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void followingAChineseSystemPicksChinese() {
        // The stored choice is still FOLLOW_SYSTEM, so the Chinese comes from the system locale.
        assertEquals(Language.FOLLOW_SYSTEM.code, AppPreferences.getLanguage());
        assertEquals("zh", language());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void followingAnyOtherSystemPicksEnglish() {
        // A French system locale is not followed, and the app falls back to English.
        assertEquals("en", language());
    }

    @Test
    public void liveNotifyShowsOnlyWhileAScreenIsInFront() {
        // The counter is static and is reset so that screens counted by earlier tests in the same
        // JVM do not change the result.
        KratosApplication.activeCount = 0;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LiveNotifyView.NotifyItem item = new LiveNotifyView.NotifyItem();
        item.roomId = "room-1";
        LiveNotifyView.getInstance().addItem(item);
        // A non-null parent is how the test sees that the singleton view is attached while
        // MainActivity is resumed.
        assertTrue(LiveNotifyView.getInstance().getParent() != null);
        main.pause();
        // Pausing the only activity detaches the view, and the next step shows that resuming
        // attaches it again.
        assertFalse(LiveNotifyView.getInstance().getParent() != null);
        main.resume();
        assertTrue(LiveNotifyView.getInstance().getParent() != null);
        // Full teardown, because the notify view is a singleton shared with later tests.
        main.pause().stop().destroy();
    }

    @Test
    public void genderTextsComeFromTheServersConfig() {
        // Before any server config is stored, the male text is the R.string.male resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.male), KratosApplication.getMaleText());
        ConfigItem gender = new ConfigItem();
        gender.setType(ConfigType.GENDER_TEXT.getCode());
        // The value is split at the comma, so "Boy,Girl" gives "Boy" as the male text and "Girl"
        // as the female text.
        gender.setValue("Boy,Girl");
        // Storing the list is enough for the getters to return the new texts straight away, with
        // no restart.
        AppPreferences.setServerConfig(Collections.singletonList(gender));
        assertEquals("Boy", KratosApplication.getMaleText());
        assertEquals("Girl", KratosApplication.getFemaleText());
    }
}
