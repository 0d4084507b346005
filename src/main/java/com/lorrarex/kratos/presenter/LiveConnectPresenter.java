/*
 * Tracks who is connected to the mic in one live room and keeps the seat view, the hosting
 * LiveActivity and the server in step. The state lives in four collections. connectedUsers maps a
 * uid to the info of a user already on the mic. pendingUsers and invitedUsers hold the users the
 * host picked, and preInviteUsers holds the server's invite entries for this room. EventBus events
 * delivered on the main thread drive nearly every change: a handler checks the view and usually
 * the room id, updates the collections, tells the view or activity, and may send a socket request
 * through DataClient. Most changes end with notifyContinueInvite, which posts the derived invite
 * state. attachView must come first so events arrive, and init must run before any handler that
 * reads roomId, hostUser or currentUser.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectCancelRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectInviteeReplyRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectStopRequest;
import com.lorrarex.kratos.data.api.socket.request.SendLiveConnectModeRequest;
import com.lorrarex.kratos.data.api.socket.request.SendLiveConnectResultRequest;
import com.lorrarex.kratos.data.api.socket.request.SendLiveConnectVideoRequest;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviteeResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterReplyResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterStartResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectPreCancelResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveDisConnectMicResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ContinueInviteEvent;
import com.lorrarex.kratos.event.LiveConnectDialogEvent;
import com.lorrarex.kratos.event.LiveConnectExplainModeEvent;
import com.lorrarex.kratos.event.LiveConnectFullScreenEvent;
import com.lorrarex.kratos.event.LiveConnectInviteeCancelEvent;
import com.lorrarex.kratos.event.LiveConnectInviteeEvent;
import com.lorrarex.kratos.event.LiveConnectInviterReplyEvent;
import com.lorrarex.kratos.event.LiveConnectInviterStartEvent;
import com.lorrarex.kratos.event.LiveConnectMicViewerEvent;
import com.lorrarex.kratos.event.LiveConnectModeChangeEvent;
import com.lorrarex.kratos.event.LiveConnectPreCancelEvent;
import com.lorrarex.kratos.event.LiveConnectPreUsersEvent;
import com.lorrarex.kratos.event.LiveConnectPublishStopEvent;
import com.lorrarex.kratos.event.LiveConnectSelectEvent;
import com.lorrarex.kratos.event.LiveConnectStopEvent;
import com.lorrarex.kratos.event.LiveCurrentGameEvent;
import com.lorrarex.kratos.event.LiveDisConnectMicViewerEvent;
import com.lorrarex.kratos.event.UserLevelUpgradeEvent;
import com.lorrarex.kratos.live.LiveConnectType;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.LiveSeatView;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectFailedDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectInviteDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectSelectDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getView() is null outside attachView/detachView, which is why almost every handler returns early
 * on a null view.
 */
public class LiveConnectPresenter extends BasePresenter<LiveSeatView> {
    // key:uid   value:InviteInfo
    private Map<Integer, ConnectMicInviteInfo> connectedUsers = new HashMap<>();
    /**
     * Host side: invited users who have not answered yet. An entry leaves on accept, reject,
     * cancel or a failed start. Together with connectedUsers it is counted against
     * MAX_CONNECT_COUNT.
     */
    private List<User> pendingUsers = new ArrayList<>();
    private User currentUser;
    private User hostUser;
    private String roomId;
    private LiveConnectInviteDialog inviteDialog;
    private LiveConnectSelectDialog selectDialog;
    /**
     * Every user the host selected, including those that later connected; only removeUser drops
     * entries. It feeds the select dialog, which is given 5 minus its size as the remaining slots.
     */
    private List<User> invitedUsers = new ArrayList<>();
    /**
     * Invite entries sent by the server, matched by getInviteUid rather than by object identity.
     * They are counted on the viewer side and when sizing the seat list.
     */
    private List<LiveConnectUsersResponse.UsersInviteUser> preInviteUsers = new ArrayList<>();
    private static final int MAX_CONNECT_COUNT = 5;
    /**
     * Connect type of the last selection, reused when showFailedHint reopens the select dialog.
     */
    private boolean isVideo = true;
    /**
     * -1 means no game or connect session is active; isConnecting and notifyContinueInvite both
     * test for it.
     */
    private int gameId = -1;
    private Handler handler = new Handler();
    /**
     * Flipped locally by LiveConnectExplainModeEvent and synced by LiveConnectModeChangeEvent;
     * reset to false without a request when a seat list, a selection or a pre-user list arrives.
     */
    private boolean explainMode = false;

    @Override
    public void attachView(LiveSeatView view) {
        super.attachView(view);
        // EventBus allows a subscriber to be registered only once, so each attachView must be
        // paired with detachView before the next call.
        EventBus.getDefault().register(this);
    }

    public void init(User hostUser, String roomId) {
        this.roomId = roomId;
        this.hostUser = hostUser;
        // Snapshot of the logged-in user; UserLevelUpgradeEvent may refill it if it is still null.
        this.currentUser = KratosApplication.getCurrentUser();
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the user from both host lists, matching by equals; a user that is in neither list
     * changes nothing. Once nothing is connected or pending, the game is cleared, then the invite
     * state is re-broadcast. connectedUsers is left untouched.
     */
    public void removeUser(User user) {
        pendingUsers.remove(user);
        invitedUsers.remove(user);
        if (connectedUsers.isEmpty() && pendingUsers.isEmpty()) {
            resetGameId();
        }
        notifyContinueInvite();
    }

    /**
     * Drops one pre-invite entry by equals and re-broadcasts the invite state.
     */
    public void removeInviteUser(LiveConnectUsersResponse.UsersInviteUser user) {
        preInviteUsers.remove(user);
        notifyContinueInvite();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLevelUpgradeEvent event) {
        // Events without a payload carry no level and are ignored.
        if (event.getUserLevelUpgradeResponse() == null) {
            return;
        }
        if (this.currentUser == null) {
            this.currentUser = KratosApplication.getCurrentUser();
        }
        // The new grade is written both to the application singleton and to preferences, so later
        // reads from either source see it.
        if (currentUser != null) {
            currentUser.setGrade(event.getUserLevelUpgradeResponse().getLevel());
            KratosApplication.setCurrentUser(currentUser);
            AppPreferences.setUser(currentUser);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectMicViewerEvent event) {
        if (getView() == null) {
            return;
        }
        // A new seat list ends explain mode locally; no mode request is sent from here.
        explainMode = false;
        LiveConnectMicResponse response = event.getLiveConnectMicResponse();
        List<ConnectMicInviteInfo> inviteInfo2s = response.getInviteInfo();
        // Room info is stamped on every entry before the room check, so the entries are modified
        // even when the event belongs to another room.
        com.annimon.stream.Stream.of(inviteInfo2s)
                .forEach(inviteInfo2 -> inviteInfo2.setRoomInfo(response.getSdkType(),
                        response.getVideoServerType(), response.getRid()));
        // Events for other rooms stop here. A null rid would make equals throw.
        if (!response.getRid().equals(roomId)) {
            return;
        }
        // 已上麦的用户从预邀请列表中移除
        com.annimon.stream.Stream.of(inviteInfo2s)
                .forEach(inviteInfo2 -> {
                    com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(preInviteUsers)
                            .filter(user -> user.getInviteUid() == inviteInfo2.getUid())
                            .findFirst();
                    if (optionalUser.isPresent()) {
                        preInviteUsers.remove(optionalUser.get());
                    }
                });
        // Seat count is already connected plus newly reported plus remaining pre-invites; for
        // example 1 connected, 2 new and 1 pre-invite gives 4. The new entries are not yet in
        // connectedUsers here.
        int size = connectedUsers.size() + inviteInfo2s.size()
                + preInviteUsers.size();
        getView().showSeatList(inviteInfo2s, size);
        // Each reported entry is stored under its uid, replacing any older entry for that uid, and
        // its stream is started. The view's context must be a LiveActivity for the cast.
        com.annimon.stream.Stream.of(inviteInfo2s)
                .forEach(inviteInfo2 -> {
                    connectedUsers.put(inviteInfo2.getUid(), inviteInfo2);
                    ((LiveActivity) getView().getContext()).onPlayConnectLive(inviteInfo2);
                });
        notifyContinueInvite();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveDisConnectMicViewerEvent event) {
        if (getView() == null) {
            return;
        }
        LiveDisConnectMicResponse response = event.getLiveDisConnectMicResponse();
        // Disconnects for other rooms are ignored.
        if (!response.getRid().equals(roomId)) {
            return;
        }
        com.annimon.stream.Optional optionalInfo = com.annimon.stream.Stream.of(connectedUsers
                .values())
                .filter(inviteInfo2 -> inviteInfo2.getUid() == response.getInviteUid())
                .findFirst();
        if (optionalInfo.isPresent()) {
            ConnectMicInviteInfo inviteInfo2 = (ConnectMicInviteInfo) optionalInfo.get();
            // The entry leaves connectedUsers before the mic state of that uid is refreshed.
            connectedUsers.remove(inviteInfo2.getUid());
            updateMicState(inviteInfo2.getUid());
            // Viewer side: the seat reverts to the host. If the user who left is this viewer,
            // pager scrolling is restored, since acceptInvite turned it off.
            if (hostUser.getUserId() != currentUser.getUserId()) {
                getView().showSeatUser(hostUser, inviteInfo2);
                if (inviteInfo2.getUid() == currentUser.getUserId()) {
                    ((LiveActivity) getView().getContext()).setPagerScrollable(true);
                }
            } else {
                // Host side: the leaving user is looked up among the invited users so the seat can
                // be swapped back and the user forgotten.
                com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.
                        of(invitedUsers)
                        .filter(user -> user.getUserId() == response.getInviteUid())
                        .findFirst();
                if (optionalUser.isPresent()) {
                    User user = (User) optionalUser.get();
                    getView().swapSeatUsers(hostUser, user);
                    removeUser(user);
                    // The close toast appears only when the response uid is not this host, and
                    // showFailedHint may then reopen the select dialog.
                    if (response.getUid() != currentUser.getUserId()) {
                        showFailedHint(LiveConnectFailedDialog.FailedReason.CLOSE, user, "");
                    }
                }
            }
        }
        // This check also covers uids that were not in connectedUsers, so the game is cleared
        // whenever nothing remains.
        if (connectedUsers.isEmpty() && pendingUsers.isEmpty()) {
            resetGameId();
        }
        notifyContinueInvite();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectDialogEvent event) {
        if (getView() == null) {
            return;
        }
        // The dialog is built once and reused, so the isVideo and gameId of later events reach
        // only the first instance.
        if (selectDialog == null) {
            selectDialog = new LiveConnectSelectDialog(getView().getContext(), event.isVideo(), event.getGameId());
        }
        // Remaining slots are 5 minus everyone ever invited. For example, 2 invited leaves 3.
        selectDialog.updateSelectedUsers(invitedUsers, MAX_CONNECT_COUNT - invitedUsers.size());
        selectDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectSelectEvent event) {
        if (getView() == null) {
            return;
        }
        // Only current connected and pending users are counted. For example, 3 connected plus 2
        // pending reaches 5, so the toast shows and the whole selection is dropped.
        if (connectedUsers.size() + pendingUsers.size() >= MAX_CONNECT_COUNT) {
            AppToast.showShortRes(R.string.live_connect_count_hint);
            return;
        }
        explainMode = false;
        ((LiveActivity) getView().getContext()).setLiveKitType(LiveKitType.ZEGO);
        List<User> userList = event.getUserList();
        // Both lists get the selection; pendingUsers shrinks as replies arrive, while invitedUsers
        // keeps entries until removeUser.
        pendingUsers.addAll(userList);
        invitedUsers.addAll(userList);
        isVideo = event.isVideo();
        gameId = event.getGameId();
        notifyContinueInvite();
        // Other components learn the active game here; resetGameId later posts -1.
        EventBus.getDefault().post(new LiveCurrentGameEvent(gameId));
        // ids keeps the order of userList for the request.
        int[] ids = new int[userList.size()];
        for (int i = 0; i < userList.size(); i++) {
            ids[i] = userList.get(i).getUserId();
            LogUtil.log("LiveConnect:" + userList.get(i).getUserId());
        }
        getView().
                showSeatRequests(event.isVideo(),
                        userList, invitedUsers, gameId);
        // One request covers all selected users, with the type code chosen from isVideo.
        DataClient.sendRequest(new SendLiveConnectVideoRequest(
                roomId, ids, isVideo ? LiveConnectType.VIDEO.code
                : LiveConnectType.VOICE.code));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectInviterStartEvent event) {
        if (getView() == null) {
            return;
        }
        LiveConnectInviterStartResponse response = event.getLiveConnectInviterStartResponse();
        // Only failures are handled; a successful start waits for LiveConnectInviterReplyEvent.
        if (!response.isSuccess()) {
            com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(pendingUsers)
                    .filter(user -> user.getUserId() == response.getInviteUid())
                    .findFirst();
            if (optionalUser.isPresent()) {
                User user = (User) optionalUser.get();
                // removeUser runs before showFailedHint so the hint's empty-list check sees the
                // updated lists and can reopen the select dialog.
                removeUser(user);
                showFailedHint(LiveConnectFailedDialog.FailedReason.OTHER, user, response.getMsg());
                getView().swapSeatUsers(hostUser, user);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectStopEvent event) {
        if (getView() == null) {
            return;
        }
        // A connected uid is stopped and its mic state refreshed. Otherwise the invite is
        // cancelled and the user returned to the host seat.
        if (com.annimon.stream.Stream.of(connectedUsers.values())
                .filter(inviteInfo2 -> inviteInfo2.getUid() == event.getUserId())
                .findFirst()
                .isPresent()) {
            DataClient.sendRequest(new LiveConnectStopRequest(roomId, event.getUserId()));
            updateMicState(event.getUserId());
        } else {
            DataClient.sendRequest(new LiveConnectCancelRequest(roomId, event.getUserId()));
            com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(pendingUsers)
                    .filter(user -> user.getUserId() == event.getUserId())
                    .findFirst();
            if (optionalUser.isPresent()) {
                removeUser((User) optionalUser.get());
                // The Optional still holds the user after removal, so it can still be used for the
                // seat swap.
                getView().swapSeatUsers(hostUser, (User) optionalUser.get());
            }
            // Only the cancel branch clears the game. The stop branch leaves connectedUsers as it
            // is until a disconnect event arrives.
            if (connectedUsers.isEmpty() && pendingUsers.isEmpty()) {
                resetGameId();
            }
        }
    }

    public void updateMicState(int uid) {
        // Needs an attached view and a non-null currentUser, since neither is checked here.
        if (currentUser.getUserId() == uid) {
            ((LiveActivity) getView().getContext()).updateSelfMicState(uid);
        } else {
            ((LiveActivity) getView().getContext()).updateRemoteMicState(uid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectInviterReplyEvent event) {
        if (getView() == null) {
            return;
        }
        LiveConnectInviterReplyResponse response = event.getLiveConnectInviterReplyResponse();
        // The pending user is looked up once by the response uid and used by both branches.
        com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(pendingUsers).filter(user -> user.getUserId() == response.getUid()).findFirst();
        LogUtil.log("ZEGO LIVE: LiveConnectInviterReplyEvent:" + response.toString());
        if (response.isSuccess()) {
            // The third argument is the negation of the reply's video flag, the same convention
            // acceptInvite uses. The avatar is empty when the uid was not pending.
            ConnectMicInviteInfo inviteInfo2 = new ConnectMicInviteInfo(response.getNickName(),
                    response.getUid(), !response.isVideo(),
                    optionalUser.isPresent() ? ((User) optionalUser.get()).getAvatar() : "",
                    roomId, response.getSdkType(), response.getVideoServerType());
            if (optionalUser.isPresent()) {
                User user = (User) optionalUser.get();
                // The user leaves pendingUsers but stays in invitedUsers, so the select dialog
                // keeps counting the user's slot.
                pendingUsers.remove(user);
            }
            connectedUsers.put(response.getUid(), inviteInfo2);
            getView().updateSeatState(inviteInfo2, false);
            ((LiveActivity) getView().getContext()).onPlayConnectLive(inviteInfo2);
            // The result is reported with 1 only after the local seat and stream are started.
            DataClient.sendRequest(new SendLiveConnectResultRequest(1, roomId, response.getUid()));
        } else {
            if (optionalUser.isPresent()) {
                User user = (User) optionalUser.get();
                removeUser(user);
                showFailedHint(LiveConnectFailedDialog.FailedReason.REJECT, user, "");
                getView().swapSeatUsers(hostUser, user);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectInviteeEvent event) {
        if (getView() == null) {
            return;
        }
        LiveConnectInviteeResponse response = event.getLiveConnectInviteeResponse();
        // roomId must already be set by init, or equals is called on null.
        if (!roomId.equals(response.getRoomId())) {
            return;
        }
        // A new dialog is built only when none is showing, so a second invite that arrives while
        // one is open is ignored and the listeners keep the first response.
        if (inviteDialog == null ||
                (inviteDialog != null && !inviteDialog.isShowing())) {
            inviteDialog = new LiveConnectInviteDialog(getView().getContext());
            inviteDialog.setCancelListener(this::cancelInvite);
            // Confirm joins with video. The voice button also joins, through acceptInvite with
            // videoState false, while cancel declines.
            inviteDialog.setConfirmListener(view -> onAcceptInvite(response, view));
            inviteDialog.setVoiceClickListener(view -> onRejectInvite(response, view));
            inviteDialog.bindInvitee(response);
            inviteDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectInviteeCancelEvent event) {
        if (getView() != null) {
            if (inviteDialog != null && inviteDialog.isShowing()) {
                inviteDialog.dismiss();
                // Nulling the field makes the next invite build a fresh dialog.
                inviteDialog = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectFullScreenEvent event) {
        if (getView() == null) {
            return;
        }
        // The second argument tells the view whether this user is the host.
        getView().updateSeatUser(event.getUserId(), hostUser.getUserId() == currentUser.getUserId(), hostUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectExplainModeEvent event) {
        if (getView() == null) {
            return;
        }
        // Entering explain mode enables the seats and leaving it disables them. The flag then
        // flips and the server gets 2 for explain mode or 1 otherwise; for example, false enables
        // the seats, becomes true and sends 2.
        if (!explainMode) {
            getView().setSeatsEnabled(true);
        } else {
            getView().setSeatsEnabled(false);
        }
        explainMode = !explainMode;
        DataClient.sendRequest(new SendLiveConnectModeRequest(roomId, explainMode ? 2 : 1));
    }

    private void cancelInvite(View view) {
        // The invitee declines: its own pre-invite entry, matched by its uid, is dropped and that
        // seat shows the host again.
        com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(preInviteUsers)
                .filter(user -> user.getInviteUid() == currentUser.getUserId())
                .findFirst();
        if (optionalUser.isPresent()) {
            preInviteUsers.remove(optionalUser.get());
            getView().showConnectUser(hostUser, (LiveConnectUsersResponse.UsersInviteUser) optionalUser.get());
        }
        // The decline goes out with both flags false, through the same channel as the accepted
        // reply.
        DataClient.sendLiveConnectRequest(new LiveConnectInviteeReplyRequest(roomId, false, false));
        inviteDialog.dismiss();
    }


    private void onAcceptInvite(LiveConnectInviteeResponse response, View view) {
        acceptInvite(response, true);
    }

    private void onRejectInvite(LiveConnectInviteeResponse response, View view) {
        acceptInvite(response, false);
    }

    private void acceptInvite(LiveConnectInviteeResponse response, boolean videoState) {
        // Invitee side: the user is marked connected locally before anything is published, and its
        // own pre-invite entry is removed.
        inviteDialog.dismiss();
        ConnectMicInviteInfo inviteInfo2 = new ConnectMicInviteInfo(currentUser.getNickName(),
                currentUser.getUserId(), !videoState,
                currentUser.getAvatar(),
                response.getRoomId(), response.getSdkType(), response.getVideoServerType());
        List<ConnectMicInviteInfo> infos = new ArrayList<>();
        infos.add(inviteInfo2);
        connectedUsers.put(inviteInfo2.getUid(), inviteInfo2);
        com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(preInviteUsers)
                .filter(user -> user.getInviteUid() == inviteInfo2.getUid())
                .findFirst();
        if (optionalUser.isPresent()) {
            preInviteUsers.remove(optionalUser.get());
        }
        notifyContinueInvite();
        // The seat count includes the entry just added; for example, self plus 2 remaining
        // pre-invites gives 3.
        int size = connectedUsers.size() + preInviteUsers.size();
        getView().showSeatList(infos, size);
        getView().updateSeatState(inviteInfo2, true);
        ((LiveActivity) getView().getContext()).setPagerScrollable(false);
        ((LiveActivity) getView().getContext()).
                setActivityCallback(() -> sendPublishState(videoState));
        ((LiveActivity) getView().getContext()).onZegoConnect(inviteInfo2);
    }

    private void sendPublishState(boolean isVideo) {
        // true marks acceptance, and the last flag is the negation of isVideo, as in the decline
        // and the info object.
        LiveConnectInviteeReplyRequest liveConnectPublishStateRequest =
                new LiveConnectInviteeReplyRequest(roomId, true, !isVideo);
        LogUtil.log("LiveConnect:   PublishSuccess:" + liveConnectPublishStateRequest.toString());
        DataClient.sendLiveConnectRequest(liveConnectPublishStateRequest);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectPreUsersEvent event) {
        if (getView() == null) {
            return;
        }
        // A fresh pre-user list ends explain mode locally.
        explainMode = false;
        LiveConnectUsersResponse response = event.getLiveConnectUsersResponse();
        // Null responses and other rooms are ignored; the response's room id must be non-null.
        if (response == null || !response.getRoomId().equals(roomId)) {
            return;
        }
        List<LiveConnectUsersResponse.UsersInviteUser> usersInviteUsers = response.getInviteUsers();
        List<LiveConnectUsersResponse.UsersInviteUser> existedUsers = new ArrayList<>();
        // Entries already connected or already pre-invited are collected and then removed, so only
        // new uids are appended and shown. The count passed to the view covers all pre-invites
        // plus connected users.
        com.annimon.stream.Stream.of(usersInviteUsers)
                .forEach(user -> collectExistedUser(existedUsers, user));
        usersInviteUsers.removeAll(existedUsers);
        preInviteUsers.addAll(usersInviteUsers);
        notifyContinueInvite();
        getView().showConnectUsers(usersInviteUsers, connectedUsers.size() + preInviteUsers.size());
    }

    // 已连接或已在预邀请列表中的用户不再重复添加
    private void collectExistedUser(List<LiveConnectUsersResponse.UsersInviteUser> existedUsers,
                                    LiveConnectUsersResponse.UsersInviteUser user) {
        // A uid that is both connected and pre-invited is added twice, which removeAll handles the
        // same as once.
        if (connectedUsers.containsKey(user.getInviteUid())) {
            existedUsers.add(user);
        }
        // The check compares invite uids, so a new object from the server for a known uid still
        // counts as existing.
        for (LiveConnectUsersResponse.UsersInviteUser preInviteUser : preInviteUsers) {
            if (user.getInviteUid() == preInviteUser.getInviteUid()) {
                existedUsers.add(user);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectPreCancelEvent event) {
        if (getView() == null) {
            return;
        }
        LiveConnectPreCancelResponse response = event.getLiveConnectPreCancelResponse();
        if (response == null || !response.getRoomId().equals(roomId)) {
            return;
        }
        // Each cancelled entry is handled on its own, with its own refresh.
        com.annimon.stream.Stream.of(response.getInviteUsers())
                .forEach(this::removeCanceledUser);
    }

    /**
     * Cancelled uids that are not in preInviteUsers are ignored. For a match, the seat is restored
     * to the host before the entry is dropped.
     */
    private void removeCanceledUser(LiveConnectPreCancelResponse.PreCancelInviteUser cancelUser) {
        com.annimon.stream.Optional optionalUser = com.annimon.stream.Stream.of(preInviteUsers)
                .filter(user -> cancelUser.getInviteUid() == user.getInviteUid())
                .findFirst();
        if (optionalUser.isPresent()) {
            if (getView() != null) {
                getView().showConnectUser(hostUser, (LiveConnectUsersResponse.UsersInviteUser) optionalUser.get());
            }
            preInviteUsers.remove(optionalUser.get());
            notifyContinueInvite();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectPublishStopEvent event) {
        if (getView() == null) {
            return;
        }
        String id = event.getStreamID();
        // The stream id is the publisher's uid as a decimal string. Empty ids are skipped, and
        // non-numeric ids make parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(id) && connectedUsers.containsKey(Integer.parseInt(id))) {
            int userId = Integer.parseInt(id);
            ConnectMicInviteInfo inviteInfo2 = connectedUsers.get(userId);
            connectedUsers.remove(userId);
            updateMicState(userId);
            // The seat reverts to the host and the pager unlocks, as on a disconnect.
            getView().showSeatUser(hostUser, inviteInfo2);
            ((LiveActivity) getView().getContext()).setPagerScrollable(true);
            notifyContinueInvite();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConnectModeChangeEvent event) {
        if (getView() == null) {
            return;
        }
        // The server's mode is applied only when it differs from the local flag, and unlike the
        // local toggle no request is sent back.
        if (!explainMode && event.getLiveConnectModeResponse().isExplainMode()) {
            getView().setSeatsEnabled(true);
            explainMode = !explainMode;
        } else if (explainMode && !event.getLiveConnectModeResponse().isExplainMode()) {
            getView().setSeatsEnabled(false);
            explainMode = !explainMode ? true : false;
        }

    }

    public void showFailedHint(LiveConnectFailedDialog.FailedReason reason, User user, String msg) {
        // OTHER shows the nickname followed directly by the server message. The other reasons use
        // formatted string resources.
        switch (reason) {
            case TIMEOUT:
                AppToast.showShortDirect(getView().getContext().getResources().getString(R.string.live_connect_timeout_hint, user.getNickName()));
                break;
            case REJECT:
                AppToast.showShortDirect(getView().getContext().getResources().getString(R.string.live_connect_reject_hint, user.getNickName()));
                break;
            case CLOSE:
                AppToast.showShortDirect(getView().getContext().getResources().getString(R.string.live_connect_close_hint, user.getNickName()));
                break;
            case OTHER:
                AppToast.showShortDirect(user.getNickName() + msg);
                break;
        }
        // Once nobody is connected or pending, the select dialog is reopened by calling the dialog
        // handler directly. If removeUser already cleared the game, gameId is -1 here, but a
        // reused dialog ignores it anyway.
        if (pendingUsers.isEmpty() && connectedUsers.isEmpty()) {
            onEventMainThread(new LiveConnectDialogEvent(isVideo, gameId));
        }
    }

    public void showFailedDialog(LiveConnectFailedDialog.FailedReason reason, String msg, boolean hasConnect, User user) {
        if (getView() == null) {
            return;
        }
        Context context = getView().getContext();
        // The context must be an Activity; no dialog is shown while it is finishing.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Each call builds a new dialog rather than reusing one.
        LiveConnectFailedDialog failedDialog = new LiveConnectFailedDialog(context);
        failedDialog.setParams(hasConnect, user, gameId);
        failedDialog.showFailure(reason, msg);
    }

    public void stopConnect() {
        // The game is cleared first, even when there is nothing to stop.
        resetGameId();
        if (connectedUsers.isEmpty() && pendingUsers.isEmpty()) {
            return;
        }
        // The host stops the whole session with true, while a viewer stops only its own uid and
        // refreshes its own mic. The collections are not cleared here; clearAll does that.
        if (hostUser.getUserId() == currentUser.getUserId()) {
            DataClient.sendRequest(new LiveConnectStopRequest(roomId, true));
            getView().resetSeats();
        } else {
            DataClient.sendRequest(new LiveConnectStopRequest(roomId
                    , currentUser.getUserId()));
            updateMicState(currentUser.getUserId());
            getView().resetSeats();
        }
    }

    public boolean isConnecting() {
        // True when a game is set, someone is connected or a pre-invite exists; for example,
        // gameId -1 with one pre-invite still gives true.
        return !(gameId == -1 && connectedUsers.isEmpty() && preInviteUsers.isEmpty());

    }

    public boolean isSelfConnected() {
        // Scans the connected entries for this user's own uid.
        return !connectedUsers.isEmpty() && com.annimon.stream.Stream.of(connectedUsers.values())
                .filter(this::isSelfInfo)
                .findFirst()
                .isPresent();
    }

    private boolean isSelfInfo(ConnectMicInviteInfo inviteInfo2) {
        return inviteInfo2.getUid() == currentUser.getUserId();
    }

    public void resetGameId() {
        // The -1 is posted before the field is updated.
        EventBus.getDefault().post(new LiveCurrentGameEvent(-1));
        gameId = -1;
    }

    public void notifyContinueInvite() {
        int pendingCount;
        int totalCount;
        // Host without a game: both flags are false. With a game, the first flag needs 1 to 4
        // connected or pending and the second at least 1; for example, 2 connected plus 1 pending
        // posts true, true, and 5 posts false, true.
        if (hostUser.getUserId() == currentUser.getUserId()) {
            if (gameId == -1) {
                EventBus.getDefault().post(new ContinueInviteEvent(false, false, gameId, isVideo, true));
            } else {
                pendingCount = pendingUsers.size();
                totalCount = connectedUsers.size() + pendingCount;
                EventBus.getDefault().post(new ContinueInviteEvent(totalCount > 0 && totalCount < MAX_CONNECT_COUNT, totalCount > 0, gameId, isVideo, true));
            }
        } else {
            // Viewer side: the first flag is always false, and the second counts connected users
            // plus pre-invites. The last argument tells receivers whether this user is the host.
            pendingCount = preInviteUsers.size();
            totalCount = connectedUsers.size() + pendingCount;
            EventBus.getDefault().post(new ContinueInviteEvent(false, totalCount > 0, gameId, isVideo, false));
        }
    }

    /**
     * Only the collections are emptied; gameId, the explain flag and the dialogs stay, and no
     * event is posted.
     */
    public void clearAll() {
        connectedUsers.clear();
        pendingUsers.clear();
        invitedUsers.clear();
        preInviteUsers.clear();
    }

    public boolean isExplainMode2() {
        return explainMode;
    }

    public boolean isHost() {
        return hostUser.getUserId() == currentUser.getUserId();
    }

    public User getHostUser() {
        return hostUser;
    }

    /**
     * True only for the host when exactly this uid is connected and nobody is pending.
     */
    public boolean isSingleConnectedUid(int uid) {
        return hostUser.getUserId() == currentUser.getUserId()
                && connectedUsers.size() == 1
                && pendingUsers.isEmpty()
                && connectedUsers.containsKey(uid)
                ;
    }

    /**
     * Re-applies the mic state of every connected uid through the activity.
     */
    public void notifyConnectedUsers() {
        com.annimon.stream.Stream.of(connectedUsers.values())
                .forEach(inviteInfo2 -> updateMicState(inviteInfo2.getUid()));
    }
}
