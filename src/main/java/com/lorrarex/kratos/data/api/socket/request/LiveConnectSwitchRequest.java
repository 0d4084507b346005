/*
 * Serializable socket request carrying two user ids and a room id with the
 * LIVE_CONNECT_SWITCH_SCREEN tag, written under userMain, userSmall, rid and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveConnectSwitchRequest implements Serializable {

    @SerializedName(value ="t")
    private final String type = MessageType.LIVE_CONNECT_SWITCH_SCREEN.getContent();
    @SerializedName(value = "userMain")
    private int userMain;
    @SerializedName(value = "rid")
    private String roomId;
    @SerializedName(value = "userSmall")
    private int userSmall;

    private static final long serialVersionUID = 4791749891058423776L;

    /**
     * Argument order is main user, room, small user; swapping the two ints swaps which user goes
     * out under userMain.
     */
    public LiveConnectSwitchRequest(int userMainId, String roomId, int userSmallId) {
        this.userMain = userMainId;
        this.roomId = roomId;
        this.userSmall = userSmallId;
    }
}
