/*
 * Plain Gson model of a user status change, with public fields and no getters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserStatusInfo {

    @SerializedName("t")
    public String title;
    @SerializedName("status")
    public int status;
    @SerializedName("uid")
    public int userId;
    @SerializedName("fromId")
    public int fromUserId;
    /**
     * A String here, while other responses read "ctime" as a long.
     */
    @SerializedName("ctime")
    public String createTime;
}
