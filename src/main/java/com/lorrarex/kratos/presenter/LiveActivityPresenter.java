/*
 * Runs the live room screen for both the streamer (PLAYER) and the viewer (VIEWER) roles, plus
 * replay of a past broadcast. init registers with EventBus and turns the launch Intent into room
 * state: streamers fetch pre-create info and start capture, while viewers load a feed, a feed
 * list, a path, a room detail or a bare room id, and often wait for a RoomInfoEvent before
 * building the page. One LiveKit, made by kitFactory and released and rebuilt many times, does all
 * media work; nearly every method null-checks it. Socket replies arrive as main-thread EventBus
 * subscriptions that change livePath, dialogs and end pages. detachView releases the kit,
 * unregisters the receivers and posts LiveCloseEvent.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.request.CreatePrivateRoomRequest;
import com.lorrarex.kratos.data.api.request.CreateRoomRequest;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FreezeType;
import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.response.PreCreateLiveRoomType;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.UserPreCreateLiveRoomResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.socket.request.UpdateLiveSdkRequest;
import com.lorrarex.kratos.data.api.socket.response.EnterRoomErrorResponse;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;
import com.lorrarex.kratos.data.lcoal.QosEntry;
import com.lorrarex.kratos.data.lcoal.QosType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AuthenticationStateChangeEvent;
import com.lorrarex.kratos.event.BlackUserRelationEvent;
import com.lorrarex.kratos.event.ChangeQosStateEvent;
import com.lorrarex.kratos.event.CloseLiveEvent;
import com.lorrarex.kratos.event.CreatePrivateLiveSettingEvent;
import com.lorrarex.kratos.event.EnterRoomErrorEvent;
import com.lorrarex.kratos.event.FieldMusicEvent;
import com.lorrarex.kratos.event.KickUserFromRoomEvent;
import com.lorrarex.kratos.event.KickUserFromRoomToOwnerEvent;
import com.lorrarex.kratos.event.LiveChangePullUrlEvent;
import com.lorrarex.kratos.event.LiveChangePushUrlEvent;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.event.LiveConnectPublishStopEvent;
import com.lorrarex.kratos.event.MeHoldMicStateChangeEvent;
import com.lorrarex.kratos.event.MeasureVideoViewEvent;
import com.lorrarex.kratos.event.OwnerStopLiveEvent;
import com.lorrarex.kratos.event.PlayGameBackgroundMusicEvent;
import com.lorrarex.kratos.event.PlayerCallPhoneStateEvent;
import com.lorrarex.kratos.event.QuitLiveEvent;
import com.lorrarex.kratos.event.RoomInfoEvent;
import com.lorrarex.kratos.event.StopGameBackgroundMusicEvent;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.event.UpdatePrivateLiveSettingEvent;
import com.lorrarex.kratos.event.UserFreezeEvent;
import com.lorrarex.kratos.event.UserSealedEvent;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.live.PrivateLiveInviteType;
import com.lorrarex.kratos.live.PrivateLiveType;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.live.kits.LiveHost;
import com.lorrarex.kratos.live.kits.LiveKit;
import com.lorrarex.kratos.live.kits.LiveKitCallback;
import com.lorrarex.kratos.live.kits.LiveKitFactory;
import com.lorrarex.kratos.live.kits.LiveKitListener;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.live.kits.LivePluginType;
import com.lorrarex.kratos.live.kits.LiveSessionListener;
import com.lorrarex.kratos.live.kits.LiveStreamController;
import com.lorrarex.kratos.live.kits.SnapshotCallback;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.manager.LiveAssistManager;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.receiver.process.LiveRoomUrlHandler;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.OverridePendingType;
import com.lorrarex.kratos.view.contract.LiveRoomView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.customDialog.ShoatAlertDialog;
import com.lorrarex.kratos.view.fragment.LiveEndFragment;
import com.lorrarex.kratos.view.fragment.LiveFragment;
import com.lorrarex.kratos.view.fragment.LivePreviewFragment;
import com.lorrarex.kratos.view.fragment.live.LiveFragmentBuilder;
import com.lorrarex.kratos.view.toast.AppToast;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the live fragment's PlayerControl. Each of those calls goes to the current
 * liveKit, and when no kit exists the getters return fixed values (-1, 0 or false).
 */
public class LiveActivityPresenter extends BasePresenter<LiveRoomView>
        implements LiveFragment.PlayerControl {

    /**
     * Wait in milliseconds after a streamer leaves before the handler ends the live on its own.
     * With 3000 the end page appears about three seconds later if no OwnerStopLiveEvent has
     * arrived by then.
     */
    public static final int STOP_CHECK_DELAY_MS = 3000;
    /**
     * The handler's what code for the stop fallback. handleOwnerStop removes every pending message
     * with this code, so the real reply and the timeout cannot both build an end page.
     */
    public static final int STOP_CHECK_MSG = 10001;
    /**
     * Player buffer in seconds, used when a feed reports no positive buffer time. It is also the
     * starting value of bufferTimeMax.
     */
    private static final int DEFAULT_BUFFER_SECONDS = 5;

    enum LiveStreamState {
        START,
        STOP,
        DESTROY
    }

    /**
     * Notified from the kit host's onStart, after the PLAYER branch has released the local player
     * and reported the kit type. It is set through setStateListener and may be null.
     */
    public interface StateListener {
        void onChanged();
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * True only when the room was opened from a feed list that reports several feeds. Single-room
     * entries leave feedList null and get false.
     */
    public boolean isFeedEnd() {
        return feedList != null && feedList.hasMultipleFeeds();
    }
    /**
     * Last connectivity seen by onNetworkChanged. It starts true, so only a change from false to
     * true counts as a reconnect.
     */
    private boolean networkConnected = true;

    /**
     * Its code is compared with CANT_CREATE's code to gate every streamer call (startStreamer,
     * resume, pause, release). The pre-create reply replaces it for streamers; viewers with a
     * known path and replays keep the default.
     */
    private PreCreateLiveRoomType roomType = PreCreateLiveRoomType.KSY;

    /**
     * Starts true. onLiveForeground pauses a viewer's kit only while it is set and then clears it;
     * pauseLive and pauseMedia set it again, and pauseMedia returns early when it is already set.
     */
    private boolean needResume = true;
    /**
     * Neighbours of feedPosition in feedList. bindPreviewFeeds shows them in the side preview
     * pages; they are null at either end of the list.
     */
    private Feed prevFeed;
    private Feed nextFeed;
    /**
     * Index into feedList, or -1 when the room was not opened from a list. switchFeed moves it by
     * one, and detachView posts it in LiveCloseEvent.
     */
    private int feedPosition = -1;
    /**
     * Direction of the last successful switch. A StopLiveEvent that arrives mid-switch uses it to
     * choose setViewerCount(2) for forward or setViewerCount(0) for backward.
     */
    private boolean feedForward = true;
    /**
     * Side pages of the pager. In fragments they sit at index 0 (previous) and index 2 (next),
     * around the live fragment at index 1, which matches the positions switchFeed accepts.
     */
    private LivePreviewFragment previewPrev;
    private LivePreviewFragment previewNext;
    /**
     * Set by switchFeed once a new feed has been applied. It is cleared by resumeLive or by a
     * StopLiveEvent for the room, and while it is set such an event marks currentFeed finished
     * instead of opening the end page.
     */
    private boolean feedSwitching;
    private FeedList feedList;
    /**
     * Assigned only in switchFeed, so it stays null until the first switch. That is why
     * onStreamStart and bindPreviewFeeds tolerate null here.
     */
    private Feed currentFeed;
    private List<android.support.v4.app.Fragment> fragments;
    private boolean playable = true;
    /**
     * Set when the room owner, not the current user, is sealed or frozen while the user is
     * watching. showLiveEnd passes both flags to the viewer end page.
     */
    private boolean viewerSealed;
    private boolean viewerFrozen;
    /**
     * Ping count from the pre-create reply. It is sent with every loadRoom and startPlay, and
     * passed to LiveFragmentBuilder only for PLAYER (viewers get 0).
     */
    private int pingTimes;
    private int bufferTimeMax = DEFAULT_BUFFER_SECONDS;
    /**
     * Password of a private room. startWithIntent resets it to an empty string; showLiveFragment
     * and the update event may set it to null; the first RoomInfoEvent copies description into it.
     */
    private String password = "";
    private String videoId;
    /**
     * Text sent with every loadRoom call. reloadWithDescription sets it, and the first
     * RoomInfoEvent while firstJoin is set copies it into password.
     */
    private String description = "";
    private String privateKey = "";
    private String passwordTitle;
    private String passwordAvatar;
    private String coverUrl = null;
    private String screenshotUri = null;
    /**
     * True while the viewer page still waits for room info. The RoomInfoEvent subscriber consumes
     * it once to build the page, and onEnterRoomError's default branch acts only while it is set.
     */
    private boolean firstJoin;
    private int commentId;
    /**
     * Rebuilt with the current role on every initFromIntent and reset on each feed switch.
     */
    private LiveAssistManager assistManager;

    /**
     * Built lazily once and reused. releaseLive (viewer) and setLiveKitType call its release but
     * keep the object, so createKit can still use it.
     */
    private LiveKitFactory kitFactory;
    private LiveKit liveKit;
    /**
     * Built once by ensureKitCallbacks and handed to every later kit's publish calls, so all of
     * those kits share the same views and listener.
     */
    private LiveKitCallback kitViewCallback;
    /**
     * Rebuilt on every createKitCallbacks call. A kit already present keeps running but receives
     * the new host through startStreaming.
     */
    private LiveHost kitHost;
    /**
     * Raw kit code from the current feed. resumeLive maps it with LiveKitType.codeNumOf before
     * rebuilding the kit.
     */
    private int sdkType;
    private LiveKitType kitType = LiveKitType.KSY;

    /**
     * Sent with UpdateLiveSdkRequest when the streamer's kit starts. It comes from the feed, or
     * from switchKitType for one kit type.
     */
    private int videoServerType;
    /**
     * Last pre-create reply. restartLive applies it again after a kit type switch, so
     * switchKitType needs onPreCreateResponse to have run first.
     */
    private UserPreCreateLiveRoomResponse preCreateResponse;
    private StateListener stateListener;

    /**
     * Startup order: clear a posted notification, finish when no user is stored, set up push in
     * the main process, register for events, then start from the Intent. An Intent that cannot be
     * resolved finishes the screen. The early return happens before registration, so nothing is
     * subscribed in that case.
     */
    public void init(@android.support.annotation.NonNull final Intent intent) {
        LogUtil.log("init");
        NotificationManager manager = (NotificationManager) KratosApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(10024);

        User user = AppPreferences.getUser();
        if (user == null) {
            getView().finish();
            return;
        }
        initPush();

        // Registration comes before startWithIntent because the startup paths send loadRoom and
        // pre-create requests whose replies reach this presenter only as events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        Intent target = intent;
        // An Intent that carries user_live_type is already in internal form. One without it is
        // treated as a deep link and rebuilt by resolveIntent, which returns null for anything
        // that is not a VIEW action with data.
        if (TextUtils.isEmpty(target.getStringExtra("user_live_type"))) {
            target = resolveIntent(target);
        }
        if (target != null) {
            startWithIntent(target);
        } else {
            getView().finish();
        }

    }

    /**
     * Runs only in the main process. It starts the push service with the application context and
     * asks the host, which must be a BaseActivity, to fetch version info.
     */
    private void initPush() {
        if (DisplayUtil.isMainProcess((Application) getView().getHostContext().getApplicationContext())) {
            PushManager.getInstance().initialize(getView().getHostContext().getApplicationContext());
            ((BaseActivity) getView().getHostContext()).fetchVersion();
        }
    }

    public LiveAssistManager getAssistManager() {
        return assistManager;
    }

    /**
     * Handles a new Intent while a room is open. A streamer never switches and only sees a toast,
     * unless extra_key_is_only_open is true. A viewer switches at once when nothing is streaming
     * and otherwise must confirm. An Intent that cannot be resolved is ignored here, whereas init
     * finishes on it.
     */
    public void replaceLive(Intent intent) {
        LogUtil.log("liveActivity replace");

        Intent target = intent;
        if (TextUtils.isEmpty(target.getStringExtra("user_live_type"))) {
            target = resolveIntent(target);
        }
        if (target != null) {
            // Needs characterType from an earlier initFromIntent, since a switch on a null enum
            // throws NullPointerException.
            switch (characterType) {
                case PLAYER:
                    if (!target.getBooleanExtra("extra_key_is_only_open", false)) {
                        AppToast.showShortRes(R.string.replace_confirm_stop_live_des);
                    }
                    break;
                case VIEWER:
                    if (getView().isStreaming()) {
                        showReplaceDialog(target);
                    } else {
                        resetLive();
                        startWithIntent(target);
                    }
                    break;
            }
        }

    }

    /**
     * Negative button is a no-op. Positive button stops the current room and starts the one in
     * intent through replaceAfterConfirm.
     */
    public void showReplaceDialog(Intent intent) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getView().getHostContext());
        builder.setTitle(R.string.tips_text);
        builder.setMessage(R.string.closeroom_change_live_connect_hint);
        builder.setNegativeButton(R.string.cancel, LiveActivityPresenter::ignoreDialogClick);
        builder.setPositiveButton(R.string.confirm_ok,
                (dialog, which) -> replaceAfterConfirm(intent, dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 空操作
     */
    static void ignoreDialogClick(final DialogInterface dialog, final int which) {
        // 空操作
    }

    /**
     * 停止当前直播并用新的Intent 开启直播
     */
    private void replaceAfterConfirm(final Intent target, final DialogInterface
            dialog, final int which) {
        // Stop the countdown first. resetLive then leaves the current room and releases its kit,
        // and only after that does startWithIntent load the new state, so two rooms never hold the
        // kit together.
        getView().stopCountdown();
        resetLive();
        startWithIntent(target);
    }


    /**
     * Only an ACTION_VIEW Intent with a data Uri is rebuilt by LiveRoomUrlHandler. Every other
     * Intent, and null, gives null; for example a MAIN launch with no extras yields null and the
     * caller finishes.
     */
    public Intent resolveIntent(Intent intent) {
        Intent target = intent;
        if (target != null && Intent.ACTION_VIEW.equals(target.getAction())
                && target.getData() != null) {
            target = LiveRoomUrlHandler.buildLiveIntent(
                    getView().getHostContext(), target.getData());
        } else {
            target = null;
        }
        return target;
    }

    /**
     * Clears the password, private key and description of the previous room, so they are not sent
     * with the next room's loadRoom.
     */
    private void startWithIntent(final Intent intent) {
        // 清除上次相关配置
        password = "";
        privateKey = "";
        description = "";
        initFromIntent(intent);

    }


    private void initFromIntent(final Intent intent) {
        // Drops any theme chosen in a previous room. Room info or replay detail may select a new
        // one by id.
        LiveThemeService.getInstance().clearSelection();
        fromWhere = intent.getStringExtra("EXTRA_KEY_WHERE_FROM");
        // The role string must equal the name of a UserLiveCharacterType constant; Enum.valueOf
        // throws for any other string.
        characterType = UserLiveCharacterType.valueOf(intent.getStringExtra("user_live_type"));
        if (characterType == null) {
            characterType = UserLiveCharacterType.VIEWER;
        }
        // Start from the default kit type. applyFeed replaces it with the feed's own SDK code when
        // a feed is applied.
        kitType = LiveKitType.KSY;
        assistManager = new LiveAssistManager(characterType);

        isHisLive = intent.getBooleanExtra("is_his_live", false);
        // Registered for every role. The null guard in registerNetReceiver keeps replaceLive from
        // adding a second receiver.
        registerNetReceiver();

        // One factory serves every kit this presenter creates. It is released in releaseLive and
        // setLiveKitType but never rebuilt.
        if (kitFactory == null) {
            kitFactory = new LiveKitFactory(getView().getHostContext());
        }
        if (!isHisLive) {
            switch (characterType) {
                case PLAYER:
                    // Only streamers listen for calls, because only they pause the live for an
                    // incoming or outgoing call.
                    registerPhoneReceiver();
                    initLiveUser();
                    getView().updateViewerCount();
                    break;
                case VIEWER:
                    initViewerFromIntent(intent);
                    break;
            }
        } else {
            initHisLive(intent);
        }
        if (getView() != null) {
            getView().setCharacterType(characterType);
        }
    }

    /**
     * Viewer entry. b stays true when the Intent already holds enough to show the stream at once.
     * It turns false when a loadRoom request was sent instead, and then the page is built by the
     * first RoomInfoEvent because firstJoin is set. Sources are tried in order: serialized feed,
     * feed list, room path, room detail, bare room id. The private branch uses private info or a
     * room id.
     */
    private void initViewerFromIntent(Intent intent) {
        boolean b = true;
        isPrivate = intent.getBooleanExtra("is_private_live", false);
        if (!isPrivate) {
            if (intent.getSerializableExtra("extra_key_feed") != null) {

                Feed feed = (Feed) intent.getSerializableExtra("extra_key_feed");
                applyFeed(feed);

                coverUrl = feed.getCoverImageUrl();
                getView().removeStreamView(coverUrl);
                screenshotUri = feed.getLiveScreenshotUri();
                // NORMAL rooms show immediately. Both private types first ask the server for the
                // room, so password or access checks come back as RoomInfoEvent or
                // EnterRoomErrorEvent.
                switch (feed.getRoomType()) {
                    case NORMAL:
                        isPrivate = false;
                        break;

                    case NORMAL_PRIVATE:
                        isPrivate = true;
                        firstJoin = true;
                        DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
                        b = false;
                        break;

                    case PASSWORD_PRIVATE:
                        isPrivate = true;
                        // The password prompt shows the owner's nickname and avatar from the feed.
                        passwordTitle = feed.getUserBasicInfo().getNickName();
                        passwordAvatar = feed.getUserBasicInfo().getAvatar();
                        firstJoin = true;
                        DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
                        b = false;
                        break;
                }
            } else if (intent.getIntExtra("feed_type", -1) != -1) {
                FeedType feedType = FeedType.valueOfCode(intent.getIntExtra("feed_type", -1));
                int gameId = intent.getIntExtra("extra_game_id", -1);
                feedPosition = intent.getIntExtra("feed_position", 0);
                boolean useRandom = intent.getBooleanExtra("feed_random_position", false);
                if (gameId != -1) {
                    feedList = FeedManagerRegistry.getInstance().getFeedManagerById(
                            feedType, gameId);
                } else {
                    int discoverId = intent.getIntExtra("extra_dicover_id", -1);
                    if (discoverId != -1) {
                        feedList = FeedManagerRegistry.getInstance().getDiscoverFeedManager(
                                feedType, discoverId);
                    } else {
                        feedList = FeedManagerRegistry.getInstance().getFeedManager(feedType);
                    }
                }
                Feed newFeed;
                if (useRandom) {
                    newFeed = feedList.getRandomFeed();
                } else {
                    newFeed = feedList.getFeed(feedPosition);
                }
                // When the list has no feed at the requested position, start again at index 0. If
                // that is also empty, finish the screen, because there is nothing to play.
                if (newFeed == null) {
                    feedPosition = 0;
                    newFeed = feedList.getFeed(feedPosition);
                }
                if (newFeed != null) {
                    // Neighbours are read only after a feed was found. They fill the two preview
                    // pages around the live page.
                    prevFeed = feedList.getPrevFeed(feedPosition);
                    nextFeed = feedList.getNextFeed(feedPosition);
                } else {
                    if (getView() != null) {
                        getView().finish();
                    }
                    return;
                }
                applyFeed(newFeed);

                coverUrl = newFeed.getCoverImageUrl();
                getView().removeStreamView(coverUrl);
                screenshotUri = newFeed.getLiveScreenshotUri();
                switch (newFeed.getRoomType()) {
                    case NORMAL:
                        isPrivate = false;
                        break;
                    case NORMAL_PRIVATE:
                        isPrivate = true;
                        firstJoin = true;
                        DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
                        b = false;
                        break;
                    case PASSWORD_PRIVATE:
                        isPrivate = true;
                        passwordTitle = newFeed.getUserBasicInfo().getNickName();
                        passwordAvatar = newFeed.getUserBasicInfo().getAvatar();
                        firstJoin = true;
                        DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
                        b = false;
                        break;
                }
            } else if (intent.getStringExtra("extra_key_room_path") != null) {
                livePath = intent.getStringExtra("extra_key_room_path");
                coverUrl = intent.getStringExtra("extra_key_room_cover");
                roomId = intent.getStringExtra("extra_key_room_id");
                roomOwnerId = intent.getIntExtra("extra_key_room_owner_id", 0);
                ownerName = intent.getStringExtra("extra_key_room_owner_name");
            } else if (intent.getSerializableExtra("live_detail") != null) {
                LiveDetail liveDetail = (LiveDetail) intent.getSerializableExtra("live_detail");
                coverUrl = liveDetail.getRoomCoverUrl();
                liveOwner = liveDetail.getUserBasicInfo();
                getView().removeStreamView(coverUrl);
                roomId = liveDetail.getRoomId();
                roomOwnerId = liveDetail.getRoomOwnerId();
                ownerName = liveDetail.getUserBasicInfo().getNickName();
                firstJoin = true;
                switch (liveDetail.getRoomType()) {
                    case NORMAL:
                        isPrivate = false;
                        break;

                    case NORMAL_PRIVATE:
                        isPrivate = true;
                        break;

                    case PASSWORD_PRIVATE:
                        isPrivate = true;
                        passwordTitle = liveDetail.getUserBasicInfo().getNickName();
                        passwordAvatar = liveDetail.getUserBasicInfo().getAvatar();
                        break;
                }
                DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
                b = false;
            } else {
                roomId = intent.getStringExtra("extra_key_room_id");
                roomOwnerId = intent.getIntExtra("extra_key_room_owner_id", 0);
                commentId = intent.getIntExtra("extra_comment_id", 0);

                ownerAvatar = "";
                ownerName = "";
                getView().removeStreamView(null);
                firstJoin = true;
                DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
                b = false;
            }
            if (b) {
                // A known path is played with the default room type, which is enough to pass the
                // CANT_CREATE gate.
                if (!TextUtils.isEmpty(livePath)) {
                    roomType = PreCreateLiveRoomType.KSY;
                }
                showLiveView(coverUrl, screenshotUri);
            }
        } else {
            isPrivate = true;
            if (intent.getSerializableExtra("extra_private_live_info") != null) {
                PrivateLiveInfoResponse privateLiveInfoResponse = (PrivateLiveInfoResponse) intent
                        .getSerializableExtra("extra_private_live_info");
                Feed feed = privateLiveInfoResponse.getFeed();
                applyFeed(feed);
                coverUrl = feed.getCoverImageUrl();
                screenshotUri = feed.getLiveScreenshotUri();
                if (privateLiveInfoResponse.isHasPassword()) {
                    privateKey = privateLiveInfoResponse.getPrivateLiveKey();
                    passwordAvatar = privateLiveInfoResponse.getPrivateLivePrompt().getIconUrl();
                    passwordTitle = privateLiveInfoResponse.getPrivateLivePrompt().getTitle();
                    roomOwnerId = privateLiveInfoResponse.getFeed().getRoomOwnerId();
                    firstJoin = true;
                    getView().showLiveInfo(coverUrl, passwordAvatar, passwordTitle, roomOwnerId);
                } else {
                    privateKey = privateLiveInfoResponse.getPrivateLiveKey();
                    showLiveView(coverUrl, screenshotUri);
                }
            } else {
                roomId = intent.getStringExtra("extra_key_room_id");
                roomOwnerId = intent.getIntExtra("extra_key_room_owner_id", 0);
                commentId = intent.getIntExtra("extra_comment_id", 0);
                getView().removeStreamView(null);
                firstJoin = true;
                DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
            }
        }
    }

    /**
     * Keeps the typed text and asks for the room again. If firstJoin is still set, the next
     * RoomInfoEvent copies this text into password.
     */
    public void reloadWithDescription(final String description) {

        this.description = description;
        DataClient.loadRoom(roomId, false, false, description, privateKey, pingTimes);
    }

    /**
     * Copies a feed into room state: id, path, kit type, server type, owner and buffer. A null
     * feed finishes the screen. Buffer example: getBufferTimeMax 8 gives 8, while 0 or a negative
     * value gives DEFAULT_BUFFER_SECONDS, 5.
     */
    private void applyFeed(final Feed feed) {
        if (feed == null) {
            if (getView() != null) {
                getView().finish();
            }
            return;
        }
        roomId = feed.getRoomId();
        livePath = feed.getRtmpPath();
        sdkType = feed.getSdkType();
        kitType = LiveKitType.codeNumOf(sdkType);
        videoServerType = feed.getVideoServerType();
        // An empty RTMP path is replaced by an .flv address built from a fixed host and the room
        // id, so room "abc" plays ".../abc.flv".
        if (TextUtils.isEmpty(livePath)) {
            livePath = "http://cdn.example/live/" + roomId + ".flv";
        }
        // The owner id comes from the embedded user info when present and otherwise from the
        // feed's own roomOwnerId field.
        liveOwner = feed.getUserBasicInfo();
        if (liveOwner != null) {
            roomOwnerId = liveOwner.getUserId();
        } else {
            roomOwnerId = feed.getRoomOwnerId();
        }
        if (feed.getBufferTimeMax() > 0) {
            bufferTimeMax = feed.getBufferTimeMax();
        } else {
            bufferTimeMax = DEFAULT_BUFFER_SECONDS;
        }
        LogUtil.log("bufferTimeMax:" + bufferTimeMax);
    }


    /**
     * Opens the private-live setting screen through the session manager of the host, which must be
     * a BaseActivity.
     */
    public void showUserCard() {
        ((BaseActivity) getView().getHostActivity()).getSessionManager().startPrivateLiveSetting(
                getView().getHostContext());
    }

    /**
     * Reads the room text from the view as the description and shows the pre-live progress. The
     * create request runs only when that progress calls back.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void createPrivateLiveRoom(
            CreatePrivateLiveSettingEvent createPrivateLiveSettingEvent) {
        User user = UserManager.getInstance().getUser();
        String description = getView().getLiveId();
        getView().showPreLiveProgress(
                () -> requestCreatePrivateRoom(description, createPrivateLiveSettingEvent),
                user == null ? "" : user.getUserName());
    }


    /**
     * Runs later from the progress callback, so the view may be gone and is checked first. A
     * non-empty password makes a password room, otherwise a normal private room. On success the
     * live fragment opens as private; failures are dropped.
     */
    private void requestCreatePrivateRoom(String description, CreatePrivateLiveSettingEvent
            createPrivateLiveSettingEvent) {
        if (getView() == null) {
            return;
        }
        CreatePrivateRoomRequest.Builder builder = new CreatePrivateRoomRequest.Builder()
                .setRoomId(String.valueOf(roomId));
        if (!TextUtils.isEmpty(description)) {
            builder.setRoomDescription(description);
        }
        if (!TextUtils.isEmpty(createPrivateLiveSettingEvent.getInviteGroupIdString())) {
            builder.setInviteGroupIds(createPrivateLiveSettingEvent.getInviteGroupIdString());
        }
        if (!TextUtils.isEmpty(createPrivateLiveSettingEvent.getInviteUserIdString())) {
            builder.setInviteUserIds(createPrivateLiveSettingEvent.getInviteUserIdString());
        }
        if (!TextUtils.isEmpty(createPrivateLiveSettingEvent.getPassword())) {
            builder.setPassword(createPrivateLiveSettingEvent.getPassword());
            builder.setPrivateLiveType(PrivateLiveType.PASS_WORD);
        } else {
            builder.setPrivateLiveType(PrivateLiveType.NORMAL);
        }

        if (!TextUtils.isEmpty(videoId)) {
            builder.setVid(videoId);
        }
        // The muted state at create time marks a voice-only room. showLiveFragment later starts
        // play with !isVoice and shows host info for voice rooms.
        isVoice = getView().isMuted();
        builder.setVoice(getView().isMuted());
        builder.setPrivateLiveInviteType(PrivateLiveInviteType.NORMAL);
        boolean hasText = !TextUtils.isEmpty(description);
        // With no kit yet, the camera is reported as on.
        boolean hasCamera = liveKit == null || liveKit.isCameraOn();

        EventUtils.getInstance().reportLiveContent(getView().getHostContext(), hasText);
        EventUtils.getInstance().reportLiveCamera(getView().getHostContext(), hasCamera);

        DataClient.createPrivateRoom(builder.build(),
                result -> onPrivateRoomCreated(createPrivateLiveSettingEvent, result),
                LiveActivityPresenter::ignorePrivateCreateResult);
    }

    private void onPrivateRoomCreated(CreatePrivateLiveSettingEvent createPrivateLiveSettingEvent,
                                      Void ignored) {
        showLiveFragment(true, createPrivateLiveSettingEvent.getPassword());
    }

    /**
     * 空操作
     */
    static void ignorePrivateCreateResult(final DataClient.Code code, final String message,
                                          final Void result) {
        // 空操作
    }

    /**
     * Applies changed private-room settings. An invite update is needed when either invite id
     * string is non-empty. A password update is needed when the password goes from empty to set,
     * from set to empty, or from one value to another: "" to "1234" updates, "1234" to "1234" does
     * not. When either is needed, play restarts with the new password and the server is told.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdatePrivateLiveSettingEvent updatePrivateLiveSettingEvent) {
        boolean needUpdatePassword = false;
        final boolean needUpdateInvite = !(TextUtils.isEmpty(updatePrivateLiveSettingEvent.getInviteUserIdString()) &&
                TextUtils.isEmpty(updatePrivateLiveSettingEvent.getInviteGroupIdString()));
        if (TextUtils.isEmpty(password) && !TextUtils.isEmpty(updatePrivateLiveSettingEvent
                .getPassword()) || (!TextUtils.isEmpty(password) && TextUtils.isEmpty
                (updatePrivateLiveSettingEvent.getPassword())) || (!TextUtils.isEmpty(password) &&
                !TextUtils.isEmpty(updatePrivateLiveSettingEvent.getPassword()) && !password
                .equals(updatePrivateLiveSettingEvent.getPassword()))) {
            needUpdatePassword = true;
        }
        if (needUpdateInvite || needUpdatePassword) {
            // May store null or an empty string when the password is cleared; later startPlay
            // calls receive that value.
            password = updatePrivateLiveSettingEvent.getPassword();
            if (liveKit != null) {
                liveKit.startPlay(roomId, password, privateKey, pingTimes, !isVoice, true);
            }

            CreatePrivateRoomRequest.Builder builder = new CreatePrivateRoomRequest.Builder()
                    .setRoomId(String.valueOf(roomId));
            if (!TextUtils.isEmpty(updatePrivateLiveSettingEvent.getInviteGroupIdString())) {
                builder.setInviteGroupIds(updatePrivateLiveSettingEvent.getInviteGroupIdString());
            }
            if (!TextUtils.isEmpty(updatePrivateLiveSettingEvent.getInviteUserIdString())) {
                builder.setInviteUserIds(updatePrivateLiveSettingEvent.getInviteUserIdString());
            }
            // Always set, even when empty, so clearing the password also reaches the server.
            builder.setPassword(updatePrivateLiveSettingEvent.getPassword());
            builder.setPrivateLiveInviteType(PrivateLiveInviteType.NORMAL);
            DataClient.updatePrivateRoom(builder.build(),
                    result -> showPrivateSetResult(needUpdateInvite, result),
                    LiveActivityPresenter::ignoreSetResult);
        }
    }

    /**
     * The invite toast takes priority. A change to the password alone shows the general success
     * toast.
     */
    private static void showPrivateSetResult(boolean inviteFlag, Void v) {
        if (inviteFlag) {
            AppToast.showShortRes(R.string.private_invite_send_suss);
        } else {
            AppToast.showShortRes(R.string.set_suss);
        }
    }

    /**
     * 空操作
     */
    static void ignoreSetResult(final DataClient.Code code, final String message, final Void
            result) {
        // 空操作
    }

    /**
     * 创建直播间
     *
     * @param description 描述
     */
    public void createLiveRoom(String description) {
        // Public-room version of createPrivateLiveRoom. The request runs only when the pre-live
        // progress calls back, and success opens the fragment with no password.
        User user = UserManager.getInstance().getUser();
        getView().showPreLiveProgress(() -> requestCreateRoom(description), user == null
                ? "" : user.getUserName());
    }

    /**
     * Like requestCreatePrivateRoom, but with no invite or password fields. Server errors are
     * dropped, so on failure the progress view is the only state left.
     */
    private void requestCreateRoom(String description) {
        if (getView() == null) {
            return;
        }
        CreateRoomRequest.Builder builder = new CreateRoomRequest.Builder().setRoomId(String
                .valueOf(roomId));
        if (!TextUtils.isEmpty(description)) {
            builder.setRoomDescription(description);
        }
        if (!TextUtils.isEmpty(videoId)) {
            builder.setVid(videoId);
        }
        isVoice = getView().isMuted();
        builder.setVoice(getView().isMuted());
        boolean hasText = !TextUtils.isEmpty(description);
        boolean hasCamera = liveKit == null || liveKit.isCameraOn();
        EventUtils.getInstance().reportLiveContent(getView().getHostContext(), hasText);
        EventUtils.getInstance().reportLiveCamera(getView().getHostContext(), hasCamera);

        DataClient.createRoom(builder.builde(), this::onCreateRoomDone,
                LiveActivityPresenter::ignoreCreateResult);
    }

    private void onCreateRoomDone(Void ignore) {
        showLiveFragment(false, null);
    }

    /**
     * 空操作
     */
    static void ignoreCreateResult(final DataClient.Code code, final String message,
                                   final Void result) {
        // 空操作
    }

    /**
     * Opens the live fragment after a room was created. Both parameters shadow fields: isPrivate
     * here is only the argument, but this.password is overwritten. Play restarts with the new
     * password, and the streamer starts only when the room type passes the CANT_CREATE gate. The
     * current user's grade and VIP come from stored detail, and the fragment gets the role, room
     * and private data.
     */
    private void showLiveFragment(boolean isPrivate, String password) {

        this.password = password;
        if (liveKit != null) {
            liveKit.startPlay(roomId, this.password, privateKey, pingTimes, !isVoice, true);
        }
        if (roomType.getCode() > PreCreateLiveRoomType.CANT_CREATE.getCode() && liveKit != null) {
            liveKit.startStreamer();
        }
        // The current user from the application is changed in place, so the refreshed grade and
        // VIP are also visible to other code that holds that object.
        User liveUser = KratosApplication.getCurrentUser();
        UserDetailInfo user = AppPreferences.getUserDetailInfo();
        if (user != null && user.getUserBasicInfo() != null) {
            liveUser.setGrade(user.getUserBasicInfo().getGrade());
            liveUser.setVip(user.getUserBasicInfo().getVip());
        }
        if (getView() != null) {
            LiveFragmentBuilder builder = new LiveFragmentBuilder(
                    characterType != null ? characterType : UserLiveCharacterType.VIEWER,
                    characterType != null && characterType == UserLiveCharacterType.PLAYER ?
                            pingTimes : 0)
                    .setRoomId(String.valueOf(roomId))
                    .setLiveUser(liveUser);
            if (isPrivate) {
                builder.setPrivateLive(true);
                if (!TextUtils.isEmpty(password)) {
                    builder.setPrivateLivePassword(password);
                }
            }
            if (isVoice) {
                getView().showHostInfo(liveOwner);
            }
            getView().showViewerLiveFragment(builder.build());
            getView().startLive();
            // Only public rooms get the stream view for the room id.
            if (!isPrivate) {
                getView().hasStreamView(roomId);
            }
        }
    }

    /**
     * A streamer owns the room, so the owner is the current user. The surface is hidden until the
     * kit provides its own view.
     */
    private void initLiveUser() {
        liveOwner = KratosApplication.getCurrentUser();
        roomOwnerId = liveOwner.getUserId();
        getView().hideSurface();
        initLiveKits();
    }

    /**
     * Capture starts in createKitCallbacks before the pre-create request is sent.
     * onPreCreateResponse relies on liveKit already existing.
     */
    private void initLiveKits() {
        createKitCallbacks();
        fetchPreCreateInfo();
    }

    /**
     * Each call builds a new host and listener. A kit is created only when none exists, but
     * startStreaming runs every time, so a kit that survives gets the new host. Called again by
     * switchKitType and onZegoConnect after setLiveKitType may have released the kit.
     */
    private void createKitCallbacks() {
        kitHost = new LiveHost() {
            @Override
            public boolean isActive() {
                return getView() != null;
            }

            @Override
            public boolean isInBackground() {
                // The kit treats the room as in the background while ownerStopped is set.
                return ownerStopped;
            }

            @Override
            public Context getContext() {
                return getView() == null ? null : getView().getHostContext();
            }

            @Override
            public Activity getActivity() {
                return getView() == null ? null : getView().getHostActivity();
            }

            @Override
            public View createView(LiveKitType type, boolean own) {
                if (getView() == null) {
                    return null;
                }
                switch (type) {
                    case KSY:
                        return getView().getGlSurfaceView();
                    case ZEGO:
                        return getView().getUserStreamView(own, liveOwner);
                }
                return getView().getGlSurfaceView();
            }
        };
        kitHost.setListener(new LiveKitListener() {

            // On start, a streamer releases the local player and reports the kit code and video
            // server type for the room. The state listener runs for both roles, and only while the
            // view is attached.
            @Override
            public void onStart() {
                if (getView() != null) {
                    if (characterType == UserLiveCharacterType.PLAYER) {
                        getView().releasePlayer();
                        DataClient.updateLiveSdk(new UpdateLiveSdkRequest(
                                roomId, kitType.getCode(), videoServerType));
                    }
                    if (stateListener != null) {
                        stateListener.onChanged();
                    }
                }
            }

            @Override
            public void onStop() {
                if (getView() != null) {
                    getView().startCountdown();
                }
            }

            @Override
            public void onMuteChanged(final boolean muted) {
                if (getView() != null) {
                    getView().onNetworkChanged(true);
                }
            }

            @Override
            public void onError(final String message) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new LiveConnectPublishStopEvent(message));
            }
        });
        if (liveKit == null) {
            liveKit = kitFactory.createLiveKit(kitType);
        }
        liveKit.startStreaming(kitHost);
    }

    /**
     * Also called again when a freeze countdown made with refreshAfter finishes, so an owner
     * frozen before the start retries creation.
     */
    private void fetchPreCreateInfo() {
        DataClient.getPrecreateRoom(this::onPreCreateResponse, this::onPreCreateError);
    }

    /**
     * The certification state is saved first. When certification is needed and not yet passed, and
     * the skip option is not both shown and clicked, the authentication screen opens and this one
     * finishes with no animation. Otherwise the room type and id from the reply are stored, the
     * kit starts for that room, and the room is frozen, refused or configured and started.
     */
    private void onPreCreateResponse(final UserPreCreateLiveRoomResponse response) {
        preCreateResponse = response;
        AppPreferences.setAuthenticationState(response.getCertState());
        // Example: needCert true, state not AUTHENTICATION_SUCCESS, skip shown and clicked gives
        // no prompt. The same case with the skip not yet clicked opens authentication.
        if (response.isNeedCert() && (response.getCertState() != CertState
                .AUTHENTICATION_SUCCESS) && (!AppPreferences
                .isAuthShowSkip() || !AppPreferences.isClickAuthSkip())) {
            //未成功、未跳过、或者未点击跳过 则弹框认证弹框
            if (getView() != null) {
                ((BaseActivity) getView().getHostActivity()).getSessionManager().startAuthentication
                        (getView().getHostContext(), response.getCertState(), false);
                ((BaseActivity) getView().getHostActivity()).setOverridePendingType(OverridePendingType.NO_ANIM);
                getView().finish();
            }
        } else {

            if (response.getCertState() == CertState.AUTHENTICATION_SUCCESS) {
                //认证成功，改变状态
                org.greenrobot.eventbus.EventBus.getDefault().post(new AuthenticationStateChangeEvent
                        (CertState.AUTHENTICATION_SUCCESS));
            }
            roomType = response.getRoomType();
            roomId = response.getRoomId();

            // liveKit is not null-checked because initLiveKits created it before sending this
            // request. Its completion hook does nothing.
            liveKit.start(roomId, this, LiveActivityPresenter::noOpHook);

            LogUtil.log("enterr pre roomId:" + roomId);
            if (!TextUtils.isEmpty(response.getVideoId())) {
                videoId = response.getVideoId();
            }

            // A positive frozen-hour count blocks the start. The end page and freeze dialog appear
            // with refreshAfter true, so when the countdown ends the pre-create request runs
            // again.
            if (response.getFrozenHour() != null && response.getFrozenHour() > 0) {
                //冻结时间大于 0 的时候在直播开始前就触发冻结
                if (getView() != null) {
                    getView().showLiveEnd();
                    showFreezeDialog(response.getPromptTitle(), response.getPromptDesc(), response
                            .getLastSecond(), true, FreezeType.OWNER);
                }
            } else {
                // FREEZE does nothing further and CANT_CREATE only shows a toast. Every other room
                // type stores the ping count, applies the stream config and starts.
                switch (response.getRoomType()) {
                    case FREEZE:
                        break;
                    case CANT_CREATE:
                        if (getView() != null) {
                            AppToast.makeText(getView().getHostContext(), getView().getHostContext()
                                    .getString(R.string.system_prohibited_create_live_room),
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        pingTimes = response.getLiveRoomPingTimes();
                        if (getView() != null) {
                            applyPreCreateConfig(response);
                            startLive();
                        }
                        break;
                }
            }
        }
    }

    /**
     * 空操作
     */
    static void noOpHook() {
        // 空操作
    }

    /**
     * Shows a city-specific toast for CITY_CANT_CREATE_LIVE and a generic service toast for every
     * other code or a null code. The screen stays open.
     */
    private void onPreCreateError(
            final DataClient.Code code, final String msg, final UserPreCreateLiveRoomResponse
            response) {
        if (getView() != null) {
            if (code != null && code == DataClient.Code.CITY_CANT_CREATE_LIVE) {
                AppToast.showShortRes(R.string.city_cant_create_live);
            } else {
                AppToast.showShortRes(R.string.live_service_error);
            }
        }
    }


    /**
     * Builds the kit callbacks when no kit exists, restarts play with the current password, and
     * passes the reply's bitrates and dimension to the mixer. The inline assignment both stores
     * the reply's RTMP path in livePath and passes it, so the push path is taken from this reply.
     */
    private void applyPreCreateConfig(UserPreCreateLiveRoomResponse response) {
        if (liveKit == null) {
            createKitCallbacks();
        }
        if (liveKit != null) {
            liveKit.startPlay(roomId, password, privateKey, pingTimes, !isVoice, true);
        }
        liveKit.updateMixConfig(response.getVideoInitBitrate(),
                response.getVideoMaxBitrate(), response.getVideoMinBitrate(),
                response.getVideoDimension(), livePath = response.getRtmpPath());
    }

    /**
     * Each caller runs this after the kit has been configured. In restartLive and finishConnect it
     * comes before startStreamer.
     */
    private void startLive() {
        liveKit.stopStreaming();
    }

    /**
     * Replay of a past broadcast. An empty video path shows the stop page and a non-cancelable
     * dialog whose button finishes the screen. Otherwise a replay fragment is attached, and 50 ms
     * later the replay detail is requested and a fresh kit is made. An earlier replay dialog is
     * dismissed first, so replaceLive cannot stack them.
     */
    private void initHisLive(Intent intent) {
        markPlayable();
        roomType = PreCreateLiveRoomType.KSY;
        roomId = intent.getStringExtra("extra_key_room_id");
        livePath = intent.getStringExtra("his_live_video_path");

        // Owner balance passed in the Intent. When it is 0, applyHisRoomDetail uses the owner's
        // diamond count from the server.
        int ownerBalance = intent.getIntExtra("extra_live_user_blance", 0);
        dismissDialog(hisLiveDialog);
        if (TextUtils.isEmpty(livePath)) {
            showStopPage();
            hisLiveDialog = new AlertDialog.Builder(getView().getHostContext()).setCancelable(false)
                    .setTitle(getView().getHostContext().getResources().getString(R.string
                            .un_have_his_live))
                    .setPositiveButton(getView().getHostContext().getResources().getString(R
                            .string.confirm), this::closeHisLiveDialog).show();

        } else if (getView() != null) {
            LiveFragmentBuilder builder = new LiveFragmentBuilder(UserLiveCharacterType.VIEWER, 0)
                    .setRoomId(roomId)
                    .setHisRoom(true);
            LiveFragment fragment = builder.build();
            getView().attachLiveFragment(fragment);
            // Posted 50 ms later on the main-looper handler, after the replay fragment has been
            // attached.
            handler.postDelayed(() -> stopAndRelease(ownerBalance), 50);
        }
    }

    /**
     * Dismisses through the field, not the dialog argument, then finishes when the view is still
     * attached.
     */
    final void closeHisLiveDialog(final DialogInterface dialog, final int which) {
        hisLiveDialog.dismiss();
        if (getView() != null) {
            getView().finish();
        }
    }

    /**
     * Requests the replay detail, then replaces any existing kit with a new one started for
     * roomId. Both branches end in recreateKit, which releases a surviving kit itself.
     */
    private void stopAndRelease(int balance) {

        DataClient.getHisRoomDetail(String.valueOf(roomId),
                response -> applyHisRoomDetail(balance, response),
                LiveActivityPresenter::ignoreHisRoomResult);

        if (getView() != null) {
            if (liveKit != null) {
                liveKit.release();
                liveKit = null;
                recreateKit();
            } else {
                recreateKit();
            }
        }
    }

    /**
     * Selects the replay's theme, then stores a bundle for the replay fragment through saveState;
     * no fragment is attached here. Balance example: an Intent balance of 0 with an owner count of
     * 350 gives 350, while an Intent balance of 20 gives 20. A null result or a detached view
     * changes nothing more.
     */
    private void applyHisRoomDetail(final int balance, final HisRoomDetailResponse result) {

        if (result != null) {
            if (result.getThemeId() != null) {
                LiveThemeService.getInstance().selectThemeById(result.getThemeId());
            }
            int blance = balance == 0 ? result.getOwnerBlueDiamondNum() : balance;
            if (getView() == null) {
                return;
            }
            isVoice = result.isVoice();
            if (isVoice) {
                getView().showHostInfo(result.getOwnerUserBasicInfo());
            }
            LiveFragmentBuilder builder = new LiveFragmentBuilder(UserLiveCharacterType.VIEWER, 0)
                    .setRoomId(roomId)
                    .setHisRoom(true)
                    .setHisRoomDetail(result)
                    .setLiveUserBalance(blance);
            getView().saveState(builder.getBundle());
            return;
        }
    }

    /**
     * 空操作
     */
    static void ignoreHisRoomResult(final DataClient.Code code, final String message, final
    HisRoomDetailResponse result) {
        // 空操作
    }

    /**
     * With no kit these state getters return fixed values: idle and ready give true; active,
     * streaming and plugin support give false.
     */
    public boolean isKitIdle() {
        return liveKit != null ? liveKit.isStreamerReady() : true;
    }

    public boolean isKitActive() {
        return liveKit != null ? liveKit.isPreviewing() : false;
    }

    public boolean isKitReady() {
        return liveKit != null ? liveKit.isCameraOn() : true;
    }

    public boolean isKitStreaming() {
        return liveKit != null ? liveKit.isAudioEnabled() : false;
    }

    public boolean hasPlugin(final LivePluginType type) {
        return liveKit != null ? liveKit.isPluginSupported(type) : false;
    }


    /**
     * Does nothing while livePath is empty. From a feed list, a pager already in preview gets a
     * fresh state bundle; otherwise a three-page list of previous preview, live fragment and next
     * preview is built. A single room attaches one fragment. Then the cover loads, previews bind
     * 50 ms later, and a new kit is made so playback uses the current path and kit type.
     */
    private void showLiveView(String coverUrl, String cover) {

        if (!TextUtils.isEmpty(livePath)) {
            if (feedList != null) {
                if (fragments != null && getView().isPreviewing()) {
                    LiveFragmentBuilder builder = new LiveFragmentBuilder(
                            characterType != null ? characterType : UserLiveCharacterType.VIEWER,
                            characterType != null && characterType == UserLiveCharacterType.PLAYER ?
                                    pingTimes : 0)
                            .setLiveUser(liveOwner)
                            .setRoomId(String.valueOf(roomId)).setCommentId(commentId)
                            .setRoomOwnerId(roomOwnerId).setPrivateLive(isPrivate)
                            .setPrivateLiveKey(privateKey).setPrivateLivePassword(password);
                    getView().restoreState(builder.getBundle());
                } else {
                    // The order previous, live, next fixes the positions 0, 1 and 2 that
                    // switchFeed uses.
                    previewPrev = new LivePreviewFragment();
                    previewNext = new LivePreviewFragment();
                    fragments = new ArrayList<>();
                    fragments.add(previewPrev);
                    LiveFragmentBuilder builder = new LiveFragmentBuilder(
                            characterType != null ? characterType : UserLiveCharacterType.VIEWER,
                            characterType != null && characterType == UserLiveCharacterType.PLAYER ?
                                    pingTimes : 0)
                            .setLiveUser(liveOwner)
                            .setRoomId(String.valueOf(roomId))
                            .setCommentId(commentId)
                            .setPrivateLiveKey(privateKey)
                            .setPrivateLivePassword(password)
                            .setPrivateLive(isPrivate)
                            .setRoomOwnerId(roomOwnerId);
                    fragments.add(builder.build());
                    fragments.add(previewNext);
                    getView().setFragmentList(fragments, coverUrl);
                }
            } else {
                LiveFragmentBuilder builder = new LiveFragmentBuilder(
                        characterType != null ? characterType : UserLiveCharacterType.VIEWER,
                        characterType != null && characterType == UserLiveCharacterType.PLAYER ?
                                pingTimes : 0)
                        .setLiveUser(liveOwner)
                        .setRoomId(String.valueOf(roomId)).setCommentId(commentId)
                        .setPrivateLiveKey(privateKey)
                        .setPrivateLive(isPrivate)
                        .setPrivateLivePassword(password)
                        .setRoomOwnerId(roomOwnerId);
                getView().attachLiveFragment(builder.build());
            }
            if (getView() != null) {
                loadCover(coverUrl, cover);
                // Binding is posted 50 ms on the main looper through refreshPreviews, which checks
                // the view again before touching the pages.
                handler.postDelayed(this::refreshPreviews, 50);

                markPlayable();
                getView().showNetworkQuality();

                // Any kit that survived is released here, and the new one starts publishing from
                // refreshKitLive once its start completes.
                if (liveKit != null) {
                    liveKit.release();
                    liveKit = null;
                    recreateKit();
                } else {
                    recreateKit();
                }
            }
        }
    }

    final void refreshPreviews() {
        if (getView() != null) {
            bindPreviewFeeds();
        }
    }

    /**
     * Ends a feed switch that switchFeed began and does nothing otherwise. It shows the guide,
     * restarts playback and restores the live page's arguments for the new room. setLiveKitType
     * releases the kit whenever roomId is non-empty, so after switching to a room with an id, the
     * createKit branch runs; resumePublish runs only when a kit survived.
     */
    public void resumeLive(int position) {
        if (feedSwitching && getView() != null) {
            feedSwitching = false;
            getView().showGuide();
            getView().switchCamera();
            getView().startPlayback();
            LiveFragmentBuilder builder = new LiveFragmentBuilder(
                    characterType != null ? characterType : UserLiveCharacterType.VIEWER,
                    characterType != null && characterType == UserLiveCharacterType.PLAYER ?
                            pingTimes : 0)
                    .setLiveUser(liveOwner)
                    .setRoomId(String.valueOf(roomId)).setCommentId(commentId)
                    .setRoomOwnerId(roomOwnerId).setPrivateLive(isPrivate);
            getView().restoreState(builder.getBundle());
            bindPreviewFeeds();

            setLiveKitType(LiveKitType.codeNumOf(sdkType));
            if (liveKit != null) {
                liveKit.resumePublish(kitViewCallback, bufferTimeMax, livePath, roomId, isHisLive);
            } else {
                createKit();
            }
        }

    }

    /**
     * A missing neighbour hides that page. hideFeed receives currentFeed, which is null before the
     * first switch.
     */
    private void bindPreviewFeeds() {
        if (previewPrev != null) {
            if (prevFeed != null) {
                previewPrev.showFeed(prevFeed);
            } else {
                previewPrev.hideFeed(currentFeed);
            }
        }
        if (previewNext != null) {
            if (nextFeed != null) {
                previewNext.showFeed(nextFeed);
            } else {
                previewNext.hideFeed(currentFeed);
            }
        }
    }

    // position: 0 上一个，1 当前，2 下一个
    public void switchFeed(int position) {
        Feed newFeed = null;
        switch (position) {
            case 1:
                return;
            case 0: {
                newFeed = feedList.getPrevFeed(feedPosition);
                if (newFeed != null) {
                    hasNextFeed = false;
                    feedForward = false;
                    feedPosition--;
                    EventUtils.getInstance().reportLiveSlide(getView().getHostContext(), true);
                } else {
                    hasPrevFeed = true;
                    AppToast.showShortRes(R.string.un_have_previous_feed);
                    getView().setViewerCount(1);
                }
                break;
            }
            case 2:
                newFeed = feedList.getNextFeed(feedPosition);
                if (newFeed != null) {
                    hasPrevFeed = false;
                    feedForward = true;
                    feedPosition++;
                    EventUtils.getInstance().reportLiveSlide(getView().getHostContext(), false);
                } else {
                    hasNextFeed = true;
                    AppToast.showShortRes(R.string.un_have_next_feed);
                    getView().setViewerCount(1);
                }
                break;
        }

        // Once a new feed is chosen, the theme and cover state are reset so the new room's
        // background can load, and the preview restarts. The assist manager is reset before the
        // room state changes.
        if (newFeed != null) {

            LiveThemeService.getInstance().clearSelection();
            playable = true;
            skipCover = false;
            if (liveKit != null) {
                liveKit.restartPreview();
            }
            if (assistManager != null) {
                assistManager.reset();
            }
            feedList.onScrolled(feedPosition);
            // The leave notice must go out before applyFeed overwrites roomId; after it, the old
            // room id is lost.
            DataClient.notifyRoomLeave(roomId);
            applyFeed(newFeed);
            LogUtil.log("ksyMediaPlayer feedPath:" + newFeed.getRtmpPath() + "   roomId:" +
                    newFeed.getRoomId());
            getView().showNetworkQuality();
            loadCover(newFeed.getCoverImageUrl(), newFeed.getLiveScreenshotUri());
            coverUrl = newFeed.getCoverImageUrl();
            markPlayable();

            // Playback for the new room is started later by resumeLive, which runs only while this
            // flag is set.
            feedSwitching = true;

            currentFeed = newFeed;
            prevFeed = feedList.getPrevFeed(feedPosition);
            nextFeed = feedList.getNextFeed(feedPosition);

            // Only NORMAL clears firstJoin. Both private types keep it set, so the next
            // RoomInfoEvent rebuilds the page instead of only changing the URL.
            switch (currentFeed.getRoomType()) {
                case NORMAL:
                    isPrivate = false;
                    firstJoin = false;
                    break;

                case NORMAL_PRIVATE:
                    isPrivate = true;
                    firstJoin = true;
                    break;

                case PASSWORD_PRIVATE:
                    isPrivate = true;
                    passwordTitle = currentFeed.getUserBasicInfo().getNickName();
                    passwordAvatar = currentFeed.getUserBasicInfo().getAvatar();
                    firstJoin = true;
                    break;
            }
        }

    }

    /**
     * Releases and drops any existing kit, then builds a new one through createKit.
     */
    private void recreateKit() {
        if (liveKit != null) {
            liveKit.release();
            liveKit = null;
            createKit();
        } else {
            createKit();
        }
    }

    /**
     * Does nothing when a kit exists. A new kit uses the current kitType and, once started for
     * roomId, begins publishing through refreshKitLive.
     */
    private void createKit() {
        if (liveKit == null) {
            ensureKitCallbacks();
            liveKit = kitFactory.createLiveKit(kitType);
            liveKit.start(roomId, this, this::refreshKitLive);
        }
    }


    /**
     * Start hook of a new kit. It publishes livePath with the shared callbacks, read when the hook
     * runs, so a path changed during start is used.
     */
    final void refreshKitLive() {
        if (liveKit != null) {
            liveKit.startPublish(kitViewCallback, bufferTimeMax, livePath, roomId, isHisLive);
        }
    }

    /**
     * Built only once per presenter. A later call keeps the first callback and listener, and every
     * kit made afterwards shares them.
     */
    private void ensureKitCallbacks() {
        if (kitViewCallback == null) {
            kitViewCallback = new LiveKitCallback() {
                @Override
                public View createView(LiveKitType type, String userId, boolean own) {
                    View result;
                    switch (type) {
                        case KSY:
                            // Unlike the other callbacks, createView does not check the view for
                            // null and needs an attached view.
                            result = getView().getLocalVideoView();
                            break;
                        case ZEGO:
                            result = own ? getView().getStreamView(roomOwnerId) : getView()
                                    .getStreamViewByUserId(userId);
                            break;
                        default:
                            result = getView().getLocalVideoView();
                            break;
                    }
                    return result;
                }

                @Override
                public void release() {
                    if (getView() != null) {
                        getView().resetView();
                    }
                }

                @Override
                public void onQosReport(Map<QosType, QosEntry> qosInfo) {
                    if (getView() != null) {
                        getView().showQosInfo(qosInfo);
                    }
                }

                @Override
                public void onQosUpdate(Map<QosType, QosEntry> qosInfo) {
                    if (getView() != null) {
                        getView().updateQosInfo(qosInfo);
                    }
                }
            };
            // Each boolean session hook returns false and the start, finish and retry hooks do
            // nothing. Only progress, stream start and stop, mute, resume and pause change the
            // page.
            kitViewCallback.setListener(new LiveSessionListener() {

                @Override
                public void onSessionStart(LiveStreamController c) {
                }

                @Override
                public boolean onSessionEnd(LiveStreamController c) {
                    return false;
                }

                @Override
                public boolean onSessionPause(LiveStreamController c) {
                    return false;
                }

                @Override
                public boolean onSessionResume(LiveStreamController c) {
                    return false;
                }

                @Override
                public boolean onSessionCheck(LiveStreamController c, int id) {
                    return false;
                }

                @Override
                public boolean onSessionEvent(LiveStreamController c, int id) {
                    return false;
                }

                @Override
                public void onSessionProgress(LiveStreamController c, int current, int total) {
                    if (getView() != null) {
                        getView().startCountdown();
                    }
                }

                @Override
                public void onStreamStart() {
                    // A started stream marks the room playable and loads the current feed's cover,
                    // or empty strings before any switch, so loadCover falls back to the owner's
                    // avatar.
                    markPlayable();
                    loadCover(currentFeed != null ? currentFeed.getCoverImageUrl() : "",
                            currentFeed != null ? currentFeed.getLiveScreenshotUri() : "");
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStreamStop() {
                    // Set before showStopPage so later cover loads do nothing. The flags stay
                    // until switchFeed restores them.
                    skipCover = true;
                    playable = false;
                    showStopPage();
                }

                @Override
                public void onRetry() {
                }

                @Override
                public void onMute() {
                    if (!playable) {
                        dismissLoading();
                    }
                }

                @Override
                public void onResume() {
                    if (!playable) {
                        showStopPage();
                    }
                }

                @Override
                public void onPause() {
                    showStopPage();
                }
            });
        }
    }


    /**
     * Called when the user takes the mic; pauseKit is called when the mic is released. Both need a
     * kit and a room type above CANT_CREATE, so a refused room never touches the stream.
     */
    private void resumeKit() {
        if (roomType.getCode() > PreCreateLiveRoomType.CANT_CREATE.getCode() && liveKit != null) {
            liveKit.startStreamer();
        }
    }

    private void pauseKit() {
        if (roomType.getCode() > PreCreateLiveRoomType.CANT_CREATE.getCode() && liveKit != null) {
            liveKit.resume();
        }
    }

    private BroadcastReceiver netReceiver;
    private BroadcastReceiver phoneReceiver;

    /**
     * Listens for connectivity changes on the host context for as long as the room is open.
     * releaseLive unregisters it and sets the field back to null, so a later room can register
     * again.
     */
    private void registerNetReceiver() {
        if (netReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onNetworkChanged(context);
                }
            };
            getView().getHostContext().registerReceiver(netReceiver, filter);
        }
    }


    /**
     * An outgoing call always pauses a streamer's live. For a phone state change, only RINGING
     * does; IDLE and OFFHOOK are ignored. The receiver reads the current call state from
     * TelephonyManager and not from the Intent extras.
     */
    private void registerPhoneReceiver() {
        if (phoneReceiver == null) {
            IntentFilter phoneFilter = new IntentFilter();
            phoneFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            phoneFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            phoneReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                        if (characterType == UserLiveCharacterType.PLAYER) {
                            DataClient.pauseLiveForCall(roomId);
                        }
                    } else {
                        TelephonyManager tel = (TelephonyManager) context.getSystemService
                                (Context.TELEPHONY_SERVICE);
                        switch (tel.getCallState()) {
                            case TelephonyManager.CALL_STATE_IDLE:
                                break;
                            case TelephonyManager.CALL_STATE_OFFHOOK://摘机(接听或拨打)
                                break;
                            case TelephonyManager.CALL_STATE_RINGING:
                                if (characterType == UserLiveCharacterType.PLAYER) {
                                    DataClient.pauseLiveForCall(roomId);
                                }
                                break;
                        }
                    }
                }
            };
            getView().getHostContext().registerReceiver(phoneReceiver, phoneFilter);
        }
    }

    private Dialog netDialog;
    private Dialog kickDialog;
    private Dialog hisLiveDialog;
    /**
     * Set when the stream stops, so loadBackground skips later cover loads. switchFeed clears it
     * for the next room.
     */
    private boolean skipCover;


    /**
     * On loss, shows a dialog when none is showing and checks again 10 s later. On the first
     * connected report after a loss, it dismisses the dialog and, for a streamer, passes livePath
     * to the kit's setVideoFilter. The state is saved last, so example reports of connected, lost,
     * lost, back run: nothing, dialog, no new dialog, dismiss.
     */
    private void onNetworkChanged(Context context) {
        boolean connected = NetworkUtils.isNetworkAvailable(context);
        if (!connected) {
            if (netDialog == null || !netDialog.isShowing()) {
                netDialog = new CustomDialog.CustomDialogBuilder(context)
                        .setIconRes(R.drawable.net_status_icon)
                        .setTitleRes(R.string.net_connect_error_title)
                        .setDescriptionRes(R.string.net_connect_error_des)
                        .setButton(R.string.got_it, null)
                        .create();
                // The recheck is on a new main-looper Handler and not on handler, so it is not
                // tied to the presenter's messages. checkNetwork returns early when the view is
                // gone.
                new Handler(Looper.getMainLooper()).postDelayed(this::checkNetwork, 10000);
            }
        } else if (!networkConnected) {
            dismissDialog(netDialog);
            if (characterType == UserLiveCharacterType.PLAYER) {
                if (liveKit != null) {
                    liveKit.setVideoFilter(livePath);
                }
            }
        }
        networkConnected = connected;
    }

    final void checkNetwork() {
        if (getView() != null) {
            onNetworkChanged(getView().getHostContext());
        }
    }

    /**
     * Only calls the view's showPreLiveView; used when a muted stream is not playable.
     */
    private void dismissLoading() {
        if (getView() != null) {
            getView().showPreLiveView();
        }
    }

    private void markPlayable() {
        playable = true;
    }

    /**
     * Only calls the view's startLive. Used whenever the stream stops, pauses or ends.
     */
    private void showStopPage() {
        if (getView() != null) {
            getView().startLive();
        }
    }

    private String ownerName;
    private String ownerAvatar;

    private User liveOwner;

    private int roomOwnerId;
    private UserLiveCharacterType characterType;

    /**
     * Emptied by releaseLive (viewer) and handleOwnerStop (streamer). Later releaseLive calls skip
     * the room work, and room events no longer match.
     */
    private String roomId;

    private String livePath;
    private boolean isPrivate;
    private String fromWhere;
    private Dialog freezeDialog;
    private boolean isHisLive;
    private boolean isVoice;


    /**
     * 加载室内背景封面
     *
     * @param dbCoverUri 缓存封面
     */
    private void loadCover(String coverUrl, final String dbCoverUri) {
        // Picks a background in order: the cached screenshot Uri as is, then the cover URL
        // blurred, then the owner's avatar from the Realm cache, then a network request for the
        // owner. For example, an empty screenshot and an empty cover with no cached owner leads to
        // getUserDetail; its reply is written into the cache.
        if (!TextUtils.isEmpty(dbCoverUri)) {
            getView().showCoverImage(Uri.parse(dbCoverUri));
        } else {
            if (TextUtils.isEmpty(coverUrl)) {
                //无 coverUrl 的时候去查库 看是否有用户数据 展示出用户头像作为背景
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                RealmUser user = realm.where(RealmUser.class).equalTo("userId", Integer.valueOf(roomOwnerId))
                        .findFirst();
                if (user != null) {
                    ownerName = user.getNickName();
                    ownerAvatar = user.getAvatar();
                    loadBackground(ownerAvatar);
                    setLiveOwner(User.realmValueOf(user));
                } else {
                    // A failed request has no error callback, so the background stays unchanged.
                    DataClient.getUserDetail(roomOwnerId, this::saveUserInfo, null);
                }
                realm.close();
            } else {
                loadBackground(coverUrl);
            }
        }
    }

    /**
     * Sets the owner for voice rooms, writes the detail into Realm in one transaction so the next
     * loadCover finds it locally, then blurs the avatar into the background.
     */
    private void saveUserInfo(UserDetailInfo detailInfo) {
        if (detailInfo != null) {
            setLiveOwner(detailInfo.getUserBasicInfo());
            RealmUserDetailInfo userDetailInfo = detailInfo.getRealmData();
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userDetailInfo);
            realm.commitTransaction();
            realm.close();
            ownerName = userDetailInfo.getUserBasicInfo().getNickName();
            ownerAvatar = userDetailInfo.getUserBasicInfo().getAvatar();
            loadBackground(ownerAvatar);
        }
    }

    /**
     * 语音直播且还没有主播信息时 记录并显示主播信息
     *
     * @param user 主播信息
     */
    private void setLiveOwner(User user) {
        // Only voice rooms show host info, and only the first owner found is kept. A later lookup
        // does not replace a liveOwner already set.
        if (isVoice && liveOwner == null) {
            liveOwner = user;
            if (getView() != null) {
                getView().showHostInfo(liveOwner);
            }
        }
    }

    /**
     * 加载直播间背景
     */
    private void loadBackground(String ownerAvatar) {
        // Blurs the avatar at a quarter of the screen size, e.g. 1080x1920 gives 270x480; 40 and
        // 25 go to buildBlurImageUri as they are. Nothing loads when the view is gone, the avatar
        // is empty, or skipCover is set.
        if (getView() != null && !TextUtils.isEmpty(ownerAvatar) && !skipCover) {
            int width = DisplayUtil.getScreenWidth() / 4;
            int height = DisplayUtil.getScreenHeight() / 4;
            Uri uri = DataClient.buildBlurImageUri(ownerAvatar, width, height, 40, 25);
            getView().showCoverImage(uri);
        }
    }

    /**
     * Set when the current user is sealed or frozen. resetLive then skips the gift panel, and
     * handleOwnerStop stops before building a streamer end page.
     */
    private boolean userSealed;
    private boolean userFrozen;


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void meHoldMicStateChange(MeHoldMicStateChangeEvent meHoldMicStateChangeEvent) {
        if (meHoldMicStateChangeEvent.isMeHoldMic()) {
            resumeKit();
        } else {
            pauseKit();
        }
    }

    /**
     * When the current user is sealed, the id is added to the sealed list, special users reload,
     * the room resets, the sealed dialog shows and the socket is released; a streamer also loses
     * the bottom bar. When the owner of the room being watched is sealed, only viewerSealed is set
     * for the end page. With no current user nothing happens.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void userSealedEvent(UserSealedEvent userSealedEvent) {
        User user = KratosApplication.getCurrentUser();
        if (user != null) {
            if (userSealedEvent.getUserSealedResponse().getUserId() == user.getUserId()) {
                AppPreferences.addSealedUser(userSealedEvent.getUserSealedResponse().getUserId());
                KratosApplication.reloadSpecialUsers();
                userSealed = true;
                switch (characterType) {
                    case PLAYER:
                        getView().hideBottomBar();
                        resetLive();
                        resetActivity();
                        DataClient.releaseSocket();
                        break;
                    case VIEWER:
                        resetLive();
                        resetActivity();
                        DataClient.releaseSocket();
                        break;
                }
            } else if (characterType == UserLiveCharacterType.VIEWER && userSealedEvent
                    .getUserSealedResponse().getUserId() == roomOwnerId) {
                viewerSealed = true;
            }
        }
    }

    /**
     * Same split as the seal event. The current user being frozen resets the room and shows a
     * countdown dialog with refreshAfter false. The watched owner being frozen only sets
     * viewerFrozen.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void userFreezeEvent(UserFreezeEvent userFreezeEvent) {
        User user = KratosApplication.getCurrentUser();
        if (user != null) {
            if (userFreezeEvent.getUserFreezeResponse().getUserId() == user.getUserId()) {
                userFrozen = true;
                switch (characterType) {
                    case PLAYER:
                        getView().hideBottomBar();
                        resetLive();
                        showFreezeDialog(userFreezeEvent.getUserFreezeResponse().getTitle(),
                                userFreezeEvent.getUserFreezeResponse().getDescription(),
                                userFreezeEvent.getUserFreezeResponse().getLastSecond(), false,
                                userFreezeEvent.getUserFreezeResponse().getFrozenType());
                        break;
                    case VIEWER:
                        resetLive();
                        showFreezeDialog(userFreezeEvent.getUserFreezeResponse().getTitle(),
                                userFreezeEvent.getUserFreezeResponse().getDescription(),
                                userFreezeEvent.getUserFreezeResponse().getLastSecond(), false,
                                userFreezeEvent.getUserFreezeResponse().getFrozenType());
                        break;
                }
            } else if (characterType == UserLiveCharacterType.VIEWER && userFreezeEvent.getUserFreezeResponse().getUserId() == roomOwnerId) {
                viewerFrozen = true;
            }
        }
    }

    /**
     * Only viewers get the dialog built from the streamer's call-state title and description.
     * Streamers are not affected.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void serverAlertEvent(PlayerCallPhoneStateEvent playerCallPhoneStateEvent) {
        if (characterType == UserLiveCharacterType.VIEWER) {
            new CustomDialog.CustomDialogBuilder(getView().getHostContext())
                    .setIconRes(R.drawable.player_phone_using_alert_icon)
                    .setCancelable(true)
                    .setTitle(playerCallPhoneStateEvent.getPlayerCallPhoneStateResponse().getTitle
                            ())
                    .setDescription(playerCallPhoneStateEvent.getPlayerCallPhoneStateResponse()
                            .getDesc())
                    .setButton(R.string.got_it, null).create();
        }

    }


    /**
     * The host must be a BaseActivity, whose showUserSealedDialog takes over after the room reset.
     */
    private void resetActivity() {
        ((BaseActivity) getView().getHostActivity()).showUserSealedDialog();
    }


    /**
     * Only one freeze dialog at a time; a call while one is showing is ignored. Empty title or
     * description falls back to string resources. The countdown button runs lastSecond seconds.
     * Pressing it closes the dialog and finishes the screen. When it runs out, the dialog closes
     * and, only with refreshAfter, the pre-create request is sent again.
     */
    public void showFreezeDialog(String title, String desc, int lastSecond, final boolean
            refreshAfter, FreezeType freezeType) {
        if (freezeDialog == null || !freezeDialog.isShowing()) {
            CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder
                    (getView().getHostContext())
                    .setIconRes(R.drawable.user_freeze)
                    .setCancelable(false);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            } else {
                builder.setTitleRes(R.string.user_freeze_title);
            }
            if (!TextUtils.isEmpty(desc)) {
                builder.setDescription(desc);
            } else {
                builder.setDescriptionRes(R.string.user_freeze_desc);
            }
            builder.setCountdownButton(lastSecond, this::onFreezeConfirm,
                    new CustomDialog.AlertDialogListener() {
                @Override
                public void onFinish() {
                    // The field is cleared so that a later freeze can build a new dialog.
                    freezeDialog.dismiss();
                    freezeDialog = null;
                    if (getView() != null && refreshAfter) {
                        fetchPreCreateInfo();
                    }

                }

                @Override
                public void onTick(int whichButton) {

                }

                @Override
                public void onStart() {

                }
            });
            freezeDialog = builder.create();
        }
    }

    private void onFreezeConfirm(DialogInterface dialog, int whichButton) {
        freezeDialog.dismiss();
        freezeDialog = null;
        getView().finish();
    }

    /**
     * 游戏伴音
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void playGameBackGroundMusic(PlayGameBackgroundMusicEvent playerPlayerStopGameEvent) {
        // Game music always loops. Field music uses the loop flag carried by its event.
        playMusic(playerPlayerStopGameEvent.getGameType().getMixAudioPath(), true);
    }

    /**
     * 球场伴音
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void playFieldMusic(FieldMusicEvent event) {
        playMusic(event.getPath(), event.isLoop());
    }

    /**
     * 播放背景音乐
     */
    private void playMusic(String path, boolean isLoop) {
        // The path and loop flag go to the kit's setMuted; without a kit the request is dropped.
        if (liveKit != null) {
            liveKit.setMuted(path, isLoop);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerStopGame(StopGameBackgroundMusicEvent playerPlayerStopGameEvent) {
        stopGameMusic();
    }

    /**
     * 关闭游戏伴音
     */
    private void stopGameMusic() {
        if (liveKit != null) {
            liveKit.stopPublish();
        }
    }

    /**
     * Keeps the latest quit event.
     */
    QuitLiveEvent quitEvent;

    /**
     * A viewer only finishes. A streamer stops playback and releases the live, which also
     * schedules the stop fallback, so the end page can still appear after quitting.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void userQuit(QuitLiveEvent quitLiveEvent) {
        quitEvent = quitLiveEvent;
        switch (characterType) {
            case VIEWER:
                getView().finish();
                break;
            case PLAYER:
                getView().stopPlayback();
                releaseLive();
                break;
        }
    }

    /**
     * A kick aimed at the current user shows a non-cancelable dialog whose button finishes the
     * screen. For anyone else the server result is shown as a toast, preferring the server's text
     * over the local string. The current user must exist, since its id is read without a null
     * check.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnerKickCurrentUserFromRoom(KickUserFromRoomEvent kickUserFromRoomEvent) {
        User user = KratosApplication.getCurrentUser();
        if (kickUserFromRoomEvent.getKickUserFromRoomResponse().getUserId() == user.getUserId()) {
            kickDialog = new CustomDialog.CustomDialogBuilder(getView().getHostContext())
                    .setCancelable(false)
                    .setIconRes(R.drawable.alert_kick_icon)
                    .setTitleRes(R.string.kick_current_user_from_room_title)
                    .setDescription(kickUserFromRoomEvent.getKickUserFromRoomResponse().getDesc())
                    .setButton(R.string.got_it, this::onKickConfirm)
                    .create();
        } else {
            switch (kickUserFromRoomEvent.getKickUserFromRoomResponse().getCode()) {
                case OK:
                    if (TextUtils.isEmpty(kickUserFromRoomEvent.getKickUserFromRoomResponse()
                            .getDesc())) {
                        AppToast.showShortRes(R.string.kick_user_success);
                    } else {
                        AppToast.showShort(kickUserFromRoomEvent.getKickUserFromRoomResponse()
                                .getDesc());
                    }
                    break;
                case DIAMOND_BODY:
                    if (TextUtils.isEmpty(kickUserFromRoomEvent.getKickUserFromRoomResponse()
                            .getDesc())) {
                        AppToast.showShortRes(R.string.kick_user_fail);
                    } else {
                        AppToast.showShort(kickUserFromRoomEvent.getKickUserFromRoomResponse()
                                .getDesc());
                    }
                    break;
                case UN_HAVE_AUTHORITY:
                    AppToast.showShortRes(R.string.no_permission);
                    break;
                default:
                    if (!TextUtils.isEmpty(kickUserFromRoomEvent.getKickUserFromRoomResponse()
                            .getDesc())) {
                        AppToast.showShort(kickUserFromRoomEvent.getKickUserFromRoomResponse()
                                .getDesc());
                    }
                    break;
            }
        }
    }

    /**
     * Dismisses through the field, then finishes the screen.
     */
    private void onKickConfirm(DialogInterface dialog, int whichButton) {
        kickDialog.dismiss();
        getView().finish();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnerKickCurrentUserFromRoomSuccess(KickUserFromRoomToOwnerEvent kickUserFromRoomToOwnerEvent) {
        if (kickUserFromRoomToOwnerEvent != null
                && kickUserFromRoomToOwnerEvent.getResponse() != null
                && !TextUtils.isEmpty(kickUserFromRoomToOwnerEvent.getResponse().getDesc())) {
            AppToast.showShort(kickUserFromRoomToOwnerEvent.getResponse().getDesc());
        }
    }


    /**
     * Calls pausePublish on the kit first. With a room type above CANT_CREATE, a streamer always
     * gets pause, while a viewer gets pause only while needResume is set and then runs the
     * background-sound check off the main thread. needResume is cleared afterwards in every case,
     * and any exception is only printed.
     */
    public void onLiveForeground() {
        if (liveKit != null) {
            liveKit.pausePublish();
        }

        try {

            if (roomType != null && roomType.getCode() > PreCreateLiveRoomType.CANT_CREATE.getCode
                    ()) {
                switch (characterType) {
                    case PLAYER:
                        if (liveKit != null) {
                            liveKit.pause();
                        }
                        break;
                    default:
                        if (liveKit != null && needResume) {
                            liveKit.pause();
                        }
                        TaskRunner.execute(LiveActivityPresenter::onResumeCheck);
                        break;
                }
            }
            needResume = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直播页面 Resume 的时候检测当前的背景音乐显示状态
     */
    static void onResumeCheck() {
        // Runs on a TaskRunner thread. The tips are shown only when the user left a viewer room
        // for home and has not yet seen the setting, and the UI step is posted back to the main
        // looper.
        boolean liveJustStarted = AppPreferences.isFromViewerGoToHome() && !AppPreferences
                .isShowLiveBackgroundSoundSetting();
        if (liveJustStarted) {
            new Handler(Looper.getMainLooper()).post(LiveActivityPresenter::finishActivity);
        }
    }

    /**
     * 在当前 Activity 上显示背景音提示
     */
    static void finishActivity() {
        // Shows the sound tips on whatever activity is current and records, off the main thread,
        // that they were shown, so onResumeCheck will not post them again. With no current
        // activity nothing changes.
        BaseActivity currentActivity = KratosApplication.getCurrentActivity();
        if (currentActivity != null) {
            TaskRunner.execute(LiveActivityPresenter::setLiveFlag);
            currentActivity.showBackgroundSoundTips();
        }
    }

    /**
     * 修改点击设置背景音量标记位
     */
    static void setLiveFlag() {
        AppPreferences.setShowLiveBackgroundSoundSetting(true);
    }

    /**
     * Calls unpause on the kit first. A streamer then posts pauseLive to the main looper; a viewer
     * pauses media unless the preference keeps sound on, and 100 ms later records a trip home if
     * no activity is current. characterType must be set, because toString is called on it.
     */
    public void onPauseLive() {
        LogUtil.log("onPause:" + characterType.toString());

        if (liveKit != null) {
            liveKit.unpause();
        }
        switch (characterType) {
            case PLAYER:
                new Handler(Looper.getMainLooper()).post(this::pauseLive);
                break;
            default:
                if (!AppPreferences.isOpenViewerActivityPausePlaySound()) {
                    pauseMedia();
                }
                handler.postDelayed(LiveActivityPresenter::onActivityGone, 100);
                break;
        }
    }

    /**
     * Main-looper handler for the delayed runnables and the stop fallback. When STOP_CHECK_MSG
     * fires, handleOwnerStop receives an empty built response, so the end page shows whatever
     * default values the builder gives.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            // 超时仍未收到结束直播的回执时自行结束
            if (msg.what == STOP_CHECK_MSG) {
                handleOwnerStop(new OwnerStopLiveResponse.OwnerStopLiveBuilder().build());
            }
        }
    };

    /**
     * Acts only when no activity is current, meaning the app went to the background. It sets
     * needResume so the next onLiveForeground pauses a viewer's kit, and restarts the preview when
     * the room type passes the CANT_CREATE gate.
     */
    final void pauseLive() {
        if (KratosApplication.getCurrentActivity() == null) {
            LogUtil.log("onPause pause live");
            needResume = true;
            if (roomType != null && roomType.getCode() > PreCreateLiveRoomType.CANT_CREATE.getCode
                    ()) {
                if (liveKit != null) {
                    liveKit.restartPreview();
                }
            }
        }
    }

    static void onActivityGone() {
        if (KratosApplication.getCurrentActivity() == null) {
            // The preference write runs on a TaskRunner thread; onResumeCheck reads it later to
            // decide on the tips.
            TaskRunner.execute(LiveActivityPresenter::markLiveStarted);
        }
    }

    static void markLiveStarted() {
        AppPreferences.setFromViewerGoToHome(true);
    }

    /**
     * Runs at most once until onLiveForeground clears needResume. It sets the flag and calls
     * unpause on the kit, and any exception is only printed.
     */
    private void pauseMedia() {
        if (liveKit != null) {
            if (needResume) {
                return;
            }
            try {
                Log.d("stop pauseMediaPlayer", "pauseMediaPlayer");
                needResume = true;
                liveKit.unpause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void detachView() {
        // releaseLive runs before super.detachView because it reaches the host context through
        // getView() to unregister the receivers. A stop fallback it schedules may still fire
        // later; handleOwnerStop returns early once the view is gone.
        releaseLive();
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveCloseEvent(feedPosition, fromWhere));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Room work runs only while roomId is set. A viewer leaves the room, releases the kit and
     * factory, and empties roomId, so a second call skips this. A streamer ends the session and
     * schedules the fallback, but roomId stays until handleOwnerStop. Both receivers are always
     * unregistered.
     */
    private void releaseLive() {

        if (!TextUtils.isEmpty(roomId)) {
            switch (characterType) {
                case VIEWER:
                    DataClient.notifyRoomLeave(roomId);
                    if (liveKit != null) {
                        liveKit.release();
                        liveKit = null;
                    }
                    if (kitFactory != null) {
                        kitFactory.release();
                    }
                    roomId = "";
                    break;
                case PLAYER:
                    scheduleStopCheck();
                    destroyKit();
                    break;
            }
        }
        unregisterNetReceiver();
        unregisterPhoneReceiver();
    }

    /**
     * Ends the socket session. Unless the owner already stopped, the fallback is queued, so
     * handleOwnerStop runs after 3 s even without a server reply.
     */
    private void scheduleStopCheck() {
        DataClient.stopSession();
        if (!ownerStopped) {
            handler.sendEmptyMessageDelayed(STOP_CHECK_MSG, STOP_CHECK_DELAY_MS);
        }
    }

    private boolean ownerStopped;

    /**
     * Only a stop for the current room counts. After a streamer's stop, roomId is emptied, so
     * repeated events no longer match.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerStopLiveEvent ownerStopLiveEvent) {
        if (ownerStopLiveEvent.getOwnerStopLiveResponse().getRoomId().equals(roomId)) {
            handleOwnerStop(ownerStopLiveEvent.getOwnerStopLiveResponse());
        }
    }

    /**
     * Cancels the pending fallback so the timeout and the real reply cannot both run. Viewers
     * ignore it. A streamer whose owner has not stopped empties roomId and shows the stop page,
     * then returns when sealed or frozen, because those dialogs already cover the screen.
     * Otherwise it stops playback and adds the streamer end page; any room type other than NORMAL
     * counts as private.
     */
    private void handleOwnerStop(OwnerStopLiveResponse stopLiveResponse) {

        LogUtil.log("enterr ownerStopLive:" + stopLiveResponse.getRoomId());
        if (getView() == null) {
            return;
        }
        handler.removeMessages(STOP_CHECK_MSG);
        switch (characterType) {
            case VIEWER:
                break;
            case PLAYER:
                if (!ownerStopped) {
                    roomId = "";
                    showStopPage();
                    if (userSealed || userFrozen) {
                        return;
                    }
                    getView().stopPlayback();
                    User ownerUser = KratosApplication.getCurrentUser();
                    LiveEndFragment fragment = LiveEndFragment.newPlayerInstance(
                            stopLiveResponse.getRoomId(),
                            ownerUser.getUserId(),
                            ownerUser.getAvatar(),
                            "",
                            stopLiveResponse.getDurationInSecond(),
                            stopLiveResponse,
                            stopLiveResponse.getRoomType() != LiveRoomType.NORMAL);
                    getView().addFragment(fragment);

                }
                break;
        }
    }

    /**
     * Only the current room counts. During a feed switch, the new room is marked finished and the
     * pager moves one page in the last switch direction. Otherwise the end page runs unless the
     * owner stopped, and ownerStopped is then cleared either way.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final StopLiveEvent stopLiveEvent) {
        LogUtil.log("stop roomId:" + roomId + "   stopRoomId:" + stopLiveEvent
                .getStopLiveResponse().getRoomId());
        if (stopLiveEvent.getStopLiveResponse().getRoomId().equals(roomId)) {
            if (feedSwitching) {
                currentFeed.setFinish(true);
                feedSwitching = false;
                getView().setViewerCount(feedForward ? 2 : 0);
            } else {
                if (!ownerStopped) {
                    handleStopEvent(stopLiveEvent);
                }
                ownerStopped = false;
            }
        }
    }

    /**
     * For a viewer, closes the dialogs, which also releases the kit, resets the controls and shows
     * the end page 50 ms later on the main looper. Streamers ignore the event here, since their
     * end page comes from handleOwnerStop.
     */
    private void handleStopEvent(StopLiveEvent stopLiveEvent) {

        switch (characterType) {
            case VIEWER:
                LogUtil.log("stopLiveEvent");
                dismissDialogs();
                getView().resetControls();
                new Handler(Looper.getMainLooper()).postDelayed(() -> showLiveEnd(stopLiveEvent), 50);
                pauseMedia();
                break;
            case PLAYER:
                break;
        }

    }

    /**
     * Clears the pager, shows the stop page and adds the viewer end page. The avatar from the stop
     * reply replaces the stored one only when it is non-empty. viewerSealed and viewerFrozen let
     * the end page reflect what happened to the owner.
     */
    private void showLiveEnd(StopLiveEvent stopLiveEvent) {
        if (getView() != null) {
            clearFeeds();
            showStopPage();
            ownerAvatar = !TextUtils.isEmpty(stopLiveEvent.getStopLiveResponse().ownerAvatar)
                    ? stopLiveEvent.getStopLiveResponse().ownerAvatar : this.ownerAvatar;

            LiveEndFragment fragment = LiveEndFragment.newViewerInstance(
                    stopLiveEvent.getStopLiveResponse().getRoomId(),
                    roomOwnerId,
                    this.ownerAvatar,
                    ownerName,
                    stopLiveEvent.getStopLiveResponse(),
                    viewerSealed,
                    viewerFrozen,
                    stopLiveEvent.getStopLiveResponse().getRoomType() != LiveRoomType.NORMAL);
            getView().addFragment(fragment);
        }
    }

    /**
     * Empties the pager when pages exist; a single-room page only stops playback instead.
     */
    private void clearFeeds() {
        if (fragments != null) {
            fragments.clear();
            getView().setFragments(fragments);
        } else {
            getView().stopPlayback();
        }
    }

    /**
     * Only one of the diamond and coin dialogs is kept. Each builder call first dismisses
     * whichever one is showing.
     */
    private ShoatAlertDialog shoatDialog;

    public void showShoatDim() {
        dismissDialog(shoatDialog);
        shoatDialog = new ShoatAlertDialog.ShoatAlertDialogBuilder(getView().getHostContext())
                .setCancelable(true)
                .setIconRes(R.drawable.alert_diamond)
                .setType(ShoatAlertDialog.Type.ALERT)
                .setTag(ShoatAlertDialog.Tag.DIM_SHOAT)
                .setTitle(getView().getHostContext().getString(R.string.dim_shoat))
                .setMessage(getView().getHostContext().getString(R.string.dim_shoat_des))
                .create();
    }

    public void showShoatCoin() {
        dismissDialog(shoatDialog);
        shoatDialog = new ShoatAlertDialog.ShoatAlertDialogBuilder(getView().getHostContext())
                .setCancelable(true)
                .setIconRes(R.drawable.alert_coin)
                .setType(ShoatAlertDialog.Type.ALERT)
                .setTag(ShoatAlertDialog.Tag.COIN_SHOAT)
                .setTitle(getView().getHostContext().getString(R.string.coin_shoat))
                .setMessage(getView().getHostContext().getString(R.string.coin_shoat_des))
                .create();
    }

    /**
     * Viewers return to the pre-live view; streamers ignore the event.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CloseLiveEvent event) {
        switch (characterType) {
            case VIEWER:
                getView().showPreLiveView();
                break;
            case PLAYER:
                break;
        }

    }

    /**
     * Streamers only. A new push URL is taken when its timestamp is not older than the last one
     * taken; older ones only report their timestamp back. Example with last = 100: an event at 90
     * is reported; an event at 120 with a new URL is applied and last becomes 120; an event at 120
     * with the same URL is passed on but changes nothing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveChangePushUrl(LiveChangePushUrlEvent changePushUrlEvent) {
        switch (characterType) {
            case PLAYER:
                if (changePushUrlEvent == null || changePushUrlEvent
                        .getLiveChangePushUrlResponse() == null || TextUtils.isEmpty
                        (changePushUrlEvent.getLiveChangePushUrlResponse().getNewLivePushUrl())) {
                    return;
                }
                String childUrl = changePushUrlEvent.getLiveChangePushUrlResponse()
                        .getNewLivePushUrl();
                // 只采纳不早于上次记录时间戳的推流地址
                long serverTime = changePushUrlEvent.getLiveChangePushUrlResponse()
                        .getUpdateTimeStamp();
                if (serverTime >= lastPushUpdateTime) {
                    // livePath must be set here, since equals is called on it. The time is
                    // recorded only when the URL really changes.
                    if (!livePath.equals(childUrl)) {
                        lastPushUpdateTime = serverTime;
                    }
                    updatePlayerLiveUrl(childUrl);
                } else {
                    // 过期的切换只回报时间戳
                    if (!TextUtils.isEmpty(childUrl)) {
                        DataClient.updatePushTimestamp(roomId, changePushUrlEvent
                                .getLiveChangePushUrlResponse().getUpdateTimeStamp());

                    }
                }
                break;
            case VIEWER:
                break;
        }

    }

    /**
     * Viewers only. When the new pull URL needs another kit type, setLiveKitType releases the old
     * kit first, so updateViewerLiveUrl then builds a new one for the URL.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveChangePullUrl(LiveChangePullUrlEvent liveChangePullUrlEvent) {
        LogUtil.log("LiveChangePullUrlEvent:" + liveChangePullUrlEvent.getLiveChangePullUrlResponse
                ().toString() + "   userLiveCharacterType:" + characterType);
        switch (characterType) {

            case VIEWER:
                if (liveChangePullUrlEvent.getLiveChangePullUrlResponse() == null || TextUtils
                        .isEmpty(liveChangePullUrlEvent.getLiveChangePullUrlResponse()
                                .getNewLivePullUrl())) {
                    return;
                }
                //判断是否要切换直播 SDK
                LiveKitType newType = LiveKitType.codeNumOf(liveChangePullUrlEvent
                        .getLiveChangePullUrlResponse().getSdkType());
                if (kitType != newType) {
                    setLiveKitType(newType);
                }

                updateViewerLiveUrl(liveChangePullUrlEvent.getLiveChangePullUrlResponse()
                        .getNewLivePullUrl(), liveChangePullUrlEvent.getLiveChangePullUrlResponse
                        ().getRoomId());
                break;
            case PLAYER:
                break;
        }
    }

    /**
     * For a viewer, selects the room theme and voice mode. The first event after a room load
     * copies description into password, takes the server's pull URL and builds the page. Later
     * events only change the URL when the server sends a new one. For a streamer, a new push URL
     * is applied. Null events are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomInfoEvent roomInfoEvent) {
        LogUtil.log("liveActivity roomInfoEvent  userLiveCharacterType：" + characterType.name() + "" +
                "   isFirstJoinLive:" + firstJoin);
        if (roomInfoEvent == null || roomInfoEvent.getRoomInfoResponse() == null) {
            return;
        }

        switch (characterType) {
            case VIEWER:
                if (roomInfoEvent.getRoomInfoResponse().getThemeId() != null) {
                    LiveThemeService.getInstance().selectThemeById(roomInfoEvent
                            .getRoomInfoResponse().getThemeId());
                }
                LogUtil.log("liveActivity roomInfoEvent viewer info：" + roomInfoEvent
                        .getRoomInfoResponse().toString());
                isVoice = roomInfoEvent.getRoomInfoResponse().isVoice();
                if (isVoice) {
                    getView().showHostInfo(liveOwner);
                }
                if (firstJoin) {
                    firstJoin = false;
                    password = description;
                    if (!TextUtils.isEmpty(roomInfoEvent.getRoomInfoResponse().getNewLivePullUrl())) {
                        livePath = roomInfoEvent.getRoomInfoResponse().getNewLivePullUrl();
                    }
                    LogUtil.log("liveActivity  livePath:" + livePath);
                    showLiveView(coverUrl, screenshotUri);
                } else {
                    if (!TextUtils.isEmpty(roomInfoEvent.getRoomInfoResponse().getNewLivePullUrl())) {
                        LogUtil.log("liveActivity roomInfoEvent pull:" + roomInfoEvent
                                .getRoomInfoResponse().getNewLivePullUrl());
                        updateViewerLiveUrl(roomInfoEvent.getRoomInfoResponse().getNewLivePullUrl(),
                                roomId);
                    }
                }
                break;
            case PLAYER:
                if (!TextUtils.isEmpty(roomInfoEvent.getRoomInfoResponse().getNewLivePushUrl())) {
                    LogUtil.log("liveActivity roomInfoEvent push:" + roomInfoEvent
                            .getRoomInfoResponse().getNewLivePushUrl());
                    updatePlayerLiveUrl(roomInfoEvent.getRoomInfoResponse().getNewLivePushUrl());
                }
                break;
        }
    }

    /**
     * Password needed or wrong brings the password page back. A freeze resets the room and shows a
     * countdown dialog without a retry. Any other error matters only on the first join: LIVE_END
     * is turned into a StopLiveEvent, so the normal viewer end-page path handles it, and BLACKLIST
     * finishes with a toast. Every other code is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterRoomError(EnterRoomErrorEvent enterRoomErrorEvent) {
        if (enterRoomErrorEvent.getEnterRoomErrorResponse() == null) {
            return;

        }
        LogUtil.log("liveActivity enterRoomError isFirstJoinLive：" + firstJoin + "   info:" +
                enterRoomErrorEvent

                        .getEnterRoomErrorResponse().toString());
        UserLiveCharacterType vc = characterType;
        switch (enterRoomErrorEvent.getEnterRoomErrorResponse().getCode()) {
            case NEED_PRIVATE_PASSWORD:
                AppToast.showShortRes(R.string.need_private_password);
                getView().showLiveInfo(coverUrl, passwordAvatar, passwordTitle, roomOwnerId);
                break;
            case USER_FREEZE:
                userFrozen = true;
                switch (vc) {
                    case PLAYER:
                        getView().hideBottomBar();
                        resetLive();
                        showFreezeDialog(enterRoomErrorEvent.getEnterRoomErrorResponse()
                                        .getTitle(),
                                enterRoomErrorEvent.getEnterRoomErrorResponse().getDescription(),
                                enterRoomErrorEvent.getEnterRoomErrorResponse().getLastSecond(),
                                false, FreezeType.USER);
                        break;
                    case VIEWER:
                        resetLive();
                        showFreezeDialog(enterRoomErrorEvent.getEnterRoomErrorResponse()
                                        .getTitle(),
                                enterRoomErrorEvent.getEnterRoomErrorResponse().getDescription(),
                                enterRoomErrorEvent.getEnterRoomErrorResponse().getLastSecond(),
                                false, FreezeType.USER);
                        break;
                }
                break;
            case PRIVATE_PASSWORD_ERROR:
                AppToast.showShortRes(R.string.private_password_error);
                getView().showLiveInfo(coverUrl, passwordAvatar, passwordTitle, roomOwnerId);
                break;
            default:
                if (firstJoin) {
                    getView().showNetworkQuality();
                    if (enterRoomErrorEvent.getEnterRoomErrorResponse()==null){
                        AppToast.showShortRes(R.string.old_live_end_des);
                        getView().finish();
                        return;

                    }
                    if (enterRoomErrorEvent.getEnterRoomErrorResponse().getCode() == ResponseCode
                            .LIVE_END) {
                        dismissDialog(hisLiveDialog);
                        EnterRoomErrorResponse enterRoomErrorResponse = enterRoomErrorEvent.getEnterRoomErrorResponse();
                        // The response copies the room id and stats, so the StopLiveEvent
                        // subscriber matches it against roomId like a real stop.
                        StopLiveResponse stopLiveResponse = new StopLiveResponse();
                        stopLiveResponse.allNum = enterRoomErrorResponse.allNum;
                        stopLiveResponse.roomId = enterRoomErrorResponse.getRoomId();
                        stopLiveResponse.duration = enterRoomErrorResponse.duration;
                        stopLiveResponse.likeNum= enterRoomErrorResponse.likeNum;
                        stopLiveResponse.ownerAvatar=enterRoomErrorResponse.ownerAvatar;
                        // Private rooms are sent as NORMAL_PRIVATE and public ones as NORMAL, and
                        // the end page treats any type other than NORMAL as private.
                        stopLiveResponse.setRoomType(isPrivate ? LiveRoomType.NORMAL_PRIVATE.getCode() : LiveRoomType.NORMAL.getCode());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new StopLiveEvent(stopLiveResponse));
                    } else if (enterRoomErrorEvent.getEnterRoomErrorResponse().getCode() ==
                            ResponseCode.BLACKLIST) {
                        AppToast.showShortRes(R.string.enter_room_black_des);
                        getView().finish();
                    }
                }

                break;

        }
    }

    /**
     * Streamers only. A blacklist change blocks that user inside the current room.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BlackUserRelationEvent blackUserRelationEvent) {
        switch (characterType) {
            case PLAYER:
                DataClient.blockUserInRoom(blackUserRelationEvent.getUserId(), roomId);
                break;
            case VIEWER:
                break;
        }
    }

    private boolean hasPrevFeed = false;
    private boolean hasNextFeed = false;

    /**
     * 观众端直播地址更新
     */
    private void updateViewerLiveUrl(String newLivePushPath, String roomId) {
        LogUtil.log("ksyMediaPlayer updateViewerLiveUrl newLivePushPath:" + newLivePushPath +
                "   livePath:" + (livePath) + "   roomId:" + roomId + "   currentRoomId:" +
                this.roomId);
        if (!newLivePushPath.equals(livePath)) {
            livePath = newLivePushPath;
            try {
                getView().showPreLiveView();
                if (liveKit != null) {
                    liveKit.resumePublish(kitViewCallback, bufferTimeMax, livePath, roomId,
                            isHisLive);
                } else {
                    createKit();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 主播端更新推流地址
     */
    private void updatePlayerLiveUrl(String newLivePushUrl) {
        LogUtil.log("updatePlayerLiveUrl newLivePushPath:" + newLivePushUrl + "   livePath:" +
                (livePath));
        if (!newLivePushUrl.equals(livePath)) {

            livePath = newLivePushUrl;
            if (liveKit != null) {
                liveKit.setChannel(livePath);
            }
        }
    }

    /**
     * 最后一次采纳的推流地址更新时间戳
     */
    private long lastPushUpdateTime;


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onQosStateChange(ChangeQosStateEvent changeQosStateEvent) {
        if (changeQosStateEvent.isOpen()) {
        }
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /// 销毁推流
    private void destroyKit() {
        if (roomType.getCode() > PreCreateLiveRoomType.CANT_CREATE.getCode()) {
            try {
                if (liveKit != null) {
                    LogUtil.log("destroyLive");
                    liveKit.release();
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Needs the view's host context. The field is cleared so that registerNetReceiver can add it
     * again for a later room.
     */
    private void unregisterNetReceiver() {
        if (netReceiver != null) {
            getView().getHostContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }
    }

    private void unregisterPhoneReceiver() {
        if (phoneReceiver != null) {
            getView().getHostContext().unregisterReceiver(phoneReceiver);
            phoneReceiver = null;
        }
    }

    /**
     * Despite the parameter name, every dialog field goes through here. Dialogs that are null or
     * not showing are skipped.
     */
    private void dismissDialog(final Dialog hisLiveDialog) {
        if (hisLiveDialog != null && hisLiveDialog.isShowing()) {
            hisLiveDialog.dismiss();
        }
    }

    /**
     * dismissDialogs releases the kit before anything else. A streamer then gets the gift panel
     * back unless sealed or frozen, and releases the live. A viewer sends the leave notice and
     * gets the gift panel back; the kit is already gone by then.
     */
    private void resetLive() {
        dismissDialogs();
        switch (characterType) {
            case PLAYER:
                if (!userSealed && !userFrozen) {
                    getView().showGiftPanel();
                }

                releaseLive();
                break;
            case VIEWER:

                DataClient.notifyRoomLeave(roomId);
                if (liveKit != null) {
                    liveKit.release();
                    liveKit = null;
                }
                getView().showGiftPanel();
                break;
        }
    }

    /**
     * Besides closing the four dialogs, it releases and drops the kit. resetLive and
     * handleStopEvent rely on that.
     */
    private void dismissDialogs() {
        dismissDialog(netDialog);
        dismissDialog(kickDialog);
        if (liveKit != null) {
            liveKit.release();
            liveKit = null;
        }
        dismissDialog(hisLiveDialog);
        dismissDialog(shoatDialog);
    }

    public void setKitEnabled(boolean enabled) {
        if (liveKit != null) {
            liveKit.setAudioEnabled(enabled);
        }
    }

    /**
     * These overrides answer the fragment through the kit. With no kit, the int getters return -1
     * and 0, and isPlaying returns false.
     */
    @Override
    public void checkClipboardPrivateLive() {
        if (liveKit != null) {
            liveKit.startPreview();
        }
    }

    @Override
    public void applyStartTransition() {
        if (liveKit != null) {
            liveKit.restartPreview();
        }
    }

    @Override
    public int getDuration() {
        return liveKit != null ? liveKit.getPreviewFps() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return liveKit != null ? liveKit.getDroppedFrames() : 0;
    }

    @Override
    public void seekTo(int mode) {
        if (liveKit != null) {
            liveKit.setLiveMode(mode);
        }
    }

    @Override
    public boolean isPlaying() {
        return liveKit != null && liveKit.isCameraOn();
    }

    /**
     * False with no logged-in user; otherwise the user's id is compared with roomOwnerId.
     */
    public boolean isOwner() {
        User user = UserManager.getInstance().getUser();
        return (user != null && user.getUserId() == roomOwnerId);
    }


    public void setKitMixer(final SnapshotCallback mixer, boolean quality) {
        if (liveKit != null) {
            liveKit.setSnapshotCallback(mixer, quality);
        }
    }


    /**
     * Stores the type and passes it to SoundEffectManager. Only with a known roomId does it also
     * release the kit and the factory; the caller must build the next kit.
     */
    public void setLiveKitType(final LiveKitType kitType) {
        this.kitType = kitType;
        SoundEffectManager.getInstance().setLiveKitType(this.kitType);
        if (!TextUtils.isEmpty(roomId)) {
            if (liveKit != null) {
                liveKit.release();
                liveKit = null;
            }
            if (kitFactory != null) {
                kitFactory.release();
            }
        }
    }

    /**
     * Does nothing when the type is unchanged. For one kit type, videoServerType gets the matching
     * room-type code so the next UpdateLiveSdkRequest reports it. createKitCallbacks then builds
     * the kit for the new type, and its start hook reapplies the stored pre-create config.
     */
    public void switchKitType(final LiveKitType type) {
        if (kitType != type) {
            setLiveKitType(type);
            if (kitType == LiveKitType.ZEGO) {
                videoServerType = PreCreateLiveRoomType.ZEGO.getCode();
            }
            createKitCallbacks();
            liveKit.start(roomId, this, this::restartLive);
        }
    }

    final void restartLive() {

            // Needs preCreateResponse from an earlier onPreCreateResponse. Config is applied
            // first, then startLive, then the streamer starts.
            applyPreCreateConfig(preCreateResponse);
            startLive();
            liveKit.startStreamer();

    }

    /**
     * Acts only for an invite to this room that names one specific kit code and the matching room
     * type. From the default type it switches kits first: a viewer builds one through createKit, a
     * streamer through createKitCallbacks. Then it publishes alongside the inviter's uid. When the
     * current kit already has the invite's type, it only switches publish; with no kit nothing
     * happens.
     */
    public void onPlayConnectLive(final ConnectMicInviteInfo info) {

        LogUtil.log("ZEGO LIVE: playConnectLive:" + info.toString());
        if (!TextUtils.isEmpty(info.getRoomId())
                && info.getRoomId().equals(roomId)
                && info.getSdkType() == LiveKitType.ZEGO.getCode()
                && info.getRoomType() == PreCreateLiveRoomType.ZEGO.getCode()) {

            ensureKitCallbacks();
            if (liveKit != null && kitType == LiveKitType.KSY) {
                setLiveKitType(LiveKitType.ZEGO);
                if (characterType == UserLiveCharacterType.VIEWER) {
                    createKit();
                } else {
                    createKitCallbacks();
                }
                liveKit.switchPublish(kitViewCallback, bufferTimeMax, livePath, "" + info
                        .getUid(), isHisLive);
            } else if (liveKit != null && kitType == LiveKitType.ZEGO) {
                liveKit.switchPublish(kitViewCallback, bufferTimeMax, livePath, "" + info
                        .getUid(), isHisLive);
            }

        }
    }

    /**
     * flag records whether the invite needs another kit type. In that case setLiveKitType releases
     * the old kit, createKitCallbacks builds the new one, and finishConnect runs once it has
     * started.
     */
    public void onZegoConnect(final ConnectMicInviteInfo info) {
        LiveKitType newKitType = LiveKitType.codeNumOf(info.getSdkType());
        final boolean flag = kitType != newKitType;
        ensureKitCallbacks();
        if (flag) {
            setLiveKitType(newKitType);
        }
        createKitCallbacks();
        liveKit.start(roomId, this, () -> finishConnect(flag, info));
    }

    /**
     * Republishes the room only when the kit type changed. Play then starts under the current
     * user's id as a string, with sound only unless the invite allows more. The mix config is
     * zeroed, and streaming starts again in the same order as restartLive.
     */
    private void finishConnect(boolean needReplaceRecord, final ConnectMicInviteInfo info) {

        if (needReplaceRecord) {
            liveKit.startPublish(kitViewCallback, bufferTimeMax, livePath, roomId, isHisLive);
        }
        liveKit.startPlay("" + KratosApplication.getCurrentUser().getUserId(), password,
                privateKey, pingTimes, info.isNotOnlySound(), false);
        liveKit.updateMixConfig(0, 0, 0, 0, null);
        startLive();

        liveKit.startStreamer();
    }

    public void setStateListener(final StateListener listener) {
        this.stateListener = listener;
    }


    /**
     * Passes the measured video info, with the current kit type and role, to the view so it can
     * set up the kit.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MeasureVideoViewEvent mVideoViewEvent) {
        if (getView() != null) {
            getView().initLiveKit(kitType, characterType, mVideoViewEvent.getInfo());
        }
    }

    public void resumeKitCapture(final int position) {
        if (liveKit != null) {
            liveKit.resume();
        }
    }

    /**
     * Needs a kit, since there is no null check. The value is passed to the kit's setBeauty.
     */
    public void setKitBitrate(final int bitrate) {
        liveKit.setBeauty(bitrate);
    }

}
