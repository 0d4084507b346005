/*
 * Both tests start from a phone login with a number the server does not know, and that login
 * routes to RegisterSettingActivity. The first test picks a gender in SettingEditActivity, checks
 * it shows on the settings screen, and checks that saving without an avatar is refused with a
 * toast. The second test returns a picked photo to the screen and a crop result from CropActivity.
 * It waits for the upload, saves, and then queries the server directly, checking the account's
 * avatar key and the bytes stored under it.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.server.KratosServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register settings after a new user's phone login: the gender picked shows, saving needs an avatar, and a picked, cropped one is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class RegisterSettingTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class; every test needs the server.
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // Clears the session, so each test's new phone number registers afresh.
        TestSession.logout();
    }

    @Test
    public void newUserPicksAGenderAndIsAskedForAnAvatarBeforeSaving() throws Exception {
        // loginByPhone returns the Intent the login screen started, and its target class shows
        // where the new user was routed.
        Intent next = LoginTest.loginByPhone("18010000040");
        assertEquals(RegisterSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(RegisterSettingActivity.class, next).setup().get();

        settings.findViewById(R.id.layout_gender).performClick();
        // The gender picker is built from the Intent the settings screen recorded for the tap.
        Activity sex = Robolectric.buildActivity(SettingEditActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        sex.findViewById(R.id.female_view).performClick();
        // The header's action confirms the choice, after which the settings screen must show the
        // female label.
        sex.findViewById(R.id.header_bar_more_operation).performClick();
        assertEquals(settings.getString(R.string.female_text),
                ((TextView) settings.findViewById(R.id.textview_gender)).getText().toString());

        ((EditText) settings.findViewById(R.id.bind_phone_num_et)).setText("Nick");
        // A nickname is filled in but no avatar is set, so save stops with the
        // please-set-head-image toast.
        settings.findViewById(R.id.textview_sure).performClick();
        assertEquals(settings.getString(R.string.please_set_headimage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newUserPicksAndCropsAnAvatarAndSavesTheProfile() throws Exception {
        Activity settings = Robolectric.buildActivity(RegisterSettingActivity.class,
                LoginTest.loginByPhone("18090000011")).setup().get();
        settings.findViewById(R.id.layout_headview).performClick();
        // The avatar tap asks the system for a picker with ACTION_PICK, and the result is faked
        // below.
        Intent pick = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(settings.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 300x200 PNG to the cache directory, so the Uri handed back points to a
            // readable image.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the result as if the picker had returned this file.
        Shadows.shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Handling the picked photo starts the crop screen, and that Intent is also the request
        // that receiveResult answers below.
        Intent cropIntent = Shadows.shadowOf(settings).getNextStartedActivity();
        Activity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.crop).performClick();
        // The crop screen's own result Intent is passed back to the settings screen unchanged.
        Shadows.shadowOf(settings).receiveResult(cropIntent, Activity.RESULT_OK, Shadows.shadowOf(crop).getResultIntent());
        ((EditText) settings.findViewById(R.id.bind_phone_num_et)).setText("Avatar 11");
        // The upload's progress dialog closes when the file is on the server; then saving goes on.
        TestSession.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        settings.findViewById(R.id.textview_sure).performClick();
        // Saving waits on the server, so the routing to the main tabs is polled for.
        TestSession.await(() -> Shadows.shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(MainTabPageActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The server's account now has the uploaded file's key as its avatar.
        String avatar = AppPreferences.getUser().getAvatar();
        // Two direct requests to the server: the user detail, sent with the stored token, and the
        // raw file, read from the avatar key as a path.
        try (okhttp3.Response me = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(KratosServer.start(0) + "user?otherUserId=" + AppPreferences.getUser().getUserId())
                .header("token", AppPreferences.getUserToken()).build()).execute();
             okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(KratosServer.start(0) + avatar).build()).execute()) {
            String detail = me.body().string();
            // The detail must hold the exact avatar key in JSON form and the nickname entered
            // above.
            assertTrue(detail, detail.contains("\"avatar\":\"" + avatar + "\"") && detail.contains("Avatar 11"));
            // getShort reads the first two bytes big-endian as a signed value, and masking with
            // 0xffff makes it unsigned. For example, bytes ff d8 give -40, and masking gives
            // 0xffd8.
            assertEquals(0xffd8, java.nio.ByteBuffer.wrap(file.body().bytes()).getShort() & 0xffff);
        }
    }
}
