/*
 * Result of grabbing a red packet. Gson parses it into public fields that have no getters, and
 * toString prints them all.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 抢红包
 */

public class SnatchResponse implements Serializable {

    private static final long serialVersionUID = 6784137003027869968L;

    /**
     * This class has its own t field because it does not extend SocketBaseResponse, so code is a
     * raw int with no isSuccess helper.
     */
    @SerializedName(value = "t")
    public String t;
    @SerializedName(value = "rid")
    public String rid; // 房间id
    @SerializedName(value = "redenvid")
    public String redenvid;
    @SerializedName(value = "code")
    public int code; // 返回码
    /**
     * The amount is kept as text, so any arithmetic needs parsing first.
     */
    @SerializedName(value = "value")
    public String value; // 红包金额
    @SerializedName("from_id")
    public String from_id;
    @SerializedName("from_nick")
    public String from_nick;
    @SerializedName("msg")
    public String msg;


    /**
     * Prints every field and quotes the string ones, so a null string appears as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "SnatchResponse{" +
                "t='" + t + '\'' +
                ", rid='" + rid + '\'' +
                ", redenvid='" + redenvid + '\'' +
                ", code=" + code +
                ", value='" + value + '\'' +
                ", from_id='" + from_id + '\'' +
                ", from_nick='" + from_nick + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
