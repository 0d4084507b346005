package com.lorrarex.kratos.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.MessageRequest;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.toast.AppToast;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import io.realm.Realm;
import rx.Observable;

/**
 * 这个类主要用处是承担发送消息的逻辑
 */

public class ChatSender {

    /**
     * 按消息类型分发消息
     *
     * @param content 传入的消息
     */
    public static void dispatchMessage(Message content) {
        // ChatType.valueOfFromCode maps the stored type code. TEXT, EMOJI, GIFT, CUSTOM_EMOJI and
        // SHARE_LIVE_ROOM are sent as they are. PHOTO and AUDIO resume their staged pipelines. Any
        // other type, such as LIVE_THEME, falls into default and is dropped without touching the
        // stored state.
        switch (ChatType.valueOfFromCode(content.getType())) {
            case TEXT:
                enqueueMessage(content, ChatType.TEXT);
                break;
            case PHOTO:
                dispatchPhotoMessage(content);
                break;
            case AUDIO:
                dispatchAudioMessage(content);
                break;
            case EMOJI:
                enqueueMessage(content, ChatType.EMOJI);
                break;
            case GIFT:
                enqueueMessage(content, ChatType.GIFT);
                break;
            case CUSTOM_EMOJI:
                enqueueMessage(content, ChatType.CUSTOM_EMOJI);
                break;
            case SHARE_LIVE_ROOM:
                enqueueMessage(content, ChatType.SHARE_LIVE_ROOM);
                break;
            default:
        }
    }

    /**
     * 在后台线程发送消息
     *
     * @param content 传入的消息
     */
    public static void enqueueMessage(Message content, ChatType chatType) {
        // The caller returns at once. The outcome shows only in the stored send state and, when
        // offline, a toast.
        TaskRunner.execute(() -> sendChatMessage(content, chatType));
    }

    /**
     * 发送私聊或群聊消息，网络不可用时标记为发送失败
     *
     * @param content 传入的消息
     */
    static void sendChatMessage(final Message content, ChatType chatType) {
        // Readiness is read once, so the state written and the branch taken agree even if the
        // connection changes during the method. A gid of 0 selects the private path.
        boolean netWorkReady = isNetworkReady();
        if (content.getGid() == 0) {
            if (netWorkReady) {
                // The row is switched to SENDING before the request is built. This is also how a
                // message already marked FAIL leaves that state when it is dispatched again.
                updatePrivateSendState(content, SendState.SENDING);
                // fromSystem is 5 whenever the message carries drift text and 0 otherwise. For
                // example, a drift text of "hi" gives 5, while null or "" gives 0.
                int fromSystem = TextUtils.isEmpty(content.getDriftText()) ? 0 : 5;
                // The request reuses the message's existing content and localId instead of
                // generating new ones, so no new row is created for a resend.
                MessageRequest messageRequest = new MessageRequest.Builder()
                        .setMessage(content.getContent())
                        .setUserToId2(content.getUserToId())
                        .setSendState2(SendState.SENDING)
                        .setMessageType(chatType)
                        .setDriftText2(content.getDriftText())
                        .setFromSystem2(fromSystem)
                        .setLocalId2(content.getLocalId())
                        .build2();
                DataClient.sendMessage(messageRequest);
            } else {
                // When offline nothing is sent: the row becomes FAIL and the not-connected toast
                // is shown.
                updatePrivateSendState(content, SendState.FAIL);
                showNetUnconnected();
            }

        } else {
            if (netWorkReady) {
                updateGroupSendState(content, SendState.SENDING);
                // The group request carries the gid but no recipient, fromSystem or drift text,
                // and its localId is again the stored one.
                MessageRequest messageRequest = new MessageRequest.Builder()
                        .setMessage(content.getContent())
                        .setSendState2(SendState.SENDING)
                        .setMessageType(chatType)
                        .setLocalId2(content.getLocalId())
                        .setGid2(content.getGid())
                        .build2();
                DataClient.sendMessage(messageRequest);
            } else {
                updateGroupSendState(content, SendState.FAIL);
                showNetUnconnected();
            }
        }
    }

    /**
     * 判断网络是否可用
     */
    private static boolean isNetworkReady() {
        // Both checks must pass: the device reports a network, and the DataClient socket is OPEN.
        // With Wi-Fi up but the socket not yet open, this returns false and callers mark the
        // message FAIL or UPLOAD_FAIL.
        return NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext()) && DataClient.getSocketState() == SocketState.OPEN;
    }

    /**
     * 更新私聊消息的发送状态
     */
    private static void updatePrivateSendState(Message content, SendState state) {
        // Read, change and write happen inside one transaction on a fresh default Realm instance,
        // which is closed before returning. Callers run this on a TaskRunner thread.
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage message = realmInstance.where(RealmMessage.class).equalTo("id",
                content.getId())
                .findFirst();
        // When no row has this id, an unmanaged copy is built from the Message, so the upsert
        // below inserts it already carrying the new state.
        if (message == null) {
            message = content.getRealmData();
        }
        message.setSendState(state.getCode());
        // copyToRealmOrUpdate accepts either the managed row found above or the new unmanaged
        // copy, so one call covers both cases.
        realmInstance.copyToRealmOrUpdate(message);
        realmInstance.commitTransaction();
        realmInstance.close();
    }


    /**
     * 更新群聊消息的发送状态
     */

    private static void updateGroupSendState(Message content, SendState state) {
        // The group row is matched by message id, so only the message being resent is updated.
        Realm realmInstance = Realm.getDefaultInstance();
        // As in the private version, a message with no stored row is created from the Message with
        // the new state rather than skipped.
        realmInstance.beginTransaction();
        RealmMessage result = realmInstance.where(RealmMessage.class).equalTo("id", content.getId())
                .findFirst();
        if (result == null) {
            result = content.getRealmData();
        }
        result.setSendState(state.getCode());
        realmInstance.copyToRealmOrUpdate(result);
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    /**
     * 发送私聊消息
     *
     * @param content    消息内容
     * @param user       会话对方
     * @param userFriend 当前用户
     * @param relation   关系
     * @param chatType   聊天类型
     * @param fromSystem 来源
     */
    public static void sendUserMessage(
            String content,
            User user,
            User userFriend,
            RelationType relation,
            ChatType chatType,
            int fromSystem,
            long currentTime,
            String driftText
    ) {
        // The lambda passes the arguments in a different order than this method receives them.
        // Keep the two signatures in step when editing either one.
        TaskRunner.execute(() -> saveUserMessage(
                user,
                content,
                chatType,
                fromSystem,
                driftText,
                userFriend,
                currentTime,
                relation));
    }

    /**
     * 存储并发送私聊消息
     *
     * @param user       会话对方
     * @param content    消息的内容
     * @param chatType   消息的类型
     * @param fromSystem 消息的来源
     * @param driftText  漂流瓶的内容
     * @param userFriend 当前用户
     */
    static void saveUserMessage(
            User user,
            String content,
            ChatType chatType,
            int fromSystem,
            String driftText,
            User userFriend,
            long createTime,
            RelationType relation
    ) {
        // Readiness is checked first, so the stored state (SENDING or FAIL) matches whether the
        // request is actually sent at the end.
        boolean netWorkReady = isNetworkReady();
        Realm realmInstance = Realm.getDefaultInstance();
        // localId is the current millisecond count followed by the peer user id, as text. For
        // example, a clock of 1000 and user 42 give "100042".
        String localId = "" + System.currentTimeMillis() + user.getUserId();
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(content)
                .setUserToId2(user.getUserId())
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(chatType)
                .setFromSystem2(fromSystem)
                .setDriftText2(driftText)
                .setLocalId2(localId)
                .build2();
        // getRealmMessage turns the request into an unmanaged row with the current user as sender
        // and the given create time. The request's state, type, drift text and localId carry over
        // into it.
        RealmMessage message = messageRequest.getRealmMessage(userFriend.getUserId(), createTime);
        realmInstance.beginTransaction();
        // The row id is the clock again followed by the create time. For example, a clock of 1000
        // and a create time of 7 give "10007". It therefore differs from localId, which ends with
        // the peer id.
        message.setId("" + System.currentTimeMillis() + message.getCreateTime());
        // The stored row turns a fromSystem of 5 into 0, while the request built above keeps the
        // caller's value.
        message.setFromSystem(fromSystem == 5 ? 0 : fromSystem);
        message.setUserFromId(userFriend.getUserId());
        // This is called inside the transaction because it may change an existing managed session
        // row in place.
        RealmSessionDetail sessionDetail = buildUserSessionDetail(
                realmInstance,
                message,
                relation,
                user,
                userFriend,
                fromSystem == 5 ? 0 : fromSystem,
                true);
        // The message copies the session's friendState, which buildUserSessionDetail has just set
        // from relation.
        message.setFriendState(sessionDetail.getFriendState());
        message.setDriftText(driftText);
        // The managed copy returned here, not the unmanaged builder object, is what
        // handleRelationType receives.
        RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(message);
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        // Both helper calls run before the commit, so their writes land in the same transaction as
        // the message and the session.
        ChatSessionHelper.syncSessionDetail(realmInstance);
        ChatSessionHelper.handleRelationType(
                relation,
                realmInstance,
                user,
                messageResult,
                user.getUserId(),
                true);
        realmInstance.commitTransaction();
        realmInstance.close();
        // The request is sent only after commit and close, so the row is already in Realm when it
        // goes out. When offline the row was already stored as FAIL, and only the toast follows.
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 发送群聊消息
     *
     * @param content   消息内容
     * @param user      当前用户对象
     * @param chatType  聊天类型
     * @param createdAt 时间
     * @param group     群组对象
     */
    public static void sendGroupMessage(
            String content,
            User user,
            ChatType chatType,
            long createdAt,
            Group group
    ) {
        // Same deferral as the private path. The lambda reorders the arguments for
        // saveGroupMessage.
        TaskRunner.execute(() -> saveGroupMessage(
                user,
                content,
                chatType,
                group,
                createdAt));
    }

    /**
     * 保存并发送群聊消息
     *
     * @param user     用户对象
     * @param content  消息的内容
     * @param chatType 消息的类型
     * @param group    群组对象
     */
    static void saveGroupMessage(
            User user,
            String content,
            ChatType chatType,
            Group group,
            long createdAt
    ) {
        // Mirrors saveUserMessage for a group: there is no relation, recipient or drift text, and
        // the session summary is keyed by group id.
        boolean netWorkReady = isNetworkReady();
        String localId = "" + System.currentTimeMillis() + user.getUserId();
        Realm realmInstance = Realm.getDefaultInstance();
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(content)
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(chatType)
                .setLocalId2(localId)
                .setGid2(group.getId())
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(user.getUserId(), createdAt);
        realmInstance.beginTransaction();
        message.setId("" + System.currentTimeMillis() + message.getCreateTime());
        // Group rows always store fromSystem 2 and carry the group id.
        message.setFromSystem(2);
        message.setUserFromId(user.getUserId());
        message.setGid(group.getId());
        // The session is looked up by gid. An existing one is updated in place, which is why this
        // call sits inside the open transaction.
        RealmSessionDetail sessionDetail = buildGroupSessionDetail(realmInstance, message, user, group);
        realmInstance.copyToRealmOrUpdate(message);
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        realmInstance.commitTransaction();
        realmInstance.close();
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 发送私聊表情
     *
     * @param user       会话对方
     * @param user1      当前用户
     * @param relation   关系
     * @param chatType   聊天类型
     * @param emoji      表情对象
     * @param dataSource 来源
     */
    public static void sendUserEmoji(
            User user,
            User user1,
            RelationType relation,
            ChatType chatType,
            EmojiEntity emoji,
            int dataSource,
            long createTime,
            String driftText
    ) {
        // The emoji object itself is handed on. saveUserEmoji sends its name as the message
        // content.
        TaskRunner.execute(() -> saveUserEmoji(
                emoji,
                user,
                chatType,
                dataSource,
                driftText,
                user1,
                createTime,
                relation
        ));
    }

    /**
     * 保存并发送私聊表情
     *
     * @param emoji       表情对象
     * @param sessionUser 会话对方
     * @param chatType    聊天类型
     * @param dataSource  消息来源
     * @param driftText   漂流瓶的内容
     * @param user        当前用户
     */
    static void saveUserEmoji(
            EmojiEntity emoji,
            User sessionUser,
            ChatType chatType,
            int dataSource,
            String driftText,
            User user,
            long createTime,
            RelationType relation
    ) {
        // Follows the saveUserMessage steps; the differences are the emoji fields below.
        boolean netWorkReady = isNetworkReady();
        Realm realmInstance = Realm.getDefaultInstance();
        String localId = "" + System.currentTimeMillis() + sessionUser.getUserId();
        // The request content is the emoji name, together with the face package id and a fixed 120
        // by 120 image size.
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(emoji.getName())
                .setUserToId2(sessionUser.getUserId())
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(chatType)
                .setFromSystem2(dataSource)
                .setDriftText2(driftText)
                .setLocalId2(localId)
                .setFacePackageId2(emoji.getFacePackageId())
                .setImageHeight2(120)
                .setImageWidth2(120)
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(user.getUserId(), createTime);
        realmInstance.beginTransaction();
        message.setId("" + System.currentTimeMillis() + message.getCreateTime());
        // As with text, 5 becomes 0 in the stored row, but the request keeps dataSource unchanged.
        message.setFromSystem(dataSource == 5 ? 0 : dataSource);
        message.setDriftText(driftText);
        message.setUserFromId(user.getUserId());
        // The stored row keeps the emoji's big APNG path as its local image path. The request does
        // not carry this path.
        message.setLocalImagePath(emoji.getBigApng());
        RealmSessionDetail sessionDetail = buildUserSessionDetail(
                realmInstance, message, relation, sessionUser, user, dataSource == 5 ? 0 : dataSource, true);
        message.setFriendState(sessionDetail.getFriendState());
        RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(message);
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        ChatSessionHelper.syncSessionDetail(realmInstance);
        // handleRelationType receives the peer both as the user and through its id, plus the
        // managed copy of the message.
        ChatSessionHelper.handleRelationType(
                relation,
                realmInstance,
                sessionUser,
                messageResult,
                sessionUser.getUserId(),
                true);
        realmInstance.commitTransaction();
        realmInstance.close();
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 发送群聊的表情
     *
     * @param sessionUser 当前用户对象
     * @param chatState   聊天类型
     * @param emoji       表情对象
     * @param createAt    时间
     * @param sessionId   群组对象
     */
    public static void sendGroupEmoji(
            User sessionUser, ChatType chatState, EmojiEntity emoji, long createAt, Group sessionId) {
        // The lambda reorders the arguments for saveGroupEmoji.
        TaskRunner.execute(() -> saveGroupEmoji(emoji, chatState, sessionUser, sessionId, createAt));
    }

    /**
     * 保存并发送群聊表情
     *
     * @param emoji       表情对象
     * @param chatState   聊天类型
     * @param sessionUser 当前用户
     * @param sessionId   群组对象
     * @param createAt    创建时间
     */
    static void saveGroupEmoji(
            EmojiEntity emoji,
            ChatType chatState,
            User sessionUser,
            Group sessionId,
            long createAt) {
        boolean netWorkReady = isNetworkReady();
        Realm realmInstance = Realm.getDefaultInstance();
        String localId = "" + System.currentTimeMillis() + sessionUser.getUserId();
        // Uses the same fixed 120 by 120 size and face package id as the private emoji, plus the
        // group id. There is no recipient, fromSystem or drift text.
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(emoji.getName())
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(chatState)
                .setLocalId2(localId)
                .setFacePackageId2(emoji.getFacePackageId())
                .setImageHeight2(120)
                .setImageWidth2(120)
                .setGid2(sessionId.getId())
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(sessionUser.getUserId(), createAt);
        realmInstance.beginTransaction();
        message.setId("" + System.currentTimeMillis() + message.getCreateTime());
        message.setFromSystem(2);
        message.setUserFromId(sessionUser.getUserId());
        message.setLocalImagePath(emoji.getBigApng());
        message.setGid(sessionId.getId());
        // The session summary is built before either write. Here it is stored before the message,
        // the reverse of saveGroupMessage, but both land in the same commit.
        RealmSessionDetail sessionDetail = buildGroupSessionDetail(realmInstance, message, sessionUser, sessionId);
        message.setFriendState(sessionDetail.getFriendState());
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        realmInstance.copyToRealmOrUpdate(message);
        realmInstance.commitTransaction();
        realmInstance.close();
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 发送群聊分享直播消息，直播间URL为空时不发送
     *
     * @param sessionId          群组对象
     * @param nickName           消息内容
     * @param userFrom           当前用户
     * @param liveUserAvatarURL  主播头像URL
     * @param themeInfoImageIcon 主题图片URL
     * @param roomURL            直播间URL
     * @param date               消息创建时间
     */

    public static void sendGroupShareLiveRoom(
            Group sessionId,
            String nickName,
            User userFrom,
            String liveUserAvatarURL,
            String themeInfoImageIcon,
            String roomURL,
            long date) {
        // A null or empty room URL makes the call do nothing at all: no row, no request and no
        // toast.
        if (!TextUtils.isEmpty(roomURL)) {
            TaskRunner.execute(() -> saveGroupShareLiveRoom(
                    nickName,
                    roomURL,
                    sessionId,
                    liveUserAvatarURL,
                    themeInfoImageIcon,
                    userFrom,
                    date));
        }
    }

    /**
     * 保存并发送群聊分享直播的消息
     *
     * @param nickName           消息内容
     * @param roomURL            直播间URL
     * @param sessionId          群组对象
     * @param liveUserAvatarURL  主播头像
     * @param themeInfoImageIcon 主题图片URL
     * @param userFrom           发送人
     * @param date               时间
     */
    private static void saveGroupShareLiveRoom(
            final String nickName,
            final String roomURL,
            final Group sessionId,
            final String liveUserAvatarURL,
            final String themeInfoImageIcon,
            final User userFrom,
            long date) {
        // Has the same shape as saveGroupMessage. The nickname is the content, and the request
        // also carries the room URL, the host avatar URL and the theme image URL.
        boolean netWorkReady = isNetworkReady();
        Realm realmInstance = Realm.getDefaultInstance();
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(nickName)
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(ChatType.SHARE_LIVE_ROOM)
                .setLinkUrl2(roomURL)
                .setGid2(sessionId.getId())
                .setLiveAvatarUrl2(liveUserAvatarURL)
                .setThemeImageUrl(themeInfoImageIcon)
                .setLocalId2("" + System.currentTimeMillis() + userFrom.getUserId())
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(userFrom.getUserId(), date);
        realmInstance.beginTransaction();
        message.setId("" + System.currentTimeMillis() + message.getCreateTime());
        // Group rows store fromSystem 2, as in the other group senders.
        message.setFromSystem(2);
        message.setUserFromId(userFrom.getUserId());
        RealmSessionDetail sessionDetail = buildGroupSessionDetail(realmInstance, message, userFrom, sessionId);
        message.setFriendState(sessionDetail.getFriendState());
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        realmInstance.copyToRealmOrUpdate(message);
        realmInstance.commitTransaction();
        realmInstance.close();
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 发送私聊分享直播消息，直播间URL为空时不发送
     *
     * @param nickName           消息内容
     * @param userFrom           会话对方
     * @param user               当前用户
     * @param fromSystem         消息来源
     * @param liveUserAvatarURL  主播头像URL
     * @param themeInfoImageIcon 主题图片URL
     * @param roomURL            直播间URL
     * @param date               时间
     */
    public static void sendUserShareLiveRoom(
            String nickName,
            User userFrom,
            User user,
            RelationType relation,
            int fromSystem,
            String liveUserAvatarURL,
            String themeInfoImageIcon,
            String roomURL,
            long date) {
        // Same empty-URL guard as the group share: nothing is stored or sent without a room URL.
        if (!TextUtils.isEmpty(roomURL)) {
            TaskRunner.execute(() -> saveUserShareLiveRoom(
                    nickName,
                    userFrom,
                    roomURL,
                    liveUserAvatarURL,
                    themeInfoImageIcon,
                    user,
                    date,
                    fromSystem,
                    relation));
        }
    }

    /**
     * 保存并发送私聊分享直播的消息
     *
     * @param nickName           消息内容
     * @param userFrom           会话对方
     * @param roomURL            直播间URL
     * @param liveUserAvatarURL  主播头像
     * @param themeInfoImageIcon 主题图片URL
     * @param user               当前用户
     * @param date               时间
     * @param fromSystem         消息来源
     * @param relation           关系
     */
    private static void saveUserShareLiveRoom(
            String nickName,
            User userFrom,
            final String roomURL,
            final String liveUserAvatarURL,
            final String themeInfoImageIcon,
            User user,
            long date,
            int fromSystem,
            RelationType relation) {
        boolean netWorkReady = isNetworkReady();
        Realm realmInstance = Realm.getDefaultInstance();
        // Here localId ends with the peer's id, while the group share uses the sender's id.
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(nickName)
                .setUserToId2(userFrom.getUserId())
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(ChatType.SHARE_LIVE_ROOM)
                .setLinkUrl2(roomURL)
                .setLiveAvatarUrl2(liveUserAvatarURL)
                .setThemeImageUrl(themeInfoImageIcon)
                .setLocalId2("" + System.currentTimeMillis() + userFrom.getUserId())
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(user.getUserId(), date);
        realmInstance.beginTransaction();
        message.setId("" + System.currentTimeMillis() + message.getCreateTime());
        // Unlike the other private senders, fromSystem is stored as given, without turning 5 into
        // 0, and the session summary gets the same value.
        message.setFromSystem(fromSystem);
        message.setUserFromId(user.getUserId());
        RealmSessionDetail sessionDetail = buildUserSessionDetail(
                realmInstance, message, relation, userFrom, user, fromSystem, true);
        message.setFriendState(sessionDetail.getFriendState());
        // The managed copy is what handleRelationType receives, as in saveUserMessage.
        RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(message);
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        ChatSessionHelper.syncSessionDetail(realmInstance);
        ChatSessionHelper.handleRelationType(
                relation,
                realmInstance,
                userFrom,
                messageResult,
                userFrom.getUserId(),
                true);
        realmInstance.commitTransaction();
        realmInstance.close();
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 创建或更新私聊会话详情
     *
     * @param realm      数据库实例
     * @param content    消息实体类
     * @param relation   用户之间的关系
     * @param userTo     会话对方
     * @param userFrom   当前用户
     * @param fromSystem 消息来源
     * @param reply      是不是可以回复
     */
    private static RealmSessionDetail buildUserSessionDetail(
            Realm realm,
            RealmMessage content,
            RelationType relation,
            User userTo,
            User userFrom,
            int fromSystem,
            boolean reply) {
        // Returns either a new unmanaged row or the existing managed row changed in place. Either
        // way the caller must hold an open transaction and upsert the result.
        RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class)
                .equalTo("otherUserId", userTo.getUserId())
                .findFirst();
        if (sessionDetail == null) {
            if (relation != RelationType.FOLLOWED && relation != RelationType.STARFRIEND) {
                // A new session starts read, with no unread messages and an id made of the clock
                // plus the peer id. Its createTime is the current time, not the message's create
                // time.
                sessionDetail = new RealmSessionDetail.Builder()
                        .setLocalId(content.getLocalId())
                        .setOtherUserId(userTo.getUserId())
                        .setId("" + System.currentTimeMillis() + userTo.getUserId())
                        .setUserFromId(userFrom.getUserId())
                        .setUserToId(userTo.getUserId())
                        .setType(content.getType())
                        .setCreateTime(System.currentTimeMillis())
                        .setContent(content.getContent())
                        .setFromSystem(fromSystem)
                        .setDriftText(content.getDriftText())
                        .setReaded(true)
                        .setReply(reply)
                        .setUser(userTo.getRealmData())
                        .setUnreadCount(0)
                        .setFriendState(relation.getCode())
                        .build();
            } else {
                sessionDetail = new RealmSessionDetail.Builder()
                        .setLocalId(content.getLocalId())
                        .setOtherUserId(userTo.getUserId())
                        .setId("" + System.currentTimeMillis() + userTo.getUserId())
                        .setUserFromId(userFrom.getUserId())
                        .setUserToId(userTo.getUserId())
                        .setType(content.getType())
                        .setCreateTime(System.currentTimeMillis())
                        .setContent(content.getContent())
                        .setFromSystem(fromSystem)
                        .setUser(userTo.getRealmData())
                        .setUnreadCount(0)
                        .setReaded(true)
                        .setDriftText(content.getDriftText())
                        .setFriendState(relation.getCode())
                        .setReply(reply)
                        .build();
            }

        } else {
            // An existing session has its preview fields overwritten with this message. The unread
            // count is reset to 0 and read is set to true.
            sessionDetail.setContent(content.getContent());
            sessionDetail.setUserFromId(userFrom.getUserId());
            sessionDetail.setUserToId(userTo.getUserId());
            sessionDetail.setLocalId(content.getLocalId());
            sessionDetail.setFriendState(relation.getCode());
            // id and createTime are renewed from the clock on every update, so the session id
            // changes with each outgoing message.
            sessionDetail.setId("" + System.currentTimeMillis() + userTo.getUserId());
            sessionDetail.setCreateTime(System.currentTimeMillis());
            sessionDetail.setUnreadCount(0);
            sessionDetail.setReaded(true);
            // A floater state of 2 is reset to 0, and any other value is kept. For example, 2
            // becomes 0 and 1 stays 1.
            sessionDetail.setFloaterState(
                    sessionDetail.getFloaterState() == 2 ? 0 : sessionDetail.getFloaterState()
            );
            sessionDetail.setDriftText(content.getDriftText());
            sessionDetail.setType(content.getType());
            // reply can only be raised: true stores true, and false keeps the stored value. Every
            // caller in this class passes true.
            sessionDetail.setReply(reply ? reply : sessionDetail.getReply());
            sessionDetail.setFromSystem(fromSystem);
        }
        // The caller stores this object with copyToRealmOrUpdate, which is needed for a new
        // session and harmless for a managed one.
        return sessionDetail;
    }

    /**
     * 创建或更新群聊会话详情
     *
     * @param realm     数据库实例
     * @param content   消息内容
     * @param userFrom  当前用户
     * @param groupF    群组对象
     * @return 群聊的SessionDetail
     */
    private static RealmSessionDetail buildGroupSessionDetail(
            Realm realm,
            RealmMessage content,
            User userFrom,
            Group groupF) {

        // Group sessions are keyed by gid and use the group id as otherUserId. The sender's
        // nickname becomes the preview author.
        RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class)
                .equalTo("gid", groupF.getId())
                .findFirst();
        if (sessionDetail == null) {
            // A new group session starts read with no unread messages and fromSystem 2. Its id is
            // the clock plus the sender's user id.
            sessionDetail = new RealmSessionDetail.Builder()
                    .setOtherUserId(groupF.getId())
                    .setId("" + System.currentTimeMillis() + userFrom.getUserId())
                    .setUserFromId(userFrom.getUserId())
                    .setType(content.getType())
                    .setCreateTime(System.currentTimeMillis())
                    .setContent(content.getContent())
                    .setLocalId(content.getLocalId())
                    .setFromSystem(2)
                    .setUnreadCount(0)
                    .setGid(groupF.getId())
                    .setGroupFromNick(userFrom.getNickName())
                    .setGroupAvatar(groupF.getAvatar())
                    .setUseAvatar(groupF.getUseAvatar())
                    .setGroupName(groupF.getName())
                    .setReaded(true)
                    .setGroupFromNick(userFrom.getNickName())
                    .build();
        } else {
            // An update refreshes the group avatar, avatar flag and name from the Group passed in,
            // so the summary follows the caller's copy of the group. The stored id and fromSystem
            // are left unchanged.
            sessionDetail.setGroupFromNick(userFrom.getNickName());
            sessionDetail.setContent(content.getContent());
            sessionDetail.setCreateTime(System.currentTimeMillis());
            sessionDetail.setUnreadCount(0);
            sessionDetail.setLocalId(content.getLocalId());
            sessionDetail.setGroupAvatar(groupF.getAvatar());
            sessionDetail.setUseAvatar(groupF.getUseAvatar());
            sessionDetail.setReaded(true);
            sessionDetail.setGroupName(groupF.getName());
            sessionDetail.setType(content.getType());
        }
        return sessionDetail;
    }

    /**
     * 按图片消息当前的处理进度继续发送
     *
     * @param content 图片消息
     */
    public static void dispatchPhotoMessage(Message content) {
        // Picks the stage to resume from what the message already holds. A non-empty content means
        // the upload finished, so only the send remains. Otherwise an existing resized file is
        // uploaded, and failing that, resizing restarts from the original image.
        if (content.getGid() == 0) {
            if (!TextUtils.isEmpty(content.getContent())) {
                TaskRunner.execute(() -> beginUserPhotoSend(content));
            } else if (!TextUtils.isEmpty(content.getLocalResizeImagePath()) && (new File(content.getLocalResizeImagePath())).exists()) {
                TaskRunner.execute(() -> beginUserPhotoUpload(content));
            } else {
                TaskRunner.execute(() -> beginUserPhotoResize(content));
            }
        } else {
            // The group branch follows the same three stages but uses the gid-based helpers, which
            // end in uploadPhotoById or ChatSyncHandler.
            if (!TextUtils.isEmpty(content.getContent())) {
                TaskRunner.execute(() -> beginGroupPhotoSend(content));
            } else if (!TextUtils.isEmpty(content.getLocalResizeImagePath()) && (new File(content.getLocalResizeImagePath())).exists()) {
                TaskRunner.execute(() -> beginGroupPhotoUpload(content));
            } else {
                TaskRunner.execute(() -> beginGroupPhotoResize(content));
            }
        }
    }

    /**
     * 发送已上传的私信图片
     *
     * @param content content
     */
    static void beginUserPhotoSend(Message content) {
        updatePrivateSendState(content, SendState.SENDING);
        // The content is already the network key, so it is sent as it is, to the peer id read from
        // the message.
        uploadPhotoToUser(content.getContent(), content.getUserToId(), content);
    }

    /**
     * 处理私信图片的上传
     *
     * @param content content
     */
    static void beginUserPhotoUpload(Message content) {
        updatePrivateSendState(content, SendState.UPLOADING);
        // UPLOADING is written before the upload token is requested. The upload finishes in
        // ChatReadHandler.
        requestPhotoUpload(content, content.getUserToId());
    }

    /**
     * 私信压缩图片的实现
     *
     * @param content content
     */
    static void beginUserPhotoResize(Message content) {
        updatePrivateSendState(content, SendState.RESIZING);
        // RESIZING is written first. resizeAndUploadUserPhoto then decides whether the image needs
        // resizing at all.
        resizeAndUploadUserPhoto(content, content.getUserToId());
    }

    /**
     * 发送已上传的群消息图片
     *
     * @param content content
     */
    static void beginGroupPhotoSend(Message content) {
        updateGroupSendState(content, SendState.SENDING);
        // Sent with uploadPhotoById, which takes the gid rather than a Group object and leaves out
        // the image type.
        uploadPhotoById(content.getContent(), content.getGid(), content);
    }

    /**
     * 处理群消息图片的上传
     *
     * @param content content
     */
    static void beginGroupPhotoUpload(Message content) {
        updateGroupSendState(content, SendState.UPLOADING);
        // The gid-based upload path ends in ChatSyncHandler, which matches the row by localId.
        requestGroupPhotoUpload(content, content.getGid());
    }

    /**
     * 处理群消息图片的压缩
     *
     * @param content content
     */
    static void beginGroupPhotoResize(Message content) {
        updateGroupSendState(content, SendState.RESIZING);
        // Unlike the Group-based resizeGroupPhoto, resizeAndUploadPhoto has no gif check.
        resizeAndUploadPhoto(content, content.getGid());
    }

    /**
     * 判断图片中是否包含二维码
     *
     * @param img 图片的文件地址
     * @return 有二维码返回 1 没二维码返回 0
     */
    public static int hasQrCode(String img) {
        // A bounds-only decode fills outHeight without allocating pixels. The real decode then
        // uses a sample size derived from that height.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(img, options);
        options.inJustDecodeBounds = false;
        // The sample size is the height divided by 200, truncated. For example, 1000 px gives 5,
        // while anything under 200 px gives 0, which is raised to 1.
        int be = (int) (options.outHeight / (float) 200);
        if (be <= 0)
            be = 1;
        options.inSampleSize = be;
        Bitmap _bm = BitmapFactory.decodeFile(img, options);
        MultiFormatReader reader = new MultiFormatReader();
        Result result = null;
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector decodeFormats = new Vector<>();
        // decodeFormats is always empty at this point, so the one-dimensional, QR and Data Matrix
        // format groups are always added.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(com.uuzuche.lib_zxing.decoding.DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(com.uuzuche.lib_zxing.decoding.DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(com.uuzuche.lib_zxing.decoding.DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        // Setting POSSIBLE_FORMATS to these groups limits which decoders MultiFormatReader tries
        // on the sampled bitmap.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        reader.setHints(hints);
        // Any exception is caught and leaves result null, which makes the method return 0. This
        // includes the ZXing NotFoundException thrown when no code is present.
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new com.uuzuche.lib_zxing.camera.BitmapLuminanceSource(_bm)));
            result = reader.decodeWithState(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == null ? 0 : 1;
    }

    /**
     * 保存并发送私信图片
     *
     * @param filePaths    filePaths
     * @param sessionUser  sessionUser
     * @param friendFrom   friendFrom
     * @param createTime   createTime
     * @param fromSystem   fromSystem
     * @param driftContent driftContent
     * @param relation     relation
     */
    public static void sendUserPhotos(
            List<LocalPhotoData> filePaths,
            User sessionUser,
            User friendFrom,
            RelationType relation,
            int fromSystem,
            long createTime,
            String driftContent) {
        // Observable.from turns the submitted save task into a stream that emits the saved list,
        // and subscribeOn(io) keeps the wait off the caller's thread. The list then starts resize
        // and upload. An error is only printed, with no state change.
        Observable.from(TaskRunner.submit(() -> saveUserPhotos(filePaths, sessionUser, friendFrom, createTime, fromSystem, driftContent, relation)))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(data -> dispatchUserList(data, sessionUser), throwable -> throwable.printStackTrace());
    }

    /**
     * 在一个事务中保存全部私信图片消息
     *
     * @return 保存后的消息列表
     */
    private static List<Message> saveUserPhotos(
            List<LocalPhotoData> filePaths,
            User sessionUser,
            User friendFrom,
            long createTime,
            int fromSystem,
            String driftContent,
            RelationType relation) throws Exception {
        // If saving one photo throws, the catch returns the list built so far. The finally block
        // still commits the rows already written, so a partial batch is both stored and uploaded.
        ArrayList<Message> messages = new ArrayList<>();
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            realmInstance.beginTransaction();
            com.annimon.stream.Stream.of(filePaths).forEach(file -> saveUserPhoto(
                    sessionUser, friendFrom, createTime, fromSystem, driftContent, realmInstance, relation, messages, file));
        } catch (Exception e) {
            e.printStackTrace();
            return messages;
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                // The commit lives in finally so the normal path and the exception path end the
                // transaction the same way before closing.
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                realmInstance.close();
            }
        }
        return messages;
    }

    /**
     * 保存单张私信图片消息并加入列表
     */
    private static void saveUserPhoto(
            User sessionUser,
            User friendFrom,
            long createTime,
            int fromSystem,
            String driftContent,
            Realm realmInstance,
            RelationType relation,
            List<Message> messages,
            LocalPhotoData file) {
        // QR detection runs on the original file before the row is built. imageType is 1 when a
        // code is found and 0 otherwise.
        int imageType = hasQrCode(file.getLocalFilePath());
        // Every photo in a batch gets createTime + 1 and starts in RESIZING. Its id and localId
        // are both the clock followed by the peer id.
        RealmMessage photoMessage = new RealmMessage.Builder()
                .setUserToId(sessionUser.getUserId())
                .setUserFromId(friendFrom.getUserId())
                .setCreateTime(createTime + 1)
                .setType(ChatType.PHOTO)
                .setLocalId("" + System.currentTimeMillis() + sessionUser.getUserId())
                .setId("" + System.currentTimeMillis() + sessionUser.getUserId())
                .setLocalImagePath(file.getLocalFilePath())
                .setImageWidth(file.getWidth())
                .setImageHeight(file.getHeight())
                .setLocalFileKey(file.getLocalFileKey())
                .setLocalThumbImagePath(file.getThumbFilePath())
                .setFromSystem(fromSystem)
                .setImageType(imageType)
                .setDriftText(driftContent)
                .setSendState(SendState.RESIZING)
                .build();
        // The session summary gets fromSystem with 5 turned into 0, while the photo row keeps the
        // caller's value.
        RealmSessionDetail sessionDetail = buildUserSessionDetail(
                realmInstance,
                photoMessage, relation, sessionUser, friendFrom, fromSystem == 5 ? 0 : fromSystem, true);
        // friendState is taken straight from relation rather than from the session row.
        photoMessage.setFriendState(relation.getCode());
        RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(photoMessage);
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        ChatSessionHelper.syncSessionDetail(realmInstance);
        ChatSessionHelper.handleRelationType(
                relation,
                realmInstance,
                sessionUser,
                messageResult,
                sessionUser.getUserId(),
                true);
        // The list entry is made from the unmanaged builder object rather than from the managed
        // copy.
        messages.add(Message.realmValueOf(photoMessage));
    }


    /**
     * 逐条压缩并上传私信图片
     *
     * @param data  data
     * @param user2 user2
     */
    private static void dispatchUserList(List<Message> data, User user2) {
        // One task walks the list in order. Each photo may start its own asynchronous resize
        // chain, so the uploads of a batch can overlap.
        TaskRunner.execute(() -> com.annimon.stream.Stream.of(data).forEach(message -> resizeAndUploadUserPhoto(message, user2.getUserId())));
    }

    /**
     * 保存并发送群聊的图片消息
     *
     * @param sessionUser sessionUser
     * @param createAt    createAt
     * @param sessionId   sessionId
     */
    public static void sendGroupPhotos(List<LocalPhotoData> filePaths, User sessionUser, long createAt, Group sessionId) {
        // Same chain as sendUserPhotos, ending in dispatchGroupList with the Group.
        Observable.from(TaskRunner.submit(() -> saveGroupPhotos(filePaths, sessionUser, createAt, sessionId)))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(data -> dispatchGroupList(data, sessionId), throwable -> throwable.printStackTrace());
    }

    /**
     * 在一个事务中保存全部群聊图片消息
     *
     * @return 保存后的消息列表
     */
    static List<Message> saveGroupPhotos(List<LocalPhotoData> filePaths, User sessionUser, long createAt, Group sessionId) throws Exception {
        // Behaves like saveUserPhotos when a photo fails: the written rows are committed and the
        // partial list is returned.
        ArrayList<Message> messages = new ArrayList<>();
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            realmInstance.beginTransaction();
            com.annimon.stream.Stream.of(filePaths).forEach(file -> saveGroupPhoto(sessionUser, createAt, sessionId, realmInstance, messages, file));
        } catch (Exception e) {
            e.printStackTrace();
            return messages;
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                realmInstance.close();
            }
        }
        return messages;
    }

    /**
     * 保存单张群聊图片消息并加入列表
     */
    static void saveGroupPhoto(User sessionUser, long createAt, Group sessionId, Realm realmInstance, List<Message> messages, LocalPhotoData file) {
        // Group photo rows store fromSystem 2 and the group id, and carry no recipient or drift
        // text.
        int imageType = hasQrCode(file.getLocalFilePath());
        RealmMessage photoMessage = new RealmMessage.Builder()
                .setUserFromId(sessionUser.getUserId())
                .setCreateTime(createAt + 1)
                .setType(ChatType.PHOTO)
                .setLocalId("" + System.currentTimeMillis() + sessionUser.getUserId())
                .setId("" + System.currentTimeMillis() + sessionUser.getUserId())
                .setLocalImagePath(file.getLocalFilePath())
                .setImageWidth(file.getWidth())
                .setImageHeight(file.getHeight())
                .setLocalFileKey(file.getLocalFileKey())
                .setLocalThumbImagePath(file.getThumbFilePath())
                .setFromSystem(2)
                .setGid(sessionId.getId())
                .setImageType(imageType)
                .setSendState(SendState.RESIZING)
                .build();
        // The message is written before the session is built, the reverse of the private version.
        // Both writes are in the caller's transaction.
        realmInstance.copyToRealmOrUpdate(photoMessage);
        RealmSessionDetail sessionDetail = buildGroupSessionDetail(realmInstance, photoMessage, sessionUser, sessionId);
        realmInstance.copyToRealmOrUpdate(sessionDetail);
        messages.add(Message.realmValueOf(photoMessage));
    }

    /**
     * 逐条压缩并上传群聊图片
     */
    private static void dispatchGroupList(List<Message> data, Group user2) {
        // Photos from a group batch take the Group-based path, which uploads through
        // ChatRetryHandler.
        TaskRunner.execute(() -> com.annimon.stream.Stream.of(data).forEach(message -> resizeGroupPhoto(message, user2)));
    }

    /**
     * 压缩群聊图片后上传，gif 或无需压缩时直接上传
     *
     * @param content content
     * @param group   group
     */
    private static void resizeGroupPhoto(Message content, Group group) {
        // A path ending in "gif" is uploaded as it is. The check is case-sensitive, so "a.GIF"
        // goes through resizing.
        if (!TextUtils.isEmpty(content.getLocalImagePath()) && content.getLocalImagePath().endsWith("gif")) {
            content.setLocalResizeImagePath(content.getLocalImagePath());
            // This branch uploads without first marking the row UPLOADING. Only the resized branch
            // does that, in finishGroupPhotoResize.
            uploadGroupPhoto(content, group);
        } else {
            ImageSaver.BitmapCallback bitmap = ImageSaver.calculateSize(content.getImageWidth(), content.getImageHeight());
            // When calculateSize returns null, the original path doubles as the resize path and is
            // uploaded directly.
            if (bitmap == null) {
                content.setLocalResizeImagePath(content.getLocalImagePath());
                uploadGroupPhoto(content, group);
            } else {
                // Resizing runs in two steps: decode to the target size, then compress to a file.
                // Each step's error goes to its own handler, and both mark the row UPLOAD_FAIL by
                // localId.
                Observable.from(TaskRunner.submit(() -> decodeGroupPhoto(content, bitmap)))
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(channel -> uploadGroupPhotoChannel(content, group, channel),
                                throwable -> onGroupPhotoResizeError(content, throwable));
            }
        }
    }

    /**
     * 按目标尺寸解码群聊图片
     *
     * @param content content
     * @param bitmap  bitmap
     * @return Channel
     */
    private static ImageSaver.Channel decodeGroupPhoto(Message content, ImageSaver.BitmapCallback bitmap) throws Exception {
        // Decodes the image at the width and height chosen by calculateSize.
        return ImageSaver.resize(content, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * 压缩保存群聊图片后上传
     *
     * @param content content
     * @param group   group
     * @param channel channel
     */
    private static void uploadGroupPhotoChannel(Message content, Group group, ImageSaver.Channel channel) {
        // The compress result, a Message, replaces content for the steps that follow.
        // observeOn(io) means those steps run off the main thread.
        Observable.from(TaskRunner.submit(() -> compressGroupPhoto(channel, content)))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> finishGroupPhotoResize(channel, group, result),
                        throwable -> onGroupPhotoUploadError(content, throwable));
    }

    /**
     * 压缩群聊的图片
     *
     * @param channel channel
     * @param content content
     * @return 压缩后的消息
     */
    private static Message compressGroupPhoto(ImageSaver.Channel channel, Message content) throws Exception {
        // Writes the channel's bitmap compressed at quality 70 and returns the Message that the
        // later steps upload.
        return StorageUtil.saveCompressed(channel, content.getLocalImagePath(), 70);
    }

    /**
     * 图片已完成处理，回收位图后上传
     *
     * @param channel channel
     * @param group   group
     * @param content content
     */
    private static void finishGroupPhotoResize(ImageSaver.Channel channel, Group group, Message content) {
        // The bitmap is recycled once the file is written. The guard skips a null or already
        // recycled bitmap.
        if (channel.getBitmap() != null && !channel.getBitmap().isRecycled()) channel.getBitmap().recycle();
        // Marking UPLOADING by localId also stores the resize path, so a later
        // dispatchPhotoMessage finds the file and skips the resize. This call arrives on an io
        // thread, so the write runs directly.
        markPhotoUploadingAsync(content);
        uploadGroupPhoto(content, group);
    }

    /**
     * 图片处理异常的捕捉
     *
     * @param content   上传的消息内容
     * @param throwable 异常对象
     */
    static void onGroupPhotoResizeError(Message content, Throwable throwable) {
        // The error is only printed. saveMessage then records UPLOAD_FAIL by localId.
        throwable.printStackTrace();
        saveMessage(content);
    }

    /**
     * 图片压缩保存异常的处理
     *
     * @param content   上传的消息内容
     * @param throwable 异常对象
     */
    static void onGroupPhotoUploadError(Message content, Throwable throwable) {
        // Same outcome as a decode error: the trace is printed and the row is marked UPLOAD_FAIL
        // by localId.
        throwable.printStackTrace();
        saveMessage(content);
    }

    /**
     * 按群ID压缩图片后上传，无需压缩时直接上传
     *
     * @param content content
     * @param gid     群ID
     */
    private static void resizeAndUploadPhoto(Message content, int gid) {
        // The gid-based counterpart of resizeGroupPhoto, without the gif check. When no resize is
        // needed, the original is uploaded at once, without marking UPLOADING.
        ImageSaver.BitmapCallback bitmap = ImageSaver.calculateSize(content.getImageWidth(), content.getImageHeight());
        if (bitmap == null) {
            content.setLocalResizeImagePath(content.getLocalImagePath());
            requestGroupPhotoUpload(content, gid);
        } else {
            Observable.from(TaskRunner.submit(() -> decodeGroupIdPhoto(content, bitmap)))
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(channel -> uploadGroupIdPhotoChannel(content, gid, channel),
                            throwable -> onGroupIdPhotoResizeError(content, throwable));
        }
    }

    /**
     * Same decode step as decodeGroupPhoto.
     */
    private static ImageSaver.Channel decodeGroupIdPhoto(Message content, ImageSaver.BitmapCallback bitmap) throws Exception {
        return ImageSaver.resize(content, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Compresses, then marks UPLOADING and uploads by gid. A failure marks UPLOAD_FAIL by localId.
     */
    private static void uploadGroupIdPhotoChannel(Message content, int gid, ImageSaver.Channel channel) {
        Observable.from(TaskRunner.submit(() -> compressGroupIdPhoto(channel, content)))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> finishGroupIdPhotoResize(channel, gid, result),
                        throwable -> onGroupIdPhotoUploadError(content, throwable));
    }

    /**
     * Same quality-70 compression as the Group-based chain.
     */
    private static Message compressGroupIdPhoto(ImageSaver.Channel channel, Message content) throws Exception {
        return StorageUtil.saveCompressed(channel, content.getLocalImagePath(), 70);
    }

    private static void finishGroupIdPhotoResize(ImageSaver.Channel channel, int gid, Message content) {
        // Recycle, mark UPLOADING by localId, then request the upload, in the same order as
        // finishGroupPhotoResize.
        if (channel.getBitmap() != null && !channel.getBitmap().isRecycled()) channel.getBitmap().recycle();
        markPhotoUploadingAsync(content);
        requestGroupPhotoUpload(content, gid);
    }

    /**
     * Both gid-chain error handlers end in saveMessage, like the Group-based ones.
     */
    static void onGroupIdPhotoResizeError(Message content, Throwable throwable) {
        throwable.printStackTrace();
        saveMessage(content);
    }

    static void onGroupIdPhotoUploadError(Message content, Throwable throwable) {
        throwable.printStackTrace();
        saveMessage(content);
    }

    /**
     * 压缩私信图片后上传，gif 或无需压缩时直接上传
     *
     * @param content   content
     * @param sessionId 会话对方ID
     */
    private static void resizeAndUploadUserPhoto(Message content, int sessionId) {
        // The private path marks UPLOADING by id before every upload, including the gif and
        // no-resize cases.
        if (!TextUtils.isEmpty(content.getLocalImagePath()) && content.getLocalImagePath().endsWith("gif")) {
            content.setLocalResizeImagePath(content.getLocalImagePath());
            markPhotoUploading(content);
            requestPhotoUpload(content, sessionId);
        } else {
            ImageSaver.BitmapCallback bitmap = ImageSaver.calculateSize(content.getImageWidth(), content.getImageHeight());
            if (bitmap == null) {
                content.setLocalResizeImagePath(content.getLocalImagePath());
                markPhotoUploading(content);
                requestPhotoUpload(content, sessionId);
            } else {
                // Errors here go to notifyMessage, so private photo rows are failed by id rather
                // than by localId.
                Observable.from(TaskRunner.submit(() -> decodeUserPhoto(content, bitmap)))
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(channel -> uploadUserPhotoChannel(content, sessionId, channel),
                                throwable -> onUserPhotoResizeError(content, throwable));
            }
        }
    }

    /**
     * Same decode step as the group chains.
     */
    private static ImageSaver.Channel decodeUserPhoto(Message content, ImageSaver.BitmapCallback bitmap) throws Exception {
        return ImageSaver.resize(content, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Compresses, then finishes through finishUserPhotoResize. A failure marks UPLOAD_FAIL by id.
     */
    private static void uploadUserPhotoChannel(Message content, int sessionId, ImageSaver.Channel channel) {
        Observable.from(TaskRunner.submit(() -> compressUserPhoto(channel, content)))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> finishUserPhotoResize(channel, sessionId, result),
                        throwable -> onUserPhotoUploadError(content, throwable));
    }

    /**
     * Same quality-70 compression as the group chains.
     */
    private static Message compressUserPhoto(ImageSaver.Channel channel, Message content) throws Exception {
        return StorageUtil.saveCompressed(channel, content.getLocalImagePath(), 70);
    }

    /**
     * Recycle, mark UPLOADING by id, then request the token and upload to the peer.
     */
    private static void finishUserPhotoResize(ImageSaver.Channel channel, int sessionId, Message content) {
        if (channel.getBitmap() != null && !channel.getBitmap().isRecycled()) channel.getBitmap().recycle();
        markPhotoUploading(content);
        requestPhotoUpload(content, sessionId);
    }

    /**
     * Both private error handlers print the trace and mark UPLOAD_FAIL by id.
     */
    static void onUserPhotoResizeError(Message content, Throwable throwable) {
        throwable.printStackTrace();
        notifyMessage(content);
    }

    static void onUserPhotoUploadError(Message content, Throwable throwable) {
        throwable.printStackTrace();
        notifyMessage(content);
    }

    /**
     * 获取上传Token后上传群聊图片
     *
     * @param content 传入的消息内容
     * @param group   群组对象
     */
    private static void uploadGroupPhoto(Message content, Group group) {
        // The token arrives through callbacks. Success uploads the resized file with
        // ChatRetryHandler, and failure marks UPLOAD_FAIL by localId.
        if (isNetworkReady()) {
            DataClient.getUploadToken(token -> uploadGroupPhotoFile(content, group, token),
                    (code, message, errorData) -> onGroupPhotoFailed(content, code, message, errorData));
        } else {
            // When offline, the row gets UPLOAD_FAIL by localId, not FAIL, and the toast is shown.
            saveMessage(content);
            showNetUnconnected();
        }
    }

    /**
     * 上传群聊图片文件
     *
     * @param content     传入的消息内容
     * @param sessionId   群组对象
     * @param uploadToken 上传的Token
     */
    private static void uploadGroupPhotoFile(Message content, Group sessionId, String uploadToken) {
        // The resize path is uploaded even when it is the original image, because the earlier
        // stages copy the original path there.
        DataClient.uploadFile(content.getLocalResizeImagePath(), uploadToken, new ChatRetryHandler(content, sessionId));
    }

    /**
     * 获取上传Token失败的处理
     *
     * @param content 发生错误的消息对象
     * @param code    错误代码
     * @param message 错误的信息详情
     */
    static void onGroupPhotoFailed(Message content, DataClient.Code code, String message, String errorData) {
        // code, message and errorData are ignored. Only the row state changes.
        saveMessage(content);
    }

    /**
     * 获取上传Token后按群ID上传图片
     *
     * @param content 传入的消息内容
     * @param gid 群ID
     */
    private static void requestGroupPhotoUpload(Message content, int gid) {
        // Same as uploadGroupPhoto but keyed by gid and completed by ChatSyncHandler.
        if (isNetworkReady()) {
            DataClient.getUploadToken(token -> uploadLocalPhotoFile(content, gid, token),
                    (code, message, errorData) -> onLocalPhotoFailed(content, code, message, errorData));
        } else {
            saveMessage(content);
            showNetUnconnected();
        }
    }

    /**
     * 按群ID上传图片文件
     *
     * @param content 传入的消息内容
     * @param sessionId 群ID
     * @param uploadToken 上传的Token
     */
    static void uploadLocalPhotoFile(Message content, int sessionId, String uploadToken) {
        // ChatSyncHandler receives the gid and later sends with uploadPhotoById.
        DataClient.uploadFile(content.getLocalResizeImagePath(), uploadToken, new ChatSyncHandler(content, sessionId));
    }

    /**
     * 获取上传Token失败的处理
     *
     * @param code      Error的code
     * @param message   Error的message
     * @param errorData 错误详情
     */
    static void onLocalPhotoFailed(Message content, DataClient.Code code, String message, String errorData) {
        // The error details are ignored, as in onGroupPhotoFailed.
        saveMessage(content);
    }

    /**
     * 获取上传Token后上传私信图片
     *
     * @param content 传入的消息内容
     * @param sessionId 会话对方ID
     */
    private static void requestPhotoUpload(Message content, int sessionId) {
        // Private photo upload. Being offline or failing to get a token marks UPLOAD_FAIL by id,
        // and success goes to ChatReadHandler.
        if (isNetworkReady()) {
            DataClient.getUploadToken(token -> uploadUserPhotoFile(content, sessionId, token),
                    (code, message, errorData) -> onUserPhotoFailed(content, code, message, errorData));
        } else {
            notifyMessage(content);
            showNetUnconnected();
        }
    }

    /**
     * 上传私信图片文件
     *
     * @param content 传入的消息对象
     * @param sessionId 会话对方ID
     * @param uploadToken 上传的Token信息
     */
    static void uploadUserPhotoFile(Message content, int sessionId, String uploadToken) {
        // ChatReadHandler receives the peer id and later calls uploadPhotoToUser.
        DataClient.uploadFile(content.getLocalResizeImagePath(), uploadToken, new ChatReadHandler(content, sessionId));
    }

    /**
     * 获取上传Token失败的处理
     *
     * @param code      错误代码
     * @param message   错误的信息详情
     * @param errorData 错误详情
     */
    static void onUserPhotoFailed(Message content, DataClient.Code code, String message, String errorData) {
        // The error details are ignored. The row is failed by id on a background task.
        notifyMessage(content);
    }

    /**
     * 发送已上传的私信图片，网络不可用时标记为发送失败
     *
     * @param message   图片消息
     * @param sessionId 会话对方ID
     * @param imageUrl  上传后的图片地址
     */
    static void uploadPhotoToUser(String imageUrl, int sessionId, Message message) {
        // Called with the network key after the upload. The request sends that key as content
        // together with the stored image type, size, fromSystem and drift text.
        if (isNetworkReady()) {
            MessageRequest messageRequest = new MessageRequest.Builder()
                    .setMessage(imageUrl)
                    .setUserToId2(sessionId)
                    .setSendState2(SendState.SENDING)
                    .setMessageType(ChatType.PHOTO)
                    .setImageType(message.getImageType())
                    .setLocalId2(message.getLocalId())
                    .setFromSystem2(message.getFromSystem())
                    .setDriftText2(message.getDriftText())
                    .setImageWidth2(message.getImageWidth())
                    .setImageHeight2(message.getImageHeight())
                    .build2();
            DataClient.sendMessage(messageRequest);
        } else {
            // When offline, the row becomes FAIL. Its content already holds the network key
            // written by the upload callback.
            updatePrivateSendState(message, SendState.FAIL);
            showNetUnconnected();
        }
    }

    /**
     * 发送已上传的群聊图片
     *
     * @param message 图片消息
     * @param group   群组对象
     * @param imgUrl  图片地址
     */
    static void uploadPhotoToGroup(String imgUrl, Group group, Message message) {
        // The group request carries the image type but no recipient, fromSystem or drift text.
        if (isNetworkReady()) {
            MessageRequest messageRequest = new MessageRequest.Builder()
                    .setMessage(imgUrl)
                    .setSendState2(SendState.SENDING)
                    .setMessageType(ChatType.PHOTO)
                    .setLocalId2(message.getLocalId())
                    .setImageWidth2(message.getImageWidth())
                    .setImageHeight2(message.getImageHeight())
                    .setImageType(message.getImageType())
                    .setGid2(group.getId())
                    .build2();
            DataClient.sendMessage(messageRequest);
        } else {
            updateGroupSendState(message, SendState.FAIL);
            showNetUnconnected();
        }
    }

    /**
     * 按群ID发送已上传的图片
     *
     * @param message 图片消息
     * @param group   群ID
     * @param imgUrl  图片地址
     */
    static void uploadPhotoById(String imgUrl, int group, Message message) {
        // Unlike uploadPhotoToGroup, this request carries no image type.
        if (isNetworkReady()) {
            MessageRequest messageRequest = new MessageRequest.Builder()
                    .setMessage(imgUrl)
                    .setSendState2(SendState.SENDING)
                    .setMessageType(ChatType.PHOTO)
                    .setLocalId2(message.getLocalId())
                    .setImageWidth2(message.getImageWidth())
                    .setImageHeight2(message.getImageHeight())
                    .setGid2(group)
                    .build2();
            DataClient.sendMessage(messageRequest);
        } else {
            updateGroupSendState(message, SendState.FAIL);
            showNetUnconnected();
        }
    }

    /**
     * 标记图片正在上传，主线程上改到后台线程更新数据库
     * @param content 消息
     */
    private static void markPhotoUploading(Message content) {
        // The in-memory Message also gets UPLOADING. The Realm write runs directly off the main
        // thread and as a TaskRunner task on it, so it never runs on the main thread.
        content.setSendState(SendState.UPLOADING.getCode());
        if (Looper.myLooper() != Looper.getMainLooper()) {
            updateUploadingPhotoById(content);
        } else {
            TaskRunner.execute(() -> markPhotoUploadingById(content));
        }
    }

    /**
     * 标记正在上传的图片 By ID
     * @param content 正在上传的消息
     */
    static void markPhotoUploadingById(Message content) {
        // This wrapper is the TaskRunner body for the main-thread case above.
        updateUploadingPhotoById(content);
    }

    /**
     * 标记图片正在上传，主线程上改到后台线程更新数据库
     * @param content 正在上传的消息
     */
    private static void markPhotoUploadingAsync(Message content) {
        // Same as markPhotoUploading, but the row is matched by localId. Both group resize chains
        // use it.
        content.setSendState(SendState.UPLOADING.getCode());
        if (Looper.myLooper() != Looper.getMainLooper()) {
            updateUploadingPhotoByLocalId(content);
        } else {
            TaskRunner.execute(() -> markPhotoUploadingByLocalId(content));
        }
    }

    /**
     * 标记正在上传 By LocalId
     * @param content 消息本身
     */
    static void markPhotoUploadingByLocalId(Message content) {
        // This wrapper is the TaskRunner body for the main-thread case above.
        updateUploadingPhotoByLocalId(content);
    }

    /**
     * @param content 消息
     */
    private static void updateUploadingPhotoById(Message content) {
        // Stores the resize path along with UPLOADING. That stored path is what lets
        // dispatchPhotoMessage resume at the upload stage.
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage result = realmInstance.where(RealmMessage.class).equalTo("id", content.getId())
                .findFirst();
        result.setLocalResizeImagePath(content.getLocalResizeImagePath());
        result.setSendState(SendState.UPLOADING.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    /**
     * @param content 消息
     */
    private static void updateUploadingPhotoByLocalId(Message content) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage result = realmInstance.where(RealmMessage.class).equalTo("localId", content.getLocalId())
                .findFirst();
        // Same two fields as the by-id version, with the row found by localId.
        result.setLocalResizeImagePath(content.getLocalResizeImagePath());
        result.setSendState(SendState.UPLOADING.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
    }


    /**
     * 在后台线程把消息标记为上传失败 By ID
     * @param content   消息
     */
    static void notifyMessage(Message content) {
        // Every failure path for audio, and for private photos, ends here: no network, token
        // failure, resize error and upload error.
        TaskRunner.execute(() -> markUploadFailedById(content));
    }


    /**
     * @param content 消息
     */
    static void markUploadFailedById(Message content) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage result = realmInstance.where(RealmMessage.class).equalTo("id", content.getId())
                .findFirst();
        // UPLOAD_FAIL is distinct from the FAIL that the send paths write.
        result.setSendState(SendState.UPLOAD_FAIL.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    /**
     * 在后台线程把消息标记为上传失败 By LocalId
     * @param content   消息
     */
    static void saveMessage(Message content) {
        // Every group photo failure ends here, with the row matched by localId.
        TaskRunner.execute(() -> markUploadFailedByLocalId(content));
    }

    /**
     * @param content   消息
     */
    static void markUploadFailedByLocalId(Message content) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage result = realmInstance.where(RealmMessage.class).equalTo("localId", content.getLocalId())
                .findFirst();
        // Same state as markUploadFailedById, applied to the row with this localId.
        result.setSendState(SendState.UPLOAD_FAIL.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    /**
     * 按语音消息当前的处理进度继续发送
     * @param content   消息对象
     */
    public static void dispatchAudioMessage(final Message content) {
        // Audio has only two stages. A non-empty content means the file was uploaded and only the
        // send remains; otherwise the local recording is uploaded.
        if (content.getGid() == 0) {
            if (!TextUtils.isEmpty(content.getContent())) {
                TaskRunner.execute(() -> beginUserAudioSend(content));
            } else {
                TaskRunner.execute(() -> beginUserAudioUpload(content));
            }
        } else {
            if (!TextUtils.isEmpty(content.getContent())) {
                TaskRunner.execute(() -> beginGroupAudioSend(content));
            } else {
                TaskRunner.execute(() -> beginGroupAudioUpload(content));
            }
        }
    }

    /**
     * @param content   消息
     */
    static void beginUserAudioSend(final Message content) {
        // Sends the stored network key to the peer id from the message.
        updatePrivateSendState(content, SendState.SENDING);
        uploadAudioToUser(content.getContent(), content.getUserToId(), content);
    }

    /**
     * @param content   消息
     */
    static void beginUserAudioUpload(final Message content) {
        // UPLOADING is written before the token request. ChatAckHandler completes the upload.
        updatePrivateSendState(content, SendState.UPLOADING);
        requestUserAudioUpload(content, content.getUserToId());
    }

    /**
     * @param content   消息
     */
    static void beginGroupAudioSend(final Message content) {
        updateGroupSendState(content, SendState.SENDING);
        // A group resend goes through the gid-based helpers, even for a message first sent with a
        // Group object.
        uploadAudioToGroupId(content.getContent(), content, content.getGid());
    }

    /**
     * @param content   消息
     */
    static void beginGroupAudioUpload(final Message content) {
        updateGroupSendState(content, SendState.UPLOADING);
        // Completes through ChatDeleteHandler, which matches the row by id.
        requestGroupAudioUploadById(content, content.getGid());
    }

    /**
     * 发送私聊语音，文件不存在或过小时提示开启录音权限
     * @param path      音频路径
     * @param duration  音频时长
     * @param sessionFrom 会话对方
     * @param sessionTo 当前用户
     * @param currentTime 时间
     * @param relation 关系
     * @param fromSystem 从哪里发送
     * @param driftContent 漂流内容
     */
    public static void sendUserAudio(
            String path,
            int duration,
            User sessionFrom,
            User sessionTo,
            RelationType relation,
            int fromSystem,
            long currentTime,
            String driftContent
    ) {
        // Checked on the caller's thread before any work is queued. A missing file, or one under
        // 1024 bytes such as an 800-byte file, only shows the recording-permission toast and
        // stores nothing.
        File file = new File(path);
        if (!file.exists() || file.length() < 1024) {
            AppToast.showShortRes(R.string.open_audio_permission);
        } else {
            TaskRunner.execute(() -> saveUserAudio(
                    sessionFrom, sessionTo, currentTime,
                    path, driftContent, duration,
                    fromSystem, relation
            ));
        }
    }

    /**
     * 保存私聊语音消息并开始上传
     * @param sessionFrom 会话对方
     * @param sessionTo 当前用户
     * @param createAt 创建时间
     * @param localAudioPath 音频地址
     * @param driftContent 漂流内容
     * @param audioSecond 音频长度
     * @param from 从哪里发送
     * @param relation 关系
     */
    static void saveUserAudio(
            User sessionFrom,
            User sessionTo,
            long createAt,
            String localAudioPath,
            String driftContent,
            int audioSecond,
            int from,
            RelationType relation) {
        // Unlike the text senders, the network is not checked here. requestUserAudioUpload does
        // that and marks UPLOAD_FAIL when offline.
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            // The row starts in UPLOADING. Its id and localId are both the clock followed by the
            // peer id, and its createTime is one past the given time.
            RealmMessage audioMessage = new RealmMessage.Builder()
                    .setUserToId(sessionFrom.getUserId())
                    .setUserFromId(sessionTo.getUserId())
                    .setCreateTime(createAt + 1)
                    .setType(ChatType.AUDIO)
                    .setLocalId("" + System.currentTimeMillis() + sessionFrom.getUserId())
                    .setId("" + System.currentTimeMillis() + sessionFrom.getUserId())
                    .setLocalAudioPath(localAudioPath)
                    .setDriftText(driftContent)
                    .setAudioSecond(audioSecond)
                    .setFromSystem(from)
                    .setSendState(SendState.UPLOADING)
                    .build();
            realmInstance.beginTransaction();
            // The session gets fromSystem with 5 turned into 0, while the row keeps the value as
            // given.
            RealmSessionDetail sessionDetail = buildUserSessionDetail(realmInstance, audioMessage, relation, sessionFrom, sessionTo, from == 5 ? 0 : from, true);
            audioMessage.setFriendState(relation.getCode());
            RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(audioMessage);
            realmInstance.copyToRealmOrUpdate(sessionDetail);
            ChatSessionHelper.syncSessionDetail(realmInstance);
            ChatSessionHelper.handleRelationType(relation, realmInstance, sessionFrom, messageResult, sessionFrom.getUserId(), true);
            // The upload is requested before the transaction commits. The commit happens in the
            // finally block, which also commits whatever was written if an exception was caught.
            requestUserAudioUpload(Message.realmValueOf(audioMessage), sessionFrom.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                realmInstance.close();
            }
        }
    }


    /**
     * 发送群聊语音
     * @param path 路径
     * @param duration 音频时长
     * @param sessionUser 会话用户
     * @param createAt 创建时间
     * @param sessionId 群组对象
     */
    public static void sendGroupAudio(
            String path,
            int duration,
            User sessionUser,
            long createAt,
            Group sessionId
    ) {
        TaskRunner.execute(() -> saveGroupAudio(sessionUser, createAt, path, duration, sessionId));
    }

    /**
     * 保存群聊语音消息并开始上传
     * @param sessionUser 会话用户
     * @param createAt 创建时间
     * @param localAudioPath 本地音频路径
     * @param audioSecond 音频时长
     * @param group 群组对象
     */
    static void saveGroupAudio(
            User sessionUser,
            long createAt,
            String localAudioPath,
            int audioSecond,
            Group group) {
        // The group counterpart of saveUserAudio. The upload goes through the Group-based path and
        // ChatSendHandler.
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            RealmMessage audioMessage = new RealmMessage.Builder()
                    .setUserFromId(sessionUser.getUserId())
                    .setCreateTime(createAt + 1)
                    .setType(ChatType.AUDIO)
                    .setLocalId("" + System.currentTimeMillis() + sessionUser.getUserId())
                    .setId("" + System.currentTimeMillis() + sessionUser.getUserId())
                    .setLocalAudioPath(localAudioPath)
                    .setAudioSecond(audioSecond)
                    .setFromSystem(2)
                    .setSendState(SendState.UPLOADING)
                    .setGid(group.getId())
                    .build();
            realmInstance.beginTransaction();
            realmInstance.copyToRealmOrUpdate(audioMessage);
            RealmSessionDetail sessionDetail = buildGroupSessionDetail(realmInstance, audioMessage, sessionUser, group);
            realmInstance.copyToRealmOrUpdate(sessionDetail);
            Message audio = Message.realmValueOf(audioMessage);
            // As in saveUserAudio, the upload starts while the transaction is still open, and
            // finally commits it.
            requestGroupAudioUpload(audio, group);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                realmInstance.close();
            }
        }
    }


    /**
     * 上传群聊语音文件
     * @param content   消息
     * @param sessionId 群组对象
     * @param uploadToken 上传的Token
     */
    private static void uploadGroupAudioFile(final Message content, final Group sessionId, String uploadToken) {
        // The local recording is uploaded directly, since audio has no resize step.
        String localAudioPath = content.getLocalAudioPath();
        DataClient.uploadFile(localAudioPath, uploadToken, new ChatSendHandler(content, sessionId));
    }

    /**
     * 获取上传Token失败的处理
     * @param content   消息对象
     */
    static void onGroupAudioFailed(final Message content, DataClient.Code code, String message, String errorData) {
        // The error details are ignored. The row is failed by id.
        notifyMessage(content);
    }

    /**
     * 获取上传Token后上传私聊语音
     * @param content   消息
     * @param sessionId 会话对方ID
     */
    private static void requestUserAudioUpload(final Message content, final int sessionId) {
        // Being offline or failing to get a token fails the row by id. On success ChatAckHandler
        // completes the send.
        if (isNetworkReady()) {
            DataClient.getUploadToken(token -> uploadUserAudioFile(content, sessionId, token),
                    (code, message, errorData) -> onUserAudioFailed(content, code, message, errorData));
        } else {
            notifyMessage(content);
            showNetUnconnected();
        }
    }

    /**
     * 按群ID上传语音文件
     * @param content   消息
     * @param sessionId 群ID
     * @param uploadToken 上传的Token
     */
    private static void uploadGroupAudioFileById(final Message content, final int sessionId, String uploadToken) {
        String localAudioPath = content.getLocalAudioPath();
        // ChatDeleteHandler receives the bare gid and later sends with uploadAudioToGroupId.
        DataClient.uploadFile(localAudioPath, uploadToken, new ChatDeleteHandler(content, sessionId));
    }

    /**
     * 获取上传Token失败的处理
     * @param content   数据体
     * @param message 错误的消息
     * @param errorData 错误的详细
     */
    static void onUserAudioFailed(final Message content, DataClient.Code code, String message, String errorData) {
        // The error details are ignored. The row is failed by id.
        notifyMessage(content);
    }

    /**
     * 获取上传Token后上传群聊语音
     * @param content   消息
     * @param sessionId 群组对象
     */
    private static void requestGroupAudioUpload(final Message content, final Group sessionId) {
        // Group-based audio upload. Success goes to ChatSendHandler, which looks the row up by
        // localId.
        if (isNetworkReady()) {
            DataClient.getUploadToken(token -> uploadGroupAudioFile(content, sessionId, token),
                    (code, message, errorData) -> onGroupAudioFailed(content, code, message, errorData));
        } else {
            notifyMessage(content);
            showNetUnconnected();
        }
    }

    /**
     * 上传私聊语音文件
     * @param content   消息对象
     * @param sessionId 会话对方ID
     * @param uploadToken 上传的Token
     */
    private static void uploadUserAudioFile(final Message content, final int sessionId, String uploadToken) {
        String localAudioPath = content.getLocalAudioPath();
        // ChatAckHandler receives the peer id and later calls uploadAudioToUser.
        DataClient.uploadFile(localAudioPath, uploadToken, new ChatAckHandler(content, sessionId));
    }

    /**
     * 获取上传Token失败的处理
     * @param content   消息
     * @param code 状态码
     * @param message 错误信息
     * @param errorData 错误信息
     */
    static void onAudioFailedById(final Message content, DataClient.Code code, String message, String errorData) {
        // The error details are ignored. The row is failed by id.
        notifyMessage(content);
    }

    /**
     * 获取上传Token后按群ID上传语音
     * @param content   消息
     * @param gid 群ID
     */
    private static void requestGroupAudioUploadById(final Message content, final int gid) {
        // Gid-based audio upload, used when a group voice message is dispatched again. Success
        // goes to ChatDeleteHandler.
        if (isNetworkReady()) {
            DataClient.getUploadToken(token -> uploadGroupAudioFileById(content, gid, token),
                    (code, message, errorData) -> onAudioFailedById(content, code, message, errorData));
        } else {
            notifyMessage(content);
            showNetUnconnected();
        }
    }

    /**
     * 发送已上传的群聊语音
     * @param content   上传后的语音地址
     * @param message 消息
     * @param group 群对象
     */
    static void uploadAudioToGroup(String content, Message message, Group group) {
        // Sends the network key as content, together with the stored audio length and the group
        // id.
        if (isNetworkReady()) {
            MessageRequest messageRequest = new MessageRequest.Builder()
                    .setMessage(content)
                    .setSendState2(SendState.SENDING)
                    .setMessageType(ChatType.AUDIO)
                    .setLocalId2(message.getLocalId())
                    .setAudioSecond2(message.getAudioSecond())
                    .setGid2(group.getId())
                    .build2();
            DataClient.sendMessage(messageRequest);
        } else {
            // updatePrivateSendState matches by id and upserts just like updateGroupSendState, so
            // the group row gets FAIL the same way.
            updatePrivateSendState(message, SendState.FAIL);
            showNetUnconnected();
        }
    }

    /**
     * 按群ID发送已上传的语音
     * @param content   上传后的语音地址
     * @param message 消息
     * @param gid 群ID
     */
    static void uploadAudioToGroupId(String content, Message message, int gid) {
        // Same request as uploadAudioToGroup, but with a bare group id.
        if (isNetworkReady()) {
            MessageRequest messageRequest = new MessageRequest.Builder()
                    .setMessage(content)
                    .setSendState2(SendState.SENDING)
                    .setMessageType(ChatType.AUDIO)
                    .setLocalId2(message.getLocalId())
                    .setAudioSecond2(message.getAudioSecond())
                    .setGid2(gid)
                    .build2();
            DataClient.sendMessage(messageRequest);
        } else {
            updatePrivateSendState(message, SendState.FAIL);
            showNetUnconnected();
        }
    }

    /**
     * 发送已上传的私聊语音
     * @param content   上传后的语音地址
     * @param sessionId   会话对方ID
     * @param message 发送的消息
     */
    static void uploadAudioToUser(String content, int sessionId, Message message) {
        // The private audio request adds the recipient, fromSystem and drift text.
        if (isNetworkReady()) {
            MessageRequest messageRequest = new MessageRequest.Builder()
                    .setMessage(content)
                    .setUserToId2(sessionId)
                    .setSendState2(SendState.SENDING)
                    .setMessageType(ChatType.AUDIO)
                    .setLocalId2(message.getLocalId())
                    .setAudioSecond2(message.getAudioSecond())
                    .setFromSystem2(message.getFromSystem())
                    .setDriftText2(message.getDriftText())
                    .build2();
            DataClient.sendMessage(messageRequest);
        } else {
            updatePrivateSendState(message, SendState.FAIL);
            showNetUnconnected();
        }
    }

    /**
     * 直接发送请求，不保存到数据库
     * @param sessionId   作为消息内容发送的数字
     * @param content 本地ID
     * @param chatType 消息的类型
     * @param sessionUser 接收对象
     */
    public static void sendPlainRequest(int sessionId, String content, ChatType chatType, User sessionUser) {
        // Runs on the caller's thread and writes nothing to Realm. The number becomes the message
        // text, content is sent as the localId, and no send state is set. When offline it only
        // shows the toast.
        boolean netWorkReady = isNetworkReady();
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(String.valueOf(sessionId))
                .setUserToId2(sessionUser.getUserId())
                .setLocalId2(content)
                .setMessageType(chatType)
                .build2();
        if (netWorkReady) {
            DataClient.sendMessage(messageRequest);
        } else {
            showNetUnconnected();
        }
    }

    /**
     * 发送礼物
     * @param giftNow 礼物
     * @param chatType 聊天类型
     * @param sessionTo 会话对方
     * @param sessionFrom 当前用户
     * @param relation 关系
     * @param dataSource 来源
     * @param currentTime 时间
     * @param driftText 漂流内容
     */
    public static void sendGift(
            GiftNow giftNow,
            ChatType chatType,
            User sessionTo,
            User sessionFrom,
            RelationType relation,
            int dataSource,
            long currentTime,
            String driftText
    ) {
        TaskRunner.execute(() -> saveGift(
                giftNow,
                sessionTo,
                chatType,
                dataSource,
                driftText,
                sessionFrom,
                currentTime,
                relation
        ));
    }

    /**
     * 保存并发送礼物消息
     * @param gift   礼物
     * @param sessionTo 会话对方
     * @param chatState 聊天类型
     * @param fromSystem 消息来源
     * @param sessionUser 当前用户
     * @param createAt 创建时间
     * @param relationType 关系
     */
    private static void saveGift(
            GiftNow gift,
            User sessionTo,
            ChatType chatState,
            int fromSystem,
            String driftText,
            User sessionUser,
            long createAt,
            RelationType relationType
    ) {
        // The request sends the gift id as text, while the stored row shows the gift name with
        // both prop values zeroed.
        boolean netWorkReady = isNetworkReady();
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setMessage(String.valueOf(gift.getId()))
                .setUserToId2(sessionTo.getUserId())
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(chatState)
                .setFromSystem2(fromSystem)
                .setDriftText2(driftText)
                .setLocalId2("" + System.currentTimeMillis() + sessionTo.getUserId())
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(sessionUser.getUserId(), createAt);
        Realm realmInstance = Realm.getDefaultInstance();
        // Here the request is sent inside the try, before the finally block commits. An exception
        // during the send is printed, and the rows written so far are still committed.
        try {
            realmInstance.beginTransaction();
            message.setContent(gift.getName());
            message.setPropBankNote(0);
            message.setPropScore(0);
            message.setDriftText(driftText);
            // As in the other private senders, 5 becomes 0 in the row and the session, while the
            // request keeps the caller's value.
            message.setFromSystem(fromSystem == 5 ? 0 : fromSystem);
            message.setGiftBigPhotoName(gift.getBigPictureOnlyName());
            // Same id scheme as the other senders: the clock followed by the create time.
            message.setId("" + System.currentTimeMillis() + message.getCreateTime());
            RealmSessionDetail sessionDetail = buildUserSessionDetail(
                    realmInstance,
                    message, relationType, sessionTo, sessionUser, fromSystem == 5 ? 0 : fromSystem, true);
            message.setFriendState(sessionDetail.getFriendState());
            RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(message);
            realmInstance.copyToRealmOrUpdate(sessionDetail);
            ChatSessionHelper.syncSessionDetail(realmInstance);
            ChatSessionHelper.handleRelationType(
                   relationType,
                    realmInstance,
                    sessionTo,
                    messageResult,
                    sessionTo.getUserId(),
                    true);
            if (netWorkReady) {
                DataClient.sendMessage(messageRequest);
            } else {
                showNetUnconnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                realmInstance.close();
            }
        }
    }

    /**
     * 发送直播主题
     * @param theme 主题
     * @param sessionTo 会话对方
     * @param user   当前用户
     * @param relation 关系
     * @param currentTime 时间
     */
    public static void sendLiveTheme(LiveTheme theme, User sessionTo, User user, RelationType relation, long currentTime) {
        TaskRunner.execute(() -> saveLiveTheme(sessionTo, theme, user, currentTime, relation));
    }

    /**
     * 保存并发送直播主题消息
     * @param sessionTo   会话对方
     * @param theme 主题
     * @param sessionUser 当前用户
     * @param createAt 时间
     * @param relation 关系
     */
    private static void saveLiveTheme(User sessionTo, LiveTheme theme, User sessionUser, long createAt, RelationType relation) {
        // The request carries no message text. The theme's purchase type code, id, name and
        // message image URL describe it instead.
        boolean netWorkReady = isNetworkReady();
        MessageRequest messageRequest = new MessageRequest.Builder()
                .setUserToId2(sessionTo.getUserId())
                .setSendState2(netWorkReady ? SendState.SENDING : SendState.FAIL)
                .setMessageType(ChatType.LIVE_THEME)
                .setBuyType(theme.getPurchaseType().getCode())
                .setThemeId(theme.getId())
                .setThemeName(theme.getName())
                .setThemeImageUrl(theme.getMsgImgCellUrl())
                .setLocalId2("" + System.currentTimeMillis() + sessionTo.getUserId())
                .build2();
        RealmMessage message = messageRequest.getRealmMessage(sessionUser.getUserId(), createAt);
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            realmInstance.beginTransaction();
            message.setPropBankNote(0);
            message.setPropScore(0);
            // fromSystem is always 0 for a theme, both in the row and in the session.
            message.setFromSystem(0);
            message.setId("" + System.currentTimeMillis() + message.getCreateTime());
            RealmSessionDetail sessionDetail = buildUserSessionDetail(
                    realmInstance, message, relation, sessionTo, sessionUser, 0, true);
            message.setFriendState(sessionDetail.getFriendState());
            RealmMessage messageResult = realmInstance.copyToRealmOrUpdate(message);
            realmInstance.copyToRealmOrUpdate(sessionDetail);
            ChatSessionHelper.syncSessionDetail(realmInstance);
            ChatSessionHelper.handleRelationType(
                    relation,
                    realmInstance,
                    sessionTo,
                    messageResult,
                    sessionTo.getUserId(),
                    true);
            // As with gifts, the send happens before the transaction commits in finally.
            if (netWorkReady) {
                DataClient.sendMessage(messageRequest);
            } else {
                showNetUnconnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                realmInstance.close();
            }
        }
    }

    /**
     * 提示网络未连接，非主线程时切换到主线程显示
     */
    private static void showNetUnconnected() {
        // Without an application context there is nothing to show the toast with, so the call
        // returns silently.
        if (KratosApplication.getAppContext() == null) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppToast.showToast(
                    KratosApplication.getAppContext(),
                    KratosApplication.getAppContext().getResources().getString(R.string.chat_net_unconnected),
                    Toast.LENGTH_SHORT
            );
        } else {
            // Off the main thread, the toast is posted to the main looper. The posted method
            // checks the context again, since it runs later.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> showNetUnconnectedToast());
        }

    }

    /**
     * 显示网络未连接的 Toast
     */
    static void showNetUnconnectedToast() {
        if (KratosApplication.getAppContext() == null) {
            return;
        }
        AppToast.showToast(
                KratosApplication.getAppContext(),
                KratosApplication.getAppContext().getResources().getString(R.string.chat_net_unconnected),
                Toast.LENGTH_SHORT
        );
    }

    /**
     * 在后台线程把未完成发送的消息标记为失败
     */
    public static void dispatchPendingMessages() {
        // Returns at once. The sweep runs as a TaskRunner task.
        TaskRunner.execute(() -> markUnsentMessagesFailed());
    }

    /**
     * 把未发送成功且非无权限的消息标记为发送失败
     */
    static void markUnsentMessagesFailed() {
        Realm realmInstance = null;
        try {
            realmInstance = Realm.getDefaultInstance();
            realmInstance.beginTransaction();
            // Every stored message is visited, whatever its chat or direction.
            io.realm.RealmResults messages = realmInstance.where(RealmMessage.class).findAll();
            for (int i = messages.size() - 1; i >= 0; i--) {
                RealmMessage realmMessage = (RealmMessage) messages.get(i);
                // Any state other than SUCCEED or NO_PERMISSION becomes FAIL. For example,
                // SENDING, UPLOADING, RESIZING, UPLOAD_SUCCEED and UPLOAD_FAIL all end as FAIL.
                if (realmMessage.getSendState() != SendState.SUCCEED.getCode()
                        && realmMessage.getSendState() != SendState.NO_PERMISSION.getCode()) {
                    realmMessage.setSendState(SendState.FAIL.getCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If an exception stops the loop, the changes made so far are still committed before
            // the instance closes.
            if (realmInstance != null) {
                if (realmInstance.isInTransaction()) realmInstance.commitTransaction();
                if (!realmInstance.isClosed()) realmInstance.close();
            }
        }
    }
}
