/*
 * Holds a list of UnReadMessage that Gson fills from the JSON key chats, taken from the field
 * name. getChats returns that same list object.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.socket.response.UnReadMessage;

import java.io.Serializable;
import java.util.List;

public class GroupUnReadMessage implements Serializable{
    private static final long serialVersionUID = 7896285446366383801L;

    public List<UnReadMessage> getChats() {
        return chats;
    }

    private List<UnReadMessage> chats;
}
