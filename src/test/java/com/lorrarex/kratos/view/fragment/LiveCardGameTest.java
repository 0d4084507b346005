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
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeSeatItemView;
import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;



/** The card games in a live room: the owner goes live with a game, a viewer enters from the home feed. */
@RunWith(RobolectricTestRunner.class)
public class LiveCardGameTest {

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
    public void baccaratRoundTakesABetAndShowsTheResult() throws Exception {
        String roomId = rooms.ownerStartsGame("18190000001", GameType.BAIJIALE.getCode());
        LiveActivity live = rooms.openGameRoom("18190000002");
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits("18190000003", roomId);
        View game = GameRooms.game(live);
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        // Seats are laid out bottom first: the second from the top is free to take. Seated, the player's own seat
        // opens its bet panel over the seat.
        GameRooms.sitAndOpenBets(game, seats.getChildAt(seats.getChildCount() - 2), BaijialeSeatItemView.class);
        Dialog bets = ShadowDialog.getLatestDialog();
        GameRooms.tap(bets.findViewById(R.id.bet_normal));
        bets.findViewById(R.id.bet_button).performClick();
        // The server deals the owner's and the bettor's cards when the bets close; the hands are
        // shown seat by seat, then the round's result.
        GameRooms.untilResultShows();
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }

    @Test
    public void happyBullRoundTakesABetAndShowsTheResult() throws Exception {
        bullTableRound(GameType.HAPPY_BULL.getCode(), "18190000011");
    }

    @Test
    public void friedGoldenFlowerRoundTakesABetAndShowsTheResult() throws Exception {
        bullTableRound(GameType.FRIED_GOLDEN.getCode(), "18190000021");
    }

    /** Happy bull and fried golden flower share one table: seat, bet, the hands shown, the result. */
    private void bullTableRound(int gameId, String phone) throws Exception {
        String prefix = phone.substring(0, 10);
        String roomId = rooms.ownerStartsGame(phone, gameId);
        LiveActivity live = rooms.openGameRoom(prefix + "2");
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits(prefix + "3", roomId);
        View game = GameRooms.game(live);
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        GameRooms.sitAndOpenBets(game, seats.getChildAt(seats.getChildCount() - 2), BullSeatItemView.class);
        Dialog bets = ShadowDialog.getLatestDialog();
        bets.findViewById(R.id.bet_normal).performClick();
        bets.findViewById(R.id.bet_button).performClick();
        // The server deals the bettor's and the owner's hands when the bets close; the hands are
        // shown seat by seat, then the round's result.
        GameRooms.untilResultShows();
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }
}
