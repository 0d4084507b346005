/*
 * Holds one group apply record and converts it between three shapes: the static factory
 * getApplyGroupUserResponse builds it from an UnReadMessage, and getRealmApplyGroupUser turns it
 * into a RealmApplyGroupUser. Fields are Gson-mapped from short JSON keys and are set either by
 * Gson or by the all-fields constructor. No setter changes them afterwards, so a record keeps the
 * values it was built with.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.google.gson.annotations.SerializedName;

public class ApplyGroupUserResponse extends SocketBaseResponse {

    @SerializedName("apply_id")
    private int applyId;
    /**
     * The factory fills fs from UnReadMessage.getFromSystem(), so a record built from an unread
     * message holds that value here.
     */
    @SerializedName("fs")
    private int fs;
    @SerializedName("from_id")
    private int fromId;
    @SerializedName("local_id")
    private String localId;
    @SerializedName("c")
    private String content;
    @SerializedName("from_nick")
    private String nickName;
    @SerializedName("avatar")
    private String avatar;

    /**
     * Kept apart from nickName and avatar: the factory fills those two from the sender getters of
     * UnReadMessage (getFromUserNickName, getAvatarUri) and these two from its user getters.
     */
    @SerializedName("userNickname")
    private String userNickName;
    @SerializedName("userAvatar")
    private String userAvatar;
    @SerializedName("vip")
    private int vip;
    @SerializedName("grade")
    private int grade;
    @SerializedName("ctime")
    private long createTime;
    @SerializedName("groupid")
    private int groupId;
    @SerializedName("chattype")
    private int chatType;

    /**
     * Arguments are assigned by position, and both factories and callers rely on this exact order;
     * swapping two same-typed values such as vip and grade, or fromId and groupId, would still
     * compile but silently mix up the fields.
     */
    public ApplyGroupUserResponse(int applyId, int fs, int fromId, String localId, String content,
                                  String nickName, String avatar, String userNickName,
                                  String userAvatar, int vip, int grade, long createTime, int groupId, int chatType) {
        this.applyId = applyId;
        this.fs = fs;
        this.fromId = fromId;
        this.localId = localId;
        this.content = content;
        this.nickName = nickName;
        this.avatar = avatar;
        this.userNickName = userNickName;
        this.userAvatar = userAvatar;
        this.vip = vip;
        this.grade = grade;
        this.createTime = createTime;
        this.groupId = groupId;
        this.chatType = chatType;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFromId() {
        return fromId;
    }

    public int getFs() {
        return fs;
    }

    public int getGrade() {
        return grade;
    }

    public String getLocalId() {
        return localId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public int getVip() {
        return vip;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * Builds a record by copying each UnReadMessage getter in constructor order. For example,
     * getFromSystem becomes fs, getFromUserId becomes fromId and getAvatarUri becomes avatar. A
     * null unReadMessage throws NullPointerException at the first getter call.
     */
    public static ApplyGroupUserResponse getApplyGroupUserResponse(UnReadMessage unReadMessage) {
        return new ApplyGroupUserResponse(
                unReadMessage.getApplyId(),
                unReadMessage.getFromSystem(),
                unReadMessage.getFromUserId(),
                unReadMessage.getLocalId(),
                unReadMessage.getContent(),
                unReadMessage.getFromUserNickName(),
                unReadMessage.getAvatarUri(),
                unReadMessage.getUserNickName(),
                unReadMessage.getUserAvatar(),
                unReadMessage.getVip(),
                unReadMessage.getGrade(),
                unReadMessage.getCreateTime(),
                unReadMessage.getGroupId(),
                unReadMessage.getChatType()
        );
    }

    /**
     * The argument order here differs from this class's constructor: groupId comes before
     * createTime. chatType is not passed at all, and a literal 0 takes the last position. A null
     * argument throws NullPointerException at the first getter.
     */
    public static RealmApplyGroupUser getRealmApplyGroupUser(ApplyGroupUserResponse applyGroupUserResponse) {
        return new RealmApplyGroupUser(
                applyGroupUserResponse.getApplyId(),
                applyGroupUserResponse.getFs(),
                applyGroupUserResponse.getFromId(),
                applyGroupUserResponse.getLocalId(),
                applyGroupUserResponse.getContent(),
                applyGroupUserResponse.getNickName(),
                applyGroupUserResponse.getAvatar(),
                applyGroupUserResponse.getUserNickName(),
                applyGroupUserResponse.getUserAvatar(),
                applyGroupUserResponse.getVip(),
                applyGroupUserResponse.getGrade(),
                applyGroupUserResponse.getGroupId(),
                applyGroupUserResponse.getCreateTime(), 0);

    }
}
