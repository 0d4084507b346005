/*
 * Drives a Texas Hold'em table inside a live room. It takes server events from EventBus, folds
 * them into one TexasTableData and redraws the TexasGameView from it. Room-info and deal events
 * fill seats, bets and community cards. Turn, call, raise, all-in and fold events update per-user
 * coins and blind levels. A result event starts a timed chain of posts on
 * KratosApplication.mainHandler: it reveals each seat's hand, then the owner's, then the small
 * blind's, and ends in a result dialog and a table reset. While inResult is set, normal redraws
 * are suppressed, and other users' bets that arrive during STOP_SEAT wait in pendingBets until the
 * round's dialog is done.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BetHisOwnerInfo;
import com.lorrarex.kratos.data.api.socket.response.BetHisResponse;
import com.lorrarex.kratos.data.api.socket.response.BetHisWinnerInfo;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.GameAutoPubCardResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.GameTurnResponse;
import com.lorrarex.kratos.data.api.socket.response.GameUserCallResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.event.AddSeatEvent;
import com.lorrarex.kratos.event.BeginDealResponseEvent;
import com.lorrarex.kratos.event.BetResponseEvent;
import com.lorrarex.kratos.event.BettingResponseEvent;
import com.lorrarex.kratos.event.GameAutoPubCardEvent;
import com.lorrarex.kratos.event.GameCallEvent;
import com.lorrarex.kratos.event.GameEndEvent;
import com.lorrarex.kratos.event.GameResultAnimationEndEvent;
import com.lorrarex.kratos.event.GameResultEvent;
import com.lorrarex.kratos.event.GameTurnEvent;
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
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;
import com.lorrarex.kratos.game.texasHoldem.data.TexasTableData;
import com.lorrarex.kratos.game.texasHoldem.data.response.FoldResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemAllInResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemRaiseResponse;
import com.lorrarex.kratos.game.texasHoldem.action.AllInAction;
import com.lorrarex.kratos.game.texasHoldem.action.FoldAction;
import com.lorrarex.kratos.game.texasHoldem.action.RaiseAction;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameTexasHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.HappyBullBetDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getView() can return null before attach and after detach, so most handlers check it before
 * drawing; handlers registered with ThreadMode.MAIN are delivered on the main thread by EventBus.
 */
public class TexasHoldemPresenter extends AudioPresenter<TexasGameView> {
    public User currentUser;
    public int ownerId;
    /**
     * -1 means no game is known; applyRoomInfo then ignores seats and bets, and resetGameState
     * sets it back to -1 when the owner runs out of game coins.
     */
    private int gameId = -1;
    /**
     * Moves between NONE, START_HOLD_SEAT, STOP_SEAT and GAME_END as room-info, deal and result
     * events arrive; STOP_SEAT changes where other users' bets are stored and keeps showBetState
     * from showing the waiting view.
     */
    private GameStatus gameStatus = GameStatus.NONE;

    private String roomId;
    private String ownerNick;
    private String ownerAvatar;
    private UserLiveCharacterType characterType;
    private int betLower;
    private int playerCoinLower;
    private HappyBullBetDialog betDialog;
    private boolean privateLive;
    private GameTexasHistoryDialog historyDialog;
    public TexasTableData tableData = new TexasTableData();
    /**
     * Records whether the current user's seat controls were last shown, so applyRoomInfo calls
     * showBetState only on the change from not seated to seated.
     */
    private int bottomVisibility = View.GONE;
    /**
     * True from the result event until the round finishes; meanwhile updateTable draws nothing and
     * applyRoomInfo drops incoming seat data, so the reveal sequence is not overwritten.
     */
    private boolean inResult;
    private GameResultCenterDialog resultDialog;
    /**
     * Cursor into seatUsers for the step-by-step result reveal; finishResultRound sets it back to
     * 0.
     */
    protected int resultIndex;
    /**
     * Position of the small-blind user in seatUsers, noted while walking results so that seat can
     * be revealed last; -1 when not found, and reset to -1 after each round.
     */
    protected int smallBlindIndex = -1;
    /**
     * Copy of the table's seat list taken when a result arrives; the reveal sequence walks this
     * list rather than the live one.
     */
    private List<SeatUser> seatUsers;
    /**
     * Bets from other users received while cards are dealt, keyed by user id string;
     * mergePendingBets copies them into the table map and then empties this map.
     */
    private Map<String, Object> pendingBets = new HashMap<>();
    /**
     * Ids of users in the hand, parsed from the comma-separated user list of room-info or deal
     * events.
     */
    private List<Integer> userIds = new ArrayList<>();
    /**
     * Assigned once, at construction, from tableData.getAllIns(); onUserFoldResponse adds each
     * folding user and hands the set back through setAllIns, and the reveal sequence skips every
     * id in it.
     */
    private Set<Integer> foldedUserIds = tableData.getAllIns();
    private int dealerId;
    private int smallBlindId;
    private long ownerGameCoins;
    private long gameCoinChanged;
    private long totalCoins;
    private boolean pendingFlag;
    /**
     * Coin result of the current user in the last result dialog, shown later by onDiceBetHis in
     * the history dialog.
     */
    private long upperResultCoin;

    /**
     * The view must already be attached, since getView() is used without a null check. Room info
     * in the bundle takes precedence over the enter-game extra; with neither, gameId stays -1 and
     * the table is drawn empty.
     */
    public void loadArguments(Bundle bundle) {
        resetTable();
        historyDialog = new GameTexasHistoryDialog(getView().getContext());
        DataClient.queryLiveAccount(roomId);
        currentUser = KratosApplication.getCurrentUser();
        // Owner identity comes from the bundle here, but applyRoomInfo overwrites it whenever a
        // snapshot carries an owner nick.
        ownerId = bundle.getInt("roomOwnerId");
        ownerNick = bundle.getString("roomOwnerNick");
        ownerAvatar = bundle.getString("roomOwnerAvatar");
        privateLive = bundle.getBoolean("isPrivateLive");
        // Enum valueOf throws IllegalArgumentException for a string that is not a constant name
        // and NullPointerException when the key is absent.
        characterType = UserLiveCharacterType.valueOf(bundle.getString("userLiveCharacterType"));
        if (characterType == UserLiveCharacterType.PLAYER && currentUser != null) {
            // Only a PLAYER has localSeat set here, to the user's gender value; other roles keep
            // the inherited value, which playLoseAllSound later receives.
            localSeat = currentUser.getGender();
        }
        if (bundle.getSerializable("extra_key_seat_datas") != null) {
            RoomInfoResponse roomInfoResponse = (RoomInfoResponse) bundle.getSerializable("extra_key_seat_datas");
            if (roomInfoResponse != null) {
                gameId = roomInfoResponse.getGameId();
                betLower = roomInfoResponse.getBetLower();
                playerCoinLower = roomInfoResponse.getPlayerCoinLower();
                roomId = roomInfoResponse.getRoomId();
                // applyRoomInfo runs after gameId and roomId are set, because it stops while
                // gameId is -1 and uses roomId for account and history queries.
                applyRoomInfo(roomInfoResponse);
            }
        } else {
            EnterGameResponse enterGame = (EnterGameResponse) bundle.getSerializable("extra_key_enter_game");
            if (enterGame != null) {
                // The enter-game path starts in the hold-seat phase, and updateTable(null) then
                // draws a table with no game state.
                gameStatus = GameStatus.START_HOLD_SEAT;
                gameId = enterGame.getGameId();
                betLower = enterGame.getBetLower();
                playerCoinLower = enterGame.getPlayerCoinLower();
                roomId = bundle.getString("roomId");
            }
            updateTable(null);
        }
        DisplayUtil.setupForGame(getView().getContext(), gameId);
    }

    /**
     * Single gate for normal redraws: nothing is drawn without a view or while a result sequence
     * runs. A null argument is passed to showGameState as is, which callers use for an empty
     * table.
     */
    private void updateTable(TexasTableData data) {
        if (getView() != null && !inResult) {
            getView().showGameState(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bettingResponse(BettingResponseEvent event) {
        // Marks the sender as in the middle of betting, keyed by user id; onKickSeatUserClick
        // refuses to kick while such an entry exists.
        tableData.putBettingResponse(event.getBettingResponse().getFromUserId(), event.getBettingResponse());
        updateTable(tableData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unbettingResponse(UnBettingResponseEvent event) {
        tableData.removeBettingResponse(event.getBettingResponse().getFromUserId());
        updateTable(tableData);
    }

    /**
     * Handles a finished bet from any user: toasts for amounts that are too large or too small,
     * clears the sender's in-progress marker, stores the bet and plays a big-bet sound scaled by
     * the sender's total coins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betResponse(BetResponseEvent event) {
        if (event == null || event.getBetResponse() == null) {
            return;
        }
        switch (event.getBetResponse().getCode()) {
            case BET_COIN_TOO_MUCH:
                AppToast.showShortRes(R.string.bet_coin_too_much);
                break;
            case BET_COIN_TOO_LITTLE:
                AppToast.showShortRes(R.string.bet_coin_too_little);
                break;
        }
        // The marker is removed whatever the response code, including the two rejected cases
        // above.
        tableData.removeBettingResponse(event.getBetResponse().getFromUserId());
        // Only a VIEWER hides the panel, and only for its own bet; PLAYER and other roles change
        // nothing here.
        switch (characterType) {
            case PLAYER:
                break;
            case VIEWER:
                if (event.getBetResponse().getFromUserId() == currentUser.getUserId() && getView() != null) {
                    getView().hideOperationPanel();
                }
                break;
        }
        final GameType gameType = GameType.valueOfFromCode(gameId);
        // Without bet info the handler ends after the toast and marker cleanup, with no redraw.
        if (event.getBetResponse().getBetInfo() != null) {
            // Bets from other users during STOP_SEAT are recorded only in pendingBets. A dealt
            // round is then drawn with only its own bets and they are merged back afterwards.
            if (gameStatus == GameStatus.STOP_SEAT && event.getBetResponse().getFromUserId() != currentUser.getUserId()) {
                GameBetHelper.storeGenericBet(gameType, event.getBetResponse().getFromUserId(), event.getBetResponse().getBetInfo(), pendingBets);
            } else {
                GameBetHelper.storeGenericBet(gameType, event.getBetResponse().getFromUserId(), event.getBetResponse().getBetInfo(), tableData.getUserData());
            }
            // The sound lookup always reads the table map, keyed by the sender's id as a string,
            // even when the bet itself went to pendingBets.
            final HappyBullBetInfo betInfo = (HappyBullBetInfo) tableData.getUserData().get(String.valueOf(event.getBetResponse().getFromUserId()));
            if (betInfo != null) {
                final GameType type = GameType.SLOT_MACHINE;
                // The bet's total coins become the sound level, narrowed to int by intValue.
                final int level = betInfo.getTotalCoins().intValue();
                int seatIndex = resolveSeat(event.getBetResponse().getFromUserId(), ownerId, tableData.getSeatUsers());
                playBigBetSound(type.getCode(), level, seatIndex);
            }

            updateTable(tableData);
        }
    }

    /**
     * Live room snapshots from the server go through the same path as the one passed in at launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RoomInfoEvent event) {
        applyRoomInfo(event.getRoomInfoResponse());
    }

    /**
     * Reconciles the table with a full room snapshot. First it takes status and owner data, then
     * it stops if no game is known or a result is running. An empty seat list resets the table.
     * Otherwise it loads seats, restored bets, pot, hand players, dealer, small blind and
     * community cards, then redraws and updates the current user's controls.
     */
    private void applyRoomInfo(final RoomInfoResponse infoResponse) {
        if (getView() == null) return;
        if (infoResponse.getGameStatus() != GameStatus.NONE) {
            gameStatus = infoResponse.getGameStatus();
            // A player seeing GAME_END goes back to hold-seat, which also drops every pending post
            // on the main handler.
            if (infoResponse.getGameStatus() == GameStatus.GAME_END && characterType == UserLiveCharacterType.PLAYER) {
                resetToHoldSeat();
            }
        }
        if (!TextUtils.isEmpty(infoResponse.getRoomOwnerNick())) {
            // gameId and the account and history queries refresh only when the snapshot carries
            // both an owner nick and a game status other than NONE.
            if (infoResponse.getGameStatus() != GameStatus.NONE) {
                gameStatus = infoResponse.getGameStatus();
                gameId = infoResponse.getGameId();
                DataClient.queryLiveAccount(roomId);
                DataClient.queryBetHistory(roomId);
            }
            ownerId = infoResponse.getRoomOwnerId();
            ownerNick = infoResponse.getRoomOwnerNick();
            ownerAvatar = infoResponse.getRoomOwnerAvatar();
            setLocalSeat(localSeat);
        }
        // An assist flag of 1 turns any non-player role into ASSIST; a PLAYER keeps its role.
        if (infoResponse.getIsAssist() != null && infoResponse.getIsAssist() == 1) {
            if (characterType != UserLiveCharacterType.PLAYER) {
                characterType = UserLiveCharacterType.ASSIST;
            }
        }
        // With no game or a running result, only the in-progress bet markers are cleared; seats
        // and bets from this snapshot are not applied.
        if (gameId == -1 || inResult) {
            tableData.clearBettingResponses();
            return;
        } else if (infoResponse.getSeatUserList() == null || infoResponse.getSeatUserList().isEmpty()) {
            bottomVisibility = View.GONE;
            tableData.clearBettingResponses();
            updateTable(null);
            getView().hideOperationPanel();
            if (!inResult) {
                tableData.clearSeatUsers();
            }
            resetTable();
            return;
        }
        tableData.setSeatUsers(infoResponse.getSeatUserList());
        final Map<String, Object> betInfoMap = tableData.getUserData();
        // A bet map means a hand in progress is being restored; without one, the bets of users who
        // are no longer seated are dropped instead.
        if (infoResponse.getBetInfoMap() != null) {
            final GameType gameType = GameType.valueOfFromCode(gameId);
            GameBetHelper.restoreGenericRoomBets(infoResponse, gameType, betInfoMap, tableData.getSeatUsers());
            for (Map.Entry<String, Object> entry : betInfoMap.entrySet()) {
                if (entry != null) {
                    final String key = entry.getKey();
                    final HappyBullBetInfo betInfo = (HappyBullBetInfo) entry.getValue();
                    if (betInfo != null && key != null) {
                        Integer integer = Integer.valueOf(key);
                        // Restored flags feed the same table calls as the live handlers: the
                        // all-in flag goes to addFoldedSeat, as in onAllInEvent, and the fold flag
                        // goes to addAllIn.
                        if (betInfo.getAllIn() == 1) {
                            tableData.addFoldedSeat(integer);
                        }
                        if (betInfo.getFold() == 1) {
                            tableData.addAllIn(integer);
                        }
                        // Only a positive user multiple is kept as that user's last bet.
                        if (betInfo.getUserMul() > 0) {
                            tableData.putLastBet(integer, betInfo.getUserMul());
                        }
                    }
                }
            }
            // setRound receives the pot amount, here and in every bet handler below.
            tableData.setRound(infoResponse.getPot());
            String serverIds = infoResponse.getUserList();
            if (serverIds != null) {
                // The hand's user list is rebuilt from scratch, and each id also gets default bet
                // info so that hasBetInfo is true for it. Integer.valueOf throws
                // NumberFormatException on any non-numeric entry.
                userIds.clear();
                for (String id : serverIds.split(",")) {
                    if (id != null) {
                        Integer i = Integer.valueOf(id);
                        userIds.add(i);
                        ensureBetInfo(i);
                    }
                }
            }
            // Dealer and small-blind ids arrive as strings and keep their previous values when
            // absent.
            String dealerIdString = infoResponse.getDealerId();
            String smallBlindIdString = infoResponse.getTexasSmallBlind();
            if (dealerIdString != null) {
                dealerId = Integer.valueOf(dealerIdString);
            }
            if (smallBlindIdString != null) {
                smallBlindId = Integer.valueOf(smallBlindIdString);
            }
            // Community cards are stored through setRoomId and read back with getRoomId; when
            // present they are shown at once with hand type 0 and no own cards.
            tableData.setRoomId(infoResponse.getPubCardList());
            if (tableData.getRoomId() != null) {
                getView().showChatMessage(tableData.getRoomId(), 0, null, currentUser.getUserId());
            }
        } else {
            GameBetHelper.removeGenericUnseatedBets(tableData.getSeatUsers(), betInfoMap);
        }
        GameBetHelper.collectGenericActiveBettors(tableData.getSeatUsers(), tableData.getBettingResponses(), betInfoMap);
        // When the owner has bet info, setPlayerSeated receives the owner's multiple and whether
        // the owner is the small blind.
        if (betInfoMap != null && betInfoMap.get(String.valueOf(ownerId)) != null && betInfoMap.get(String.valueOf(ownerId)) instanceof HappyBullBetInfo) {
            final HappyBullBetInfo betInfo = (HappyBullBetInfo) betInfoMap.get(String.valueOf(ownerId));
            if (betInfo != null && getView() != null) {
                getView().setPlayerSeated(betInfo.getUserMul(), (smallBlindId == ownerId));
            }
        }
        // When cards are dealt but no seat names exist yet, each seated user gets an empty card
        // string, and the own card area is set empty and not ready.
        if (gameStatus == GameStatus.STOP_SEAT && tableData.getSeatNames() == null) {
            tableData.initSeatNames();
            for (SeatUser seatUser : infoResponse.getSeatUserList()) {
                tableData.putSeatName(seatUser.getUserId(), "");
            }
            getView().setPlayerReady("", false);
        }
        updateTable(tableData);
        // Seat controls are shown only on the change to seated, so repeated snapshots do not
        // repeat the waiting view or the pre-bet toast.
        if (Stream.of(infoResponse.getSeatUserList()).anyMatch(this::isSelfSeat)) {
            if (bottomVisibility != View.VISIBLE) {
                showBetState();
                bottomVisibility = View.VISIBLE;
            }
        } else {
            bottomVisibility = View.GONE;
        }
        if (Stream.of(infoResponse.getSeatUserList()).noneMatch(this::isSelfSeatUser)) {
            getView().hideOperationPanel();
        }
    }

    /**
     * This and the two similar predicates below compare a seat's user id with the current user's;
     * currentUser must be non-null.
     */
    private boolean isSelfSeat(final SeatUser u) {
        return u.getUserId() == currentUser.getUserId();
    }

    private boolean isSelfSeatUser(SeatUser u) {
        return u.getUserId() == currentUser.getUserId();
    }

    /**
     * Both owner-stop and stop-live events close the history, bet and result dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final OwnerStopLiveEvent stopLiveEvent) {
        dismissAllDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final StopLiveEvent stopLiveEvent) {
        dismissAllDialogs();
    }

    /**
     * Starts a dealt hand: status becomes STOP_SEAT and the result flag is cleared. The current
     * user's seat name holds its own card list, other users get an empty string, and every user in
     * the hand gets default bet info. The dealer id goes to setCurrentSeat and the small-blind id
     * to setDealerSeat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeginDealResponse(BeginDealResponseEvent event) {
        gameStatus = GameStatus.STOP_SEAT;
        inResult = false;
        // BeanConverter maps the generic deal response onto the Texas type; a null result skips
        // the whole deal.
        TexasBeginDealResponse beginDealResponse = BeanConverter.convert(event.getBeginDealResponse(), TexasBeginDealResponse.class);
        if (beginDealResponse != null) {
            initBetMapIfNeeded();
            String serverIds = beginDealResponse.getUserList();
            if (serverIds != null) {
                final String[] users = serverIds.split(",");
                for (String id : users) {
                    if (id != null) {
                        Integer i = Integer.valueOf(id);
                        // Ids are appended to userIds without clearing the list first.
                        userIds.add(i);
                        if (i == currentUser.getUserId()) {
                            tableData.putSeatName(currentUser.getUserId(), beginDealResponse.getCardList() == null ? "" : beginDealResponse.getCardList());
                        } else {
                            tableData.putSeatName(i, "");
                        }
                        ensureBetInfo(i);
                    }
                }
                String dealerIdString = beginDealResponse.getDealerId();
                if (dealerIdString != null) {
                    dealerId = Integer.valueOf(dealerIdString);
                    tableData.setCurrentSeat(dealerId);
                }
                String smallBlindIdString = beginDealResponse.getTexasSmallBlind();
                if (smallBlindIdString != null) {
                    smallBlindId = Integer.valueOf(smallBlindIdString);
                    tableData.setDealerSeat(smallBlindId);
                }
                tableData.setRound(beginDealResponse.getPot());
                showDealState();
            }
        }
    }

    /**
     * Creates default bet info with betLower for both constructor values but never replaces
     * existing info. This is what makes hasBetInfo true for every user in the hand, which turn
     * handling and the reveal sequence rely on.
     */
    private void ensureBetInfo(Integer i) {
        if (tableData.getUserData() != null && !tableData.getUserData().containsKey(String.valueOf(i))) {
            HappyBullBetInfo betInfo = new HappyBullBetInfo(betLower, betLower);
            tableData.getUserData().put(String.valueOf(i), betInfo);
        }
    }

    /**
     * Seat names are created lazily; the putSeatName and getSeatNames calls elsewhere need them to
     * exist.
     */
    private void initBetMapIfNeeded() {
        if (tableData.getSeatNames() == null) {
            tableData.initSeatNames();
        }
    }

    /**
     * Clears the view's table and redraws it for a fresh deal. The own card string falls back to
     * empty when none is stored, and the own cards count as ready only for a PLAYER.
     */
    private void showDealState() {
        if (getView() == null) return;
        getView().clearTable();
        String selfCards = tableData.getSeatNames().get(currentUser.getUserId());
        if (selfCards == null) {
            selfCards = "";
        }
        updateTable(tableData);
        LogUtil.d("dealerId=" + (ownerId == smallBlindId));
        getView().setPlayerReady(selfCards, characterType == UserLiveCharacterType.PLAYER);
        getView().setPlayerSeated(0, smallBlindId == ownerId);
    }

    /**
     * Shows the action controls for whoever's turn it is. professionStatus is the largest step
     * among 1, 2, 3 and 5 for which betLower times the step plus roundCoins still fits in
     * userCoins. Example: betLower 100, roundCoins 50 and userCoins 400 give 150, 250 and 350
     * within 400, so 3; 550 is too much for 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserTurnResponse(GameTurnEvent event) {
        if (getView() == null) return;
        if (event == null || event.getGameTurnResponse() == null) {
            return;
        }
        GameTurnResponse gameTurnResponse = event.getGameTurnResponse();
        int userId = gameTurnResponse.getFromUserId();
        int userCoins = gameTurnResponse.getUserCoins();
        int lowerCoins = betLower;
        int roundCoins = gameTurnResponse.getRoundCoins();
        boolean isFirst = gameTurnResponse.isFirst();
        int professionStatus = 0;
        boolean isBanker = false;
        List<TexasOperationType> texasOperations = gameTurnResponse.getTexasOperations();
        // With no operation list, the banker flag and the step both stay at their defaults.
        if (texasOperations != null) {
            // Exactly two operations means not banker; more than two counts as banker only once
            // community cards are stored.
            if (texasOperations.size() == 2) {
                isBanker = false;
            } else if (texasOperations.size() > 2 && tableData.getRoomId() != null) {
                isBanker = true;
            }
            if (lowerCoins + roundCoins <= userCoins) {
                professionStatus = 1;
            }
            if (lowerCoins * 2 + roundCoins <= userCoins) {
                professionStatus = 2;
            }
            if (lowerCoins * 3 + roundCoins <= userCoins) {
                professionStatus = 3;
            }
            if (lowerCoins * 5 + roundCoins <= userCoins) {
                professionStatus = 5;
            }
        }
        LogUtil.d(" 轮到玩家玩牌 "
                + "owner=" + (userId == ownerId)
                + " isBanker=" + isBanker
                + " userCoins=" + userCoins
                + " maxRound=" + professionStatus
        );
        // On the owner's turn the buttons are enabled only for a PLAYER; on anyone else's turn the
        // panel is placed at their seat index.
        if (userId == ownerId) {
            getView().showOperationButtons(characterType == UserLiveCharacterType.PLAYER, userId, texasOperations, isBanker, userCoins, professionStatus, isFirst);
        } else {
            int position = -1;
            List<SeatUser> seatUsers = tableData.getSeatUsers();
            if (seatUsers != null) {
                // The loop continues after a match, so the last seat holding this user with bet
                // info wins; position stays -1 when none does.
                for (int i = 0; i < seatUsers.size(); i++) {
                    SeatUser seatUser = seatUsers.get(i);
                    if (seatUser != null) {
                        if (seatUser.getUserId() == userId && hasBetInfo(String.valueOf(userId))) {
                            position = i;
                        }
                    }
                }
            }

            getView().showOperationPanel(userId == currentUser.getUserId(), userId, position, texasOperations, isBanker, userCoins, professionStatus, isFirst);
        }

    }

    /**
     * Stores the community cards, then shows them along with the current user's hand type and own
     * cards; a user other than the owner hears their hand type one second later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPubCardEvent(GameAutoPubCardEvent event) {
        if (event == null || event.getGameAutoPubCardResponse() == null) {
            return;
        }
        GameAutoPubCardResponse gameAutoPubCardResponse = event.getGameAutoPubCardResponse();
        String roomCards = gameAutoPubCardResponse.getPubCardList();
        tableData.setRoomId(roomCards);
        int handCardType = gameAutoPubCardResponse.getCardType();
        String selfCards = gameAutoPubCardResponse.getCardList();
        if (getView() != null) {
            getView().showChatMessage(roomCards, handCardType, selfCards, currentUser.getUserId());
        }
        if (currentUser.getUserId() != ownerId) {
            // The delayed call checks the view again before speaking, because it may run after
            // detach.
            KratosApplication.mainHandler.postDelayed(() -> playHandTypeSpeakSelf(handCardType), 1000);
        }
    }

    final void playHandTypeSpeakSelf(final int handCardType) {
        if (getView() == null) return;
        playHandTypeSpeak(handCardType, currentUser.getUserId());
    }

    /**
     * Maps hand-type codes 1 to 10 onto effect names, strongest first; for example, 4 gives
     * speak_fullHouse. Any other code leaves the effect name empty, and it is still passed to
     * playGameEffect with the speaker's seat.
     */
    public void playHandTypeSpeak(int handCardType, int userid) {
        String word = "";
        switch (handCardType) {
            case 1:
                word = "speak_royalFlush";
                break;
            case 2:
                word = "speak_straightFlush";
                break;
            case 3:
                word = "speak_fourOfAKind";
                break;
            case 4:
                word = "speak_fullHouse";
                break;
            case 5:
                word = "speak_tongHua";
                break;
            case 6:
                word = "speak_shunZi";
                break;
            case 7:
                word = "speak_threeOfAKind";
                break;
            case 8:
                word = "speak_twoPairs";
                break;
            case 9:
                word = "speak_onePair";
                break;
            case 10:
                word = "speak_highCard";
                break;
            default:
                break;
        }
        GameType gameType = GameType.TEXAS_HOLDEM;
        int seatIndex = resolveSeat(userid, ownerId, tableData.getSeatUsers());
        GameMusicManager.getInstance().playGameEffect(gameType.getCode(), word, seatIndex);
    }

    /**
     * 其他玩家跟注成功返回
     *
     * @param event :
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackJackUserCallResponse(GameCallEvent event) {
        if (event == null || event.getGameUserCallResponse() == null) {
            return;
        }
        GameUserCallResponse gameUserCallResponse = event.getGameUserCallResponse();
        // A known error code ends handling after its toast, so a failed call changes neither coins
        // nor pot.
        if (handleSocketError(gameUserCallResponse)) return;
        int coins = gameUserCallResponse.getBetCoins();
        int actionUserId = gameUserCallResponse.getFromUserId();
        // The bet adds to the caller's running total, while the pot and last-bet multiple are
        // replaced by the server's values.
        tableData.addUserTotalCoins(actionUserId, coins);
        int usreMul = gameUserCallResponse.getUsreMul();
        tableData.setRound(gameUserCallResponse.getPot());
        tableData.putLastBet(gameUserCallResponse.getFromUserId(), usreMul);
        if (getView() == null) return;
        getView().hideResult();
        // Level 2 is the plain call level; raises use higher levels.
        getView().setBlindLevels(seatIndexOf(actionUserId), 2);
        updateTable(tableData);
        if (actionUserId == ownerId) {
            getView().setPlayerSeated(usreMul, ownerId == smallBlindId);
        }
        GameMusicManager.getInstance().playGameEffect(GameType.TEXAS_HOLDEM.getCode(), "speak_follow", resolveSeat(actionUserId, ownerId, tableData.getSeatUsers()));
    }

    /**
     * Returns -2 for the owner, who has no entry in the seat list; the first matching index for a
     * seated user; and -1 when the user is not seated or the list is null.
     */
    public int seatIndexOf(int userId) {
        int seatIndex = -1;
        List<SeatUser> seats = tableData.getSeatUsers();
        if (userId == ownerId) {
            seatIndex = -2;
        } else {
            if (seats != null) {
                for (int i = 0; i < seats.size(); i++) {
                    SeatUser user = seats.get(i);
                    if (user != null && user.getUserId() == userId) {
                        seatIndex = i;
                        break;
                    }
                }
            }
        }
        return seatIndex;
    }

    /**
     * Treats an all-in much like a call: after the error check, the bet adds to the user's total
     * and the pot is replaced. The user is recorded through addFoldedSeat, and for the owner the
     * view's loading state is set instead of the seated multiple.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllInEvent(AllInAction event) {
        if (event == null || event.getAllInResponse() == null) {
            return;
        }
        TexasHoldemAllInResponse allInResponse = event.getAllInResponse();
        if (handleSocketError(allInResponse)) return;
        int betCoins = allInResponse.getBetCoins();
        int fromUserId = allInResponse.getFromId();
        tableData.addUserTotalCoins(fromUserId, betCoins);
        tableData.setRound(allInResponse.getPot());
        tableData.addFoldedSeat(allInResponse.getFromId());
        if (getView() == null) return;
        getView().hideResult();
        getView().setBlindLevels(seatIndexOf(fromUserId), 2);
        updateTable(tableData);
        if (fromUserId == ownerId) {
            getView().setLoading(ownerId == smallBlindId);
        }
        GameMusicManager.getInstance().playGameEffect(GameType.TEXAS_HOLDEM.getCode(), "speak_followAllIn", resolveSeat(fromUserId, ownerId, tableData.getSeatUsers()));
    }

    /**
     * Returns true after a toast when the code is one of four known errors, and false for any
     * other code, including success; every caller stops on true.
     */
    private boolean handleSocketError(final SocketBaseResponse response) {
        switch (response.getCode()) {
            case UN_HAVE_AUTHORITY:
                AppToast.showShortRes(R.string.no_permission);
                break;
            case USER_STATE_ERROR:
                AppToast.showShortRes(R.string.user_state_error);
                break;
            case UN_HAVE_BET_DATA:
                AppToast.showShortRes(R.string.not_find_bet);
                break;
            case SERVER_PARAMS_FAIL:
                AppToast.showShortRes(R.string.server_params_fail);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 其他用户加注成功
     *
     * @param event :
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameRaiseResponse(RaiseAction event) {
        if (event == null || event.getRaiseResponse() == null) {
            return;
        }
        // Same flow as a call after the error check: pot replaced, bet added to the user's total,
        // and last multiple stored.
        TexasHoldemRaiseResponse raiseResponse = event.getRaiseResponse();
        if (handleSocketError(raiseResponse)) return;
        int coins = raiseResponse.getBetCoins();
        tableData.setRound(raiseResponse.getPot());
        int actionUserId = raiseResponse.getFromId();
        tableData.addUserTotalCoins(actionUserId, coins);
        int usreMul = raiseResponse.getUserMul();
        boolean isFirst = raiseResponse.isFirst();
        tableData.putLastBet(actionUserId, usreMul);
        if (getView() == null) return;
        getView().hideResult();
        updateTable(tableData);
        // Blind level comes from the raise multiple: a first raise at 2 gives 4, a later 2 gives
        // 3, 5 gives 5, 10 gives 6, and any other multiple keeps 2.
        int mul = raiseResponse.getMul();
        int increaseLevel = 2;
        if (isFirst && mul == 2) {
            increaseLevel = 4;
        } else if (mul == 2) {
            increaseLevel = 3;
        } else if (mul == 5) {
            increaseLevel = 5;
        } else if (mul == 10) {
            increaseLevel = 6;
        }
        getView().setBlindLevels(seatIndexOf(actionUserId), increaseLevel);
        if (actionUserId == ownerId) {
            getView().setPlayerSeated(raiseResponse.getUserMul(), ownerId == smallBlindId);
        }
        // Only multiples 2, 5 and 10 have a voice, built into a name such as speak_5times.
        if (mul == 2 || mul == 5 || mul == 10) {
            GameMusicManager.getInstance()
                    .playGameEffect(GameType.TEXAS_HOLDEM.getCode(), "speak_" + mul + "times", resolveSeat(actionUserId, ownerId, tableData.getSeatUsers()));
        }
    }


    /**
     * 其他用户弃牌
     *
     * @param event :
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFoldResponse(FoldAction event) {
        if (event == null || event.getFoldResponse() == null) {
            return;
        }
        // The folding user joins foldedUserIds, which the reveal sequence skips, and the set is
        // handed back to the table.
        FoldResponse foldResponse = event.getFoldResponse();
        addFoldedUser(foldResponse.getFromUserId());
        tableData.setAllIns(foldedUserIds);
        if (getView() == null) return;
        getView().hideResult();
        int fromUserId = foldResponse.getFromUserId();
        // Everyone but the owner sees the owner's fold as a rebuy prompt. Another user's fold
        // starts a countdown on that user's seat, and the current user's own fold shows neither.
        if (fromUserId == ownerId && ownerId != currentUser.getUserId()) {
            getView().showRebuy();
        } else {
            List<SeatUser> seatUsers = tableData.getSeatUsers();
            if (seatUsers != null && fromUserId != currentUser.getUserId()) {
                for (int i = 0; i < seatUsers.size(); i++) {
                    SeatUser seatUser = seatUsers.get(i);
                    if (seatUser != null) {
                        if (seatUser.getUserId() == fromUserId) {
                            getView().showCountDown(i);
                            break;
                        }
                    }
                }
            }
        }
        // Own folds play no sound here; sendFold plays it when the fold is sent.
        if (fromUserId != currentUser.getUserId()) {
            GameMusicManager.getInstance().playGameEffect(gameId, "speak_fold", resolveSeat(fromUserId, ownerId, tableData.getSeatUsers()));
        }
        updateTable(tableData);
    }

    private void addFoldedUser(int id) {
        foldedUserIds.add(id);
    }

    /**
     * 游戏结束返回
     *
     * @param gameResultEvent :
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResultEvent) {
        // The flag is set before the null check, so it is raised even for an empty result event.
        inResult = true;
        GameResultResponse event = gameResultEvent.getGameResultResponse();
        if (event != null) {
            showGameResult(event);
        }
    }

    /**
     * Starts the reveal: queries the account, clears old result items and copies the seats into
     * seatUsers. It then runs the per-seat sequence when the response has result items, or goes
     * straight to the final step when it has none.
     */
    private void showGameResult(final GameResultResponse event) {
        DataClient.queryLiveAccount(roomId);
        if (getView() == null) return;
        getView().hideResult();
        SparseArray<TexasResultItem> resultMap = tableData.getResultItems();
        if (resultMap != null) {
            resultMap.clear();
        }
        List<SeatUser> seatUserList = tableData.getSeatUsers();
        if (event != null) {
            // The copy list is created once and refilled each round; an empty table seat list
            // leaves the previous copy in place.
            if (seatUsers == null) {
                seatUsers = new ArrayList<>(seatUserList.size());
            }
            if (!seatUserList.isEmpty()) {
                seatUsers.clear();
                seatUsers.addAll(seatUserList);
                tableData.setSeatUsers(seatUsers);
                if (getView() != null) {
                    getView().showGameState(tableData);
                }
            }
            hideResultView();
            // 初始化结算详情
            List<TexasResultItem> items = event.getTexasResultItems();
            if (items != null) {
                if (getView() != null) {
                    getView().clearTable();
                }
                // Seat bets are rebuilt from the result items' coins and later serve as the coin
                // map for the result dialog.
                tableData.clearSeatBets();
                Stream.of(items).forEach(item -> prepareResultItem(resultMap, item));
                initBetMapIfNeeded();
                showNextResultItem(event, resultMap, tableData.getSeatBets());
            } else {
                showResultCenter(event, null);
            }
        }
    }

    /**
     * Hides an item's card type and result until its reveal step, indexes the item by user id and
     * records its coins as that user's seat bet.
     */
    void prepareResultItem(SparseArray map, TexasResultItem item) {
        item.setCardTypeShow(false);
        item.setResultShow(false);
        if (map != null) {
            map.put(item.getUid(), item);
        }
        tableData.putSeatBet(item.getUid(), item.getCoins());
    }

    /**
     * Walks seatUsers from resultIndex. A seat that is not the small blind, not folded and has bet
     * info is revealed, and the next step is posted 2.5 s later; other seats are skipped at once,
     * noting the small blind's index. Past the end, the owner is revealed unless folded, then a
     * different, qualifying small-blind user after 2.5 s, and then the final results.
     */
    protected void showNextResultItem(final GameResultResponse event,
                                      final SparseArray<TexasResultItem> cardMap,
                                      final SparseIntArray coinMap) {
        if (resultIndex < seatUsers.size()) {
            SeatUser seatUser = seatUsers.get(resultIndex);
            if (seatUser != null) {
                if (seatUser.getUserId() != smallBlindId && !foldedUserIds.contains(seatUser.getUserId()) && hasBetInfo(String.valueOf(seatUser.getUserId()))) {
                    showResultItem(cardMap, seatUser);
                    // Example: two qualifying seats are revealed at 0 s and 2.5 s. At 5 s the list
                    // is done and the owner is shown; showAllResults runs at 8 s and the round
                    // finishes at 11 s. A qualifying small blind adds 2.5 s before the final
                    // results.
                    KratosApplication.mainHandler.postDelayed(() -> showNextResultItemStep(event, cardMap, coinMap), 2500);
                    // resultIndex advances right after posting, so the delayed step reads the next
                    // seat.
                    resultIndex++;
                } else {
                    if (seatUser.getUserId() == smallBlindId) {
                        smallBlindIndex = resultIndex;
                    }
                    resultIndex++;
                    showNextResultItem(event, cardMap, coinMap);
                }
            } else {
                resultIndex++;
                showNextResultItem(event, cardMap, coinMap);
            }
        } else {
            if (!foldedUserIds.contains(ownerId)) {
                showBankerResult();
            }
            // 如果小盲位不是房主，显示小盲位的牌
            if (ownerId != smallBlindId && smallBlindIndex != -1) {
                final SeatUser seatUser = seatUsers.get(smallBlindIndex);
                if (seatUser != null && !foldedUserIds.contains(seatUser.getUserId()) && hasBetInfo(String.valueOf(seatUser.getUserId()))) {
                    KratosApplication.mainHandler.postDelayed(() -> showResultThenNext(cardMap, seatUser, event, coinMap), 2500);
                } else {
                    showResultDelayed(event, cardMap, coinMap);
                }
            } else {
                showResultDelayed(event, cardMap, coinMap);
            }
        }

    }

    final void showNextResultItemStep(GameResultResponse event, SparseArray cardMap, SparseIntArray coinMap) {
        showNextResultItem(event, cardMap, coinMap);
    }

    final void showResultThenNext(SparseArray cardMap, SeatUser seatUser, GameResultResponse event, SparseIntArray coinMap) {
        showResultItem(cardMap, seatUser);
        showResultDelayed(event, cardMap, coinMap);
    }

    /**
     * Reveals one seat: marks its card type shown, writes its joined basic cards as the seat name
     * and redraws. With community cards and a hand list, the view also gets the hand, the
     * community cards split on commas and the hand type, which is spoken one second later.
     */
    protected void showResultItem(final SparseArray<TexasResultItem> cardMap,
                                  final SeatUser seatUser) {
        TexasResultItem resultItem = cardMap.get(seatUser.getUserId());
        if (resultItem != null) {
            resultItem.setCardTypeShow(true);
            initBetMapIfNeeded();
            List<String> cards = resultItem.getBasicCardList();
            if (cards != null) {
                List<String> handCards = resultItem.getCardList();
                int handCardType = resultItem.getCardType();
                String selfCards = joinCards(cards);
                LogUtil.d("showResultItem card=" + selfCards);
                if (getView() != null) {
                    tableData.putSeatName(resultItem.getUid(), selfCards);
                    getView().showGameState(tableData);
                }
                if (tableData != null && !TextUtils.isEmpty(tableData.getRoomId())) {
                    if (handCards != null) {
                        getView().showCardsResult(seatIndexOf(resultItem.getUid()), joinCards(handCards), Arrays.asList(tableData.getRoomId().split(",")), selfCards, handCardType, resultItem.getUid());
                        KratosApplication.mainHandler.postDelayed(() -> playItemHandTypeSpeak(handCardType, resultItem), 1000);
                    }
                }
            }
        }
    }

    void playItemHandTypeSpeak(final int handCardType, TexasResultItem resultItem) {
        if (getView() == null) return;
        playHandTypeSpeak(handCardType, resultItem.getUid());
    }

    /**
     * Appends a comma after each card and cuts the last one, so [As, Kd] becomes As,Kd. The list
     * must not be empty, since substring(0, -1) would throw.
     */
    @NonNull
    private String joinCards(List<String> cards) {
        StringBuilder sb = new StringBuilder();
        for (String card : cards) {
            sb.append(card).append(",");
        }
        String string = sb.toString();
        return string.substring(0, string.length() - 1);
    }

    /**
     * Reveals the owner, who has no entry in seatUsers. The owner's cards go to the ready area and
     * the hand panel, with the hand type spoken after one second. The owner's result item is shown
     * even when the card lists are missing.
     */
    protected void showBankerResult() {
        if (getView() == null) return;
        final SparseArray<TexasResultItem> resultMap = tableData.getResultItems();
        if (resultMap != null && resultMap.get(ownerId) != null) {
            List<String> cards = resultMap.get(ownerId).getBasicCardList();
            int handCardType = resultMap.get(ownerId).getCardType();
            List<String> handCards = resultMap.get(ownerId).getCardList();
            int seat = resultMap.get(ownerId).getUid();
            if (cards != null && handCards != null && tableData.getRoomId() != null) {
                getView().setPlayerReady(joinCards(cards), true);
                if (tableData != null && !TextUtils.isEmpty(tableData.getRoomId())) {
                    getView().showHandCards(joinCards(handCards), Arrays.asList(tableData.getRoomId().split(",")), joinCards(cards), handCardType, seat);
                    KratosApplication.mainHandler.postDelayed(() -> playOwnerHandTypeSpeak(handCardType), 1000);
                }
            }
            getView().showResult(resultMap.get(ownerId));
        }
    }

    final void playOwnerHandTypeSpeak(int handCardType) {
        if (getView() == null) return;
        playHandTypeSpeak(handCardType, ownerId);
    }


    /**
     * Waits three seconds before showing every result at once.
     */
    public void showResultDelayed(final GameResultResponse event, final SparseArray<TexasResultItem> cardMap, final SparseIntArray coinMap) {
        KratosApplication.mainHandler.postDelayed(() -> showAllResults(cardMap, event, coinMap), 3000);
    }

    /**
     * Marks every bettor's result shown, redrawing after each, passes the owner's item to
     * showWinner (null when the owner has none) and schedules the final step.
     */
    void showAllResults(SparseArray cardMap, GameResultResponse event, SparseIntArray coinMap) {
        for (SeatUser user : seatUsers) {
            if (user != null && hasBetInfo(String.valueOf(user.getUserId()))) {
                markResultShown(user, cardMap);
            }
        }
        if (getView() != null) {
            getView().showWinner((TexasResultItem) cardMap.get(ownerId));
        }
        showResultCenter(event, coinMap);
    }

    private void markResultShown(SeatUser user, SparseArray<TexasResultItem> map) {
        if (map != null) {
            TexasResultItem item = map.get(user.getUserId());
            if (item != null) {
                item.setResultShow(true);
            }
            if (getView() != null) {
                getView().showGameState(tableData);
            }
        }
    }

    /**
     * Posts the end of the round three seconds later, but only while a view is attached.
     */
    private void showResultCenter(final GameResultResponse event, final SparseIntArray coinMap) {
        if (getView() != null) {
            KratosApplication.mainHandler.postDelayed(() -> resumeAfterResult(event, coinMap), 3000);
        }
    }

    /**
     * inResult is cleared last; showResultCenterDialog inside finishResultRound has already
     * cleared it before building the dialog.
     */
    final void resumeAfterResult(GameResultResponse event, SparseIntArray coinMap) {
        finishResultRound(event, coinMap);
        inResult = false;
    }

    /**
     * Keys are user ids as strings, the same form that ensureBetInfo and the bet handlers store.
     */
    public boolean hasBetInfo(String userId) {
        return tableData.getUserData() != null && tableData.getUserData().containsKey(userId);
    }

    /**
     * Ends the round by posting GameResultAnimationEndEvent. With a view, it then reloads history,
     * resets the table, returns to hold-seat, shows the dialog and bet state, and handles the end
     * code. The reveal cursor and small-blind index reset even without a view.
     */
    private void finishResultRound(GameResultResponse event, SparseIntArray coinMap) {
        EventBus.getDefault().post(new GameResultAnimationEndEvent(event));
        if (getView() != null) {
            DataClient.queryBetHistory(roomId);
            resetTable();
            // The own ready area is cleared only when the response carries baijiale result
            // details.
            if (event.getBaijialeResultDetailItems() != null) {
                getView().setPlayerReady((String) null, characterType == UserLiveCharacterType.PLAYER);
            }
            gameStatus = GameStatus.START_HOLD_SEAT;
            getView().showNextRound();
            showResultCenterDialog(event, coinMap);
            showBetState();
            handleGameEndCode(event);
        }
        resultIndex = 0;
        smallBlindIndex = -1;
    }

    /**
     * Only two codes act here. When the owner is out of coins, the message depends on role, the
     * lose-all sound plays, game state is reset and GameEndEvent is posted. When the current user
     * is short, the activity shows its shortfall view and a lose-all voice is sent with the user's
     * gender.
     */
    private void handleGameEndCode(GameResultResponse event) {
        switch (event.getCode()) {
            case LIVE_OWNER_COIN_SHOAT_END:
                switch (characterType) {
                    case VIEWER:
                        AppToast.showShortRes(R.string.live_owner_game_coin_shoat);
                        break;
                    case PLAYER:
                        AppToast.showShortRes(R.string.owner_game_coin_shoat);
                        break;
                    default:
                }
                playLoseAllSound(gameId, true, localSeat);
                resetGameState();
                EventBus.getDefault().post(new GameEndEvent(event));
                break;
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showShortRes(R.string.viewer_game_coin_shoat);
                ((LiveActivity) getView().getContext()).showShoatCoin();
                if (getView() != null) {
                    getView().hideOperationPanel();
                }
                DataClient.sendGameSpeak(roomId, gameId, VoiceHelper.getInstance().withGender("speak_loseAll", currentUser.getGender()));
                break;
        }

    }

    /**
     * After this gameId is -1, so applyRoomInfo ignores seat data until a snapshot with owner nick
     * and status sets a new gameId; the coin fields use -1 until the next account response.
     */
    private void resetGameState() {
        gameId = -1;
        tableData.reset();
        gameCoinChanged = -1;
        totalCoins = -1;
        getView().setGameEnabled(characterType == UserLiveCharacterType.PLAYER);
        dismissAllDialogs();
    }


    private void hideResultView() {
        if (getView() != null) {
            getView().hideResult();
        }
    }

    /**
     * Builds the center dialog from coinMap, each user's coin result. With no map, or no entry for
     * the current user, pending bets are merged after five seconds and no dialog is built.
     * Otherwise the current user becomes self, and others go to winners for values of zero or more
     * and to losers for negatives; for example, {self: 200, owner: -200} puts the owner among
     * losers.
     */
    private void showResultCenterDialog(GameResultResponse event, SparseIntArray coinMap) {
        inResult = false;
        GameResultCenterDialog.GameResult self = null;
        List<GameResultCenterDialog.GameResult> winners = new ArrayList<>(4);
        List<GameResultCenterDialog.GameResult> losers = new ArrayList<>(4);
        if (coinMap == null || currentUser == null || coinMap.indexOfKey(currentUser.getUserId()) < 0) {
            KratosApplication.mainHandler.postDelayed(this::flushPendingBets, 5000);
            return;
        }
        // This value picks the win or lose sound; the loop below reuses the variable.
        int resultValue = coinMap.get(currentUser.getUserId());
        postPlaySound(gameId, resultValue, currentUser.getGender());
        Integer currentResultCoin = 0;
        // The current user's integral, 0 when missing, is passed to every GameResult, not only
        // self's.
        if (event.getIntegrals() != null) {
            currentResultCoin = event.getIntegrals().get(String.valueOf(currentUser.getUserId()));
            if (currentResultCoin == null) {
                currentResultCoin = 0;
            }
        }
        // 自己的输赢值与房主的输赢值
        int selfBullType = 0;
        int resultCardType = 0;
        final SparseArray<TexasResultItem> itemSparseArray = tableData.getResultItems();
        if (itemSparseArray != null) {
            for (int i = 0; i < coinMap.size(); i++) {
                int key = coinMap.keyAt(i);
                int value = coinMap.valueAt(i);
                resultValue = value;
                // -2 marks a user with no result item, in which case no bull type is set.
                int bullType = -2;
                if (itemSparseArray.get(key) != null) {
                    bullType = itemSparseArray.get(key).getCardType();
                }
                if (key == currentUser.getUserId()) {
                    self = new GameResultCenterDialog.GameResult(key, currentUser.getNickName(), currentUser.getAvatar(), value, currentUser.getUserId() == ownerId, currentResultCoin);
                    LogUtil.d("upperResultCoin value=" + resultValue);
                    upperResultCoin = resultValue;
                    if (bullType != -2) {
                        self.setBullType(bullType);
                    }
                    // selfBullType and resultCardType end up holding the coin results of self and
                    // owner, and are posted that way in OnGameResultChangeEvent.
                    selfBullType = resultValue;
                } else if (key == ownerId) {
                    GameResultCenterDialog.GameResult owner = new GameResultCenterDialog.GameResult(key, ownerNick, ownerAvatar, value, true, currentResultCoin);
                    if (bullType != -2) {
                        owner.setBullType(bullType);
                    }
                    if (resultValue >= 0) {
                        winners.add(owner);
                    } else {
                        losers.add(owner);
                    }
                    resultCardType = resultValue;
                } else {
                    // Other users take nick and avatar from their result item; a user with coins
                    // but no item goes into neither list.
                    for (int t = 0; t < itemSparseArray.size(); t++) {
                        final int uid = itemSparseArray.keyAt(t);
                        final TexasResultItem item = itemSparseArray.get(uid);
                        if (key == uid && item != null) {
                            GameResultCenterDialog.GameResult user = new GameResultCenterDialog.GameResult(key, item.getNick(), item.getAvatar(), value, item.getUid() == ownerId, currentResultCoin);
                            if (bullType != -2) {
                                user.setBullType(bullType);
                            }
                            if (resultValue >= 0) {
                                winners.add(user);
                            } else {
                                losers.add(user);
                            }
                            break;
                        }
                    }
                }
            }
            resultDialog = new GameResultCenterDialog.Builder(getView().getContext())
                    .setRedPacketKey(roomId)
                    .setWinResult(self)
                    .setWinners(winners)
                    .setLosers(losers)
                    .setGameId(gameId)
                    .setWinThreshold(event.getOwnerGiftCoins())
                    .setLoseThreshold(event.getUserGiftCoins())
                    .setCoins(event.getOwnerRoundOffCoins())
                    .setSplitCount(event.getSiteFees())
                    .setUnusedCount(event.getOwnerGameCoinNum())
                    .setGiftIds(event.getGiftProps())
                    .show();
            EventBus.getDefault().post(new OnGameResultChangeEvent(currentResultCoin, selfBullType, resultCardType));
        }
        // Dismissing the dialog merges pending bets; the five-second post above is the other route
        // to the same merge.
        resultDialog.setOnDismissListener(this::onResultDialogDismiss);
        tableData.clearSeatInfo();
    }

    /**
     * 合并进行中增添的下注；
     */
    final void flushPendingBets() {
        mergePendingBets(pendingBets, tableData.getUserData());
    }

    private void onResultDialogDismiss(DialogInterface dialog) {
        mergePendingBets(pendingBets, tableData.getUserData());
    }

    /**
     * Copies each pending entry into the table map, replacing any bet already stored for that
     * user, redraws, then empties the pending map so a second merge adds nothing.
     */
    private void mergePendingBets(Map<String, Object> pendingBets, Map<String, Object> bets) {
        if (pendingBets != null && bets != null) {
            for (Map.Entry<String, Object> entry : pendingBets.entrySet()) {
                if (entry != null) {
                    bets.put(entry.getKey(), entry.getValue());
                }
            }
            if (getView() != null) {
                updateTable(tableData);
            }
            pendingBets.clear();
        }
    }

    /**
     * A VIEWER without a seat requests one and reports the empty-chair click, while a seated
     * viewer does nothing. A PLAYER gets a share dialog built instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preAddSeat(PreAddSeatEvent event) {
        if (getView() != null) {
            switch (characterType) {
                case VIEWER:
                    if (tableData.getSeatUsers() == null || Stream.of(tableData.getSeatUsers()).noneMatch(this::isSelfUser)) {
                        DataClient.requestAddSeat(roomId);
                        EventUtils.getInstance().reportClickEmptyChair(getView().getContext(), gameId);
                    }
                    break;
                case PLAYER:
                    new CustomShareDialog.Builder(getView().getContext())
                            .setTextRes(R.string.share_video_to_friends)
                            .setRoomIdAndType(roomId, CustomShareDialog.Type.SHARE_LIVE)
                            .setPrivateLive(privateLive)
                            .build();
                    break;
            }
        }
    }

    boolean isSelfUser(SeatUser user) {
        return user.getUserId() == currentUser.getUserId();
    }

    /**
     * Shows why a seat request failed; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSeatFail(final AddSeatEvent event) {
        switch (event.getAddSeatResponse().getCode()) {
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showShortRes(R.string.enter_game_coin_shoat);
                break;
            case SEAT_FULL:
                AppToast.showShortRes(R.string.seat_full);
                break;
            case NOT_SEAT:
                AppToast.showShortRes(R.string.add_seat_fail);
                break;
        }
    }

    /**
     * Keeps the latest coin totals for the history dialog; resetGameState sets both to -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        gameCoinChanged = event.getLiveAccountResponse().getGameCoinChanged();
        totalCoins = event.getLiveAccountResponse().getTotalCoins();
    }

    /**
     * Stores the owner's coin count for the history dialog and shows the last round's result with
     * upperResultCoin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiceBetHis(BetHisResponse event) {
        if (event != null) {
            ownerGameCoins = event.getOwnerGameCoinNum();
            BetHisOwnerInfo ownerInfo = event.getOwnerInfo();
            BetHisWinnerInfo winnerInfo = event.getWinnerInfo();
            if (historyDialog != null) {
                LogUtil.d("upperResultCoin=" + upperResultCoin);
                historyDialog.showUpperResult(currentUser.getUserId(), ownerInfo, winnerInfo, upperResultCoin);
            }
        }
    }

    /**
     * Refreshes the history dialog with coin history and the event's detail values, creating the
     * dialog if needed. Owner game coins are passed only for a VIEWER and 0 otherwise. The dialog
     * is then shown and the account queried again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDiceResultDialog(ShowDiceResultDialogEvent event) {
        if (historyDialog == null) {
            historyDialog = new GameTexasHistoryDialog(getView().getContext())
                    .showCoinHistory(gameCoinChanged, totalCoins)
                    .setSelectedIndex(gameId)
                    .setOwnerGameCoins(characterType == UserLiveCharacterType.VIEWER ? (int) ownerGameCoins : 0)
                    .showCoinHistoryDetail(event.gameCoinCurrNum, event.integralCurrNum, event.ownerGameCoinNum, characterType == UserLiveCharacterType.PLAYER ? true : false, event.coinAdd, event.useCoinAdd);
        } else {
            historyDialog.showCoinHistory(gameCoinChanged, totalCoins)
                    .setSelectedIndex(gameId)
                    .setOwnerGameCoins(characterType == UserLiveCharacterType.VIEWER ? (int) ownerGameCoins : 0)
                    .showCoinHistoryDetail(event.gameCoinCurrNum, event.integralCurrNum, event.ownerGameCoinNum, characterType == UserLiveCharacterType.PLAYER ? true : false, event.coinAdd, event.useCoinAdd);
        }
        historyDialog.show();
        DataClient.queryLiveAccount(roomId);
    }

    /**
     * A kick is sent only when the user has no stored bet and no betting in progress; otherwise a
     * toast explains why.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickSeatUserClick(KickSeatUserRequestEvent event) {
        if (!GameBetHelper.hasBetForUserId(event.getUserId(), tableData.getUserData())
                && tableData.getBettingResponses().get(event.getUserId()) == null) {
            DataClient.kickSeatUser(event.getUserId(), roomId);
        } else {
            AppToast.showShortRes(R.string.kick_bet_user_des);
        }
    }

    /**
     * Shows the waiting view when the user can rejoin and cards are not dealt; otherwise a viewer
     * who can take a seat sees the pre-bet hint.
     */
    public void showBetState() {
        LogUtil.d("showBetState state");
        if (getView() != null) {
            if (GameBetHelper.canUserRejoin(characterType, tableData.getSeatUsers(), currentUser, tableData.getUserData())
                    && gameStatus != GameStatus.STOP_SEAT) {
                getView().showWaiting();
                LogUtil.d("showBetState  show");
            } else if (characterType == UserLiveCharacterType.VIEWER && GameBetHelper.isUserSeatable(characterType, tableData.getSeatUsers(), currentUser)) {
                AppToast.showShortRes(R.string.playing_pre_bet_des);
            }
        }
    }

    /**
     * Replaces any open bet dialog with a new one set up from roomId, gameId, betLower and
     * playerCoinLower, shows it, then tells the server betting has started.
     */
    public void showHappyBullBetDialog() {
        dismissDialog(betDialog);
        betDialog = new HappyBullBetDialog.Builder(getView().getContext())
                .setTitle(roomId)
                .setType(gameId)
                .setCancelable(true)
                .setOnCancelListener(this::onBetDialogCancel)
                .setOnDismissListener(this::onBetDialogDismiss)
                .setAmount(betLower)
                .setValue(playerCoinLower)
                .build();
        betDialog.show();
        DataClient.sendBetting(roomId);
    }

    /**
     * Hides the operation panel only when the dialog reports it finished; a plain close leaves the
     * panel.
     */
    private void onBetDialogDismiss(DialogInterface dialog) {
        if (betDialog != null && betDialog.isFinished()) {
            getView().hideOperationPanel();
        }
    }

    /**
     * Cancelling shows a centered reminder to bet first.
     */
    private void onBetDialogCancel(DialogInterface dialog) {
        if (getView() != null) {
            AppToast.showCentered(R.string.bet_first);
        }
    }

    // ////////////////////////////////////////////
    // dismiss dialogs
    // ////////////////////////////////////////////
    private void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes whichever of the three dialogs exist; used on live stop, game end and detach.
     */
    private void dismissAllDialogs() {
        if (historyDialog != null) {
            historyDialog.dismiss();
        }
        if (betDialog != null) {
            betDialog.dismiss();
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    // ////////////////////////////////////////////
    // 游戏结束后回到Hold Seat状态
    // ////////////////////////////////////////////
    private void resetToHoldSeat() {
        // Returns to hold-seat after a game end. Besides resetting the table, it removes every
        // callback and message pending on the main handler, which ends any reveal sequence in
        // flight.
        if (getView() != null) {
            resetTable();
            getView().setPlayerReady((String) null, characterType == UserLiveCharacterType.PLAYER);
            gameStatus = GameStatus.START_HOLD_SEAT;
            KratosApplication.mainHandler.removeCallbacksAndMessages(null);
            showBetState();
        }
    }

    /**
     * Redraws through showGameState directly, so the reset table is drawn even while inResult
     * blocks updateTable.
     */
    public void resetTable() {
        tableData.reset();
        if (getView() != null) {
            getView().resetSeats();
            getView().showGameState(tableData);
        }
    }

    public User getCurrentUser() {
        return currentUser;
    }


    // ////////////////////////////////////////////
    // Presenter LifeCycle
    // ////////////////////////////////////////////
    @Override
    public void attachView(TexasGameView view) {
        super.attachView(view);
        // Registration follows attachView, so events reaching the subscriber methods find the view
        // set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // Pending delayed steps are removed first, so none of the result posts runs after the view
        // is gone.
        if (KratosApplication.mainHandler != null) {
            KratosApplication.mainHandler.removeCallbacksAndMessages(null);
        }
        dismissAllDialogs();
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    // ////////////////////////////////////////////
    // 用户操作
    // ////////////////////////////////////////////

    void sendFold() {
        // Sends the fold and plays the fold sound locally; onUserFoldResponse plays no sound for
        // the current user's own fold.
        DataClient.sendFold(roomId);
        GameMusicManager.getInstance().playGameEffect(gameId, "speak_fold", currentUser.getGender());
    }

    public void sendBet(int value) {
        DataClient.sendBet(roomId, value);
    }

    public void sendRaise(int value) {
        DataClient.sendRaise(roomId, value);
    }

}
