/*
 * Extends the PING request with a net value; Gson also writes inherited fields, so one JSON object
 * holds t, ir, isOwner and net. Note the argument order inRoom, net, isOwner.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PalpitateByteRequest extends PalpitateRequest implements Serializable {
    private static final long serialVersionUID = -5163570715726732347L;

    @SerializedName(value = "net")
    public int net;

    public PalpitateByteRequest(int inRoom, int net, int isOwner) {
        super(inRoom, isOwner);
        this.net = net;
    }
}
