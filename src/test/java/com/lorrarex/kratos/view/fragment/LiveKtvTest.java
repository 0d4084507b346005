/*
 * Tests that an anchor can start the KTV game in their own live room and find songs in it. The
 * test logs in, opens and starts the anchor room with LiveBroadcastTest's helpers, and waits for
 * the server to report the room. It then picks the "KTV" entry in the settings dialog's game grid
 * and reads rows from the song board's top list and its search results. The controller, me and
 * roomId fields are filled in as the test goes, and leave() uses them afterwards to undo the room,
 * the socket and the login in that order.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.LiveActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** KTV in the owner's live room (set-up as in LiveGameTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveKtvTest {

    private ActivityController<LiveActivity> controller;
    private LoginResponse me;
    private String roomId;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws Exception {
        // Null when login failed before the room opened; otherwise the activity is taken back
        // through pause, stop and destroy.
        if (controller != null) controller.pause().stop().destroy();
        // roomId is set only once the room reached status 1, so a test that failed earlier skips
        // the server-side stop.
        if (roomId != null) TestSession.call(me, "room/stop", "roomId=" + roomId);
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** The live owner picks KTV among the plugins' games: the song board lists the server's songs, a search finds one. */
    @Test
    public void ownerOpensKtvAndFindsASong() throws Exception {
        me = TestSession.loginHere("18903000021");
        controller = LiveBroadcastTest.openAnchorRoom();
        LiveActivity room = controller.get();
        LiveBroadcastTest.goLive(controller);
        // latestRoom is asked again on every poll, so each check sees the server's current state
        // rather than a cached answer.
        TestSession.await(() -> LiveBroadcastTest.status(LiveBroadcastTest.latestRoom(me)) == 1);
        roomId = LiveBroadcastTest.latestRoom(me).get("roomId").getAsString();

        // The settings icon belongs to the fragment in fragment_container, and clicking it shows
        // the dialog that ShadowDialog hands back next.
        room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                .findViewById(R.id.live_setting_icon).performClick();
        GridView games = ShadowDialog.getLatestDialog().findViewById(R.id.gd_games);
        TestSession.await(() -> games.getAdapter() != null && games.getAdapter().getCount() > 8); // the live games came
        for (int i = 0; i < games.getAdapter().getCount(); i++) {
            // Each row is built through the adapter with no recycled view, so its name and card
            // can be read whether or not the grid has laid it out.
            View game = games.getAdapter().getView(i, null, games);
            if ("KTV".equals(((TextView) game.findViewById(R.id.game_name)).getText().toString())) {
                // Every row named "KTV" is clicked. If no row has that name, the wait below times
                // out.
                game.findViewById(R.id.card_view).performClick();
            }
        }
        // The lyrics fragment is looked up in the framework fragment manager, not the support one
        // used for fragment_container.
        TestSession.await(() -> room.getFragmentManager().findFragmentById(R.id.child_fragment_container) instanceof KtvLyricsFragment);
        View ktv = room.getFragmentManager().findFragmentById(R.id.child_fragment_container).getView();
        // The top songs tab lists the catalogue by times sung (the overlay has no height in the placeholder
        // layout, so rows are bound here as the list would).
        RecyclerView top = ktv.findViewById(R.id.recyclerview);
        TestSession.await(() -> LiveRoomViewerTest.itemCount(ktv, R.id.recyclerview) == 3);
        // Position 2 is the third row. The same song later shows 1 where it shows 3 here, because
        // the search list binds its own data.
        assertEquals("Blue moon\n3\nElla\n", HomeFeedTest.texts(row(top, 2)));

        ktv.findViewById(R.id.search_tip_layout).performClick();
        ((EditText) ktv.findViewById(R.id.edittext)).setText("moon");
        // Typing "moon" narrows the search list to the single matching song.
        TestSession.await(() -> LiveRoomViewerTest.itemCount(ktv, R.id.search_result_recyclerview) == 1);
        assertEquals("Blue moon\n1\nElla\n", HomeFeedTest.texts(row(ktv.findViewById(R.id.search_result_recyclerview), 0)));
    }

    private static View row(RecyclerView list, int position) {
        // Every row is built as view type 0 and bound at the given position without being attached
        // to the list, so the bound texts can be read even though the list has no size.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }
}
