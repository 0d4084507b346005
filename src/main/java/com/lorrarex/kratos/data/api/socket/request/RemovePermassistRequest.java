/*
 * Serializable socket request carrying only a user id and the REMOVE_PERMASSIST tag, with no room
 * id.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemovePermassistRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.REMOVE_PERMASSIST.getContent();
    @SerializedName("uid")
    private final int userId;

    private static final long serialVersionUID = -6519222224926505465L;

    public RemovePermassistRequest( int userId) {
        this.userId = userId;
    }
}
