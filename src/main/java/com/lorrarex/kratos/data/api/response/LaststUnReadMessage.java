/*
 * Read-only Gson model of an unread-message summary: two counts, a type code and a list of
 * UnReadMessage entries taken from the chats key.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.socket.response.UnReadMessage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LaststUnReadMessage implements Serializable{

    private static final long serialVersionUID = 1437806423995452857L;

    @SerializedName("num")
    private int num;
    @SerializedName("type")
    private int type;

    /**
     * Unlike the other keys this one is snake_case, uncheck_num, and must stay so to match the
     * JSON.
     */
    @SerializedName("uncheck_num")
    private int uncheckNum;
    @SerializedName("chats")
    private List<UnReadMessage> unReadMessageList;

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public int getUncheckNum() {
        return uncheckNum;
    }

    public List<UnReadMessage> getUnReadMessageList() {
        return unReadMessageList;
    }
}
