package com.lorrarex.kratos.view.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectInviteDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Co-host connect between a room's anchor and a viewer (host set-up as in LiveRoomViewerTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveCoHostTest {

    /**
     * One device per test: device() overwrites this field, and leave() closes only the socket it
     * holds at the end.
     */
    private WebSocket socket;
    /**
     * Set only by the test that opens the anchor's activity; otherwise null, so leave() skips it.
     */
    private ActivityController<LiveActivity> anchorRoom;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        // 1000 is the WebSocket normal-closure code.
        if (socket != null) socket.close(1000, null);
        if (anchorRoom != null) anchorRoom.pause().stop().destroy();
        LiveRoomViewerTest.closeRoom();
    }

    /** A user's own device in the room (the anchor's or a viewer's): what the server sends it is kept. */
    private List<String> device(LoginResponse owner, String roomId) {
        // Thread-safe list, because OkHttp adds messages on its own reader thread while the test's
        // awaits read it.
        List<String> received = new CopyOnWriteArrayList<>();
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(KratosServer.start(0) + "socket")
                .header("token", owner.getToken()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }
        });
        // OkHttp queues this send until the socket is open, so it can follow newWebSocket at once.
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        return received;
    }

    @Test
    public void viewerInvitedByTheAnchorGoesOnTheMicUntilTheAnchorEndsIt() throws Exception {
        LoginResponse owner = TestSession.login("18130000021");
        String roomId = LiveRoomViewerTest.goLive(owner, "p3b-cohost-room");
        LoginResponse me = TestSession.loginHere("18130000022");
        int myId = me.getUser().getUserId();
        LiveFragment room = LiveRoomViewerTest.enter("p3b-cohost-room");
        // From here socket is the anchor's device, so each socket.send below speaks as the anchor.
        List<String> toAnchor = device(owner, roomId);

        // The anchor invites this viewer; the viewer accepts with video.
        socket.send("{\"t\":\"lnkBeginN\",\"rid\":\"" + roomId + "\",\"inviteUids\":[" + myId + "],\"onlySound\":0}");
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof LiveConnectInviteDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_confim).performClick();

        // The viewer's stream is published through Zego; then its agreement reaches the anchor.
        TestSession.await(() -> toAnchor.stream().anyMatch(m -> m.contains("\"t\":\"lnkIBCallerN\",\"code\":1")));
        socket.send("{\"t\":\"lnkConRstN\",\"code\":1,\"rid\":\"" + roomId + "\",\"inviteUid\":" + myId + "}");
        TestSession.await(() -> KratosServer.get().connectedUsers(roomId).contains(myId));
        // The viewer's own seat (its Zego stream view) shows in the room.
        TestSession.await(() -> room.findZegoLiveView(String.valueOf(myId)) != null
                && room.findZegoLiveView(String.valueOf(myId)).getVisibility() == View.VISIBLE);

        // The anchor ends the connection.
        socket.send("{\"t\":\"lnkStopConN\",\"rid\":\"" + roomId + "\",\"inviteUid\":" + myId + "}");
        TestSession.await(() -> !KratosServer.get().connectedUsers(roomId).contains(myId));
        TestSession.await(() -> room.findZegoLiveView(String.valueOf(myId)) == null);
    }

    @Test
    public void anchorInvitesAFriendInTheRoomWhoGoesOnTheMic() throws Exception {
        LoginResponse me = TestSession.loginHere("18130000023");
        LoginResponse friend = TestSession.login("18130000024");
        int friendId = friend.getUser().getUserId();
        // The two follow each other before the anchor goes live; the picker below waits until the
        // friend's nickname shows.
        TestSession.call(me, "follow", "userToId=" + friendId + "&status=1");
        TestSession.call(friend, "follow", "userToId=" + me.getUser().getUserId() + "&status=1");
        // The anchor goes live in the app, as LiveBroadcastTest does.
        anchorRoom = LiveBroadcastTest.openAnchorRoom();
        LiveActivity live = anchorRoom.get();
        TextView start = live.findViewById(R.id.start_live_icon);
        TestSession.await(start::isEnabled);
        start.performClick();
        // One second beyond the countdown, so going live has run before the room's status is
        // polled.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the 3 s countdown before going live
        TestSession.await(() -> LiveBroadcastTest.status(LiveBroadcastTest.latestRoom(me)) == 1);
        String roomId = LiveBroadcastTest.latestRoom(me).get("roomId").getAsString();
        TestSession.await(() -> live.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LiveFragment);
        anchorRoom.pause().resume();
        LiveFragment room = (LiveFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Here socket becomes the friend's device, so the lnkInviteBackN sent below answers as the
        // friend.
        List<String> toFriend = device(friend, roomId); // the friend's device enters the room

        // From the plugins panel the anchor starts a video connect and picks the friend.
        room.getView().findViewById(R.id.live_setting_icon).performClick();
        GridView games = ShadowDialog.getLatestDialog().findViewById(R.id.gd_games);
        TestSession.await(() -> games.getAdapter() != null && games.getAdapter().getCount() > 8); // the live games came
        for (int i = 0; i < games.getAdapter().getCount(); i++) {
            // getView with no convertView builds a fresh tile for each position, whether or not
            // the grid has laid it out.
            View game = games.getAdapter().getView(i, null, games);
            if (HomeFeedTest.texts(game).contains("Video connect")) game.findViewById(R.id.card_view).performClick();
        }
        Dialog select = ShadowDialog.getLatestDialog();
        ViewGroup friends = select.findViewById(R.id.private_live_setting_recycler_view);
        TestSession.await(() -> HomeFeedTest.texts(friends).contains(friend.getUser().getNickName()));
        // There is no break, so every row that shows the friend's nickname is clicked.
        for (int i = 0; i < friends.getChildCount(); i++) {
            if (HomeFeedTest.texts(friends.getChildAt(i)).contains(friend.getUser().getNickName())) {
                friends.getChildAt(i).performClick();
            }
        }
        select.findViewById(R.id.textview_start).performClick();

        // The friend agrees; the anchor sets up its Zego stream and confirms it to the room.
        TestSession.await(() -> toFriend.stream().anyMatch(m -> m.contains("\"t\":\"lnkInviteN\"")));
        socket.send("{\"t\":\"lnkInviteBackN\",\"rid\":\"" + roomId + "\",\"isAgree\":1,\"onlySound\":0}");
        TestSession.await(() -> KratosServer.get().connectedUsers(roomId).contains(friendId));
        // The friend's seat (a Zego stream view in the anchor's room) is made for its stream.
        TestSession.await(() -> room.findZegoLiveView(String.valueOf(friendId)) != null);
        // The room is stopped through the API here; leave() then destroys the anchor's activity.
        TestSession.call(me, "room/stop", "roomId=" + roomId);
    }
}
