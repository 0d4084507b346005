/*
 * Generic envelope for a server reply whose "data" is a JSON array, keeping the numeric status
 * code and the "msg" text beside the list of items.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.DataClient;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseListResponse<T> implements Serializable {

    private static final long serialVersionUID = -1736555174786656870L;

    /**
     * Stored as a raw int and converted only when read, so an unknown code still deserializes.
     */
    protected int code;

    @SerializedName("msg")
    protected String message;

    @SerializedName("data")
    private List<T> listData;

    /**
     * Null when "data" is absent; an empty array gives an empty list.
     */
    public List<T> getListData() {
        return listData;
    }

    public DataClient.Code getCode() {
        return DataClient.Code.codeNumOf(this.code);
    }

    public String getMessage() {
        return message;
    }
}
