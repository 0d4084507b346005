package com.lorrarex.kratos.view.fragment;

import android.view.View;
import android.view.ViewGroup;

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
    private final List<View> banners = new ArrayList<>();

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
        KratosServer.get().credit(rich.getUser().getUserId(), 200);
        KratosServer.get().credit(fan.getUser().getUserId(), 200);
        TestSession.call(rich, "room/user/props", "roomId=" + roomId + "&propsId=3&propsNum=1");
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

        socket = LiveRedPacketTest.socketOf(rich);
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        TestSession.await(() -> shown(rich.getUser().getNickName()));

        TestSession.call(fan, "room/user/props", "roomId=" + roomId + "&propsId=2&propsNum=1");
        TestSession.await(() -> shown(fan.getUser().getNickName()));
    }
}
