/*
 * Serializable socket request pairing two ints, cid and rid, with the PUSH_AT_PUB_MSG tag.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushAtPubMessageRequest implements Serializable {

    @SerializedName("t")
    private String type = MessageType.PUSH_AT_PUB_MSG.getContent();
    @SerializedName("cid")
    private int cid;
    /**
     * Unlike most requests here, rid is an int, not a String, so it is written as a JSON number.
     */
    @SerializedName("rid")
    private int rid;

    private static final long serialVersionUID = -6289545177162608466L;

    public PushAtPubMessageRequest(int cid, int rid) {
        this.cid = cid;
        this.rid = rid;
    }
}
