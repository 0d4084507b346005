/*
 * Runs the game table of a live room: it takes game socket events from EventBus, keeps the shared
 * table state and has the view redraw the table. That state is the seat list, the users still
 * betting (keyed by int user id), the placed bets (keyed by the user id as a string), the card
 * info and the game status; most handlers end by calling refreshSeats. initData must run first,
 * because it registers with EventBus and fills the room fields from the Bundle, and detachView
 * unregisters and resets them. A BAIJIALE result is revealed seat by seat through delayed
 * main-thread posts, then settlement animations play, then the round is closed and a summary
 * dialog opens. While that runs, resultInProgress stops refreshSeats and room-info updates from
 * redrawing the table.
 */
package com.lorrarex.kratos.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.AddSeatEvent;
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
import com.lorrarex.kratos.event.ShowDiceHistoryDialogEvent;
import com.lorrarex.kratos.event.ShowDiceResultDialogEvent;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.event.UnBettingResponseEvent;
import com.lorrarex.kratos.game.GameBetHelper;
import com.lorrarex.kratos.game.GameStatus;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.sound.AudioPresenter;
import com.lorrarex.kratos.game.sound.VoiceHelper;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.BaijialeView;
import com.lorrarex.kratos.view.customview.customDialog.BaijialeBetDialog;
import com.lorrarex.kratos.view.customview.customDialog.BlackJackBetDialog;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;
import com.lorrarex.kratos.view.customview.game.dice.DiceBetDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * localSeat and the sound calls playBigBetSound, postPlaySound and playLoseAllSound are used here
 * without a declaration, so they come from AudioPresenter.
 */
public class GameRoomPresenter extends AudioPresenter<BaijialeView> {
    /**
     * Every delayed step of the result sequence is posted here, so it runs on the main thread
     * between the MAIN-mode subscribers and never at the same time as one of them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Placed bets keyed by String.valueOf(userId); the values are game-specific bet objects, and
     * betResponse reads them back as BaijialeBetInfo. The map is cleared at init, on an empty
     * table and when a round ends.
     */
    private Map<String, Object> betInfoMap = new HashMap<>();
    private int roomOwnerId;
    private String roomOwnerNick;
    private String roomOwnerAvatar;
    /**
     * Replaced by each room snapshot and set to null by resetGameState, which is why several loops
     * below check it for null.
     */
    private List<SeatUser> seatUsers = new ArrayList<>();
    /**
     * Users still betting, keyed by int user id. An entry lives from a BettingResponseEvent until
     * that user's bet arrives, the betting is withdrawn or the round resets.
     */
    private SparseArray<BettingResponse> bettingResponses = new SparseArray<>();
    private String roomId;
    /**
     * -1 means no game is running; updateRoomInfo then skips all seat handling. resetGameState
     * puts it back to -1.
     */
    private int gameId = -1;
    /**
     * Remembers the last countdown visibility sent to the view, so VISIBLE is sent only when it
     * changes.
     */
    private int seatViewVisibility = View.GONE;
    private GameStatus gameStatus = GameStatus.NONE;
    private int betLower;
    private int betUpper;
    private int playerCoinLower;
    private UserLiveCharacterType userLiveCharacterType;
    private Map<String, BlackJackCardInfo> cardInfoMap;
    private User user;
    private boolean isPrivateLive;
    public User getUser() {
        return user;
    }
    /**
     * Filled by account queries; each result also adds the user's own coins to it, and
     * resetGameState sets it to -1.
     */
    private long gameCoinChanged;
    private long totalCoins;
    private List<SeatUser> allSeatUsers = new ArrayList<>();
    /**
     * The result item and user id (as a string) revealed most recently; speakPairOrDigit voices
     * this item and resetRound clears both.
     */
    private BaijialeResultDetailItem currentResultItem = null;
    private String currentShowUserId = null;
    private BaijialeBetDialog baijialeBetDialog;
    private DiceBetDialog diceBetDialog;
    private BlackJackBetDialog blackJackBetDialog;
    private GameHistoryDialog gameHistoryDialog;
    private long ownerGameCoinNum;
    /**
     * True from a non-null BAIJIALE result until finishResult completes or the result turns out to
     * carry no details.
     */
    private boolean resultInProgress;
    private GameResultCenterDialog gameResultCenterDialog;

    @Override
    public void attachView(BaijialeView view) {
        super.attachView(view);
    }

    public void initData(Bundle bundle) {
        // Drops any bets left from an earlier session before the room data is read.
        clearBetInfo();
        // Registration must come before any socket event can arrive; detachView is where it is
        // undone.
        EventBus.getDefault().register(this);
        user = KratosApplication.getCurrentUser();
        roomOwnerId = bundle.getInt("roomOwnerId");
        roomOwnerNick = bundle.getString("roomOwnerNick");
        roomOwnerAvatar = bundle.getString("roomOwnerAvatar");
        isPrivateLive = bundle.getBoolean("isPrivateLive");
        // Enum.valueOf throws IllegalArgumentException for a string that matches no constant and
        // NullPointerException when the key is missing.
        userLiveCharacterType = UserLiveCharacterType.valueOf((bundle.getString("userLiveCharacterType")));
        if (userLiveCharacterType == UserLiveCharacterType.PLAYER && user != null) {
            // For a player, the user's gender becomes localSeat, which is later passed as the
            // voice gender for sound effects.
            localSeat = user.getGender();
        }
        // There are two ways into the room. A saved RoomInfoResponse rebuilds the table through
        // updateRoomInfo; otherwise the extra_key_enter_game response starts a table with no seats
        // in START_HOLD_SEAT.
        if (bundle.getSerializable("extra_key_seat_datas") != null) {
            RoomInfoResponse roomInfoResponse = (RoomInfoResponse) bundle.getSerializable("extra_key_seat_datas");
            gameId = roomInfoResponse.getGameId();
            betLower = roomInfoResponse.getBetLower();
            betUpper = roomInfoResponse.getBetUpper();
            playerCoinLower = roomInfoResponse.getPlayerCoinLower();
            roomId = roomInfoResponse.getRoomId(); // 房间号获取到
            // Runs only after gameId and roomId are set, because updateRoomInfo returns early when
            // gameId is -1 and uses roomId for its server queries.
            updateRoomInfo(roomInfoResponse);

        } else {
            EnterGameResponse enterGameResponse = (EnterGameResponse) bundle.getSerializable("extra_key_enter_game");
            gameStatus = GameStatus.START_HOLD_SEAT;
            gameId = enterGameResponse.getGameId();
            betLower = enterGameResponse.getBetLower();
            betUpper = enterGameResponse.getBetUpper();
            playerCoinLower = enterGameResponse.getPlayerCoinLower();
            roomId = bundle.getString("roomId");
            refreshSeats(null, null, null, null); // 直接刷新界面，空桌
        }

        // getView() must already be attached here, so attachView has to be called before initData.
        DisplayUtil.initGameDisplay(getView().getContext(), gameId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bettingResponse(BettingResponseEvent bettingResponseEvent) {
        // A later betting response from the same user replaces the earlier one.
        bettingResponses.put(bettingResponseEvent.getBettingResponse().getFromUserId(), bettingResponseEvent.getBettingResponse());
        refreshSeats(bettingResponses, betInfoMap, cardInfoMap, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unbettingResponse(UnBettingResponseEvent unBettingResponseEvent) {
        // Removing a user id that is not present changes nothing; the table is redrawn either way.
        bettingResponses.remove(unBettingResponseEvent.getBettingResponse().getFromUserId());
        refreshSeats(bettingResponses, betInfoMap, cardInfoMap, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomInfoEvent roomInfoEvent) {
        updateRoomInfo(roomInfoEvent.getRoomInfoResponse());
    }

    /**
     * Merges one room snapshot into the presenter state. Status and owner fields are applied
     * first; after that, seat, bet and card data are applied only when a game is running and no
     * result animation is playing.
     */
    private void updateRoomInfo(RoomInfoResponse roomInfoResponse) {
        // A snapshot with status NONE carries no status, so the current gameStatus is kept. A
        // GAME_END snapshot resets the round, but only for a player.
        if (roomInfoResponse.getGameStatus() != GameStatus.NONE) {
            gameStatus = roomInfoResponse.getGameStatus();
            if (roomInfoResponse.getGameStatus() == GameStatus.GAME_END
                    && userLiveCharacterType == UserLiveCharacterType.PLAYER) {
                resetBaijialeRound();
            }
        }

        // A non-empty owner nick marks a full room snapshot. When it also has a status, the
        // account and room bets are re-queried from the server.
        if (!TextUtils.isEmpty(roomInfoResponse.getRoomOwnerNick())) { // 房主信息获取到的时候再刷新界面
            if (roomInfoResponse.getGameStatus()!=GameStatus.NONE) {
                gameStatus = roomInfoResponse.getGameStatus(); // 游戏状态
                gameId = roomInfoResponse.getGameId(); // 游戏房间
                DataClient.queryLiveAccount(roomId);  // 获取我的账户钱
                DataClient.queryRoomBetInfo(roomId); // 查询房间下钱
            }
            roomOwnerId = roomInfoResponse.getRoomOwnerId();
            roomOwnerNick = roomInfoResponse.getRoomOwnerNick();
            roomOwnerAvatar = roomInfoResponse.getRoomOwnerAvatar();
            setLocalSeat(roomInfoResponse.getOwnerGender());
        }

        // isAssist == 1 turns any role except PLAYER into ASSIST; a player keeps the PLAYER role.
        if (roomInfoResponse.getIsAssist() != null && roomInfoResponse.getIsAssist() == 1
                && userLiveCharacterType != UserLiveCharacterType.PLAYER) {
            userLiveCharacterType = UserLiveCharacterType.ASSIST; // 直播种类
        }

        // With no game, or during a result reveal, the snapshot's seats are ignored so they cannot
        // overwrite the table mid-animation; only the betting entries are dropped.
        if (gameId == -1 || resultInProgress) {
            bettingResponses.clear();
            return;
        }

        // A null or empty seat list hides the seat state, redraws and then clears the seats and
        // all bets.
        if (roomInfoResponse.getSeatUserList() == null
                || roomInfoResponse.getSeatUserList().isEmpty()) {
            seatViewVisibility = View.GONE;
            bettingResponses.clear();
            // 设置界面
            refreshSeats(null, null, null, null);
            getView().showBetTips();
            if (!resultInProgress) seatUsers.clear();
            clearBetInfo();
            bettingResponses.clear();
            return;
        }

        seatUsers = roomInfoResponse.getSeatUserList();
        allSeatUsers.addAll(roomInfoResponse.getSeatUserList());

        // 重连信息的点
        if (roomInfoResponse.getBetInfoMap() != null) {
            GameBetHelper.restoreGenericRoomBets(roomInfoResponse, GameType.valueOfFromCode(gameId), betInfoMap, seatUsers);
        } else {
            GameBetHelper.removeGenericUnseatedBets(seatUsers, betInfoMap);
        }
        GameBetHelper.collectGenericActiveBettors(seatUsers, bettingResponses, betInfoMap);
        seatUsers = roomInfoResponse.getSeatUserList();
        refreshSeats(bettingResponses, betInfoMap, cardInfoMap, null);


        // 自己在座位上时显示
        if (com.annimon.stream.Stream.of(roomInfoResponse.getSeatUserList()).anyMatch(this::isSelfSeat)) {
            if (seatViewVisibility != View.VISIBLE) {
                getView().showCountdown(View.VISIBLE);
                seatViewVisibility = View.VISIBLE;
            }
        } else {
            seatViewVisibility = View.GONE;
            getView().showCountdown(View.GONE);
        }

        // Cards are replaced only by a non-empty map, so an empty snapshot keeps the previous
        // cards. This runs after refreshSeats, so the redraw above still uses the cards held
        // before.
        if (roomInfoResponse.getCardInfoMap() != null
                && !roomInfoResponse.getCardInfoMap().isEmpty()) {
            cardInfoMap = roomInfoResponse.getCardInfoMap();
        }

        if (com.annimon.stream.Stream.of(roomInfoResponse.getSeatUserList()).noneMatch(this::isSelfUser)) {
            getView().showBetTips(); // 下注信息
        }
    }

    final boolean isSelfSeat(SeatUser it) {
        // user must be non-null here, or the comparison throws NullPointerException.
        return it.getUserId() == user.getUserId();
    }

    final boolean isSelfUser(SeatUser seatUser) {
        return seatUser.getUserId() == user.getUserId();
    }

    /**
     * 收到下注的返回结果
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betResponse(BetResponseEvent betResponseEvent) {
        // Only the two coin-limit codes show a toast. The steps after this switch run for every
        // code.
        switch (betResponseEvent.getBetResponse().getCode()) {
            case BET_COIN_TOO_MUCH:
                AppToast.showToast(getView().getContext(), getView().getContext().getResources()
                        .getText(R.string.bet_coin_too_much), Toast.LENGTH_SHORT);
                break;
            case BET_COIN_TOO_LITTLE:
                AppToast.showToast(getView().getContext(), getView().getContext().getResources()
                        .getText(R.string.bet_coin_too_little), Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
        // The bet is no longer pending, so the betting entry for that user is dropped before the
        // bet is stored.
        bettingResponses.remove(betResponseEvent.getBetResponse().getFromUserId());
        switch (userLiveCharacterType) {
            case VIEWER:
                // A viewer sees the bet tips again once their own bet has been answered.
                if (betResponseEvent.getBetResponse().getFromUserId() == user.getUserId()) {
                    getView().showBetTips();
                }
                break;
            default:
                break;
        }
        GameBetHelper.storeGenericBet(GameType.valueOfFromCode(gameId), betResponseEvent.getBetResponse().getFromUserId(),
                betResponseEvent.getBetResponse().getBetInfo(), betInfoMap);
        // The bet stored just above is read back by user-id string; its total coins pick the
        // big-bet sound, played for the bettor's seat as given by resolveSeat.
        BaijialeBetInfo betInfo = (BaijialeBetInfo) betInfoMap.get(String.valueOf(betResponseEvent.getBetResponse().getFromUserId()));
        playBigBetSound(gameId, betInfo.getTotalCoins(), resolveSeat(betResponseEvent.getBetResponse().getFromUserId(),roomOwnerId, seatUsers));
        refreshSeats(bettingResponses, betInfoMap, cardInfoMap, null); // 下注筹码添加
    }



    /**
     * 游戏结果的返回
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResultEvent) {
        GameResultResponse gameResultResponse = gameResultEvent.getGameResultResponse();
        // The flag is raised only for a non-null response in BAIJIALE; results of other game types
        // go no further here.
        resultInProgress = gameResultResponse != null && GameType.valueOfFromCode(gameId) == GameType.BAIJIALE;
        switch (GameType.valueOfFromCode(gameId)) {
            case BAIJIALE:
                showBaijialeResult(gameResultEvent, gameResultResponse);
                break;
            default:
                break;
        }

    }

    private void showBaijialeResult(GameResultEvent gameResultEvent, GameResultResponse gameResultResponse) {
        // A null response returns with resultInProgress already false.
        if (gameResultResponse == null) return;
        Map<String, BaijialeResultDetailItem> resultItem;
        Map<Integer, Integer> allPairCoins ;
        Map<Integer, Integer> allCoins;
        // With detail items the reveal sequence starts. Without them the round closes at once with
        // no coin map, so no summary dialog is shown.
        if (gameResultResponse.getBaijialeResultDetailItems() != null) {
            getView().showNewRound();
            resultItem = new HashMap<>();
            allPairCoins = new HashMap<>();
            allCoins = new HashMap<>();
            com.annimon.stream.Stream.of(gameResultResponse.getBaijialeResultDetailItems())
                    .forEach(item -> collectResultItem(resultItem, allPairCoins, allCoins, item));
            showWinnerDetail(gameResultEvent, resultItem, allPairCoins, allCoins);
        } else {
            onResultFinished(gameResultEvent, gameResultResponse, null);
            resultInProgress = false;
        }
    }

    /**
     * 数据收集
     */

    static void collectResultItem(Map<String, BaijialeResultDetailItem> resultItem, Map<Integer, Integer> allPairCoins, Map<Integer, Integer> allCoins, BaijialeResultDetailItem baijialeResultDetailItem) {
        resultItem.put(String.valueOf(baijialeResultDetailItem.getUserId()), baijialeResultDetailItem);
        if (baijialeResultDetailItem.getPairCoins() != null) {
            allPairCoins.put(baijialeResultDetailItem.getUserId(), baijialeResultDetailItem.getPairCoins());
        }
        allCoins.put(baijialeResultDetailItem.getUserId(), baijialeResultDetailItem.getCoins());
    }

    private void showResultItem(GameResultEvent gameResultEvent, GameResultResponse gameResultResponse,
                                Map<Integer, Integer> allPairCoins, Map<Integer, Integer> allCoins) {


        // Picks the room owner's item; when the owner has none, getDefaultResultItem supplies null
        // and the view is asked to show null.
        BaijialeResultDetailItem detailItem = com.annimon.stream.Stream.of(gameResultResponse.getBaijialeResultDetailItems())
                .filter(this::isOwnerItem)
                .findFirst()
                .orElseGet(GameRoomPresenter::getDefaultResultItem);

        // The owner's item becomes current, so finishResult voices the owner's points.
        currentResultItem = detailItem;
        currentShowUserId = String.valueOf(roomOwnerId);

        if (getView() != null) {
            getView().showResult(detailItem,
                    userLiveCharacterType == UserLiveCharacterType.PLAYER);
            // The settlement animation starts 500 ms after the owner's result is shown.
            mainHandler.postDelayed(() -> playResultAnimation(allPairCoins, allCoins, gameResultEvent, gameResultResponse), 500);
        }



    }

    boolean isOwnerItem(BaijialeResultDetailItem it) {
        return it.getUserId() == roomOwnerId;
    }

    static BaijialeResultDetailItem getDefaultResultItem() {
        return null;
    }

    /**
     * Timing with pair coins: the pair settlement shows at once, the full settlement after 1000 ms
     * and finishResult after 2100 ms. Without pair coins, the full settlement shows at once and
     * finishResult follows after 1000 ms.
     */
    void playResultAnimation(Map<Integer, Integer> allPairCoins,
                                     Map<Integer, Integer> allCoins, GameResultEvent gameResultEvent,
                                     GameResultResponse gameResultResponse) {
        if (getView() != null) {
            if (!allPairCoins.isEmpty()) {
                getView()
                        .showSettlement(allPairCoins,
                                seatUsers, getView().getContext()
                                        .getString(R.string.one_pair));
                mainHandler.postDelayed(() -> showResultDetails(allCoins), 1000);
            } else {
                getView()
                        .showSettlement(allCoins, seatUsers,
                                "");
            }
            mainHandler.postDelayed(() -> finishResult(gameResultEvent, gameResultResponse, allCoins)
                    , allPairCoins.isEmpty() ? 1000 : 2100);
        }
    }

    void showResultDetails(Map<Integer, Integer> allCoins) {
        if (getView() != null) {
            getView()
                    .showSettlement(allCoins, seatUsers, "");
        }
    }

    private void finishResult(GameResultEvent gameResultEvent, GameResultResponse gameResultResponse,
                              Map<Integer, Integer> allCoins) {
        // Voices the current (owner's) item using localSeat as the gender. resultInProgress is
        // cleared only after the round has been closed.
        speakPairOrDigit(localSeat);
        onResultFinished(gameResultEvent, gameResultResponse, allCoins);
        resultInProgress = false;
    }

    /**
     * 开奖环节
     */

    void showWinnerDetail(GameResultEvent gameResultEvent,
                                  Map<String, BaijialeResultDetailItem> resultItem, Map<Integer, Integer> allPairCoins, Map<Integer, Integer> allCoins) {
        String uid = null;
        if (seatUsers != null) {
            for (SeatUser seatUser : seatUsers) {
                BaijialeResultDetailItem baijialeResultDetailItem = resultItem.get(String.valueOf(seatUser.getUserId()));
                if (baijialeResultDetailItem != null && !baijialeResultDetailItem.isShowed()) {
                    baijialeResultDetailItem.setShow(true);
                    baijialeResultDetailItem.setShowed(true);
                    uid = String.valueOf(baijialeResultDetailItem.getUserId());
                    break;
                }
            }
        }

        if (getView() != null) {// 开奖环节
            // Voices the user revealed by the previous call, in that user's gender. With seats A
            // and B, the first call voices nothing after a reset and reveals A; the second voices
            // A and reveals B.
            if(currentShowUserId != null){speakPairOrDigit(GameBetHelper.findUserGender(seatUsers, Integer.valueOf(currentShowUserId)));}

            // 说话
            if (!TextUtils.isEmpty(uid)) {
                // Only the newly revealed user keeps show == true, and that user becomes the
                // current item and id.
                for (Map.Entry<String, BaijialeResultDetailItem> entry : resultItem.entrySet()) {
                    if (!entry.getKey().equals(uid)) {
                        entry.getValue().setShow(false);
                    } else {
                        currentResultItem = entry.getValue();
                        currentShowUserId = entry.getKey();
                    }
                }
                if (getView() != null) {
                    // Draws through the view directly rather than refreshSeats, which would skip
                    // the drawing while resultInProgress is true.
                    getView().renderTable(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId), betInfoMap, cardInfoMap, resultItem);
                }

                mainHandler.postDelayed(() -> delayShowWinnerDetail(gameResultEvent, resultItem, allPairCoins, allCoins), 1500);
                return;
            }
            if (currentShowUserId != null) {
                speakPairOrDigit(GameBetHelper.findUserGender(seatUsers, Integer.valueOf(currentShowUserId)));
            }
            // 所有座位的结果都已展示
            showResultItem(gameResultEvent, gameResultEvent.getGameResultResponse(),
                    allPairCoins, allCoins);
        }
    }

    private void delayShowWinnerDetail(GameResultEvent gameResultEvent, Map<String, BaijialeResultDetailItem> resultItem, Map<Integer, Integer> allPairCoins, Map<Integer, Integer> allCoins) {
        showWinnerDetail(gameResultEvent, resultItem, allPairCoins, allCoins);
    }

    /**
     * Plays "speak_pair" when the item has a pair; otherwise the effect name is built from the
     * digit, so digit 7 gives "speak_7dian".
     */
    private void speakPairOrDigit(int gender) {
        if (currentResultItem != null) {
            if (currentResultItem.getPair() == 1) { // 有对
                GameMusicManager.getInstance().playGameEffect(GameType.BAIJIALE
                        .getCode(), "speak_pair", gender);
            } else {
                GameMusicManager.getInstance().playGameEffect(GameType.BAIJIALE
                        .getCode(), "speak_" + currentResultItem.getDigit() + "dian", gender);
            }
        }
    }
    /**
     * Closes a result round. The end event is posted even with no view attached; the rest needs
     * the view. allCoins is null on the path without details, and then showGameResultCenter does
     * nothing.
     */
    void onResultFinished(GameResultEvent gameResultEvent, GameResultResponse gameResultResponse, Map<Integer, Integer> allCoins) {
        EventBus.getDefault().post(new GameResultAnimationEndEvent(gameResultResponse));
        if (getView() != null) {
            DataClient.queryRoomBetInfo(roomId);
            // resetRound keeps betInfoMap, so it is cleared separately right after.
            resetRound(); // 重新设置
            clearBetInfo();
            if (gameResultResponse.getBaijialeResultDetailItems() != null) {
                getView().showResult(null,  userLiveCharacterType == UserLiveCharacterType.PLAYER);
            }
            // The next round starts in START_HOLD_SEAT before bet availability is checked.
            gameStatus = GameStatus.START_HOLD_SEAT;
            checkBetAvailability();

            // Can call resetGameState, which sets seatUsers to null; the summary below then lists
            // only the current user and the owner.
            handleGameResultCode(gameResultEvent);

            getView().showWinnerAnimation();
            showGameResultCenter(gameResultResponse, allCoins);

            EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.VISIBLE, roomId, gameResultResponse.getOwnerGameCoinNum()));
        }
    }

    /**
     * Resets the table when a round ends, only for BAIJIALE and only while a view is attached.
     */
    public void resetBaijialeRound() {
        switch (GameType.valueOfFromCode(gameId)) {
            case BAIJIALE:
                if (getView() != null) {
                    resetRound();
                    getView().showResult(null,  userLiveCharacterType == UserLiveCharacterType.PLAYER);
                    clearBetInfo();
                    gameStatus = GameStatus.START_HOLD_SEAT;
                    checkBetAvailability();
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDiceResultDialog(ShowDiceResultDialogEvent even) {
        // The history dialog is built on first use and reused afterwards, with its values
        // refreshed from each event. Viewers pass ownerGameCoinNum to setMaxHistory; other roles
        // pass 0.
        if (gameHistoryDialog == null) {
            gameHistoryDialog = new GameHistoryDialog.Builder(getView().getContext())
                    .setBalanceRange(gameCoinChanged, totalCoins)
                    .setGameType(gameId)
                    .setMaxHistory(userLiveCharacterType == UserLiveCharacterType.VIEWER ? (int) ownerGameCoinNum : 0)
                    .build()
                    .setBalanceInfo(even.gameCoinCurrNum, even.integralCurrNum, even.ownerGameCoinNum,
                            userLiveCharacterType == UserLiveCharacterType.PLAYER,even.coinAdd,even.useCoinAdd);
        } else {
            gameHistoryDialog.setAllCoin(gameCoinChanged)
                    .setGameType(gameId)
                    .setMaxHistory(userLiveCharacterType == UserLiveCharacterType.VIEWER ? (int) ownerGameCoinNum : 0)
                    .setBalanceInfo(even.gameCoinCurrNum, even.integralCurrNum, even.ownerGameCoinNum,
                            userLiveCharacterType == UserLiveCharacterType.PLAYER,even.coinAdd,even.useCoinAdd);
        }
        gameHistoryDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent queryLiveAccountResponseEvent) {
        // Keeps the latest account values; the history dialog reads them the next time it opens.
        gameCoinChanged = queryLiveAccountResponseEvent
                .getLiveAccountResponse().getGameCoinChanged();
        totalCoins = queryLiveAccountResponseEvent
                .getLiveAccountResponse().getTotalCoins();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerStopLiveEvent ownerStopLiveEvent) {
        dismissDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopLiveEvent stopLiveEvent) {
        dismissDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preAddSeat(PreAddSeatEvent preAddSeatEvent) {
        // A player gets a share dialog. A viewer who is not seated, or finds seatUsers null, has
        // participation reported for DICE or BLACK_JACK and then requests a seat.
        switch (userLiveCharacterType) {
            case PLAYER:
                new CustomShareDialog.Builder(getView().getContext())
                        .setTextRes(R.string.share_video_to_friends)
                        .setRoomIdAndType(roomId, CustomShareDialog.Type.SHARE_LIVE)
                        .setPrivateLive(isPrivateLive)
                        .build();
                break;
            case VIEWER:
                if (seatUsers == null || com.annimon.stream.Stream.of(seatUsers).noneMatch(this::isUserSelf)) {
                    switch (userLiveCharacterType) {
                        case VIEWER:
                            switch (GameType.valueOfFromCode(gameId)) {
                                case DICE:
                                    EventUtils.getInstance().reportAudienceDiceParticipate(
                                            getView().getContext());
                                    break;
                                case BLACK_JACK:
                                    EventUtils.getInstance().reportAudience21Participate(
                                            getView().getContext());
                                    break;
                                default:
                                    break;
                            }
                            DataClient.requestSeat(roomId);
                            EventUtils.getInstance()
                                    .reportClickEmptyChair(getView().getContext(), gameId);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    boolean isUserSelf(SeatUser seatUser) {
        return seatUser.getUserId() == user.getUserId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSeatFail(AddSeatEvent addSeatEvent) {
        // Codes other than the three listed are ignored.
        switch (addSeatEvent.getAddSeatResponse().getCode()) {
            case SEAT_FULL:
                AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.seat_full), Toast.LENGTH_SHORT);
                break;
            case NOT_SEAT:
                AppToast.showToast(getView().getContext(), getView().getContext().getResources().getString(R.string.add_seat_fail), Toast.LENGTH_SHORT);
                break;

            case ENTER_GAME_COIN_SHOAT:
                AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.enter_game_coin_shoat), Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the round summary only when the current user has an entry in allCoins.
     */
    private void showGameResultCenter(final GameResultResponse gameResultResponse, final Map<Integer, Integer> allCoins) {

        List<GameResultCenterDialog.GameResult> gameWinners = new ArrayList<>(4);
        List<GameResultCenterDialog.GameResult> gameLosers = new ArrayList<>(4);
        GameResultCenterDialog.GameResult selfResult = null;


        if (allCoins != null && user != null && allCoins.containsKey(user.getUserId())) {
            Integer coins = allCoins.get(user.getUserId());
            if (coins != null) {
                // Plays the win or lose sound for the current user's own coin change.
                postPlaySound(gameId, coins, user.getGender());
            }


            if (gameResultResponse != null) {
                if (gameResultResponse.getCoinsMap() != null) {
                    Integer selfCoins = gameResultResponse.getCoinsMap().get(user.getUserId());
                    if (selfCoins != null) {
                        // The current user's coin change from coinsMap is added to the running
                        // gameCoinChanged.
                        gameCoinChanged += selfCoins;
                    }
                }
                ownerGameCoinNum = gameResultResponse.getOwnerGameCoinNum();
            }

            int selfCoin = 0;
            int ownerCoin = 0;
            // The current user's integral defaults to 0 and is used for every row of the summary.
            Integer currIntegral = 0;
            if (gameResultResponse.getIntegrals() != null) {
                currIntegral = gameResultResponse.getIntegrals()
                        .get(String.valueOf(user.getUserId()));
                if (currIntegral == null) {
                    currIntegral = 0;
                }
            }
            // Sorts rows into groups. The current user becomes selfResult; the owner and seated
            // users go to winners when their coins are 0 or more and to losers otherwise. Other
            // ids are skipped. For example, {self:30, owner:-30, 9:0} with user 9 seated gives
            // self 30, the owner among losers and user 9 among winners. When the current user is
            // the owner, the first branch applies and ownerCoin stays 0.
            for (Map.Entry<Integer, Integer> entry : allCoins.entrySet()) {
                if (entry.getKey() == user.getUserId()) {
                    selfResult = new GameResultCenterDialog.GameResult(
                            entry.getKey(), user.getNickName(), user.getAvatar(), entry.getValue(), user.getUserId() == roomOwnerId,currIntegral);
                    selfCoin = entry.getValue();
                } else if(entry.getKey() == roomOwnerId){
                    GameResultCenterDialog.GameResult gameResult = new GameResultCenterDialog.GameResult(
                            entry.getKey(), roomOwnerNick, roomOwnerAvatar, entry.getValue(), true,currIntegral);
                    ownerCoin = entry.getValue();
                    if (entry.getValue() >= 0) {
                        gameWinners.add(gameResult);
                    } else {
                        gameLosers.add(gameResult);
                    }
                }else if (seatUsers != null) {
                    for (SeatUser it : seatUsers) {
                        if (entry.getKey() == it.getUserId()) {
                            GameResultCenterDialog.GameResult gameResult = new GameResultCenterDialog.GameResult(
                                    entry.getKey(), it.getNickName(), it.getAvatarUri(),
                                    entry.getValue(), it.getUserId() == roomOwnerId,currIntegral);
                            if (entry.getValue() >= 0) {
                                gameWinners.add(gameResult);
                            } else {
                                gameLosers.add(gameResult);
                            }
                            break;
                        }
                    }
                }
            }

            gameResultCenterDialog = new GameResultCenterDialog.Builder(getView().getContext())
                    .setRedPacketKey(roomId)
                    .setWinResult(selfResult)
                    .setWinners(gameWinners)
                    .setLosers(gameLosers)
                    .setWinThreshold(gameResultResponse.getOwnerGiftCoins())
                    .setLoseThreshold(gameResultResponse.getUserGiftCoins())
                    .setCoins(gameResultResponse.getOwnerRoundOffCoins())
                    .setSplitCount(gameResultResponse.getSiteFees())
                    .setUnusedCount(gameResultResponse.getOwnerGameCoinNum())
                    .setGiftIds(gameResultResponse.getGiftProps())
                    .show();

            // Tells listeners the current user's integral, own coins and owner coins for this
            // round.
            EventBus.getDefault().post(new OnGameResultChangeEvent(currIntegral,selfCoin,ownerCoin));
        }
    }

    /**
     * Acts on the result code. ENTER_GAME_COIN_SHOAT tells the server with a gendered voice name.
     * LIVE_OWNER_COIN_SHOAT_END ends the game: it plays a sound, resets the state and posts
     * GameEndEvent.
     */
    private void handleGameResultCode(GameResultEvent gameResultEvent) {
        LogUtil.d("checkGameCode gameResultEvent="+gameResultEvent);
        switch (gameResultEvent.getGameResultResponse().getCode()) {
            case ENTER_GAME_COIN_SHOAT:
                AppToast.showToast(getView().getContext(), getView().getContext()
                                .getString(R.string.viewer_game_coin_shoat),
                        Toast.LENGTH_SHORT);
                ((LiveActivity)getView().getContext()).showShoatCoin();
                if(getView() != null){
                    getView().showBetTips();
                }
                LogUtil.d("checkGameCode sendGameCoinShoat=");
                DataClient.sendGameCoinShoat(roomId, gameId, VoiceHelper.getInstance().withGender("speak_loseAll",
                        user.getGender()));
                break;
            case LIVE_OWNER_COIN_SHOAT_END:
                switch (userLiveCharacterType) { // 玩家或者主播
                    case VIEWER:
                        AppToast.showToast(getView().getContext(),
                                getView().getContext()
                                        .getString(R.string.live_owner_game_coin_shoat),
                                Toast.LENGTH_SHORT);
                        break;
                    case PLAYER:
                        AppToast.showToast(getView().getContext(),
                                getView().getContext()
                                        .getString(R.string.owner_game_coin_shoat),
                                Toast.LENGTH_SHORT);
                        break;
                    default:
                        break;
                }
                playLoseAllSound(gameId, true, localSeat);
                // gameId becomes -1 and seatUsers null, so later room snapshots skip seat handling
                // until gameId is set again.
                resetGameState();
                EventBus.getDefault().post(new GameEndEvent(gameResultEvent.getGameResultResponse()));
                break;
            default:
                break;
        }
    }

    /**
     * Re-enables betting when GameBetHelper allows the user at the table and seating has not
     * stopped. Otherwise, a viewer who could take a seat gets a toast.
     */
    public void checkBetAvailability() {
        if (GameBetHelper.canUserJoinTable(userLiveCharacterType, seatUsers, user, betInfoMap) &&
                gameStatus != GameStatus.STOP_SEAT) {
            getView().resetBetting();
        } else if (userLiveCharacterType == UserLiveCharacterType.VIEWER
                && GameBetHelper.isUserSeatable(userLiveCharacterType, seatUsers, user)) {
            AppToast.showToast(getView().getContext(),
                    getView().getContext().getString(R.string.playing_pre_bet_des),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * The single place where redraws are blocked during a result reveal. The table always uses the
     * current seatUsers and gameId; callers pass null maps for a draw without bets or cards.
     */
    void refreshSeats(SparseArray<BettingResponse> bettingResponses,
                      Map<String, Object> betInfoMap,
                      Map<String, BlackJackCardInfo> cardInfoMap,
                      Map<String, BaijialeResultDetailItem> detailItemMap) {
        if (!resultInProgress) {
            getView().renderTable(seatUsers, bettingResponses, GameType.valueOfFromCode(gameId),
                    betInfoMap, cardInfoMap, detailItemMap);
        }
    }

    /**
     * Clears the per-round cards, betting entries and reveal pointers, but not betInfoMap.
     */
    public void resetRound() {
        cardInfoMap = null;
        bettingResponses.clear();
        currentResultItem = null;
        currentShowUserId = null;
        refreshSeats(bettingResponses, betInfoMap, cardInfoMap, null);
    }

    /**
     * Replaces any open bet dialog with a new one built from the room limits; cancelling it shows
     * the bet-first toast. sendBetting is sent for every game type.
     */
    public void showBaijialeBetDialog() {
        switch (GameType.valueOfFromCode(gameId)) {
            case BAIJIALE:
                dismissDialog(baijialeBetDialog);
                baijialeBetDialog = new BaijialeBetDialog.Builder(getView().getContext())
                        .setTitle(roomId)
                        .setGameType(gameId)
                        .setCancelable(true)
                        .setOnCancelListener(this::showBetFirstToast)
                        .setChipResId(betLower)
                        .setChipCount(betUpper)
                        .setChipTimeSec(playerCoinLower)
                        .build();
                baijialeBetDialog.show();
                break;
            default:
                break;
        }
        DataClient.sendBetting(roomId);
    }

    private void showBetFirstToast(DialogInterface di) {
        if (getView() != null) {
            AppToast.showToastRes(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT);
        }
    }

    private void resetGameState() {
        // Sets gameId to -1 and empties the maps. The coin counters become -1, the history button
        // is hidden, and the game stays enabled only for a player.
        gameId = -1;
        seatUsers = null;
        if (betInfoMap != null) {
            betInfoMap.clear();
        }
        if (cardInfoMap != null) {
            cardInfoMap.clear();
        }
        gameCoinChanged = -1;
        totalCoins = -1;
        EventBus.getDefault().post(new ShowDiceHistoryDialogEvent(View.GONE, roomId));
        getView().setGameEnabled(userLiveCharacterType == UserLiveCharacterType.PLAYER);
    }

    @Override
    public void detachView() {
        // Unregisters first, so no event arrives while the state is being reset. resetGameState
        // uses getView(), so it runs before super.detachView().
        EventBus.getDefault().unregister(this);
        resetGameState();
        super.detachView();
        dismissDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickSeatUserClick(KickSeatUserRequestEvent kickSeatUserRequestEvent) {
        // A seat user can be kicked only with no placed bet and no betting in progress; otherwise
        // the owner gets a toast.
        if (!GameBetHelper.hasBetForUserId(kickSeatUserRequestEvent.getUserId(), betInfoMap)
                && bettingResponses.get(kickSeatUserRequestEvent.getUserId()) == null) {
            DataClient.kickSeatUser(kickSeatUserRequestEvent.getUserId(), roomId);
        } else {
            AppToast.showToast(getView().getContext(), getView().getContext().getResources()
                    .getString(R.string.kick_bet_user_des), Toast.LENGTH_SHORT);
        }
    }

    private void dismissDialogs() {
        dismissDialog(diceBetDialog);
        dismissDialog(blackJackBetDialog);
        dismissDialog(gameResultCenterDialog);
    }

    private void dismissDialog(Dialog dialog) {
        // Null dialogs and dialogs that are not showing are skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void clearBetInfo() {
        if (betInfoMap != null) {
            betInfoMap.clear();
        }
    }
}
