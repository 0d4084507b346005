/*
 * Serializable socket request for a gift: room, recipient user id, props id and count, plus two
 * optional Integer values, all tagged with PROPS.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PresentGiftRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.PROPS.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("uid")
    private final int userId;
    @SerializedName("props")
    private final int propsId;
    @SerializedName("num")
    private final int num;
    /**
     * Boxed Integer so it can be absent: with Gson's default settings a null posIndex or sn is
     * omitted, while the int fields are always written.
     */
    @SerializedName("posIndex")
    private final Integer posIndex;
    @SerializedName("sn")
    private final Integer sn;


    private static final long serialVersionUID = 4540321232585483661L;

    public PresentGiftRequest(String roomId, int userId, int propsId, int num, Integer posIndex, Integer sn) {
        this.roomId = roomId;
        this.userId = userId;
        this.propsId = propsId;
        this.num = num;
        this.posIndex = posIndex;
        this.sn = sn;
    }
}
