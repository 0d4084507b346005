/*
 * Generic envelope for a reply whose "data" is a single JSON value read as T, with the status code
 * and the "msg" text beside it.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.DataClient;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseSingleResponse<T> implements Serializable {
    private static final long serialVersionUID = -3609488127407956464L;

    protected int code;

    @SerializedName("msg")
    protected String message;

    @SerializedName("data")
    private T data;

    /**
     * Returns null when "data" is missing or JSON null, whatever the code says.
     */
    public T getData() {
        return data;
    }

    public DataClient.Code getCode() {
        return DataClient.Code.codeNumOf(this.code);
    }

    public String getMessage() {
        return message;
    }

}
