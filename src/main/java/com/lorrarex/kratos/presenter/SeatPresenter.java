/*
 * Drives the seated betting games of a live room (dice, Russian roulette and blackjack), turning
 * socket events received through EventBus into state and view updates. Every subscriber runs on
 * the main thread, and the handler posts to the main looper, so the bet maps, card map, seat list
 * and flags are only touched from that thread. A round moves from betResponse, which stores each
 * bettor's bet and copies it to backup maps, through the blackjack deal, turn and call handlers,
 * which edit cardInfoMap, to onGameResult. onGameResult sets gameResultShown to freeze table
 * rendering and starts timed result steps that end in showResultCenter. When the result dialog is
 * dismissed, the backed-up bets are moved back into the live maps. readArguments must run after
 * the view is attached because it registers for events and calls getView(); detachView undoes
 * this.
 */
package com.lorrarex.kratos.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.BetHisResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackAutoCardResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackBeginDealResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.BlackJackUserDoubleResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackUserSuspendResponse;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.GameTurnResponse;
import com.lorrarex.kratos.data.api.socket.response.GameUserCallResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.AddSeatEvent;
import com.lorrarex.kratos.event.BeginDealResponseEvent;
import com.lorrarex.kratos.event.BetResponseEvent;
import com.lorrarex.kratos.event.BettingResponseEvent;
import com.lorrarex.kratos.event.BlackJackAutoCardEvent;
import com.lorrarex.kratos.event.BlackJackUserDoubleEvent;
import com.lorrarex.kratos.event.BlackJackUserSuspendEvent;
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
import com.lorrarex.kratos.event.RussianEndEvent;
import com.lorrarex.kratos.event.RussianStartEvent;
import com.lorrarex.kratos.event.ShowDiceHistoryDialogEvent;
import com.lorrarex.kratos.event.ShowDiceResultDialogEvent;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.event.UnBettingResponseEvent;
import com.lorrarex.kratos.game.GameBetHelper;
import com.lorrarex.kratos.game.GameStatus;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.lorrarex.kratos.game.sound.AudioPresenter;
import com.lorrarex.kratos.game.sound.VoiceHelper;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.GameBettingView;
import com.lorrarex.kratos.view.customview.FramesImageView;
import com.lorrarex.kratos.view.customview.customDialog.BlackJackBetDialog;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;
import com.lorrarex.kratos.view.customview.game.dice.DiceBetDialog;
import com.lorrarex.kratos.view.customview.game.dice.RussianBetDialog;
import com.lorrarex.kratos.view.toast.AppToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SeatPresenter extends AudioPresenter<GameBettingView> {
    // Dice bets keyed by the bettor's user id as a string. GameBetHelper fills it from bet
    // responses and room info, and clearBets empties it.
    private Map<String, DiceBetInfo> diceBets = new HashMap<>();
    private Map<String, RussianBetResponse> russianBets = new HashMap<>();
    private DiceBetDialog diceBetDialog;
    private BlackJackBetDialog blackJackBetDialog;
    private Map<String, BlackJackBetInfo> blackJackBets = new HashMap<>();
    // Blackjack hand per user id string, or null when no deal is active. It is set by the deal
    // response or by room info. The turn, call and double handlers read entries from it by the
    // acting user's id.
    private Map<String, BlackJackCardInfo> cardInfoMap;
    // Copies of the live bet maps taken by backupBets after each bet while no deal is running. The
    // result flow clears the live maps, and restoreBetBackups moves these copies back once the
    // result dialog is dismissed.
    private Map<String, RussianBetResponse> russianBetsBackup = new HashMap<>();
    private Map<String, DiceBetInfo> diceBetsBackup = new HashMap<>();
    private Map<String, BlackJackBetInfo> blackJackBetsBackup = new HashMap<>();
    private String roomId;
    // Current seat list from the latest room info. A user's position in this list is the seat
    // index that showSeatAction passes to the view.
    private List<SeatUser> seatUsers = new ArrayList<>();
    // Every non-empty seat list received is appended here, so users seated across several updates
    // appear more than once.
    private List<SeatUser> seatUserHistory = new ArrayList<>();
    // Users whose betting is in progress, keyed by int user id. An entry is added by a betting
    // event and removed by an unbet, a completed bet, or a state clear. onKickSeatUserClick checks
    // it before allowing a kick.
    private SparseArray<BettingResponse> bettingResponses = new SparseArray<>();

    // -1 means no user holds the mic; otherwise it is parsed from the room info string.
    private int holdMicUserId = -1;
    // -1 means no game; otherwise it is compared with GameType codes to pick the per-game branch.
    private int gameId = -1;
    // Last visibility sent to showRoundTimer, so repeated room updates for a seated user do not
    // re-show the timer.
    private int seatVisibility = View.GONE;
    private int roomOwnerId;
    private String roomOwnerNick;
    private String roomOwnerAvatar;
    private GameStatus gameStatus = GameStatus.NONE;
    private Handler handler = new Handler(Looper.getMainLooper());
    // True from onGameResult until showResultCenter runs. While it is set, refreshBettingView and
    // clearGameState skip rendering and applyRoomInfo returns before touching seats, so the result
    // snapshot stays on screen.
    private boolean gameResultShown;
    // Snapshot of the seats taken when a result arrives. Settlement and the result dialog read
    // names and avatars from it even if the live seat list changes meanwhile.
    private List<SeatUser> gameResultSeats = new ArrayList<>();
    private GameResultCenterDialog resultCenterDialog;
    // gameResultResponse is always the latest result. lastResultResponse is updated only when the
    // result carries usable data (a dice description, a roulette description, or blackjack coins),
    // so it can still hold an older round.
    private GameResultResponse lastResultResponse, gameResultResponse;
    private User currentUser;
    private GameHistoryDialog historyDialog;
    // Filled by live account events, added to by the current user's result coins, set to -1 by
    // resetState, and passed to the history dialog.
    private long gameCoinChanged;
    private long totalCoins;
    private boolean isPrivateLive;
    // Result history with the newest entry first; entries are prepended and trimmed to five when
    // the dialog is shown.
    private List<GameHistoryDialog.BetHistoryItem> gameHistory = new ArrayList<>();
    private int ownerGameCoinNum;
    private RussianBetDialog russianBetDialog;
    private UserLiveCharacterType userLiveCharacterType;
    // True from the blackjack deal response until a result arrives; while set, backupBets keeps
    // the pre-deal bet copies unchanged.
    private boolean dealing;

    // Limits copied from the room info or enter-game response and handed to the bet dialog
    // builders.
    private int betLower, betUpper, playerCoinLower;

    @Override
    public void attachView(GameBettingView gameBettingView) {
        super.attachView(gameBettingView);
    }

    // Reads a room that is already running from "extra_key_seat_datas", or otherwise starts a new
    // seat-holding round from "extra_key_enter_game". Both paths set gameId, the bet limits and
    // roomId before any request that uses them. Calling it a second time without detachView makes
    // EventBus throw, because the same subscriber would be registered twice.
    public void readArguments(Bundle arguments) {
        // Starts from empty bet maps so bets from an earlier session are not drawn onto the new
        // table.
        clearBets();
        EventBus.getDefault().register(this);
        currentUser = KratosApplication.getCurrentUser();
        roomOwnerId = arguments.getInt("roomOwnerId");
        roomOwnerNick = arguments.getString("roomOwnerNick");
        roomOwnerAvatar = arguments.getString("roomOwnerAvatar");
        isPrivateLive = arguments.getBoolean("isPrivateLive");
        // The argument must hold the name of a UserLiveCharacterType constant; a missing or
        // unknown name makes valueOf throw.
        userLiveCharacterType = UserLiveCharacterType.valueOf(arguments.getString("userLiveCharacterType"));
        // For the player, the local speaker is the player's own gender; applyRoomInfo may later
        // replace it with the owner gender from room info.
        if (userLiveCharacterType == UserLiveCharacterType.PLAYER && currentUser != null) {
            localSeat = currentUser.getGender();
        }
        if (arguments.getSerializable("extra_key_seat_datas") != null) {
            final RoomInfoResponse roomInfoResponse = (RoomInfoResponse) arguments.getSerializable("extra_key_seat_datas");
            gameId = roomInfoResponse.getGameId();
            betLower = roomInfoResponse.getBetLower();
            betUpper = roomInfoResponse.getBetUpper();
            playerCoinLower = roomInfoResponse.getPlayerCoinLower();
            roomId = roomInfoResponse.getRoomId();
            // Runs last so roomOwnerId, gameId and roomId are already set when room info triggers
            // state and history requests.
            applyRoomInfo(roomInfoResponse);
        } else {
            final EnterGameResponse enterGameResponse = (EnterGameResponse) arguments.getSerializable("extra_key_enter_game");
            gameStatus = GameStatus.START_HOLD_SEAT;
            gameId = enterGameResponse.getGameId();
            betLower = enterGameResponse.getBetLower();
            betUpper = enterGameResponse.getBetUpper();
            playerCoinLower = enterGameResponse.getPlayerCoinLower();
            roomId = arguments.getString("roomId");
            // Renders an empty table for the new game. refreshBettingView takes seats, dice bets
            // and the hold-mic user from the fields, so only the other null arguments reach the
            // view as null.
            refreshBettingView(null, null, GameType.valueOfFromCode(gameId),
                    null, null, null, holdMicUserId, null);
        }
        // Only roulette and dice reset the view's betting state on entry.
        if (getView() != null && (gameId == GameType.RUSSIAN_ROULETTE.getCode() || gameId == GameType.DICE.getCode())) {
            getView().resetBetting();
        }
        // Styles the view for gameId; getView() is used without a null check here, so the view
        // must be attached.
        DisplayUtil.applyGameStyle(getView().getContext(), gameId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbeginBlackJackDealResponse(BeginDealResponseEvent beginDealResponse) {
        gameStatus = GameStatus.STOP_SEAT;
        dealing = true;
        BlackJackBeginDealResponse response = new Gson().fromJson(beginDealResponse.getBeginDealResponse(),
                BlackJackBeginDealResponse.class);
        cardInfoMap = response.getCardInfoMap();
        Map<Integer, Integer> coinsMap = response.getCoinsMap();
        if (cardInfoMap != null) {
            int blackJackSeat = -1, luckSeat = -1;
            for (Map.Entry<String, BlackJackCardInfo> entry : cardInfoMap.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // Map keys are user ids as decimal strings; a non-numeric key makes
                // Integer.valueOf throw.
                final Integer userId = Integer.valueOf(entry.getKey());
                if (entry.getValue().getBlackjack() != null && entry.getValue().getBlackjack() == 1) {
                    if (userId == roomOwnerId) {
                        blackJackSeat = localSeat;
                    } else {
                        blackJackSeat = GameBetHelper.findUserGender(seatUsers, userId);
                    }
                }
                if (entry.getValue().getLuckey() != null && entry.getValue().getLuckey() == 1) {
                    if (userId == roomOwnerId) {
                        luckSeat = localSeat;
                    } else {
                        luckSeat = GameBetHelper.findUserGender(seatUsers, userId);
                    }
                }
            }
            final int blackJackSpeaker = blackJackSeat, luckSpeaker = luckSeat;
            // Copies into final locals so the lambda posted one second later plays the values
            // found now.
            handler.postDelayed(() -> playBlackJackSounds(blackJackSpeaker, luckSpeaker), 1000L);
        }
        // Runs even when the deal carries no card map; the view update then passes null and skips
        // the owner hand.
        showDealResult(cardInfoMap, coinsMap);
    }

    // Plays the blackjack and lucky voice lines with the given gender as speaker; -1 means nobody
    // had that flag. Nothing plays if the view detached during the one-second delay.
    void playBlackJackSounds(int blackJackSeat, int luckSeat) {
        if (getView() != null) {
            if (blackJackSeat != -1) {
                LogUtil.d("BlackJackBeginDealResponse playBlackJack");
                GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(), "speak_blackjack", blackJackSeat);
            }
            if (luckSeat != -1) {
                LogUtil.d("BlackJackBeginDealResponse playLucker");
                GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(), "speak_lucky", luckSeat);
            }
        }
    }

    // Shows the bet tips at once and refreshes the table two seconds later with the maps captured
    // now. resetState cancels this pending update.
    private void showDealResult(final Map<String, BlackJackCardInfo> cardInfoMap,
                                final Map<Integer, Integer> coinsMap) {
        getView().showBetTips();
        handler.postDelayed(() -> updateGameView(cardInfoMap, coinsMap), 2000L);
    }

    /**
     * any field can be null in this case
     *
     * @param cardInfoMap card infos
     * @param coinsMap    coin changes.
     */
    final void updateGameView(Map cardInfoMap, Map coinsMap) {
        // The delayed task may run after detach, so it stops when no view is attached.
        if (getView() == null) {
            return;
        }
        // The cardInfoMap here is the raw parameter captured when the task was posted, not the
        // field as it is when the task runs.
        refreshBettingView(seatUsers, bettingResponses,
                GameType.valueOfFromCode(gameId), diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
        if (cardInfoMap != null) {
            final BlackJackCardInfo ownerCardInfo = (BlackJackCardInfo) cardInfoMap.get(String.valueOf(roomOwnerId));
            // Shows the room owner's hand in the owner panel, looked up by the owner id as a
            // string.
            getView().showCardResult(ownerCardInfo, userLiveCharacterType == UserLiveCharacterType.PLAYER, localSeat);
        }

        // Blackjack settlement is shown later by showResultDelayed; other games show the deal's
        // coin changes here with the live seats.
        if (gameId != GameType.BLACK_JACK.getCode() && coinsMap != null && !coinsMap.isEmpty()) {
            getView().showSettlement(coinsMap, seatUsers, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackJackTurnResponse(GameTurnEvent turnResponseEvent) {
        GameTurnResponse turnResponse = turnResponseEvent.getGameTurnResponse();
        if (turnResponse.getBlackJack() == 1 || turnResponse.getBust() == 1 || turnResponse.getSuspend() == 1) {
            getView().showCountdown(turnResponse.getFromUserId());
            BlackJackCardInfo cardInfo = cardInfoMap.get(String.valueOf(turnResponse.getFromUserId()));
            cardInfo.setCardList(turnResponse.getCardList());
            cardInfoMap.put(String.valueOf(turnResponse.getFromUserId()), cardInfo);
            refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                    diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
            if (turnResponse.getBust() == 1) {
                getView().showSeatBets(seatUsers, turnResponse.getFromUserId(),
                        turnResponse.getFromUserId() == roomOwnerId);
            } else if (turnResponse.getSuspend() == 1) {
                getView().setBettingEnabled(turnResponse.getFromUserId() == currentUser.getUserId());
            }
            // The owner's hand is mirrored into the owner panel as well as the table.
            if (turnResponse.getFromUserId() == roomOwnerId) {
                getView().showCardResult(cardInfoMap.get(String.valueOf(roomOwnerId)),
                        userLiveCharacterType == UserLiveCharacterType.PLAYER, localSeat);
            }
        } else if (turnResponse.getFromUserId() == roomOwnerId) {
            BlackJackCardInfo cardInfo = cardInfoMap.get(String.valueOf(turnResponse.getFromUserId()));
            cardInfo.setCardList(turnResponse.getCardList());
            cardInfoMap.put(String.valueOf(turnResponse.getFromUserId()), cardInfo);
            getView().showCardResult(cardInfoMap.get(String.valueOf(roomOwnerId)),
                    userLiveCharacterType == UserLiveCharacterType.PLAYER, localSeat);
        } else {
            showSeatAction(turnResponse.getFromUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackJackUserCallResponse(GameCallEvent userCallResponseEvent) {
        GameUserCallResponse callResponse = userCallResponseEvent.getGameUserCallResponse();
        if (callResponse != null) {
            if (cardInfoMap != null) {
                BlackJackCardInfo cardInfo = cardInfoMap.get(String.valueOf(callResponse.getFromUserId()));
                cardInfo.setCardList(cardInfo.getCardList() + "," + callResponse.getNewCard());
                cardInfoMap.put(String.valueOf(callResponse.getFromUserId()), cardInfo);
                refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                        diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
                GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(),
                        "speak_need",
                        callResponse.getFromUserId() == roomOwnerId ? localSeat :
                                GameBetHelper.findUserGender(seatUsers, callResponse.getFromUserId()));
            }
            // Bust and stand move the countdown; any other call hands the prompt back to
            // showSeatAction for that user.
            if (callResponse.getBust() == 1) {
                getView().showCountdown(callResponse.getFromUserId());
                getView().showSeatBets(seatUsers,
                        callResponse.getFromUserId(),
                        callResponse.getFromUserId() == roomOwnerId);
            } else if (callResponse.getSuspend() == 1) {
                getView().showCountdown(callResponse.getFromUserId());
                getView().setBettingEnabled(callResponse.getFromUserId() == currentUser.getUserId());
            } else {
                showSeatAction(callResponse.getFromUserId());
            }
        }
    }

    // Prompts for the next blackjack action; the owner is skipped. The current user gets
    // showRoundState with true when the hand has exactly two cards, e.g. "A,9" splits into 2 but
    // "A,9,3" into 3. Others get showBetAmounts. The index passed is the user's position in
    // seatUsers, or -1 if not seated.
    private void showSeatAction(int userId) {
        if (userId != roomOwnerId) {
            if (userId == currentUser.getUserId()) {
                BlackJackCardInfo info = cardInfoMap.get(String.valueOf(userId));
                getView().showRoundState(info.getCardList().split(",").length == 2,
                        com.annimon.stream.Stream.of(seatUsers).map(SeatUser::getUserId)
                                .collect(com.annimon.stream.Collectors.toList()).indexOf(userId), userId);
            } else {
                getView().showBetAmounts(com.annimon.stream.Stream.of(seatUsers).map(SeatUser::getUserId)
                        .collect(com.annimon.stream.Collectors.toList()).indexOf(userId), userId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackJackSuspendResponse(BlackJackUserSuspendEvent userSuspendResponseEvent) {
        if (userSuspendResponseEvent == null || userSuspendResponseEvent.getBlackJackUserSuspendResponse() == null) {
            return;
        }
        BlackJackUserSuspendResponse suspendResponse = userSuspendResponseEvent.getBlackJackUserSuspendResponse();
        GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(),
                "speak_stand",
                suspendResponse.getFromUserId() == roomOwnerId ? localSeat :
                        GameBetHelper.findUserGender(seatUsers, suspendResponse.getFromUserId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackJackUserDoubleResponse(BlackJackUserDoubleEvent userDoubleResponseEvent) {
        BlackJackUserDoubleResponse doubleResponse = userDoubleResponseEvent.getBlackJackUserDoubleResponse();
        BlackJackCardInfo cardInfo = cardInfoMap.get(String.valueOf(doubleResponse.getFromUserId()));
        cardInfo.setCardList(cardInfo.getCardList() + "," + doubleResponse.getNewCard());
        cardInfoMap.put(String.valueOf(doubleResponse.getFromUserId()), cardInfo);
        refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
        GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(), "speak_double",
                doubleResponse.getFromUserId() == roomOwnerId ? localSeat :
                        GameBetHelper.findUserGender(seatUsers, doubleResponse.getFromUserId()));

        if (doubleResponse.getBust() == 1) {
            getView().showCountdown(doubleResponse.getFromUserId());

            getView().showSeatBets(seatUsers, doubleResponse.getFromUserId(),
                    doubleResponse.getFromUserId() == roomOwnerId);
        } else if (doubleResponse.getSuspend() == 1) {
            getView().showCountdown(doubleResponse.getFromUserId());
            getView().setBettingEnabled(doubleResponse.getFromUserId() == currentUser.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackJackAutoCardResponse(BlackJackAutoCardEvent autoCardResponseEvent) {
        getView().showCountdown(autoCardResponseEvent.getBlackJackAutoCardResponse().getFromUserId());
        BlackJackAutoCardResponse autoCardResponse = autoCardResponseEvent.getBlackJackAutoCardResponse();
        getView().setBettingEnabled(autoCardResponse.getFromUserId() == currentUser.getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bettingResponse(BettingResponseEvent bettingResponseEvent) {
        bettingResponses.put(bettingResponseEvent.getBettingResponse().getFromUserId(),
                bettingResponseEvent.getBettingResponse());
        refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unbettingResponse(UnBettingResponseEvent unBettingResponseEvent) {
        bettingResponses.remove(unBettingResponseEvent.getBettingResponse().getFromUserId());
        refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomInfoEvent roomInfoEvent) {
        applyRoomInfo(roomInfoEvent.getRoomInfoResponse());
    }

    // Merges a room snapshot into the presenter. When room info carries an owner nick, it also
    // takes the game status, game id and owner details and requests game state and bet history. It
    // returns early when no game is set or a result is on screen. Otherwise a non-empty seat list
    // replaces the seats, restores or prunes bets, and updates the mic holder, timer and hands. An
    // empty list clears seats, bets and betting marks.
    private void applyRoomInfo(RoomInfoResponse roomInfoResponse) {
        Log.d("roomInfoResponse", "roomInfoResponse:" + roomInfoResponse.toString());
        if (roomInfoResponse.getGameStatus() != GameStatus.NONE) {
            gameStatus = roomInfoResponse.getGameStatus();
            // The player ends the round here on GAME_END, using the gameId held before this
            // snapshot is applied below.
            if (roomInfoResponse.getGameStatus() == GameStatus.GAME_END && userLiveCharacterType == UserLiveCharacterType.PLAYER) {
                endGame();
            }
        }
        if (!TextUtils.isEmpty(roomInfoResponse.getRoomOwnerNick())) {
            if (roomInfoResponse.getGameStatus() != GameStatus.NONE) {
                gameStatus = roomInfoResponse.getGameStatus();
                // The bet tips appear only when a blackjack room reports GAME_END and no game had
                // been set yet.
                if (gameId == -1 && GameType.valueOfFromCode(roomInfoResponse.getGameId()) == GameType.BLACK_JACK) {
                    if (roomInfoResponse.getGameStatus() == GameStatus.GAME_END) {
                        getView().showBetTips();
                    }
                }
                gameId = roomInfoResponse.getGameId();
                DataClient.requestGameState(roomId);
                DataClient.requestBetHistory(roomId);
            }
            roomOwnerId = roomInfoResponse.getRoomOwnerId();
            roomOwnerNick = roomInfoResponse.getRoomOwnerNick();
            roomOwnerAvatar = roomInfoResponse.getRoomOwnerAvatar();
            // The owner's gender becomes the local speaker used for owner voice lines.
            setLocalSeat(roomInfoResponse.getOwnerGender());
        }
        // An assist flag upgrades a viewer to ASSIST, but never changes the role of the player.
        if (roomInfoResponse.getIsAssist() != null
                && roomInfoResponse.getIsAssist() == 1 && userLiveCharacterType != UserLiveCharacterType.PLAYER) {
            userLiveCharacterType = UserLiveCharacterType.ASSIST;
        }
        // No game, or a result still on screen: only the pending betting marks are dropped, and
        // the seat snapshot is left alone.
        if (gameId == -1 || gameResultShown) {
            bettingResponses.clear();
            return;
        }
        if (roomInfoResponse.getSeatUserList() != null && !roomInfoResponse.getSeatUserList().isEmpty()) {
            seatUsers = roomInfoResponse.getSeatUserList();
            // History keeps every list received, so entries repeat across updates.
            seatUserHistory.addAll(roomInfoResponse.getSeatUserList());

            if (roomInfoResponse.getBetInfoMap() != null) {
                // A bet map from the server rebuilds the local bets; without it, bets of users who
                // left their seats are removed.
                GameBetHelper.restoreRoomBets(roomInfoResponse, GameType.valueOfFromCode(gameId), diceBets, blackJackBets, seatUsers, russianBets);
            } else {
                GameBetHelper.removeUnseatedBets(seatUsers, diceBets, blackJackBets);
            }
            if (!TextUtils.isEmpty(roomInfoResponse.getHoldMicUser())) {
                // holdMicUser is a decimal user id string; a non-numeric value makes parseInt
                // throw.
                holdMicUserId = Integer.parseInt(roomInfoResponse.getHoldMicUser());
            } else {
                holdMicUserId = -1;
            }
            // Re-derives the betting-in-progress marks from seats and bets before rendering.
            GameBetHelper.collectActiveBettors(seatUsers, bettingResponses, diceBets, blackJackBets, GameType.valueOfFromCode(gameId));
            refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                    diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
            if (com.annimon.stream.Stream.of(roomInfoResponse.getSeatUserList())
                    .anyMatch(seatUser -> seatUser.getUserId() == currentUser.getUserId())) {
                // the round timer is shown while the current user is seated
                if (seatVisibility != View.VISIBLE) {
                    getView().showRoundTimer(View.VISIBLE);
                    seatVisibility = View.VISIBLE;
                }
            } else {
                seatVisibility = View.GONE;
                getView().showRoundTimer(View.GONE);
            }

            // A hand in room info means a deal is under way, so it is redrawn with null coins and
            // no settlement is shown.
            if (roomInfoResponse.getCardInfoMap() != null && !roomInfoResponse.getCardInfoMap().isEmpty()) {
                cardInfoMap = roomInfoResponse.getCardInfoMap();
                showDealResult(cardInfoMap, null);
            }

            // The current user is not seated, so the view's showWinnerAnimation is triggered.
            if (com.annimon.stream.Stream.of(roomInfoResponse.getSeatUserList())
                    .noneMatch(seatUser -> seatUser.getUserId() == currentUser.getUserId())) {
                getView().showWinnerAnimation();
            }
        } else {
            // Empty seat list: the table is reset, and bets and betting marks are dropped.
            seatVisibility = View.GONE;
            bettingResponses.clear();
            holdMicUserId = -1;
            refreshBettingView(null, null, GameType.valueOfFromCode(gameId), null, null,
                    null, holdMicUserId, null);
            getView().showWinnerAnimation();
            if (!gameResultShown) {
                seatUsers.clear();
            }
            clearBets();
            bettingResponses.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betResponse(BetResponseEvent betResponseEvent) {
        // Only the two size errors show a toast; every other code falls through silently.
        switch (betResponseEvent.getBetResponse().getCode()) {
            case BET_COIN_TOO_MUCH:
                AppToast.showToast(getView().getContext(), getView().getContext().getResources().getText(R.string.bet_coin_too_much),
                        Toast.LENGTH_SHORT);
                break;
            case BET_COIN_TOO_LITTLE:
                AppToast.showToast(getView().getContext(), getView().getContext().getResources().getText(R.string.bet_coin_too_little),
                        Toast.LENGTH_SHORT);
                break;
        }
        this.bettingResponses.remove(betResponseEvent.getBetResponse().getFromUserId());
        // Only a viewer's own bet triggers showWinnerAnimation.
        switch (userLiveCharacterType) {
            case VIEWER:
                if (betResponseEvent.getBetResponse().getFromUserId() == currentUser.getUserId()) {
                    getView().showWinnerAnimation();
                }
                break;
        }
        GameType gameType = GameType.valueOfFromCode(gameId);
        final int fromUserId = betResponseEvent.getBetResponse().getFromUserId();
        GameBetHelper.storeBetInfo(gameType, betResponseEvent.getBetResponse().getFromUserId(),
                betResponseEvent.getBetResponse().getBetInfo(), diceBets, blackJackBets, russianBets,
                GameBetHelper.findUserGender(seatUsers, betResponseEvent.getBetResponse().getFromUserId()));
        // Skipped while a blackjack deal runs, so the backups keep the bets placed before the
        // deal.
        backupBets();
        // Other game types store and back up the bet but play no sound and do not re-render.
        switch (gameType) {
            case DICE:
                playBigBetSound(GameType.DICE.getCode(), diceBets.get(String.valueOf(betResponseEvent.getBetResponse().getFromUserId())).getTotalCoins(), resolveSeat(fromUserId, roomOwnerId, seatUsers));
                refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                        diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
                break;
            case RUSSIAN_ROULETTE:
                playBigBetSound(GameType.RUSSIAN_ROULETTE.getCode(), russianBets.get(String.valueOf(betResponseEvent.getBetResponse().getFromUserId())).getTotalCoins(), resolveSeat(fromUserId, roomOwnerId, seatUsers));
                refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                        diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
                break;
            case BLACK_JACK:
                playBigBetSound(GameType.BLACK_JACK.getCode(), blackJackBets.get(String.valueOf(betResponseEvent.getBetResponse().getFromUserId())).getTotalCoins(), resolveSeat(fromUserId, roomOwnerId, seatUsers));
                refreshBettingView(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                        diceBets, blackJackBets, cardInfoMap, holdMicUserId, russianBets);
                break;
        }
    }

    // Plays the big-bet sound for the slot machine's total; a null provider plays nothing.
    private void playSlotSound(TotalCoinsProvider totalCoinsProvider, int gender) {
        if (totalCoinsProvider != null) {
            playBigBetSound(GameType.SLOT_MACHINE.getCode(), totalCoinsProvider.getTotalCoins(),
                    gender);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResult) {
        gameResultShown = true;
        dealing = false;
        gameResultResponse = gameResult.getGameResultResponse();
        if (gameResultSeats == null) {
            gameResultSeats = new ArrayList<>(seatUsers.size());
        }
        // With no seats, the previous snapshot is kept for settlement.
        if (!seatUsers.isEmpty()) {
            gameResultSeats.clear();
            gameResultSeats.addAll(seatUsers);
            if (getView() != null) {
                getView().renderGameTable(gameResultSeats, bettingResponses,
                        GameType.valueOfFromCode(gameId), diceBets, blackJackBets, cardInfoMap,
                        holdMicUserId, russianBets);
            }
        }
        switch (GameType.valueOfFromCode(gameId)) {
            case DICE:
                if (gameResultResponse != null && !TextUtils.isEmpty(gameResultResponse.getDesc())) {
                    lastResultResponse = gameResult.getGameResultResponse();
                }
                // The description must be exactly three digits, one per die; "356" animates as 3,
                // 5 and 6. Otherwise the round is restored after four seconds without animation.
                if (lastResultResponse != null
                        && !TextUtils.isEmpty(lastResultResponse.getDesc())
                        && lastResultResponse.getDesc().length() == 3) {
                    getView().showBetAnimation(
                            Integer.parseInt(lastResultResponse.getDesc().substring(0, 1)),
                            Integer.parseInt(lastResultResponse.getDesc().substring(1, 2)),
                            Integer.parseInt(lastResultResponse.getDesc().substring(2, 3)),
                            new FramesImageView.FrameLoadCallback() {
                                @Override
                                public void onLoadStart() {
                                    GameMusicManager.getInstance().playGameMusicFromPath(GameType.DICE.getCode(), "dice");
                                }

                                @Override
                                public void onLoadEnd() {

                                }

                                @Override
                                public void onLoadProgress(int firstNumber, int secondNumber, int thirdNumber) {
                                    gameStatus = GameStatus.START_HOLD_SEAT;
                                    if (getView() != null && lastResultResponse != null) {
                                        VoiceHelper.getInstance().playDiceResult(lastResultResponse.getDesc(), localSeat);
                                        Map<Integer, Integer> coinsMap = lastResultResponse.getCoinsMap();
                                        if (coinsMap != null && !coinsMap.isEmpty()) {
                                            getView().showSettlement(coinsMap, gameResultSeats, false);
                                        }
                                        EventBus.getDefault().post(new GameResultAnimationEndEvent(lastResultResponse));
                                        SeatPresenter.this.clearGameState();
                                        showResultCenter(lastResultResponse, lastResultResponse.getCoinsMap());
                                        EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.VISIBLE, roomId));
                                        gameHistory.add(0, new GameHistoryDialog.BetHistoryItem(firstNumber, secondNumber, thirdNumber));
                                        DataClient.requestBetHistory(roomId);
                                        SeatPresenter.this.handleGameResultCode(gameResult.getGameResultResponse());
                                    }
                                }
                            }
                    );
                } else {
                    handler.postDelayed(this::restoreResultView, 4000L);
                }
                // Live bets are cleared as soon as the animation starts; the backup copies keep
                // them until the result dialog is dismissed.
                clearBets();
                //collect banshu.
                if (userLiveCharacterType == UserLiveCharacterType.PLAYER) {
                    EventUtils.getInstance().reportSteamDiceGameRound(getView().getContext());
                } else if (userLiveCharacterType == UserLiveCharacterType.VIEWER) {
                    EventUtils.getInstance().reportAudienceDiceRound(getView().getContext());
                }
                break;
            case RUSSIAN_ROULETTE:
                if (gameResultResponse != null && gameResultResponse.getDesc() != null) {
                    lastResultResponse = gameResultResponse;
                    // A "00" description is sent to the roulette animation as "-1"; any other
                    // description is passed through.
                    if ("00".equals(gameResultResponse.getDesc())) {
                        EventBus.getDefault().post(new RussianStartEvent(true, "-1"));
                    } else {
                        EventBus.getDefault().post(new RussianStartEvent(true, gameResultResponse.getDesc()));
                    }
                }
                break;
            case BLACK_JACK:
                // Blackjack with coin changes reaches settlement after 3 s and finishes 0.95 s
                // later; a round with no coin changes only resets after 5 s.
                if (gameResultResponse != null && gameResultResponse.getCoinsMap() != null && !gameResultResponse.getCoinsMap().isEmpty()) {
                    lastResultResponse = gameResult.getGameResultResponse();
                    handler.postDelayed(() -> showResultDelayed(gameResult), 3000L);
                } else {
                    handler.postDelayed(this::resumeResultView, 5000L);
                }
                //collect banshu.
                if (userLiveCharacterType == UserLiveCharacterType.PLAYER) {
                    EventUtils.getInstance().reportSteam21GameRound(getView().getContext());
                } else if (userLiveCharacterType == UserLiveCharacterType.VIEWER) {
                    EventUtils.getInstance().reportAudience21Round(getView().getContext());
                }
                break;
        }
    }

    // Resets a dice round that had nothing to animate: state clears without drawing while
    // gameResultShown stays set, result codes are handled, and seats reopen. No result dialog is
    // shown.
    final void restoreResultView() {
        clearGameState();
        handleGameResultCode(gameResultResponse);
        gameStatus = GameStatus.START_HOLD_SEAT;
    }

    /**
     * shows the settlement, then finishes the result after a short delay
     *
     * @param gameResultEvent game result
     */
    void showResultDelayed(GameResultEvent gameResultEvent) {
        // Does nothing if the view detached; settlement shows only when coins changed, and the
        // finish step follows 950 ms later.
        if (getView() != null) {
            Map<Integer, Integer> coinsMap = gameResultResponse.getCoinsMap();
            if (coinsMap != null && !coinsMap.isEmpty()) {
                getView().showSettlement(coinsMap, gameResultSeats, false);
                lastResultResponse = gameResultResponse;
            }
            handler.postDelayed(() -> finishGameResult(gameResultEvent), 950L);
        }
    }

    /**
     * @param gameResultEvent game result
     */
    private void finishGameResult(GameResultEvent gameResultEvent) {
        // Posts the animation end and the history-visible event even without a view. It uses
        // lastResultResponse, which onGameResult set before scheduling this step.
        EventBus.getDefault().post(new GameResultAnimationEndEvent(lastResultResponse));
        EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.VISIBLE, roomId, lastResultResponse.getOwnerGameCoinNum()));
        if (getView() != null) {
            // Clears the owner panel, the stored and shown bets, and the card state, and reopens
            // seats before updating the bet button. The result dialog comes last so its dismissal
            // restores the backups into the emptied maps.
            DataClient.requestBetHistory(roomId);
            getView().showCardResult(null, userLiveCharacterType == UserLiveCharacterType.PLAYER, localSeat);
            clearBets();
            getView().clearBets();
            gameStatus = GameStatus.START_HOLD_SEAT;
            updateBetButton();
            clearGameState();
            handleGameResultCode(gameResultEvent.getGameResultResponse());
            showResultCenter(lastResultResponse, lastResultResponse.getCoinsMap());
        }
    }

    // Same reset as restoreResultView, used for a blackjack round that ended without coin changes.
    final void resumeResultView() {
        clearGameState();
        handleGameResultCode(gameResultResponse);
        gameStatus = GameStatus.START_HOLD_SEAT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRussianAnimEnd(RussianEndEvent russianEndEvent) {
        if (russianEndEvent != null && lastResultResponse != null) {
            gameStatus = GameStatus.START_HOLD_SEAT;
            if (getView() != null) {
                updateBetButton();
                Map<Integer, Integer> coinsMap = lastResultResponse.getCoinsMap();
                getView().showSettlement(coinsMap, gameResultSeats, false);
                EventBus.getDefault().post(new GameResultAnimationEndEvent(lastResultResponse));
                clearGameState();
                VoiceHelper.getInstance().playRouletteResult(lastResultResponse.getDesc(), localSeat);
                showResultCenter(lastResultResponse, lastResultResponse.getCoinsMap());
                EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.VISIBLE, roomId, lastResultResponse.getOwnerGameCoinNum()));
                gameHistory.add(0, new GameHistoryDialog.BetHistoryItem(Integer.parseInt(lastResultResponse.getDesc())));
                DataClient.requestBetHistory(roomId);
                handleGameResultCode(lastResultResponse);
            }
        } else {
            clearGameState();
            handleGameResultCode(gameResultResponse);
            gameStatus = GameStatus.START_HOLD_SEAT;
        }
    }

    // Cleans up the view for the current game type when the room reports the game ended. Dice and
    // roulette show the history again; blackjack also clears the owner panel and bets and reopens
    // seats. Nothing runs without a view.
    public void endGame() {
        switch (GameType.valueOfFromCode(gameId)) {
            case DICE:
            case RUSSIAN_ROULETTE:
                if (getView() != null) {
                    clearGameState();
                    EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.VISIBLE, roomId));
                    DataClient.requestBetHistory(roomId);
                }
                break;
            case BLACK_JACK:
                if (getView() != null) {
                    clearGameState();
                    getView().showCardResult(null, userLiveCharacterType == UserLiveCharacterType.PLAYER, localSeat);
                    clearBets();
                    getView().clearBets();
                    gameStatus = GameStatus.START_HOLD_SEAT;
                    updateBetButton();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerStopLiveEvent ownerStopLiveEvent) {
        hideAllDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopLiveEvent stopLiveEvent) {
        hideAllDialogs();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preAddSeat(PreAddSeatEvent preAddSeatEvent) {
        switch (userLiveCharacterType) {
            case VIEWER:
                if (seatUsers == null || com.annimon.stream.Stream.of(seatUsers).noneMatch(user -> user.getUserId() == currentUser.getUserId())) {
                    switch (userLiveCharacterType) {
                        case VIEWER:
                            switch (GameType.valueOfFromCode(gameId)) {

                                case DICE:
                                    EventUtils.getInstance().reportAudienceDiceParticipate(getView().getContext());
                                    break;
                                case RUSSIAN_ROULETTE:
                                    break;
                                case BLACK_JACK:
                                    EventUtils.getInstance().reportAudience21Participate(getView().getContext());
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case ASSIST:
                        case PLAYER:
                            break;
                    }
                    DataClient.requestAddSeat(roomId);
                }
                break;
            case PLAYER:
                new CustomShareDialog.Builder(getView().getContext()).setTextRes(R.string.share_video_to_friends)
                        .setRoomIdAndType(roomId, CustomShareDialog.Type.SHARE_LIVE)
                        .setPrivateLive(isPrivateLive).build();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSeatFail(AddSeatEvent userLiveAddFailEvent) {
        switch (userLiveAddFailEvent.getAddSeatResponse().getCode()) {
            case SEAT_FULL:
                AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.seat_full),
                        Toast.LENGTH_SHORT);
                break;
            case NOT_SEAT:
                AppToast.showToast(getView().getContext(), getView().getContext().getResources().getString(R.string.add_seat_fail),
                        Toast.LENGTH_SHORT);
                break;
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.enter_game_coin_shoat),
                        Toast.LENGTH_SHORT);
                break;
        }
    }

    // Builds the result dialog for the current user. gameResultShown is cleared first, so
    // rendering resumes even when the method returns early because the current user has no coin
    // change. Zero counts as a win. Example: coins {me: +200, owner: -200, 55: 0} gives me
    // localCoinProfit 200, puts the owner in the losers with strokes -200, and puts user 55 in the
    // winners when 55 is in the snapshot.
    private void showResultCenter(GameResultResponse resultResponse, Map<Integer, Integer> coinsMap) {
        gameResultShown = false;
        GameResultCenterDialog.GameResult currentGameResult = null;
        List<GameResultCenterDialog.GameResult> winNum = new ArrayList<>(4);
        List<GameResultCenterDialog.GameResult> lostNum = new ArrayList<>(4);
        if (coinsMap == null || currentUser == null || !coinsMap.containsKey(currentUser.getUserId())) {
            return;
        }
        Integer coinProfit = coinsMap.get(currentUser.getUserId());
        if (coinProfit != null) {
            // Plays the win or loss sound for the current user's coin change, in the current
            // user's gender.
            postPlaySound(gameId, coinProfit, currentUser.getGender());
        }
        if (resultResponse != null) {
            if (resultResponse.getCoinsMap() != null) {
                Integer gameCoinPlayer = (resultResponse.getCoinsMap()).get(currentUser.getUserId());
                if (gameCoinPlayer != null) {
                    // The running coin total grows by the current user's change from this result.
                    gameCoinChanged += (int) gameCoinPlayer;
                }
            }
            ownerGameCoinNum = resultResponse.getOwnerGameCoinNum();
        }
        Integer integral = 0;
        // resultResponse is dereferenced from here on, so callers must pass a result; the integral
        // defaults to 0 when absent.
        if (resultResponse.getIntegrals() != null) {
            integral = resultResponse.getIntegrals().get(String.valueOf(currentUser.getUserId()));
            if (integral == null) {
                integral = 0;
            }
        }
        int localCoinProfit = 0, strokes = 0;
        for (Map.Entry<Integer, Integer> coinAdd : coinsMap.entrySet()) {
            // The current user is checked before the owner, so when the current user owns the
            // room, the row becomes the user's own result and strokes stays 0.
            if (coinAdd.getKey() == currentUser.getUserId()) {
                currentGameResult = new GameResultCenterDialog.GameResult(coinAdd.getKey(),
                        currentUser.getNickName(), currentUser.getAvatar(), coinAdd.getValue(),
                        currentUser.getUserId() == roomOwnerId, integral);
                localCoinProfit = coinAdd.getValue();
            } else if (coinAdd.getKey() == roomOwnerId) {
                GameResultCenterDialog.GameResult ownerItem = new GameResultCenterDialog.GameResult(coinAdd.getKey(),
                        roomOwnerNick, roomOwnerAvatar, coinAdd.getValue(), true, integral);
                strokes = coinAdd.getValue();
                if (coinAdd.getValue() >= 0) {
                    winNum.add(ownerItem);
                } else {
                    lostNum.add(ownerItem);
                }
            } else {
                // Users missing from the seat snapshot get no row; each row carries the current
                // user's integral.
                if (gameResultSeats != null) {
                    for (SeatUser user : gameResultSeats) {
                        if (coinAdd.getKey() == user.getUserId()) {
                            GameResultCenterDialog.GameResult item = new GameResultCenterDialog.GameResult(coinAdd.getKey(),
                                    user.getNickName(), user.getAvatarUri(), coinAdd.getValue(), user.getUserId() == roomOwnerId, integral);
                            if (coinAdd.getValue() >= 0) {
                                winNum.add(item);
                            } else {
                                lostNum.add(item);
                            }
                            break;
                        }
                    }
                }
            }
        }
        EventUtils.getInstance().reportShowGameResultWindow(getView().getContext(), gameId);
        resultCenterDialog = new GameResultCenterDialog.Builder(getView().getContext()).setRedPacketKey(roomId)
                .setWinResult(currentGameResult).setWinners(winNum).setLosers(lostNum)
                .setWinThreshold(resultResponse.getOwnerGiftCoins())
                .setLoseThreshold(resultResponse.getUserGiftCoins())
                .setGiftIds(resultResponse.getGiftProps())
                .setSplitCount(resultResponse.getSiteFees())
                .setUnusedCount(resultResponse.getOwnerGameCoinNum())
                .setCoins(resultResponse.getOwnerRoundOffCoins()).show();
        // Dismissing the dialog moves the backed-up bets back into the live maps.
        resultCenterDialog.setOnDismissListener(dialog -> restoreBetBackups(dialog));
        // Posts the current user's integral, the user's coin change and the owner's change.
        EventBus.getDefault().post(new OnGameResultChangeEvent(integral, localCoinProfit, strokes));
    }

    // Puts back the backed-up bets of the current game type only; the dialog argument is not used.
    void restoreBetBackups(DialogInterface dialog) {
        if (gameId == GameType.DICE.getCode()) {
            moveBets(diceBetsBackup, diceBets);
        } else if (gameId == GameType.RUSSIAN_ROULETTE.getCode()) {
            moveBets(russianBetsBackup, russianBets);
        } else if (gameId == GameType.BLACK_JACK.getCode()) {
            moveBets(blackJackBetsBackup, blackJackBets);
        }
    }

    // Copies every backup entry into the target, overwriting keys already present, then empties
    // the source; a null map does nothing.
    private <T> void moveBets(Map<String, T> from, Map<String, T> to) {
        if (from == null || to == null) {
            return;
        }
        Set<Map.Entry<String, T>> entries = from.entrySet();
        for (Map.Entry<String, T> item : entries) {
            to.put(item.getKey(), item.getValue());
        }
        from.clear();
    }

    // Reacts to server end conditions in a result. If the current user lacks coins, a toast shows,
    // LiveActivity's showShoatCoin is called and the lose-all voice is sent; the view's context
    // must be a LiveActivity. If the owner runs out, the role-specific toast and lose-all sound
    // play, then resetState and GameEndEvent. Other codes do nothing.
    private void handleGameResultCode(GameResultResponse resultResponse) {
        if (resultResponse != null) {
            switch (resultResponse.getCode()) {
                case ENTER_GAME_COIN_SHOAT:
                    AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.viewer_game_coin_shoat),
                            Toast.LENGTH_SHORT);
                    ((LiveActivity) getView().getContext()).showShoatCoin();
                    if (getView() != null) {
                        getView().showWinnerAnimation();
                    }
                    DataClient.sendGameVoice(roomId, gameId, VoiceHelper.getInstance().withGender(
                            "speak_loseAll", currentUser.getGender()));
                    break;
                case LIVE_OWNER_COIN_SHOAT_END:
                    switch (userLiveCharacterType) {
                        case VIEWER:
                            AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.live_owner_game_coin_shoat),
                                    Toast.LENGTH_SHORT);
                            break;
                        case PLAYER:
                            AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.owner_game_coin_shoat),
                                    Toast.LENGTH_SHORT);
                            break;
                    }
                    playLoseAllSound(gameId, true, localSeat);
                    // resetState sets gameId to -1 and cancels every pending handler task, so no
                    // delayed result step runs after the game ends.
                    resetState();
                    EventBus.getDefault().post(new GameEndEvent(resultResponse));
                    break;
            }
        }
    }

    // Offers a new round when GameBetHelper says the user can bet and seats are not closed for a
    // deal. Otherwise a viewer who could take a seat is told bets come before play.
    public void updateBetButton() {
        if (GameBetHelper.canUserPlaceBet(GameType.valueOfFromCode(gameId), userLiveCharacterType,
                seatUsers, currentUser, diceBets, blackJackBets) && gameStatus != GameStatus.STOP_SEAT) {
            getView().showNewRound();
        } else if (userLiveCharacterType == UserLiveCharacterType.VIEWER
                && GameBetHelper.isUserSeatable(userLiveCharacterType, seatUsers, currentUser)) {
            AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.playing_pre_bet_des), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Seat users, dice bets and the hold-mic user are always taken from the fields.
     */
    void refreshBettingView(List<SeatUser> seatUsers, SparseArray<BettingResponse> bettingResponses,
                            GameType gameType, Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets,
                            Map<String, BlackJackCardInfo> cardInfoMap, int holdMicUserId, Map<String, RussianBetResponse> russianBets) {
        // Nothing is drawn while a result is on screen. The gameType argument is ignored in favour
        // of gameId; the betting, blackjack, card and roulette arguments reach the view as given,
        // so null clears them.
        if (!gameResultShown) {
            (getView()).renderGameTable(this.seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                    this.diceBets, blackJackBets, cardInfoMap, this.holdMicUserId, russianBets);
        }
    }

    // Asks the server for the room status of the roomId set in readArguments.
    public void requestRoomStatus() {
        DataClient.requestRoomStatus(roomId);
    }

    public void requestRoomDetail() {
        DataClient.requestRoomDetail(roomId);
    }

    public void requestSeatList() {
        DataClient.requestSeatList(roomId);
    }

    // Clears the live bets (not the backups), drops the hand map so the next deal must set it
    // again, and clears the betting marks. The emptied table is drawn only when no result is on
    // screen.
    public void clearGameState() {
        clearBets();
        cardInfoMap = null;
        if (bettingResponses != null) {
            bettingResponses.clear();
        }
        if (!gameResultShown && getView() != null) {
            (getView()).renderGameTable(seatUsers, bettingResponses,
                    GameType.valueOfFromCode(gameId),
                    diceBets,
                    blackJackBets,
                    cardInfoMap,
                    holdMicUserId,
                    russianBets
            );
        }
    }

    // Opens the bet dialog for the current game type after closing any earlier one of that type,
    // so only one per type is open. Cancelling the dialog shows the "bet first" toast. The opening
    // is reported to the server for every game type, even one with no dialog.
    public void showBetDialog() {
        switch (GameType.valueOfFromCode(gameId)) {
            case DICE:
                dismissDialog(diceBetDialog);
                diceBetDialog = new DiceBetDialog.Builder(getView().getContext())
                        .setTitle(roomId)
                        .setCount(gameId)
                        .setCancelable(true)
                        .setOnCancelListener(dialog -> showBetFirstHintOnCancel(dialog))
                        .setMaxCount(betLower)
                        .setStep(betUpper).setLimit(playerCoinLower).build();
                diceBetDialog.show();
                break;
            case RUSSIAN_ROULETTE:
                dismissDialog(russianBetDialog);
                russianBetDialog = new RussianBetDialog.Builder(getView().getContext())
                        .setLabel(roomId).setMinBet(gameId).setCancelable(true)
                        .setOnCancelListener(dialog -> showBetFirstHintOnShow(dialog))
                        .setMaxBet(betLower).setMaxCount(betUpper).setMultiplier(playerCoinLower)
                        .build();
                russianBetDialog.show();
                break;
            case BLACK_JACK:
                dismissDialog(blackJackBetDialog);
                blackJackBetDialog = new BlackJackBetDialog.Builder(getView().getContext()).setTitle(roomId)
                        .setGameType(gameId).setCancelable(true).setOnCancelListener(dialog -> showBetFirstHint(dialog))
                        .setChipResId(betLower).setChipCount(betUpper).setChipTimeSec(playerCoinLower)
                        .build();
                blackJackBetDialog.show();
                break;
        }

        DataClient.reportBetDialogOpened(roomId);
    }

    // The three cancel handlers each show the same "bet first" toast when a view is attached and
    // ignore the dialog argument.
    void showBetFirstHintOnCancel(DialogInterface dialog) {
        if (getView() != null) {
            AppToast.showToastRes(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT);
        }
    }

    void showBetFirstHintOnShow(DialogInterface dialog) {
        if (getView() != null) {
            AppToast.showToastRes(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT);
        }
    }

    void showBetFirstHint(DialogInterface dialog) {
        if (getView() != null) {
            AppToast.showToastRes(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT);
        }
    }

    // Returns the presenter to a no-game state. The game id is set to -1, the live bets, hands and
    // history are cleared, and the coin values become -1. All pending handler tasks are cancelled
    // and the history panel is hidden. The backups and betting marks are left as they are.
    // getView() is used without a check, so a view must still be attached.
    private void resetState() {
        gameId = -1;
        if (!gameResultShown) {
            // The seat snapshot is kept while a result is showing; otherwise a new empty list
            // replaces it.
            seatUsers = new ArrayList<>();
        }
        holdMicUserId = -1;
        if (diceBets != null) {
            diceBets.clear();
        }
        if (blackJackBets != null) {
            blackJackBets.clear();
        }
        if (cardInfoMap != null) {
            cardInfoMap.clear();
        }
        if (gameHistory != null) {
            gameHistory.clear();
        }
        if (russianBets != null) {
            russianBets.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        gameCoinChanged = -1L;
        totalCoins = -1L;
        EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.GONE, roomId));
        getView().setGameEnabled(userLiveCharacterType == UserLiveCharacterType.PLAYER);
    }

    @Override
    public void detachView() {
        // resetState runs before super.detachView because it still needs the view; then dialogs
        // close and the EventBus registration made in readArguments is removed.
        resetState();
        super.detachView();
        hideAllDialogs();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent liveAccountResultResponseEvent) {
        gameCoinChanged = liveAccountResultResponseEvent.getLiveAccountResponse().getGameCoinChanged();
        totalCoins = liveAccountResultResponseEvent.getLiveAccountResponse().getTotalCoins();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiceBetHis(BetHisResponse betHisResponse) {
        if (betHisResponse != null && betHisResponse.getDescList() != null
                && betHisResponse.getDescList().size() > 0) {
            if (gameId == GameType.RUSSIAN_ROULETTE.getCode()) {
                com.annimon.stream.Stream.of(betHisResponse.getDescList()).forEach(this::addRussianHistory);
            } else {
                com.annimon.stream.Stream.of(betHisResponse.getDescList()).forEach(this::addDiceHistory);
            }
            EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.VISIBLE, roomId, betHisResponse.getOwnerGameCoinNum()));
        } else if (gameId != GameType.BLACK_JACK.getCode() && gameId != GameType.BAIJIALE.getCode()) {
            EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.GONE, roomId));
        }
    }

    private void addRussianHistory(String desc) {
        gameHistory.add(0, new GameHistoryDialog.BetHistoryItem(Integer.parseInt(desc)));
    }

    // Splits a dice description into three single-digit dice, e.g. "246" gives 2, 4 and 6; a
    // description shorter than three characters makes substring throw.
    private void addDiceHistory(String desc) {
        gameHistory.add(0, new GameHistoryDialog.BetHistoryItem(Integer.parseInt(desc.substring(0, 1)),
                        Integer.parseInt(desc.substring(1, 2)),
                        Integer.parseInt(desc.substring(2, 3)))
        );
    }


    /**
     * only user without bets can be kicked.
     *
     * @param kickSeatUserRequestEvent kickSeatUserRequestEvent
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickSeatUserClick(KickSeatUserRequestEvent kickSeatUserRequestEvent) {
        // A user counts as having a bet when GameBetHelper finds a dice or blackjack bet, when
        // russianBets holds one, or when a betting mark is pending; such a user gets a toast and
        // no kick request is sent.
        if (GameBetHelper.hasBetForUser(GameType.valueOfFromCode(gameId), kickSeatUserRequestEvent.getUserId(), diceBets, blackJackBets)
                || russianBets.containsKey(String.valueOf(kickSeatUserRequestEvent.getUserId()))
                || bettingResponses.get(kickSeatUserRequestEvent.getUserId()) != null) {
            AppToast.showToast(getView().getContext(), getView().getContext().getResources().getString(R.string.kick_bet_user_des), Toast.LENGTH_SHORT);
        } else {
            DataClient.kickSeatUser(kickSeatUserRequestEvent.getUserId(), roomId);
        }
    }

    /**
     * @param showResultDialogEvent show result dialog by presenter.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDiceResultDialog(ShowDiceResultDialogEvent showResultDialogEvent) {
        // Keeps only the five newest entries; subList returns a view backed by the longer list.
        if (gameHistory != null && gameHistory.size() > 5) {
            gameHistory = gameHistory.subList(0, 5);
        }
        // The dialog is built once and updated on later calls. A viewer's history limit comes from
        // the owner coin count of the latest result, or 0 when there is none.
        if (historyDialog == null) {
            historyDialog = new GameHistoryDialog.Builder(getView().getContext())
                    .setBalanceRange(gameCoinChanged, totalCoins)
                    .setHistoryList(gameHistory).setGameType(gameId)
                    .setMaxHistory(userLiveCharacterType == UserLiveCharacterType.VIEWER ?
                            getResultResponse() == null ? 0 : getResultResponse().getOwnerGameCoinNum() : 0).build()
                    .setBalanceInfo(showResultDialogEvent.gameCoinCurrNum, showResultDialogEvent.integralCurrNum,
                            showResultDialogEvent.ownerGameCoinNum, userLiveCharacterType == UserLiveCharacterType.PLAYER,
                            showResultDialogEvent.coinAdd, showResultDialogEvent.useCoinAdd);
        } else {
            historyDialog.setAllCoin(gameCoinChanged).setHistory(gameHistory).setGameType(gameId)
                    .setMaxHistory(userLiveCharacterType == UserLiveCharacterType.VIEWER ?
                            getResultResponse() == null ? 0 : getResultResponse().getOwnerGameCoinNum() : 0)
                    .setBalanceInfo(showResultDialogEvent.gameCoinCurrNum, showResultDialogEvent.integralCurrNum,
                            showResultDialogEvent.ownerGameCoinNum, userLiveCharacterType == UserLiveCharacterType.PLAYER,
                            showResultDialogEvent.coinAdd, showResultDialogEvent.useCoinAdd);
        }
        historyDialog.show();
    }

    // Prefers the last result with usable data and falls back to the latest raw result.
    public GameResultResponse getResultResponse() {
        return lastResultResponse == null ? gameResultResponse : lastResultResponse;
    }

    // Closes the bet, result and history dialogs this presenter opened.
    private void hideAllDialogs() {
        dismissDialog(diceBetDialog);
        dismissDialog(blackJackBetDialog);
        dismissDialog(resultCenterDialog);
        dismissDialog(russianBetDialog);
        dismissDialog(historyDialog);
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Replaces each backup with a full copy of its live map after a bet, unless a blackjack deal
    // is running.
    private void backupBets() {
        if (dealing) {
            return;
        }
        if (diceBetsBackup != null) {
            diceBetsBackup.clear();
            diceBetsBackup.putAll(diceBets);
        }
        if (blackJackBetsBackup != null) {
            blackJackBetsBackup.clear();
            blackJackBetsBackup.putAll(blackJackBets);
        }
        if (russianBetsBackup != null) {
            russianBetsBackup.clear();
            russianBetsBackup.putAll(russianBets);
        }
    }

    // Empties the live bet maps only; the backups survive so restoreBetBackups can put the bets
    // back after the result dialog.
    private void clearBets() {
        if (diceBets != null) {
            diceBets.clear();
        }
        if (blackJackBets != null) {
            blackJackBets.clear();
        }
        if (russianBets != null) {
            russianBets.clear();
        }
    }

    private void clearBackupBets() {
        if (diceBetsBackup != null) {
            diceBetsBackup.clear();
        }
        if (blackJackBetsBackup != null) {
            blackJackBetsBackup.clear();
        }
    }

    public int getGameId() {
        return gameId;
    }

    public User getCurrentUser() {
        return currentUser;
    }
}
