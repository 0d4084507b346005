package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.LikeResponse;
import com.google.gson.m;

/**
 * Reached through parse, so only fillFields is used.
 */
public class LikeParser extends ResponseParser<LikeResponse> {
    @Override
    LikeResponse createResponse() {
        return new LikeResponse();
    }

    @Override
    void fillFields(m jsonObject, LikeResponse response) {
        if (jsonObject.d("rid") != null) {
            response.setRoomId(jsonObject.d("rid").d());
        }
        if (jsonObject.d("like_num") != null) {
            response.setLikeNum(jsonObject.d("like_num").j());
        }
        if (jsonObject.d("special") != null) {
            response.setSpecial(jsonObject.d("special").j());
        }
        // "n" and "like_num" are separate keys and fill separate fields, likeCount and likeNum.
        if (jsonObject.d("n") != null) {
            response.setLikeCount(jsonObject.d("n").j());
        }

    }
}
