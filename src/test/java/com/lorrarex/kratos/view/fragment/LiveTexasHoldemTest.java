package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.texasHoldem.view.TexasItemView;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/** Texas hold'em in a live room: the owner goes live with it, a viewer sits, bets, plays a round. */
@RunWith(RobolectricTestRunner.class)
public class LiveTexasHoldemTest {

    /**
     * Owns the rooms and sessions a test opens; close() in the teardown ends them.
     */
    private final GameRooms rooms = new GameRooms();

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws Exception {
        rooms.close();
    }

    @Test
    public void texasRoundTakesABetAndShowsTheResult() throws Exception {
        rooms.ownerStartsGame("18904000001", GameType.TEXAS_HOLDEM.getCode());
        // The viewer opens the room from the main tabs' game list.
        LiveActivity live = rooms.openGameRoom("18904000002");
        int me = AppPreferences.getUser().getUserId();
        View game = GameRooms.game(live);
        // A free seat takes the viewer in; seated, the own seat's bet button opens the bet dialog.
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        // The last seat in the list is the one taken as free for the viewer.
        View ownSeat = GameRooms.sitAndOpenBets(game, seats.getChildAt(seats.getChildCount() - 1), TexasItemView.class);
        Dialog bets = ShadowDialog.getLatestDialog();
        bets.findViewById(R.id.bet_normal).performClick();
        bets.findViewById(R.id.bet_button).performClick();
        // Dealt, the viewer's turn shows the call button on the own seat.
        View call = ownSeat.findViewById(R.id.one_multiple);
        TestSession.await(call::hasOnClickListeners);
        call.performClick();
        // The board comes street by street (turns left to run out are called by the server), the
        // hands are shown seat by seat, then the round's result with the viewer's win or loss.
        for (int i = 0; i < 600 && !(ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Measured against a 1000 coin start: 1200 coins now gives 200, shown as the game coin
        // text followed by "200".
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }
}
