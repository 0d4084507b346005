/*
 * End-of-live summary holding the room id, viewer total, duration, likes, blue diamonds, game coin
 * figures, fan count and a Feed, all in public fields with getters. getRoomType turns the stored
 * int into a LiveRoomType through LiveRoomType.codeNumOf on each call, while setRoomType stores
 * the raw int.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.google.gson.annotations.SerializedName;

public class StopLiveResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -7421414081215945410L;

    @SerializedName(value = "rid")
    public String roomId;

    @SerializedName(value = "all_num")
    public int allNum;

    /**
     * Duration is kept as the text sent, not as a number; nothing here parses it.
     */
    @SerializedName(value = "duration")
    public String duration;

    @SerializedName(value = "like_num")
    public int likeNum;

    @SerializedName(value = "blue_diamond_num")
    public int blueDiamondNum;

    @SerializedName(value = "game_coin_invested")
    public int gameCoinInvested;

    @SerializedName(value = "game_coin_changed")
    public int gameCoinChanged;

    @SerializedName(value = "fans_count")
    public int fansCount;

    /**
     * Nested JSON object parsed into a Feed, or null when discover_room is missing.
     */
    @SerializedName(value = "discover_room")
    public Feed feed;

    /**
     * Has no SerializedName, so under Gson's default naming it matches the JSON key ownerAvatar
     * exactly. It has no getter and is read or set directly.
     */
    public String ownerAvatar;

    @SerializedName(value = "roomType")
    public int roomType;


    public int getAllNum() {
        return allNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getDuration() {
        return duration;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getBlueDiamondNum() {
        return blueDiamondNum;
    }

    public int getGameCoinInvested() {
        return gameCoinInvested;
    }

    public int getGameCoinChanged() {
        return gameCoinChanged;
    }

    public int getFansCount() {
        return fansCount;
    }

    public LiveRoomType getRoomType() {
        return LiveRoomType.codeNumOf(roomType);
    }

    public Feed getFeed() {
        return feed;
    }

    public void setRoomType(int value) {
        roomType = value;
    }

}
