/*
 * Drives a live room's sharing path end to end under Robolectric. The owner logs in, goes live,
 * picks the first game in the settings dialog and waits until the game fragment appears. A second
 * user then joins over a raw WebSocket with credited coins and takes a seat. The owner taps the
 * seat that has become clickable and picks QQ in the share dialog, and the test waits until the
 * server records a QQ share for that room. The fields hold what the teardown must undo.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.view.activity.LiveActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Sharing a live game room: the owner's empty seat opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class LiveShareTest {

    /**
     * Each field stays null until the test reaches the step that sets it, so logOut undoes only
     * what was actually set up when a test fails early.
     */
    private ActivityController<LiveActivity> controller;
    private LoginResponse me;
    private String roomId;
    private WebSocket socket;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws Exception {
        // Teardown runs in a fixed order: the activity is taken down first, then the player's
        // socket is closed with 1000, the WebSocket normal-closure code, then the room is stopped
        // as the owner, and last the session socket and login are cleared.
        if (controller != null) controller.pause().stop().destroy();
        if (socket != null) socket.close(1000, null);
        // roomId is assigned only after the room has reached status 1, so a failure before going
        // live skips the stop call.
        if (roomId != null) TestSession.call(me, "room/stop", "roomId=" + roomId);
        TestSession.closeSocket();
        TestSession.logout();
    }

    @Test
    public void ownerSharesTheGameRoomToQqAndTheServerHearsItWentThrough() throws Exception {
        me = TestSession.loginHere("18901000001");
        // Form-encoded body: %2F is an encoded slash, so the avatar path sent is avatar/ann.png.
        TestSession.call(me, "user", "nickName=Ann&avatar=avatar%2Fann.png");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registers a package under that name with the shadow package manager, so the device
        // reports it as installed when the share dialog is shown later.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        controller = LiveBroadcastTest.openAnchorRoom();
        LiveActivity room = controller.get();
        LiveBroadcastTest.goLive(controller);
        // Going live is confirmed on the server by polling the owner's latest room until its
        // status is 1; the room id is read only after that.
        TestSession.await(() -> LiveBroadcastTest.status(LiveBroadcastTest.latestRoom(me)) == 1);
        roomId = LiveBroadcastTest.latestRoom(me).get("roomId").getAsString();
        room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                .findViewById(R.id.live_setting_icon).performClick();
        GridView games = ShadowDialog.getLatestDialog().findViewById(R.id.gd_games);
        // The game grid fills asynchronously, so the wait needs both a non-null adapter and at
        // least one item before position 0 is used.
        TestSession.await(() -> games.getAdapter() != null && games.getAdapter().getCount() > 0);
        // Builds position 0's view from the adapter itself, with no recycled view, instead of
        // relying on the grid's laid-out children.
        games.getAdapter().getView(0, null, games).findViewById(R.id.card_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.game_setting_confirm).performClick();
        // The game fragment is looked up through the platform fragment manager, not the support
        // one used for the settings icon above.
        TestSession.await(() -> room.getFragmentManager().findFragmentById(R.id.live_game_fragment_container) instanceof LiveGameFragment);
        // A player sits down and the table comes to the owner; the owner taps an empty seat: the
        // share sheet invites friends, QQ shares the room and the finished share is reported back.
        LoginResponse player = TestSession.login("18901000002");
        KratosServer.get().creditGameCoins(player.getUser().getUserId(), 1000);
        socket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(KratosServer.start(0).replaceFirst("^http", "ws") + "/websocket")
                .header("token", player.getToken()).build(), new WebSocketListener() { });
        // The two messages go out in this order on one socket: the room-entry message first, then
        // the seat message, each naming the same room id.
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        socket.send("{\"t\":\"add\",\"rid\":\"" + roomId + "\"}");

        ViewGroup seats = room.getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView()
                .findViewById(R.id.seat_recyclerview);
        // Waits for a second seat view that already has a click listener, which shows the table
        // state has reached the owner's screen.
        TestSession.await(() -> seats.getChildCount() > 1 && seats.getChildAt(1).hasOnClickListeners());
        seats.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_share_qq).performClick();
        // Passes only once the server has recorded a share by the owner, for this room, with the
        // QQ target's code.
        TestSession.await(() -> KratosServer.get().sharedLive(me.getUser().getUserId(), roomId, ShareUtils.ShareTarget.QQ.getCode()));
    }
}

