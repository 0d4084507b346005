/*
 * Serializable socket request holding just a room id and the QUERY_COUNT tag, written by Gson as
 * rid and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryLiveAccountRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.QUERY_COUNT.getContent();
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = 7958482318357812547L;

    public QueryLiveAccountRequest(String roomId) {
        this.roomId = roomId;
    }
}
