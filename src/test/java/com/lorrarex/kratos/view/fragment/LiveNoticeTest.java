package com.lorrarex.kratos.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

/** Rank and entrance notices in a live room (host set-up as in LiveRoomViewerTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveNoticeTest {

    private WebSocket socket;
    /**
     * Banners are kept on add and never dropped, so shown() still finds one after its animation
     * has taken it off the screen.
     */
    private final List<View> banners = new ArrayList<>();

    /**
     * True if any banner added since the listener was set holds a view with this text.
     */
    private boolean shown(String text) {
        for (View banner : banners) if (SettingsTest.find(banner, text) != null) return true;
        return false;
    }

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        // 1000 is the WebSocket normal-closure code.
        if (socket != null) socket.close(1000, null);
        LiveRoomViewerTest.closeRoom();
        TestSession.await(() -> !DataClient.isConnected()); // the socket closes on a background task
    }

    /**
     * The room's top giver enters: the room shows the top-join banner with the giver's name. Another viewer's
     * gift moves them to second place: the rank-up banner names them.
     */
    @Test
    public void topGiversEntranceAndRankRiseAreAnnounced() throws Exception {
        LoginResponse owner = TestSession.login("18120000021");
        String roomId = LiveRoomViewerTest.goLive(owner, "p3a-notice-room");
        LoginResponse rich = TestSession.login("18120000022");
        LoginResponse fan = TestSession.login("18120000023");
        // Both senders are credited so their gifts below can be paid.
        KratosServer.get().credit(rich.getUser().getUserId(), 200);
        KratosServer.get().credit(fan.getUser().getUserId(), 200);
        // rich gives before this device enters, so rich already leads the room's givers when the
        // entrance comes.
        TestSession.call(rich, "room/user/props", "roomId=" + roomId + "&propsId=3&propsNum=1");
        // This device watches as a fourth user; the other three act only through REST calls and
        // their own sockets.
        TestSession.loginHere("18120000024");
        View view = LiveRoomViewerTest.enter("p3a-notice-room").getView();
        // The banners slide over the screen layout and are taken off when their animation ends.
        ((ViewGroup) view.findViewById(R.id.screen_layout)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                banners.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        // rich enters on its own socket only now, so the top-join banner falls after the listener
        // is in place.
        socket = LiveRedPacketTest.socketOf(rich);
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        TestSession.await(() -> shown(rich.getUser().getNickName()));

        TestSession.call(fan, "room/user/props", "roomId=" + roomId + "&propsId=2&propsNum=1");
        TestSession.await(() -> shown(fan.getUser().getNickName()));
    }

    /**
     * Sockets opened by enters(); leaveOthers closes them after each test.
     */
    private final List<WebSocket> others = new ArrayList<>();

    private WebSocket enters(LoginResponse user, String roomId) {
        WebSocket s = LiveRedPacketTest.socketOf(user);
        others.add(s);
        s.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        return s;
    }

    /**
     * Turns the checked exception into an AssertionError so the call can sit inside an await
     * lambda.
     */
    private static String get(LoginResponse user, String path) {
        try {
            return TestSession.call(user, path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void leaveOthers() {
        for (WebSocket s : others) s.close(1000, null);
    }

    /**
     * Two viewers put an older room above this one (watched here) in the hot list; one more viewer here moves this
     * room past it again: the room's viewers see the rise banner with the owner's name.
     */
    @Test
    public void roomRisingInTheHotListIsAnnounced() throws Exception {
        LoginResponse other = TestSession.login("18903000001");
        String otherId = LiveRoomViewerTest.goLive(other, "p10-other-room");
        LoginResponse owner = TestSession.login("18903000002");
        String roomId = LiveRoomViewerTest.goLive(owner, "p10-rising-room");
        TestSession.loginHere("18903000003");
        View view = LiveRoomViewerTest.enter("p10-rising-room").getView();
        ((ViewGroup) view.findViewById(R.id.screen_layout)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                banners.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        enters(TestSession.login("18903000004"), otherId);
        enters(TestSession.login("18903000005"), otherId);
        // Both entries must be counted before the next viewer joins, so the rise is measured from
        // the other room leading.
        TestSession.await(() -> get(other, "room?roomId=" + otherId).contains("\"currentUserCount\":2"));
        enters(TestSession.login("18903000006"), roomId);
        TestSession.await(() -> shown(owner.getUser().getNickName()));
    }

    /** A user who won a game round in another room enters: the room shows the top-winner banner with their name. */
    @Test
    public void topGameWinnersEntranceIsAnnounced() throws Exception {
        LoginResponse dealer = TestSession.login("18903000011");
        String gameRoom = LiveRoomViewerTest.goLive(dealer, "p10-golden-room");
        // The dealer enters its own room, then opens the game with the settings in the same
        // message; the await below looks the room up by the same game id.
        enters(dealer, gameRoom).send("{\"t\":\"entergame\",\"rid\":\"" + gameRoom
                + "\",\"gid\":15,\"bet_lower\":1,\"bet_upper\":0,\"player_coin_lower\":0}");
        TestSession.await(() -> get(dealer, "discover/game/list?gameId=15").contains(gameRoom));
        LoginResponse winner = TestSession.login("18903000012");
        int winnerId = winner.getUser().getUserId();
        // A large balance, so repeated stakes of 1,000,000 do not run it dry before a round is
        // won.
        KratosServer.get().creditGameCoins(winnerId, 100_000_000);
        WebSocket player = enters(winner, gameRoom);
        player.send("{\"t\":\"add\",\"rid\":\"" + gameRoom + "\"}");
        long before;
        do { // fried golden flower rounds of a large stake until one is won
            before = KratosServer.get().gameCoins(winnerId);
            player.send("{\"t\":\"bet\",\"rid\":\"" + gameRoom + "\",\"betinfo\":{\"coin\":1000000}}");
            // Copied into a local that is never reassigned, since a lambda may only capture
            // effectively final locals and before changes each round.
            long stake = before;
            TestSession.await(() -> KratosServer.get().gameCoins(winnerId) != stake);
        } while (KratosServer.get().gameCoins(winnerId) < before);
        // The game room is stopped before the winner enters the next room.
        TestSession.call(dealer, "room/stop", "roomId=" + gameRoom);

        LoginResponse owner = TestSession.login("18903000013");
        String roomId = LiveRoomViewerTest.goLive(owner, "p10-winner-room");
        TestSession.loginHere("18903000014");
        View view = LiveRoomViewerTest.enter("p10-winner-room").getView();
        // The winner's existing socket moves into the new room; no new connection is opened.
        player.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        TestSession.await(() -> winner.getUser().getNickName().equals(((TextView) view.findViewById(R.id.tv_go_name)).getText().toString()));
    }
}
