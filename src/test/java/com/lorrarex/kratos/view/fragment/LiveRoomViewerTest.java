package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.event.MediaPlayerStartEvent;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A viewer in another user's live room, opened from the hot list. LiveActivity loads libGDX's native library and libGDX
 * checks for OpenGL; the host has neither, so LiveActivity is instrumented (System.loadLibrary is
 * then a no-op) and the GL check is answered (HostShadows, for every test).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomViewerTest {

    /**
     * Static so the helpers that other test classes call share them; closeRoom sets both back to
     * null.
     */
    static ActivityController<MainTabPageActivity> main;
    static ActivityController<LiveActivity> room;
    /**
     * Read by await's polling and set from the EventBus subscriber.
     */
    private volatile boolean playerStarted;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        EventBus.getDefault().unregister(this);
        closeRoom();
    }

    /**
     * The room activity was started from the main tabs and goes down before them; the nulls make a
     * second call do nothing.
     */
    static void closeRoom() throws InterruptedException {
        if (room != null) {
            room.pause().stop().destroy();
            room = null;
        }
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** The owner goes live from another device with this description; returns the room id. */
    static String goLive(LoginResponse owner, String description) throws Exception {
        // precreate hands out the room id; create publishes it with the description, which enter()
        // finds in the hot list, so each test uses its own.
        JsonObject pre = new JsonParser().parse(TestSession.call(owner, "room/precreate", "")).getAsJsonObject();
        String roomId = pre.getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(owner, "room/create", "roomId=" + roomId + "&description=" + description);
        return roomId;
    }

    /** From the main tabs (which start the socket), the room is opened from the hot list. */
    static LiveFragment enter(String description) throws Exception {
        // The main tabs are built first, and the socket service is started after them.
        main = Robolectric.buildActivity(MainTabPageActivity.class).setup();
        TestSession.startSocketService();
        RecyclerView hot = HomeFeedTest.fragment(main.get(), LiveInHotFragment.class).getView()
                .findViewById(R.id.live_feed_recyclerview);
        // Only the list's current children are searched for the row, so the room must be among the
        // rows the list has laid out.
        TestSession.await(() -> HomeFeedTest.texts(hot).contains(description));
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (HomeFeedTest.texts(hot.getChildAt(i)).contains(description)) hot.getChildAt(i).performClick();
        }
        // LiveActivity is built from the intent the main tabs started when the row was clicked.
        room = Robolectric.buildActivity(LiveActivity.class, Shadows.shadowOf(main.get()).getNextStartedActivity());
        room.setup();
        TestSession.await(() -> shownRoom() != null);
        return shownRoom();
    }

    /** The room on the live pager's current page (its neighbours hold the hot list's other rooms). */
    static LiveFragment shownRoom() {
        ViewPager pager = room.get().findViewById(R.id.live_play_view_pager);
        // The support library's list is null until the pager has added its first page.
        List<Fragment> fragments = room.get().getSupportFragmentManager().getFragments();
        for (Fragment f : fragments == null ? Collections.<Fragment>emptyList() : fragments) {
            // A page counts as shown when its left edge equals the pager's scroll: with 480-pixel
            // pages, the second page has left 480 and is current when scrollX is 480. The width
            // check keeps an unmeasured pager, where every left is 0, from matching.
            if (f instanceof LiveFragment && f.getView() != null && f.getView().getParent() == pager
                    && pager.getWidth() > 0 && f.getView().getLeft() == pager.getScrollX()) {
                return (LiveFragment) f;
            }
        }
        return null;
    }

    static int itemCount(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        // 0 until an adapter is set, so await can poll before the list is filled.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** A REST read from the server stand-in, as the given user: the answer's data. */
    static JsonObject rest(LoginResponse user, String path) {
        try {
            // Every answer wraps its payload in "data"; only that object is returned.
            return new JsonParser().parse(TestSession.call(user, path, null)).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int viewers(LoginResponse owner, String roomId) {
        return rest(owner, "room?roomId=" + roomId).get("currentUserCount").getAsInt();
    }

    @Subscribe
    public void onPlayerStarted(MediaPlayerStartEvent event) {
        playerStarted = true;
    }

    @Test
    public void viewerWatchesChatsFollowsAndLeaves() throws Exception {
        LoginResponse owner = TestSession.login("18030000001");
        String roomId = goLive(owner, "p3v-viewer-room");
        LoginResponse me = TestSession.loginHere("18030000002");
        // Registered before entering, so the player start event cannot be missed.
        EventBus.getDefault().register(this);
        View view = enter("p3v-viewer-room").getView();

        // Entered: the room state names the owner and lists this viewer; the KSY player started.
        TextView ownerName = view.findViewById(R.id.player_name);
        TestSession.await(() -> owner.getUser().getNickName().contentEquals(ownerName.getText()));
        // This viewer is the only one in the room.
        assertEquals(1, itemCount(view, R.id.user_recyclerview));
        assertEquals(1, viewers(owner, roomId));
        TestSession.await(() -> playerStarted);
        assertEquals(View.GONE, view.findViewById(R.id.loading_view).getVisibility());

        // A comment goes to the server as pubmsg and comes back into the chat list.
        view.findViewById(R.id.comment_icon).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.comment_edit)).setText("hello room");
        comment.findViewById(R.id.send_button).performClick();
        TestSession.await(() -> itemCount(view, R.id.chat_recyclerview) == 1);
        // The server's comment list has the message text under "c" in its first entry.
        assertEquals("hello room", new JsonParser().parse(TestSession.call(owner, "room/comments?roomId=" + roomId, null))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("c").getAsString());

        // Follow the owner.
        view.findViewById(R.id.follow_live_btn).performClick();
        TestSession.await(() -> rest(me, "user?otherUserId=" + owner.getUser().getUserId()).get("relation").getAsInt() == 1);

        // Leave: back, confirm, and the server has quitr.
        room.get().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_exit_btn).performClick();
        // Leaving must both finish the activity and bring the server's viewer count back to 0.
        TestSession.await(() -> room.get().isFinishing() && viewers(owner, roomId) == 0);
    }

    @Test
    public void anotherUsersEntranceShowsInChatAndViewerList() throws Exception {
        LoginResponse owner = TestSession.login("18030000021");
        String roomId = goLive(owner, "p3v-entrance-room");
        TestSession.loginHere("18030000022");
        View view = enter("p3v-entrance-room").getView();
        TestSession.await(() -> itemCount(view, R.id.user_recyclerview) == 1);

        // Another user's device joins the room over its own socket.
        LoginResponse other = TestSession.login("18030000023");
        // Built the same way as LiveRedPacketTest.socketOf: the token header identifies the other
        // user.
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(KratosServer.start(0) + "socket")
                .header("token", other.getToken()).build(), new WebSocketListener() { });
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        TestSession.await(() -> itemCount(view, R.id.chat_recyclerview) == 1 && itemCount(view, R.id.user_recyclerview) == 2);
        socket.close(1000, null);
    }

}
