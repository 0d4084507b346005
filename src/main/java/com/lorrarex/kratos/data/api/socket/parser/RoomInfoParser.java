/*
 * Builds a RoomInfoResponse for a room snapshot. It covers the room id and counts, seated users, a
 * user map, owner details, game status and id, betting limits and bet info, blackjack card info
 * and assistant flags. All parsing sits in parseExtra, used through parseWithGson, where Gson
 * turns nested arrays and objects into typed lists and maps; fillFields is empty.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class RoomInfoParser extends ResponseParser<RoomInfoResponse> {

    @Override
    RoomInfoResponse createResponse() {
        return new RoomInfoResponse();
    }

    @Override
    protected void fillFields(JsonObject jsonObject, RoomInfoResponse response) {

    }

    @Override
    void parseExtra(JsonObject jsonObject, RoomInfoResponse response, Gson gson) {
        // Any exception inside this block is printed and swallowed. Fields set before the failing
        // key stay on the response, all later ones stay unset, and the caller still gets a
        // response.
        try {
            if (jsonObject.get("rid") != null) {
                response.setRoomId(jsonObject.get("rid").getAsString());
            }
            // getAsJsonArray returns null when sl is absent, so the check skips it; a non-array sl
            // throws and ends up in the catch.
            if (jsonObject.getAsJsonArray("sl") != null) {
                response.setSeatUserList(gson.fromJson(jsonObject.getAsJsonArray("sl"), new TypeToken<List<SeatUser>>() {
                }.getType()));
            }
            // users is decoded into a map keyed by the JSON object's property names, with each
            // value a RoomInfoUserData.
            if (jsonObject.getAsJsonObject("users") != null) {
                response.setUsers(gson.fromJson(jsonObject.getAsJsonObject("users"), new TypeToken<Map<String, RoomInfoUserData>>() {
                }.getType()));
            }
            if (jsonObject.get("uc") != null) {
                response.setRoomUserCount(jsonObject.get("uc").getAsInt());
            }
            if (jsonObject.get("like_num") != null) {
                response.setLikeNum(jsonObject.get("like_num").getAsInt());
            }
            // hisuc fills allRoomUserNum, kept apart from the current count taken from uc.
            if (jsonObject.get("hisuc") != null) {
                response.setAllRoomUserNum(jsonObject.get("hisuc").getAsInt());
            }
            if (jsonObject.get("owner_id") != null) {
                response.setRoomOwnerId(jsonObject.get("owner_id").getAsInt());
            }
            if (jsonObject.get("owner_nick") != null) {
                response.setRoomOwnerNick(jsonObject.get("owner_nick").getAsString());
            }
            if (jsonObject.get("owner_avatar") != null) {
                response.setRoomOwnerAvatar(jsonObject.get("owner_avatar").getAsString());
            }
            if (jsonObject.get("owner_blue_diamond_num") != null) {
                response.setOwnerBlueDiamondNum(jsonObject.get("owner_blue_diamond_num").getAsInt());
            }
            if (jsonObject.get("gstatus") != null) {
                response.setGameStatus(jsonObject.get("gstatus").getAsInt());
            }
            if (jsonObject.get("gid") != null) {
                response.setGameId(jsonObject.get("gid").getAsInt());
            }
            // betinfos is decoded to Map<String, Object>, so Gson picks the value types itself;
            // for example, JSON numbers become Double.
            if (jsonObject.getAsJsonObject("betinfos") != null) {
                response.setBetInfoMap(gson.fromJson(jsonObject.getAsJsonObject("betinfos"), new TypeToken<Map<String, Object>>() {}.getType()));
            }
            // bet_lower and bet_upper are stored independently, each only if present.
            if (jsonObject.get("bet_lower") != null) {
                response.setBetLower(jsonObject.get("bet_lower").getAsInt());
            }
            if (jsonObject.get("bet_upper") != null) {
                response.setBetUpper(jsonObject.get("bet_upper").getAsInt());
            }
            if (jsonObject.get("player_coin_lower") != null) {
                response.setPlayerCoinLower(jsonObject.get("player_coin_lower").getAsInt());
            }
            // cardinfo is decoded in one Gson call into a map from key string to
            // BlackJackCardInfo.
            if (jsonObject.getAsJsonObject("cardinfo") != null) {
                response.setCardInfoMap(gson.fromJson(jsonObject.getAsJsonObject("cardinfo"), new TypeToken<Map<String, BlackJackCardInfo>>() {
                }.getType()));
            }
            if (jsonObject.get("is_assist") != null) {
                response.setIsAssist(jsonObject.get("is_assist").getAsInt());
            }
            if (jsonObject.get("is_perm_assist") != null) {
                response.setIsPermAssist(jsonObject.get("is_perm_assist").getAsInt());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
