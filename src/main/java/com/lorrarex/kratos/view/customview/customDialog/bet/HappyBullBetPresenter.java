/*
 * Runs a bet dialog where each round holds one fixed stake, set by setup, instead of adding chips.
 * The first placeBet after a reset plays a sound, checks the fixed stake against the cached
 * balance and records it, and later calls only show a confirmation toast. submitBet sends that
 * stake through DataClient, and EventBus coin events refresh the view and the stored user info. A
 * Realm instance is opened in attachView and closed in detachView.
 */
package com.lorrarex.kratos.view.customview.customDialog.bet;

import android.content.Intent;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetRequest;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.GameRulesActivity;
import com.lorrarex.kratos.view.contract.TimeProgressView;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HappyBullBetPresenter extends BasePresenter<TimeProgressView> {

    /**
     * The fixed stake per round in raw units; both placeBet and submitBet use it.
     */
    private int betAmount;
    private int minBet;
    private UserDetailInfo userInfo;
    private Realm realm;
    private long totalBet = 0;
    private int luckyBetAmount;
    private int maxBet;
    /**
     * Cleared by the first successful placeBet and set again by reset, so each round holds at most
     * one stake.
     */
    private boolean firstBetPending = true;
    private int gameType;

    public static final int COIN_UNIT = 100;
    private String roomId;
    private int placedBet;

    @Override
    public void attachView(TimeProgressView mvpView) {
        super.attachView(mvpView);
        realm = Realm.getDefaultInstance();
    }

    //初始化下注信息
    public void setup(String roomId, int gameType, int betAmount, int minNum, int maxNum) {
        reset();
        this.roomId = roomId;
        this.gameType = gameType;
        this.betAmount = betAmount;
        minBet = minNum;
        maxBet = maxNum;
        // User info is read from UserManager, while onLiveAccountChanged writes balance updates to
        // AppPreferences.
        userInfo = UserManager.getInstance().getUserDetailInfo();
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
    public void placeBet() {
        // Only the first call after a reset can place the stake; any later call just shows a
        // success toast.
        if (firstBetPending) {
            // The sound plays before the balance check, so a refused attempt also plays it.
            GameMusicManager.getInstance().playGameMusicFromPath(GameType.HAPPY_BULL.getCode(), "slot_bet");
            // Check if bet exceeds coin shortage
            if (userInfo != null && totalBet + betAmount > userInfo.getUserAccount().getGameCoinCurrNum() && getView() != null) {
                AppToast.showShortRes(R.string.coin_shoat_un_bet_des);
                return;
            }
            firstBetPending = false;

            // Update bet amount
            placedBet = betAmount;
            // totalBet is set rather than added to, because a round holds a single stake.
            totalBet = betAmount;

            // Update view
            if (getView() != null && userInfo != null) {
                getView().updateProgress(userInfo.getUserAccount().getGameCoinCurrNum(), totalBet);
            }
        } else {
            AppToast.showShortRes(R.string.bet_success);
        }
    }

    //重置信息
    public void reset() {
        totalBet = 0;
        placedBet = 0;
        luckyBetAmount = 0;
        firstBetPending = true;
    }

    /**
     * Submit bet to server
     * @return true if bet was submitted, false if validation failed
     */
    public boolean submitBet() {
        // Refused until placeBet has recorded the stake for this round.
        if (placedBet <= 0) {
            if (getView() != null) {
                AppToast.showCentered(R.string.bet_first);
            }
            return false;
        }
        Integer luckyBet = null;
        // Sends the stake from setup with no lucky stake.
        HappyBullBetInfo betInfo = new HappyBullBetInfo(betAmount, luckyBet);
        HappyBullBetRequest happyBullBetRequest = new HappyBullBetRequest(betInfo, roomId);
        DataClient.submitBetRequest(happyBullBetRequest);
        return true;
    }

    //金币改变的监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        if (getView() != null) {
            // Applied only while a view is attached; the cached user info is then updated and
            // saved to preferences.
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
        // The checks make repeated or unmatched detach calls harmless.
        if (null != realm && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
    }

}
