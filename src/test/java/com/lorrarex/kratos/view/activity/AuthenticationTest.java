/*
 * Walks a logged-in user from the settings list through the authentication screen to the real-name
 * form, fills in a name and an id number, then supplies three photos and submits, checking at each
 * stage what the local server received. Each step builds the next activity from the Intent the
 * previous one started, because Robolectric only records started activities. Each camera capture
 * is answered by writing a small PNG to the file named in the capture Intent and reporting
 * RESULT_OK. MediaScanner answers the media-provider calls the form makes.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Real-name authentication from the settings list: the authentication screen, the form, then the photos. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void realNameFormAndPhotosFromSettingsReachTheServer() throws Exception {
        LoginResponse me = TestSession.loginHere("18010000030");
        Activity settings = Robolectric.buildActivity(SettingActivity.class,
                SettingActivity.createIntent(RuntimeEnvironment.getApplication(), null, 0)).setup().get();
        // Lets the list load and lay out its rows before they are searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = settings.findViewById(R.id.setting_recyclerview);
        View item = null;
        // Only laid-out rows have views, so each round scrolls the list one position further until
        // the authentication row's text is found.
        for (int i = 0; item == null; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            item = find(list, settings.getString(R.string.profile_nromal_pay_authentication_name));
        }
        // find returns the inner TextView; climbing to the list's direct child makes the click
        // land on the row itself.
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        auth.findViewById(R.id.normal_authentication_btn).performClick();
        Activity form = Robolectric.buildActivity(NormalAuthenticationActivity.class,
                Shadows.shadowOf(auth).getNextStartedActivity()).setup().get();

        ((EditText) form.findViewById(R.id.user_name_edit)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.user_id_edit)).setText("11010519491231002X");
        form.findViewById(R.id.next).performClick();
        // The photo section becomes visible once the server's answer to the form has arrived.
        TestSession.await(() -> form.findViewById(R.id.upload_user_photo_layout).isShown());
        assertTrue(TestSession.call(me, "user", null).contains("\"realName\":\"Li Lei\""));
        // By then the server's user record holds the entered real name, and the text fields are
        // hidden.
        assertEquals(View.GONE, form.findViewById(R.id.user_normal_info_edit).getVisibility());

        // The three photos, each taken by the camera app into the file the screen names.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        int[] slots = {R.id.user_id_card_positive_photo_image_view, R.id.user_id_card_back_photo_image_view,
                R.id.user_and_id_card_photo_image_view};
        for (int i = 0; i < slots.length; i++) {
            form.findViewById(slots[i]).performClick();
            Intent capture = Shadows.shadowOf(form).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // The output Uri that the form put in the capture Intent is where the photo must be
            // written.
            File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            // The directory of that path may not exist yet.
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Widths of 40, 41 and 42 make the three images differ, so the server's stored
                // images can be told apart.
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Delivers the capture result to the form as if the camera had returned it.
            Shadows.shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        }
        form.findViewById(R.id.complete).performClick();
        TestSession.await(form::isFinishing);
        List<String> sent = KratosServer.get().certImages(me.getUser().getUserId());
        // The images sent must be three different entries, one per slot.
        assertEquals(3, new HashSet<>(sent).size());
    }

    /** The device's media provider, which Robolectric lacks: a file scanned before a capture keeps its name. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; contentEquals
     * compares styled text character by character. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
