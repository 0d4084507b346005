/*
 * Gson holder for one batch of unread chat messages under the key "chats".
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UnReadMessageData implements Serializable {

    private static final long serialVersionUID = -5120044071513446717L;

    /**
     * Null when the JSON has no "chats" key, so callers check for null before iterating.
     */
    @SerializedName("chats")
    private List<UnReadMessage> chats;

    public List<UnReadMessage> getChats() {
        return chats;
    }
}
