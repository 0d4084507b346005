/*
 * Alert message data mapped from fourteen JSON keys into private fields. Only getters expose them,
 * and there are no setters, so the values come solely from deserialization.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveAlertResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -4871179555876871619L;

    @SerializedName("local_id")
    private String localId;

    @SerializedName("from_id")
    private int fromId;

    /**
     * Several fields differ in name from their keys: from_nick maps to nickName, key_desc to
     * keyDescription and desc to description.
     */
    @SerializedName("from_nick")
    private String nickName;

    @SerializedName("avatar")
    private String avatar;

    /**
     * The lower-case key chattype maps to chatType, and an absent key reads as 0.
     */
    @SerializedName("chattype")
    private int chatType;

    @SerializedName("title")
    private String title;

    @SerializedName("key_desc")
    private String keyDescription;

    @SerializedName("desc")
    private String description;

    @SerializedName("pic")
    private String pic;

    /**
     * pwidth and pheight carry the picture size as ints, and both stay 0 when the keys are absent.
     */
    @SerializedName("pwidth")
    private int imageWidth;

    @SerializedName("pheight")
    private int imageHeight;

    /**
     * The ctime key lands here as a long, and getTime returns it unchanged with no unit
     * conversion.
     */
    @SerializedName("ctime")
    private long time;

    @SerializedName("unread")
    private int unread;

    @SerializedName("fs")
    private int fs;

    public String getAvatar() {
        return avatar;
    }

    public int getChatType() {
        return chatType;
    }

    public String getDescription() {
        return description;
    }

    public int getFromId() {
        return fromId;
    }

    public int getFs() {
        return fs;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getKeyDescription() {
        return keyDescription;
    }

    public String getLocalId() {
        return localId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getUnread() {
        return unread;
    }
}
