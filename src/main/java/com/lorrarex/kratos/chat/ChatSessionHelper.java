/*
 * Keeps the app's locally stored chat session rows (RealmSessionDetail) and their one-to-one or
 * group messages (RealmMessage) in Realm in step with deletions, relation changes and special
 * aggregate sessions. Each public refresh, update or ensure method hands a worker to
 * TaskRunner.execute; most workers open the default Realm, begin a transaction, query and delete
 * or update rows, then in finally commit if still in a transaction, close the Realm, and often
 * post DeleteSessionEvent on EventBus. The helpers that take a Realm argument open no transaction,
 * so their writes depend on the caller already holding one. Reserved negative otherUserId values
 * mark special rows, and syncSessionDetail keeps the DEFAULT_SESSION_ID row mirroring the first
 * recent session.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.event.DeleteSessionEvent;
import com.lorrarex.kratos.event.DeleteUnfollowSessionEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.presenter.ChatDetailPresenter;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天会话Helper
 */

public class ChatSessionHelper {

  // 特殊会话使用的保留 otherUserId
  public static final int DEFAULT_SESSION_ID = -2147483647;
  /**
   * The reserved ids run consecutively upward from Integer.MIN_VALUE + 1, so arithmetic on one
   * lands on another: SYSTEM_SESSION_ID + 1 (-2147483643) equals FLOATER_SESSION_ID.
   */
  public static final int RESERVED_ID_B = -2147483646;
  public static final int DRIFT_SESSION_ID = -2147483645;
  public static final int SYSTEM_SESSION_ID = -2147483644;
  public static final int FLOATER_SESSION_ID = -2147483643;
  public static final int STRANGER_SESSION_ID = -2147483642;
  public static final int TEMP_SESSION_ID = -2147483641;

  /**
   * Runs deleteFloaterSessions on a TaskRunner worker, so callers return before any rows are
   * removed.
   */
  public static void clearAllSessions() {
    TaskRunner.execute(ChatSessionHelper::deleteFloaterSessions);
  }

  // 删除 FLOATER 会话及其消息
  static void deleteFloaterSessions() {
    // A fresh Realm instance is obtained on the worker thread and must be closed in the finally
    // block below, since it is not shared with the caller.
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    // The transaction is begun before try, so if beginTransaction itself throws, neither the
    // commit nor the event posting in finally runs.
    realm.beginTransaction();
    try {
      io.realm.RealmResults<RealmSessionDetail> floatResult = realm.where(RealmSessionDetail.class)
          .equalTo("otherUserId", STRANGER_SESSION_ID)
          .findAll();
      // Every row whose otherUserId is STRANGER_SESSION_ID is removed first, with no check on
      // reply state.
      floatResult.deleteAllFromRealm();
      // 删除未回复的 FLOATER 会话及其消息
      io.realm.RealmResults<RealmSessionDetail> sessionDetails = realm.where(RealmSessionDetail.class)
          .equalTo("fromSystem", Message.MessageSource.FLOATER.getCode())
          .equalTo("reply", false)
          .findAll();
      // The otherUserIds are copied out before deleteAllFromRealm, because a deleted Realm object
      // can no longer be read, so collecting after the delete would fail.
      List<Integer> otherUserIds = com.annimon.stream.Stream.of(sessionDetails)
          .map(ChatSessionHelper::otherUserIdOf)
          .collect(com.annimon.stream.Collectors.toList());
      sessionDetails.deleteAllFromRealm();
      // Each collected id is cleaned up inside the same open transaction that removed the
      // sessions.
      com.annimon.stream.Stream.of(otherUserIds).forEach((Integer otherUserId) -> deleteMessagesFromUser(realm, otherUserId));

    } finally {
      // Commits whatever ran before any exception instead of cancelling the transaction, then
      // closes the Realm.
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
      // Posted in finally, so listeners are notified even when the work above threw.
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
    }
  }

  /**
   * Used as a method reference by the stream in deleteFloaterSessions.
   */
  static Integer otherUserIdOf(final RealmSessionDetail detail) {
    return detail.getOtherUserId();
  }

  /**
   * Removes only one-to-one messages (gid 0) sent by the given user; messages the local side sent
   * to that user are kept. Requires an open transaction on the passed Realm.
   */
  static void deleteMessagesFromUser(final io.realm.Realm realm, final Integer otherUserId) {
    // 此处过滤GROUP
    realm.where(RealmMessage.class)
        .equalTo("gid", 0)
        .equalTo("userFromId", otherUserId)
        .findAll()
        .deleteAllFromRealm();
    // The server-side deletion is skipped while offline, and nothing in this class retries it
    // later.
    if (NetworkUtils.isNetworkAvailable(KratosApplication.getContext())) {
      DataClient.deleteChatSession(otherUserId);
    }
  }

  /**
   * Despite its name, this only schedules deleteSessionForUser on a worker, which deletes rows
   * rather than updating them.
   */
  public static void updateSession(final SessionDetail sessionDetail) {
    TaskRunner.execute(() -> deleteSessionForUser(sessionDetail));
  }

  /**
   * When the session's string id equals the default session id, every recent session and its
   * messages are cleared; otherwise only the one user's session and messages are removed. Both
   * branches then resync the default row.
   */
  static void deleteSessionForUser(final SessionDetail sessionDetail) {
    final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.beginTransaction();
    try {
      // The id is compared as text, so it must be exactly "-2147483647" to take the bulk-clear
      // branch.
      if (sessionDetail.getId().equals(String.valueOf(DEFAULT_SESSION_ID))) {
        final io.realm.RealmResults<RealmSessionDetail> sessionQueryList = SessionRealmQueries.queryRecentSessions(realm);
        final List<Integer> otherUserIds = new ArrayList<>();
        // The detail's own user id is added first; any exception from reading it is swallowed, so
        // a malformed user simply adds nothing.
        if (sessionDetail.getUser() != null) {
          try {
            otherUserIds.add(sessionDetail.getUser().getUserId());
          } catch (Exception e) {
          }
        }
        // Ids are gathered before the rows are deleted on the next line, because deleted objects
        // cannot be read afterwards.
        com.annimon.stream.Stream.of(sessionQueryList).forEach((RealmSessionDetail detail) -> addOtherUserId(otherUserIds, detail));
        sessionQueryList.deleteAllFromRealm();
        // Duplicates are not removed, so an id present both as the detail's user and as a
        // session's otherUserId is processed twice.
        for (int i = 0; i < otherUserIds.size(); i++) {
          final int record = otherUserIds.get(i);
          // Skips 0 and the default id itself, since neither names a real peer whose messages or
          // server session should be deleted.
          if (record == 0 || record == DEFAULT_SESSION_ID) {
            continue;
          }
          // 删除聊天消息
          realm.where(RealmMessage.class)
              .equalTo("gid", 0)
              .beginGroup()
              .equalTo("userFromId", record)
              .or()
              .equalTo("userToId", record)
              .endGroup()
              .findAll()
              .deleteAllFromRealm();
          if (NetworkUtils.isNetworkAvailable(KratosApplication.getContext())) {
            DataClient.deleteChatSession(record);
          }
        }
        // Runs after the deletions so the default row is removed if no recent sessions remain, or
        // refreshed from the newest remaining one.
        syncSessionDetail(realm);
      } else {
        // This branch calls getUser() without a null check, so a SessionDetail with no user fails
        // here.
        final io.realm.RealmResults<RealmSessionDetail> sessionQueryList = realm
            .where(RealmSessionDetail.class)
            .equalTo("otherUserId", sessionDetail.getUser().getUserId()).findAll();
        if (!sessionQueryList.isEmpty()) {
          final int userId = sessionDetail.getUser().getUserId();
          // The server call here is made without the network check used in the bulk branch, and
          // only when a local row matched.
          DataClient.deleteChatSession(userId);
          sessionQueryList.deleteAllFromRealm();
        }
        // Matches one-to-one messages in either direction, with gid 0 repeated inside each OR arm
        // so group messages of the same user are kept.
        final io.realm.RealmResults<RealmMessage> realmMessageList = realm.where(RealmMessage.class)
            .beginGroup()
            .equalTo("userFromId", sessionDetail.getUser().getUserId())
            .equalTo("gid", 0)
            .or()
            .equalTo("userToId", sessionDetail.getUser().getUserId())
            .equalTo("gid", 0)
            .endGroup()
            .findAll();
        if (realmMessageList != null) {
          realmMessageList.deleteAllFromRealm();
        }
        syncSessionDetail(realm);
      }
    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
      // Both events are posted from finally, so lists refresh even if the deletion failed part
      // way.
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteUnfollowSessionEvent());
    }
  }

  static void addOtherUserId(final List<Integer> otherUserIds, final RealmSessionDetail sessionDetail) {
    otherUserIds.add(sessionDetail.getOtherUserId());
  }

  /**
   * Schedules deleteSystemSession, which removes the DRIFT_SESSION_ID row.
   */
  public static void refreshUnreadSessions() {
    TaskRunner.execute(ChatSessionHelper::deleteSystemSession);
  }

  static void deleteSystemSession() {
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.beginTransaction();
    try {
      // findFirst removes at most one row; any further rows with the same otherUserId remain.
      RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
          .equalTo("otherUserId", DRIFT_SESSION_ID)
          .findFirst();
      if (detail != null) {
        detail.deleteFromRealm();
      }
    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
    }
  }

  public static void refreshSessionFriends() {
    // Schedules deleteDriftSession, which removes the SYSTEM_SESSION_ID row and its system
    // messages.
    TaskRunner.execute(ChatSessionHelper::deleteDriftSession);
  }

  static void deleteDriftSession() {
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.beginTransaction();
    try {
      RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
          .equalTo("otherUserId", SYSTEM_SESSION_ID)
          .findFirst();
      if (detail != null) {
        // The server is asked to drop the session keyed by the row's userFromId before the row is
        // deleted, since the row cannot be read afterwards.
        DataClient.deleteChatSession(detail.getUserFromId());
        detail.deleteFromRealm();
      }
      // All messages with fromSystem 3 are removed whether or not a session row was found above.
      io.realm.RealmResults<RealmMessage> messages = realm.where(RealmMessage.class)
          .equalTo("fromSystem", 3)
          .findAll();
      if (messages != null && !messages.isEmpty()) {
        messages.deleteAllFromRealm();
      }
    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
    }
  }

  public static void refreshSessionGroups() {
    TaskRunner.execute(ChatSessionHelper::deleteSystemSession2);
  }

  /**
   * Looks up otherUserId SYSTEM_SESSION_ID + 1, which is -2147483643, the same value as
   * FLOATER_SESSION_ID.
   */
  static void deleteSystemSession2() {
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.beginTransaction();
    try {
      RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
          .equalTo("otherUserId", SYSTEM_SESSION_ID + 1)
          .findFirst();
      if (detail != null) {
        // fromSystem is read before deleteFromRealm because the deleted object can no longer be
        // accessed; it then selects which messages are removed.
        int fromSystem = detail.getFromSystem();
        detail.deleteFromRealm();

        io.realm.RealmResults<RealmMessage> messages = realm.where(RealmMessage.class)
            .equalTo("fromSystem", fromSystem)
            .findAll();
        if (messages != null && !messages.isEmpty()) {
          messages.deleteAllFromRealm();
        }
      }
    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
    }
  }

  /**
   * Schedules markSessionReplied with the given value.
   */
  public static void refreshSessionById(final int otherId) {
    TaskRunner.execute(() -> markSessionReplied(otherId));
  }

  // 刷新消息状态（已回复）
  static void markSessionReplied(final int userId) {
    // No transaction is begun up front; one is opened only when a change is actually needed.
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    try {
      // 更新回复状态和未读数
      RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
          .equalTo("id", String.valueOf(DRIFT_SESSION_ID))
          .findFirst();
      if (detail != null) {
        // Writes only when reply is false or unreadCount differs from the passed value; for
        // example a row already replied with unreadCount 3 and an argument of 3 is left untouched.
        if (!detail.getReply() || detail.getUnreadCount() != userId) {
          realm.beginTransaction();
          detail.setReply(true);
          // The method's argument is stored directly as the unread count.
          detail.setUnreadCount(userId);
          realm.commitTransaction();
        }
      }
    } finally {
      if (realm != null && !realm.isClosed()) realm.close();
    }
  }

  /**
   * The int passed here reaches deleteGroupSession as a group id and is matched against gid.
   */
  public static void refreshSessionByUnread(final int unreadCount) {
    TaskRunner.execute(() -> deleteGroupSession(unreadCount));
  }

  // 删除GroupSession
  static void deleteGroupSession(int groupId) {
    // Removes the first session row for the group and then every message carrying that gid. A
    // value of 0 matches the one-to-one rows and messages, which use gid 0 elsewhere in this
    // class.
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.beginTransaction();
    try {
      // 删除群会话
      RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
          .equalTo("gid", groupId)
          .findFirst();
      if (detail != null) {
        // The server deletion needs the row's group chat id, so it runs before the row is deleted.
        DataClient.deleteGroupChatSession(groupId, detail.getGroupChatId());
        detail.deleteFromRealm();
      }
      // 删除群消息
      io.realm.RealmResults<RealmMessage> results = realm.where(RealmMessage.class)
          .beginGroup()
          .equalTo("gid", groupId)
          .endGroup()
          .findAll();
      if (results != null) {
        results.deleteAllFromRealm();
      }
    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
      org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteSessionEvent());
    }
  }

  /**
   * Schedules deleteUnsupportedSystemSessions with the given fromSystem code.
   */
  public static void refreshSessionByType(final int type) {
    TaskRunner.execute(() -> deleteUnsupportedSystemSessions(type));
  }

  // 删除不支持的系统会话
  static void deleteUnsupportedSystemSessions(int notSupportSystemId) {
    // Acts only when MessageSource.isSupportMessage rejects the code; a supported code leaves
    // everything untouched. No event is posted afterwards, unlike the other deleting workers.
    if (!Message.MessageSource.isSupportMessage(notSupportSystemId)) {
      io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
      realm.beginTransaction();
      try {
        io.realm.RealmResults<RealmSessionDetail> results = realm.where(RealmSessionDetail.class)
            .equalTo("fromSystem", notSupportSystemId)
            .findAll();
        if (results != null) {
          results.deleteAllFromRealm();
        }
      } finally {
        if (realm != null) {
          if (realm != null && realm.isInTransaction()) {
            realm.commitTransaction();
          }
          if (!realm.isClosed()) realm.close();
        }
      }
    }
  }

  /**
   * The value passed as groupId is handled as a fromSystem code by resetSystemSession.
   */
  public static void refreshSessionByGroup(final int groupId) {
    TaskRunner.execute(() -> resetSystemSession(groupId));
  }

  // 重置系统消息会话
  static void resetSystemSession(int fromSystem) {
    // Like the unsupported-session deletion, this runs only for codes that isSupportMessage
    // rejects.
    if (!(Message.MessageSource.isSupportMessage(fromSystem))) {
      io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
      realm.beginTransaction();
      try {
        // Only the first matching row is reset; any other rows with the same fromSystem keep their
        // counters.
        RealmSessionDetail mSessionBean = realm.where(RealmSessionDetail.class)
            .equalTo("fromSystem", fromSystem)
            .findFirst();
        if (mSessionBean != null) {
          // Zeroes the unread and remind counters and marks the row read, so it no longer shows as
          // pending.
          mSessionBean.setUnreadCount(0);
          mSessionBean.setRemind(0);
          mSessionBean.setFromSystem(fromSystem);
          mSessionBean.setReaded(true);
          realm.copyToRealmOrUpdate(mSessionBean);
        }
      } finally {
        if (realm != null) {
          if (realm != null && realm.isInTransaction()) {
            realm.commitTransaction();
          }
          if (!realm.isClosed()) realm.close();
        }
      }
    }
  }

  /**
   * Works in the caller's Realm and transaction. When the recent-session query is empty, the
   * special session is deleted; otherwise its user, content, type and localId are copied from the
   * first recent result, leaving its other fields unchanged.
   */
  public static void syncSessionDetail(final io.realm.Realm realm) {
    // 会话列表为空就直接删掉默认Session;
    io.realm.RealmResults<RealmSessionDetail> results = SessionRealmQueries.queryRecentSessions(realm);
    if (results.isEmpty()) {
      SessionRealmQueries.deleteSpecialSession(realm);
    } else {
      // 同步数据
      RealmSessionDetail specialSession = SessionRealmQueries.findSpecialSession(realm);
      if (specialSession != null) {
        RealmSessionDetail first = results.get(0);
        specialSession.setUser(first.getUser());
        specialSession.setContent(first.getContent());
        specialSession.setType(first.getType());
        specialSession.setLocalId(first.getLocalId());
      }
    }
  }

  /**
   * Schedules updateSessionsForRelation on a worker so the Realm writes happen off the caller's
   * thread.
   */
  public static void onRelationTypeChanged(final RelationTypeChangeEvent event) {
    TaskRunner.execute(() -> updateSessionsForRelation(event));
  }

  // 关系类型更改，更新 message & sessions
  private static void updateSessionsForRelation(final RelationTypeChangeEvent event) {
    // Selects the one-to-one sessions and messages involving the event's user whose friendState
    // still differs from the new relation, excluding the stranger and default rows and group
    // notices, then rewrites them and the user's detail info before passing on to
    // handleRelationType.
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.beginTransaction();
    try {
      // 更改sessions
      io.realm.RealmResults<RealmSessionDetail> sessions = realm.where(RealmSessionDetail.class)
          .notEqualTo("otherUserId", STRANGER_SESSION_ID)
          .notEqualTo("otherUserId", DEFAULT_SESSION_ID)
          .notEqualTo("friendState", event.getRelationType().getCode())
          .equalTo("gid", 0)
          .beginGroup().equalTo("userFromId", event.getUserId()).or().equalTo("userToId", event.getUserId()).endGroup()
          .findAll();
      // 更改 messages
      io.realm.RealmResults<RealmMessage> messages = realm.where(RealmMessage.class)
          .equalTo("gid", 0)
          .notEqualTo("friendState", event.getRelationType().getCode())
          .notEqualTo("type", ChatType.GROUP_NOTICE.getCode())
          .beginGroup().equalTo("userFromId", event.getUserId()).or().equalTo("userToId", event.getUserId()).endGroup()
          .findAllSorted("createTime", Sort.DESCENDING);

      // The first session's user is converted to a plain User here, so it stays usable after the
      // loops below change the rows.
      final User firstUser = sessions.isEmpty() ? null : User.realmValueOf(sessions.get(0).getUser());
      final RealmMessage firstMessage = messages.isEmpty() ? null : messages.get(0);

      // Walks from the last index down, so if a row leaves the live result once its friendState
      // matches, the indices still to visit are unaffected.
      for (int i = sessions.size() - 1; i >= 0; i--) {
        RealmSessionDetail sessionDetail = sessions.get(i);
        sessionDetail.setFriendState(event.getRelationType().getCode());
        // A relation change also clears the floater state and turns FLOATER-sourced sessions into
        // NORMAL ones.
        sessionDetail.setFloaterState(0);
        if (sessionDetail.getFromSystem() == Message.MessageSource.FLOATER.getCode()) {
          sessionDetail.setFromSystem(Message.MessageSource.NORMAL.getCode());
        }
      }

      for (int i = messages.size() - 1; i >= 0; i--) {
        RealmMessage message = messages.get(i);
        message.setFriendState(event.getRelationType().getCode());
      }
      // The cached detail info for the user is updated as well, when one is stored.
      RealmUserDetailInfo info = realm.where(RealmUserDetailInfo.class)
          .equalTo("id", event.getUserId())
          .findFirst();
      if (info != null) {
        info.setRelation(event.getRelationType().getCode());
      }
      // The user and message handed on are the first row of each result, read before the loops
      // above have run. Either one is null when its result is empty.
      handleRelationType(event.getRelationType(),
          realm,
          firstUser,
          firstMessage, event.getUserId(), true);

    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
    }
  }

  /**
   * 关系类型变更时，处理关联的 session 信息
   */
  public static void handleRelationType(final RelationType relationType,
                                        final io.realm.Realm realm,
                                        final User targetUser,
                                        final RealmMessage realmMessage,
                                        final int userId,
                                        final boolean isReaded) {
    // Needs an open transaction on the passed Realm. Only UNFOLLOW, STARFRIEND and FOLLOWED have
    // handling; any other relation type is just logged.
    LogUtil.log("checkSessionRelationType:" + relationType.name() + "  realmMessage ==null:"
        + (realmMessage == null));
    switch (relationType) {
      case UNFOLLOW:
        ChatSessionHelper.updateSessionFromMessage(realm, realmMessage, targetUser, userId, isReaded);
        break;
      case STARFRIEND:
      case FOLLOWED:
        // 关注了，未关注的会话应删除
        handleFollowedSessions(realm, userId);
        break;
    }
  }

  /**
   * Upserts the STRANGER_SESSION_ID row from the given message with a FLOATER source, drift text
   * as content and one unread. Nothing is written when realmMessage is null.
   */
  public static void updateFollowSession(io.realm.Realm realm,
                                         RealmMessage realmMessage,
                                         User user) {
    RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
        .equalTo("otherUserId", STRANGER_SESSION_ID)
        .findFirst();
    if (realmMessage != null) {
      RealmUser realmUser = realm.where(RealmUser.class)
          .equalTo("userId", realmMessage.getUserFromId())
          .findFirst();
      // Falls back to user.getRealmData() when the sender is not stored yet, so user must be
      // non-null in that case.
      if (realmUser == null) {
        realmUser = realm.copyToRealmOrUpdate(user.getRealmData());
      }
      if (detail == null) {
        detail = new RealmSessionDetail.Builder()
            .setOtherUserId(STRANGER_SESSION_ID)
            .setId(String.valueOf(STRANGER_SESSION_ID))
            .setUserFromId(realmMessage.getUserFromId())
            .setUserToId(realmMessage.getUserToId())
            .setType(realmMessage.getType())
            .setCreateTime(realmMessage.getCreateTime())
            .setUser(realmUser)
            .setLocalId(realmMessage.getLocalId())
            .setUnreadCount(1)
            .setFromSystem(Message.MessageSource.FLOATER.getCode())
            .setRemind(1)
            .setContent(realmMessage.getDriftText())
            .setFriendState(RelationType.UNFOLLOW.getCode()).build();
        realm.copyToRealmOrUpdate(detail);
      } else {
        // An existing row gets the same fields as a new one except friendState, which keeps its
        // stored value.
        detail.setOtherUserId(STRANGER_SESSION_ID);
        detail.setId(String.valueOf(STRANGER_SESSION_ID));
        detail.setUserFromId(realmMessage.getUserFromId());
        detail.setUserToId(realmMessage.getUserToId());
        detail.setType(realmMessage.getType());
        detail.setCreateTime(realmMessage.getCreateTime());
        detail.setUser(realmUser);
        detail.setLocalId(realmMessage.getLocalId());
        detail.setFromSystem(Message.MessageSource.FLOATER.getCode());
        detail.setRemind(1);
        detail.setContent(realmMessage.getDriftText());
        detail.setUnreadCount(1);
      }
    }
    if (realmMessage != null) {
      realm.copyToRealmOrUpdate(detail);
    }
  }

  /**
   * Moves this user's one-to-one messages still marked UNFOLLOW to FOLLOWED, deletes the matching
   * UNFOLLOW sessions other than the special rows, and resyncs the default session. The resync
   * also runs when no such messages exist.
   */
  private static void handleFollowedSessions(final io.realm.Realm realm, final int userId) {
    io.realm.RealmResults<RealmMessage> messages = realm.where(RealmMessage.class)
        .equalTo("friendState", RelationType.UNFOLLOW.getCode())
        .equalTo("gid", 0)
        .beginGroup().equalTo("userFromId", userId).or().equalTo("userToId", userId).endGroup()
        .findAll();
    // 如果存在未关注的消息
    if (!messages.isEmpty()) {
      // Iterated from the end because the query filters on friendState UNFOLLOW, the field being
      // changed; rows that leave a live result then do not shift the indices still to visit.
      for (int i = messages.size() - 1; i >= 0; i--) {
        RealmMessage message = messages.get(i);
        message.setFriendState(RelationType.FOLLOWED.getCode());
      }
      // 清除掉对应的 session
      io.realm.RealmResults<RealmSessionDetail> sessionQueryList = realm.where(RealmSessionDetail.class)
          .notEqualTo("otherUserId", STRANGER_SESSION_ID)
          .notEqualTo("otherUserId", DEFAULT_SESSION_ID)
          .equalTo("friendState", RelationType.UNFOLLOW.getCode())
          .equalTo("gid", 0)
          .beginGroup().equalTo("userFromId", userId).or().equalTo("userToId", userId).endGroup()
          .findAll();
      if (!sessionQueryList.isEmpty()) {
        sessionQueryList.deleteAllFromRealm();
      }
      syncSessionDetail(realm);
    } else {
      syncSessionDetail(realm);
    }
  }

  /**
   * Upserts the DEFAULT_SESSION_ID row as a KICK_GIFT entry with one unread. A new row stores the
   * message text alone, while an existing row gets nickname, colon and text, so nickname N with
   * message m gives "N:m".
   */
  public static void saveKickSession(final io.realm.Realm realm,
                                     final RealmKickMessage realmMessage,
                                     final User targetUser,
                                     final String message) {
    RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class)
        .equalTo("otherUserId", DEFAULT_SESSION_ID)
        .findFirst();
    // 新增会话详情
    if (sessionDetail == null) {
      sessionDetail = new RealmSessionDetail.Builder()
          .setLocalId(String.valueOf(DEFAULT_SESSION_ID))
          .setOtherUserId(DEFAULT_SESSION_ID)
          .setId(String.valueOf(DEFAULT_SESSION_ID))
          .setUserFromId(realmMessage.getUserFromId())
          .setUserToId(realmMessage.getUserToId())
          .setType(ChatType.KICK_GIFT.getCode())
          .setCreateTime(System.currentTimeMillis())
          .setContent(message)
          .setUser(targetUser.getRealmData())
          .setLocalId(realmMessage.getLocalId())
          .setUnreadCount(1)
          .setReaded(false)
          .setRemind(1)
          .setFriendState(RelationType.UNFOLLOW.getCode()).build();
    } else {
      sessionDetail.setUserFromId(realmMessage.getUserFromId());
      sessionDetail.setUserToId(realmMessage.getUserToId());
      sessionDetail.setType(ChatType.KICK_GIFT.getCode());
      sessionDetail.setCreateTime(System.currentTimeMillis());
      sessionDetail.setContent(targetUser.getNickName() + ":" + message);
      sessionDetail.setUser(targetUser.getRealmData());
      sessionDetail.setLocalId(realmMessage.getLocalId());
      sessionDetail.setUnreadCount(1);
      sessionDetail.setReaded(false);
      sessionDetail.setRemind(1);
    }
    // copyToRealmOrUpdate needs the caller's open transaction on this Realm.
    realm.copyToRealmOrUpdate(sessionDetail);
  }

  /**
   * Rebuilds or creates the DEFAULT_SESSION_ID row for an unfollowed user. With no default row, a
   * message is required to create one; with a default row, the row is replaced only when a message
   * and target user are supplied and the other checks pass.
   */
  private static void updateSessionFromMessage(final io.realm.Realm realm,
                                               RealmMessage realmMessage,
                                               final User targetUser,
                                               final int otherUserId,
                                               final boolean isReaded) {
    RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class)
        .equalTo("otherUserId", DEFAULT_SESSION_ID)
        .findFirst();
    if (sessionDetail == null) {
      if (realmMessage != null) {
        // With no targetUser the passed otherUserId is looked up; otherwise the message sender's
        // id is used.
        RealmUser realmUser = realm.where(RealmUser.class)
            .equalTo("userId", targetUser == null ? otherUserId : realmMessage.getUserFromId())
            .findFirst();
        if (realmUser == null) {
          if (targetUser == null) {
            // Stores a bare user holding only the id when neither a stored user nor a targetUser
            // is available.
            realmUser = realm.copyToRealmOrUpdate(new RealmUser.Builder().setUserId(otherUserId).build());
          } else {
            realmUser = realm.copyToRealmOrUpdate(targetUser.getRealmData());
          }
        }
        RealmSessionDetail replySession = realm.where(RealmSessionDetail.class)
            .equalTo("otherUserId", otherUserId)
            .equalTo("reply", true)
            .findFirst();
        // True when no owner is shared (0), when the current user is that owner, or when the
        // message neither comes from nor goes to the owner. For example with owner 5, current user
        // 7 and a message from 5 to 7, it is false and no row is created.
        boolean isAudience = LiveFragmentPresenter.sharedOwnerId == 0 || KratosApplication
            .getCurrentUser().getUserId() == LiveFragmentPresenter.sharedOwnerId || (realmMessage.getUserFromId() != LiveFragmentPresenter
            .sharedOwnerId && realmMessage.getUserToId() != LiveFragmentPresenter.sharedOwnerId);
        // 没有已回复的会话时才添加到session列表
        if (replySession == null && isAudience) {
          sessionDetail = new RealmSessionDetail.Builder()
              .setLocalId(String.valueOf(DEFAULT_SESSION_ID))
              .setOtherUserId(DEFAULT_SESSION_ID)
              .setId(String.valueOf(DEFAULT_SESSION_ID))
              .setUserFromId(realmMessage.getUserFromId())
              .setUserToId(realmMessage.getUserToId())
              .setType(realmMessage.getType())
              .setCreateTime(System.currentTimeMillis())
              .setContent(realmMessage.getContent())
              .setUser(realmUser)
              .setLocalId(realmMessage.getLocalId())
              .setUnreadCount(isReaded ? 0 : 1)
              .setReaded(false)
              .setRemind(1)
              .setFriendState(RelationType.UNFOLLOW.getCode())
              .build();
          realm.copyToRealmOrUpdate(sessionDetail);
        }
      }
    } else {
      if (realmMessage == null) {
        // With no message given, the newest UNFOLLOW one-to-one message is fetched; it only
        // decides whether the existing row is re-upserted below and changes none of its fields.
        io.realm.RealmResults<RealmMessage> messages = realm.where(RealmMessage.class)
            .equalTo("friendState", RelationType.UNFOLLOW.getCode())
            .equalTo("gid", 0)
            .findAllSorted("createTime", Sort.DESCENDING);
        realmMessage = messages.isEmpty() ? realmMessage : messages.get(0);
      } else {
        // 更新session信息
        RealmSessionDetail replySession = realm.where(RealmSessionDetail.class)
            .equalTo("otherUserId", otherUserId)
            .equalTo("gid", 0)
            .equalTo("reply", true)
            .findFirst();
        boolean isAudience = LiveFragmentPresenter.sharedOwnerId == 0 || KratosApplication
            .getCurrentUser().getUserId() == LiveFragmentPresenter.sharedOwnerId || (realmMessage.getUserFromId() != LiveFragmentPresenter
            .sharedOwnerId && realmMessage.getUserToId() != LiveFragmentPresenter.sharedOwnerId);
        // 没有已回复的会话时才添加到session列表
        if (targetUser != null && replySession == null && isAudience) {
          RealmUser realmUser = targetUser.getRealmData();
          if (realmUser != null) {
            int unreadCount = isReaded ? 0 : 1;
            // Unread drops to 0 while a chat detail screen is open on this same user, since the
            // message is already on screen.
            unreadCount = (ChatDetailPresenter.currentChatUserId == realmUser.getUserId() && ChatDetailFragment.instanceCount > 0) ? 0 : unreadCount;
            sessionDetail = new RealmSessionDetail.Builder()
                .setLocalId(String.valueOf(DEFAULT_SESSION_ID))
                .setOtherUserId(DEFAULT_SESSION_ID)
                .setId(String.valueOf(DEFAULT_SESSION_ID))
                .setUserFromId(realmMessage.getUserFromId())
                .setUserToId(realmMessage.getUserToId())
                .setType(realmMessage.getType())
                .setLocalId(realmMessage.getLocalId())
                .setCreateTime(System.currentTimeMillis())
                .setContent(realmMessage.getContent())
                .setFromSystem(sessionDetail.getFromSystem() == Message.MessageSource.FLOATER.getCode() ? 0 : sessionDetail.getFromSystem())
                .setRemind(1)
                .setUser(realmUser)
                .setUnreadCount(unreadCount)
                .setFriendState(RelationType.UNFOLLOW.getCode())
                .build();
          }
        }
      }
      // Skipped only when no message was passed and none could be found.
      if (realmMessage != null) {
        realm.copyToRealmOrUpdate(sessionDetail);
      }
    }
  }

  /**
   * Schedules ensureDefaultSessionInternal on a worker.
   */
  public static void ensureDefaultSession() {
    TaskRunner.execute(ChatSessionHelper::ensureDefaultSessionInternal);
  }

  static void ensureDefaultSessionInternal() {
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    try {
      // Here the transaction is begun inside try, so the finally block still closes the Realm if
      // beginTransaction throws.
      realm.beginTransaction();
      RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class)
          .equalTo("otherUserId", DEFAULT_SESSION_ID)
          .findFirst();
      // Only creates the default row when it is missing; an existing row is never refreshed here.
      if (sessionDetail == null) {
        // Candidates are unreplied one-to-one UNFOLLOW sessions other than the special rows,
        // newest createTime first.
        io.realm.RealmResults<RealmSessionDetail> results = realm.where(RealmSessionDetail.class)
            .equalTo("friendState", RelationType.UNFOLLOW.getCode())
            .equalTo("reply", false)
            .equalTo("gid", 0)
            .notEqualTo("otherUserId", STRANGER_SESSION_ID)
            .notEqualTo("otherUserId", DEFAULT_SESSION_ID)
            .findAllSorted("createTime", Sort.DESCENDING);
        if (results != null && results.size() > 0) {
          RealmSessionDetail unfollowSession = results.get(0);
          // The new default row copies the newest candidate's participants, type, time, content,
          // user and unread count; its localId stays the default id string.
          realm.copyToRealmOrUpdate(new RealmSessionDetail.Builder()
              .setLocalId(String.valueOf(DEFAULT_SESSION_ID))
              .setOtherUserId(DEFAULT_SESSION_ID)
              .setId(String.valueOf(DEFAULT_SESSION_ID))
              .setUserFromId(unfollowSession.getUserFromId())
              .setUserToId(unfollowSession.getUserToId())
              .setType(unfollowSession.getType())
              .setCreateTime(unfollowSession.getCreateTime())
              .setContent(unfollowSession.getContent())
              .setUser(unfollowSession.getUser())
              .setUnreadCount(unfollowSession.getUnreadCount())
              .setFriendState(RelationType.UNFOLLOW.getCode())
              .build());
        }
      }
    } finally {
      if (realm != null) {
        if (realm != null && realm.isInTransaction()) {
          realm.commitTransaction();
        }
        if (!realm.isClosed()) realm.close();
      }
    }
  }
}
