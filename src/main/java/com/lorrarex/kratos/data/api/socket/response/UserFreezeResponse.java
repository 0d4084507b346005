/*
 * Gson model for a socket notice that a user is frozen in a room, with its hour count, remaining
 * seconds, type code and display text. The int type code is turned into a FreezeType only when
 * read.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.FreezeType;
import com.google.gson.annotations.SerializedName;

public class UserFreezeResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -5516260400631477196L;

    /**
     * Protected, so subclasses can read the parsed values directly.
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("uid")
    protected int userId;

    /**
     * Filled from key "frozenHour"; the field and getter use the shorter name frozeHour.
     */
    @SerializedName("frozenHour")
    protected int frozeHour;

    @SerializedName("lastSecond")
    protected int lastSecond;

    @SerializedName("frozenType")
    protected int frozenType;

    @SerializedName("desc")
    protected String description;

    @SerializedName("title")
    protected String title;

    public String getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public int getFrozeHour() {
        return frozeHour;
    }

    public int getLastSecond() {
        return lastSecond;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Converts the stored int through FreezeType.codeNumOf on each call, so the raw code itself is
     * not exposed.
     */
    public FreezeType getFrozenType() {
        return FreezeType.codeNumOf(frozenType);
    }
}
