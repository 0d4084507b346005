package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.google.gson.b.a;
import com.google.gson.e;
import com.google.gson.m;

import java.util.List;
import java.util.Map;

/**
 * Not selected by ParserFactory.parseMessage, so callers must call parseWithGson on it directly.
 * fillFields is empty because only the Gson path is used.
 */
public class RoomInfoParser extends ResponseParser<RoomInfoResponse> {

    @Override
    RoomInfoResponse createResponse() {
        return new RoomInfoResponse();
    }

    @Override
    protected void fillFields(m jsonObject, RoomInfoResponse response) {

    }

    @Override
    void parseExtra(m jsonObject, RoomInfoResponse response, e gson) {
        // Any exception is caught and printed. The response is still returned, keeping whatever
        // fields were set before the failure.
        try {
            if (jsonObject.d("rid") != null) {
                response.setRoomId(jsonObject.d("rid").d());
            }
            // "sl" is read as an array (e), while "users", "betinfos" and "cardinfo" are read as
            // objects (f). A value of the wrong JSON kind throws and ends parsing at that point.
            if (jsonObject.e("sl") != null) {
                response.setSeatUserList(gson.a(jsonObject.e("sl"), new a<List<SeatUser>>() {
                }.b()));
            }
            if (jsonObject.f("users") != null) {
                // The users map is keyed by the JSON object's property names, which are strings.
                response.setUsers(gson.a(jsonObject.f("users"), new a<Map<String, RoomInfoUserData>>() {
                }.b()));
            }
            if (jsonObject.d("uc") != null) {
                response.setRoomUserCount(jsonObject.d("uc").j());
            }
            if (jsonObject.d("like_num") != null) {
                response.setLikeNum(jsonObject.d("like_num").j());
            }
            // "hisuc" fills the all-room user count, separate from the current count in "uc".
            if (jsonObject.d("hisuc") != null) {
                response.setAllRoomUserNum(jsonObject.d("hisuc").j());
            }
            if (jsonObject.d("owner_id") != null) {
                response.setRoomOwnerId(jsonObject.d("owner_id").j());
            }
            if (jsonObject.d("owner_nick") != null) {
                response.setRoomOwnerNick(jsonObject.d("owner_nick").d());
            }
            if (jsonObject.d("owner_avatar") != null) {
                response.setRoomOwnerAvatar(jsonObject.d("owner_avatar").d());
            }
            if (jsonObject.d("owner_blue_diamond_num") != null) {
                response.setOwnerBlueDiamondNum(jsonObject.d("owner_blue_diamond_num").j());
            }
            if (jsonObject.d("gstatus") != null) {
                response.setGameStatus(jsonObject.d("gstatus").j());
            }
            if (jsonObject.d("gid") != null) {
                response.setGameId(jsonObject.d("gid").j());
            }
            if (jsonObject.f("betinfos") != null) {
                // Bet info values stay as untyped Objects. Gson turns JSON numbers here into
                // Double.
                response.setBetInfoMap(gson.a(jsonObject.f("betinfos"), new a<Map<String, Object>>() {}.b()));
            }
            if (jsonObject.d("bet_lower") != null) {
                response.setBetLower(jsonObject.d("bet_lower").j());
            }
            if (jsonObject.d("bet_upper") != null) {
                response.setBetUpper(jsonObject.d("bet_upper").j());
            }
            if (jsonObject.d("player_coin_lower") != null) {
                response.setPlayerCoinLower(jsonObject.d("player_coin_lower").j());
            }
            if (jsonObject.f("cardinfo") != null) {
                // Card info is keyed by the same string property names as in the JSON object.
                response.setCardInfoMap(gson.a(jsonObject.f("cardinfo"), new a<Map<String, BlackJackCardInfo>>() {
                }.b()));
            }
            if (jsonObject.d("is_assist") != null) {
                response.setIsAssist(jsonObject.d("is_assist").j());
            }
            if (jsonObject.d("is_perm_assist") != null) {
                response.setIsPermAssist(jsonObject.d("is_perm_assist").j());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
