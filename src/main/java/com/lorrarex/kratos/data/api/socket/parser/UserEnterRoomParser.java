package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.UserEnterRoomResponse;
import com.google.gson.m;

/**
 * Parses user-enter-room messages through fillFields. Missing keys leave their fields unset.
 */
public class UserEnterRoomParser extends ResponseParser<UserEnterRoomResponse> {

    @Override
    UserEnterRoomResponse createResponse() {
        return new UserEnterRoomResponse();
    }

    @Override
    protected void fillFields(m jsonObject, UserEnterRoomResponse response) {
        if (jsonObject.d("rid") != null) {
            response.setRoomId(jsonObject.d("rid").d());
        }
        if (jsonObject.d("from_id") != null) {
            response.setFromUserId(jsonObject.d("from_id").j());
        }
        if (jsonObject.d("from_nick") != null) {
            response.setFromNickName(jsonObject.d("from_nick").d());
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
        // "geffect" is copied as an int without checking its range.
        if (jsonObject.d("geffect") != null) {
            response.setGeffect(jsonObject.d("geffect").j());
        }

    }
}
