/*
 * Socket response giving a room id, the acting user's id and the 0/1 flag read from "suspend". It
 * is the same flag BlackJackUserDoubleResponse carries, here without the coin and card data.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BlackJackUserSuspendResponse extends SocketBaseResponse {


    private static final long serialVersionUID = 1831244762424196093L;
    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("suspend")
    protected int suspend;

    @SerializedName("from_id")
    protected int fromUserId;


    public String getRoomId() {
        return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    /**
     * 是否强制游戏
     *
     * @return 0 不游戏       1 游戏
     */
    public int getSuspend() {
        return suspend;
    }
}
