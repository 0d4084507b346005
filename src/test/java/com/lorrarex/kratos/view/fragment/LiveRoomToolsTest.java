package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.itemCount;
import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.rest;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** Tools in a live room: the anchor's plugins panel of the settings icon, a viewer's user card. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomToolsTest {

    private ActivityController<LiveActivity> anchorRoom;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        // The anchor's own activity is destroyed here; closeRoom then handles the viewer-side
        // activities, socket and session.
        if (anchorRoom != null) anchorRoom.pause().stop().destroy();
        LiveRoomViewerTest.closeRoom();
        TestSession.await(() -> !DataClient.isConnected()); // the socket closes on a background task
    }

    /** The anchor goes live in the app (as LiveBroadcastTest does); returns the live room's view. */
    private View goLive(LoginResponse me) throws Exception {
        anchorRoom = LiveBroadcastTest.openAnchorRoom();
        View live = LiveBroadcastTest.goLive(anchorRoom);
        TestSession.await(() -> itemCount(live, R.id.user_recyclerview) == 1); // the room's state came
        return live;
    }

    /** The anchor live in the app sends a packet from the plugins panel; it is paid and offered to the room. */
    @Test
    public void anchorSendsAPacketFromThePluginsPanel() throws Exception {
        LoginResponse me = TestSession.loginHere("18120000003");
        // 100 diamonds, so the packet of 40 leaves the 60 awaited below.
        KratosServer.get().credit(me.getUser().getUserId(), 100);
        View live = goLive(me);

        live.findViewById(R.id.live_setting_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_send_redPocket).performClick();
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.packet_price)).setText("40");
        ((EditText) send.findViewById(R.id.packet_num)).setText("4");
        ((EditText) send.findViewById(R.id.packet_description_edittext)).setText("for all");
        send.findViewById(R.id.send_button).performClick();
        TestSession.await(() -> rest(me, "user/account").get("diamondCurrNum").getAsInt() == 60);
        TestSession.await(() -> live.findViewById(R.id.snatch_button) != null);
        assertEquals("for all", ((TextView) live.findViewById(R.id.packet_des)).getText().toString());
        // Stopped here because leave() does not stop the anchor's room on the server.
        TestSession.call(me, "room/stop", "roomId=" + LiveBroadcastTest.latestRoom(me).get("roomId").getAsString());
    }

    /** A viewer reports the owner from the owner's card and confirms. */
    @Test
    public void viewerReportsTheOwnerFromTheOwnersCard() throws Exception {
        LoginResponse owner = TestSession.login("18120000031");
        LiveRoomViewerTest.goLive(owner, "p3a-report-room");
        LoginResponse me = TestSession.loginHere("18120000032");
        View view = LiveRoomViewerTest.enter("p3a-report-room").getView();
        TextView ownerName = view.findViewById(R.id.player_name);
        // The owner's name must show first, so the card opened next is the owner's.
        TestSession.await(() -> owner.getUser().getNickName().contentEquals(ownerName.getText()));

        view.findViewById(R.id.player_info).performClick();
        // Each getLatestDialog takes the dialog the previous click opened: the card, then the
        // confirm alert.
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_exit_btn).performClick();
        TestSession.await(() -> KratosServer.get().reported(me.getUser().getUserId(), owner.getUser().getUserId()));
    }
}
