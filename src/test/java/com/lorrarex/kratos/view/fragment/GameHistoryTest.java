/*
 * Plays one dice round through the shared GameRooms helper, then checks two places where it shows
 * up. One is the history dialog behind the room's integral button. The other is the winner list
 * opened from a banner on the hot feed. betADiceRound names the users, starts the owner's game,
 * seats a third player, seats the viewer and bets, and waits for the result dialog. It leaves the
 * viewer's room in the live field for the tests to use, and rooms.close ends every activity,
 * socket and live room afterwards.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;



/** The games' winner list and history, reached after a dice round in a game room. */
@Config(qualifiers = "w360dp-h2400dp") // room for the winner list's rows
@RunWith(RobolectricTestRunner.class)
public class GameHistoryTest {

    /**
     * Collects the activities, sockets and live rooms a test starts, so close() can end them all
     * after it.
     */
    private final GameRooms rooms = new GameRooms();
    /**
     * Set by betADiceRound to the viewer's room; null until a round has been played.
     */
    private LiveActivity live;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws Exception {
        rooms.close();
    }

    /**
     * The owner plays dice in a live room; the viewer opens it from the game tab, takes a seat and bets on big
     * until the round's result shows. Returns the viewer's coin change.
     */
    private long betADiceRound(String phone) throws Exception {
        // For phone "1890500001" the owner is "18905000011", the viewer "18905000012" and the
        // other player "18905000013"; substring(8) gives "01", so the nicknames are "own01" and
        // "view01".
        String roomId = rooms.ownerStartsGame(phone + "1", GameType.DICE.getCode());
        TestSession.call(rooms.liveRooms.get(roomId), "user", "nickName=own" + phone.substring(8));
        TestSession.call(TestSession.login(phone + "2"), "user", "nickName=view" + phone.substring(8));
        live = rooms.openGameRoom(phone + "2");
        // Read after openGameRoom has logged the viewer in on this device, so this is the viewer's
        // id.
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits(phone + "3", roomId);
        View game = GameRooms.game(live);
        // Child 1 of the seat list is the free seat the viewer takes.
        GameRooms.sitAndOpenBets(game, ((ViewGroup) game.findViewById(R.id.seat_recyclerview)).getChildAt(1));
        Dialog bets = ShadowDialog.getLatestDialog();
        GameRooms.tap(bets.findViewById(R.id.big));
        bets.findViewById(R.id.bet_button).performClick();
        // The result dialog marks the end of the round, and only then is the server's coin count
        // read.
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog);
        // openGameRoom credits the viewer 1000 game coins, so the difference is the round's
        // outcome: 1010 coins gives 10, 990 gives -10.
        return KratosServer.get().gameCoins(me) - 1000;
    }

    @Test
    public void theGamesHistoryButtonShowsTheRound() throws Exception {
        long change = betADiceRound("1890500001");
        // The game was started with a lower bet of 10, and the single bet on big is expected to
        // move exactly that much either way.
        assertTrue(change == 10 || change == -10);
        live.findViewById(R.id.my_integral).performClick();
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameHistoryDialog);
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView rounds = history.findViewById(R.id.dice_history_recycler);
        assertTrue(rounds.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theWinnerListShowsTheRoundsWinner() throws Exception {
        // Adds a hot-feed banner titled "winners-entry" that targets WinnerListActivity, before
        // the round is played.
        KratosServer.get().addBanner("func", 6, "winners-entry", "", "WinnerListActivity", 0);
        long change = betADiceRound("1890500002");
        // The banker wins what the viewer loses.
        String winner = change > 0 ? "view02" : "own02";
        // Finishing the room leaves rooms.main, whose hot fragment holds the banner.
        live.finish();
        View hot = fragment(rooms.main, LiveInHotFragment.class).getView();
        TestSession.await(() -> texts(hot).contains("winners-entry"));
        ViewGroup funcs = hot.findViewById(R.id.layout_banner);
        // Clicks each banner whose texts include "winners-entry".
        for (int i = 0; i < funcs.getChildCount(); i++) {
            if (texts(funcs.getChildAt(i)).contains("winners-entry")) funcs.getChildAt(i).performClick();
        }
        Intent intent = Shadows.shadowOf(rooms.main).getNextStartedActivity();
        assertEquals(WinnerListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WinnerListActivity> list = Robolectric.buildActivity(WinnerListActivity.class, intent).setup();
        // Put at the front of rooms.activities so close() pauses, stops and destroys it first.
        rooms.activities.add(0, list);
        // With phone "1890500002" the nicknames end in "02", so the expected winner is "view02"
        // when the viewer gained and "own02" otherwise.
        TestSession.await(() -> texts(list.get().findViewById(R.id.winner_viewpager)).contains(winner));
    }
}
