/*
 * Static helpers that apply group-chat events to the local Realm store: group rows, member levels,
 * group messages, per-group sessions, and the single join-request session with its request rows.
 * The public methods that take a Realm expect the caller to have a write transaction open, because
 * they call copyToRealmOrUpdate or change managed objects without opening one themselves.
 * clearChatSessions, updatePendingCount and deleteGroup instead open the default Realm, run their
 * own transaction and close it. They are reached through runClearSessions, updatePendingCountAsync
 * and deleteGroupAsync, which hand small Runnable tasks to TaskRunner. The member-level changes
 * finish by calling saveGroup, and quitGroup also queues a pending-count update.
 */
package com.lorrarex.kratos.chat;

import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.data.api.socket.response.ApplyGroupUserResponse;
import com.lorrarex.kratos.data.api.socket.response.GroupChatResponse;
import com.lorrarex.kratos.data.api.socket.response.MessageResponse;
import com.lorrarex.kratos.event.DeleteSessionEvent;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p/>
 * 操作群组数据的 Realm Writer
 */
public class GroupRealmWriter {


    /**
     * Suffix appended to a group id to form the id and localId of that group's notice message.
     * Group 42 gets "42info", and saveGroupInfoMessage finds the same row again by this key.
     */
    public static final String INFO_SUFFIX = "info";

    /**
     * Marks the stored group as invalid and does nothing when no RealmGroup has this id. saveGroup
     * clears the flag again the next time the group is saved from a response.
     */
    public static void invalidateGroup(io.realm.Realm realm, int gid) {
        RealmGroup realmGroup = realm
                .where(RealmGroup.class)
                .equalTo("id", gid)
                .findFirst();
        if (realmGroup != null) {
            realmGroup.setInvalid(true);
            realm.copyToRealmOrUpdate(realmGroup);
        }
    }

    /**
     * 修改管理员等级
     *
     * @param userId    修改对象的 userId
     */
    public static void updateMemberLevels(io.realm.Realm realm, int userId, GroupChatResponse groupResponse) {
        // Only the first member of the group found with level 1 is reset to 0, and then the target
        // user is set to 1. If at most one member had level 1 before, the target ends up as the
        // only one. Both queries match on the response's group id.
        RealmGroupMember realmGroupManager = realm.where(RealmGroupMember.class)
                .equalTo("groupId", groupResponse.getGid())
                .equalTo("level", 1)
                .findFirst();
        if (realmGroupManager != null) {
            realmGroupManager.setLevel(0);
            realm.copyToRealmOrUpdate(realmGroupManager);
        }

        RealmGroupMember realmGroupMember = realm.where(RealmGroupMember.class)
                .equalTo("groupId", groupResponse.getGid())
                .equalTo("userInfo.userId", userId)
                .findFirst();
        if (realmGroupMember != null) {
            realmGroupMember.setLevel(1);
            realm.copyToRealmOrUpdate(realmGroupMember);
        }

        // The response was already read above for its group id, so it is not null here.
        if (groupResponse != null) {
            saveGroup(realm, groupResponse);
        }

    }


    /**
     * 保存群组信息
     */
    public static Group saveGroup(io.realm.Realm realm, GroupChatResponse groupResponse) {
        // Upserts the group row keyed by gid and returns a Group converted from it. A new row
        // takes its fields from the response, with fixed zero and empty defaults for the rest. An
        // existing row gets only its name, avatar, member count and notice updated and its invalid
        // flag cleared, so other stored fields such as level and remind keep their values.
        final int gid = groupResponse.getGid();

        RealmGroup realmGroup = realm.where(RealmGroup.class)
                .equalTo("id", gid)
                .findFirst();
        if (realmGroup == null) {
            realmGroup = new RealmGroup(gid,
                    groupResponse.getGroupName(),
                    groupResponse.getGroupAvatar(),
                    groupResponse.getGroupMemberCount(),
                    0,
                    groupResponse.getCreateTime(),
                    0,
                    "",
                    groupResponse.getLevel(), groupResponse.getUseAvatar(), groupResponse.getUseName(), false, 0, "", groupResponse.getGroupInfo(), groupResponse.getFromNick(), groupResponse.getOwnerAvatar(), groupResponse.getFromId());

        } else {
            realmGroup.setName(groupResponse.getGroupName());
            realmGroup.setAvatar(groupResponse.getGroupAvatar());
            realmGroup.setCount(groupResponse.getGroupMemberCount());
            realmGroup.setInfo(groupResponse.getGroupInfo());
            realmGroup.setInvalid(false);
        }
        realm.copyToRealmOrUpdate(realmGroup);
        // Converted after the fields are set, so the returned Group reflects the values just
        // written.
        return Group.realmValueOf(realmGroup);
    }


    /**
     * Sets the leaving user's member level to 0 instead of deleting the member row, then refreshes
     * the group from the response. It then hands TaskRunner a task that deletes the group's
     * pending join requests and recounts the join-request session.
     */
    public static void quitGroup(io.realm.Realm realm, int userId, GroupChatResponse groupResponse) {
        RealmGroupMember realmGroupMember = realm.where(RealmGroupMember.class)
                .equalTo("groupId", groupResponse.getGid())
                .equalTo("userInfo.userId", userId)
                .findFirst();
        if (realmGroupMember != null) {
            realmGroupMember.setLevel(0);
            realm.copyToRealmOrUpdate(realmGroupMember);
        }
        if (groupResponse != null) {
            saveGroup(realm, groupResponse);
        }

        // A null groupResponse has already thrown at the member query above.
        updatePendingCountAsync(groupResponse.getGid());

    }


    /**
     * Sets only this user's level to 2. Unlike updateMemberLevels it does not reset any other
     * member, and it does nothing to members if the user has no member row in the group.
     */
    public static void promoteAdmin(io.realm.Realm realm, int userId, GroupChatResponse message) {
        RealmGroupMember realmGroupMember = realm.where(RealmGroupMember.class)
                .equalTo("groupId", message.getGid())
                .equalTo("userInfo.userId", userId)
                .findFirst();
        if (realmGroupMember != null) {
            realmGroupMember.setLevel(2);
            realm.copyToRealmOrUpdate(realmGroupMember);
        }
        if (message != null) {
            saveGroup(realm, message);
        }
    }

    /**
     * 存储群组公告消息
     */
    public static void saveGroupInfoMessage(io.realm.Realm realm, Group group) {
        //  群主的群公告通知不显示
        if (group.getOwnerUserId() == KratosApplication.getCurrentUser().getUserId() || TextUtils.isEmpty(group.getInfo())) {
            return;
        }
        // The notice is looked up by a localId made from the group id and INFO_SUFFIX. When found,
        // only its content is replaced, so the original sender and createTime stay.
        RealmMessage realmMsg = realm.where(RealmMessage.class)
                .equalTo("localId", group.getId() + INFO_SUFFIX)
                .findFirst();

        String info = group.getInfo();
        if (!TextUtils.isEmpty(info)) {
            if (realmMsg == null) {
                // A new notice is stored as an already sent text message from the group owner to
                // the current user. It is stamped with the local clock at the moment of its first
                // save.
                realmMsg = new RealmMessage();
                realmMsg.setId(group.getId() + INFO_SUFFIX);
                realmMsg.setLocalId(group.getId() + INFO_SUFFIX);
                realmMsg.setUserFromId(group.getOwnerUserId());
                realmMsg.setUserToId(KratosApplication.getCurrentUser().getUserId());
                realmMsg.setType(ChatType.TEXT.getCode());
                realmMsg.setContent(group.getInfo());
                realmMsg.setGid(group.getId());
                realmMsg.setAvatar(group.getOwnerAvatar());
                realmMsg.setFromNick(group.getOwnerNickname());
                realmMsg.setCreateTime(System.currentTimeMillis());
                realmMsg.setSendState(SendState.SUCCEED.getCode());
            } else realmMsg.setContent(group.getInfo());
            realm.copyToRealmOrUpdate(realmMsg);
        }
    }


    /**
     * 保存群聊消息,已存在则跳过
     */
    public static void saveGroupMessage(io.realm.Realm realm, GroupChatResponse groupChatResponse) {
        // The duplicate check compares the stored id with the response's localId, which also
        // becomes both the id and the localId of the new message. A message received again with
        // the same localId is therefore written only once.
        RealmMessage realmMessage = realm
                .where(RealmMessage.class)
                .equalTo("id", groupChatResponse.getLocalId())
                .findFirst();
        if (realmMessage == null) {
            RealmMessage message = new RealmMessage.Builder()
                    .setContent(groupChatResponse.getContent())
                    .setCreateTime(groupChatResponse.getCreateTime())
                    .setSendState(SendState.SUCCEED)
                    .setId(groupChatResponse.getLocalId())
                    .setType(ChatType.valueOfFromCode(groupChatResponse.getChatType()))
                    .setFromSystem(groupChatResponse.getFromSystem())
                    .setContent(groupChatResponse.getContent())
                    .setGid(groupChatResponse.getGid())
                    .setGroupAvatar(groupChatResponse.getGroupAvatar())
                    .setUseAvatar(groupChatResponse.getUseAvatar())
                    .setGroupName(groupChatResponse.getGroupName())
                    .setGroupMemberCount(groupChatResponse.getGroupMemberCount())
                    .setChatId(groupChatResponse.getChatId())
                    .setFromNick(groupChatResponse.getFromNick())
                    .setUserFromId(groupChatResponse.getFromId())
                    .setLocalId(groupChatResponse.getLocalId())
                    .build();
            realm.copyToRealmOrUpdate(message);
        }
    }


    /**
     * 群组 Session
     */
    public static void saveGroupSession(io.realm.Realm realm, GroupChatResponse message) {
        // Keeps one session per group id. remind is copied from the stored group, or set to 1 when
        // no group row exists, so each update follows the group's current setting.
        RealmSessionDetail sessionDetail = realm
                .where(RealmSessionDetail.class)
                .equalTo("gid", message.getGid())
                .findFirst();
        RealmGroup realmGroup = realm
                .where(RealmGroup.class)
                .equalTo("id", message.getGid())
                .findFirst();
        int remind = 1;
        if (realmGroup != null) remind = realmGroup.getRemind();
        if (sessionDetail == null) {
            // A new session's id joins the current millisecond time and the sender id as text; for
            // example, time 1000 and fromId 5 give "10005".
            sessionDetail = new RealmSessionDetail.Builder()
                    .setOtherUserId(message.getGid())
                    .setLocalId(message.getLocalId())
                    .setId("" + System.currentTimeMillis() + message.getFromId())
                    .setType(message.getChatType())
                    .setCreateTime(message.getCreateTime())
                    .setContent(message.getContent())
                    .setFromSystem(message.getFromSystem())
                    .setGid(message.getGid())
                    .setGroupName(message.getGroupName())
                    .setUseAvatar(message.getUseAvatar())
                    .setGroupAvatar(message.getGroupAvatar())
                    .setGroupFromNick(message.getFromNick())
                    .setReaded(false)
                    .setGroupChatId(message.getChatId())
                    .setGroupMemberCount(message.getGroupMemberCount())
                    .setRemind(remind)
                    .build();

        } else {
            // Every listed field is overwritten from the latest message and readed is reset to
            // false. Unlike saveSessionDetail, this path never changes the unread count.
            sessionDetail.setLocalId(message.getLocalId());
            sessionDetail.setContent(message.getContent());
            sessionDetail.setType(message.getChatType());
            sessionDetail.setGroupChatId(message.getChatId());
            sessionDetail.setCreateTime(message.getCreateTime());
            sessionDetail.setGroupName(message.getGroupName());
            sessionDetail.setUseAvatar(message.getUseAvatar());
            sessionDetail.setGroupFromNick(message.getFromNick());
            sessionDetail.setGroupAvatar(message.getGroupAvatar());
            sessionDetail.setReaded(false);
            sessionDetail.setGroupMemberCount(message.getGroupMemberCount());
            sessionDetail.setFromSystem(message.getFromSystem());
            sessionDetail.setRemind(remind);
        }
        realm.copyToRealmOrUpdate(sessionDetail);
    }


    /**
     * 保存群消息对应的 Session
     */
    public static SessionDetail saveSessionDetail(io.realm.Realm realm,
                                                  MessageResponse messageResponse) {
        // Uses the same rules as saveGroupSession: one session per gid, and remind taken from the
        // stored group or set to 1. It also keeps an unread count and returns the result.
        RealmSessionDetail sessionDetail = realm
                .where(RealmSessionDetail.class)
                .equalTo("gid", messageResponse.getGid())
                .findFirst();
        RealmGroup realmGroup = realm
                .where(RealmGroup.class)
                .equalTo("id", messageResponse.getGid())
                .findFirst();
        int remind = 1;
        if (realmGroup != null) remind = realmGroup.getRemind();
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setOtherUserId(messageResponse.getGid())
                    .setLocalId(messageResponse.getLocalId())
                    .setId("" + System.currentTimeMillis() + messageResponse.getUserId())
                    .setType(messageResponse.getChatType())
                    .setCreateTime(messageResponse.getCreateTime())
                    .setContent(messageResponse.getContent())
                    .setUnreadCount(messageResponse.getChatType() == ChatType.GROUP_NOTICE.getCode() ? 0 : 1)
                    .setFromSystem(messageResponse.getFromSystem())
                    .setGid(messageResponse.getGid())
                    .setGroupName(messageResponse.getGroupName())
                    .setUseAvatar(messageResponse.getUseAvatar())
                    .setGroupAvatar(messageResponse.getGroupAvatar())
                    .setGroupFromNick(messageResponse.getNick())
                    .setReaded(false)
                    .setGroupChatId(messageResponse.getChatId())
                    .setGroupMemberCount(messageResponse.getGroupMemberCount())
                    .setRemind(remind)
                    .build();

        } else {
            // The stored count goes up by one for each message except GROUP_NOTICE. For example, 3
            // becomes 4 for a text message and stays 3 for a notice.
            int unReadCount = sessionDetail.getUnreadCount();
            sessionDetail.setLocalId(messageResponse.getLocalId());
            sessionDetail.setContent(messageResponse.getContent());
            sessionDetail.setType(messageResponse.getChatType());
            sessionDetail.setGroupChatId(messageResponse.getChatId());
            sessionDetail.setCreateTime(messageResponse.getCreateTime());
            sessionDetail.setUnreadCount(messageResponse.getChatType() != ChatType.GROUP_NOTICE.getCode() ? unReadCount + 1 : unReadCount);
            sessionDetail.setGroupName(messageResponse.getGroupName());
            sessionDetail.setUseAvatar(messageResponse.getUseAvatar());
            sessionDetail.setGroupFromNick(messageResponse.getNick());
            sessionDetail.setGroupAvatar(messageResponse.getGroupAvatar());
            sessionDetail.setReaded(false);
            sessionDetail.setGroupMemberCount(messageResponse.getGroupMemberCount());
            sessionDetail.setFromSystem(messageResponse.getFromSystem());
            sessionDetail.setRemind(remind);
        }

        // The returned value is converted from the same object just updated, before the write, so
        // it carries the new field values.
        SessionDetail sessionDetails = SessionDetail.realmValueOf(sessionDetail);
        realm.copyToRealmOrUpdate(sessionDetail);
        return sessionDetails;
    }


    /**
     * 存储入群申请的 Session(otherUserId 为 -2147483641,唯一 Session)
     */
    public static void saveApplySession(io.realm.Realm realm,
                                        ApplyGroupUserResponse response,
                                        int unReadNum,
                                        int unHandleNum,
                                        boolean isRecent) {
        // Any exception from the lookup or the write is printed and then swallowed, so callers get
        // no sign that the session was not saved.
        try {
            // The join-request session is found by its fixed otherUserId. The beginGroup and
            // endGroup pair wraps a single condition and does not change what matches.
            RealmSessionDetail sessionDetail = realm
                    .where(RealmSessionDetail.class)
                    .beginGroup()
                    .equalTo("otherUserId", -2147483641)
                    .endGroup()
                    .findFirst();

            if (sessionDetail == null) {
                // A first session takes the counts as given, whatever isRecent is. It gets remind
                // 1 and uses the fixed value as otherUserId, id and localId.
                sessionDetail = new RealmSessionDetail.Builder()
                        .setLocalId(String.valueOf(-2147483641))
                        .setOtherUserId(-2147483641)
                        .setId(String.valueOf(-2147483641))
                        .setCreateTime(response.getCreateTime())
                        .setGroupName(response.getNickName())
                        .setContent(response.getContent())
                        .setGroupAvatar(response.getAvatar())
                        .setFromSystem(response.getFs())
                        .setFriendState(RelationType.FOLLOWED.getCode())
                        .setUnReadNum(unReadNum)
                        .setUnHandleNum(unHandleNum)
                        .setRemind(1)
                        .build();
            } else {

                sessionDetail.setCreateTime(response.getCreateTime());
                sessionDetail.setGroupName(response.getNickName());
                sessionDetail.setContent(response.getContent());
                sessionDetail.setGroupAvatar(response.getAvatar());
                // With isRecent the passed counts replace the stored ones; otherwise they are
                // added. For example, stored unread 2 plus unReadNum 3 gives 5.
                if (isRecent) {
                    sessionDetail.setUnReadNum(unReadNum);
                    sessionDetail.setUnHandleNum(unHandleNum);
                } else {
                    sessionDetail.setUnReadNum(sessionDetail.getUnReadNum() + unReadNum);
                    sessionDetail.setUnHandleNum(sessionDetail.getUnHandleNum() + unHandleNum);

                }

            }
            realm.copyToRealmOrUpdate(sessionDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 异步清除入群申请 Session 及全部申请记录
     */
    public static void runClearSessions() {
        // Hands the shared ClearSessionsTask to TaskRunner, which calls clearChatSessions.
        TaskRunner.execute(ClearSessionsTask.getInstance());
    }

    /**
     * Opens its own default Realm and transaction. Calling it while the same thread already has a
     * default-Realm transaction open would nest transactions, which Realm does not allow.
     */
    static void clearChatSessions() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmSessionDetail applyGroupSession = realm
                .where(RealmSessionDetail.class)
                .equalTo("otherUserId", -2147483641)
                .findFirst();
        if (applyGroupSession != null)
            applyGroupSession.deleteFromRealm();

        // The pending localIds are collected from these results before deleteAllFromRealm below
        // removes the same rows.
        io.realm.RealmResults<RealmApplyGroupUser> realmResults = realm.where(RealmApplyGroupUser.class).findAll();
        // 拼接所有未处理申请的 localId,以逗号分隔
        String userIds = (String) com.annimon.stream.Stream.of(realmResults)
                .filter(IsPendingPredicate.getInstance())
                .reduce("", AppendUserIdReducer.getInstance());
        // Each append puts a comma before the localId, so the joined string starts with one. For
        // example, pending localIds 7 and 9 build ",7,9", which is trimmed here to "7,9".
        if (!userIds.isEmpty()) userIds = userIds.replaceFirst(",", "");
        realmResults.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
        // Posted only after the transaction has committed and the Realm is closed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
        // The server call is made only when at least one pending request was removed and the
        // device is connected. It receives the joined ids and 0. Both callbacks are empty, so its
        // result is ignored and a failure is not retried.
        if (!TextUtils.isEmpty(userIds)
                && NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            DataClient
                    .api
                    .checkGroupJoin(userIds, 0)
                    .enqueue(new Callback<BaseSingleResponse<Void>>() {
                        @Override
                        public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {

                        }

                        @Override
                        public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * A state of 0 marks a request as pending. updatePendingCount filters on the same value in its
     * query.
     */
    static boolean isPending(final RealmApplyGroupUser realmApplyGroupUser) {
        return realmApplyGroupUser.getState() == 0;
    }

    /**
     * The reduce step for clearChatSessions. It always adds a leading comma, which
     * clearChatSessions strips from the front afterwards.
     */
    static String appendUserId(String userIds, RealmApplyGroupUser realmResult) {
        return userIds + "," + realmResult.getLocalId();
    }

    /**
     * Hands an UpdatePendingCountTask for this group to TaskRunner; quitGroup calls this after a
     * member leaves.
     */
    public static void updatePendingCountAsync(int gid) {
        TaskRunner.execute(UpdatePendingCountTask.create(gid));
    }

    /**
     * Deletes the group's pending join requests and then refreshes the join-request session.
     * unHandleNum becomes the number of request rows left, counted across every state and group,
     * and unReadNum is set to 0 only when none remain. For example, with 5 rows of which 2 are
     * pending for gid, 3 are left: unHandleNum becomes 3 and unReadNum is kept.
     */
    static void updatePendingCount(int gid) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmApplyGroupUser> realmApplyGroupUserResults =
                realm
                        .where(RealmApplyGroupUser.class)
                        .equalTo("gid", gid)
                        .equalTo("state", 0)
                        .findAll();
        // When nothing matches, no transaction is opened and the session is left unchanged. The
        // Realm is closed in both cases.
        if (!realmApplyGroupUserResults.isEmpty()) {
            realm.beginTransaction();
            realmApplyGroupUserResults.deleteAllFromRealm();
            int recentCount = realm
                    .where(RealmApplyGroupUser.class)
                    .findAll()
                    .size();
            RealmSessionDetail sessionDetail = realm
                    .where(RealmSessionDetail.class)
                    .equalTo("otherUserId", -2147483641)
                    .findFirst();
            // If the join-request session does not exist, the deletion still commits and only the
            // count update is skipped.
            if (sessionDetail != null) {
                sessionDetail.setUnHandleNum(recentCount);
                if (recentCount == 0) {
                    sessionDetail.setUnReadNum(0);
                }
            }
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * Hands a DeleteGroupTask for this group to TaskRunner, which later calls deleteGroup.
     */
    public static void deleteGroupAsync(final Group group) {
        TaskRunner.execute(DeleteGroupTask.create(group));
    }

    /**
     * Writes the group's Realm form back with copyToRealmOrUpdate, in a separate transaction on
     * the default Realm. The stored row takes whatever state that Group holds, and no row is
     * removed here.
     */
    static void deleteGroup(Group group) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        final RealmGroup realmGroup = group.getRealmData();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmGroup);
        realm.commitTransaction();
        realm.close();
    }
}
