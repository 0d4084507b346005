/*
 * Drives TexasHoldemPresenter without a real screen. TexasGameView is a dynamic Proxy: it returns
 * the application context for getContext and null for every other call, and in the first test it
 * records the arguments of each showOperationPanel call. viewersTable builds a presenter for a
 * viewer from a Bundle. Each test then fills tableData with seats and bet info before feeding a
 * turn event or a raw socket frame through SocketManager, and detaches the presenter in finally. A
 * third test reads hand names from TexasCardType codes.
 */
package com.lorrarex.kratos.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.GameTurnResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.event.GameTurnEvent;
import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.game.texasHoldem.view.TexasGameView;
import com.lorrarex.kratos.game.texasHoldem.view.TexasHoldemPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Texas hold'em rules the app works out itself. */
@RunWith(RobolectricTestRunner.class)
public class TexasRulesTest {

    /** On the user's turn the raise buttons go up to the highest multiple of the lower bet (1, 2, 3 or 5) left after the call. */
    @Test
    public void raiseLimitIsWhatTheCoinsLeftAfterTheCallAllow() {
        // One entry per showOperationPanel call, in call order, holding that call's arguments.
        List<Object[]> panels = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        TexasGameView view = (TexasGameView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TexasGameView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showOperationPanel")) panels.add(args);
                    return method.getName().equals("getContext") ? context : null;
                });
        TexasHoldemPresenter presenter = viewersTable(view, 7);
        try {
            // Seats user 7, the current user, and keys its bet info by the id as a string, as the
            // presenter looks it up.
            presenter.tableData.setSeatUsers(Collections.singletonList(new Gson().fromJson("{\"userId\":7}", SeatUser.class)));
            presenter.tableData.getUserData().put("7", new HappyBullBetInfo(10, 10));
            // Pairs of user coins and the expected raise limit. The numbers fit a call of the
            // round's 20 coins with a lower bet of 10. For example, 70 leaves 50, five lower bets,
            // so 5; 69 leaves 49, short of 50, so it stays at 3; 25 leaves 5, less than one lower
            // bet, so 0.
            int[][] coinsAndLimit = {{25, 0}, {30, 1}, {40, 2}, {55, 3}, {69, 3}, {70, 5}};
            for (int[] c : coinsAndLimit) {
                presenter.onUserTurnResponse(new GameTurnEvent(new Gson().fromJson("{\"from_id\":7,\"texas_operation\":\"1,0,4\","
                        + "\"round_coins\":20,\"user_coins\":" + c[0] + "}", GameTurnResponse.class)));
                // Argument 6 of the latest panel is the raise limit; the message names the coins,
                // so a failure shows which pair broke.
                assertEquals("coins " + c[0], c[1], panels.get(panels.size() - 1)[6]);
            }
            Object[] last = panels.get(panels.size() - 1);
            // The last panel's first argument is true, and its operations are fold, call and raise
            // in that order.
            assertEquals(true, last[0]);
            assertEquals(Arrays.asList(TexasOperationType.FOLD, TexasOperationType.CALL, TexasOperationType.RAISE), last[3]);
        } finally {
            // Detached in finally, whether or not the assertions pass.
            presenter.detachView();
        }
    }

    /** Another player's all-in, as the socket hands it on, puts the player's coins into the bets; it is not read as a fold. */
    @Test
    public void anAllInFromTheServerIsTakenAsAnAllInNotAFold() {
        Context context = RuntimeEnvironment.getApplication();
        TexasGameView view = (TexasGameView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TexasGameView.class}, (proxy, method, args) -> method.getName().equals("getContext") ? context : null);
        // The current user is 9, so the all-in comes from the other seat, user 7.
        TexasHoldemPresenter presenter = viewersTable(view, 9);
        try {
            presenter.tableData.setSeatUsers(Arrays.asList(new Gson().fromJson("{\"userId\":7}", SeatUser.class),
                    new Gson().fromJson("{\"userId\":9}", SeatUser.class)));
            presenter.tableData.getUserData().put("7", new HappyBullBetInfo(10, 10));
            String frame = "{\"t\":\"" + MessageType.ALL_IN.getContent() + "\",\"rid\":\"r\",\"from_id\":7,\"bet_coins\":90,\"pot\":120}";
            // The frame goes through the same parsing the socket uses, with its type read from the
            // parsed base response.
            SocketManager.parseAndPostEvent(new Gson(), frame, new Gson().fromJson(frame, SocketBaseResponse.class), true);
            // 100 is the 10 already on user 7 plus the frame's 90 bet_coins.
            assertEquals(Integer.valueOf(100), ((HappyBullBetInfo) presenter.tableData.getUserData().get("7")).getTotalCoins());
        } finally {
            presenter.detachView();
        }
    }

    /** A hand type code names the hand, 1 a royal flush down to 10 a high card; an unknown code reads as a high card. */
    @Test
    public void handTypeCodesNameTheHand() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.royal_straight_flush), TexasCardType.valueOfFromCode(1).getTexasCardName(context));
        assertEquals(context.getString(R.string.full_house), TexasCardType.valueOfFromCode(4).getTexasCardName(context));
        // Code 0 matches no hand, so it falls back to the high card name.
        assertEquals(context.getString(R.string.high_card), TexasCardType.valueOfFromCode(0).getTexasCardName(context));
    }

    /** A viewer's Texas table with a lower bet of 10, in a room owned by user 1, seen by the given user. */
    private static TexasHoldemPresenter viewersTable(TexasGameView view, int userId) {
        TexasHoldemPresenter presenter = new TexasHoldemPresenter();
        // Attached before loadArguments, so the presenter already has its view when it reads the
        // bundle.
        presenter.attachView(view);
        Bundle bundle = new Bundle();
        bundle.putInt("roomOwnerId", 1);
        bundle.putString("userLiveCharacterType", "VIEWER");
        bundle.putSerializable("extra_key_enter_game", new Gson().fromJson("{\"gid\":16,\"bet_lower\":10}", EnterGameResponse.class));
        presenter.loadArguments(bundle);
        // Set after loadArguments, so whatever loadArguments may have put there is replaced by the
        // user under test.
        presenter.currentUser = new Gson().fromJson("{\"userId\":" + userId + "}", com.lorrarex.kratos.data.api.response.User.class);
        return presenter;
    }
}
