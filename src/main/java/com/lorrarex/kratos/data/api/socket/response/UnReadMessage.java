/*
 * Gson model of one unread socket message. It gathers the fields of several kinds of payload in
 * one flat class: plain chat, image and audio, gifts and props, system notices, groups, story
 * replies, lucky-gift themes and live links. Keys missing from the JSON leave their fields at Java
 * defaults (0, null), except notifyType, which keeps -1. getMessage copies a subset of these
 * fields into a Message through its Builder. Fields it does not copy reach callers only through
 * the getters here.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnReadMessage implements Serializable {

    private static final long serialVersionUID = -2707435384685622050L;

    /**
     * Mapped from key "c"; the separate key "content" goes to contentMessage, so the two must not
     * be mixed up.
     */
    @SerializedName("c")
    private String content;

    /**
     * IM消息体内手塞一个用于跟总库关联以及排重
     * 的 Id
     */
    @SerializedName("local_id")
    private String localId;

    /**
     * 聊天类型
     */
    @SerializedName("chattype")
    private int chatType;


    @SerializedName("chatid")
    private int chatId;

    /**
     * An int flag, not a name string, and getMessage does not copy it into the Message.
     */
    @SerializedName("usename")
    private int useName;

    /**
     * 如果消息类型为图片，返回的图片的宽
     */
    @SerializedName("pwidth")
    private int imageWidth;

    /**
     * 如果消息类型为图片，返回的图片的高
     */
    @SerializedName("pheight")
    private int imageHeight;

    /**
     * 如果是音频的消息，返回音频的时长
     */
    @SerializedName("vsecond")
    private int audioSecond;
//============== 礼物 ====================================
    /**
     * 如果是礼物消息返回的礼物大图名字
     */
    @SerializedName("bphoto")
    private String giftBigPhotoName;

    /**
     * 如果是礼物消息，大图展示时间
     */
    @SerializedName("stay")
    private int stay;

    /**
     * 如果是礼物消息，用戶剩余的鑽石和積分
     */
    @SerializedName("diamond_num")
    private int userDiamondNum;

    /**
     * Bank note, props diamond and props score are three separate server counters. Of these, only
     * propBankNote and propScore reach the Message.
     */
    @SerializedName("propbanknote")
    private int propBankNote;

    @SerializedName("props_diamond_num")
    private int propsDiamondNum;

    @SerializedName("propscore")
    private int propScore;

// ====================== 道具类礼物和消息 =====================================

    @SerializedName("ul")
    private int friendState;

    @SerializedName("open")
    private int open;

    @SerializedName("props")
    private int props;

    /**
     * Starts at -1, so a payload without "notifytype" can be told apart from one that sends 0.
     * Gson keeps the -1 because the class has a no-argument constructor that runs field
     * initializers.
     */
    @SerializedName("notifytype")
    private int notifyType = -1;

    @SerializedName("from_id")
    private int fromUserId;

    @SerializedName("avatar")
    private String avatarUri;

    /**
     * 来源的用户名字符串
     */
    @SerializedName("from_nick")
    private String fromUserNickName;

    /**
     * 表情消息体
     */
    @SerializedName("image")
    private String image;

    //================================= 这个是系统消息的东西 ========================================

    /**
     * 这个类型是系统消息的核心类型区分
     * 服务端传过来的key值
     */
    @SerializedName("fs")
    private int fromSystem;

    /**
     * 系统消息的创建时间
     */
    @SerializedName("create_time")
    private long sysTemCreateTime;

    /**
     * Socket 创建时间
     */
    @SerializedName("ctime")
    private long createTime;

    /**
     * 标题 用于 系统消息
     */
    @SerializedName("title")
    private String title;

    /**
     * Kept apart from title and content. getMessage does not copy it.
     */
    @SerializedName("text")
    private String text;

    /**
     * 系统消息的Url
     */
    @SerializedName("linkurl")
    private String linkUrl;


    /**
     * 道具礼物的图片
     */
    @SerializedName("liveavatarurl")
    private String liveAvatarUrl;

    /**
     * Copied into the Message through setPropsName.
     */
    @SerializedName("props_name")
    private String propsName;


    /**
     * 通知用户解除禁言时间
     * 时间为小时
     */
    @SerializedName("hour")
    private int hour;

    /**
     * Readable only through getUnread(); it is not copied into the Message.
     */
    @SerializedName("unread")
    private int unread;

    /**
     * 用于标识表情包的id
     */
    @SerializedName("facePackageId")
    private int facePackageId;

    /**
     * Copied into the Message, so a value set through setUseAvatar before getMessage is carried
     * along.
     */
    @SerializedName("useavatar")
    private int useAvatar;

    /**
     * Key "gid" goes into the Message; the separate key "groupid" fills groupId, which is not
     * copied.
     */
    @SerializedName("gid")
    private int gid;

    /**
     * 群聊列表的头像
     */
    @SerializedName("groupavatar")
    private String groupAvatar;

    @SerializedName("groupmembercount")
    private int groupMemberCount;

    @SerializedName("groupname")
    private String groupName;


    /**
     * Grade, vip and level are readable here but none of them is copied into the Message.
     */
    @SerializedName("grade")
    private int grade;

    @SerializedName("vip")
    private int vip;


    @SerializedName("level")
    private int level;

    /**
     * 推送的权限关键字
     */
    @SerializedName("key_desc")
    private String keyDescription;



    @SerializedName("apply_id")
    private int applyId;

    /**
     * Key "uid" is an int and becomes the Message's receiving user. Key "userid" is a different
     * key and fills the String userrid.
     */
    @SerializedName("uid")
    private int userId;

    /**
     * A String, unlike the int userId, so the two cannot be compared directly.
     */
    @SerializedName("userid")
    private String userrid;

    @SerializedName("userAvatar")
    private String userAvatar;

    @SerializedName("userNickname")
    private String userNickName;

//=======================  PrivateChat start ======================================

    @SerializedName("story_id")
    private String storyId;

    /**
     * The story fields (story id, author, pic, attitude, desc, content) are readable only through
     * getters; getMessage leaves them out.
     */
    @SerializedName("author")
    private String author;

    @SerializedName("pic")
    private String pic;

    //这个是动态返回的相应
    @SerializedName("attitude")
    private int attitude;

    @SerializedName("desc")
    private String description;

    /**
     * Mapped from key "content", distinct from the "c" key used by content.
     */
    @SerializedName("content")
    private String contentMessage;

    /**
     * 群 Id
     */
    @SerializedName("groupid")
    private int groupId;

//=======================  PrivateChat end ======================================


    @SerializedName("deleteid")
    private int deleteId;


    /**
     * Kept as a raw String. Nothing here parses it further.
     */
    @SerializedName(value = "groupinfo")
    private String groupInfo;

//==============================================================

    /**
     * 幸运礼物 主题
     */
    @SerializedName("themeId")
    private int themeId;

    @SerializedName("themeName")
    private String themeName;

    @SerializedName("themeImageUrl")
    private String themeImageUrl;

    /**
     * 漂流瓶文本
     */
    @SerializedName("driftText")
    private String floaterText;


    /**
     * 公屏消息文本
     */
    @SerializedName("rtext")
    private String rtext;

    /**
     * 查看作業直播信息
     */
    @SerializedName("info")
    private String info;

    /**
     * Not used by getId, which builds its own key from createTime and fromUserId.
     */
    @SerializedName("uniqueId")
    private String uniqueId;
//=======================================
//===============发起者的信息================================================
    /**
     * 所有者
     */
    @SerializedName("ownerUserId")
    private int ownerUserId;
    /**
     *发起人昵称
     */
    @SerializedName("ownerNickname")
    private String ownerNickname;
    /**
     * 发起者头像
     */
    @SerializedName("ownerAvatar")
    private String ownerAvatar;
//=======================================
    @SerializedName("system_time")
    private long systemTime;

    //连麦的秘钥
    @SerializedName("private_live_key")
    private String privateLiveKey;

    //视频直播的 url
    @SerializedName("videourl")
    private String videoUrl;

    public int getFromUserId() {
        return fromUserId;
    }

    public String getDescription() {
        return description;
    }

    public String getKeyDescription() {
        return keyDescription;
    }

    public String getPic() {
        return pic;
    }

    public int getUserId() {
        return userId;
    }

    public int getChatType() {
        return chatType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFriendState() {
        return this.friendState;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getLocalId() {
        return localId;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getAudioSecond() {
        return audioSecond;
    }

    public String getGiftBigPhotoName() {
        return giftBigPhotoName;
    }

    public int getStay() {
        return stay;
    }

    public int getUserDiamondNum() {
        return userDiamondNum;
    }

    public int getPropScore() {
        return propScore;
    }

    public int getPropBankNote() {
        return propBankNote;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public int getHour() {
        return hour;
    }

    public String getTitle() {
        return this.title;
    }

    public int getGrade() {
        return this.grade;
    }

    public int getProps() {
        return props;
    }

    public String getText() {
        return text;
    }

    public int getVip() {
        return vip;
    }

    public int getPropsDiamondNum() {
        return propsDiamondNum;
    }

    public long getSysTemCreateTime() {
        return sysTemCreateTime;
    }

    public String getPropsName() {
        return propsName;
    }

    public int getFromSystem() {
        return fromSystem;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLiveAvatarUrl() {
        return liveAvatarUrl;
    }

    public int getFacePackageId() {
        return facePackageId;
    }

    public String getImage() {
        return image;
    }

    public int getGid() {
        return gid;
    }

    public int getChatId() {
        return chatId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getUseAvatar() {
        return useAvatar;
    }

    public int getLevel() {
        return level;
    }

    public int getUseName() {
        return useName;
    }

    /**
     * The setters for useAvatar, privateLiveKey and videoUrl change fields that getMessage copies.
     * setUseName, setLevel and setFloaterText change fields it does not copy.
     */
    public void setUseAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }

    public void setUseName(int useName) {
        this.useName = useName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDeleteId() {
        return deleteId;
    }

    /**
     * Joins the decimal text of createTime and fromUserId with no separator. For example,
     * createTime 1500 and fromUserId 42 give "150042". Missing values give "00".
     */
    public String getId() {
        return "" + createTime + fromUserId;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeImageUrl() {
        return themeImageUrl;
    }

    public int getUnread() {
        return unread;
    }

    public int getAttitude() {
        return attitude;
    }

    public String getAuthor() {
        return author;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getContentMessage() {
        return contentMessage;
    }

    public String getPrivateLiveKey() {
        return privateLiveKey;
    }

    public void setPrivateLiveKey(String privateLiveKey) {
        this.privateLiveKey = privateLiveKey;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getRtext() {
        return rtext;
    }

    public String getFloaterText() {
        return floaterText;
    }

    public String getInfo() {
        return info;
    }

    public int getOpen() {
        return open;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setFloaterText(String floaterText) {
        this.floaterText = floaterText;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public String getOwnerNickname() {
        return ownerNickname;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserrid() {
        return userrid;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Builds a Message for storage or display from this server payload. Fields the builder is not
     * given, such as hour, unread, notifyType, text, groupId, floaterText, info and the owner
     * fields, are absent from the result.
     */
    public Message getMessage(){

        // The id comes from getId. fromUserId and userId become the sender and receiver, and
        // chatType becomes the message type. The server's title is passed as the nick, and
        // avatarUri with fromUserNickName become the avatar and from-nick.
        Message.Builder data = new Message.Builder()
                .setId(getId())
                .setUserFromId(fromUserId)
                .setUserToId(userId)
                .setType(chatType)
                .setCreateTime(createTime)
                .setContent(content)
                // 礼物消息体
                .setFriendState(friendState)
                .setImageWidth(imageWidth)
                .setImageHeight(imageHeight)
                .setAudioSecond(audioSecond)
                .setLocalId(localId)
                .setGiftBigPhotoName(giftBigPhotoName)
                .setStay(stay)
                .setUserDiamondNum(userDiamondNum)
                .setPropScore(propScore)
                .setPropBankNote(propBankNote)
                // 这些是发送消息使用的
                .setSendState(SendState.SUCCEED.getCode())
                .setLocalImagePath("")
                .setLocalResizeImagePath("")
                .setLocalThumbImagePath("")
                .setLocalAudioPath("")
                .setPropsName(propsName)
                .setNick(title)
                .setLinkUrl(linkUrl)
                .setLiveAvatarUrl(liveAvatarUrl)
                .setImage(image)
                .setLocalFileKey("")
                .setFromSystem(fromSystem)
                .setGid(gid)
                .setUseAvatar(useAvatar)
                .setGroupAvatar(groupAvatar)
                .setGroupName(groupName)
                .setGroupMemberCount(groupMemberCount)
                .setChatId(chatId)
                .setAvatar(avatarUri)
                .setFromNick(fromUserNickName)
                .setPrivateLiveKey(privateLiveKey)
                .setThemeImageUrl(themeImageUrl)
                .setThemeName(themeName)
                .setThemeId(themeId)
                .setVideoUrl(videoUrl)
                .setRtext(rtext);
        // The send state is fixed to SUCCEED, and every local path and file key is set to ""
        // rather than left null, because the message came from the server and has no local copy.
        return data.build();
    }




}
