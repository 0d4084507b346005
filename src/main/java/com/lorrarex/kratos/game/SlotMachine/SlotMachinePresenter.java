/*
 * Runs the slot-machine game screen inside a live room. It reads room and game parameters from the
 * launch arguments, then handles EventBus messages on the main thread for room info, seating,
 * betting, results and history. Seats, per-user bettings and bet extras are kept in one
 * SlotGameState, which is pushed to the SlotMachineView through renderGameState. A round goes from
 * bets stored through GameBetHelper, to onGameResult, which snapshots the seats and posts a
 * SlotStartEvent, to onRussianAnimEnd, which applies coin changes, shows the result dialog,
 * records history and resets bet state. loadArguments must run before any event arrives, because
 * it registers with EventBus and fills currentUser, characterType and gameId; detachView
 * unregisters and resets.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.BetHisResponse;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.api.socket.response.SlotBetHisItem;
import com.lorrarex.kratos.data.api.socket.response.UserProfileResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AddSeatEvent;
import com.lorrarex.kratos.event.BetResponseEvent;
import com.lorrarex.kratos.event.BettingResponseEvent;
import com.lorrarex.kratos.event.GameEndEvent;
import com.lorrarex.kratos.event.GameResultAnimationEndEvent;
import com.lorrarex.kratos.event.GameResultEvent;
import com.lorrarex.kratos.event.KickSeatUserRequestEvent;
import com.lorrarex.kratos.event.OnGameResultChangeEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.event.RoomInfoEvent;
import com.lorrarex.kratos.event.ShowDiceHistoryDialogEvent;
import com.lorrarex.kratos.event.ShowDiceResultDialogEvent;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.event.UnBettingResponseEvent;
import com.lorrarex.kratos.game.GameBetHelper;
import com.lorrarex.kratos.game.GameStatus;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.sound.AudioPresenter;
import com.lorrarex.kratos.game.sound.VoiceHelper;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.customview.customDialog.CustomCenterDialog;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;
import com.lorrarex.kratos.view.customview.game.dice.SlotMachineBetDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlotMachinePresenter extends AudioPresenter<SlotMachineView> {

    /**
     * Number of reels. Result id arrays are checked against this length both for the
     * three-of-a-kind sound and for the history result type.
     */
    private static final int SLOT_MACHINE_SIZE = 3;
    /**
     * Last known round status. It is taken from room info when that status is not NONE, and set to
     * START_HOLD_SEAT on a fresh game entry, after a player's game end and when the result
     * animation ends. tryStartBet will not offer seats while it is STOP_SEAT.
     */
    private GameStatus gameStatus;
    private User currentUser;
    /**
     * Role of the current user in this room. It is parsed with valueOf from the argument string,
     * so an absent or unknown name throws. Room info can turn a non-PLAYER into ASSIST.
     */
    private UserLiveCharacterType characterType;
    private String roomOwnerNick;
    private String roomOwnerAvatar;

    private int roomOwnerId;
    /**
     * Game type code. resetGame sets it to -1, and from then on handleRoomInfo only clears
     * bettings and returns.
     */
    private int gameId;
    private int betLower;
    private int betUpper;
    private int playerCoinLower;
    private String roomId;
    /**
     * Running coin change for the current user. It is loaded from the live account query and
     * increased by the user's entry in each result. resetGame sets both this and totalCoins to -1.
     */
    private long gameCoinChanged;

    private long totalCoins;

    /**
     * Remembers whether the win amount is shown, so that showWinAmount(VISIBLE) is called only
     * when it changes from hidden.
     */
    private int buttonVisibility = View.GONE;
    /**
     * True from onGameResult until the result animation finishes or showResultDialog runs.
     */
    private boolean resultPending;
    private boolean privateLive;

    private SlotListData slotList;
    private SlotGameState gameState = new SlotGameState();
    /**
     * List reused across rounds. It is refilled from the game state's seats when a result arrives,
     * and is read after the animation to refresh seats and to name seated players in the result
     * dialog.
     */
    private List<SeatUser> seatUsers;
    /**
     * Result waiting for the reel animation to end. onRussianAnimEnd does nothing while this is
     * null. It is updated only when the game state holds a seat list.
     */
    private GameResultResponse pendingResult;
    private GameResultCenterDialog resultDialog;
    private CustomCenterDialog betDialog;
    private GameHistoryDialog historyDialog;
    /**
     * Latest result received. The history dialog reads its owner game coin count when the current
     * user is a VIEWER.
     */
    private GameResultResponse gameResult;

    /**
     * Slot results for the history dialog, newest first. Bet history replaces them, each finished
     * animation prepends one, showing the dialog cuts them to five, and resetGame empties them.
     */
    List<GameHistoryDialog.BetHistoryItem> historyItems = new ArrayList<>();

    public void loadArguments(Bundle arguments) {
        // Extras are cleared before the new room's data is read, so bets from an earlier session
        // are not carried over.
        clearBets();
        loadSlotData();
        // Must be registered before room info is processed, so that later RoomInfoEvent and bet
        // events reach this presenter.
        EventBus.getDefault().register(this);
        currentUser = UserManager.getInstance().getCurrentUser();
        roomOwnerId = arguments.getInt("roomOwnerId");
        roomOwnerNick = arguments.getString("roomOwnerNick");
        roomOwnerAvatar = arguments.getString("roomOwnerAvatar");
        privateLive = arguments.getBoolean("isPrivateLive");
        characterType = UserLiveCharacterType.valueOf(arguments.getString("userLiveCharacterType"));
        // For the player, the seat used for voices and sounds is the player's own gender.
        // Otherwise it comes from the owner's gender in room info.
        if (characterType == UserLiveCharacterType.PLAYER && currentUser != null) {
            this.localSeat = currentUser.getGender();
        }
        // A bundle carrying a RoomInfoResponse supplies the limits and room id and is then
        // processed like a pushed room-info event. Otherwise the bundle must hold an
        // EnterGameResponse and a "roomId"; if that response is null, getGameId throws.
        if (arguments.getSerializable("extra_key_seat_datas") != null) {
            RoomInfoResponse roomInfoResponse = (RoomInfoResponse) arguments.getSerializable(
                    "extra_key_seat_datas");
            gameId = roomInfoResponse.getGameId();
            betLower = roomInfoResponse.getBetLower();
            betUpper = roomInfoResponse.getBetUpper();
            playerCoinLower = roomInfoResponse.getPlayerCoinLower();
            roomId = roomInfoResponse.getRoomId();
            handleRoomInfo(roomInfoResponse);
        } else {
            EnterGameResponse serializable = (EnterGameResponse) arguments.getSerializable(
                    "extra_key_enter_game");
            // A freshly entered game starts at seat holding, and the view is rendered with a null
            // state because no seats are known yet.
            gameStatus = GameStatus.START_HOLD_SEAT;
            gameId = serializable.getGameId();
            betLower = serializable.getBetLower();
            betUpper = serializable.getBetUpper();
            playerCoinLower = serializable.getPlayerCoinLower();
            roomId = arguments.getString("roomId");
            refreshView(null);
        }
        // In the room-info path, gameStatus can still be null here when room info reported NONE,
        // since handleRoomInfo keeps the old value in that case.
        gameState.setStatus(gameStatus);
        DisplayUtil.init(getView().getContext(), gameId);
        if (getView() != null) {
            getView().clearBets();
        }
    }

    /**
     * Requests fresh slot data through SlotMachineDataLoader, which delivers it to updateSlotList.
     * In the meantime slotList is set from the AppPreferences cache.
     */
    private void loadSlotData() {
        new SlotMachineDataLoader().loadData(this::updateSlotList);
        slotList = AppPreferences.getSlotListData();
    }

    private void updateSlotList(SlotListData slotListData) {
        // A null delivery is ignored, so the cached list stays. A non-null list is also handed to
        // the game state.
        if (slotListData != null) {
            slotList = slotListData;
            if (gameState != null) {
                gameState.setListData(slotList);
            }
        }
    }

    /**
     * Room-info pushes take the same path as a bundle that carries room info in loadArguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomInfoEvent event) {
        handleRoomInfo(event.getRoomInfoResponse());
    }

    private void handleRoomInfo(RoomInfoResponse roomInfoResponse) {
        LogUtil.d("roomInfoResponse:" + roomInfoResponse.toString());
        // A NONE status keeps the last known gameStatus. A GAME_END seen by the PLAYER resets bets
        // and reopens seating at once.
        if (roomInfoResponse.getGameStatus() != GameStatus.NONE) {
            gameStatus = roomInfoResponse.getGameStatus();
            if (roomInfoResponse.getGameStatus() == GameStatus.GAME_END
                    && characterType == UserLiveCharacterType.PLAYER) {
                restartAfterGameEnd();
            }
        }
        // Owner fields are applied only when the response names an owner. If it also carries a
        // status, the gameId is adopted and the server is asked to resend room bets and game info.
        if (!TextUtils.isEmpty(roomInfoResponse.getRoomOwnerNick())) {
            if (roomInfoResponse.getGameStatus() != GameStatus.NONE) {
                gameStatus = roomInfoResponse.getGameStatus();
                gameId = roomInfoResponse.getGameId();
                DataClient.refreshRoomBets(roomId);
                DataClient.refreshGameInfo(roomId);
            }
            roomOwnerId = roomInfoResponse.getRoomOwnerId();
            roomOwnerNick = roomInfoResponse.getRoomOwnerNick();
            roomOwnerAvatar = roomInfoResponse.getRoomOwnerAvatar();
            setLocalSeat(roomInfoResponse.getOwnerGender());
        }
        // An assist flag of 1 marks a non-player as ASSIST. A PLAYER keeps its role whatever the
        // flag says.
        if (roomInfoResponse.getIsAssist() != null
                && roomInfoResponse.getIsAssist() == 1
                && characterType != UserLiveCharacterType.PLAYER) {
            characterType = UserLiveCharacterType.ASSIST;
        }

        // After resetGame (gameId -1), or while a result animation is pending, only bettings are
        // cleared. Seats and extras stay so the coming result can still be shown against them.
        if (gameId == -1 || resultPending) {
            gameState.clearBettings();
            return;
        }

        // No seats at all: hide the win amount, clear bettings, seats and extras, and render a
        // null state so the view shows an empty table.
        if (roomInfoResponse.getSeatUserList() == null || roomInfoResponse.getSeatUserList()
                                                                          .isEmpty()) {
            buttonVisibility = View.GONE;
            gameState.clearBettings();
            refreshView(null);
            getView().hideEmptySeats();
            if (!resultPending) {
                gameState.clearSeats();
            }
            clearBets();
            return;
        }
        // The new seat list is adopted first, because both bet paths below read it. With a bet
        // map, the room's bets are restored into extras; without one, bets of users no longer
        // seated are dropped.
        gameState.setSeats(roomInfoResponse.getSeatUserList());
        if (roomInfoResponse.getBetInfoMap() != null) {
            GameBetHelper.restoreGenericRoomBets(roomInfoResponse,
                    GameType.valueOfFromCode(gameId),
                    gameState.getExtras(),
                    gameState.getSeats());
        } else {
            GameBetHelper.removeGenericUnseatedBets(
                    gameState.getSeats(),
                    gameState.getExtras());
        }
        // Bettings are passed together with seats and extras to GameBetHelper before the whole
        // state is rendered.
        GameBetHelper.collectGenericActiveBettors(gameState.getSeats(), gameState.getBettings(), gameState
                .getExtras());
        refreshView(gameState);
        // The win amount shows only while the current user holds a seat. buttonVisibility stops
        // repeated VISIBLE calls on every room update.
        if (com.annimon.stream.Stream.of(roomInfoResponse.getSeatUserList())
                          .anyMatch(this::isSelfSeat)) {
            if (buttonVisibility != View.VISIBLE) {
                if (getView() != null)
                    getView().showWinAmount(View.VISIBLE);
                buttonVisibility = View.VISIBLE;
            }
        } else {
            buttonVisibility = View.GONE;
            if (getView() != null)
                getView().showWinAmount(View.GONE);
        }

        // When the current user is not seated, the empty-seat picker is hidden.
        if (com.annimon.stream.Stream.of(roomInfoResponse.getSeatUserList())
                          .noneMatch(this::isCurrentUserSeat) && getView() != null) {
            getView().hideEmptySeats();
        }
    }

    /**
     * Matches by user id. Like isCurrentUserSeat and isSelfUser, it needs currentUser to be
     * non-null.
     */
    final boolean isSelfSeat(SeatUser seatUser) {
        return seatUser.getUserId() == currentUser.getUserId();
    }

    final boolean isCurrentUserSeat(SeatUser item) {
        return item.getUserId() == currentUser.getUserId();
    }

    /**
     * Checks for a missing view and passes the state unchanged, including null, which
     * loadArguments and the empty-seat path rely on.
     */
    private void refreshView(SlotGameState gameState) {
        if (getView() != null) {
            getView().renderGameState(gameState);
        }
    }

    /**
     * Any open bet dialog is closed and slot data is reloaded. A new dialog is built only when
     * slot data with a list is available; otherwise nothing is shown. The builder gets gameId,
     * betLower, betUpper and playerCoinLower through setWidth, setXOffset, setYOffset and
     * setSpacing. After it is shown, the server is asked for the bet list.
     */
    public void showBetDialog() {
        dismissDialog(betDialog);
        loadSlotData();
        if (slotList != null && slotList.getList() != null) {
            betDialog = new SlotMachineBetDialog.Builder(getView().getContext()).setTag(roomId)
                                                                                .setWidth(gameId)
                                                                                .setSlotData(slotList)
                                                                                .setCancelable(
                                                                                        true)
                                                                                .setOnCancelListener(
                                                                                        this::showBetFirstHint)
                                                                                .setXOffset(betLower)
                                                                                .setYOffset(betUpper)
                                                                                .setSpacing(
                                                                                        playerCoinLower)
                                                                                .build();
            betDialog.show();
            DataClient.queryBetList(roomId);
        }
    }

    /**
     * Cancel listener of the bet dialog: a cancelled dialog reminds the user to bet first.
     */
    private void showBetFirstHint(DialogInterface dialog) {
        if (getView() != null) {
            AppToast.showToastRes(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT);
        }
    }

    /**
     * When GameBetHelper allows the user to join and seating is not stopped, the empty seats are
     * shown. Failing that, a seatable VIEWER gets the pre-bet hint; other roles get nothing. This
     * runs after a game end and after each result animation to reopen seating.
     */
    public void tryStartBet() {
        if (GameBetHelper.canUserJoinTable(characterType,
                gameState.getSeats(),
                currentUser,
                gameState.getExtras())
                && gameStatus != GameStatus.STOP_SEAT) {
            if (getView() != null) {
                getView().showEmptySeats();
            }
        } else if (characterType == UserLiveCharacterType.VIEWER) {
            if (GameBetHelper.isUserSeatable(characterType, gameState.getSeats(), currentUser)) {
                AppToast.showToast(getView().getContext(),
                        getView().getContext().getString(R.string.playing_pre_bet_des),
                        Toast.LENGTH_SHORT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preAddSeat(PreAddSeatEvent preAddSeatEvent) {
        // PLAYER builds a share dialog for this live room with the private-live flag. A VIEWER
        // without a seat reports participation for DICE or BLACK_JACK games only, then asks the
        // server for the viewer status. A seated viewer and other roles do nothing.
        switch (characterType) {
            case PLAYER:
                new CustomShareDialog.Builder(getView().getContext()).setTextRes(R.string
                        .share_video_to_friends)
                                                                     .setRoomIdAndType(roomId,
                                                                             CustomShareDialog.Type.SHARE_LIVE)
                                                                     .setPrivateLive(
                                                                             privateLive)
                                                                     .build();
                break;
            case VIEWER:
                if (gameState.getSeats() == null || com.annimon.stream.Stream.of(gameState.getSeats())
                                                                  .noneMatch(this::isSelfUser)) {
                    switch (characterType) {
                        case VIEWER:
                            switch (GameType.valueOfFromCode(gameId)) {
                                case DICE:
                                    EventUtils.getInstance()
                                              .reportAudienceDiceParticipate(getView().getContext());
                                    break;
                                case BLACK_JACK:
                                    EventUtils.getInstance().reportAudience21Participate(getView().getContext());
                                    break;
                            }
                            DataClient.queryViewerStatus(roomId);
                            break;
                    }
                    return;
                }
                break;
        }
    }

    private boolean isSelfUser(SeatUser item) {
        return item.getUserId() == currentUser.getUserId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSeatFail(AddSeatEvent addSeatEvent) {
        // Each known failure code maps to its own toast. Any other code shows nothing.
        switch (addSeatEvent.getAddSeatResponse()
                            .getCode()) {
            case SEAT_FULL:
                AppToast.showToast(getView().getContext(),
                        getView().getContext().getString(R.string.seat_full),
                        Toast.LENGTH_SHORT);
                break;
            case NOT_SEAT:
                AppToast.showToast(getView().getContext(),
                        getView().getContext()
                                 .getResources()
                                 .getString(R.string.add_seat_fail),
                        Toast.LENGTH_SHORT);
                break;
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showToast(getView().getContext(),
                        getView().getContext().getString(R.string.enter_game_coin_shoat),
                        Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Handles the end codes carried by a result after the animation. Codes not listed here do
     * nothing.
     */
    private void handleGameEndCode(GameResultResponse gameResultResponse) {
        switch (gameResultResponse.getCode()) {
            case ENTER_GAME_COIN_SHOAT:
                // The current user ran out of game coins. The view's context must be a
                // LiveActivity for the cast below.
                AppToast.showToast(getView().getContext(),
                        getView().getContext().getString(R.string.viewer_game_coin_shoat),
                        Toast.LENGTH_SHORT);
                ((LiveActivity) getView().getContext()).showShoatCoin();
                if (getView() != null)
                    getView().hideEmptySeats();
                // The room owner speaks with localSeat; any other user speaks with the gender of
                // their seat, as found by GameBetHelper.
                int currentUserGender = localSeat;
                if (roomOwnerId != currentUser.getUserId()) {
                    currentUserGender = GameBetHelper.findUserGender(gameState.getSeats(),
                            currentUser.getUserId());
                }
                DataClient.sendLoseAllMessage(roomId,
                        gameId,
                        VoiceHelper.getInstance()
                                   .withGender("speak_loseAll", currentUserGender));
                break;
            // The owner ran out of coins: a role-specific toast, the lose-all sound, a full reset,
            // and then a GameEndEvent for other listeners.
            case LIVE_OWNER_COIN_SHOAT_END:
                switch (characterType) {
                    case VIEWER:
                        AppToast.showToast(getView().getContext(),
                                getView().getContext()
                                         .getString(R.string.live_owner_game_coin_shoat),
                                Toast.LENGTH_SHORT);
                        break;
                    case PLAYER:
                        AppToast.showToast(getView().getContext(),
                                getView().getContext().getString(R.string.owner_game_coin_shoat),
                                Toast.LENGTH_SHORT);
                        break;
                }
                playLoseAllSound(gameId, true, localSeat);
                resetGame();
                EventBus.getDefault().post(new GameEndEvent(gameResultResponse));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickSeatUserClick(KickSeatUserRequestEvent event) {
        // A seat user can be kicked only when they have no stored bet extra and no betting entry.
        // A null bettings map also leads to the toast.
        if (gameState.getBettings() != null
                && !GameBetHelper.hasBetForUserId(event.getUserId(), gameState.getExtras())
                && gameState.getBettings().get(event.getUserId()) == null) {
            DataClient.kickSeatUser(event.getUserId(), roomId);
        } else {
            AppToast.showToast(getView().getContext(),
                    getView().getContext()
                             .getResources()
                             .getString(R.string.kick_bet_user_des),
                    Toast.LENGTH_SHORT);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bettingResponse(BettingResponseEvent bettingResponseEvent) {
        // Keeps the latest betting response per user id, replacing any earlier one for that user.
        if (gameState.getBettings() != null && bettingResponseEvent != null) {
            gameState.getBettings()
                     .put(bettingResponseEvent.getBettingResponse()
                                              .getFromUserId(),
                             bettingResponseEvent.getBettingResponse());
            refreshView(gameState);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unbettingResponse(UnBettingResponseEvent unBettingResponseEvent) {
        // Removes the betting entry of the user who withdrew, then re-renders.
        if (gameState.getBettings() != null && unBettingResponseEvent != null) {
            gameState.getBettings()
                     .remove(unBettingResponseEvent.getBettingResponse()
                                                   .getFromUserId());
            refreshView(gameState);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betResponse(BetResponseEvent betResponseEvent) {
        if (betResponseEvent == null || betResponseEvent.getBetResponse() == null)
            return;
        // Error codes only show a toast and leave the state unchanged.
        switch (betResponseEvent.getBetResponse()
                                .getCode()) {
            case BET_COIN_TOO_MUCH:
                AppToast.showShortRes(R.string.bet_coin_too_much);
                break;
            case BET_COIN_TOO_LITTLE:
                AppToast.showShortRes(R.string.bet_coin_too_little);
                break;
            case SLOT_MACHINE_BET_ERROR:
                AppToast.showShortRes(R.string.slot_bet_error);
                break;
            // Any other code is taken as a placed bet. The user's betting entry is removed, a
            // viewer who placed it hides the seat picker, and for a slot game the bet is stored
            // into extras.
            default:
                if (gameState.getBettings() != null) {
                    gameState.getBettings()
                             .remove(betResponseEvent.getBetResponse()
                                                     .getFromUserId());
                }
                switch (characterType) {
                    case VIEWER:
                        if (betResponseEvent.getBetResponse()
                                            .getFromUserId() == currentUser.getUserId()) {
                            getView().hideEmptySeats();
                        }
                        break;
                }
                GameType gameType = GameType.valueOfFromCode(gameId);
                if (gameType == GameType.SLOT_MACHINE) {
                    GameBetHelper.storeGenericBet(gameType,
                            betResponseEvent.getBetResponse()
                                            .getFromUserId(),
                            betResponseEvent.getBetResponse()
                                            .getBetInfo(),
                            gameState.getExtras());
                    // Extras are keyed by the user id as a string, so user 42 is looked up under
                    // "42". A big-bet sound uses that user's total coins and the seat resolved
                    // from user, owner and seats.
                    SlotMachineBetInfo extra = (SlotMachineBetInfo) gameState.getExtras()
                                                                             .get(String.valueOf(
                                                                                     betResponseEvent.getBetResponse()
                                                                                                     .getFromUserId()));
                    if (extra != null) {
                        playBigBetSound(GameType.SLOT_MACHINE.getCode(),
                                extra.getTotalCoins(),
                                resolveSeat(betResponseEvent.getBetResponse()
                                                            .getFromUserId(),
                                        roomOwnerId,
                                        gameState.getSeats()));
                    }
                    refreshView(gameState);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiceBetHis(BetHisResponse betHisResponse) {
        // The visibility value passed on. It starts at 0, which is View.VISIBLE, for the
        // history-present case.
        int i = 0;
        if (betHisResponse != null
                && betHisResponse.getSlotDescList() != null
                && betHisResponse.getSlotDescList()
                                 .size() > 0) {
            if (gameId == GameType.SLOT_MACHINE.getCode()) {
                historyItems.clear();
                // Inserting each item at index 0 reverses the server order: [A, B, C] becomes [C,
                // B, A].
                for (SlotBetHisItem item : betHisResponse.getSlotDescList()) {
                    historyItems.add(0, new GameHistoryDialog.BetHistoryItem(item));
                }
            }
            EventBus.getDefault()
             .post(new ShowDiceHistoryDialogEvent(i, roomId, betHisResponse.getOwnerGameCoinNum()));
            return;
        }

        // With empty or missing history, BAIJIALE and BLACK_JACK games post nothing, while other
        // games post a GONE history event.
        if (gameId == GameType.BAIJIALE.getCode() || gameId == GameType.BLACK_JACK.getCode()) {
            return;
        }
        i = View.GONE;
        EventBus.getDefault()
         .post(new ShowDiceHistoryDialogEvent(i, roomId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDiceResultDialog(ShowDiceResultDialogEvent event) {
        // Keeps the newest five. historyItems becomes a subList view over the old list, so 7 items
        // are cut to indices 0 to 4.
        if (historyItems.size() > 5)
            historyItems = historyItems.subList(0, 5);
        // The dialog is built once and then updated in place. For a VIEWER the max-history value
        // is the owner game coin count from the last result, or 0 if there is none; for other
        // roles it is always 0.
        if (historyDialog == null) {
            historyDialog = new GameHistoryDialog.Builder(getView().getContext()).setBalanceRange(
                    gameCoinChanged,
                    totalCoins)
                                                                                 .setHistoryList(
                                                                                         historyItems)
                                                                                 .setGameType(
                                                                                         gameId)
                                                                                 .setMaxHistory(
                                                                                         characterType == UserLiveCharacterType.VIEWER
                                                                                                 ? (gameResult
                                                                                                 == null
                                                                                                 ? 0
                                                                                                 : gameResult.getOwnerGameCoinNum())
                                                                                                 : 0)
                                                                                 .build()
                                                                                 .setBalanceInfo(
                                                                                         event.gameCoinCurrNum,
                                                                                         event.integralCurrNum,
                                                                                         event.ownerGameCoinNum,
                                                                                         characterType
                                                                                                 == UserLiveCharacterType.PLAYER,
                                                                                         event.coinAdd,
                                                                                         event.useCoinAdd);
        } else {
            historyDialog.setAllCoin(gameCoinChanged)
                         .setHistory(historyItems)
                         .setGameType(gameId)
                         .setMaxHistory(characterType == UserLiveCharacterType.VIEWER ? gameResult == null ? 0
                                 : gameResult.getOwnerGameCoinNum() : 0)
                         .setBalanceInfo(event.gameCoinCurrNum,
                                 event.integralCurrNum,
                                 event.ownerGameCoinNum,
                                 characterType == UserLiveCharacterType.PLAYER,
                                 event.coinAdd,
                                 event.useCoinAdd);
        }
        historyDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        // Caches the coin values that the history dialog shows as its balance range.
        gameCoinChanged = event.getLiveAccountResponse()
                               .getGameCoinChanged();
        totalCoins = event.getLiveAccountResponse()
                          .getTotalCoins();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResultEvent) {
        // Set before the animation starts; handleRoomInfo then stops clearing seats until
        // the animation end resets it.
        resultPending = true;
        gameResult = gameResultEvent.getGameResultResponse();
        // Seats are copied into seatUsers only when the list is non-empty, but pendingResult is
        // set for any non-null list. The SlotStartEvent with the result ids is always posted to
        // start the reels.
        List<SeatUser> seatUserList = gameState.getSeats();
        if (seatUserList != null) {
            if (seatUsers == null) {
                seatUsers = new ArrayList<>(seatUserList.size());
            }

            if (!seatUserList.isEmpty()) {
                seatUsers.clear();
                seatUsers.addAll(seatUserList);
                gameState.setSeats(seatUsers);
                if(getView() != null){
                    getView().renderGameState(gameState);
                }
            }
            pendingResult = gameResult;
        }
        EventBus.getDefault()
         .post(new SlotStartEvent(true, gameResult.getResultId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRussianAnimEnd(SlotMachineConstants constants) {
        if (constants == null || pendingResult == null) {
            return;
        }
        gameStatus = GameStatus.START_HOLD_SEAT;
        if (getView() != null) {
            List<UserProfileResponse> results = pendingResult.getSlotRusltItems();
            SparseIntArray coinsChanges = new SparseIntArray();
            // 播三个一样的声音，只有三个值一样的时候才播
            int[] sltIds = pendingResult.getResultId();
            // For example, ids {4, 4, 4} play the three-alike effect, while {4, 4, 2} or an array
            // of a different length do not.
            if (sltIds != null && sltIds.length == SLOT_MACHINE_SIZE
                    && sltIds[0] == sltIds[1]
                    && sltIds[1] == sltIds[2]) {
                GameMusicManager.getInstance()
                                .playGameEffect(GameType.SLOT_MACHINE.getCode(),
                                        "speak_baoZi",
                                        localSeat);
            }
            // Builds a map from uid to coin change, skipping null entries. The seat refresh, the
            // animation-end event and the result dialog happen only for a non-empty list.
            if (results != null && !results.isEmpty()) {
                for (UserProfileResponse response : results) {
                    if (response == null) {
                        continue;
                    }
                    coinsChanges.put(response.getUid(), response.getCoins());
                }
                getView().refreshSeats(coinsChanges, seatUsers, false);
                EventBus.getDefault()
                 .post(new GameResultAnimationEndEvent(pendingResult));
                showResultDialog(pendingResult, results);
            }
            // The pending flag and bet state are reset whatever the results were, then seating is
            // offered again.
            resultPending = false;
            resetBetState();
            tryStartBet();

            // A history entry is built locally from the result ids and put first, then the history
            // view is made visible with the owner's coin count.
            SlotBetHisItem slotBetHisItem = new SlotBetHisItem();
            slotBetHisItem.setResultId(pendingResult.getResultId());
            slotBetHisItem.setResultType(calcResultType(pendingResult.getResultId()));
            historyItems.add(0, new GameHistoryDialog.BetHistoryItem(slotBetHisItem));
            EventBus.getDefault()
             .post(new ShowDiceHistoryDialogEvent(View.VISIBLE,
                     roomId,
                     pendingResult.getOwnerGameCoinNum()));
            if (pendingResult != null && currentUser != null) {
                // Adds the user's change only if the user appears in the results. For example, 200
                // with an entry of -50 gives 150.
                if (coinsChanges.indexOfKey(currentUser.getUserId()) >= 0) {
                    gameCoinChanged = coinsChanges.get(currentUser.getUserId()) + gameCoinChanged;
                }
            }
            // Game info is refreshed before the end code is handled, and that end code may reset
            // the whole game.
            DataClient.refreshGameInfo(roomId);
            handleGameEndCode(pendingResult);
        }
    }

    // 3: all three equal, 2: two equal, 1: all different
    private int calcResultType(int[] resultIds) {
        // Default for an array that is not three long, or for three different ids, e.g. {1, 2, 3}
        // gives 1.
        int resultType = 1;

        if (resultIds.length == SLOT_MACHINE_SIZE) {
            if (resultIds[0] == resultIds[1] && resultIds[0] == resultIds[2]) {
                resultType = 3;
                return resultType;
            }

            // Reached only when not all three match, so any one matching pair gives 2, e.g. {2, 5,
            // 2}.
            if (resultIds[0] == resultIds[1] || resultIds[0] == resultIds[2] || resultIds[1] == resultIds[2]) {
                resultType = 2;
            }
        }
        return resultType;
    }

    private void showResultDialog(GameResultResponse result, List<UserProfileResponse> data) {
        boolean win = false;
        for (UserProfileResponse item : data) {
            if (item.getUid() == currentUser.getUserId()) {
                win = true;
                break;
            }
        }
        // The dialog appears only when the current user is in the result list; resultPending is
        // also reset at the animation end.
        if (win && !data.isEmpty()) {
            // Cleared here too, so that room info arriving while the dialog is open can clear
            // seats again.
            resultPending = false;
            int myIntegral = integralOf(result, currentUser.getUserId());
            int myCoins = 0;
            GameResultCenterDialog.GameResult myResult = null;
            int ownerCoins = 0;
            List<GameResultCenterDialog.GameResult> winResults = new ArrayList<>(4);
            List<GameResultCenterDialog.GameResult> loseResults = new ArrayList<>(4);
            // The current user becomes myResult. The owner and the seated users are sorted into
            // winners when their coins are at least 0, so 0 counts as a win, and into losers
            // otherwise. Uids found in neither are skipped.
            for (UserProfileResponse item : data) {
                if (item.getUid() == currentUser.getUserId()) {
                    myResult = new GameResultCenterDialog.GameResult(item.getUid(),
                            currentUser.getNickName(),
                            currentUser.getAvatar(),
                            item.getCoins(),
                            currentUser.getUserId() == roomOwnerId,
                            myIntegral);
                    myCoins = item.getCoins();
                } else if (item.getUid() == roomOwnerId) {
                    GameResultCenterDialog.GameResult gameResult = new GameResultCenterDialog.GameResult(item.getUid(),
                            roomOwnerNick,
                            roomOwnerAvatar,
                            item.getCoins(),
                            true,
                            integralOf(result, item.getUid()));
                    ownerCoins = item.getCoins();
                    if (item.getCoins() >= 0) {
                        winResults.add(gameResult);
                    } else {
                        loseResults.add(gameResult);
                    }
                } else if (seatUsers != null) {
                    for (SeatUser user : seatUsers) {
                        if (item.getUid() == user.getUserId()) {
                            GameResultCenterDialog.GameResult gameResult = new GameResultCenterDialog.GameResult(item.getUid(),
                                    user.getNickName(),
                                    user.getAvatarUri(),
                                    item.getCoins(),
                                    user.getUserId() == roomOwnerId,
                                    integralOf(result, item.getUid()));
                            if (item.getCoins() >= 0) {
                                winResults.add(gameResult);
                            } else {
                                loseResults.add(gameResult);
                            }
                            break;
                        }
                    }
                }
            }
            // The result sound depends on the current user's coin change and gender.
            postPlaySound(gameId, myCoins, currentUser.getGender());
            EventUtils.getInstance()
                      .reportShowGameResultWindow(getView().getContext(), gameId);
            // The builder gets the result fields as they stand: owner gift coins, user gift coins,
            // gift props, site fees, owner game coin count and owner round-off coins.
            resultDialog = new GameResultCenterDialog.Builder(getView().getContext())
                    .setRedPacketKey(roomId)
                    .setWinResult(myResult)
                    .setWinners(winResults)
                    .setLosers(loseResults)
                    .setWinThreshold(result.getOwnerGiftCoins())
                    .setLoseThreshold(result.getUserGiftCoins())
                    .setGiftIds(result.getGiftProps())
                    .setSplitCount(result.getSiteFees())
                    .setUnusedCount(result.getOwnerGameCoinNum())
                    .setCoins(result.getOwnerRoundOffCoins())
                    .show();
            // ownerCoins stays 0 when the owner is not in the result list.
            EventBus.getDefault()
             .post(new OnGameResultChangeEvent(myIntegral, myCoins, ownerCoins));
        }
    }

    /**
     * A missing integral entry for the user counts as 0.
     */
    private int integralOf(GameResultResponse result, int uid) {
        // A result without any integral map also gives 0.
        if (result.getIntegrals() == null) {
            return 0;
        }
        // Integrals are keyed by the uid as a string, e.g. uid 7 is looked up under "7".
        Integer integral = result.getIntegrals().get(String.valueOf(uid));
        return integral == null ? 0 : integral;
    }

    /**
     * Does nothing without a view. The status is set to START_HOLD_SEAT before tryStartBet, so a
     * STOP_SEAT left over from the round does not block seating.
     */
    private void restartAfterGameEnd() {
        if (getView() != null) {
            resetBetState();
            clearBets();
            gameStatus = GameStatus.START_HOLD_SEAT;
            tryStartBet();
        }
    }

    /**
     * Clears bettings and extras but keeps the seats, then re-renders.
     */
    private void resetBetState() {
        gameState.clearBettings();
        gameState.clearExtras();
        refreshView(gameState);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        resetGame();
        super.detachView();
        clearDialogs();
    }

    /**
     * Each dialog is dismissed only if it is showing. The references themselves are kept.
     */
    private void clearDialogs() {
        dismissDialog(betDialog);
        dismissDialog(resultDialog);
        dismissDialog(historyDialog);
    }

    /**
     * Brings the presenter back to a no-game state. It is used on owner coin exhaustion and on
     * detach.
     */
    private void resetGame() {
        if(getView() != null) {
            getView().hideEmptySeats();
        }
        if (KratosApplication.mainHandler != null) {
            // A null token removes every callback and message queued on the application's main
            // handler, not only this presenter's.
            KratosApplication.mainHandler.removeCallbacksAndMessages(null);
        }
        // gameId -1 makes handleRoomInfo stop applying seats until a new gameId arrives.
        gameId = -1;
        if (gameState != null) {
            // Seats survive while a result is pending, so the animation end can still refresh
            // them.
            if (!resultPending) {
                gameState.clearSeats();
            }
            gameState.releaseSeats();
            gameState.clearExtras();
            gameState.clearBettings();
        }
        if (historyItems != null) {
            historyItems.clear();
        }
        // -1 marks the coin values as unknown until the next live account response.
        gameCoinChanged = -1;
        totalCoins = -1;
        EventBus.getDefault()
         .post(new ShowDiceHistoryDialogEvent(View.GONE, roomId));
        // Only the PLAYER gets the game enabled after a reset.
        getView().setGameEnabled(characterType == UserLiveCharacterType.PLAYER);
    }

    /**
     * Clears extras only. Bettings are left to the callers that also clear them.
     */
    private void clearBets() {
        gameState.clearExtras();
    }

    /**
     * Accepts null and dialogs that are not showing.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The user read from UserManager in loadArguments. It is null before that runs.
     */
    public User getCurrentUser() {
        return currentUser;
    }
}
