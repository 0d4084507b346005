/*
 * Seat update message in which the seat user ids, mic holder, content, type and room id all arrive
 * as strings; nothing here parses them.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeatResponse implements Serializable {

    private static final long serialVersionUID = -8288492774376019538L;

    /**
     * A single string, not the SeatUser list that the same sl key fills in RoomInfoResponse, so
     * any splitting is left to the reader.
     */
    @SerializedName("sl")
    private String seatUserIds;

    @SerializedName("c")
    private String content;

    @SerializedName("mph")
    private String micUserId;

    /**
     * This class has its own t field because it does not extend SocketBaseResponse, so it also has
     * no code or isSuccess.
     */
    @SerializedName("t")
    private String type;

    @SerializedName("rid")
    private String roomId;

    public String getSeatUserIds() {
        return seatUserIds;
    }

    public String getContent() {
        return content;
    }

    public String getMicUserId() {
        return micUserId;
    }

    public String getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }
}
