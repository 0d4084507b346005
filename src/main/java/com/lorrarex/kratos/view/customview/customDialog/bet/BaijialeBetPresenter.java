/*
 * Tracks the stakes a player builds up in a bet dialog with a normal stake and a pair stake, and
 * reports the running total to a TimeProgressView. setup clears old totals, enters the room and
 * shows the cached coin balance. placeBet then adds chip values to either stake after checking the
 * balance and an optional limit, while clearBet and cancelPairBet take stakes back off. submitBet
 * sends the stakes through DataClient, and EventBus coin-change events refresh the view and the
 * cached user info. Amounts are held in raw units and divided by COIN_UNIT before being returned.
 */
package com.lorrarex.kratos.view.customview.customDialog.bet;

import android.content.Intent;
import android.widget.Toast;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetRequest;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.GameRulesActivity;
import com.lorrarex.kratos.view.contract.TimeProgressView;
import com.lorrarex.kratos.view.customview.customDialog.BaijialeBetDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaijialeBetPresenter extends BasePresenter<TimeProgressView> {

    /**
     * Upper bound on totalBet; a value of zero or less turns the limit check off.
     */
    private int betLimit;
    private UserDetailInfo userInfo;
    /**
     * Sum of the normal and pair stakes in raw units, kept equal to normalBetAmount +
     * pairBetAmount by placeBet, cancelPairBet and reset.
     */
    private long totalBet = 0;
    private int pairBetAmount;
    private int initialBet;
    private int minBet;
    /**
     * True until the first stake after a reset, which then uses initialBet instead of the chip
     * value when initialBet is positive.
     */
    private boolean firstBetPending = true;
    private int gameType;

    /**
     * Divisor from raw stake units to the values returned in BetResultInfo, so a raw 300 is
     * reported as 3.
     */
    public static final int COIN_UNIT = 100;
    private String roomId;
    private int normalBetAmount;

    @Override
    public void attachView(TimeProgressView mvpView) {
        super.attachView(mvpView);
    }

    //初始化下注信息
    public void setup(String roomId, int gameType, int betAmount, int betLimit, int minNum) {
        // Totals are cleared before the new room settings are stored, so a reused presenter starts
        // from zero.
        reset();
        this.roomId = roomId;
        this.gameType = gameType;
        initialBet = betAmount;
        this.betLimit = betLimit;
        minBet = minNum;
        // The balance comes from the preferences copy; when none is cached the room is still
        // entered, but no progress is shown and the balance check in placeBet is skipped.
        userInfo = AppPreferences.getUserDetailInfo();
        if (userInfo == null) {
            DataClient.enterGame(roomId);
        } else {
            DataClient.enterGame(roomId);
            if (getView() != null) {
                getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(),
                        totalBet);
            }
        }
    }

    //下注
    public BetResultInfo placeBet(BaijialeBetDialog.BaijialeBetType selectedBetType, int multiple) {
        // Chip value from calcMultiplier, e.g. multiple 10 gives 400; the first stake of either
        // type may replace it with initialBet below.
        int amount = calcMultiplier(multiple);
        // Apply initial bet if pending
        switch (selectedBetType) {
            case NORMAL:
                if (initialBet > 0 && firstBetPending) {
                    amount = initialBet;
                    firstBetPending = false;
                }
                break;
            case PAIR:
                if (initialBet > 0 && firstBetPending) {
                    amount = initialBet;
                    firstBetPending = false;
                }
                break;
        }

        // Check if bet exceeds coin shortage
        if (userInfo != null && totalBet + amount > userInfo.getUserAccount().getGameCoinCurrNum() && getView() != null) {
            String message = getView().getContext().getString(R.string.coin_shoat_un_bet_des);
            Toast.makeText(getView().getContext(), message, Toast.LENGTH_SHORT).show();
            // A refusal reports the current normal stake even when a pair bet was attempted.
            return new BetResultInfo(normalBetAmount / COIN_UNIT, BetResultType.SHOAT);
        }

        // Check if bet exceeds limit
        if (betLimit > 0 && totalBet + amount > betLimit && getView() != null) {
            String message = String.format(getView().getContext().getString(R.string.bet_upper_des), betLimit);
            Toast.makeText(getView().getContext(), message, Toast.LENGTH_SHORT).show();
            return new BetResultInfo(normalBetAmount / COIN_UNIT, BetResultType.SHOAT);
        }

        // Update bet amounts based on bet type
        int updatedBetAmount = 0;
        switch (selectedBetType) {
            case NORMAL:
                normalBetAmount += amount;
                updatedBetAmount = normalBetAmount;
                break;
            case PAIR:
                pairBetAmount += amount;
                updatedBetAmount = pairBetAmount;
                break;
        }

        // Update total bet
        totalBet += amount;

        // Update view
        if (getView() != null && userInfo != null) {
            getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(), totalBet);
        }

        // Reports the new total of the chosen stake type, e.g. a normal stake of 200 plus a 400
        // chip gives 600 raw, returned as 6.
        return new BetResultInfo(updatedBetAmount / COIN_UNIT, BetResultType.SUCCESS);
    }

    //是不是有下注
    public boolean hasBets() {
        // Only the normal stake counts, which matches submitBet refusing a pair stake on its own.
        return normalBetAmount > 0;
    }

    private int calcMultiplier(int base) {
        // Starts at 100 and doubles once per five steps, but only when base is a positive multiple
        // of 5: 5 gives 200, 10 gives 400 and 15 gives 800, while 7 or 0 stays at 100.
        int result = 100;
        for (int i = 0; i < base / 5; i++) {
            if (base % 5 == 0 && base >= 5) {
                result *= 2;
            }
        }
        return result;
    }

    //重置信息
    public void reset() {
        totalBet = 0;
        normalBetAmount = 0;
        pairBetAmount = 0;
        firstBetPending = true;
    }

    //清除下注
    public long clearBet() {
        // After reset totalBet is zero, so the returned value is always 0.
        reset();
        if (getView() != null && userInfo != null) {
            // The view is only refreshed when userInfo is cached; the totals are cleared regardless.
            getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(), totalBet);
        }
        return totalBet;
    }

    //取消对子
    public long cancelPairBet() {
        // Only the pair stake is taken back; the normal stake and firstBetPending keep their
        // values.
        totalBet -= pairBetAmount;
        pairBetAmount = 0;
        if (getView() != null && userInfo != null) {
            getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(), totalBet);
        }
        return totalBet;
    }

    /**
     * Submit bet to server
     * @return true if bet was submitted, false if validation failed
     */
    public boolean submitBet() {
        // A bet needs a positive normal stake; a pair stake alone is refused with a toast.
        if (normalBetAmount <= 0) {
            if (getView() != null) {
                Toast.makeText(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        int normalBet = normalBetAmount;
        // A zero pair stake is sent as null rather than 0.
        Integer luckyBet = pairBetAmount > 0 ? pairBetAmount : null;
        BaijialeBetInfo betInfo = new BaijialeBetInfo(normalBet, luckyBet);
        BaijialeBetRequest baijialeBetRequest = new BaijialeBetRequest(betInfo, roomId);
        DataClient.submitBetRequest(baijialeBetRequest);
        return true;
    }

    //金币改变的监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        // The new balance is applied only while a view is attached. The cached user info is then
        // updated and written back, so a later setup reads the new balance.
        if (getView() != null) {
            getView().updateProgress(event.getLiveAccountResponse().getTotalCoins(), totalBet);
            if (userInfo != null) {
                userInfo.getUserAccount().setGameCoinCurrNum(event.getLiveAccountResponse().getTotalCoins());
                AppPreferences.setUserDetailInfo(userInfo);
            }
        }
    }

    /**
     * Show game rules for this game
     */
    public void showRules() {
        if (getView() != null) {
            // gameType is the value last passed to setup.
            Intent intent = GameRulesActivity.getStartIntentForGameId(getView().getContext(), gameType);
            getView().getContext().startActivity(intent);
        }
    }

    /**
     * Cancel game and exit room
     */
    public void cancelGame() {
        // Uses the room id stored by setup, which is still null if setup was never called.
        DataClient.exitGame(roomId);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
