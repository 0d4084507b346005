/*
 * Gson target whose public fields take the short socket keys t, rid, redenvid and msg.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class RedEnvelopeMessage {
    @SerializedName("t")
    public String type;
    @SerializedName("rid")
    public String roomId;
    @SerializedName("redenvid")
    public String redEnvelopeId;
    @SerializedName("msg")
    public String message;
}
