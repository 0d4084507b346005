/*
 * Defines a chat message record stored with Realm, plus a fluent Builder that fills it. Each
 * public getX/setX method forwards to a matching realmGet$X/realmSet$X accessor, and that accessor
 * reads or writes the private field directly, so on a plain in-memory instance a set followed by a
 * get returns the same value. The Builder gathers values in its own fields and then does one of
 * two things: build() makes a new unmanaged instance through the all-arguments constructor, or
 * buildTo() overwrites an existing instance through the public setters. ChatType and SendState
 * inputs are reduced to their int codes before storage, so the model itself holds only ints, one
 * long and Strings. toString reads through the same realmGet$ accessors as the getters.
 */
package com.lorrarex.kratos.data.api.response.realm;

import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.SendState;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

/**
 * Extending RealmObject makes Realm treat each instance as a storable object with one column per
 * field. The getters and setters never touch fields directly; they go through the
 * realmGet$/realmSet$ methods. Those methods are public and overridable, so a subclass can reroute
 * every read and write without changing any caller.
 */
public class RealmMessage extends RealmObject {
    /**
     * id is the primary key, so Realm keeps at most one stored row per id value, and update-style
     * inserts find the existing row by it. It is the first value assigned by the constructor,
     * build() and buildTo().
     */
    @PrimaryKey
    private String id;
    /**
     * userFromId and userToId are plain ints, so an instance built without setting them holds 0
     * rather than null. 0 is the only value that can signal that they were never set.
     */
    private int userFromId;
    private int userToId;
    /**
     * localId is a String separate from the primary key id; nothing in this class links the two,
     * so each is set on its own.
     */
    private String localId;
    /**
     * type stores an int. Builder.setType(ChatType) puts ChatType.getCode() here, while
     * setType(int) on either class stores whatever number it receives without checking it against
     * ChatType.
     */
    private int type;
    /**
     * createTime is the only long field, so a value above 2,147,483,647, which would overflow an
     * int, is kept intact.
     */
    private long createTime;
    private String content;
    private int friendState;
    /**
     * sendState holds a SendState code when filled through Builder.setSendState(SendState). The
     * model's setSendState(int) and the Builder's int overload write the raw number unchanged.
     */
    private int sendState;
    /**
     * imageWidth and imageHeight are separate ints that default to 0; nothing here keeps them
     * consistent with the image path fields below.
     */
    private int imageWidth;
    private int imageHeight;
    private int audioSecond;
    /**
     * The four local path fields and localFileKey are independent Strings. None is derived from
     * another, so changing one leaves the others as they were.
     */
    private String localImagePath;
    private String localResizeImagePath;
    private String localThumbImagePath;
    private String localAudioPath;
    private String localFileKey;
    private String giftBigPhotoName;
    private int stay;
    private int userDiamondNum;
    private int propScore;
    private int propBankNote;
    private int props;
    private int vip;
    private String text;
    private int grade;
    private String title;
    private int propsDiamondNum;
    private int hour;
    private String propsName;
    private int fromSystem;
    private String liveAvatarUrl;
    private String nick;
    private String linkUrl;
    private int facePackageId;
    private String image;
    private int gid;
    private String groupAvatar;
    private int chatId;
    private int useAvatar;
    private String groupName;
    private int groupMemberCount;
    private String avatar;
    private int level;
    /**
     * fromId and toId sit alongside userFromId and userToId. The constructor, build() and
     * buildTo() copy each of the four separately, and nothing here keeps the two pairs equal.
     */
    private int fromId;
    private int toId;
    private String fromNick;
    /**
     * privateLiveKey is one of the String fields that toString includes, so its value appears
     * wherever a message is printed.
     */
    private String privateLiveKey;
    private int audiounRead;
    private int liveThemeId;
    private String liveThemeName;
    private String liveThemeImageUrl;
    private String desc;
    private String keyDesc;
    private String author;
    private String contentMessage;
    private int attitude;
    private String storyId;
    private String pic;
    private int imageType;
    private String videoUrl;
    private String rtext;
    /**
     * driftText is the last stored field. The constructor, build() and buildTo() all end with it,
     * but toString does not print it.
     */
    private String driftText;

    /**
     * Copies each argument straight into its field, without going through realmSet$ and without
     * null or range checks. The parameter order differs from the field order: after vip come
     * grade, title, text, and near the end come author, attitude, storyId, pic, contentMessage.
     * The fields list text before grade, and contentMessage before attitude. Because title and
     * text are both Strings, passing them in field order still compiles and silently swaps them,
     * so build() must keep matching this exact signature.
     */
    public RealmMessage(String id, int userFromId, int userToId, String localId, int type, long createTime, String content, int friendState, int sendState, int imageWidth, int imageHeight, int audioSecond, String localImagePath, String localResizeImagePath, String localThumbImagePath, String localAudioPath, String localFileKey, String giftBigPhotoName, int stay, int userDiamondNum, int propScore, int propBankNote, int props, int vip, int grade, String title, String text, int propsDiamondNum, int hour, String propsName, int fromSystem, String liveAvatarUrl, String nick, String linkUrl, int facePackageId, String image, int gid, String groupAvatar, int chatId, int useAvatar, String groupName, int groupMemberCount, String avatar, int level, int fromId, int toId, String fromNick, String privateLiveKey, int audiounRead, int liveThemeId, String liveThemeName, String liveThemeImageUrl, String desc, String keyDesc, String author, int attitude, String storyId, String pic, String contentMessage, int imageType, String videoUrl, String rtext, String driftText) {
        this.id = id;
        this.userFromId = userFromId;
        this.userToId = userToId;
        this.localId = localId;
        this.type = type;
        this.createTime = createTime;
        this.content = content;
        this.friendState = friendState;
        this.sendState = sendState;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.audioSecond = audioSecond;
        this.localImagePath = localImagePath;
        this.localResizeImagePath = localResizeImagePath;
        this.localThumbImagePath = localThumbImagePath;
        this.localAudioPath = localAudioPath;
        this.localFileKey = localFileKey;
        this.giftBigPhotoName = giftBigPhotoName;
        this.stay = stay;
        this.userDiamondNum = userDiamondNum;
        this.propScore = propScore;
        this.propBankNote = propBankNote;
        this.props = props;
        this.vip = vip;
        // The assignments follow the field order, not the parameter order, so text is taken here
        // from the parameter that sits after title in the signature.
        this.text = text;
        this.grade = grade;
        this.title = title;
        this.propsDiamondNum = propsDiamondNum;
        this.hour = hour;
        this.propsName = propsName;
        this.fromSystem = fromSystem;
        this.liveAvatarUrl = liveAvatarUrl;
        this.nick = nick;
        this.linkUrl = linkUrl;
        this.facePackageId = facePackageId;
        this.image = image;
        this.gid = gid;
        this.groupAvatar = groupAvatar;
        this.chatId = chatId;
        this.useAvatar = useAvatar;
        this.groupName = groupName;
        this.groupMemberCount = groupMemberCount;
        this.avatar = avatar;
        this.level = level;
        this.fromId = fromId;
        this.toId = toId;
        this.fromNick = fromNick;
        this.privateLiveKey = privateLiveKey;
        this.audiounRead = audiounRead;
        this.liveThemeId = liveThemeId;
        this.liveThemeName = liveThemeName;
        this.liveThemeImageUrl = liveThemeImageUrl;
        this.desc = desc;
        this.keyDesc = keyDesc;
        this.author = author;
        this.contentMessage = contentMessage;
        this.attitude = attitude;
        this.storyId = storyId;
        this.pic = pic;
        this.imageType = imageType;
        this.videoUrl = videoUrl;
        this.rtext = rtext;
        this.driftText = driftText;
    }

    /**
     * Public no-argument constructor, which Realm needs to create instances when it reads stored
     * objects. Every field keeps its Java default, so Strings are null and numbers are 0,
     * including the primary key id.
     */
    public RealmMessage() {

    }

    /**
     * Reads through realmGet$id rather than the field, so an override of that accessor applies
     * here too. On a plain instance it returns the id field as is, which may be null.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Writes through realmSet$id. Because id is the primary key, Realm refuses a change to it on
     * an object already stored, so set it before the object is first saved.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public int getUserFromId() {
        return realmGet$userFromId();
    }

    public void setUserFromId(int userFromId) {
        realmSet$userFromId(userFromId);
    }

    public int getUserToId() {
        return realmGet$userToId();
    }

    public void setUserToId(int userToId) {
        realmSet$userToId(userToId);
    }

    public String getLocalId() {
        return realmGet$localId();
    }

    public void setLocalId(String localId) {
        realmSet$localId(localId);
    }

    /**
     * Returns the raw int. There is no getter that returns a ChatType, so turning this code back
     * into a ChatType has to happen outside this class.
     */
    public int getType() {
        return realmGet$type();
    }

    /**
     * Accepts any int, so a number that is not a ChatType code is stored unchanged.
     */
    public void setType(int type) {
        realmSet$type(type);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getFriendState() {
        return realmGet$friendState();
    }

    public void setFriendState(int friendState) {
        realmSet$friendState(friendState);
    }

    /**
     * Returns the int code as stored; as with type, turning it back into a SendState is left to
     * the caller.
     */
    public int getSendState() {
        return realmGet$sendState();
    }

    public void setSendState(int sendState) {
        realmSet$sendState(sendState);
    }

    public int getImageWidth() {
        return realmGet$imageWidth();
    }

    public void setImageWidth(int imageWidth) {
        realmSet$imageWidth(imageWidth);
    }

    public int getImageHeight() {
        return realmGet$imageHeight();
    }

    public void setImageHeight(int imageHeight) {
        realmSet$imageHeight(imageHeight);
    }

    public int getAudioSecond() {
        return realmGet$audioSecond();
    }

    public void setAudioSecond(int audioSecond) {
        realmSet$audioSecond(audioSecond);
    }

    public String getLocalImagePath() {
        return realmGet$localImagePath();
    }

    public void setLocalImagePath(String localImagePath) {
        realmSet$localImagePath(localImagePath);
    }

    public String getLocalResizeImagePath() {
        return realmGet$localResizeImagePath();
    }

    public String getLocalFileKey() {
        return realmGet$localFileKey();
    }

    public void setLocalFileKey(String localFileKey) {
        realmSet$localFileKey(localFileKey);
    }

    public void setLocalResizeImagePath(String localResizeImagePath) {
        realmSet$localResizeImagePath(localResizeImagePath);
    }

    public String getLocalAudioPath() {
        return realmGet$localAudioPath();
    }

    public void setLocalAudioPath(String localAudioPath) {
        realmSet$localAudioPath(localAudioPath);
    }

    public String getLocalThumbImagePath() {
        return realmGet$localThumbImagePath();
    }

    public void setLocalThumbImagePath(String localThumbImagePath) {
        realmSet$localThumbImagePath(localThumbImagePath);
    }

    public String getGiftBigPhotoName() {
        return realmGet$giftBigPhotoName();
    }

    public void setGiftBigPhotoName(String giftBigPhotoName) {
        realmSet$giftBigPhotoName(giftBigPhotoName);
    }

    public int getStay() {
        return realmGet$stay();
    }

    public void setStay(int stay) {
        realmSet$stay(stay);
    }

    public int getUserDiamondNum() {
        return realmGet$userDiamondNum();
    }

    public void setUserDiamondNum(int userDiamondNum) {
        realmSet$userDiamondNum(userDiamondNum);
    }

    public int getPropScore() {
        return realmGet$propScore();
    }

    public void setPropScore(int propScore) {
        realmSet$propScore(propScore);
    }

    public int getPropBankNote() {
        return realmGet$propBankNote();
    }

    public void setPropBankNote(int propBankNote) {
        realmSet$propBankNote(propBankNote);
    }

    public int getGrade() {
        return realmGet$grade();
    }

    public void setGrade(int grade) {
        realmSet$grade(grade);
    }

    public int getProps() {
        return realmGet$props();
    }

    public void setProps(int props) {
        realmSet$props(props);
    }

    public int getPropsDiamondNum() {
        return realmGet$propsDiamondNum();
    }

    public void setPropsDiamondNum(int propsDiamondNum) {
        realmSet$propsDiamondNum(propsDiamondNum);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getVip() {
        return realmGet$vip();
    }

    public void setVip(int vip) {
        realmSet$vip(vip);
    }

    public void setHour(int hour) {
        realmSet$hour(hour);
    }

    public int getHour() {
        return realmGet$hour();
    }

    public String getPropsName() {
        return realmGet$propsName();
    }

    public void setPropsName(String propsName) {
        realmSet$propsName(propsName);
    }

    public int getFromSystem() {
        return realmGet$fromSystem();
    }

    public void setFromSystem(int fromSystem) {
        realmSet$fromSystem(fromSystem);
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setLiveAvatarUrl(String liveAvatarUrl) {
        realmSet$liveAvatarUrl(liveAvatarUrl);
    }

    public String getLiveAvatarUrl() {
        return realmGet$liveAvatarUrl();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public int getFacePackageId() {
        return realmGet$facePackageId();
    }

    public void setFacePackageId(int facePackageId) {
        realmSet$facePackageId(facePackageId);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getImage() {
        return realmGet$image();
    }

    public int getGid() {
        return realmGet$gid();
    }

    public void setGid(int gid) {
        realmSet$gid(gid);
    }

    public void setUseAvatar(int useAvatar) {
        realmSet$useAvatar(useAvatar);
    }

    public int getUseAvatar() {
        return realmGet$useAvatar();
    }

    public void setGroupMemberCount(int groupMemberCount) {
        realmSet$groupMemberCount(groupMemberCount);
    }

    public int getGroupMemberCount() {
        return realmGet$groupMemberCount();
    }

    public void setChatId(int chatId) {
        realmSet$chatId(chatId);
    }

    public int getChatId() {
        return realmGet$chatId();
    }

    public void setGroupAvatar(String groupAvatar) {
        realmSet$groupAvatar(groupAvatar);
    }

    public String getGroupAvatar() {
        return realmGet$groupAvatar();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public void setFromId(int fromId) {
        realmSet$fromId(fromId);
    }

    public int getFromId() {
        return realmGet$fromId();
    }


    public int getToId() {
        return realmGet$toId();
    }

    public void setToId(int toId) {
        realmSet$toId(toId);
    }

    public void setFromNick(String fromNick) {
        realmSet$fromNick(fromNick);
    }

    public String getFromNick() {
        return realmGet$fromNick();
    }

    public String getPrivateLiveKey() {
        return realmGet$privateLiveKey();
    }

    public void setPrivateLiveKey(String privateLiveKey) {
        realmSet$privateLiveKey(privateLiveKey);
    }

    public void setAudiounRead(int audiounRead) {
        realmSet$audiounRead(audiounRead);

    }

    public int getAudiounRead() {
        return realmGet$audiounRead();
    }

    public int getLiveThemeId() {
        return realmGet$liveThemeId();
    }

    public String getLiveThemeName() {
        return realmGet$liveThemeName();
    }

    public String getLiveThemeImageUrl() {
        return realmGet$liveThemeImageUrl();
    }

    public void setLiveThemeId(int liveThemeId) {
        realmSet$liveThemeId(liveThemeId);
    }

    public void setLiveThemeName(String liveThemeName) {
        realmSet$liveThemeName(liveThemeName);
    }

    public void setLiveThemeImageUrl(String liveThemeImageUrl) {
        realmSet$liveThemeImageUrl(liveThemeImageUrl);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setKeyDesc(String keyDesc) {
        realmSet$keyDesc(keyDesc);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getKeyDesc() {
        return realmGet$keyDesc();
    }

    public String getPic() {
        return realmGet$pic();
    }

    public String getStoryId() {
        return realmGet$storyId();
    }

    public int getAttitude() {
        return realmGet$attitude();
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public String getContentMessage() {
        return realmGet$contentMessage();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public void setContentMessage(String contentMessage) {
        realmSet$contentMessage(contentMessage);
    }

    public void setAttitude(int attitude) {
        realmSet$attitude(attitude);
    }

    public void setStoryId(String storyId) {
        realmSet$storyId(storyId);
    }

    public void setImageType(int imageType) {
        realmSet$imageType(imageType);
    }

    public int getImageType() {
        return realmGet$imageType();
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public String getRtext() {
        return realmGet$rtext();
    }

    public void setRtext(String rtext) {
        realmSet$rtext(rtext);
    }

    public void setDriftText(String driftText) {
        realmSet$driftText(driftText);
    }

    public String getDriftText() {
        return realmGet$driftText();
    }

    /**
     * Mutable collector that holds a field for each model field. Every setter returns this so
     * calls can be chained, and nothing is checked before the values are handed over. One Builder
     * can serve several build() calls, and each call creates a separate RealmMessage from the
     * values current at that moment.
     */
    public static class Builder {
        /**
         * Builder fields start at Java defaults, so any value the caller never sets reaches the
         * model as null or 0.
         */
        private String id;
        private int userFromId;
        private int userToId;
        private String localId;
        private int type;
        private long createTime;
        private String content;
        private int friendState;
        private int sendState;
        private int imageWidth;
        private int imageHeight;
        private int audioSecond;
        private String localImagePath;
        private String localResizeImagePath;
        private String localThumbImagePath;
        private String localAudioPath;
        private String localFileKey;
        private String giftBigPhotoName;
        private int stay;
        private int userDiamondNum;
        private int propScore;
        private int propBankNote;
        private int props;
        private int vip;
        private String propsName;
        private String text;
        private int grade;
        private String title;
        private int propsDiamondNum;
        private String imageFormat;
        private int hour;
        private int fromSystem;
        private String liveAvatarUrl;
        private String nick;
        private String linkUrl;
        private int facePackageId;
        private String image;
        private int gid;
        private String groupAvatar;
        private int chatId;
        private int useAvatar;
        private String groupName;
        private int groupMemberCount;
        private String avatar;
        private int level;
        private int fromId;
        private int toId;
        private String fromNick;
        private String privateLiveKey;
        private int audiounRead;
        private int liveThemeId;
        private String liveThemeName;
        private String liveThemeImageUrl;
        private String desc;
        private String keyDesc;
        private String author;
        private int attitude;
        private String pic;
        private String contentMessage;
        private String storyId;
        private int imageType;
        private String videoUrl;
        private String rtext;
        private String driftText;


        /**
         * Setting id is optional; if it is left unset, build() returns a RealmMessage whose
         * primary key is null.
         */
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

        public Builder setLocalId(String localId) {
            this.localId = localId;
            return this;
        }

        public Builder setGid(int gid) {
            this.gid = gid;
            return this;
        }

        /**
         * Stores type.getCode() rather than the enum, so a null ChatType throws
         * NullPointerException here, before build() is reached.
         */
        public Builder setType(ChatType type) {
            this.type = type.getCode();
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

        /**
         * Stores state.getCode(), so a null SendState throws NullPointerException at this call.
         */
        public Builder setSendState(SendState state) {
            this.sendState = state.getCode();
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

        public Builder setGrade(int grade) {
            this.grade = grade;
            return this;
        }

        public Builder setProps(int props) {
            this.props = props;
            return this;
        }

        public Builder setPropsDiamondNum(int propsDiamondNum) {
            this.propsDiamondNum = propsDiamondNum;
            return this;
        }

        /**
         * int overload of setSendState. Both overloads write the same field, so whichever one is
         * called last decides the stored value.
         */
        public Builder setSendState(int sendState) {
            this.sendState = sendState;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * int overload of setType. It shares the type field with setType(ChatType), so the later
         * call wins: setType(someChatType) followed by setType(5) leaves 5.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public Builder setPropsName(String propsName) {
            this.propsName = propsName;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setFromSystem(int fromSystem) {
            this.fromSystem = fromSystem;
            return this;
        }

        public Builder setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setLiveAvatarUrl(String liveAvatarUrl) {
            this.liveAvatarUrl = liveAvatarUrl;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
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

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
            return this;
        }

        public Builder setChatId(int chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder setGroupMemberCount(int groupMemberCount) {
            this.groupMemberCount = groupMemberCount;
            return this;
        }

        public Builder setUseAvatar(int useAvatar) {
            this.useAvatar = useAvatar;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setFromId(int fromId) {
            this.fromId = fromId;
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

        public Builder setLiveThemeId(int liveThemeId) {
            this.liveThemeId = liveThemeId;
            return this;
        }

        public Builder setLiveThemeImageUrl(String liveThemeImageUrl) {
            this.liveThemeImageUrl = liveThemeImageUrl;
            return this;
        }

        public Builder setLiveThemeName(String liveThemeName) {
            this.liveThemeName = liveThemeName;
            return this;
        }

        public Builder setKeyDesc(String keyDesc) {
            this.keyDesc = keyDesc;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setAttitude(int attitude) {
            this.attitude = attitude;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setContentMessage(String contentMessage) {
            this.contentMessage = contentMessage;
            return this;
        }

        public Builder setPic(String pic) {
            this.pic = pic;
            return this;
        }

        public Builder setStoryId(String storyId) {
            this.storyId = storyId;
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

        public Builder setDriftText(String driftText) {
            this.driftText = driftText;
            return this;
        }

        /**
         * Creates a new, unmanaged RealmMessage that holds a snapshot of the Builder's current
         * values. The Builder keeps no link to it, so later setter calls do not change objects
         * already built.
         */
        public RealmMessage build() {

            // Arguments follow the constructor's parameter order, not the Builder's field order:
            // grade, title, text come after vip, and author, attitude, storyId, pic,
            // contentMessage come near the end. Reordering the Strings here compiles but moves
            // values into the wrong fields.
            return new RealmMessage(id, userFromId, userToId, localId, type, createTime, content, friendState, sendState, imageWidth, imageHeight, audioSecond,
                    localImagePath, localResizeImagePath, localThumbImagePath, localAudioPath, localFileKey, giftBigPhotoName, stay, userDiamondNum, propScore, propBankNote, props, vip,
                    grade, title, text, propsDiamondNum, hour, propsName, fromSystem, liveAvatarUrl, nick, linkUrl, facePackageId, image, gid, groupAvatar, chatId, useAvatar,
                    groupName, groupMemberCount, avatar, level, fromId, toId, fromNick, privateLiveKey, audiounRead, liveThemeId, liveThemeName, liveThemeImageUrl, desc, keyDesc,
                    author, attitude, storyId, pic, contentMessage, imageType, videoUrl, rtext ,driftText);

        }

        /**
         * Overwrites an existing RealmMessage with every value the Builder holds, using the
         * model's public setters so each write passes through realmSet$ and any override of it.
         * Fields never set on the Builder are written too, as null or 0, so this replaces the
         * target's whole content rather than merging into it. A null message fails with
         * NullPointerException on the first setter. A target already managed by Realm needs an
         * open write transaction.
         */
        public void buildTo(RealmMessage message) {
            // id is written first and is written even when the Builder's id is still null, so the
            // target's key is replaced as well.
            message.setId(this.id);
            message.setUserFromId(this.userFromId);
            message.setUserToId(this.userToId);
            message.setLocalId(this.localId);
            // type is already an int code at this point, so the target's int setter is used no
            // matter which Builder overload filled it.
            message.setType(this.type);
            message.setCreateTime(this.createTime);
            message.setContent(this.content);
            message.setFriendState(this.friendState);
            // sendState takes the same int path as type, so a code set through either Builder
            // overload arrives unchanged.
            message.setSendState(this.sendState);
            message.setImageWidth(this.imageWidth);
            message.setImageHeight(this.imageHeight);
            message.setAudioSecond(this.audioSecond);
            message.setLocalImagePath(this.localImagePath);
            message.setLocalResizeImagePath(this.localResizeImagePath);
            message.setLocalThumbImagePath(this.localThumbImagePath);
            message.setLocalAudioPath(this.localAudioPath);
            message.setLocalFileKey(this.localFileKey);
            message.setGiftBigPhotoName(this.giftBigPhotoName);
            message.setStay(this.stay);
            message.setUserDiamondNum(this.userDiamondNum);
            message.setPropScore(this.propScore);
            message.setPropBankNote(this.propBankNote);
            message.setProps(this.props);
            message.setText(this.text);
            message.setVip(this.vip);
            message.setGrade(this.grade);
            message.setTitle(this.title);
            message.setPropsDiamondNum(this.propsDiamondNum);
            message.setHour(this.hour);
            message.setPropsName(this.propsName);
            message.setFromSystem(this.fromSystem);
            message.setLiveAvatarUrl(this.liveAvatarUrl);
            message.setNick(this.nick);
            message.setLinkUrl(this.linkUrl);
            message.setFacePackageId(this.facePackageId);
            message.setImage(this.image);
            message.setGid(this.gid);
            message.setGroupAvatar(this.groupAvatar);
            message.setUseAvatar(this.useAvatar);
            message.setGroupMemberCount(this.groupMemberCount);
            message.setGroupName(this.groupName);
            message.setChatId(this.chatId);
            message.setAvatar(this.avatar);
            message.setLevel(this.level);
            message.setFromId(this.fromId);
            message.setToId(this.toId);
            message.setFromNick(this.fromNick);
            message.setPrivateLiveKey(this.privateLiveKey);
            message.setAudiounRead(this.audiounRead);
            message.setLiveThemeId(this.liveThemeId);
            message.setLiveThemeName(this.liveThemeName);
            message.setLiveThemeImageUrl(this.liveThemeImageUrl);
            message.setDesc(this.desc);
            message.setKeyDesc(this.keyDesc);
            message.setAuthor(this.author);
            message.setAttitude(this.attitude);
            message.setContentMessage(this.contentMessage);
            message.setStoryId(this.storyId);
            message.setPic(this.pic);
            message.setImageType(this.imageType);
            message.setVideoUrl(this.videoUrl);
            message.setRtext(this.rtext);
            // driftText is the last copy. No field is skipped, so buildTo() and build() put the
            // same values into their targets for the same Builder.
            message.setDriftText(this.driftText);

        }
    }

    /**
     * Builds a debug string by reading through the realmGet$ accessors rather than the fields. It
     * covers id through fromNick only; audiounRead, the liveTheme fields, desc, keyDesc, author,
     * contentMessage, attitude, storyId, pic, imageType, videoUrl, rtext and driftText are not
     * printed. For a fresh instance from the no-argument constructor, the output begins
     * RealmMessage{id='null', userFromId=0, userToId=0, because Java string concatenation turns
     * null into the text null.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes, so an empty string shows as '' and stays
        // distinguishable from a null, which shows as 'null'.
        return "RealmMessage{" +
                "id='" + realmGet$id() + '\'' +
                ", userFromId=" + realmGet$userFromId() +
                ", userToId=" + realmGet$userToId() +
                ", localId='" + realmGet$localId() + '\'' +
                ", type=" + realmGet$type() +
                ", createTime=" + realmGet$createTime() +
                ", content='" + realmGet$content() + '\'' +
                ", friendState=" + realmGet$friendState() +
                ", sendState=" + realmGet$sendState() +
                ", imageWidth=" + realmGet$imageWidth() +
                ", imageHeight=" + realmGet$imageHeight() +
                ", audioSecond=" + realmGet$audioSecond() +
                ", localImagePath='" + realmGet$localImagePath() + '\'' +
                ", localResizeImagePath='" + realmGet$localResizeImagePath() + '\'' +
                ", localThumbImagePath='" + realmGet$localThumbImagePath() + '\'' +
                ", localAudioPath='" + realmGet$localAudioPath() + '\'' +
                ", localFileKey='" + realmGet$localFileKey() + '\'' +
                ", giftBigPhotoName='" + realmGet$giftBigPhotoName() + '\'' +
                ", stay=" + realmGet$stay() +
                ", userDiamondNum=" + realmGet$userDiamondNum() +
                ", propScore=" + realmGet$propScore() +
                ", propBankNote=" + realmGet$propBankNote() +
                ", props=" + realmGet$props() +
                ", vip=" + realmGet$vip() +
                ", grade=" + realmGet$grade() +
                ", title='" + realmGet$title() + '\'' +
                ", text='" + realmGet$text() + '\'' +
                ", propsDiamondNum=" + realmGet$propsDiamondNum() +
                ", hour=" + realmGet$hour() +
                ", propsName='" + realmGet$propsName() + '\'' +
                ", fromSystem=" + realmGet$fromSystem() +
                ", liveAvatarUrl='" + realmGet$liveAvatarUrl() + '\'' +
                ", nick='" + realmGet$nick() + '\'' +
                ", linkUrl='" + realmGet$linkUrl() + '\'' +
                ", facePackageId=" + realmGet$facePackageId() +
                ", image='" + realmGet$image() + '\'' +
                ", gid=" + realmGet$gid() +
                ", groupAvatar='" + realmGet$groupAvatar() + '\'' +
                ", chatId=" + realmGet$chatId() +
                ", useAvatar=" + realmGet$useAvatar() +
                ", groupName='" + realmGet$groupName() + '\'' +
                ", groupMemberCount=" + realmGet$groupMemberCount() +
                ", avatar='" + realmGet$avatar() + '\'' +
                ", level=" + realmGet$level() +
                ", fromId=" + realmGet$fromId() +
                ", toId=" + realmGet$toId() +
                ", privateLiveKey=" + realmGet$privateLiveKey() +
                ", fromNick='" + realmGet$fromNick() + '\'' +
                '}';
    }

    /**
     * Start of the read side. Each realmGet$ returns its field directly, and the methods are
     * sorted by field name. Every public getter above goes through one of these, so overriding a
     * realmGet$ method changes what both the getter and toString report.
     */
    public int realmGet$attitude() {
        return attitude;
    }

    public int realmGet$audioSecond() {
        return audioSecond;
    }

    public int realmGet$audiounRead() {
        return audiounRead;
    }

    public String realmGet$author() {
        return author;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public int realmGet$chatId() {
        return chatId;
    }

    public String realmGet$content() {
        return content;
    }

    public String realmGet$contentMessage() {
        return contentMessage;
    }

    /**
     * Returns the long exactly as stored; toString prints it as a plain number without formatting.
     */
    public long realmGet$createTime() {
        return createTime;
    }

    public String realmGet$desc() {
        return desc;
    }

    public String realmGet$driftText() {
        return driftText;
    }

    public int realmGet$facePackageId() {
        return facePackageId;
    }

    public int realmGet$friendState() {
        return friendState;
    }

    public int realmGet$fromId() {
        return fromId;
    }

    public String realmGet$fromNick() {
        return fromNick;
    }

    public int realmGet$fromSystem() {
        return fromSystem;
    }

    public int realmGet$gid() {
        return gid;
    }

    public String realmGet$giftBigPhotoName() {
        return giftBigPhotoName;
    }

    public int realmGet$grade() {
        return grade;
    }

    public String realmGet$groupAvatar() {
        return groupAvatar;
    }

    public int realmGet$groupMemberCount() {
        return groupMemberCount;
    }

    public String realmGet$groupName() {
        return groupName;
    }

    public int realmGet$hour() {
        return hour;
    }

    /**
     * Read by getId and toString for the primary key; it returns null on an instance whose id was
     * never set.
     */
    public String realmGet$id() {
        return id;
    }

    public String realmGet$image() {
        return image;
    }

    public int realmGet$imageHeight() {
        return imageHeight;
    }

    public int realmGet$imageType() {
        return imageType;
    }

    public int realmGet$imageWidth() {
        return imageWidth;
    }

    public String realmGet$keyDesc() {
        return keyDesc;
    }

    public int realmGet$level() {
        return level;
    }

    public String realmGet$linkUrl() {
        return linkUrl;
    }

    public String realmGet$liveAvatarUrl() {
        return liveAvatarUrl;
    }

    public int realmGet$liveThemeId() {
        return liveThemeId;
    }

    public String realmGet$liveThemeImageUrl() {
        return liveThemeImageUrl;
    }

    public String realmGet$liveThemeName() {
        return liveThemeName;
    }

    public String realmGet$localAudioPath() {
        return localAudioPath;
    }

    public String realmGet$localFileKey() {
        return localFileKey;
    }

    public String realmGet$localId() {
        return localId;
    }

    public String realmGet$localImagePath() {
        return localImagePath;
    }

    public String realmGet$localResizeImagePath() {
        return localResizeImagePath;
    }

    public String realmGet$localThumbImagePath() {
        return localThumbImagePath;
    }

    public String realmGet$nick() {
        return nick;
    }

    public String realmGet$pic() {
        return pic;
    }

    public String realmGet$privateLiveKey() {
        return privateLiveKey;
    }

    public int realmGet$propBankNote() {
        return propBankNote;
    }

    public int realmGet$propScore() {
        return propScore;
    }

    public int realmGet$props() {
        return props;
    }

    public int realmGet$propsDiamondNum() {
        return propsDiamondNum;
    }

    public String realmGet$propsName() {
        return propsName;
    }

    public String realmGet$rtext() {
        return rtext;
    }

    public int realmGet$sendState() {
        return sendState;
    }

    public int realmGet$stay() {
        return stay;
    }

    public String realmGet$storyId() {
        return storyId;
    }

    public String realmGet$text() {
        return text;
    }

    public String realmGet$title() {
        return title;
    }

    public int realmGet$toId() {
        return toId;
    }

    /**
     * Returns the stored type code as it was set, whether it came from a ChatType code or a raw
     * int.
     */
    public int realmGet$type() {
        return type;
    }

    public int realmGet$useAvatar() {
        return useAvatar;
    }

    public int realmGet$userDiamondNum() {
        return userDiamondNum;
    }

    public int realmGet$userFromId() {
        return userFromId;
    }

    public int realmGet$userToId() {
        return userToId;
    }

    public String realmGet$videoUrl() {
        return videoUrl;
    }

    public int realmGet$vip() {
        return vip;
    }

    /**
     * Start of the write side. Each realmSet$ assigns its parameter to the field with no checks,
     * so null Strings and any int, negatives included, are accepted. The public setters and the
     * Builder's buildTo() both end up here. The all-arguments constructor assigns fields directly
     * and bypasses this layer.
     */
    public void realmSet$attitude(int attitude) {
        this.attitude = attitude;
    }

    public void realmSet$audioSecond(int audioSecond) {
        this.audioSecond = audioSecond;
    }

    public void realmSet$audiounRead(int audiounRead) {
        this.audiounRead = audiounRead;
    }

    public void realmSet$author(String author) {
        this.author = author;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$chatId(int chatId) {
        this.chatId = chatId;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$contentMessage(String contentMessage) {
        this.contentMessage = contentMessage;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    public void realmSet$driftText(String driftText) {
        this.driftText = driftText;
    }

    public void realmSet$facePackageId(int facePackageId) {
        this.facePackageId = facePackageId;
    }

    public void realmSet$friendState(int friendState) {
        this.friendState = friendState;
    }

    public void realmSet$fromId(int fromId) {
        this.fromId = fromId;
    }

    public void realmSet$fromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void realmSet$fromSystem(int fromSystem) {
        this.fromSystem = fromSystem;
    }

    public void realmSet$gid(int gid) {
        this.gid = gid;
    }

    public void realmSet$giftBigPhotoName(String giftBigPhotoName) {
        this.giftBigPhotoName = giftBigPhotoName;
    }

    public void realmSet$grade(int grade) {
        this.grade = grade;
    }

    public void realmSet$groupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void realmSet$groupMemberCount(int groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    public void realmSet$hour(int hour) {
        this.hour = hour;
    }

    /**
     * Reached from setId and from the first step of buildTo(); on a plain instance it overwrites
     * the key field in place.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public void realmSet$imageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void realmSet$imageType(int imageType) {
        this.imageType = imageType;
    }

    public void realmSet$imageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void realmSet$keyDesc(String keyDesc) {
        this.keyDesc = keyDesc;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }

    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void realmSet$liveAvatarUrl(String liveAvatarUrl) {
        this.liveAvatarUrl = liveAvatarUrl;
    }

    public void realmSet$liveThemeId(int liveThemeId) {
        this.liveThemeId = liveThemeId;
    }

    public void realmSet$liveThemeImageUrl(String liveThemeImageUrl) {
        this.liveThemeImageUrl = liveThemeImageUrl;
    }

    public void realmSet$liveThemeName(String liveThemeName) {
        this.liveThemeName = liveThemeName;
    }

    public void realmSet$localAudioPath(String localAudioPath) {
        this.localAudioPath = localAudioPath;
    }

    public void realmSet$localFileKey(String localFileKey) {
        this.localFileKey = localFileKey;
    }

    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    public void realmSet$localImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public void realmSet$localResizeImagePath(String localResizeImagePath) {
        this.localResizeImagePath = localResizeImagePath;
    }

    public void realmSet$localThumbImagePath(String localThumbImagePath) {
        this.localThumbImagePath = localThumbImagePath;
    }

    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    public void realmSet$privateLiveKey(String privateLiveKey) {
        this.privateLiveKey = privateLiveKey;
    }

    public void realmSet$propBankNote(int propBankNote) {
        this.propBankNote = propBankNote;
    }

    public void realmSet$propScore(int propScore) {
        this.propScore = propScore;
    }

    public void realmSet$props(int props) {
        this.props = props;
    }

    public void realmSet$propsDiamondNum(int propsDiamondNum) {
        this.propsDiamondNum = propsDiamondNum;
    }

    public void realmSet$propsName(String propsName) {
        this.propsName = propsName;
    }

    public void realmSet$rtext(String rtext) {
        this.rtext = rtext;
    }

    /**
     * Receives the int code that setSendState passes on; no SendState lookup happens at this
     * level.
     */
    public void realmSet$sendState(int sendState) {
        this.sendState = sendState;
    }

    public void realmSet$stay(int stay) {
        this.stay = stay;
    }

    public void realmSet$storyId(String storyId) {
        this.storyId = storyId;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$toId(int toId) {
        this.toId = toId;
    }

    /**
     * Receives the int from setType, whether or not that number matches any ChatType code.
     */
    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$useAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }

    public void realmSet$userDiamondNum(int userDiamondNum) {
        this.userDiamondNum = userDiamondNum;
    }

    public void realmSet$userFromId(int userFromId) {
        this.userFromId = userFromId;
    }

    public void realmSet$userToId(int userToId) {
        this.userToId = userToId;
    }

    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Last accessor. A new stored field needs all of the following to keep every copy path
     * complete: its own realmGet$/realmSet$ pair here, a getter and setter, a constructor
     * parameter and assignment, a Builder field and setter, an argument in build(), and a line in
     * buildTo().
     */
    public void realmSet$vip(int vip) {
        this.vip = vip;
    }
}
