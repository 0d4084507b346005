package com.lorrarex.kratos.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.animation.PropsShowData;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.LiveCommentData;
import com.lorrarex.kratos.data.api.LiveChatData;
import com.lorrarex.kratos.data.api.LivePropChatData;
import com.lorrarex.kratos.data.api.LiveUserEnterRoomData;
import com.lorrarex.kratos.data.api.request.ShareLiveFlag;
import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.data.api.response.PropsBanner;
import com.lorrarex.kratos.data.api.response.Prop;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.SocketStateListener;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.data.api.socket.response.DanmakuResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.data.api.socket.response.UserEnterRoomResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;
import com.lorrarex.kratos.event.EnterKingGiftRoomEvent;
import com.lorrarex.kratos.event.DanmakuEvent;
import com.lorrarex.kratos.event.LivePluginRedpocketEvent;
import com.lorrarex.kratos.event.LivePluginSoundEffectEvent;
import com.lorrarex.kratos.event.LivePluginSwitchCameraEvent;
import com.lorrarex.kratos.event.LivePluginMirrorEvent;
import com.lorrarex.kratos.event.LivePluginShareEvent;
import com.lorrarex.kratos.event.LivePluginMicMixEvent;
import com.lorrarex.kratos.event.LiveCommentLevelRestrictionEvent;
import com.lorrarex.kratos.event.ChangeLiveCommentLevelRestrictionEvent;
import com.lorrarex.kratos.event.ChangeLiveCommentLevelRestrictionSussEvent;
import com.lorrarex.kratos.event.PacketListEvent;
import com.lorrarex.kratos.event.SendRedPacketEvent;
import com.lorrarex.kratos.event.SnatchPacketEvent;
import com.lorrarex.kratos.event.TopenTerrEvent;
import com.lorrarex.kratos.event.RankRiseNoticeEvent;
import com.lorrarex.kratos.event.TopWinnerEnTerrEvent;
import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;
import com.lorrarex.kratos.event.LiveChatEvent;
import com.lorrarex.kratos.event.LiveUsersEvent;
import com.lorrarex.kratos.event.PropsEvent;
import com.lorrarex.kratos.event.UserEnterRoomEvent;
import com.lorrarex.kratos.event.ReportUserRequestEvent;
import com.lorrarex.kratos.event.RoomInfoEvent;
import com.lorrarex.kratos.event.RussianStartEvent;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.event.PlayerStartGameEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.LiveReplayController;
import com.lorrarex.kratos.live.TickRepeater;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.LiveAssistManager;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.event.ShowDiceHistoryDialogEvent;
import com.lorrarex.kratos.event.ShowDiceResultDialogEvent;
import com.lorrarex.kratos.event.OwnerRoundOffEvent;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;
import com.lorrarex.kratos.view.contract.LiveFragmentView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.customDialog.CommentDialog;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.customDialog.LivePluginsDialog;
import com.lorrarex.kratos.view.customview.customDialog.PresentDialog;
import com.lorrarex.kratos.view.customview.customDialog.UserLiveDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import rx.Observable;

/**
 * Presenter of the live room screen (LiveFragment, through LiveFragmentView). It keeps the room's
 * state (room, owner, current user, balances, comments, current game), talks to the socket and
 * the REST client, and answers the dialogs and callbacks the helper classes in this package
 * forward to it.
 */
public class LiveFragmentPresenter extends BasePresenter<LiveFragmentView> {

    /** Owner of the room being watched; 0 when no room is open. Read by SocketManager. */
    public static int liveOwnerId;
    /** Owner whose private chat is shown inside the room; 0 when none. Read by ChatSessionHelper. */
    public static int sharedOwnerId;
    /** Description of the open room, shown by the in-room chat list. */
    public static String roomDesc;
    /** Combo grade thresholds and bar ratios of continuous gifts; null until configured. */
    public static int[] continuousCounts;
    public static float[] continuousRatios;

    /**
     * Argument keys. A key that differs from what the bundle's writer used reads back as the
     * default.
     */
    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_USER_LIVE_TYPE = "user_live_type";
    private static final String KEY_LIVE_USER = "live_user";
    private static final String KEY_USER_BALANCE = "extra_live_user_blance";
    private static final String KEY_ROOM_OWNER_ID = "extra_key_room_owner_id";
    private static final String KEY_IS_HIS_ROOM = "is_his_room";
    private static final String KEY_IS_PRIVATE_LIVE = "is_private_live";
    private static final String KEY_PRIVATE_LIVE_PASSWORD = "private_live_password";
    private static final String KEY_HIS_ROOM_DETAIL = "his_room_detail_response";
    /**
     * Page size for viewer lists and red packet lists. loadMoreUsers steps viewerSkip by it: 0,
     * 20, 40.
     */
    private static final int VIEWER_PAGE_SIZE = 20;

    /** Gender of the room owner, used to pick the voice of game sounds. */
    public int gender;
    public long viewerCount;
    public long gameCoinBalance;
    public int diamondBalance;
    public User currentUser;
    public UserDetailInfo userInfo;
    public User anchorUser;
    public List<LiveCommentData> commentList = new ArrayList<>();
    String roomId;

    private int roomOwnerId;
    private UserLiveCharacterType characterType = UserLiveCharacterType.VIEWER;
    /**
     * -1 means no game is running; set back to -1 whenever a game is stopped.
     */
    private int currentGameId = -1;
    /** Whether the anchor's streamer uses the front camera (the plugins panel marks the rear one). */
    private boolean frontCamera = true;
    /** The lowest grade that may comment in this room, as the server last confirmed it. */
    private int commentLevel;
    private boolean hidden;
    private boolean hisRoom;
    private boolean privateLive;
    private String privatePassword;
    private boolean onSeat;
    private boolean holdingMic;
    /**
     * Offset of the next viewer page. At 0 the next LiveUsersEvent replaces roomUsers instead of
     * appending to it.
     */
    private int viewerSkip;
    /** Rank notices of second and third places waiting for their banner, shown one at a time by the view. */
    private final List<SocketBaseResponse> roomNotices = new ArrayList<>();
    /**
     * Taps not yet sent; stopLikeAnimation sends them all at once and zeroes the count.
     */
    private int pendingLikes;
    private boolean chatScrolling;
    private int keyboardHeight;
    private LiveAssistManager assistManager;
    private TickRepeater likeRepeater;
    private PresentDialog presentDialog;
    private CustomDialog dialog;
    private Realm realm;
    private io.realm.RealmChangeListener realmListener;
    private SocketStateListener socketStateListener;
    /**
     * userId to grade. Entries pile up across RoomInfoEvents; a copy of the map is written to the
     * store.
     */
    private final Map<Integer, Integer> roomUserGrades = new HashMap<>();
    private final List<RoomInfoUserData> roomUsers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Phases of a round of an in-room game, as shown by the bet panel. */
    public enum GameState {
        WAIT_BET,
        RUNNING,
        SHOW
    }

    /** Receives a text result (an uploaded path or a share url). */
    public interface ShareCallback {
        void onResult(String result);
    }

    public LiveFragmentPresenter() {
    }

    // ---- set-up and state --------------------------------------------------------------------

    /**
     * Reads the arguments LiveFragmentBuilder wrote, enters the room and starts listening to the
     * socket, the room events and the local messages.
     */
    public void initLive(Bundle arguments, LiveAssistManager assistManager) {
        this.assistManager = assistManager;
        currentUser = UserManager.getInstance().getCurrentUser();
        if (arguments != null) {
            roomId = arguments.getString(KEY_ROOM_ID);
            String type = arguments.getString(KEY_USER_LIVE_TYPE);
            if (!TextUtils.isEmpty(type)) {
                // valueOf throws IllegalArgumentException for a name that is not a constant; a
                // missing or empty type keeps VIEWER.
                characterType = UserLiveCharacterType.valueOf(type);
            }
            anchorUser = (User) arguments.getSerializable(KEY_LIVE_USER);
            // An owner id in the bundle wins over the anchor's id. With neither, it stays 0 and
            // requestOwnerInfo does nothing.
            Object ownerId = arguments.getSerializable(KEY_ROOM_OWNER_ID);
            if (ownerId instanceof Integer) {
                roomOwnerId = (Integer) ownerId;
            } else if (anchorUser != null) {
                roomOwnerId = anchorUser.getUserId();
            }
            // Each default is the field's current value, so an absent key leaves it unchanged.
            diamondBalance = arguments.getInt(KEY_USER_BALANCE, diamondBalance);
            hisRoom = arguments.getBoolean(KEY_IS_HIS_ROOM, false);
            privateLive = arguments.getBoolean(KEY_IS_PRIVATE_LIVE, false);
            privatePassword = arguments.getString(KEY_PRIVATE_LIVE_PASSWORD);
        }
        if (anchorUser != null) {
            gender = anchorUser.getGender();
        }
        liveOwnerId = roomOwnerId;
        // EventBus throws if the same subscriber registers twice, so the check is needed when
        // initLive runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        likeRepeater = new TickRepeater(LiveEventCallback.create(this));
        // Recorded rooms get no socket state listener, so a reconnect never reloads their viewers.
        if (!hisRoom) {
            socketStateListener = LiveSocketStateListener.create(this);
            DataClient.addSocketListener(socketStateListener);
        }
        realm = Realm.getDefaultInstance();
        realmListener = LiveFragmentRealmListener.create(this);
        realm.addChangeListener(realmListener);
        // Shows the unread count once now, without waiting for the first store change.
        onRealmChanged(realm);
        requestOwnerInfo();
        // Sends id 0 when no user is signed in.
        DataClient.getUserDetail(currentUser != null ? currentUser.getUserId() : 0,
                LiveUserDetailCallback.create(this), null);
    }

    /** Moves to the room in LiveFragmentBuilder's bundle (LiveActivityPresenter, when the pager changes feed). */
    public void refreshRoom(Bundle savedInstanceState) {
        // A null bundle keeps the current room.
        if (savedInstanceState == null) {
            return;
        }
        roomId = savedInstanceState.getString(KEY_ROOM_ID, roomId);
        roomOwnerId = savedInstanceState.getInt(KEY_ROOM_OWNER_ID, roomOwnerId);
        // These two keys are plain literals, not the KEY_ constants.
        currentGameId = savedInstanceState.getInt("current_game_id", currentGameId);
        hidden = savedInstanceState.getBoolean("hidden", hidden);
        liveOwnerId = roomOwnerId;
        // Posted so it runs after the current main-thread work. requestCommentRoom does nothing
        // without a view or room id.
        handler.post(RequestCommentRoomRunnable.create(this));
    }

    /** Takes the recorded room's details (LiveFragmentBuilder's bundle from LiveActivityPresenter) and shows its owner. */
    public void initHisRoom(Bundle arguments) {
        roomId = arguments.getString(KEY_ROOM_ID, roomId);
        hisRoom = arguments.getBoolean(KEY_IS_HIS_ROOM, hisRoom);
        diamondBalance = arguments.getInt(KEY_USER_BALANCE, diamondBalance);
        HisRoomDetailResponse detail = (HisRoomDetailResponse) arguments.getSerializable(KEY_HIS_ROOM_DETAIL);
        // Without a detail no replay controller is made, and updateLikeTotal and updateStats do
        // nothing.
        if (detail != null) {
            roomOwnerId = detail.getRoomOwnerId();
            liveOwnerId = roomOwnerId;
            // The recorded room's comments and props are replayed as its playback passes their times.
            replayController = new LiveReplayController(roomId, detail.getCreateTime(), detail.getLikeCount(),
                    detail.getCommentCount(), detail.getPropsCount());
            replayController.start();
        }
        requestOwnerInfo();
    }

    /** Asks the socket for the room's comments and viewers again (after a restore or reconnect). */
    void requestCommentRoom() {
        if (getView() == null || TextUtils.isEmpty(roomId)) {
            return;
        }
        // Reset so the answer replaces the viewer list instead of appending to it.
        viewerSkip = 0;
        SocketManager.getInstance().sendLiveViewerList(roomId, viewerSkip, VIEWER_PAGE_SIZE);
    }

    public int getCurrentGameId() {
        return currentGameId;
    }

    public User getAnchorUser() {
        return anchorUser;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    /** Loads the owner's details; onUserDetailSuccess shows them. */
    public void requestOwnerInfo() {
        // 0 means the owner is not known yet.
        if (roomOwnerId == 0) {
            return;
        }
        DataClient.getUserDetail(roomOwnerId, AnchorDetailCallback.create(this), null);
    }

    void onUserDetailSuccess(UserDetailInfo info) {
        if (getView() == null || info == null) {
            return;
        }
        User owner = info.getUserBasicInfo();
        if (owner != null) {
            // The server's copy replaces the user passed in the arguments.
            anchorUser = owner;
            gender = owner.getGender();
            // The room's controls follow the user's role (owner or viewer) once the owner is known.
            getView().setUserCharacter(characterType, hisRoom, owner, privateLive);
            // Viewers who don't follow the owner yet are offered the follow button.
            if (info.getRelation() == 0 && characterType == UserLiveCharacterType.VIEWER) {
                getView().showFollowLiveButton();
            }
        }
    }

    /** The current user's own details: balances for gifts and red packets. */
    void refreshNewBanner(UserDetailInfo info) {
        if (info == null) {
            return;
        }
        userInfo = info;
        // A missing account leaves both balances as they were.
        if (info.getUserAccount() != null) {
            diamondBalance = info.getUserAccount().getDiamondCurrNum();
            gameCoinBalance = info.getUserAccount().getGameCoinCurrNum();
        }
    }

    void onUserDetailSuccess10(UserDetailInfo info) {
        refreshNewBanner(info);
        // Balances are refreshed first, so the open gift panel shows the new diamond count.
        if (presentDialog != null) {
            presentDialog.setDiamondCount(diamondBalance);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(RoomInfoEvent event) {
        RoomInfoResponse response = event.getRoomInfoResponse();
        // The state is sticky: one left from an earlier room is not this room's.
        if (response == null || getView() == null
                || (!TextUtils.isEmpty(roomId) && !TextUtils.equals(roomId, response.getRoomId()))) {
            return;
        }
        // An empty room id in the response keeps the current one.
        if (!TextUtils.isEmpty(response.getRoomId())) {
            roomId = response.getRoomId();
        }
        // An owner id of 0 keeps the current owner.
        if (response.getRoomOwnerId() != 0) {
            roomOwnerId = response.getRoomOwnerId();
            liveOwnerId = roomOwnerId;
        }
        if (response.getAllRoomUserNum() != null) {
            viewerCount = response.getAllRoomUserNum();
        }
        roomDesc = response.getRoomDesc();
        if (response.getUserIds() != null) {
            Stream.of(response.getUserIds()).forEach(MapIntegerConsumer.create(this, roomUserGrades));
            // A copy is posted, so events arriving before the post runs do not change what is
            // saved.
            handler.post(SaveRoomUserGradesRunnable.create(new HashMap<>(roomUserGrades)));
        }
        if (response.getSeatUserList() != null) {
            // True when any seat holds the current user. Without a seat list onSeat keeps its old
            // value.
            onSeat = Stream.of(response.getSeatUserList()).anyMatch(SeatUserFilter.create(this));
        }
        // A game id of 0 or below leaves currentGameId as it was; it is not cleared here.
        if (response.getGameId() > 0) {
            currentGameId = response.getGameId();
            getView().showGameState(response, characterType, 0, false);
        }
        if (response.getUsers() != null) {
            roomUsers.clear();
            roomUsers.addAll(response.getUsers().values());
        }
        // The room's user count falls back to the size of the list.
        getView().showRoomUsers(new ArrayList<>(roomUsers),
                response.getRoomUserCount() != null ? response.getRoomUserCount() : roomUsers.size(),
                (int) viewerCount, currentUser != null ? currentUser.getUserId() : 0,
                response.getRoomOwnerNick(), response.getRoomOwnerAvatar(), anchorUser, characterType, false);
    }

    // ---- room messages from the socket ------------------------------------------------------------

    /** A comment in this room's public chat joins the chat list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveChatEvent event) {
        LiveChatResponse chat = event.getLiveChatResponse();
        if (chat == null || getView() == null || !TextUtils.equals(chat.getRoomId(), roomId)) {
            return;
        }
        addComment(new LiveChatData(chat.getFromUserId(), chat.getFromUserNick(), chat.getMessage(),
                chat.getGrade(), chat.getVip(), chat.getIsAssist(), chat.getIsPermAssist()));
    }

    /** Someone entered: the chat says so and the viewer list is asked for again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEnterRoomEvent event) {
        UserEnterRoomResponse enter = event.getUserEnterRoomResponse();
        if (enter == null || getView() == null || !TextUtils.equals(enter.getRoomId(), roomId)) {
            return;
        }
        addComment(new LiveUserEnterRoomData(enter.getFromUserId(), enter.getFromNickName(), enter.getGrade(),
                enter.getVip(), enter.getIsAssist(), enter.getIsPermAssist()));
        // Each entry reloads the viewer list from offset 0.
        requestCommentRoom();
    }

    /** The room's viewers, as the socket lists them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveUsersEvent event) {
        if (event.getLiveUsersResponse() == null || event.getLiveUsersResponse().getUserDatas() == null
                || getView() == null) {
            return;
        }
        // Page 0 replaces the list and later pages append: skip 20 adds viewers 21 to 40.
        if (viewerSkip == 0) {
            roomUsers.clear();
        }
        roomUsers.addAll(event.getLiveUsersResponse().getUserDatas());
        // Here the count passed is the list's size, not the room's total.
        getView().showRoomUsers(new ArrayList<>(roomUsers), roomUsers.size(), (int) viewerCount,
                currentUser != null ? currentUser.getUserId() : 0, null, null, anchorUser, characterType, false);
    }

    /** A gift given in this room: the chat says so and its animation is queued. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PropsEvent event) {
        PropsResponse props = event.getPropsResponse();
        if (props == null || getView() == null || !TextUtils.equals(props.getRoomId(), roomId)) {
            return;
        }
        // Only the sender's own gift carries a balance to copy.
        if (currentUser != null && props.getFromUserId() == currentUser.getUserId()) {
            diamondBalance = props.getDiamondNum();
            if (presentDialog != null) {
                presentDialog.setDiamondCount(diamondBalance);
            }
        }
        addComment(new LivePropChatData(String.valueOf(props.getFromUserId()), props.getFromUserNick(), props.getMessage()));
        // The animation draws the gift from the stored catalogue.
        GiftNow gift = null;
        // A separate instance, opened and closed around the lookup.
        Realm store = Realm.getDefaultInstance();
        for (RealmProp group : store.where(RealmProp.class).findAll()) {
            for (RealmGift item : group.getProps()) {
                // Every group is scanned and the last match wins; with no match gift stays null.
                if (item.getId() == props.getPropsId()) {
                    gift = item.getGift();
                }
            }
        }
        store.close();
        getView().showPropsAnimation(new PropsShowData(props.getUserId(), props.getFromUserNick(), props.getMessage(),
                props.getAvatarUri(), gift, props.getNum(), props.getStay(), props.getAudio(), props.getStype(),
                props.getSPhoto(), props.getSanimate(), props.getSublimate(), props.getDp(), props.getSnc()));
    }

    /** A danmaku sent in this room flies over the screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DanmakuEvent event) {
        DanmakuResponse danmaku = event.getDanmakuResponse();
        // Needs an OK code; the room id is compared as text.
        if (danmaku == null || getView() == null || event.getCode() != ResponseCode.OK
                || !TextUtils.equals(String.valueOf(danmaku.getRoomId()), roomId)) {
            return;
        }
        getView().showDanmaku(danmaku);
    }

    /** A roulette round's number: the wheel spins to it; its end settles the round (SeatPresenter). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RussianStartEvent event) {
        if (getView() != null) {
            getView().showToast(event.getDesc());
        }
    }

    /** A slot machine round's reels: the one-armed bandit spins to them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SlotStartEvent event) {
        if (getView() != null) {
            getView().showSlotStart(event);
        }
    }

    /** The owner's game settings: the game starts in this room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerStartGameEvent event) {
        // The request is given this room's id before it is sent.
        event.getEnterGameRequest().setRoomId(roomId);
        DataClient.sendRequest(event.getEnterGameRequest());
    }

    private void addComment(LiveCommentData comment) {
        commentList.add(comment);
        // Auto-scrolls to the new comment only while the user is not dragging or flinging the
        // list.
        getView().showCommentsAt(commentList, 1, !chatScrolling);
    }

    void addRoomUser(Map map, Integer userId) {
        Integer grade = null;
        for (RoomInfoUserData data : roomUsers) {
            // Ids not among the room users put nothing into the map.
            if (data.getUserId() == userId) {
                grade = data.getGrade();
                break;
            }
        }
        if (grade != null) {
            map.put(userId, grade);
        }
    }

    /** True when the seat holds the current user. */
    boolean test(SeatUser seatUser) {
        return seatUser != null && currentUser != null && seatUser.getUserId() == currentUser.getUserId();
    }

    static boolean filterUser(ViewerAdapter.ViewerInfo viewer, SeatUser seatUser) {
        return seatUser != null && viewer != null && seatUser.getUserId() == viewer.getUserId();
    }

    void onSocketStateChanged(SocketState state) {
        if (getView() == null) {
            return;
        }
        // Only OPEN acts; every other state is ignored.
        switch (state) {
            case OPEN:
                // Back online: the room's viewers are asked for again.
                handler.post(RequestCommentRoomRunnable.create(this));
                break;
            default:
                break;
        }
    }

    /** Local message store changed: the message icon shows whether anything is unread. */
    void onRealmChanged(Object element) {
        if (getView() == null || realm == null || realm.isClosed()) {
            return;
        }
        // Sum of every session's unread count, e.g. 2 + 0 + 3 = 5, with a null count taken as 0.
        Integer unread = (Integer) Stream.of(realm.where(RealmSessionDetail.class).findAll())
                .map(SessionUnreadCountMapper.getInstance())
                .reduce(0, UnreadCountAdder.getInstance());
        getView().setGiftCount(unread == null ? 0 : unread);
    }

    static Integer getSessionUnread(RealmSessionDetail detail) {
        return detail.getUnreadCount();
    }

    static Integer addIntegers(Integer first, Integer second) {
        // Null counts as 0, so null + 4 = 4.
        return (first == null ? 0 : first) + (second == null ? 0 : second);
    }

    // ---- local store --------------------------------------------------------------------------

    static void saveUser(User user) {
        // Opens and closes its own instance, so it does not use the presenter's realm field.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(user.getRealmData());
        realm.commitTransaction();
        realm.close();
    }

    static void saveRoomUsers(Map map) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // All grades are written in one transaction and committed together.
        Stream.of(map.entrySet()).forEach(UserGradeUpdateConsumer.create(realm));
        realm.commitTransaction();
        realm.close();
    }

    static void updateRealmUser(Realm realm, Map.Entry entry) {
        // Users not in the store are skipped; no rows are created.
        RealmUser user = realm.where(RealmUser.class).equalTo("userId", (Integer) entry.getKey()).findFirst();
        if (user != null) {
            user.setGrade((Integer) entry.getValue());
        }
    }

    static void savePropList(List list) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Stream.of((List<Prop>) list).forEach(PropListSaveConsumer.create(realm));
        realm.commitTransaction();
        realm.close();
    }

    static void savePropRealm(Realm realm, Prop prop) {
        realm.copyToRealmOrUpdate(prop.getRealmData());
    }

    static void saveProp(Realm realm, Prop prop) {
        realm.copyToRealmOrUpdate(prop.getRealmData());
    }

    static void saveGift(Realm realm, GiftNow gift) {
        realm.copyToRealmOrUpdate(gift.getRealmData());
    }

    static void onWelcomeBackgroundListSuccess(List list) {
        if (list != null) {
            savePropList(list);
        }
    }

    // ---- props and gifts ------------------------------------------------------------------------

    /** Fetches the gift list once per room; ListConsumer stores it. */
    public void loadPropsIfNeeded() {
        Realm realm = Realm.getDefaultInstance();
        // Fetched only while the store holds no props; otherwise the cached list is used.
        boolean empty = realm.where(RealmProp.class).findAll().isEmpty();
        realm.close();
        if (empty) {
            // Passes 1 for a recorded room and 0 otherwise.
            DataClient.getAllProps(hisRoom ? 1 : 0, ListConsumer.getInstance(), null);
        }
    }

    public void loadPropsBanner() {
        DataClient.getPropsBanners(PropsBannerCallback.create(this), null);
    }

    void onUserListSuccess3(List banners) {
        // The banners are read by the gift panel when it opens.
        this.banners = banners;
    }

    /**
     * Null until loadPropsBanner answers; the gift panel uses only the first banner.
     */
    private List banners;

    void onNowSuccess(PropsResponse response, List<GiftNow> gifts) {
        if (gifts != null) {
            Realm realm = Realm.getDefaultInstance();
            // All gifts are stored in one transaction before the result is handled.
            realm.beginTransaction();
            Stream.of(gifts).forEach(GiftNowConsumer.create(realm));
            realm.commitTransaction();
            realm.close();
        }
        onPropsResult(null, null, response);
    }

    void onPropsResult(DataClient.Code code, String message, PropsResponse response) {
        if (getView() == null) {
            return;
        }
        // A toast appears only for a code that comes with a message; successes pass a null code.
        if (code != null && !TextUtils.isEmpty(message)) {
            AppToast.showShort(message);
        }
    }

    void onGiftSent(GiftNow gift, PropsResponse response) {
        if (presentDialog != null) {
            presentDialog.resetPresentState();
        }
        onPropsResult(null, null, response);
        if (currentUser != null) {
            // The balance is read again from the server after each gift.
            DataClient.getUserDetail(currentUser.getUserId(), GiftBalanceRefreshCallback.create(this), null);
        }
    }

    /** A combo of one gift ended (PresentDialog.OnRepeatListener: gift id, then count). */
    void sendGiftImmediately(int giftId, int count) {
        SocketManager.getInstance().sendRepeatPresentEnd(giftId, roomId, count);
    }

    /** One gift sent from the present dialog to the owner (sendPresentGift: uid, props, rid, num, posIndex, sn). */
    void onComboSent(GiftNow gift, int sentNum, int uniqueIndex) {
        // Sends one gift per call to the room owner.
        SocketManager.getInstance().sendPresentGift(roomOwnerId, gift.getId(), roomId, 1, null, uniqueIndex);
    }

    void resetExpBuff() {
        if (presentDialog != null) {
            // Multiplier back to 1.
            presentDialog.setMultiplier(1, true);
        }
    }

    void notifyLiveClosed() {
        if (presentDialog != null) {
            presentDialog.dismiss();
        }
    }

    void notifyLiveFailed() {
        if (getView() != null) {
            AppToast.showShort(getView().getBaseActivity().getString(R.string.gift_invalid));
        }
    }

    static boolean onDismissGiftDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        return true;
    }

    static Integer addScore(Integer total, OpenBoxResponse.PlistEntity entity) {
        // Total of counts: entries (score 5, count 2) and (score 1, count 3) give 5. A null total
        // throws when unboxed.
        return total + entity.count;
    }

    static Integer calculateOpenBoxScore(Integer total, OpenBoxResponse.PlistEntity entity) {
        // Counts weighted by score: the same entries give 5 * 2 + 1 * 3 = 13.
        return total + entity.score * entity.count;
    }

    /** Opens the gift panel of the hand-sel (gift) centre. */
    public void showHandselCenter() {
        if (getView() == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        presentDialog = new PresentDialog.PresentDialogBuilder(getView().getBaseActivity())
                .setProps(realm.where(RealmProp.class).findAll())
                .setDiamondCount(diamondBalance)
                .setHasBanner(banners != null && !banners.isEmpty())
                .setBanner(banners != null && !banners.isEmpty() ? (PropsBanner) banners.get(0) : null)
                .setGiftListener(GiftSentListener.create(this))
                .setNoGiftListener(PresentCloseListener.create(this))
                .setResetListener(PresentActionListener.create(this))
                .setRepeatListener(PresentSelectListener.create(this))
                .setCancelable(true)
                .build();
        presentDialog.show();
    }

    // ---- likes, comments and chat -------------------------------------------------------------

    /** A tap on the screen: one more like, sent in batches by the tick repeater. */
    public void onRecordTap() {
        // Recorded rooms send no likes.
        if (hisRoom || likeRepeater == null) {
            return;
        }
        pendingLikes++;
        // Taps are batched: seven taps before stopLikeAnimation go out as one sendNewLike(7).
        likeRepeater.addTicks(1);
    }

    void stopLikeAnimation() {
        if (pendingLikes > 0) {
            SocketManager.getInstance().sendNewLike(pendingLikes);
            pendingLikes = 0;
        }
    }

    /** The report was taken by the server. */
    void onLikeRefresh(Void result) {
        AppToast.showShortRes(R.string.report_succ);
    }

    /** A seek in a past live: the playback position (ms) the room's counters follow. */
    public void updateLikeTotal(int position) {
        if (replayController != null) {
            replayController.onTimeUpdate(position);
        }
    }

    /** Playback progress of a past live, reported every second. */
    public void updateStats(int position, int durationSeconds) {
        if (replayController != null) {
            replayController.onProgress(position, durationSeconds);
        }
    }

    private LiveReplayController replayController;
    private int ownerGameCoinNum;
    private double coinAdd;
    private boolean useCoinAdd;

    void sendComment(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SocketManager.getInstance().sendLiveChat(text);
    }

    void postMessage(String message) {
        sendComment(message);
    }

    void showPopupText(String message) {
        if (!TextUtils.isEmpty(message)) {
            AppToast.showShort(message);
        }
    }

    void onKeyboardHeightChanged(boolean isShow, int height) {
        // A hidden keyboard reports height 0.
        keyboardHeight = isShow ? height : 0;
        if (getView() != null) {
            getView().setPanelVisible(isShow, keyboardHeight);
        }
    }

    /** Opens the comment input; its keyboard height moves the room's panels. */
    public void showCommentDialog() {
        if (getView() == null) {
            return;
        }
        new CommentDialog.CommentDialogBuilder(getView().getBaseActivity())
                .setKeyboardHeightListener(CommentSubmitListener.create(this))
                .setRoomId(roomId)
                .build()
                .show();
    }

    public void onChatScrollStateChanged(int newState) {
        // Dragging and settling both count as scrolling.
        chatScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
    }

    public void loadMoreUsers() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Steps forward before sending: the second page asks from offset 20.
        viewerSkip += VIEWER_PAGE_SIZE;
        SocketManager.getInstance().sendLiveViewerList(roomId, viewerSkip, VIEWER_PAGE_SIZE);
    }

    /** The owner's card, opened from the owner's avatar. */
    public void openViewerCard() {
        if (getView() == null || roomOwnerId == 0) {
            return;
        }
        // The owner's id fills both id slots of the card.
        new UserLiveDialog.UserLiveDialogBuilder(getView().getBaseActivity(), UserLiveDialog.Tag.VIEWER_CLICK_AVATAR,
                roomOwnerId, roomOwnerId, anchorUser != null ? anchorUser.getAvatar() : null,
                "liveFragment", assistManager).build().show();
    }

    public void followAnchor() {
        if (anchorUser == null || getView() == null) {
            return;
        }
        DataClient.followUser(anchorUser.getUserId(), 1, anchorUser,
                FollowAnchorSuccessCallback.create(this, getView().getBaseActivity()), null);
    }

    void onFollowSuccess(Context context, FollowResponse response) {
        if (getView() == null) {
            return;
        }
        AppToast.showShort(context.getString(R.string.follow_anchor_success));
    }

    // ---- red packets ----------------------------------------------------------------------------

    /** Sends a red packet to the room: its type (1 diamonds, 2 game coins), count, amount and title. */
    public void sendRedPacket(int packetType, String num, String price, String message) {
        // SocketManager takes price before num, the reverse of this method's parameter order.
        SocketManager.getInstance().sendRedPacket(roomId, packetType, price, num, message);
    }

    public void requestSnatch(String redEnvelopeId) {
        SocketManager.getInstance().snatchRedPacket(roomId, redEnvelopeId);
    }

    public void requestPacketList(String redEnvelopeId, int pageIndex) {
        SocketManager.getInstance().listRedPackets(roomId, redEnvelopeId, pageIndex, VIEWER_PAGE_SIZE);
    }

    /** A red packet sent in this room (the sender's own too) is offered to snatch. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendRedPacketEvent event) {
        SendPacketResponse packet = event.sendPacketResponse;
        if (packet == null || getView() == null || !TextUtils.equals(packet.getRid(), roomId)
                || !String.valueOf(ResponseCode.OK.getCode()).equals(packet.code)) {
            return;
        }
        getView().showSendPacket(packet);
    }

    /** This user's snatch result, or another user's snatch in this room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SnatchPacketEvent event) {
        if (event.response == null || getView() == null || !TextUtils.equals(event.response.rid, roomId)) {
            return;
        }
        getView().showSnatch(event.response);
    }

    /** A page of who snatched how much of a packet. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PacketListEvent event) {
        if (event.response == null || getView() == null || !TextUtils.equals(event.response.rid, roomId)) {
            return;
        }
        getView().showPacketList(event.response.redenvid, event.response.list, event.response.page);
    }

    /** The red packet item of the anchor's plugins panel. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePluginRedpocketEvent event) {
        if (getView() != null && characterType == UserLiveCharacterType.PLAYER) {
            getView().hideRetry();
        }
    }

    /** The sound effect item of the anchor's plugins panel: the sound effect button shows, for this room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePluginSoundEffectEvent event) {
        if (getView() != null) {
            getView().setTextEnabled(roomId, characterType == UserLiveCharacterType.PLAYER);
        }
    }

    /** The switch camera item of the anchor's plugins panel: the streamer turns to the other camera. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePluginSwitchCameraEvent event) {
        if (getView() != null && characterType == UserLiveCharacterType.PLAYER) {
            frontCamera = ((LiveActivity) getView().getBaseActivity()).isConnected();
        }
    }

    /** The mirror item of the anchor's plugins panel: the streamer mirrors the front camera, or stops. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePluginMirrorEvent event) {
        if (getView() != null && characterType == UserLiveCharacterType.PLAYER) {
            ((LiveActivity) getView().getBaseActivity()).isMuted2();
        }
    }

    /** The share item of the anchor's plugins panel: the room's share panel opens, as from the menu. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePluginShareEvent event) {
        if (characterType == UserLiveCharacterType.PLAYER) {
            shareLive(false);
        }
    }

    /** The mic item of the anchor's plugins panel: the streamer's reverb goes on or off. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePluginMicMixEvent event) {
        if (getView() != null && characterType == UserLiveCharacterType.PLAYER) {
            ((LiveActivity) getView().getBaseActivity()).isRecording();
        }
    }

    /** The comment level item of the anchor's plugins panel: the level dialog opens at the room's level. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCommentLevelRestrictionEvent event) {
        if (getView() != null && characterType == UserLiveCharacterType.PLAYER) {
            getView().setLevel(commentLevel);
        }
    }

    /** The level chosen in the comment level dialog goes to the room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeLiveCommentLevelRestrictionEvent event) {
        if (characterType == UserLiveCharacterType.PLAYER) {
            SocketManager.getInstance().sendLiveCommentLevel(event.getMinLevel(), roomId);
        }
    }

    /** The server set the room's comment level. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeLiveCommentLevelRestrictionSussEvent event) {
        // Only an OK answer changes the stored level.
        if (event.getChangeLiveCommentLevelRestrictionSussResponse().getCode() == ResponseCode.OK) {
            commentLevel = event.getChangeLiveCommentLevelRestrictionSussResponse().getMinLevel();
        }
    }

    /**
     * A top giver of the room entered (topenterr) or a giver rose to a top place (tophup): the first
     * place has its own banners, the second and third queue for the rank banners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TopenTerrEvent event) {
        TopenTerrResponse notice = event.getTopenTerrResponse();
        if (notice == null || getView() == null) {
            return;
        }
        // 1 marks the first place, which has its own banners; every other place joins the queue.
        if (notice.getRoomTopHandsel() == 1) {
            if (notice.getRankJoinType() == TopenTerrResponse.RankJoinType.JOIN) {
                getView().showTopenTerrEnd(notice);
            } else {
                getView().showTopenTerr(notice);
            }
        } else {
            roomNotices.add(notice);
            getView().removeSocketMessages(roomNotices);
        }
    }

    /** The room rose in a hot ranking (rankrisenotice): it queues with the rank banners. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RankRiseNoticeEvent event) {
        if (event.getRankRiseNoticeResponse() != null && getView() != null) {
            roomNotices.add(event.getRankRiseNoticeResponse());
            getView().removeSocketMessages(roomNotices);
        }
    }

    /** One of the top game winners entered the room (topwinnerenterr). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TopWinnerEnTerrEvent event) {
        if (event.getTopWinnerEnTerrResponse() != null && getView() != null) {
            getView().showTopWinnerEnTerr(event.getTopWinnerEnTerrResponse());
        }
    }

    public void dismissDialog(RedPacketDialog redPacketDialog) {
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        // The shared dialog field holds whichever confirm dialog was opened last.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // ---- games --------------------------------------------------------------------------------

    /** The bet countdown ended: the round starts. */
    public void startGame() {
        if (getView() == null) {
            return;
        }
        // The game type comes from currentGameId, which is -1 when no game is running.
        getView().showGameState(GameState.RUNNING, GameType.valueOfFromCode(currentGameId));
        getView().onGameStart();
    }

    /** The game's history dialog opens (its game presenter shows it) with the user's and the owner's coins. */
    public void showDiceResult() {
        UserAccount account = UserManager.getInstance().getUserAccount();
        // Needs a stored account; a null account throws here.
        EventBus.getDefault().post(new ShowDiceResultDialogEvent(account.getIntegralCurrNum(),
                account.getGameCoinCurrNum(), ownerGameCoinNum, coinAdd, useCoinAdd));
    }

    /** The owner's coins that the game's history carries. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowDiceHistoryDialogEvent event) {
        if (TextUtils.equals(roomId, event.getRoomId())) {
            ownerGameCoinNum = event.getOwnerGameCoinNum();
        }
    }

    /** The owner's round-off setting, shown in the history dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerRoundOffEvent event) {
        useCoinAdd = event.isUseCoinAdd();
        coinAdd = event.getCoinAdd();
    }

    public void showStopGameDialog() {
        if (getView() == null) {
            return;
        }
        dialog = new CustomDialog.CustomDialogBuilder(getView().getBaseActivity())
                .setTitleRes(R.string.close_game)
                .setButton(R.string.confirm, StopGameConfirmClickListener.create(this))
                .create();
        dialog.show();
    }

    void onStopGameConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        SocketManager.getInstance().sendStopGame(roomId);
        // -1 marks that no game is running.
        currentGameId = -1;
        if (getView() != null) {
            // Stops the bet countdown and hides the game panels, then removes the game fragment.
            getView().setMuted(true);
            getView().hideLoading();
        }
    }

    void onStopGameReset(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onChangeGameConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        SocketManager.getInstance().sendStopGame(roomId);
        currentGameId = -1;
        // The game is stopped and cleared before the plugins panel opens, so the panel gets -1.
        openPluginsDialog();
    }

    static void onChangeGameCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onConnectGameConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        SocketManager.getInstance().sendHoldMic(roomId);
        // Marked so onHoldMicCancel later sends the abandon.
        holdingMic = true;
    }

    static void onConnectGameCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void showDrawGuessSubjectDialog() {
        SocketManager.getInstance().sendGetDrawGuessSubject(roomId);
    }

    /** The owner's drawing, point by point, reaches the viewers' draw-guess popup. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.lorrarex.kratos.event.ExcerptEvent event) {
        com.lorrarex.kratos.data.api.socket.response.ExcerptResponse excerpt = event.getExcerptResponse();
        // The owner (PLAYER) is skipped because it drew the points itself.
        if (excerpt == null || getView() == null || !TextUtils.equals(excerpt.getRoomId(), roomId)
                || characterType == UserLiveCharacterType.PLAYER
                || com.lorrarex.kratos.data.api.socket.request.ExcerptType.valueOfCode(excerpt.getExcerptType())
                != com.lorrarex.kratos.data.api.socket.request.ExcerptType.DRAW_GUESS) {
            return;
        }
        getView().showDrawGuessPoints(excerpt.getDrawGuessPoints(), roomId);
    }

    /** The round's subject made public in this room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.lorrarex.kratos.event.PublicAnswerEvent event) {
        if (event.getPublicAnswerResponse() == null || getView() == null
                || !TextUtils.equals(String.valueOf(event.getPublicAnswerResponse().getRoomId()), roomId)
                || characterType == UserLiveCharacterType.PLAYER) {
            return;
        }
        getView().showPublicAnswer(event);
    }

    public void requestDrawGuessEnd() {
        SocketManager.getInstance().sendFinishDrawGuessSubject(roomId);
    }

    public void sendDrawGuessPoints(List<DrawGuessPoint> points) {
        SocketManager.getInstance().sendDrawGuessPoints(roomId, points);
    }

    public void onDrawGuessTimeUp() {
        requestDrawGuessEnd();
    }

    public void onDrawGuessTimeReset() {
        SocketManager.getInstance().sendResetDrawGuessTime(roomId);
    }

    /** The finished drawing is stored, then uploaded and sent to the room (PresenterSubListener). */
    public void saveBitmap(Bitmap bitmap) {
        String path = StorageUtil.saveBitmap(bitmap, StorageUtil.getTempDir(),
                "draw_guess_" + System.currentTimeMillis() + ".jpg", 80);
        if (!TextUtils.isEmpty(path)) {
            Observable.just(path).subscribe(new PresenterSubListener(this));
        }
    }

    // ---- seats and mic ------------------------------------------------------------------------

    public void onHoldMicCancel() {
        // The abandon is sent only while a hold is open, at most once per hold.
        if (holdingMic) {
            SocketManager.getInstance().sendAbandonMic(roomId);
            holdingMic = false;
        }
    }

    void onLeaveSeatConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        SocketManager.getInstance().sendLeaveSeat(roomId);
        onSeat = false;
    }

    void onLeaveSeatCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onStopConnectConfirm(boolean checked, DialogInterface dialog, int which) {
        dialog.dismiss();
        onHoldMicCancel();
        // When checked, the user also leaves the seat.
        if (checked) {
            SocketManager.getInstance().sendLeaveSeat(roomId);
        }
    }

    void onJoinModeChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking while seated sends nothing.
        if (isChecked && !onSeat) {
            SocketManager.getInstance().sendHoldMic(roomId);
            holdingMic = true;
        } else if (!isChecked) {
            onHoldMicCancel();
        }
    }

    void onAssistantDismiss(ArrayList list, int index) {
        // An index outside the list is ignored.
        if (list != null && index >= 0 && index < list.size()) {
            list.remove(index);
        }
    }

    // ---- hiding, private live, plugins, share ----------------------------------------------------

    /** Folds or unfolds the room's panels; returns the new hidden state. */
    public boolean toggleHidden() {
        hidden = !hidden;
        return hidden;
    }

    public void updatePrivatePassword() {
        if (getView() == null || !privateLive) {
            return;
        }
        DataClient.getPrivateRoomInfo(roomId, this::onPrivateRoomInfo, ListCodeCallback.create(this));
    }

    /** Opens the private-live setting panel for this room. */
    private void onPrivateRoomInfo(PrivateLiveInfoResponse response) {
        if (getView() != null) {
            getView().showPair(roomId, privatePassword);
        }
    }

    /** A setting saved on the server: nothing more to show. */
    void onVoidSuccess2(Void response) {
    }

    void onPrivateLiveAuthorizationError(DataClient.Code code, String message, List userInfo) {
        if (!TextUtils.isEmpty(message)) {
            AppToast.showShort(message);
        }
    }

    public void openPluginsDialog() {
        if (getView() == null) {
            return;
        }
        new LivePluginsDialog(getView().getBaseActivity(), null, characterType, currentGameId, frontCamera).show();
    }

    public void shareLive(boolean fromMenu) {
        if (getView() == null || TextUtils.isEmpty(roomId)) {
            return;
        }
        getView().showUserNotice(anchorUser, null);
    }

    void onShareSuccess(ArrayList list, String url) {
        if (list != null) {
            list.add(url);
        }
    }

    void appendGifFrame(ArrayList list, int index, String path) {
        if (list != null && index >= 0) {
            // Pads with nulls so frames can arrive out of order: index 3 on an empty list gives
            // [null, null, null, path].
            while (list.size() <= index) {
                list.add(null);
            }
            list.set(index, path);
        }
    }

    /** A screenshot of the room: the snapshot is combined with the drawn bitmap and handed on. */
    void shareBitmap(ShareCallback callback, Bitmap bitmap, Bitmap snapshot) {
        // The snapshot is preferred; with neither image there is nothing to share.
        Bitmap image = snapshot != null ? snapshot : bitmap;
        if (image == null) {
            return;
        }
        // Posted to the main thread.
        handler.post(BitmapRunnable.create(this, callback, image));
    }

    void onAIUIUnity(ShareCallback callback, Bitmap bitmap) {
        String path = StorageUtil.saveBitmap(bitmap, StorageUtil.getShareDir(),
                "live_" + System.currentTimeMillis() + ".jpg", 90);
        if (callback != null) {
            callback.onResult(path);
        }
    }

    public void clearCache() {
        if (getView() != null) {
            getView().clearSnapshot();
        }
    }

    // ---- leaving ------------------------------------------------------------------------------

    /** Back pressed in the room: the owner is asked to stop, a viewer to quit. */
    public void confirmExit(boolean isChat) {
        if (getView() == null) {
            return;
        }
        // PLAYER is the room owner.
        boolean owner = characterType == UserLiveCharacterType.PLAYER;
        dialog = new CustomDialog.CustomDialogBuilder(getView().getBaseActivity())
                .setDescriptionRes(owner ? R.string.confirm_stop_live_des : R.string.confirm_quit_live_des)
                .setButton(R.string.confirm, owner ? StopConfirmClickListener.create(this) : QuitConfirmClickListener.create(this, isChat))
                .setOnCancelListener(LiveDialogCancelListener.create(this))
                .create();
        dialog.show();
    }

    void configQuitDialog(DialogInterface dialogInterface) {
        // Cleared on cancel, so dismissDialog does not touch a dialog that is already gone.
        dialog = null;
    }

    void onStopConfirm(DialogInterface dialog, int which) {
        onStopLiveConfirm(false, dialog, which);
    }

    void onStopLiveConfirm(boolean cancelable, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The close message goes out before the live is stopped.
        SocketManager.getInstance().sendCloseLive(roomId);
        SocketManager.getInstance().stopLive();
    }

    void onCancelStop(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onCancelLeave(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onDismissOnly(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onQuitConfirm(boolean checked, DialogInterface dialog, int which) {
        dialog.dismiss();
        postQuitLive();
    }

    void onQuitLiveConfirm(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        postQuitLive();
    }

    void onLeaveLiveConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        postQuitLive();
    }

    /** The current user leaves the room. */
    public void postQuitLive() {
        // The mic is given up before the room is left.
        onHoldMicCancel();
        if (!TextUtils.isEmpty(roomId)) {
            SocketManager.getInstance().sendQuitRoom(roomId);
        }
        // Posted, so the exit runs after the current main-thread work.
        handler.post(LiveRefreshRunnable.create(this));
    }

    void onViewerExit() {
        if (getView() != null) {
            getView().exitRoom();
            getView().getBaseActivity().finish();
        }
    }

    /** The owner's stop was answered: the room is finished. */
    void finishRoom(StopLiveResponse response) {
        onViewerExit();
    }

    void onEnterKingGiftRoomConfirm(EnterKingGiftRoomEvent event, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The current room is left before the next one starts.
        postQuitLive();
        if (getView() != null) {
            Intent intent = new Intent(getView().getBaseActivity(), LiveActivity.class);
            // These are LiveActivity's intent extras, not this presenter's argument keys.
            intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
            intent.putExtra("extra_key_room_path", event.getRoomPath());
            intent.putExtra("extra_key_room_cover", event.getRoomCover());
            intent.putExtra("extra_key_room_id", event.getRoomId());
            intent.putExtra("extra_key_room_owner_id", event.getToId());
            intent.putExtra("extra_key_room_owner_name", event.getToNick());
            getView().getBaseActivity().startActivity(intent);
        }
    }

    /** A king-gift banner was tapped in the chat: the viewer is asked before switching rooms. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EnterKingGiftRoomEvent event) {
        // A banner for the room already open is ignored.
        if (getView() == null || TextUtils.equals(event.getRoomId(), roomId)) {
            return;
        }
        dialog = new CustomDialog.CustomDialogBuilder(getView().getBaseActivity())
                .setDescription(getView().getBaseActivity().getString(R.string.confirm_enter_live, event.getToNick()))
                .setButton(R.string.confirm, EnterKingGiftRoomClickListener.create(this, event))
                .create();
        dialog.show();
    }

    /** A user card asked to report its user: confirmed by the reporter first. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportUserRequestEvent event) {
        if (getView() == null) {
            return;
        }
        dialog = new CustomDialog.CustomDialogBuilder(getView().getBaseActivity())
                .setDescriptionRes(R.string.sure_to_report)
                .setButton(R.string.confirm, ReportUserClickListener.create(this, event))
                .create();
        dialog.show();
    }

    void onReportUserConfirm(ReportUserRequestEvent event, DialogInterface dialog, int which) {
        dialog.dismiss();
        DataClient.reportUser(event.getUserId(), roomId, ReportUserSuccessCallback.create(this), null);
    }

    static void onEmptyConfirm(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    static void onEmptyAssistClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onEmptyStopClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onEmptyFieldClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Frees what initLive took: listeners, the store and the room statics. */
    public void releaseResources() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (replayController != null) {
            replayController.stop();
        }
        if (socketStateListener != null) {
            DataClient.removeSocketListener(socketStateListener);
            socketStateListener = null;
        }
        if (realm != null && !realm.isClosed()) {
            // The listener is removed while the realm is still open.
            realm.removeChangeListener(realmListener);
            realm.close();
        }
        // Drops pending posts, including a queued exit or room refresh.
        handler.removeCallbacksAndMessages(null);
        // Statics reset so other classes see no room open.
        liveOwnerId = 0;
        sharedOwnerId = 0;
        roomDesc = null;
    }

    @Override
    public void detachView() {
        // Releases everything initLive took on every detach, so initLive must run again after the
        // next attach.
        releaseResources();
        super.detachView();
    }
}
