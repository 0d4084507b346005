/*
 * Exercises the profile tab of the main screen against the local test server. Each test logs in
 * its own phone number on this device, prepares server data through TestSession.call or
 * KratosServer, builds MainTabPageActivity and opens the profile tab. Robolectric only records the
 * intents an activity starts, so each step reads the next started intent, asserts its target class
 * and builds that activity from it by hand. Server-side effects are checked by polling REST
 * answers with TestSession.await, and the after-method logs out so the next test's login starts
 * fresh.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.activity.HandselListActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.MoreAvatarActivity;
import com.lorrarex.kratos.view.activity.OtherUserProfileActivity;
import com.lorrarex.kratos.view.activity.PhoneDataActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void myPageShowsMyDetailFromTheServer() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000001");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        TextView nick = main.findViewById(R.id.nick_name);
        // The view is looked up again on each poll because it can be null until the tab's content
        // is inflated; non-empty text shows the server's detail has arrived.
        TestSession.await(() -> main.findViewById(R.id.nick_name) != null
                && ((TextView) main.findViewById(R.id.nick_name)).getText().length() > 0);
        assertEquals(me.getUser().getNickName(), ((TextView) main.findViewById(R.id.nick_name)).getText().toString());
    }

    @Test
    public void giftSenderInHandselListOpensTheirProfileToFollow() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000002");
        LoginResponse fan = TestSession.login("18070000003");
        // The nickname gives the handsel list a fixed text, "Fanny", to search for.
        TestSession.call(fan, "user", "nickName=Fanny");
        // The fan is credited on the server before sending props 2 to me, which is what should
        // list the fan among my senders.
        KratosServer.get().credit(fan.getUser().getUserId(), 10);
        TestSession.call(fan, "user/props", "userToId=" + me.getUser().getUserId() + "&propsId=2");

        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        TestSession.await(() -> main.findViewById(R.id.layout_contribute) != null);
        main.findViewById(R.id.layout_contribute).performClick();
        // The intent is only recorded, not run; the next activity is built from it below.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(HandselListActivity.class.getName(), next.getComponent().getClassName());
        Activity handsel = Robolectric.buildActivity(HandselListActivity.class, next).setup().get();
        TestSession.await(() -> SettingsTest.find(handsel.getWindow().getDecorView(), "Fanny") != null);
        View top = SettingsTest.find(handsel.getWindow().getDecorView(), "Fanny");
        while (!top.hasOnClickListeners()) top = (View) top.getParent();
        top.performClick();

        next = Shadows.shadowOf(handsel).getNextStartedActivity();
        assertEquals(OtherUserProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(OtherUserProfileActivity.class, next).setup().get();
        TestSession.await(() -> "Fanny".equals(((TextView) profile.findViewById(R.id.nick_name)).getText().toString()));
        profile.findViewById(R.id.follow_he).performClick();
        // Polls my view of the fan until the server reports relation 1 after the follow click.
        TestSession.await(() -> SettingsTest.server(me, "user?otherUserId=" + fan.getUser().getUserId()).contains("\"relation\":1"));
    }

    @Test
    public void galleryOpensMoreAvatarsThenTheBigImage() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000004");
        TestSession.call(me, "user/photo", "url=photo1.jpg");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // Waits for more than one child in the gallery row, so the uploaded photo has been loaded
        // before the full list is opened.
        TestSession.await(() -> main.findViewById(R.id.layout_gallery) != null
                && ((ViewGroup) main.findViewById(R.id.layout_gallery)).getChildCount() > 1);
        main.findViewById(R.id.layout_look_all_gallery).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MoreAvatarActivity.class.getName(), next.getComponent().getClassName());
        Activity more = Robolectric.buildActivity(MoreAvatarActivity.class, next).setup().get();
        RecyclerView photos = more.findViewById(R.id.recycler);
        TestSession.await(() -> photos.getChildCount() > 0);
        // A row's listener may sit on a nested child, so clickable finds the view that actually
        // handles the click.
        clickable(photos.getChildAt(0)).performClick();
        next = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), next.getComponent().getClassName());
        // A page that rejected its intent would finish during setup; not finishing shows it
        // accepted the extras.
        assertTrue(!Robolectric.buildActivity(BigImageActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void phoneDataEntryOpensThePhoneDataPage() throws Exception {
        TestSession.loginHere("18070000005");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        TestSession.await(() -> main.findViewById(R.id.phone_data_layout) != null);
        main.findViewById(R.id.phone_data_layout).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneDataActivity.class.getName(), next.getComponent().getClassName());
        Activity data = Robolectric.buildActivity(PhoneDataActivity.class, next).setup().get();
        assertEquals(data.getString(R.string.phone_data_service),
                ((TextView) data.findViewById(R.id.header_bar_title_text)).getText().toString());
    }

    @Test
    public void avatarSharedToMyPageIsSavedOnTheServerAfterThePageCloses() throws Exception {
        LoginResponse me = TestSession.loginHere("18070000006");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        TestSession.await(() -> main.findViewById(R.id.nick_name) != null
                && ((TextView) main.findViewById(R.id.nick_name)).getText().length() > 0);
        // A real 20x20 PNG is written so the avatar flow gets a readable image at the path it is
        // handed.
        File photo = new File(main.getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AvatarFragment page = HomeFeedTest.fragment(main, AvatarFragment.class);
        // The picker's return is simulated by calling onActivityResult directly with request code
        // 2, RESULT_OK and the file path under IntentUtils.EXTRA_IMAGE_PATH.
        page.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra(IntentUtils.EXTRA_IMAGE_PATH, photo.getPath()));
        // The page goes away before the upload's answers come back.
        page.presenter.detachView();
        // The avatar field stops being empty only once the server has saved the upload, even
        // though the page's view was detached first.
        TestSession.await(() -> !SettingsTest.server(me, "user?otherUserId=" + me.getUser().getUserId()).contains("\"avatar\":\"\""));
    }

    /**
     * Depth-first search: a view with a click listener, or any non-group, is returned as is;
     * otherwise the first child result that has a listener wins, and if none does the view itself
     * comes back, so the result is never null but may not be clickable. A row group without a
     * listener holding an image that has one returns the image.
     */
    static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) return found;
        }
        return view;
    }
}
