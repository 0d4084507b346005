/*
 * Gson mapping of a return_code and return_msg pair. The fields are protected, so subclasses can
 * read or fill them directly.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeChatPayNotifyResponse implements Serializable {
    private static final long serialVersionUID = -2509412626950771946L;
    @SerializedName(value = "return_code")
    protected String code;
    @SerializedName(value = "return_msg")
    protected String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
