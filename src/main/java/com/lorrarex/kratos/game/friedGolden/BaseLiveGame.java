/*
 * Presenter for a live card-table game. It turns socket events, which EventBus delivers on the
 * main thread, into seat, bet, card, raise-multiplier and result state, and pushes snapshots of
 * that state to the FriedGoldenView through renderGameState. initFromBundle seeds the state and
 * registers for events. Room-info events reconcile seats and bets, deal and raise events advance
 * the round, and a game-result event sets inResult while the subclass drives a timed reveal
 * through showCardDetail, showBankerCards and scheduleResultAnimation. finishResult then resets
 * the round, shows the result dialog and clears inResult. Bets that arrive during results are
 * parked in resultBetInfoMap and merged back afterwards.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.HappyBullBeginDealResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.AddSeatEvent;
import com.lorrarex.kratos.event.BankerResponseEvent;
import com.lorrarex.kratos.event.BeginDealResponseEvent;
import com.lorrarex.kratos.event.BeginRaiseEvent;
import com.lorrarex.kratos.event.BetResponseEvent;
import com.lorrarex.kratos.event.BettingResponseEvent;
import com.lorrarex.kratos.event.GameEndEvent;
import com.lorrarex.kratos.event.GameResultAnimationEndEvent;
import com.lorrarex.kratos.event.GameResultEvent;
import com.lorrarex.kratos.event.KickSeatUserRequestEvent;
import com.lorrarex.kratos.event.OnGameResultChangeEvent;
import com.lorrarex.kratos.event.OwnerStopLiveEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.event.RoomInfoEvent;
import com.lorrarex.kratos.event.ShowDiceResultDialogEvent;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.event.UnBettingResponseEvent;
import com.lorrarex.kratos.game.GameBetHelper;
import com.lorrarex.kratos.game.GameStatus;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.sound.AudioPresenter;
import com.lorrarex.kratos.game.sound.VoiceHelper;
import com.lorrarex.kratos.game.texasHoldem.action.RaiseAction;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemRaiseResponse;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;
import com.lorrarex.kratos.view.customview.customDialog.HappyBullBetDialog;
import com.lorrarex.kratos.view.toast.AppToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *
 * 炸金花现场游戏相关
 */

public abstract class BaseLiveGame extends AudioPresenter<FriedGoldenView> {
    /**
     * Set from the room-info snapshot or from the bundle's "roomId" entry, and passed to every
     * DataClient request made here.
     */
    protected String roomId;
    protected User currentUser;
    /**
     * Read from the bundle first and then overwritten by room info that carries owner data. It is
     * used as a String key in betInfoMap and the raise multiplier map, and as an int key in
     * resultItems.
     */
    public int roomOwnerId;
    /**
     * 房间主播昵称 (用于结算显示)
     */
    private String roomOwnerNick;
    /**
     * 房间主播头像(同上)
     */
    private String roomOwnerAvatar;

    /**
     * Card strings per user id. Null means no cards are known for the round; resetRound and
     * clearGameState set it back to null, and ensureCardMap creates it lazily.
     */
    protected SparseArray<String> cardInfoMap;

    /**
     * Holds the multiplier map keyed by user id string; onGameRaiseResponse writes each raise into
     * that map, and resetRound drops it.
     */
    protected BeginRaiseResponse beginRaiseResponse;
    /**
     * 牌型类型集合
     */
    protected SparseArray<BullResultItem> resultItems;
    /**
     * 操作(下注加注)状态用户id
     */
    protected int raiseUserId;
    /**
     * Reset to 0 at the end of every result round; nothing else in this class reads it.
     */
    protected int resultRound;

    /**
     * Bound to the main looper, so delayed reveal and reset steps run on the same thread as the
     * MAIN-mode subscribers; detachView removes every pending callback.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bets keyed by user id as a String; values are read back as HappyBullBetInfo. Cleared by
     * resetRound and clearBets.
     */
    protected Map<String, Object> betInfoMap = new HashMap<>();
    /**
     * Copies of bets received while inResult is true, so they survive the resetRound at the end of
     * results; mergeBetMaps moves them into betInfoMap and empties this map.
     */
    protected Map<String, Object> resultBetInfoMap = new HashMap<>();
    /**
     * 当前座位信息
     */
    protected List<SeatUser> seatUsers = new ArrayList<>();
    /**
     * Users who are in the middle of placing a bet, keyed by fromUserId; an entry is removed when
     * the bet completes or is withdrawn.
     */
    protected SparseArray<BettingResponse> bettingResponses = new SparseArray<>();
    /**
     * -1 means no game is known; while it is -1, updateRoomInfo skips all seat and bet handling.
     * clearGameState sets it back to -1.
     */
    public int gameId = -1;
    /**
     * Last visibility sent to showTurn, so VISIBLE is sent only on the change from hidden to
     * shown.
     */
    private int seatVisibility = View.GONE;
    /**
     * 底注，最低押注
     */
    protected int betLower = 100;
    /**
     * Passed to the bet dialog as its value.
     */
    private int playerCoinLower;

    /**
     * 游戏状态
     */
    private GameStatus gameStatus = GameStatus.NONE;
    /**
     * 角色类型
     */
    protected UserLiveCharacterType characterType;

    /**
     * 下注弹窗
     */
    private HappyBullBetDialog betDialog;
    /**
     * 游戏结果弹窗
     */
    private GameResultCenterDialog resultDialog;
    /**
     * 游戏统计弹窗
     */
    private GameHistoryDialog historyDialog;
    /**
     * Multiplier of the current raiser, taken from the begin-raise map; calcRaiseLimit scales
     * every tier by it.
     */
    protected int multiplier = 1;
    /**
     * 在结算中
     */
    private boolean inResult;
    /**
     * Snapshot of seatUsers taken at result time, so the delayed reveal renders the seats of that
     * round even if later room info replaces seatUsers.
     */
    protected List<SeatUser> resultSeatUsers = new ArrayList<>();
    /**
     * 贏得的金币数量
     */
    private SparseIntArray winCoins = new SparseIntArray();
    /**
     * Holds every result item's coin change, including zero, whereas winCoins keeps only non-zero
     * amounts.
     */
    private SparseIntArray coinChanges = new SparseIntArray();
    /**
     * Only forwarded to the share dialog.
     */
    private boolean privateLive;
    /**
     * 牌型类型
     */
    private int bankerCardType;
    /**
     * 游戏消耗（奖励）的金币数量
     */
    private long gameCoinChanged;
    /**
     * 总的金币数
     */
    private long totalCoins;
    /**
     * Reset to -1 at the end of every result round.
     */
    protected int selectedIndex = -1;
    /***
     * 观众余额
     */
    private long viewerBalance;

    /**
     * Must be paired with detachView, which unregisters. EventBus throws if the same object is
     * registered twice, so this must run once per attach. Enum.valueOf throws if the
     * "userLiveCharacterType" string is missing or matches no constant.
     */
    public void initFromBundle(final Bundle bundle) {
        clearBets();
        EventBus.getDefault().register(this);
        currentUser = KratosApplication.getCurrentUser();
        roomOwnerId = bundle.getInt("roomOwnerId");
        roomOwnerNick = bundle.getString("roomOwnerNick");
        roomOwnerAvatar = bundle.getString("roomOwnerAvatar");
        privateLive = bundle.getBoolean("isPrivateLive");
        characterType = UserLiveCharacterType
                .valueOf(bundle.getString("userLiveCharacterType"));
        // Gives a PLAYER a seat gender before any room info arrives; setLocalSeat later replaces
        // it with the owner's gender from the server.
        if (characterType == UserLiveCharacterType.PLAYER && currentUser != null) {//主播
            //设置自己为默认的性别，以防取不到服务器的主播性别。
            localSeat = currentUser.getGender();
        }
        // There are two entry paths: a full room-info snapshot (seats, bets, status) goes through
        // updateRoomInfo, while an enter-game response only sets the limits, marks the status
        // START_HOLD_SEAT and renders an empty table.
        if (bundle.getSerializable("extra_key_seat_datas") != null) {
            RoomInfoResponse infoResponse = (RoomInfoResponse) bundle.getSerializable("extra_key_seat_datas");
            if (infoResponse != null) {
                gameId = infoResponse.getGameId();
                betLower = infoResponse.getBetLower();
                playerCoinLower = infoResponse.getPlayerCoinLower();
                roomId = infoResponse.getRoomId();
                updateRoomInfo(infoResponse);
            }
        } else {
            EnterGameResponse gameResponse = (EnterGameResponse) bundle.getSerializable("extra_key_enter_game");
            if (gameResponse != null) {
                gameStatus = GameStatus.START_HOLD_SEAT;
                gameId = gameResponse.getGameId();
                betLower = gameResponse.getBetLower();
                playerCoinLower = gameResponse.getPlayerCoinLower();
                roomId = bundle.getString("roomId");
            }
            refreshView(null, null, null, null);
        }
        // gameId is still -1 here if the bundle carried neither extra.
        DisplayUtil.setGameId(getView().getContext(), gameId);
    }

    /**
     * Marks the sender as mid-bet and re-renders without result items; the view receives the live
     * map, not a copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bettingResponse(BettingResponseEvent event) {
        bettingResponses.put(event.getBettingResponse().getFromUserId(), event.getBettingResponse());
        refreshView(bettingResponses,
                betInfoMap, null, cardInfoMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unbettingResponse(UnBettingResponseEvent event) {
        // The user withdrew a pending bet, so only the in-progress marker goes; betInfoMap is left
        // as it is.
        bettingResponses.remove(event.getBettingResponse().getFromUserId());
        refreshView(bettingResponses,
                betInfoMap, null, cardInfoMap);
    }

    /**
     * 收到房间信息
     *
     * @param roomInfoEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomInfoEvent roomInfoEvent) {
        updateRoomInfo(roomInfoEvent.getRoomInfoResponse());
    }

    /**
     * Reconciles local state with a room snapshot. It takes status, owner data and assist role
     * first, then rebuilds seats and bets only when a game is known and no result animation is
     * running. While results play, seat data is ignored so the reveal keeps its snapshot.
     */
    private void updateRoomInfo(RoomInfoResponse response) {
        GameStatus previousStatus = gameStatus;
        if (response.getGameStatus() != GameStatus.NONE) {//游戏状态数据初始化
            gameStatus = response.getGameStatus();
            // For the room owner's client, a GAME_END status immediately wipes the round and
            // reopens seating.
            if (response.getGameStatus() == GameStatus.GAME_END && characterType == UserLiveCharacterType.PLAYER) {
                resetForNextRound();
            }
        }
        if (!TextUtils.isEmpty(response.getRoomOwnerNick())) {//房间主播数据初始化
            // When owner data arrives with a changed live game status, the cached room is cleared
            // and info is requested again, so this handler may run again with fresh data.
            if (response.getGameStatus() != GameStatus.NONE) {//游戏状态数据初始化
                gameStatus = response.getGameStatus();
                gameId = response.getGameId();
                if (response.getGameStatus() != previousStatus) {
                    //更新房间消息
                    DataClient.clearRoomCache(roomId);
                    DataClient.refreshRoomInfo(roomId);
                }
            }
            roomOwnerId = response.getRoomOwnerId();
            roomOwnerNick = response.getRoomOwnerNick();
            roomOwnerAvatar = response.getRoomOwnerAvatar();
            setLocalSeat(response.getOwnerGender());
        }
        // The assist flag upgrades viewers only; a PLAYER keeps its role.
        if (response.getIsAssist() != null && response.getIsAssist() == 1
                && characterType != UserLiveCharacterType.PLAYER) {
            characterType = UserLiveCharacterType.ASSIST;
        }
        // With no game or during results, only the mid-bet markers are dropped; seats and bets are
        // left untouched.
        if (gameId != -1 && !inResult) {
            if (response.getSeatUserList() != null && !response.getSeatUserList().isEmpty()) {
                this.seatUsers = response.getSeatUserList();
                // A snapshot that carries bets restores them; without bets, bets of users who are
                // no longer seated are pruned from the existing map.
                if (response.getBetInfoMap() != null) {
                    GameBetHelper.restoreGenericRoomBets(response, GameType.valueOfFromCode(gameId), betInfoMap, seatUsers);
                } else {
                    GameBetHelper.removeGenericUnseatedBets(seatUsers, betInfoMap);
                }
                GameBetHelper.collectGenericActiveBettors(seatUsers, bettingResponses, betInfoMap);
                // The owner's own bet decides the banker seat state. The first argument is true
                // only when baseBankerMul is null, and the multiplier shown is raiseMul when
                // present, else baseBankerMul.
                if (betInfoMap != null && betInfoMap.get(String.valueOf(roomOwnerId)) != null) {//庄家押注
                    HappyBullBetInfo betInfo = (HappyBullBetInfo) betInfoMap.get(String.valueOf(roomOwnerId));
                    if (betInfo != null && getView() != null)
                        getView().setSeatActive(betInfo.getBaseBankerMul() != null ? false : true,
                                betInfo.getRaiseMul() != null ? betInfo.getRaiseMul() : betInfo.getBaseBankerMul());
                }

                // Once dealing has started, each seated user gets an empty card entry, so the map
                // exists before this client's own cards arrive.
                if (gameStatus == GameStatus.STOP_SEAT && cardInfoMap == null) {
                    cardInfoMap = new SparseArray<>();
                    for (SeatUser seatUser : response.getSeatUserList()) {
                        cardInfoMap.put(seatUser.getUserId(), "");
                    }
                    getView().showSpeakBubble("", false);
                }
                refreshView(bettingResponses, betInfoMap, null, cardInfoMap);

                // The turn control follows whether the current user holds a seat; it is shown only
                // on the change from hidden to shown, to avoid repeated VISIBLE calls.
                if (com.annimon.stream.Stream.of(response.getSeatUserList()).anyMatch(this::isSelfSeat)) {
                    if (seatVisibility != View.VISIBLE) {
                        getView().showTurn(View.VISIBLE);
                        seatVisibility = View.VISIBLE;
                    }
                } else {
                    seatVisibility = View.GONE;
                    getView().showTurn(View.GONE);
                }
                // isSelfBet applies the same id test as isSelfSeat, so this fires whenever the
                // current user is not seated.
                if (com.annimon.stream.Stream.of(response.getSeatUserList()).noneMatch(this::isSelfBet)) {
                    getView().showWinnerPopup();
                }
            } else {
                // An empty or missing seat list means the table is empty, so all seat, bet and
                // visibility state is cleared.
                seatVisibility = View.GONE;
                bettingResponses.clear();
                refreshView(null, null, null, null);
                getView().showWinnerPopup();
                if (!inResult) {
                    seatUsers.clear();
                }
                clearBets();
            }
        } else {
            bettingResponses.clear();
        }
    }

    /**
     * Needs currentUser to be non-null; it compares user ids only.
     */
    boolean isSelfSeat(final SeatUser user) {
        return user.getUserId() == currentUser.getUserId();
    }

    boolean isSelfBet(final SeatUser user) {
        return user.getUserId() == currentUser.getUserId();
    }

    /**
     * Handles a completed bet. It shows a toast for a rejected amount, ends the sender's mid-bet
     * state, stores the bet, plays a large-bet sound and re-renders. The bet is stored even when
     * the code is one of the two rejections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betResponse(BetResponseEvent betResponseEvent) {//下注响应
        switch (betResponseEvent.getBetResponse().getCode()) {
            case BET_COIN_TOO_MUCH:
                AppToast.showShortRes(R.string.bet_coin_too_much);
                break;
            case BET_COIN_TOO_LITTLE:
                AppToast.showShortRes(R.string.bet_coin_too_little);
                break;
        }
        bettingResponses.remove(betResponseEvent.getBetResponse().getFromUserId());
        // Only a viewer whose own bet completed gets the winner popup; PLAYER and any other role
        // do nothing here.
        switch (characterType) {
            case VIEWER:
                if (betResponseEvent.getBetResponse().getFromUserId() == currentUser.getUserId()) {
                    getView().showWinnerPopup();
                }
                break;
            case PLAYER:
                break;
        }

        GameType gameType = GameType.valueOfFromCode(gameId);

        GameBetHelper.storeGenericBet(gameType,
                betResponseEvent.getBetResponse().getFromUserId(),
                betResponseEvent.getBetResponse().getBetInfo(),
                betInfoMap);
        // During results, betInfoMap is about to be cleared by resetRound, so the bet is also kept
        // in resultBetInfoMap to be merged back after the result dialog.
        if (inResult) {
            GameBetHelper.storeGenericBet(gameType,
                    betResponseEvent.getBetResponse().getFromUserId(),
                    betResponseEvent.getBetResponse().getBetInfo(),
                    resultBetInfoMap);
        }
        HappyBullBetInfo betInfo = (HappyBullBetInfo) betInfoMap.get(String.valueOf(betResponseEvent.getBetResponse().getFromUserId()));
        if (betInfo != null) {
            // The sound lookup is keyed by the SLOT_MACHINE code whatever gameId is, with the
            // bet's total coins and the sender's resolved seat.
            playBigBetSound(GameType.SLOT_MACHINE.getCode(), betInfo.getTotalCoins().intValue(), resolveSeat(betResponseEvent.getBetResponse().getFromUserId(),
                    roomOwnerId, seatUsers));
        }
        refreshView(bettingResponses,
                betInfoMap, null, cardInfoMap);

    }


    /**
     * 关闭直播间事件响应
     *
     * @param event 主播退出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerStopLiveEvent event) {
        dismissDialogs();
    }

    /**
     * 关闭直播间事件响应
     *
     * @param event 停止直播事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopLiveEvent event) {
        dismissDialogs();
    }

    /**
     * 准备加入游戏
     *
     * @param preAddSeatEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preAddSeat(PreAddSeatEvent preAddSeatEvent) {
        // The empty-chair tap means different things by role: the owner gets a share dialog, a
        // viewer asks for a seat, and any other role (such as ASSIST) gets nothing.
        switch (characterType) {
            case PLAYER://直播分享
                new CustomShareDialog.Builder(getView().getContext())
                        .setTextRes(R.string.share_video_to_friends)
                        .setRoomIdAndType(roomId, CustomShareDialog.Type.SHARE_LIVE)
                        .setPrivateLive(privateLive)
                        .build();
                break;
            case VIEWER:// 上座
                // A null seatUsers, as left by clearGameState, is treated as "not seated", so the
                // seat request is still sent.
                if (seatUsers == null
                        || com.annimon.stream.Stream.of(seatUsers).noneMatch(this::isSelfAdd)) {
                    DataClient.requestAddSeat(roomId);
                    EventUtils.getInstance().reportClickEmptyChair(getView().getContext(), gameId);
                }
                break;
        }
    }

    /**
     * The same id comparison as isSelfSeat; it needs currentUser to be set.
     */
    boolean isSelfAdd(final SeatUser user) {
        return user.getUserId() == currentUser.getUserId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSeatFail(AddSeatEvent addSeatEvent) {
        // Only three failure codes produce a toast; any other code is ignored.
        switch (addSeatEvent.getAddSeatResponse().getCode()) {
            case SEAT_FULL:
                AppToast.showShortRes(R.string.seat_full);
                break;
            case NOT_SEAT:
                AppToast.showShortRes(R.string.add_seat_fail);
                break;
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showShortRes(R.string.enter_game_coin_shoat);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        // Cached for the history dialog; clearGameState sets both values to -1.
        gameCoinChanged = event.getLiveAccountResponse().getGameCoinChanged();
        totalCoins = event.getLiveAccountResponse().getTotalCoins();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDiceResultDialog(ShowDiceResultDialogEvent showDiceResultDialogEvent) {
        // The dialog is built once with the balance range and then reused, updating only the coin
        // total, game type and balance info. A viewer's history limit is viewerBalance cast to
        // int; every other role passes 0.
        if (historyDialog == null)
            historyDialog = new GameHistoryDialog
                    .Builder(getView().getContext()).setBalanceRange(gameCoinChanged,
                            totalCoins).setGameType(gameId)
                    .setMaxHistory(characterType == UserLiveCharacterType.VIEWER ? (int) viewerBalance : 0).build()
                    .setBalanceInfo(showDiceResultDialogEvent.gameCoinCurrNum,
                            showDiceResultDialogEvent.integralCurrNum,
                            showDiceResultDialogEvent.ownerGameCoinNum,
                            characterType == UserLiveCharacterType.PLAYER, showDiceResultDialogEvent.coinAdd,
                            showDiceResultDialogEvent.useCoinAdd);
        else
            historyDialog.setAllCoin(gameCoinChanged).setGameType(gameId)
                    .setMaxHistory(characterType == UserLiveCharacterType.VIEWER ? (int) viewerBalance : 0).setBalanceInfo(showDiceResultDialogEvent.gameCoinCurrNum,
                    showDiceResultDialogEvent.integralCurrNum,
                    showDiceResultDialogEvent.ownerGameCoinNum,
                    characterType == UserLiveCharacterType.PLAYER, showDiceResultDialogEvent.coinAdd,
                    showDiceResultDialogEvent.useCoinAdd);
        historyDialog.show();
    }

    /**
     * Runs last in endResultRound. A viewer out of coins is prompted to top up, and the lose-all
     * speech is sent to the room. When the owner runs out, the game is torn down: clearGameState
     * sets gameId to -1, and GameEndEvent is posted.
     */
    private void handleCoinShortage(GameResultResponse response) {
        switch (response.getCode()) {
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showShortRes(R.string.viewer_game_coin_shoat);
                ((LiveActivity) getView().getContext()).showShoatCoin();
                if (getView() != null) {
                    getView().showWinnerPopup();
                }
                DataClient.sendGameSpeech(roomId, gameId, VoiceHelper.getInstance().withGender("speak_loseAll", currentUser.getGender()));
                break;
            case LIVE_OWNER_COIN_SHOAT_END:
                switch (characterType) {
                    case VIEWER:
                        AppToast.showShortRes(R.string.live_owner_game_coin_shoat);
                        break;
                    case PLAYER:
                        AppToast.showShortRes(R.string.owner_game_coin_shoat);
                        break;
                }
                playLoseAllSound(gameId, true, localSeat);
                clearGameState();
                EventBus.getDefault().post(new GameEndEvent(response));

                break;
        }
    }

    /**
     * If the user can join the table and dealing has not started, the view sends the fold speech.
     * Otherwise a viewer who could take a seat is told to bet before play.
     */
    public void refreshBetState() {
        if (GameBetHelper.canUserJoinTable(characterType,
                seatUsers, currentUser, betInfoMap) && gameStatus != GameStatus.STOP_SEAT) {
            getView().sendFoldSpeech();
        } else if (characterType == UserLiveCharacterType.VIEWER
                && GameBetHelper.isUserSeatable(characterType,
                seatUsers, currentUser)) {
            AppToast.showShortRes(R.string.playing_pre_bet_des);
        }
    }


    /**
     * Does nothing while inResult is true, so live updates cannot overwrite the result animation;
     * the result code calls renderGameState directly with resultSeatUsers instead.
     */
    protected void refreshView(SparseArray<BettingResponse> bettingResponses,
                               Map<String, Object> betInfoMap,
                               SparseArray<BullResultItem> resultList,
                               SparseArray<String> cardInfoMap) {
        if (!inResult) {
            getView().renderGameState(seatUsers, bettingResponses, betInfoMap, resultList, cardInfoMap, beginRaiseResponse, raiseUserId);
        }
    }

    /**
     * Clears per-round state. resultItems survive while inResult is true because endResultRound
     * runs resetRound before finishResult clears the flag, and showResultDialog then reads card
     * types from resultItems. For the same reason, the refreshView at the end does nothing during
     * results.
     */
    public void resetRound() {
        cardInfoMap = null;
        if (bettingResponses != null) {
            bettingResponses.clear();
        }
        beginRaiseResponse = null;
        if (betInfoMap != null)
            betInfoMap.clear();
        if (!inResult) {
            if (resultItems != null) {
                resultItems.clear();
                resultItems = null;
            }
        }
        onReset();
        refreshView(bettingResponses, betInfoMap, resultItems, null);
    }

    /**
     * 针对当局游戏重置
     */
    public void onReset() {

    }

    /**
     * Called by onBeginRainse after the raise state and view have been updated, even when no view
     * is attached.
     */
    public abstract void onBetStart();

    /**
     * 显示下注面板
     */
    public void showBetDialog() {
        dismissDialog(betDialog);
        betDialog = new HappyBullBetDialog.Builder(getView().getContext())
                .setTitle(roomId)
                .setType(gameId).setCancelable(true)
                .setOnDismissListener(this::onBetDialogDismiss)
                .setOnCancelListener(this::onBetDialogCancel)
                .setAmount(betLower)
                .setValue(playerCoinLower)
                .build();
        betDialog.show();
        DataClient.requestBetInfo(roomId);
    }

    /**
     * The winner popup appears only if the dialog reports that it finished, not on any dismiss.
     */
    void onBetDialogDismiss(DialogInterface dialogInterface) {
        if (betDialog != null && betDialog.isFinished()) {
            getView().showWinnerPopup();
        }
    }

    void onBetDialogCancel(DialogInterface dialogInterface) {
        if (getView() != null) {
            AppToast.showCentered(R.string.bet_first);
        }
    }

    /**
     * Tears down game state after the owner runs out or on detach. seatUsers becomes null unless
     * results are running, which is why several methods check it for null. Only a PLAYER keeps the
     * game enabled.
     */
    private void clearGameState() {
        gameId = -1;
        if (!inResult) {
            seatUsers = null;
        }
        if (betInfoMap != null) {
            betInfoMap.clear();
        }
        if (cardInfoMap != null) {
            cardInfoMap = null;
        }
        gameCoinChanged = -1;
        totalCoins = -1;
        getView().setGameEnabled(characterType == UserLiveCharacterType.PLAYER);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        clearGameState();
        super.detachView();
        dismissDialogs();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickSeatUserClick(KickSeatUserRequestEvent requestEvent) {
        if (!GameBetHelper.hasBetForUserId(requestEvent.getUserId(), betInfoMap) && bettingResponses.get(requestEvent.getUserId()) == null) {
            DataClient.kickSeatUser(requestEvent.getUserId(), roomId);
        } else {
            AppToast.showShortRes(R.string.kick_bet_user_des);
        }
    }

    private void dismissDialogs() {
        dismissDialog(resultDialog);
        dismissDialog(betDialog);
        dismissDialog(historyDialog);
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Besides emptying betInfoMap, this hides the bottom bar when a view is attached.
     */
    private void clearBets() {
        if (betInfoMap != null) {
            betInfoMap.clear();
        }
        if (getView() != null) {
            getView().hideBottomBar();
        }
    }

    /**
     * 准备发牌
     *
     * @param beginDealResponseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbeginBlackJackDealResponse(BeginDealResponseEvent beginDealResponseEvent) {
        gameStatus = GameStatus.STOP_SEAT;
        inResult = false;
        HappyBullBeginDealResponse showCardResponse = new Gson().fromJson(beginDealResponseEvent.getBeginDealResponse(), HappyBullBeginDealResponse.class);
        ensureCardMap();
        cardInfoMap.put(currentUser.getUserId(), showCardResponse.getCardInfoMap());
        showDealCards();
    }

    /**
     * The bubble shows the current user's cards; after 2000 ms the seat highlights are refreshed.
     */
    private void showDealCards() {
        getView().showGameEnd();
        String body = cardInfoMap.get(currentUser.getUserId());
        refreshView(bettingResponses, betInfoMap, null, cardInfoMap);
        getView().showSpeakBubble(body == null ? "" : body, characterType == UserLiveCharacterType.PLAYER);
        handler.postDelayed(this::refreshSeatView, 2000);
    }


    /**
     * 刷新界面
     */
    final void refreshSeatView() {
        if (getView() != null) {
            updateSeatViews();
        }
    }

    /**
     * Returns early while any input is null, for example after clearGameState. It shows the raise
     * options with a cap of 25 and highlights, by list index, each seat that has a bet.
     */
    private void updateSeatViews() {
        if (currentUser == null || betInfoMap == null || seatUsers == null) return;
        int uid = currentUser.getUserId();
        getView().showRaiseOptions(characterType == UserLiveCharacterType.PLAYER, uid, 25);
        Object value = null;
        for (int i = 0; i < seatUsers.size(); i++) {//座位信息显示高亮
            SeatUser seatUser = seatUsers.get(i);
            value = betInfoMap.get(String.valueOf(seatUser.getUserId()));
            if (value != null)
                getView().updateSeatView(seatUser.getUserId() == currentUser.getUserId(), i, seatUser.getUserId(), true, 25);
        }

    }


    public void sendBetAmount(int amount) {
        DataClient.sendBetAmountRequest(roomId, amount);
    }


    /**
     * 选庄成功
     *
     * @param bankerResponseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanker(BankerResponseEvent bankerResponseEvent) {
        if (bankerResponseEvent == null || bankerResponseEvent.getResponse() == null || !isResponseValid(bankerResponseEvent.getResponse().getCode()))
            return;
        if (getView() != null) {
            if (bankerResponseEvent.getResponse().getUserId() == roomOwnerId) {
                getView().resetView();
            } else {
                getView().showCountdown(bankerResponseEvent.getResponse().getUserId());
            }
        }
        // This local variable hides the field, so the field raiseUserId is not changed by this
        // handler.
        int raiseUserId = bankerResponseEvent.getResponse().getUserId();
        // The sound plays when the current non-owner user is the banker, or when the id is 0 and
        // the current user is not the owner; a multiplier above 1 plays the rob speech, otherwise
        // the unrob speech.
        if ((raiseUserId != roomOwnerId && raiseUserId == currentUser.getUserId()) || (raiseUserId == 0 && currentUser.getUserId() != roomOwnerId)) {
            if (bankerResponseEvent.getResponse().getMul() > 1) {
                GameMusicManager.getInstance().playGameEffect(gameId, "speak_rob", currentUser.getGender());
            } else {
                GameMusicManager.getInstance().playGameEffect(gameId, "speak_unrob", currentUser.getGender());
            }
        }
    }

    /**
     * Only ENTER_GAME_COIN_SHOAT is rejected, and it also shows the shortage toast and top-up
     * prompt, so calling this has side effects.
     */
    private boolean isResponseValid(ResponseCode code) {
        if (code == ResponseCode.ENTER_GAME_COIN_SHOAT) {
            AppToast.showShortRes(R.string.viewer_game_coin_shoat);
            ((LiveActivity) getView().getContext()).showShoatCoin();
            return false;
        }
        return true;
    }


    /**
     * 发牌成功
     *
     * @param beginRaiseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeginRainse(BeginRaiseEvent beginRaiseEvent) {
        if (beginRaiseEvent == null || beginRaiseEvent.getResponse() == null || !isResponseValid(beginRaiseEvent.getResponse().getCode()))
            return;
        beginRaiseResponse = beginRaiseEvent.getResponse();
        if (beginRaiseResponse != null) {
            raiseUserId = beginRaiseResponse.getUserId();
            if (getView() != null) {
                getView().finishRound();
                getView().resetView();
                if (beginRaiseResponse.getMul() != null) {
                    if (beginRaiseResponse.getMul().get(String.valueOf(roomOwnerId)) != null) {
                        getView().setSeatActive(raiseUserId == roomOwnerId,
                                beginRaiseResponse.getMul().get(String.valueOf(roomOwnerId)));
                    }
                    multiplier = beginRaiseResponse.getMul().get(String.valueOf(beginRaiseResponse.getUserId()));
                }
                getView().renderGameState(seatUsers, bettingResponses, betInfoMap, null, cardInfoMap, beginRaiseResponse, raiseUserId);

            }
            onBetStart();
        }
    }


    /**
     * 获取当前加注上限
     *
     * @return
     */
    protected int calcRaiseLimit() {
        int cap = 25;
        if (UserManager.getInstance().getUserInfo() != null) {
            long diamondCount = UserManager.getInstance().getUserInfo().getDiamondCurrNum();
            if ((multiplier * betLower) > diamondCount) {
                cap = 0;
            } else if ((multiplier * betLower * 5) > diamondCount) {
                cap = 1;
            } else if ((multiplier * betLower * 10) > diamondCount) {
                cap = 5;
            } else if ((multiplier * betLower * 25) > diamondCount) {
                cap = 10;
            } else if ((multiplier * betLower * 25) <= diamondCount) {
                cap = 25;
            }
        }
        return cap;
    }

    /**
     * 加注请求
     *
     * @param requestAdd 倍数
     */
    public void sendRaise(int requestAdd) {
        DataClient.sendRaiseRequest(roomId, requestAdd);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameRaiseResponse(RaiseAction raiseAction) {
        TexasHoldemRaiseResponse raiseResponse = raiseAction.getRaiseResponse();
        if (!isResponseValid(raiseResponse.getCode())) return;
        if (beginRaiseResponse != null && beginRaiseResponse.getMul() != null) {
            if (getView() != null) {
                beginRaiseResponse.getMul().put(String.valueOf(raiseResponse.getUserId()), raiseResponse.getMul());
                getView().renderGameState(seatUsers, bettingResponses, betInfoMap, null, cardInfoMap, beginRaiseResponse, raiseUserId);
                if (beginRaiseResponse != null && beginRaiseResponse.getMul() != null && beginRaiseResponse.getMul().get(String.valueOf(roomOwnerId)) != null) {
                    getView().setSeatActive(beginRaiseResponse.getUserId() == roomOwnerId,
                            beginRaiseResponse.getMul().get(String.valueOf(roomOwnerId)));

                }
                if (raiseResponse.getUserId() == roomOwnerId) {
                    getView().resetView();
                } else {
                    getView().showCountdown(raiseResponse.getUserId());
                }
                // In HAPPY_BULL only the current user's raise, or a raise with user id 0, is
                // voiced; other game types voice every raise.
                if (gameId == GameType.HAPPY_BULL.getCode()) {
                    if (raiseResponse.getUserId() == currentUser.getUserId() || raiseResponse.getUserId() == 0) {
                        playRaiseSound(raiseResponse);
                    }
                } else {
                    playRaiseSound(raiseResponse);
                }
            }
        }
    }

    /**
     * Only multipliers 1, 5, 10 and 25 have speech; any other value is silent. The suffix case
     * depends on the game: in HAPPY_BULL a multiplier of 10 plays "speak_10Times", elsewhere
     * "speak_10times". A multiplier of 1 is "undouble" in HAPPY_BULL and "follow" otherwise.
     */
    private void playRaiseSound(TexasHoldemRaiseResponse raiseResponse) {
        String ox_time = gameId == GameType.HAPPY_BULL.getCode() ? "Times" : "times";
        if (raiseResponse.getMul() == 1) {
            if (gameId == GameType.HAPPY_BULL.getCode()) {
                GameMusicManager.getInstance().playGameEffect(gameId, "speak_undouble", currentUser.getGender());
            } else {
                GameMusicManager.getInstance().playGameEffect(gameId, "speak_follow", currentUser.getGender());
            }
        } else if (raiseResponse.getMul() == 5) {
            GameMusicManager.getInstance().playGameEffect(gameId, "speak_5" + ox_time, currentUser.getGender());
        } else if (raiseResponse.getMul() == 10) {
            GameMusicManager.getInstance().playGameEffect(gameId, "speak_10" + ox_time, currentUser.getGender());
        } else if (raiseResponse.getMul() == 25) {
            GameMusicManager.getInstance().playGameEffect(gameId, "speak_25" + ox_time, currentUser.getGender());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResultEvent) {
        inResult = true;
        GameResultResponse gameResultResponse = gameResultEvent.getGameResultResponse();
        if (gameResultResponse != null) handleGameResult(gameResultResponse);
    }

    /**
     * Prepares the result animation. The current seats are snapshotted and rendered, the banker
     * view is reset, and the subclass builds the result items. Without items the round finishes at
     * once with null coin changes, so no dialog is built and parked bets are restored after 5 s.
     */
    private void handleGameResult(GameResultResponse gameResultResponse) {
        if (resultItems != null) {
            resultItems.clear();
        } else {
            resultItems = new SparseArray<>();
        }
        if (gameResultResponse == null) return;
        if (resultSeatUsers == null) {
            resultSeatUsers = new ArrayList<>(seatUsers.size());
        }
        if (!seatUsers.isEmpty()) {
            resultSeatUsers.clear();
            resultSeatUsers.addAll(seatUsers);
            if (getView() != null) {
                getView().renderGameState(resultSeatUsers, bettingResponses, betInfoMap, resultItems, cardInfoMap, beginRaiseResponse, raiseUserId);
            }
        }
        refreshBankerView();
        List<BullResultItem> tempResultItem = buildResultItems(gameResultResponse);
        if (tempResultItem != null) {
            getView().showGameEnd();
            winCoins.clear();
            coinChanges.clear();
            com.annimon.stream.Stream.of(tempResultItem).forEach(this::resetResultItem);
            ensureCardMap();
            // The card map is emptied so that cards appear only as showCardDetail reveals them
            // seat by seat.
            cardInfoMap.clear();
            onShowResult(gameResultResponse, resultItems, winCoins, coinChanges);
        } else {
            finishResult(gameResultResponse, null);
        }
    }

    protected abstract List<BullResultItem> buildResultItems(GameResultResponse gameResultResponse);

    protected abstract void onShowResult(GameResultResponse gameResultResponse, SparseArray<BullResultItem> resultItems, SparseIntArray winCoins, SparseIntArray coinChanges);


    /**
     * Items start hidden and are revealed later. For example, uid 7 with 0 coins gives coinChanges
     * {7:0} and no winCoins entry, while uid 8 with 300 coins goes into both.
     */
    private void resetResultItem(BullResultItem resultItem) {
        resultItem.setCardTypeShow(false);
        resultItem.setResultShow(false);
        resultItems.put(resultItem.getUid(), resultItem);
        if (resultItem.getCoins() != 0)
            winCoins.put(resultItem.getUid(), resultItem.getCoins());
        coinChanges.put(resultItem.getUid(), resultItem.getCoins());
    }

    private void refreshBankerView() {
        if (getView() != null) {
            getView().finishRound();
            getView().resetView();
        }
    }

    /**
     * The key is the user id as a String.
     */
    public boolean hasBet(String uid) {
        return betInfoMap != null && betInfoMap.containsKey(uid);
    }


    /**
     * Called by subclasses once per seat during the reveal: it marks the card type visible, adds
     * that seat's cards, renders the result snapshot, and voices the card type 1 s later.
     */
    protected void showCardDetail(SparseArray<BullResultItem> resultItems, SeatUser seat) {
        BullResultItem resultItem = resultItems.get(seat.getUserId());
        if (resultItem != null) {
            resultItem.setCardTypeShow(true);
            ensureCardMap();
            cardInfoMap.put(resultItem.getUid(), resultItem.getCardList());
            getView().renderGameState(resultSeatUsers, bettingResponses, betInfoMap, resultItems, cardInfoMap, beginRaiseResponse, raiseUserId);
            scheduleCardResult(resultItem);
        }
    }

    void scheduleCardResult(BullResultItem resultItem) {
        handler.postDelayed(() -> playCardTypeSound(resultItem), 1000);
    }

    /**
     * In HAPPY_BULL the type maps directly, with -1 giving "speak_ox0" and 7 giving "speak_ox7".
     * Other games map types 1 to 6 to named hands and play nothing for other types. The owner's
     * speech uses localSeat as the gender; other users' gender comes from the seat list.
     */
    void playCardTypeSound(BullResultItem resultItem) {
        if (getView() != null) {
            if (resultItem != null) {
                int cardType = resultItem.getCardType();
                String musicEvent = null;
                if (gameId == GameType.HAPPY_BULL.getCode()) {
                    if (cardType == -1) {
                        musicEvent = "speak_ox0";
                    } else {
                        musicEvent = "speak_ox" + cardType;
                    }
                } else {
                    switch (cardType) {
                        case 1:
                            musicEvent = "speak_baoZi";
                            break;
                        case 2:
                            musicEvent = "speak_straightFlush";
                            break;
                        case 3:
                            musicEvent = "speak_tongHua";
                            break;
                        case 4:
                            musicEvent = "speak_shunZi";
                            break;
                        case 5:
                            musicEvent = "speak_duiZi";
                            break;
                        case 6:
                            musicEvent = "speak_danZhang";
                            break;
                    }
                    LogUtil.debug("cardType =" + cardType + " musicName=" + musicEvent);
                }
                if (musicEvent != null) {
                    GameMusicManager.getInstance().playGameEffect(gameId, musicEvent,
                            roomOwnerId == (resultItem.getUid()) ?
                                    localSeat : GameBetHelper.findUserGender(seatUsers, resultItem.getUid()));
                }
            }
        }
    }

    private void ensureCardMap() {
        if (cardInfoMap == null) {
            cardInfoMap = new SparseArray<>();
        }
    }


    /**
     * Shows the owner's cards in the bubble and records the owner's card type, which
     * showResultDialog later passes to the dialog; the type is voiced 1 s later.
     */
    protected void showBankerCards() {
        if (getView() != null && resultItems != null && resultItems.get(roomOwnerId) != null) {
            String body = resultItems.get(roomOwnerId).getCardList();
            if (!TextUtils.isEmpty(body)) {
                getView().showSpeakBubble(body, true);
            }
            // bankerCardType is taken from the owner's item.
            if (resultItems.get(roomOwnerId) != null)
                bankerCardType = resultItems.get(roomOwnerId).getCardType();
            BullResultItem resultItem = resultItems.get(roomOwnerId);
            getView().showBullResultAt(resultItem, bankerCardType);
            scheduleCardResult(resultItem);
        }
    }

    /**
     * Waits 3 s before the reveal so the earlier card animations can play.
     */
    public void scheduleResultAnimation(GameResultResponse gameResultResponse, SparseArray<BullResultItem> endResultItems, SparseIntArray winCoins, SparseIntArray coinChanges) {
        handler.postDelayed(() -> revealResults(endResultItems, gameResultResponse, winCoins, coinChanges), 3000);
    }

    /**
     * Only seats with a bet in betInfoMap are revealed. The bets are still present because
     * resetRound runs only later, in endResultRound.
     */
    void revealResults(SparseArray<BullResultItem> endResultItems, GameResultResponse gameResultResponse, SparseIntArray winCoins, SparseIntArray coinChanges) {
        for (SeatUser seatUser : resultSeatUsers) {
            if (seatUser == null) {
                continue;
            }
            if (hasBet(String.valueOf(seatUser.getUserId()))) {
                revealSeatResult(seatUser, endResultItems);
            }
        }
        if (getView() != null)
            getView().showBullResult(endResultItems.get(roomOwnerId));
        scheduleResultEnd(gameResultResponse, winCoins, coinChanges);
    }

    private void revealSeatResult(SeatUser seatUser, SparseArray<BullResultItem> endResultItems) {
        if (endResultItems != null) {
            BullResultItem resultItem = endResultItems.get(seatUser.getUserId());
            if (resultItem != null) {
                resultItem.setResultShow(true);
            }
            if (getView() != null) {
                getView().renderGameState(resultSeatUsers, bettingResponses, betInfoMap, endResultItems, cardInfoMap, beginRaiseResponse, raiseUserId);
            }
        }
    }

    /**
     * Ends results 2500 ms after the reveal when nobody won coins, and 3500 ms when someone did.
     * No end is scheduled without a view.
     */
    private void scheduleResultEnd(GameResultResponse gameResultResponse, SparseIntArray winCoins, SparseIntArray coinChanges) {
        if (getView() != null) {
            handler.postDelayed(() -> finishResult(gameResultResponse, coinChanges), winCoins.size() == 0 ? 2500 : 3500);
        }
    }

    /**
     * inResult is cleared only after endResultRound, so its resetRound keeps resultItems for the
     * dialog.
     */
    final void finishResult(GameResultResponse gameResultResponse, SparseIntArray coinChanges) {
        endResultRound(gameResultResponse, coinChanges);
        inResult = false;
    }

    /**
     * The order matters. The room is re-requested, the round and bets are cleared, and seating
     * reopens; the dialog is then built from the kept resultItems. Coin shortage runs last because
     * it may tear the game down through clearGameState.
     */
    private void endResultRound(GameResultResponse gameResultResponse, SparseIntArray coinChanges) {
        EventBus.getDefault().post(new GameResultAnimationEndEvent(gameResultResponse));
        if (getView() != null) {
            DataClient.refreshRoomInfo(roomId);
            resetRound();
            clearBets();
            if (gameResultResponse.getBaijialeResultDetailItems() != null)
                getView().showSpeakBubble(null, characterType == UserLiveCharacterType.PLAYER);
            gameStatus = GameStatus.START_HOLD_SEAT;
            getView().showGameStart();
            showResultDialog(gameResultResponse, coinChanges);
            refreshBetState();
            handleCoinShortage(gameResultResponse);
        }
        resultRound = 0;
        selectedIndex = -1;
    }

    /**
     * Built only when the coin changes include the current user. The current user becomes
     * winResult whatever the sign of their coins. The owner and other users are sorted into
     * winners (0 or more) and losers. Without the current user's entry, the parked bets are
     * restored after 5 s instead of on dismiss.
     */
    private void showResultDialog(GameResultResponse gameResultResponse, SparseIntArray coinChanges) {
        GameResultCenterDialog.GameResult winResult = null;
        List<GameResultCenterDialog.GameResult> winResults = new ArrayList<>(4);
        List<GameResultCenterDialog.GameResult> loseResults = new ArrayList<>(4);

        if (coinChanges != null && currentUser != null && coinChanges.indexOfKey(currentUser.getUserId()) >= 0) {
            int coins = coinChanges.get(currentUser.getUserId());
            postPlaySound(gameId, coins, currentUser.getGender());
            // The current user's points, keyed by id string, with 0 when missing; the same value
            // is passed for every entry in the dialog.
            Integer integrals = 0;
            if (gameResultResponse.getIntegrals() != null) {
                integrals = gameResultResponse.getIntegrals().get(String.valueOf(currentUser.getUserId()));
                integrals = integrals == null ? 0 : integrals;
            }
            int selfCoin = 0;
            int otherCoin = 0;
            if (resultItems != null) {
                for (int i = 0; i < coinChanges.size(); i++) {
                    int uid = coinChanges.keyAt(i);
                    int cardType;
                    if (resultItems != null && resultItems.get(uid) != null) {
                        cardType = resultItems.get(uid).getCardType();
                    } else {
                        // -2 marks a user with no result item, so no card type is set on their
                        // entry.
                        cardType = -2;
                    }
                    coins = coinChanges.valueAt(i);
                    if (uid == currentUser.getUserId()) {
                        winResult = new GameResultCenterDialog.GameResult(uid,
                                currentUser.getNickName(),
                                currentUser.getAvatar(),
                                coins, currentUser.getUserId() == roomOwnerId, integrals);
                        if (cardType != -2) {
                            winResult.setBullType(cardType);
                            selfCoin = coins;
                        } else {
                            selfCoin = coins;
                        }
                    } else if (uid == roomOwnerId) {
                        GameResultCenterDialog.GameResult roomOwnerResult = new GameResultCenterDialog.GameResult(
                                uid,
                                roomOwnerNick,
                                roomOwnerAvatar,
                                coins,
                                true, integrals);
                        if (cardType != -2) {
                            roomOwnerResult.setBullType(cardType);
                        }

                        if (coins >= 0) {
                            winResults.add(roomOwnerResult);
                        } else {
                            loseResults.add(roomOwnerResult);
                        }
                        // The owner's coin change is reported as otherCoin in
                        // OnGameResultChangeEvent.
                        otherCoin = coins;
                    } else {
                        if (resultItems != null)
                            for (int j = 0; j < resultItems.size(); j++) {
                                // Other users' names and avatars come from their result items; a
                                // user without an item is left out of the dialog.
                                int uuid = resultItems.keyAt(j);
                                BullResultItem bullResultItem = resultItems.get(uuid);
                                if (uid == uuid && bullResultItem != null) {

                                    GameResultCenterDialog.GameResult result = new GameResultCenterDialog.GameResult(uid,
                                            bullResultItem.getNick(),
                                            bullResultItem.getAvatar(),
                                            coins,
                                            bullResultItem.getUid() == roomOwnerId
                                            , integrals);
                                    if (cardType != -2) {
                                        result.setBullType(cardType);
                                    }
                                    if (coins >= 0) {
                                        winResults.add(result);
                                    } else {
                                        loseResults.add(result);
                                    }
                                    break;
                                }
                            }
                    }
                }

                resultDialog = new GameResultCenterDialog.Builder(getView().getContext())
                        .setRedPacketKey(roomId)
                        .setWinResult(winResult)
                        .setWinners(winResults)
                        .setLosers(loseResults)
                        .setUnusedAmount(bankerCardType)
                        .setGameId(gameId)
                        .setWinThreshold(gameResultResponse.getOwnerGiftCoins())
                        .setLoseThreshold(gameResultResponse.getUserGiftCoins())
                        .setCoins(gameResultResponse.getOwnerRoundOffCoins())
                        .setSplitCount(gameResultResponse.getSiteFees())
                        .setUnusedCount(gameResultResponse.getOwnerGameCoinNum())
                        .setGiftIds(gameResultResponse.getGiftProps())
                        .show();
                // Carries the current user's points, their own coin change and the owner's coin
                // change.
                EventBus.getDefault().post(new OnGameResultChangeEvent(integrals, selfCoin, otherCoin));
            }
            resultDialog.setOnDismissListener(this::restoreBetsOnDismiss);
        } else {
            handler.postDelayed(this::restoreBets, 5000);
        }
    }

    final void restoreBets() {
        mergeBetMaps(resultBetInfoMap, betInfoMap);
    }

    void restoreBetsOnDismiss(DialogInterface dialogInterface) {
        mergeBetMaps(resultBetInfoMap, betInfoMap);
    }


    /**
     * Overwrites any live bet that has the same key. The source map is cleared afterwards, so a
     * second call, from dismiss or from the delayed restore, adds nothing.
     */
    private void mergeBetMaps(Map<String, Object> resultBetInfoMap, Map<String, Object> betInfoMap) {
        if (resultBetInfoMap == null || betInfoMap == null) return;
        for (Map.Entry<String, Object> stringIntegerEntry : resultBetInfoMap.entrySet()) {
            betInfoMap.put(stringIntegerEntry.getKey(), stringIntegerEntry.getValue());
        }
        if (getView() != null) {
            refreshView(bettingResponses, betInfoMap, null, cardInfoMap);
        }
        resultBetInfoMap.clear();
    }

    /**
     * Runs only with an attached view; it returns the owner's client to seating after a GAME_END
     * room status.
     */
    private void resetForNextRound() {
        if (getView() != null) {
            resetRound();
            getView().showSpeakBubble(null, characterType == UserLiveCharacterType.PLAYER);
            clearBets();
            gameStatus = GameStatus.START_HOLD_SEAT;
            refreshBetState();
        }
    }

    public User getCurrentUser() {
        return currentUser;
    }
}
