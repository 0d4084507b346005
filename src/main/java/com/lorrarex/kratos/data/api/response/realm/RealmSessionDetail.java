/*
 * Holds one conversation-list entry as a Realm object keyed by otherUserId, so the store keeps at
 * most one record per other party, with message, sender and receiver, unread, friend and group
 * fields. The nested Builder gathers values and then either creates a new unmanaged instance
 * through the all-arguments constructor or copies every value onto an existing instance with
 * buildTo. Getters mostly return fields as stored, except getContent and getGroupAvatar, which
 * turn null or empty into an empty string. setGroup refreshes the four displayed group fields from
 * a Group response in one call.
 */
package com.lorrarex.kratos.data.api.response.realm;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.response.Group;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 单条会话数据
 */

public class RealmSessionDetail extends RealmObject{

    /**
     * Realm primary key: the store holds at most one row for each otherUserId value, and writing a
     * second object with the same value targets that row instead of adding one. An entry built
     * without setOtherUserId gets 0 and so shares its key with any other entry built that way.
     */
    @PrimaryKey
    private int otherUserId;
    private String id;                        // 消息id
    private int userFromId;                   // 发送方id
    private int userToId;                     // 接收方id
    private int type;                         // 消息类型
    private long createTime;                  // 创建时间
    private String content;                   // 消息内容
    /**
     * A linked RealmUser object, which Realm stores as a relation to another row rather than
     * inline.
     */
    private RealmUser user;                   // 对方用户信息
    private int unreadCount;                  // 未读消息个数
    private int friendState;                  // 好友状态
    private int fromSystem;
    private boolean reply;                    // 是否回复
    private String groupAvatar;               // 群头像
    private String groupName;                 // 群名
    private int gid;                          // 群id
    private int useAvatar;                    // 是否使用群头像
    private int groupMemberCount;             // 群人数
    private String groupFromNick;
    private int remind;
    private boolean readed;                   // 是否已读
    private String localId;
    private int groupChatId;
    private int floaterState;
    private String driftText;
    private int unReadNum;
    private int unHandleNum;

    /**
     * Mutable, chainable collector for every field of the entry; each setter stores its value and
     * returns this. Setters never validate, and fields left unset keep Java defaults (0, false,
     * null), which build and buildTo pass on as they are. Nothing is cleared after building, so
     * one Builder can feed several objects with the same values.
     */
    public static class Builder {
        private String localId;
        private int otherUserId;
        private int friendState;
        private String id;
        private int userFromId;
        private int userToId;
        private int type;
        private long createTime;
        private String content;
        private RealmUser user;
        private int unreadCount;
        private String groupAvatar;
        private int useAvatar;
        private String groupName;
        private int groupMemberCount;
        private String groupFromNick;
        private int fromSystem;
        private boolean reply;
        private int gid;
        private int remind;
        private boolean readed;
        private int groupChatId;
        private int floaterState;
        private String driftText;
        private int unReadNum;
        private int unHandleNum;

        public Builder setLocalId(String localId) {
            this.localId = localId;
            return this;
        }

        public Builder setOtherUserId(int otherUserId) {
            this.otherUserId = otherUserId;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUserFromId(int userFromId) {
            this.userFromId = userFromId;
            return this;
        }

        public Builder setUserToId(int userToId) {
            this.userToId = userToId;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUser(RealmUser user) {
            this.user = user;
            return this;
        }

        public Builder setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            return this;
        }

        public Builder setFriendState(int friendState) {
            this.friendState = friendState;
            return this;
        }

        public Builder setFromSystem(int fromSystem) {
            this.fromSystem = fromSystem;
            return this;
        }

        public Builder setReply(boolean reply) {
            this.reply = reply;
            return this;
        }

        public Builder setUseAvatar(int useAvatar) {
            this.useAvatar = useAvatar;
            return this;
        }

        public Builder setGid(int gid) {
            this.gid = gid;
            return this;
        }

        public Builder setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setGroupMemberCount(int groupMemberCount) {
            this.groupMemberCount = groupMemberCount;
            return this;
        }

        public Builder setGroupFromNick(String groupFromNick) {
            this.groupFromNick = groupFromNick;
            return this;
        }

        public Builder setRemind(int remind) {
            this.remind = remind;
            return this;
        }

        public Builder setReaded(boolean readed) {
            this.readed = readed;
            return this;
        }

        public Builder setGroupChatId(int groupChatId) {
            this.groupChatId = groupChatId;
            return this;
        }

        public Builder setFloaterState(int floaterState) {
            this.floaterState = floaterState;
            return this;
        }

        public Builder setDriftText(String driftText) {
            this.driftText = driftText;
            return this;
        }
        public Builder setUnReadNum(int unReadNum) {
            this.unReadNum = unReadNum;
            return this;
        }
        public Builder setUnHandleNum(int unHandleNum) {
            this.unHandleNum = unHandleNum;
            return this;
        }

        /**
         * Creates a fresh instance through the all-arguments constructor; it is unmanaged, so
         * Realm does not persist it until it is copied into a Realm. The argument list follows the
         * constructor's parameter order (localId first, gid before groupAvatar, unReadNum before
         * unHandleNum), not the Builder's field order, so a new field must be inserted at the
         * matching position in both.
         */
        public RealmSessionDetail build() {
            return new RealmSessionDetail(localId, otherUserId, id, userFromId, userToId, type, createTime, content, user, unreadCount, friendState, fromSystem, reply, gid,
                    groupAvatar, useAvatar, groupName, groupMemberCount, groupFromNick, remind, readed, groupChatId, floaterState, driftText, unReadNum, unHandleNum);
        }

        /**
         * Writes all twenty-six builder values onto an existing instance through its setters
         * instead of creating one. Every field is overwritten, including ones never set on this
         * Builder, so an unset builder field resets the target's value to 0, false or null rather
         * than keeping it. If the target is a managed Realm object, Realm requires the call to run
         * inside a write transaction.
         */
        public void buildTo(RealmSessionDetail session) {
            session.setLocalId(localId);
            session.setOtherUserId(otherUserId);
            session.setId(id);
            session.setUserFromId(userFromId);
            session.setUserToId(userToId);
            session.setType(type);
            session.setCreateTime(createTime);
            session.setContent(content);
            session.setUser(user);
            session.setUnreadCount(unreadCount);
            session.setFriendState(friendState);
            session.setFromSystem(fromSystem);
            session.setReply(reply);
            session.setGid(gid);
            session.setGroupAvatar(groupAvatar);
            session.setGroupName(groupName);
            session.setUseAvatar(useAvatar);
            session.setGroupMemberCount(groupMemberCount);
            session.setGroupFromNick(groupFromNick);
            session.setRemind(remind);
            session.setReaded(readed);
            session.setGroupChatId(groupChatId);
            session.setDriftText(driftText);
            session.setFloaterState(floaterState);
            session.setUnHandleNum(unHandleNum);
            session.setUnReadNum(unReadNum);
        }
    }

    /**
     * Assigns all twenty-six fields directly and is what Builder.build calls. Parameter order
     * differs from the field declaration order, and several neighbours share a type, such as the
     * int pairs userFromId/userToId and unReadNum/unHandleNum, so swapped arguments still compile;
     * going through the Builder avoids matching positions by hand.
     */
    public RealmSessionDetail(String localId, int otherUserId, String id, int userFromId, int userToId, int type, long createTime, String content, RealmUser user, int unreadCount,
                              int friendState, int fromSystem, boolean reply, int gid, String groupAvatar, int useAvatar, String groupName, int groupMemberCount,
                              String groupFromNick, int remind, boolean readed, int groupChatId, int floaterState, String driftText, int unReadNum, int unHandleNum) {
        this.localId = localId;
        this.otherUserId = otherUserId;
        this.id = id;
        this.userFromId = userFromId;
        this.userToId = userToId;
        this.type = type;
        this.createTime = createTime;
        this.content = content;
        this.user = user;
        this.unreadCount = unreadCount;
        this.friendState = friendState;
        this.fromSystem = fromSystem;
        this.reply = reply;
        this.gid = gid;
        this.groupAvatar = groupAvatar;
        this.useAvatar = useAvatar;
        this.groupName = groupName;
        this.groupMemberCount = groupMemberCount;
        this.groupFromNick = groupFromNick;
        this.remind = remind;
        this.readed = readed;
        this.groupChatId = groupChatId;
        this.floaterState = floaterState;
        this.driftText = driftText;
        this.unHandleNum = unHandleNum;
        this.unReadNum = unReadNum;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows back; all
     * fields then hold Java defaults until set.
     */
    public RealmSessionDetail() {
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }


    public int getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(int otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserFromId() {
        return userFromId;
    }

    public void setUserFromId(int userFromId) {
        this.userFromId = userFromId;
    }

    public int getUserToId() {
        return userToId;
    }

    public void setUserToId(int userToId) {
        this.userToId = userToId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Turns null or empty content into an empty string so callers can use the result without a
     * null check. The stored field is left unchanged, so a null written by setContent stays null
     * in the store. Example: after setContent(null), getContent() returns "".
     */
    public String getContent() {
        return !TextUtils.isEmpty(content) ? content : "";
    }

    public void setContent(String content) {
        this.content = content;
    }

    public RealmUser getUser() {
        return user;
    }

    public void setUser(RealmUser user) {
        this.user = user;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getFriendState() {
        return friendState;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public int getFromSystem() { return fromSystem; }

    public void setFromSystem(int fromSystem) { this.fromSystem = fromSystem; }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public boolean getReply() {
        return reply;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupAvatar(String avatar) {
        this.groupAvatar = avatar;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setUseAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }

    /**
     * Same normalization as getContent: a null or zero-length groupAvatar reads back as "", while
     * the stored value keeps whatever setGroupAvatar wrote.
     */
    public String getGroupAvatar() {
        return !TextUtils.isEmpty(groupAvatar) ? groupAvatar : "";
    }

    public int getUseAvatar() {
        return this.useAvatar;

    }

    public void setGroupMemberCount(int groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public int getGroupMemberCount() {
        return this.groupMemberCount;
    }

    public void setGroupFromNick(String groupFromNick) {
        this.groupFromNick = groupFromNick;
    }

    /**
     * Unlike getContent, returns the field exactly as stored, so the result can be null.
     */
    public String getGroupFromNick() {
        return this.groupFromNick;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public int getRemind() {
        return remind;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean isReaded() {
        return readed;
    }

    public int getGroupChatId() {
        return groupChatId;
    }

    public void setGroupChatId(int groupChatId) {
        this.groupChatId = groupChatId;
    }

    public void setFloaterState(int floaterState) {
        this.floaterState = floaterState;
    }

    public int getFloaterState() {
        return floaterState;
    }

    public void setDriftText(String driftText) {
        this.driftText = driftText;
    }

    /**
     * Returned as stored with no empty-string fallback, so the result can be null.
     */
    public String getDriftText() {
        return driftText;
    }

    public int getUnHandleNum() {
        return unHandleNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnHandleNum(int unHandleNum) {
        this.unHandleNum = unHandleNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Copies the avatar, use-avatar value, name and member count from a Group response through the
     * setters, in that order. gid, groupChatId and groupFromNick are not touched, so callers must
     * keep those in step separately. The group must be non-null because its getters are called
     * directly, and on a managed object this must run inside a Realm write transaction.
     */
    public void setGroup(Group group) {
        setGroupAvatar(group.getAvatar());
        setUseAvatar(group.getUseAvatar());
        setGroupName(group.getName());
        setGroupMemberCount(group.getCount());
    }

}
