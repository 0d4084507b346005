/*
 * Generic envelope for a reply whose "data" is a JSON object mapping each key to an array of
 * values, alongside the status code and the "msg" text.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.DataClient;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BaseMapResponse<K, V> implements Serializable {
    private static final long serialVersionUID = -2942968781502479423L;

    protected int code;

    @SerializedName("msg")
    protected String message;

    /**
     * With no annotation, Gson matches this field by its name "data". Each map entry holds a list;
     * for example, {"a":[1,2]} gives key "a" with a two-item list.
     */
    private Map<K, List<V>> data;

    public Map<K, List<V>> getData() {
        return data;
    }

    /**
     * Converts the raw code through DataClient.Code.codeNumOf on each call; the stored int itself
     * never changes.
     */
    public DataClient.Code getCode() {
        return DataClient.Code.codeNumOf(this.code);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseMapResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
