package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * Group chat message pushed over the socket; also built from a stored unread message, so both
 * paths must fill the same fields.
 */
public class GroupChatResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -6989046749425704929L;
    /**
     * Defaults to -1 so a payload without "notifytype" can be told apart from type 0. The
     * all-arguments constructor overwrites this default.
     */
    @SerializedName("notifytype")
    private int notifyType = -1;
    @SerializedName("c")
    private String content;
    @SerializedName("chattype")
    private int chatType;
    @SerializedName("local_id")
    private String localId;
    @SerializedName("from_id")
    private int fromId;
    @SerializedName("from_nick")
    private String fromNick;
    @SerializedName("ctime")
    private long createTime;
    /**
     * Read from the short key "fs"; renaming the JSON key breaks parsing without any error, the
     * field just stays 0.
     */
    @SerializedName("fs")
    private int fromSystem;
    @SerializedName("gid")
    private int gid;
    @SerializedName("chatid")
    private int chatId;
    @SerializedName("groupavatar")
    private String groupAvatar;
    @SerializedName("groupname")
    private String groupName;
    @SerializedName("groupmembercount")
    private int groupMemberCount;
    @SerializedName("useavatar")
    private int useAvatar;
    @SerializedName("usename")
    private int useName;
    @SerializedName("level")
    private int level;
    @SerializedName("deleteid")
    private int deleteId;
    /**
     * The JSON key is "userid", but the value is a String here while other ids in this class are
     * ints.
     */
    @SerializedName("userid")
    private String userrid;
    @SerializedName("groupinfo")
    private String groupInfo;
    @SerializedName("owneravatar")
    private String ownerAvatar;

    /**
     * Argument order differs from the field order (notifyType comes near the end), so callers must
     * match this signature, not the declarations.
     */
    public GroupChatResponse(String content, int chatType, String localId, int fromId,String fromNick, long createTime, int fromSystem, int gid, int chatId, String groupAvatar, String groupName, int groupMemberCount, int useAvatar, int useName, int level, int deleteId, int notifyType, String userrid, String groupInfo,String ownerAvatar) {
        this.content = content;
        this.chatType = chatType;
        this.localId = localId;
        this.fromId = fromId;
        this.fromNick = fromNick;
        this.createTime = createTime;
        this.fromSystem = fromSystem;
        this.gid = gid;
        this.chatId = chatId;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.groupMemberCount = groupMemberCount;
        this.useAvatar = useAvatar;
        this.useName = useName;
        this.level = level;
        this.deleteId = deleteId;
        this.notifyType = notifyType;
        this.userrid = userrid;
        this.groupInfo = groupInfo;
        this.ownerAvatar = ownerAvatar;
    }

    public String getContent() {
        return content;
    }

    public int getFromId() {
        return fromId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public int getChatType() {
        return chatType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFromSystem() {
        return fromSystem;
    }

    public int getGid() {
        return gid;
    }

    public int getUseAvatar() {
        return useAvatar;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getChatId() {
        return chatId;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLevel() {
        return level;
    }

    public int getUseName() {
        return useName;
    }

    public int getDeleteId() {
        return deleteId;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getUserrid() {
        return userrid;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public String getLocalId() {
        return localId;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    /**
     * Copies every field of an unread message into a response so stored and live messages take one
     * code path. The argument order must track the constructor exactly, because adjacent int
     * parameters can be swapped without a compile error.
     */
    public static GroupChatResponse getGroupUserResponse(UnReadMessage unReadMessage) {
        return new GroupChatResponse(
                unReadMessage.getContent(),
                unReadMessage.getChatType(),
                unReadMessage.getLocalId(),
                unReadMessage.getFromUserId(),
                unReadMessage.getFromUserNickName(),
                unReadMessage.getCreateTime(),
                unReadMessage.getFromSystem(),
                unReadMessage.getGid(),
                unReadMessage.getChatId(),
                unReadMessage.getGroupAvatar(),
                unReadMessage.getGroupName(),
                unReadMessage.getGroupMemberCount(),
                unReadMessage.getUseAvatar(),
                unReadMessage.getUseName(),
                unReadMessage.getLevel(),
                unReadMessage.getDeleteId(),
                unReadMessage.getNotifyType(),
                unReadMessage.getUserrid(),
                unReadMessage.getGroupInfo(),
                unReadMessage.getOwnerAvatar());
    }
}
