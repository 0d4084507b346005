/*
 * Socket request tagged GET_FRIENDS that carries a begin index, an end index and a nick string
 * under the keys "b", "e" and "nick".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFriendsRequest implements Serializable {
    @SerializedName("t")
    private String type = MessageType.GET_FRIENDS.getContent();
    @SerializedName("b")
    private int startIndex;
    @SerializedName("e")
    private int endIndex;
    @SerializedName("nick")
    private String nick;

    /**
     * Sends the indices as given, without checking that startIndex is at most endIndex.
     */
    public GetFriendsRequest(int startIndex, int endIndex, String nick) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.nick = nick;
    }
}
