/*
 * Serializable socket request for one page of a room's user list: room id, page number and page
 * size go out with the GET_USERS tag under rid, page, pageSize and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveViewerListRequest implements Serializable {
    @SerializedName(value = "t")
    private final String type = MessageType.GET_USERS.getContent();
    @SerializedName(value = "rid")
    private final String roomId;
    @SerializedName(value = "page")
    private final int page;
    @SerializedName(value = "pageSize")
    private final int pageSize;

    private static final long serialVersionUID = 8248730734120518570L;

    /**
     * Page and size pass through unchecked, so zero or negative values reach the socket as given.
     */
    public LiveViewerListRequest(String roomId, int page, int pageSize) {
        this.roomId = roomId;
        this.page = page;
        this.pageSize = pageSize;
    }
}
