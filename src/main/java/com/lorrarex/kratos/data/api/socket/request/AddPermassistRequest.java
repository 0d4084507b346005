package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message carrying only the add-permassist type and a user id; unlike most requests here it
 * has no room id.
 */
public class AddPermassistRequest implements Serializable {

    private static final long serialVersionUID = 4534017817234276253L;

    @SerializedName("t")
    private final String type = MessageType.ADD_PERMASSIST.getContent();

    @SerializedName("uid")
    private final int userId;

    public AddPermassistRequest(int userId){
        this.userId = userId;
    }
}
