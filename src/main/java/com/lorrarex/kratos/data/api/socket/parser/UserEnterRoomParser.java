/*
 * Fills a UserEnterRoomResponse for a user-entry message through the plain parse path. It copies
 * the room id, the entering user's id, nickname, grade, vip value, assistant flags and geffect,
 * each only when its key is present.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.UserEnterRoomResponse;
import com.google.gson.JsonObject;

public class UserEnterRoomParser extends ResponseParser<UserEnterRoomResponse> {

    @Override
    UserEnterRoomResponse createResponse() {
        return new UserEnterRoomResponse();
    }

    @Override
    protected void fillFields(JsonObject jsonObject, UserEnterRoomResponse response) {
        if (jsonObject.get("rid") != null) {
            response.setRoomId(jsonObject.get("rid").getAsString());
        }
        // from_id and from_nick describe the entering user; from_nick goes into fromNickName.
        if (jsonObject.get("from_id") != null) {
            response.setFromUserId(jsonObject.get("from_id").getAsInt());
        }
        if (jsonObject.get("from_nick") != null) {
            response.setFromNickName(jsonObject.get("from_nick").getAsString());
        }
        if (jsonObject.get("grade") != null) {
            response.setGrade(jsonObject.get("grade").getAsInt());
        }
        if (jsonObject.get("vip") != null) {
            response.setVip(jsonObject.get("vip").getAsInt());
        }
        if (jsonObject.get("is_assist") != null) {
            response.setIsAssist(jsonObject.get("is_assist").getAsInt());
        }
        if (jsonObject.get("is_perm_assist") != null) {
            response.setIsPermAssist(jsonObject.get("is_perm_assist").getAsInt());
        }
        // geffect is read as an int; a non-numeric value makes getAsInt throw, and unlike room
        // info parsing, nothing here catches it.
        if (jsonObject.get("geffect") != null) {
            response.setGeffect(jsonObject.get("geffect").getAsInt());
        }

    }
}
