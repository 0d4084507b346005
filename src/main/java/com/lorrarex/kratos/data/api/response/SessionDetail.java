/*
 * Holds one session record of twenty-six fields: a User, several user and group ids, counters,
 * state codes, group display details and a content string. Instances come either from the
 * all-arguments constructor or from realmValueOf, which copies every value out of a
 * RealmSessionDetail and converts its nested user through User.realmValueOf. Getters return stored
 * values unchanged, except getGroupName, which turns a null or empty name into an empty string.
 * Every field has a setter, so callers may update a record in place after building it.
 */
package com.lorrarex.kratos.data.api.response;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

import java.io.Serializable;

public class SessionDetail implements Serializable {

    /**
     * Fixed so that serialized instances keep loading after compatible edits to the class;
     * changing it makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2026522644750343597L;

    /**
     * Null whenever realmValueOf finds no user on the stored record, so readers of getUser must
     * handle null. Serializing this object also serializes the User it references.
     */
    private User user;

    private int otherUserId;

    private int userFromId;

    private int userToId;

    private int type;

    /**
     * Kept apart from unReadNum and unHandleNum below; no code in this class derives one counter
     * from another or keeps them in step.
     */
    private int unreadCount;

    private int friendState;

    private int fromSystem;
    private int gid;
    private int groupMemberCount;
    private int useAvatar;
    private int remind;
    private int groupChatId;
    private boolean reply;
    private boolean readed;

    private long createTime;
    private String id;
    private String localId;
    private String content;
    private String groupAvatar;
    private String groupName;
    private String groupFromNick;
    private String driftText;
    private int floaterState;
    private int unReadNum;
    private int unHandleNum;


    /**
     * Arguments are positional and many neighbouring ones are plain ints, so swapping two of them
     * still compiles. realmValueOf depends on this exact order, and any change here must be
     * matched there.
     */
    public SessionDetail(User user, int otherUserId, int userFromId, int userToId, int type, int unreadCount, int friendState, int fromSystem, int gid, int groupMemberCount, int useAvatar, int remind, int groupChatId, boolean reply, boolean readed, long createTime, String id, String localId, String content, String groupAvatar, String groupName, String groupFromNick, String driftText, int floaterState, int unReadNum, int unHandleNum) {
        this.user = user;
        this.otherUserId = otherUserId;
        this.userFromId = userFromId;
        this.userToId = userToId;
        this.type = type;
        this.unreadCount = unreadCount;
        this.friendState = friendState;
        this.fromSystem = fromSystem;
        this.gid = gid;
        this.groupMemberCount = groupMemberCount;
        this.useAvatar = useAvatar;
        this.remind = remind;
        this.groupChatId = groupChatId;
        this.reply = reply;
        this.readed = readed;
        this.createTime = createTime;
        this.id = id;
        this.localId = localId;
        this.content = content;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.groupFromNick = groupFromNick;
        this.driftText = driftText;
        this.floaterState = floaterState;
        this.unReadNum = unReadNum;
        this.unHandleNum = unHandleNum;
    }

    public User getUser() {
        return user;
    }

    public int getOtherUserId() {
        return otherUserId;
    }

    public int getUserFromId() {
        return userFromId;
    }

    public int getUserToId() {
        return userToId;
    }

    public int getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getFriendState() {
        return friendState;
    }

    public int getFromSystem() {
        return fromSystem;
    }

    public int getGid() {
        return gid;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public int getUseAvatar() {
        return useAvatar;
    }

    public int getRemind() {
        return remind;
    }

    public int getGroupChatId() {
        return groupChatId;
    }

    public boolean isReply() {
        return reply;
    }

    public boolean isReaded() {
        return readed;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getContent() {
        return content;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        // TextUtils.isEmpty is true for both null and zero length, so callers never get null from
        // this getter. For example, a stored null gives "" and "Room" gives "Room". The setter
        // still stores null as given; only reading normalises it.
        return !TextUtils.isEmpty(groupName) ? groupName : "";
    }

    public String getGroupFromNick() {
        return groupFromNick;
    }

    public String getDriftText() {
        return driftText;
    }

    public int getFloaterState() {
        return floaterState;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public int getUnHandleNum() {
        return unHandleNum;
    }


    public void setUser(User user) {
        this.user = user;
    }

    public void setOtherUserId(int otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setUserFromId(int userFromId) {
        this.userFromId = userFromId;
    }

    public void setUserToId(int userToId) {
        this.userToId = userToId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public void setFromSystem(int fromSystem) {
        this.fromSystem = fromSystem;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setGroupMemberCount(int groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public void setUseAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setGroupChatId(int groupChatId) {
        this.groupChatId = groupChatId;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupFromNick(String groupFromNick) {
        this.groupFromNick = groupFromNick;
    }

    public void setDriftText(String driftText) {
        this.driftText = driftText;
    }

    public void setFloaterState(int floaterState) {
        this.floaterState = floaterState;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUnHandleNum(int unHandleNum) {
        this.unHandleNum = unHandleNum;
    }


    /**
     * Precondition: the argument must not be null, since its getUser call is made before anything
     * else. Each realm getter is read once and passed straight into the constructor, so the copy
     * holds plain values detached from the realm record. Note that the realm side names its two
     * flags getReply and isReaded; these map to reply and readed.
     */
    public static SessionDetail realmValueOf(RealmSessionDetail realmSessionDetail) {
        User user = null;
        // Converts only when a user is present, so User.realmValueOf is never handed null and the
        // copy keeps a null user instead.
        if (realmSessionDetail.getUser() != null) {
            user = User.realmValueOf(realmSessionDetail.getUser());
        }
        // The order of the arguments mirrors the constructor one for one, from user through
        // unHandleNum.
        return new SessionDetail(user, realmSessionDetail.getOtherUserId(), realmSessionDetail.getUserFromId(), realmSessionDetail.getUserToId(), realmSessionDetail.getType(), realmSessionDetail.getUnreadCount(), realmSessionDetail.getFriendState(), realmSessionDetail.getFromSystem(), realmSessionDetail.getGid(), realmSessionDetail.getGroupMemberCount(), realmSessionDetail.getUseAvatar(), realmSessionDetail.getRemind(), realmSessionDetail.getGroupChatId(), realmSessionDetail.getReply(), realmSessionDetail.isReaded(), realmSessionDetail.getCreateTime(), realmSessionDetail.getId(), realmSessionDetail.getLocalId(), realmSessionDetail.getContent(), realmSessionDetail.getGroupAvatar(), realmSessionDetail.getGroupName(), realmSessionDetail.getGroupFromNick(), realmSessionDetail.getDriftText(), realmSessionDetail.getFloaterState(), realmSessionDetail.getUnReadNum(), realmSessionDetail.getUnHandleNum());
    }

}
