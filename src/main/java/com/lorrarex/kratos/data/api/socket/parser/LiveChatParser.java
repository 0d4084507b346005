/*
 * Turns a public chat message's JSON into a LiveChatResponse through the plain parse path. It
 * copies sender identity and appearance, message text, assistant flags, circular badge data, an
 * optional addressee, and the room cover and path. Each field is copied only when its key is
 * present, so a sparse message yields a response with the rest left at their defaults.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;
import com.google.gson.JsonObject;

public class LiveChatParser extends ResponseParser<LiveChatResponse> {
    @Override
    LiveChatResponse createResponse() {
        return new LiveChatResponse();
    }

    @Override
    void fillFields(JsonObject jsonObject, LiveChatResponse response) {
        if (jsonObject.get("rid") != null) {
            response.setRoomId(jsonObject.get("rid").getAsString());
        }
        // from_id is read as an int while rid is read as a string; the JSON must hold these kinds
        // or the getter throws.
        if (jsonObject.get("from_id") != null) {
            response.setFromUserId(jsonObject.get("from_id").getAsInt());
        }
        if (jsonObject.get("from_nick") != null) {
            response.setFromUserNick(jsonObject.get("from_nick").getAsString());
        }
        if (jsonObject.get("avatar") != null) {
            response.setAvatar(jsonObject.get("avatar").getAsString());
        }
        // The message body comes from the short key c.
        if (jsonObject.get("c") != null) {
            response.setMessage(jsonObject.get("c").getAsString());
        }
        if (jsonObject.get("color") != null) {
            response.setNickColor(jsonObject.get("color").getAsString());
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
        if (jsonObject.get("circular_type") != null) {
            response.setCircularType(jsonObject.get("circular_type").getAsInt());
        }
        if (jsonObject.get("circular_icon") != null) {
            response.setCircularIcon(jsonObject.get("circular_icon").getAsString());
        }
        // The to_ fields are independent of each other; either can be set without the other.
        if (jsonObject.get("to_nick") != null) {
            response.setToNick(jsonObject.get("to_nick").getAsString());
        }
        if (jsonObject.get("to_id") != null) {
            response.setToId(jsonObject.get("to_id").getAsInt());
        }
        if (jsonObject.get("circular_gif") != null) {
            response.setCircularGif(jsonObject.get("circular_gif").getAsString());
        }
        // room_cover and room_path are copied as plain strings with no check of their form.
        if (jsonObject.get("room_cover") != null) {
            response.setRoomCover(jsonObject.get("room_cover").getAsString());
        }
        if (jsonObject.get("room_path") != null) {
            response.setRoomPath(jsonObject.get("room_path").getAsString());
        }
    }
}
