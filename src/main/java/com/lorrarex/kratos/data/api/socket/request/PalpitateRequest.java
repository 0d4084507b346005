/*
 * Serializable ping request with two int values, ir and isOwner, plus the PING tag;
 * PalpitateByteRequest builds on it by adding a net field.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PalpitateRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.PING.getContent();
    /**
     * Ints rather than booleans, and nothing here limits them to 0 or 1.
     */
    @SerializedName("ir")
    private final int inRoom;
    @SerializedName("isOwner")
    private final int isOwner;

    private static final long serialVersionUID = -1393267400942734989L;

    public PalpitateRequest(int inRoom,  int isOwner) {
        this.inRoom = inRoom;
        this.isOwner = isOwner;
    }

}
