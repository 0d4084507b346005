/*
 * Socket request tagged GROUP_CHAT_READ that carries a gid and a chatid, both ints sent under keys
 * of the same names.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupChatReadRequest implements Serializable {
    private static final long serialVersionUID = 1190427367869479267L;
    @SerializedName("t")
    private final String type = MessageType.GROUP_CHAT_READ.getContent();
    @SerializedName("gid")
    private final int gid;
    @SerializedName("chatid")
    private final int chatid;

    /**
     * Takes gid first, then chatid. Both are ints, so swapped arguments still compile.
     */
    public GroupChatReadRequest(int gid, int chatid) {
        this.gid = gid;
        this.chatid = chatid;
    }
}
