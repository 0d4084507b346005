/*
 * Holds a list of Friend entries from "users" and a nick string. The list is null, not empty, when
 * "users" is absent, and getUsers returns that same list instance.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.Friend;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFriendsResponse implements Serializable{
    private static final long serialVersionUID = -1385161199173012980L;
    @SerializedName("users")
    private List<Friend> users;

    @SerializedName("nick")
    private String nick;

    public List<Friend> getUsers() {
        return users;
    }

    public String getNick() {
        return nick;
    }
}
