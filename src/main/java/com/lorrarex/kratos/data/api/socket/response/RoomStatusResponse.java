/*
 * Gson target for a room status message: t, rid and noalert fill type, roomId and noAlert, while
 * uid and status keep their names.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class RoomStatusResponse {
    @SerializedName("t")
    public String type;
    @SerializedName("uid")
    public int uid;
    @SerializedName("status")
    public int status;
    @SerializedName("rid")
    public String roomId;
    @SerializedName("noalert")
    public int noAlert;
}
