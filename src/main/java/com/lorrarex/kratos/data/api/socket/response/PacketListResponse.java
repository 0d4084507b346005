/*
 * Holds one page of a red-envelope list as Gson fills it from JSON. It carries the room and
 * envelope ids and the page and size numbers, plus the items, each with a value, sender nick,
 * avatar and luck number.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 红包列表的 response
 */

public class PacketListResponse implements Serializable{
    private static final long serialVersionUID = 7730432368544555308L;

    /**
     * Serializable, so a PacketListResponse with a non-empty list can be serialized with these
     * items.
     */
    public static class PacketItem implements Serializable {
        @SerializedName("value")
        public String value;

        @SerializedName("from_nick")
        public String fromNick;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("luck")
        public int luck;
    }

    public List<PacketItem> list;

    @SerializedName("rid")
    public String rid;

    @SerializedName("redenvid")
    public String redenvid;

    @SerializedName("t")
    public String t;

    @SerializedName("page")
    public int page;

    @SerializedName("size")
    public int size;
}
