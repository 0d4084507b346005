/*
 * Checks that a red packet sent by the room owner reaches a viewer who is watching in the app, and
 * that the viewer can open it. The owner sends from a second device, a raw socket built by
 * socketOf, which other tests in this package also use. The test checks both sides through REST
 * reads: the owner's balance drops by the packet's value, and the viewer's rises by the same
 * amount. leave() closes that socket before the app's room and socket are taken down.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.itemCount;
import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.rest;
import static org.junit.Assert.assertEquals;

import android.view.View;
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

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Red packets in a live room (host set-up as in LiveRoomViewerTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveRedPacketTest {

    private WebSocket socket;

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

    /** Another user's device on the room's socket. */
    static WebSocket socketOf(LoginResponse user) {
        // The user's token is sent as a header to identify the device. The empty listener ignores
        // every incoming frame, so the socket is only used to send.
        return new OkHttpClient().newWebSocket(new Request.Builder().url(KratosServer.start(0) + "socket")
                .header("token", user.getToken()).build(), new WebSocketListener() { });
    }

    /** The owner's packet is pushed to the viewer, who opens it: the server's split is credited and listed. */
    @Test
    public void viewerSnatchesThePacketTheOwnerSent() throws Exception {
        LoginResponse owner = TestSession.login("18120000001");
        String roomId = LiveRoomViewerTest.goLive(owner, "p3a-packet-room");
        // With 100 credited and a packet worth 30, the owner should have 70 left once the server
        // has charged for it.
        KratosServer.get().credit(owner.getUser().getUserId(), 100);
        LoginResponse me = TestSession.loginHere("18120000002");
        View view = LiveRoomViewerTest.enter("p3a-packet-room").getView();

        socket = socketOf(owner);
        socket.send("{\"t\":\"sendredenv\",\"rid\":\"" + roomId + "\",\"type\":1,\"tv\":\"30\",\"num\":\"1\",\"title\":\"lucky\"}");
        TestSession.await(() -> view.findViewById(R.id.snatch_button) != null);
        assertEquals(70, rest(owner, "user/account").get("diamondCurrNum").getAsInt());
        assertEquals("lucky", ((TextView) view.findViewById(R.id.packet_des)).getText().toString());

        view.findViewById(R.id.snatch_button).performClick();
        // num is 1, so the one snatcher receives the whole 30.
        TestSession.await(() -> rest(me, "user/account").get("diamondCurrNum").getAsInt() == 30);
        TestSession.await(() -> itemCount(view, R.id.rv_price_list) == 1);
    }
}
