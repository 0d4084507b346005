/*
 * Manages a two-part stake, normal plus lucky, for a bet dialog, checking each addition against
 * the cached coin balance and an optional limit before updating a TimeProgressView. The expected
 * order is attachView, which opens a default Realm instance, then setup to enter the room, then
 * placeBet calls, and finally submitBet or cancelGame. cancelLuckyBet and clearBet take stakes
 * back, and EventBus coin updates keep the cached user info and the view in step. detachView
 * closes the Realm instance opened on attach. Returned bet values are raw units divided by
 * COIN_UNIT.
 */
package com.lorrarex.kratos.view.customview.customDialog.bet;

import android.content.Intent;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetRequest;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.GameRulesActivity;
import com.lorrarex.kratos.view.contract.TimeProgressView;
import com.lorrarex.kratos.view.customview.customDialog.BlackJackBetDialog;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackJackBetPresenter extends BasePresenter<TimeProgressView> {

    /**
     * Cap on totalBet in raw units; zero or negative disables the cap.
     */
    private int betLimit;
    private UserDetailInfo userInfo;
    private Realm realm;
    /**
     * Running sum of normalBetAmount and luckyBetAmount, shown as progress against the coin
     * balance.
     */
    private long totalBet = 0;
    private int luckyBetAmount;
    private int initialBet;
    private int maxBet;
    /**
     * Lets initialBet override the chip value exactly once after each reset, whichever stake type
     * is chosen first.
     */
    private boolean firstBetPending = true;
    private int gameType;

    /**
     * Raw amounts are divided by this before being returned, e.g. 800 raw is reported as 8.
     */
    public static final int COIN_UNIT = 100;
    private String roomId;
    private int normalBetAmount;

    @Override
    public void attachView(TimeProgressView mvpView) {
        super.attachView(mvpView);
        // Opens a Realm instance on each attach; detachView closes it, so every attachView needs a
        // matching detachView.
        realm = Realm.getDefaultInstance();
    }

    //初始化下注信息
    public void setup(String roomId, int gameType, int betAmount, int betLimit, int maxNum) {
        // Clears stakes from any previous round before the new room values are stored.
        reset();
        this.roomId = roomId;
        this.gameType = gameType;
        initialBet = betAmount;
        this.betLimit = betLimit;
        maxBet = maxNum;
        KratosApplication.getCurrentUser();
        // Without cached user info the room is still entered, but progress is not drawn and
        // placeBet skips its balance check.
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
    public BetResultInfo placeBet(BlackJackBetDialog.BlackJackBetType selectedBetType, int multiple) {
        // multiple 5 gives 200 and multiple 10 gives 400; any value that is not a positive
        // multiple of 5 gives 100.
        int amount = calcMultiplier(multiple);
        // Apply initial bet if pending
        switch (selectedBetType) {
            case NORMAL:
                if (initialBet > 0 && firstBetPending) {
                    amount = initialBet;
                    firstBetPending = false;
                }
                break;
            case LUCKY:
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
            // Even for a refused lucky bet, the value reported is the normal stake.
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
            case LUCKY:
                luckyBetAmount += amount;
                updatedBetAmount = luckyBetAmount;
                break;
        }

        // Update total bet
        totalBet += amount;

        // Update view
        if (getView() != null && userInfo != null) {
            getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(), totalBet);
        }

        // Returns the chosen stake's new total in display units, e.g. lucky 400 + 400 = 800,
        // returned as 8.
        return new BetResultInfo(updatedBetAmount / COIN_UNIT, BetResultType.SUCCESS);
    }

    //是不是有下注
    public boolean hasBets() {
        // The lucky stake is ignored here, just as submitBet requires a normal stake.
        return normalBetAmount > 0;
    }

    private int calcMultiplier(int base) {
        // Doubles 100 once for every 5 in base, when base is a positive multiple of 5: 20 gives
        // four doublings and 1600.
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
        luckyBetAmount = 0;
        firstBetPending = true;
    }

    //清除下注
    public long clearBet() {
        reset();
        if (getView() != null && userInfo != null) {
            getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(), totalBet);
        }
        // Always 0, since reset has just cleared totalBet.
        return totalBet;
    }

    //取消幸运奖
    public long cancelLuckyBet() {
        // Removes only the lucky part of the total; the normal stake and the first-bet state are
        // kept.
        totalBet -= luckyBetAmount;
        luckyBetAmount = 0;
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
        // Refuses to send a lucky stake without a normal one.
        if (normalBetAmount <= 0) {
            if (getView() != null) {
                Toast.makeText(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        int normalBet = normalBetAmount;
        // Sends null for the lucky stake when none was placed.
        Integer luckyBet = luckyBetAmount > 0 ? luckyBetAmount : null;
        BlackJackBetInfo betInfo = new BlackJackBetInfo(normalBet, luckyBet);
        BlackJackBetRequest blackJackBetRequest = new BlackJackBetRequest(betInfo, roomId);
        DataClient.submitBetRequest(blackJackBetRequest);
        return true;
    }

    //金币改变的监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        // Nothing changes when no view is attached; otherwise the cached copy is updated and saved
        // to preferences for the next setup.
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
            Intent intent = GameRulesActivity.getStartIntentForGameId(getView().getContext(), gameType);
            getView().getContext().startActivity(intent);
        }
    }

    /**
     * Cancel game and exit room
     */
    public void cancelGame() {
        DataClient.exitGame(roomId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null and isClosed checks keep a second detach, or a detach without an attach, from
        // closing the instance twice.
        if (null != realm && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
    }

}
