/*
 * Gson model for a socket notice that a user is sealed within one room. It holds the room id, user
 * id and display title and description.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserSealedResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 809973859490087112L;

    /**
     * A String, matching the other room-scoped responses that read "rid".
     */
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("uid")
    protected int userId;
    @SerializedName("desc")
    protected String description;

    @SerializedName("title")
    protected String title;

    /**
     * Getters only, so values are fixed once Gson has filled them.
     */
    public String getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
