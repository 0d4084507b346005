/*
 * Serializable socket request tagged with PROPSEND that gives a room, a props id and a count;
 * unlike its neighbours it has getters for reading those values back.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepeatPresentEndReqest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.PROPSEND.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("props")
    private final int propsId;
    @SerializedName("num")
    private final int num;

    private static final long serialVersionUID = 3288020694945161467L;


    /**
     * Same rid, props and num keys as PresentGiftRequest, but without a recipient or the optional
     * fields.
     */
    public RepeatPresentEndReqest(String roomId, int propsId, int num) {
        this.roomId = roomId;
        this.propsId = propsId;
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public int getPropsId() {
        return propsId;
    }

    public String getRoomId() {
        return roomId;
    }
}
