/*
 * Alert the server pushes for a room and a user, with a title, description and icon for display,
 * plus the type and code from SocketBaseResponse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class ServerAlertResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 6872183195934663595L;

    @SerializedName("rid")
    protected String roomId;

    /**
     * The user id arrives as a number while the room id stays a string; a missing uid reads as 0.
     */
    @SerializedName("uid")
    protected int userId;

    @SerializedName("title")
    protected String title;

    @SerializedName("desc")
    protected String description;

    @SerializedName("icon")
    protected String icon;

    public String getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
