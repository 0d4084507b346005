/*
 * Robolectric tests of what the app does with broadcasts and pushes. They cover losing the network
 * on the main tabs, a live start pushed as a notification or an in-app tip, a chat deep link, and
 * a finished upgrade download. Most tests log in through TestSession, open MainTabPageActivity and
 * wait until the test server holds the device's push client id. The server then pushes when a
 * followed user goes live, or the test pushes to that id itself. A notification's content intent
 * is sent, and the started activity is read from the application shadow. @After logs out after
 * each test.
 */
package com.lorrarex.kratos.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.receiver.process.LiveRoomUrlHandler;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.customview.LiveNotifyView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logout() {
        TestSession.logout();
    }

    @Test
    public void lostNetworkShowsTheOfflineDialogOnTheMainTabs() throws Exception {
        TestSession.loginHere("18080000001");
        MainTabPageActivity tabs = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        // Lets the tabs' startup work run before the network is taken away.
        ShadowLooper.idleMainLooper();
        ConnectivityManager cm = (ConnectivityManager) tabs.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes both the active network info and every network, so the receiver finds no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).clearAllNetworks();
        tabs.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // The dialog the receiver showed is the latest one; its title identifies it as the offline
        // alert.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(tabs.getString(R.string.net_connect_error_title),
                ((TextView) dialog.findViewById(R.id.alert_title_tv)).getText().toString());
    }

    @Test
    public void followedAnchorGoingLiveIsPushedAndTheNotificationOpensTheRoom() throws Exception {
        LoginResponse me = TestSession.loginHere("18080000002");
        LoginResponse anchor = TestSession.login("18080000003");
        // Following the anchor is what makes the server push the anchor's live start to this user.
        TestSession.call(me, "follow", "userToId=" + anchor.getUser().getUserId() + "&status=1");
        // The main tabs start Getui; its client id reaches the server, then the user leaves the app.
        ActivityController<MainTabPageActivity> tabs = Robolectric.buildActivity(MainTabPageActivity.class).setup();
        // Polls until the server has this user's push client id; without it there is nowhere to
        // push.
        TestSession.await(() -> !KratosServer.get().deviceTokenOf(me.getUser().getUserId()).isEmpty());
        // Puts the app in the background, so the push becomes a system notification rather than
        // the in-app tip.
        tabs.pause().stop();
        String roomId = new JsonParser().parse(TestSession.call(anchor, "room/precreate", null)).getAsJsonObject()
                .getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(anchor, "room/create", "roomId=" + roomId);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for a notification under the live push id, then sends its content intent as a tap
        // would.
        TestSession.await(() -> shadowOf(nm).getNotification(LiveRoomUrlHandler.PUSH_ID_LIVE) != null);
        Notification notification = shadowOf(nm).getNotification(LiveRoomUrlHandler.PUSH_ID_LIVE);
        notification.contentIntent.send();
        // Runs the intent's handling on the main looper before reading the started activity.
        ShadowLooper.idleMainLooper();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getStringExtra("extra_key_room_id"));
        // The owner id extra carries the anchor's id from the push.
        assertEquals(anchor.getUser().getUserId(), room.getIntExtra("extra_key_room_owner_id", 0));
    }

    @Test
    public void pushedLiveLinkWithNoRoomOwnerStillOpensTheRoom() throws Exception {
        LoginResponse me = TestSession.loginHere("18280000003");
        ActivityController<MainTabPageActivity> tabs = Robolectric.buildActivity(MainTabPageActivity.class).setup();
        TestSession.await(() -> !KratosServer.get().deviceTokenOf(me.getUser().getUserId()).isEmpty());
        tabs.pause().stop();
        // A link without roomOwnerId, which the room's own info fills in once it is open.
        com.igexin.sdk.PushManager.push(KratosServer.get().deviceTokenOf(me.getUser().getUserId()),
                "{\"k\":\"lorrarex://roomInfo/r92?content=live\",\"nick\":\"anchor\"}");

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        TestSession.await(() -> shadowOf(nm).getNotification(LiveRoomUrlHandler.PUSH_ID_LIVE) != null);
        shadowOf(nm).getNotification(LiveRoomUrlHandler.PUSH_ID_LIVE).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r92", room.getStringExtra("extra_key_room_id"));
        // A default of -1 shows the extra is present with the value 0, not missing.
        assertEquals(0, room.getIntExtra("extra_key_room_owner_id", -1));
    }

    @Test
    public void liveAnchorPushedWhileTheAppIsOpenShowsAnInAppTipInsteadOfANotification() throws Exception {
        LoginResponse me = TestSession.loginHere("18080000005");
        LoginResponse anchor = TestSession.login("18080000006");
        TestSession.call(me, "follow", "userToId=" + anchor.getUser().getUserId() + "&status=1");
        // The tabs stay resumed, so the app is in the foreground when the push comes.
        MainTabPageActivity tabs = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        TestSession.await(() -> !KratosServer.get().deviceTokenOf(me.getUser().getUserId()).isEmpty());
        String roomId = new JsonParser().parse(TestSession.call(anchor, "room/precreate", null)).getAsJsonObject()
                .getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(anchor, "room/create", "roomId=" + roomId);

        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        try {
            // The tip is a LiveNotifyView added to the WindowManager, found through the shadow's
            // list of added views.
            TestSession.await(() -> ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream().anyMatch(v -> v instanceof LiveNotifyView));
            NotificationManager nm = (NotificationManager) tabs.getSystemService(Context.NOTIFICATION_SERVICE);
            // While the tip shows, no notification is posted under the live push id.
            assertNull(shadowOf(nm).getNotification(LiveRoomUrlHandler.PUSH_ID_LIVE));
        } finally {
            // The tip's showing flag is static: take the overlay down for the tests that follow.
            LiveNotifyView.getInstance().hide();
        }
    }

    @Test
    public void chatLinkWithNoQueryOpensTheChatFromTheMainTabs() throws Exception {
        TestSession.loginHere("18080000007");
        // The deep link goes to the main tabs with no query; setup runs it during creation.
        Robolectric.buildActivity(MainTabPageActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("lorrarex://chat/42"))).setup();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The user id comes from the last segment of the link's path.
        assertEquals(42, chat.getIntExtra(ChatDetailActivity.EXTRA_USER_ID, 0));
    }

    @Test
    public void completedUpgradeDownloadIsHandedToTheInstaller() {
        // BaseActivity.downloadApk stores the id DownloadManager gave the upgrade apk.
        AppPreferences.setDownloadApkId(42);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 41L));
        ShadowLooper.idleMainLooper();
        // A completion for another id, 41, starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L));
        ShadowLooper.idleMainLooper();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the file with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/kratos.apk"));
    }
}
