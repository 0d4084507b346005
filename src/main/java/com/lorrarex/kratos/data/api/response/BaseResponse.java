/*
 * Generic envelope for a reply whose "data" is a JSON object with string keys and values of type
 * T, alongside the status code and the "msg" text. Subclasses such as BuyThemeResponse add their
 * own top-level fields on top of it.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.DataClient;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = 7838808749044111898L;

    protected int code;

    /**
     * The blank line below does not matter; the annotation still applies to message.
     */
    @SerializedName("msg")

    protected String message;

    /**
     * Read by the field name "data", and null when that key is missing.
     */
    private Map<String, T> data;

    public Map<String, T> getData() {
        return data;
    }

    public DataClient.Code getCode() {
        return DataClient.Code.codeNumOf(this.code);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
