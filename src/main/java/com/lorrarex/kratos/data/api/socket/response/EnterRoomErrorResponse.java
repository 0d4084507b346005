/*
 * Combines prompt text (title, description, time) and freeze timing with room figures such as
 * counts, duration, likes and the owner avatar. Getters exist only for the prompt fields, the
 * freeze fields and the room id. The room figures are public fields that callers read directly.
 * toString prints every mapped field.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class EnterRoomErrorResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 5115952851665285131L;
    @SerializedName("rid")
    protected String roomId;
    /**
     * Gson matches the key "promptTitile" exactly as written here. Changing its spelling leaves
     * title null unless the server sends the new key.
     */
    @SerializedName("promptTitile")
    protected String title;
    @SerializedName("frozenHour")
    protected int frozeHour;
    @SerializedName("lastSecond")
    protected int lastSecond;

    public String getPromptTime() {
        return promptTime;
    }

    /**
     * The field is declared after its getter, which affects neither the Gson mapping nor the
     * getter.
     */
    @SerializedName("promptTime")
    protected String promptTime;

    @SerializedName("promptDesc")
    protected String description;

    @SerializedName("all_num")
    public int allNum;
    @SerializedName("duration")
    public String duration;
    @SerializedName("duration_in_second")
    public int durationInSecond;
    @SerializedName("first")
    public int first;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("owner_avatar")
    public String ownerAvatar;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getFrozeHour() {
        return frozeHour;
    }

    public int getLastSecond() {
        return lastSecond;
    }

    public String getRoomId() {

        return roomId;
    }

    @Override
    public String toString() {
        return "EnterRoomErrorResponse{" +
                "roomId='" + roomId + '\'' +
                ", allNum=" + allNum +
                ", duration='" + duration + '\'' +
                ", durationInSecond=" + durationInSecond +
                ", first=" + first +
                ", likeNum=" + likeNum +
                ", ownerAvatar='" + ownerAvatar + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", promptTime='" + promptTime + '\'' +
                ", frozeHour=" + frozeHour +
                ", lastSecond=" + lastSecond +
                '}';
    }
}
