/*
 * Robolectric checks on rules the client works out itself: blackjack totals shown by
 * BlackJackPointNumView, and whether GameBetPresenter and SlotMachineBetPresenter accept a bet.
 * The bet tests need a session on the test server, Realm initialised, and the cached user detail
 * set or cleared before a presenter is attached. They attach it to a TimerView that only supplies
 * a Context. initBetSession or init then fixes the room, the game type and the amounts each bet is
 * checked against, and each bet test logs out at the end.
 */
package com.lorrarex.kratos.game;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.BlackJackPointNumView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import com.google.gson.Gson;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.SocketDefine.OtherDiceBetType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.GameBetPresenter;
import com.lorrarex.kratos.presenter.SlotMachineBetPresenter;
import com.lorrarex.kratos.view.contract.TimerView;

/** Rules the game code works out itself. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    /**
     * Reads the text of a child TextView by id; an id that is not a TextView throws
     * ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void blackjackTotalsCountAnAceAsElevenOrOneAndFacesAsTen() {
        BlackJackPointNumView points = new BlackJackPointNumView(RuntimeEnvironment.getApplication());
        // Card 27 is the heart ace, card 26 the club king.
        points.updatePoints(Arrays.asList("27", "26"), 0);
        // With an ace the view shows two totals joined by "or": 21 when the ace counts eleven, 11
        // when it counts one.
        assertEquals(View.VISIBLE, points.findViewById(R.id.or).getVisibility());
        assertEquals("21", text(points, R.id.first_num));
        assertEquals("11", text(points, R.id.second_num));

        // 10, queen and 5 of clubs: 25 is a bust, shown with no number; no ace, so one total only.
        points.updatePoints(Arrays.asList("23", "25", "18"), 0);
        assertEquals(View.GONE, points.findViewById(R.id.or).getVisibility());
        assertEquals("", text(points, R.id.second_num));
    }

    @Test
    public void betChipsDoubleEveryFiveRepeatsTheFirstBetTakesTheRoomsMinimumAndTheUpperLimitHolds() throws Exception {
        TestSession.startServer();
        TestSession.loginHere("18150000031");
        RealmManager.getInstance().initRealm(RuntimeEnvironment.getApplication());
        // Caches a game-coin balance of 10000, well above the 1000 room limit used below.
        AppPreferences.setUserDetailInfo(new Gson().fromJson("{\"userAccount\":{\"gameCoinCurrNum\":10000}}", UserDetailInfo.class));
        GameBetPresenter bets = new GameBetPresenter();
        bets.attachView(new TimerView() {
            @Override
            public void updateDuration(long currentTime, long maximumTime) {
            }

            @Override
            public android.content.Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // Room: first bet 500, at most 1000 a round. Stakes come back in chips of 100.
        bets.initBetSession("1", GameType.RUSSIAN_ROULETTE.getCode(), 500, 1000, 0);
        // Stakes are per number and counted in 100 chips. The first bet takes the room's minimum
        // of 500, so number 7 holds 5 chips.
        assertEquals(5, bets.placeNumberBet(7, 0).getCode());
        // The fifth repeat of a held press doubles the chip: 200.
        assertEquals(7, bets.placeNumberBet(7, 5).getCode());
        // A first press on another number stakes a single 100 chip, not the room's 500, so number
        // 8 holds 1. The total is now 500 + 200 + 100 = 800.
        assertEquals(1, bets.placeNumberBet(8, 0).getCode());
        // The fifth repeat on number 9 stakes the doubled 200 chip, giving code 2. The total is
        // now 800 + 200 = 1000, the room's upper limit.
        assertEquals(2, bets.placeNumberBet(9, 5).getCode());
        // 1000 staked: one more chip passes the room's limit and is refused.
        assertEquals(BetResultType.SHOAT, bets.placeNumberBet(9, 0).getResultType());
        // The refused chip leaves number 9 at its 2 chips.
        assertEquals(2, bets.placeNumberBet(9, 0).getCode());
        // Logs out, so the next test starts without this session.
        TestSession.logout();
    }

    @Test
    public void betsArePlacedWhileNoUserDetailIsCachedYet() throws Exception {
        TestSession.startServer();
        TestSession.loginHere("18150000032");
        RealmManager.getInstance().initRealm(RuntimeEnvironment.getApplication());
        // No cached user detail, the case the test name names; every bet below must still succeed.
        AppPreferences.setUserDetailInfo(null);
        TimerView timer = new TimerView() {
            @Override
            public void updateDuration(long currentTime, long maximumTime) {
            }

            @Override
            public android.content.Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        GameBetPresenter bets = new GameBetPresenter();
        bets.attachView(timer);
        // Dice room with zero for every amount; number, point and other bets are each placed once.
        bets.initBetSession("1", GameType.DICE.getCode(), 0, 0, 0);
        assertEquals(BetResultType.SUCCESS, bets.placeNumberBet(7, 0).getResultType());
        assertEquals(BetResultType.SUCCESS, bets.placePointBet(3, 0).getResultType());
        assertEquals(BetResultType.SUCCESS, bets.placeOtherBet(OtherDiceBetType.DA, 0).getResultType());
        // The slot presenter shares the same TimerView and room, and is checked on its own two bet
        // kinds.
        SlotMachineBetPresenter slots = new SlotMachineBetPresenter();
        slots.attachView(timer);
        slots.init("1", GameType.DICE.getCode(), 0, 0, 0);
        assertEquals(BetResultType.SUCCESS, slots.placeBet(1, 2, 0).getResultType());
        assertEquals(BetResultType.SUCCESS, slots.placeOtherDiceBet(OtherDiceBetType.DA, 0).getResultType());
        TestSession.logout();
    }
}
