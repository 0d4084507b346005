/*
 * Maps a like message's JSON fields onto a LikeResponse through the plain parse path, reading the
 * room id, like totals, the special flag and the n count.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.LikeResponse;
import com.google.gson.JsonObject;

public class LikeParser extends ResponseParser<LikeResponse> {
    @Override
    LikeResponse createResponse() {
        return new LikeResponse();
    }

    @Override
    void fillFields(JsonObject jsonObject, LikeResponse response) {
        if (jsonObject.get("rid") != null) {
            response.setRoomId(jsonObject.get("rid").getAsString());
        }
        if (jsonObject.get("like_num") != null) {
            response.setLikeNum(jsonObject.get("like_num").getAsInt());
        }
        if (jsonObject.get("special") != null) {
            response.setSpecial(jsonObject.get("special").getAsInt());
        }
        // The short key n feeds likeCount, separate from like_num, which feeds likeNum.
        if (jsonObject.get("n") != null) {
            response.setLikeCount(jsonObject.get("n").getAsInt());
        }

    }
}
