/*
 * Base for the socket responses that extend it. It holds the message type string t and the numeric
 * result code and exposes them as enums through the MessageType and ResponseCode lookups; both
 * setters store raw values.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocketBaseResponse implements Serializable {

    private static final long serialVersionUID = 3605347885357611188L;
    @SerializedName(value = "t")
    protected String type;

    @SerializedName(value = "code")
    protected int code;

    /**
     * Maps the raw code on each call, so the enum always follows the latest setCode value.
     */
    public ResponseCode getCode() {
        return ResponseCode.codeValueOf(code);
    }

    public MessageType getType() {
        return MessageType.contentValueOf(type);
    }

    public void setType(String value){
        type = value;
    }

    public void setCode(int value){
        code = value;
    }

    /**
     * Compares the raw field directly, so only 1 means success; a missing code key reads as 0 and
     * counts as failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    @Override
    public String toString() {
        return "SocketBaseResponse{" +
                "type='" + type + '\'' +
                ", code=" + code +
                '}';
    }
}
