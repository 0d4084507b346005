package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;
import com.google.gson.m;

/**
 * Parses public chat messages. Every key is optional, and a missing key leaves that field at the
 * response default.
 */
public class LiveChatParser extends ResponseParser<LiveChatResponse> {
    @Override
    LiveChatResponse createResponse() {
        return new LiveChatResponse();
    }

    @Override
    void fillFields(m jsonObject, LiveChatResponse response) {
        if (jsonObject.d("rid") != null) {
            response.setRoomId(jsonObject.d("rid").d());
        }
        if (jsonObject.d("from_id") != null) {
            response.setFromUserId(jsonObject.d("from_id").j());
        }
        if (jsonObject.d("from_nick") != null) {
            response.setFromUserNick(jsonObject.d("from_nick").d());
        }
        if (jsonObject.d("avatar") != null) {
            response.setAvatar(jsonObject.d("avatar").d());
        }
        // The chat text arrives under the short key "c".
        if (jsonObject.d("c") != null) {
            response.setMessage(jsonObject.d("c").d());
        }
        if (jsonObject.d("color") != null) {
            response.setNickColor(jsonObject.d("color").d());
        }
        if (jsonObject.d("grade") != null) {
            response.setGrade(jsonObject.d("grade").j());
        }
        if (jsonObject.d("vip") != null) {
            response.setVip(jsonObject.d("vip").j());
        }
        if (jsonObject.d("is_assist") != null) {
            response.setIsAssist(jsonObject.d("is_assist").j());
        }
        if (jsonObject.d("is_perm_assist") != null) {
            response.setIsPermAssist(jsonObject.d("is_perm_assist").j());
        }
        if (jsonObject.d("circular_type") != null) {
            response.setCircularType(jsonObject.d("circular_type").j());
        }
        if (jsonObject.d("circular_icon") != null) {
            response.setCircularIcon(jsonObject.d("circular_icon").d());
        }
        // "to_nick" and "to_id" are set only when the message targets another user. Otherwise they
        // stay unset.
        if (jsonObject.d("to_nick") != null) {
            response.setToNick(jsonObject.d("to_nick").d());
        }
        if (jsonObject.d("to_id") != null) {
            response.setToId(jsonObject.d("to_id").j());
        }
        if (jsonObject.d("circular_gif") != null) {
            response.setCircularGif(jsonObject.d("circular_gif").d());
        }
        if (jsonObject.d("room_cover") != null) {
            response.setRoomCover(jsonObject.d("room_cover").d());
        }
        if (jsonObject.d("room_path") != null) {
            response.setRoomPath(jsonObject.d("room_path").d());
        }
    }
}
