/*
 * Describes one outgoing chat message as a socket request and can also turn it into a RealmMessage
 * for local storage. The long constructor fixes every field and derives the type tag from gid. The
 * nested Builder collects the same values through chained setters and hands them to that
 * constructor in build2, leaving unset fields at 0 or null. getRealmMessage copies most fields
 * into a RealmMessage.Builder and adds the sender id, a creation time and a generated id, so one
 * request serves as both the sent payload and a local record.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageRequest implements Serializable {

    @SerializedName(value = "c")
    private final String message;
    /**
     * Numeric ChatType code: Builder.setMessageType stores type.getCode() and getRealmMessage
     * turns it back with ChatType.valueOfFromCode, so both directions rely on the same code table.
     */
    @SerializedName(value = "chattype")
    private final int messageType;
    @SerializedName(value = "uid")
    private final int userToId;
    @SerializedName(value = "pwidth")
    private final int imageWidth;
    @SerializedName(value = "pheight")
    private final int imageHeight;
    @SerializedName(value = "vsecond")
    private final int audioSecond;
    /**
     * Copied unchanged into the RealmMessage as its local id, separate from the id generated
     * there.
     */
    @SerializedName(value = "local_id")
    private final String localId;
    /**
     * Kept for the RealmMessage; the Expose flags take effect only when the Gson instance is built
     * to honor Expose annotations.
     */
    @Expose(serialize = false, deserialize = false)
    private final SendState sendState;
    @SerializedName(value = "liveavatarurl")
    private final String liveAvatarUrl;
    @SerializedName(value = "title")
    private final String nick;
    @SerializedName(value = "linkurl")
    private final String linkUrl;
    @SerializedName(value = "facePackageId")
    private final int facePackageId;
    @SerializedName(value = "gid")
    private final int gid;
    /**
     * buyType, like imageType, is sent over the socket but is not copied into the RealmMessage.
     */
    @SerializedName(value = "buyType")
    private final int buyType;
    @SerializedName(value = "themeId")
    private final int themeId;
    @SerializedName(value = "themeName")
    private String themeName;
    @SerializedName(value = "themeImageUrl")
    private String themeImageUrl;
    @SerializedName(value = "imagetype")
    private int imageType;
    @SerializedName(value = "driftText")
    private String driftText;
    /**
     * Sender flag; getRealmMessage maps the value 5 to 0 and passes every other value through.
     */
    @SerializedName("fs")
    private int fs;
    /**
     * Not settable by callers: the constructor picks it from gid.
     */
    @SerializedName(value = "t")
    private final String type;

    private static final long serialVersionUID = 5517011744429733803L;

    /**
     * Takes every field positionally; with twenty parameters, many of the same type, a value in
     * the wrong slot still compiles, so build2 must list them in exactly this order.
     */
    public MessageRequest(String message, int messageType, int userToId, int imageWidth, int imageHeight, int audioSecond, String localId, String liveAvatarUrl, String nick, String linkUrl, SendState sendState, int facePackageId, int gid, int buyType, int themeId, String themeName, String themeImageUrl, int imageType, String driftText, int fs) {
        this.message = message;
        this.messageType = messageType;
        this.userToId = userToId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.audioSecond = audioSecond;
        this.localId = localId;
        this.sendState = sendState;
        this.liveAvatarUrl = liveAvatarUrl;
        this.nick = nick;
        this.linkUrl = linkUrl;
        this.facePackageId = facePackageId;
        this.gid = gid;
        this.buyType = buyType;
        this.themeId = themeId;
        this.themeName = themeName;
        this.themeImageUrl = themeImageUrl;
        this.imageType = imageType;
        this.driftText = driftText;
        this.fs = fs;

        // gid 0 or below selects the CHAT tag and any positive gid GROUP_CHAT; e.g. gid 0 gives
        // CHAT, gid 12 gives GROUP_CHAT. A Builder that never calls setGid2 leaves gid 0, hence
        // CHAT.
        if (gid <= 0) {
            this.type = MessageType.CHAT.getContent();
        } else {
            this.type = MessageType.GROUP_CHAT.getContent();
        }
    }

    /**
     * userId becomes the sender and utcTimeStamp + 1 the creation time, e.g. 1000 gives 1001. The
     * id is the current millisecond count followed by userToId as decimal text, e.g. 1000 and 42
     * give "100042". fs 5 is stored as fromSystem 0, while a value such as 3 passes through.
     */
    public RealmMessage getRealmMessage(int userId, long utcTimeStamp) {
        return new RealmMessage.Builder()
                .setUserToId(userToId)
                .setUserFromId(userId)
                .setCreateTime(utcTimeStamp + 1)
                .setContent(message)
                .setId("" + System.currentTimeMillis() + userToId)
                .setLocalId(localId)
                .setType(ChatType.valueOfFromCode(messageType))
                .setSendState(sendState)
                .setImageWidth(imageWidth)
                .setImageHeight(imageHeight)
                .setAudioSecond(audioSecond)
                .setLinkUrl(linkUrl)
                .setLiveAvatarUrl(liveAvatarUrl)
                .setNick(nick)
                .setFacePackageId(facePackageId)
                .setGid(gid)
                .setLiveThemeId(themeId)
                .setLiveThemeName(themeName)
                .setLiveThemeImageUrl(themeImageUrl)
                .setDriftText(driftText)
                .setFromSystem(fs == 5 ? 0 : fs)
                .build();
    }

    /**
     * Mutable holder for the constructor's arguments; each setter returns this for chaining, and
     * every build2 call makes a new request from the values held at that moment.
     */
    public static class Builder {
        private String message;
        private int messageType;
        private int userToId;
        private int imageWidth;
        private int imageHeight;
        private int audioSecond;
        private String localId;
        private String liveAvatarUrl;
        private String nick;
        private String linkUrl;
        private SendState sendState;
        private int facePackageId;
        private int gid;
        private MessageAdapter.UserChatType userChatType;
        private int buyType;
        private int themeId;
        private String themeName;
        private String themeImageUrl;
        private int imageType;
        private String driftText;
        /**
         * Passed by build2 as the constructor's last argument, where it becomes fs.
         */
        private int fromSystem;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setUserToId2(int userToId) {
            this.userToId = userToId;
            return this;
        }

        public Builder setLocalId2(String localId) {
            this.localId = localId;
            return this;
        }

        public Builder setAudioSecond2(int audioSecond) {
            this.audioSecond = audioSecond;
            return this;
        }

        public Builder setImageHeight2(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setImageWidth2(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public Builder setFacePackageId2(int facePackageId) {
            this.facePackageId = facePackageId;
            return this;
        }

        public Builder setNick2(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setGid2(int gid) {
            this.gid = gid;
            return this;
        }

        public Builder setThemeImageUrl(String themeImageUrl) {
            this.themeImageUrl = themeImageUrl;
            return this;
        }

        public Builder setBuyType(int buyType) {
            this.buyType = buyType;
            return this;
        }

        public Builder setThemeName(String themeName) {
            this.themeName = themeName;
            return this;
        }

        public Builder setThemeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder setDriftText2(String driftText) {
            this.driftText = driftText;
            return this;
        }

        public Builder setImageType(int imageType) {
            this.imageType = imageType;
            return this;
        }

        public Builder setLinkUrl2(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setLiveAvatarUrl2(String liveAvatarUrl) {
            this.liveAvatarUrl = liveAvatarUrl;
            return this;
        }

        /**
         * Stores the enum's numeric code rather than the enum itself; a null type throws
         * NullPointerException here.
         */
        public Builder setMessageType(ChatType type) {
            this.messageType = type.getCode();
            return this;
        }

        public Builder setSendState2(SendState sendState) {
            this.sendState = sendState;
            return this;
        }

        public Builder setUserChatType(MessageAdapter.UserChatType userChatType) {
            this.userChatType = userChatType;
            return this;
        }

        public Builder setFromSystem2(int fromSystem) {
            this.fromSystem = fromSystem;
            return this;
        }

        /**
         * Unset String fields arrive as null and unset ints as 0; sendState may also be null and
         * then reaches the RealmMessage as null.
         */
        public MessageRequest build2() {
            return new MessageRequest(
                    message
                    , messageType
                    , userToId
                    , imageWidth
                    , imageHeight
                    , audioSecond
                    , localId
                    , liveAvatarUrl
                    , nick
                    , linkUrl
                    , sendState
                    , facePackageId
                    , gid
                    , buyType
                    , themeId
                    , themeName
                    , themeImageUrl
                    , imageType
                    , driftText
                    , fromSystem);
        }
    }

}
