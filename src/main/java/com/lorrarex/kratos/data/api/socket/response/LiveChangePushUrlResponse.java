/*
 * Holds a room id, a room type, a long timestamp from "ts" and a new push URL string from
 * "rnpusha". Getters read them, and this class has no setters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveChangePushUrlResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -4496369428615052602L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("roomType")
    protected int roomType;
    /**
     * Read as a long and returned unchanged; an absent key gives 0.
     */
    @SerializedName("ts")
    protected long updateTimeStamp;
    @SerializedName("rnpusha")
    protected String newLivePushUrl;

    public String getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getNewLivePushUrl() {
        return newLivePushUrl;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }
}
