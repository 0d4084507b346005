/*
 * Holds one chat message as a mutable value object and converts it to and from the RealmMessage
 * storage form. A Message is made through Builder, whose build passes every collected field by
 * position into the long constructor. getRealmData copies the fields out into a
 * RealmMessage.Builder, turning the int type and sendState codes into ChatType and SendState
 * values. realmValueOf reads a RealmMessage back through its getters into a new Builder.
 * MessageSource pairs the kinds of message origin it recognises with fixed int codes. Fields that
 * have no setter can only be given a value when the message is built.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.SendState;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write a Message with no extra
 * handling.
 */
public class Message implements Serializable {
    /**
     * The version id is fixed, so adding or removing fields does not by itself change the
     * serialized identity. Data written with an earlier set of fields still reads back, and fields
     * the data lacks are left at 0 or null.
     */
    private static final long serialVersionUID = -2567300492214110171L;

    /**
     * The String id has no setter, so it is fixed once the message is built, as is localId further
     * down.
     */
    private String id;      // 消息 ID
    private int userFromId;// Message 的发起 User Id
    private int userToId; // Message 的接收者 UserId
    /**
     * The type is kept as the raw int code. Only getRealmData turns it into a ChatType through
     * ChatType.valueOfFromCode, and setType can replace it after construction.
     */
    private int type;    //消息类型
    /**
     * createTime is copied unchanged to and from RealmMessage, and no unit conversion happens
     * here.
     */
    private long createTime;
    private String content;
    //  聊天是否建立连接的状态
    private int friendState;
    // 图片消息 字段
    private int imageWidth;
    private int imageHeight;
    private int audioSecond;
    private String localId;
    private String giftBigPhotoName; //大图的图片名称
    private int stay;                  //大图是否持续播放
    private int userDiamondNum;         //礼物消息下为减少的个人砖石数
    private int propScore;
    private int propBankNote;
    // 消息的发送状态
    private int sendState;
    // 上传到服务器的图片地址
    private String localImagePath;
    // 压缩过的图片地址
    private String localResizeImagePath;
    // 缩略图地址
    private String localThumbImagePath;
    // 本地音频文件地址
    private String localAudioPath;
    // 需要本地发送的文件的唯一Key（仅用于比对）
    private String localFileKey;
    private String propsName;
    //是否为系统消息
    private int fromSystem;
    private String linkUrl;
    private String nick;

    private String liveAvatarUrl;
    private int facePackageId;
    private String image;
    private int gid;
    private String groupAvatar;
    private int chatId;
    private int useAvatar;
    private int groupMemberCount;
    private String groupName;
    private String avatar;
    /**
     * fromId and toId are stored apart from userFromId and userToId. Each pair is copied to
     * RealmMessage on its own, and nothing in this class keeps the two pairs in step.
     */
    private int fromId;
    private int level;
    /**
     * toId has no getter, so its value leaves this class only through getRealmData.
     */
    private int toId;
    /**
     * fromNick and nick are likewise separate fields that are copied independently.
     */
    private String fromNick;
    private String privateLiveKey;

    private int audiounRead;

    private int imageType;
    /**
     * themeId, themeName and themeImageUrl have setters but no getters. Only getRealmData reads
     * them, passing them to setLiveThemeId, setLiveThemeName and setLiveThemeImageUrl.
     */
    private int themeId;
    private String themeName;
    private String themeImageUrl;

    /**
     * rtext is declared below its accessors, which Java allows because a field is visible
     * throughout its class.
     */
    public void setRtext(String rtext) {
        this.rtext = rtext;
    }

    public String getRtext() {
        return rtext;
    }

    private String rtext;


    /**
     * Stores each of the 49 arguments as given, with no checks and no defaults. The parameters are
     * positional, and several neighbours share a type, such as liveAvatarUrl, nick and linkUrl, or
     * level, fromId and toId. Swapping two of them still compiles and silently puts the values in
     * the wrong fields, so Builder.build must keep to this exact order.
     */
    public Message(String id, int userFromId, int userToId,
                   int type, long createTime, String content,
                   int friendState, int imageWidth, int imageHeight, int audioSecond,
                   String localId, String giftBigPhotoName, int stay,
                   int userDiamondNum, int propScore, int propBankNote, int sendState,
                   String localImagePath, String localResizeImagePath, String localThumbImagePath,
                   String localAudioPath, String localFileKey, String propsName,
                   int fromSystem, String liveAvatarUrl, String nick, String linkUrl,
                   int facePackageId, String image, int gid, String groupAvatar,
                   int chatId, int useAvatar, String groupName, int groupMemberCount,
                   String avatar, int level, int fromId, int toId, String fromNick,
                   String privateLiveKey, int audiounRead, int themeId,
                   String themeName, String themeImageUrl, int imageType, String videoUrl, String rtext, String driftText) {
        this.id = id;
        this.userFromId = userFromId;
        this.userToId = userToId;
        this.type = type;
        this.createTime = createTime;
        this.content = content;
        this.friendState = friendState;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.audioSecond = audioSecond;
        this.localId = localId;
        this.giftBigPhotoName = giftBigPhotoName;
        this.stay = stay;
        this.userDiamondNum = userDiamondNum;
        this.propScore = propScore;
        this.propBankNote = propBankNote;
        this.sendState = sendState;
        this.localImagePath = localImagePath;
        this.localResizeImagePath = localResizeImagePath;
        this.localThumbImagePath = localThumbImagePath;
        this.localAudioPath = localAudioPath;
        this.localFileKey = localFileKey;
        this.propsName = propsName;
        this.fromSystem = fromSystem;
        this.linkUrl = linkUrl;
        this.nick = nick;

        this.liveAvatarUrl = liveAvatarUrl;
        this.facePackageId = facePackageId;
        this.image = image;
        this.gid = gid;
        this.groupAvatar = groupAvatar;
        this.chatId = chatId;
        this.useAvatar = useAvatar;
        this.groupMemberCount = groupMemberCount;
        this.groupName = groupName;
        this.avatar = avatar;
        this.fromId = fromId;
        this.level = level;
        this.toId = toId;
        this.fromNick = fromNick;
        this.privateLiveKey = privateLiveKey;
        this.audiounRead = audiounRead;
        this.themeId = themeId;
        this.themeName = themeName;
        this.themeImageUrl = themeImageUrl;
        this.imageType = imageType;
        this.videoUrl = videoUrl;
        this.rtext = rtext;
        this.driftText = driftText;
    }

    public String getId() {
        return id;
    }

    public int getUserFromId() {
        return userFromId;
    }

    public int getUserToId() {
        return userToId;
    }

    /**
     * Returns the raw int code rather than a ChatType value.
     */
    public int getType() {
        return type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public int getFriendState() {
        return friendState;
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

    public String getLocalId() {
        return localId;
    }

    /**
     * Returns the raw int code, which getRealmData maps through SendState.valueOfFromCode.
     */
    public int getSendState() {
        return sendState;
    }

    /**
     * A change made here reaches storage only when getRealmData is called again. A RealmMessage
     * built earlier received its own copy of the old int value.
     */
    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public String getLocalResizeImagePath() {
        return localResizeImagePath;
    }

    public String getLocalAudioPath() {
        return localAudioPath;
    }

    public int getStay() {
        return stay;
    }
    public String getGiftBigPhotoName() {
        return giftBigPhotoName;
    }

    public int getUserDiamondNum() {
        return userDiamondNum;
    }

    public String getLocalFileKey() {
        return localFileKey;
    }

    public String getLocalThumbImagePath() {
        return localThumbImagePath;
    }

    /**
     * localImagePath and localFileKey have no setters. The thumbnail, resized image and audio
     * paths, however, can be filled in after the message is built.
     */
    public void setLocalThumbImagePath(String localThumbImagePath) {
        this.localThumbImagePath = localThumbImagePath;
    }

    public void setLocalAudioPath(String localAudioPath) {
        this.localAudioPath = localAudioPath;
    }

    public void setLocalResizeImagePath(String localResizeImagePath) {
        this.localResizeImagePath = localResizeImagePath;
    }

    public int getPropScore() {
        return propScore;
    }

    public int getPropBankNote() {
        return propBankNote;
    }

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public String getPropsName() {
        return propsName;
    }

    public void setFromSystem(int fromSystem) {
        this.fromSystem = fromSystem;
    }

    public int getFromSystem() {
        return fromSystem;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNick() {
        return nick;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLiveAvatarUrl() {
        return liveAvatarUrl;
    }

    public void setLiveAvatarUrl(String liveAvatarUrl) {
        this.liveAvatarUrl = liveAvatarUrl;
    }

    public void setFacePackageId(int facePackageId) {
        this.facePackageId = facePackageId;
    }

    public int getFacePackageId() {
        return facePackageId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public void setGroupMemberCount(int groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public int getUseAvatar() {
        return useAvatar;
    }

    public void setUseAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getFromId() {
        return fromId;
    }

    public int getLevel() {
        return level;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getPrivateLiveKey() { return this.privateLiveKey; }

    public void setPrivateLiveKey(String privateLiveKey) {
        this.privateLiveKey = privateLiveKey;
    }

    public void setAudiounRead(int audiounRead) {
        this.audiounRead = audiounRead;
    }

    public int getAudiounRead() {
        return audiounRead;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeImageUrl(String themeImageUrl) {
        this.themeImageUrl = themeImageUrl;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getImageType() {
        return imageType;
    }
    private String videoUrl;

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Replaces the raw type code, and no check is made here that ChatType knows the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

    private String driftText;

    public void setDriftText(String driftText) {
        this.driftText = driftText;
    }

    public String getDriftText() {
        return driftText;
    }

    /**
     * Builds a new RealmMessage from the current field values on every call, so setter calls made
     * afterwards do not show up in an earlier result. type and sendState pass through
     * ChatType.valueOfFromCode and SendState.valueOfFromCode, so what an unrecognised code turns
     * into is decided by those methods. themeId, themeName and themeImageUrl are written under the
     * live-theme setter names.
     */
    public RealmMessage getRealmData() {
        return new RealmMessage.Builder()
                .setUserFromId(userFromId)
                .setUserToId(userToId)
                .setId(id)
                .setType(ChatType.valueOfFromCode(type))
                .setLocalId(localId)
                .setCreateTime(createTime)
                .setContent(content)
                .setFriendState(friendState)
                .setSendState(SendState.valueOfFromCode(sendState))
                .setImageWidth(imageWidth)
                .setImageHeight(imageHeight)
                .setAudioSecond(audioSecond)
                .setLocalImagePath(localImagePath)
                .setLocalResizeImagePath(localResizeImagePath)
                .setLocalThumbImagePath(localThumbImagePath)
                .setLocalAudioPath(localAudioPath)
                .setLocalFileKey(localFileKey)
                .setGiftBigPhotoName(giftBigPhotoName)
                .setStay(stay)
                .setUserDiamondNum(userDiamondNum)
                .setPropScore(propScore)
                .setPropBankNote(propBankNote)
                .setPropsName(propsName)
                .setFromSystem(fromSystem)
                .setNick(nick)
                .setLinkUrl(linkUrl)
                .setLiveAvatarUrl(liveAvatarUrl)
                .setFacePackageId(facePackageId)
                .setImage(image)
                .setGid(gid)
                .setGroupAvatar(groupAvatar)
                .setGroupMemberCount(groupMemberCount)
                .setChatId(chatId)
                .setGroupName(groupName)
                .setUseAvatar(useAvatar)
                .setAvatar(avatar)
                .setLevel(level)
                .setFromId(fromId)
                .setToId(toId)
                .setFromNick(fromNick)
                .setAudiounRead(audiounRead)
                .setLiveThemeId(themeId)
                .setLiveThemeName(themeName)
                .setLiveThemeImageUrl(themeImageUrl)
                .setImageType(imageType)
                .setVideoUrl(videoUrl)
                .setRtext(rtext)
                .setDriftText(driftText)
                .build();
    }

    /**
     * Works in the opposite direction to getRealmData. Each RealmMessage getter feeds the matching
     * Builder setter, the live-theme getters feed themeId, themeName and themeImageUrl, and build
     * assembles the Message. The argument is used at once, so passing null throws
     * NullPointerException. The order of the setter calls does not matter, because each setter
     * stores only its own field.
     */
    public static Message realmValueOf(final RealmMessage realmMessage) {
        return new Builder()
                .setId(realmMessage.getId())
                .setUserFromId(realmMessage.getUserFromId())
                .setUserToId(realmMessage.getUserToId())
                .setType(realmMessage.getType())
                .setCreateTime(realmMessage.getCreateTime())
                .setContent(realmMessage.getContent())
                .setFriendState(realmMessage.getFriendState())
                .setImageWidth(realmMessage.getImageWidth())
                .setImageHeight(realmMessage.getImageHeight())
                .setAudioSecond(realmMessage.getAudioSecond())
                .setLocalId(realmMessage.getLocalId())
                .setGiftBigPhotoName(realmMessage.getGiftBigPhotoName())
                .setStay(realmMessage.getStay())
                .setUserDiamondNum(realmMessage.getUserDiamondNum())
                .setPropScore(realmMessage.getPropScore())
                .setPropBankNote(realmMessage.getPropBankNote())
                .setSendState(realmMessage.getSendState())
                .setLocalImagePath(realmMessage.getLocalImagePath())
                .setLocalResizeImagePath(realmMessage.getLocalResizeImagePath())
                .setLocalThumbImagePath(realmMessage.getLocalThumbImagePath())
                .setLocalAudioPath(realmMessage.getLocalAudioPath())
                .setPropsName(realmMessage.getPropsName())
                .setFromSystem(realmMessage.getFromSystem())
                .setLinkUrl(realmMessage.getLinkUrl())
                .setLiveAvatarUrl(realmMessage.getLiveAvatarUrl())
                .setNick(realmMessage.getNick())
                .setLocalFileKey(realmMessage.getLocalFileKey())
                .setFacePackageId(realmMessage.getFacePackageId())
                .setImage(realmMessage.getImage())
                .setUseAvatar(realmMessage.getUseAvatar())
                .setGid(realmMessage.getGid())
                .setGroupMemberCount(realmMessage.getGroupMemberCount())
                .setGroupName(realmMessage.getGroupName())
                .setChatId(realmMessage.getChatId())
                .setGroupAvatar(realmMessage.getGroupAvatar())
                .setAvatar(realmMessage.getAvatar())
                .setToId(realmMessage.getToId())
                .setLevel(realmMessage.getLevel())
                .setFromNick(realmMessage.getFromNick())
                .setFromId(realmMessage.getFromId())
                .setAudiounRead(realmMessage.getAudiounRead())
                .setThemeId(realmMessage.getLiveThemeId())
                .setThemeName(realmMessage.getLiveThemeName())
                .setThemeImageUrl(realmMessage.getLiveThemeImageUrl())
                .setImageType(realmMessage.getImageType())
                .setPrivateLiveKey(realmMessage.getPrivateLiveKey())
                .setVideoUrl(realmMessage.getVideoUrl())
                .setRtext(realmMessage.getRtext())
                .setDriftText(realmMessage.getDriftText())
                .build();
    }

    /**
     * Each constant carries a fixed int code, from 0 for NORMAL up to 6 for APPLY_GROUP.
     * isSupportMessage compares against these codes rather than the ordinals, so the numbers in
     * parentheses, not the declaration order, decide which codes are accepted.
     */
    public enum MessageSource {

        NORMAL(0),
        SYSTEM(1),
        GROUP(2),
        LIVE_REMIND(3),
        LIVE_STORY_ZAN(4),
        FLOATER(5),
        APPLY_GROUP(6);

        /**
         * Assigned once in the constructor and never changed afterwards.
         */
        private int code;

        MessageSource(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        // true if any source has the given code
        public static boolean isSupportMessage(final int code) {
            // values() returns a new array on each call, and the stream scans it until the first
            // match. For code 5 it stops at FLOATER and returns true; for 7 or -1 no constant
            // matches, so the result is false.
            return Stream.of(values()).anyMatch(messageSource ->
                    messageSource.code == code
            );
        }
    }

    /**
     * Collects fields one setter at a time; each setter overwrites any earlier value and returns
     * this, so calls can be chained. A field that is never set keeps the Java default, 0 for int
     * and long or null for String, and build passes that default into the Message unchanged. One
     * Builder can call build again and again, each time producing a new Message from its current
     * fields.
     */
    public static class Builder {
        private String id;     // Message Id
        private int userFromId;     // Message Sender
        private int userToId;      // Message Receiver
        private int type;               // 消息类型
        private long createTime;
        private String content;
        private int friendState;
        // 图片消息 字段
        private int imageWidth;
        private int imageHeight;
        private String imageFormat;
        // 语音消息字段
        private int audioSecond;    //时间按秒计算
        private String localId;

        private String giftBigPhotoName;    //大图的图片名称
        private int stay;   //大图是否持续播放
        private int userDiamondNum;     //礼物消息下为减少的个人砖石数

        private int propScore;
        private int propBankNote;

        //  消息的发送状态
        private int sendState;

        // 上传到服务器的图片地址
        private String localImagePath;
        // 压缩过的图片地址
        private String localResizeImagePath;
        // 缩略图地址
        private String localThumbImagePath;
        // 本地音频文件地址
        private String localAudioPath;
        // 需要本地发送的文件的唯一Key（仅用于比对）
        private String localFileKey;

        private String propsName;

        private int fromSystem;//是否为系统消息
        private String linkUrl;

        private String nick;

        private String liveAvatarUrl;
        private int facePackageId;
        private String image;
        private int gid;
        private String groupAvatar;
        private int chatId;
        private int useAvatar;
        private int groupMemberCount;
        private String groupName;
        private String avatar;
        private int fromId;
        private int level;
        private int toId;
        private String fromNick;
        private String privateLiveKey;
        private int audiounRead;
        private int themeId;
        private String themeName;
        private String themeImageUrl;
        private int imageType;
        private String videoUrl;
        private String rtext;

        public Builder() {}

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

        /**
         * Takes the raw int code, and realmValueOf passes RealmMessage.getType() straight into it.
         */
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

        public Builder setFriendState(int friendState) {
            this.friendState = friendState;
            return this;
        }

        public Builder setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setAudioSecond(int audioSecond) {
            this.audioSecond = audioSecond;
            return this;
        }

        public Builder setGid(int gid) {
            this.gid = gid;
            return this;
        }

        public Builder setLocalId(String localId) {
            this.localId = localId;
            return this;
        }

        public Builder setGiftBigPhotoName(String giftBigPhotoName) {
            this.giftBigPhotoName = giftBigPhotoName;
            return this;
        }

        public Builder setStay(int stay) {
            this.stay = stay;
            return this;
        }

        public Builder setUserDiamondNum(int userDiamondNum) {
            this.userDiamondNum = userDiamondNum;
            return this;
        }

        public Builder setPropScore(int propScore) {
            this.propScore = propScore;
            return this;
        }

        public Builder setPropBankNote(int propBankNote) {
            this.propBankNote = propBankNote;
            return this;
        }

        /**
         * The raw int code is stored here and is converted to a SendState only later, in
         * getRealmData.
         */
        public Builder setSendState(int sendState) {
            this.sendState = sendState;
            return this;
        }

        public Builder setLocalImagePath(String localImagePath) {
            this.localImagePath = localImagePath;
            return this;
        }

        public Builder setLocalResizeImagePath(String localResizeImagePath) {
            this.localResizeImagePath = localResizeImagePath;
            return this;
        }

        public Builder setLocalThumbImagePath(String localThumbImagePath) {
            this.localThumbImagePath = localThumbImagePath;
            return this;
        }

        public Builder setLocalAudioPath(String localAudioPath) {
            this.localAudioPath = localAudioPath;
            return this;
        }

        public Builder setLocalFileKey(String localFileKey) {
            this.localFileKey = localFileKey;
            return this;
        }

        public Builder setPropsName(String propsName) {
            this.propsName = propsName;
            return this;
        }

        public Builder setFromSystem(int fromSystem) {
            this.fromSystem = fromSystem;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setLiveAvatarUrl(String liveAvatarUrl) {
            this.liveAvatarUrl = liveAvatarUrl;
            return this;
        }

        public Builder setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setFacePackageId(int facePackageId) {
            this.facePackageId = facePackageId;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setUseAvatar(int useAvatar) {
            this.useAvatar = useAvatar;
            return this;
        }

        public Builder setGroupMemberCount(int groupMemberCount) {
            this.groupMemberCount = groupMemberCount;
            return this;
        }

        public Builder setChatId(int chatId) {
            this.chatId = chatId;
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

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setFromId(int fromId) {
            this.fromId = fromId;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setToId(int toId) {
            this.toId = toId;
            return this;
        }

        public Builder setFromNick(String fromNick) {
            this.fromNick = fromNick;
            return this;
        }

        public Builder setPrivateLiveKey(String privateLiveKey) {
            this.privateLiveKey = privateLiveKey;
            return this;
        }

        public Builder setAudiounRead(int audiounRead) {
            this.audiounRead = audiounRead;
            return this;
        }

        public Builder setThemeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder setThemeName(String themeName) {
            this.themeName = themeName;
            return this;
        }

        public Builder setThemeImageUrl(String themeImageUrl) {
            this.themeImageUrl = themeImageUrl;
            return this;
        }

        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public Builder setImageType(int imageType) {
            this.imageType = imageType;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder setRtext(String rtext) {
            this.rtext = rtext;
            return this;
        }

        private String driftText;

        public Builder setDriftText(String driftText) {
            this.driftText = driftText;
            return this;
        }

        /**
         * Lists the fields in the constructor's parameter order, not in the order they are
         * declared. For example, liveAvatarUrl comes before nick and linkUrl, and level comes
         * before fromId and toId. An edit here must therefore be checked against the constructor
         * signature, because a swap between neighbours of the same type still compiles.
         */
        public Message build() {
            return new Message(
                    id, userFromId, userToId, type, createTime, content, friendState, imageWidth, imageHeight,
                    audioSecond, localId, giftBigPhotoName, stay, userDiamondNum, propScore, propBankNote,
                    sendState, localImagePath, localResizeImagePath, localThumbImagePath, localAudioPath,
                    localFileKey, propsName, fromSystem, liveAvatarUrl, nick, linkUrl, facePackageId, image, gid,
                    groupAvatar, chatId, useAvatar, groupName, groupMemberCount, avatar, level, fromId, toId,
                    fromNick, privateLiveKey, audiounRead, themeId, themeName, themeImageUrl, imageType, videoUrl, rtext, driftText);
        }
    }
}
