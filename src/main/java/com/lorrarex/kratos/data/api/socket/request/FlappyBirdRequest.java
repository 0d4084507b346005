/*
 * Socket request tagged BET for flappy bird. It wraps a FlappyBirdBetInfo under "betinfo" together
 * with the room id.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlappyBirdRequest implements Serializable {
    private static final long serialVersionUID = -636662756247374786L;
    /**
     * Uses the same BET tag as HappyBullBetRequest. What differs is the shape of the nested
     * betinfo, and FlappyBirdBetInfo adds its own gid.
     */
    @SerializedName("t")
    private final String type = MessageType.BET.getContent();
    @SerializedName("betinfo")
    private final FlappyBirdBetInfo flappyBirdBetInfo;
    @SerializedName("rid")
    private final String roomId;

    public FlappyBirdRequest(FlappyBirdBetInfo flappyBirdBetInfo, String roomId) {
        this.flappyBirdBetInfo = flappyBirdBetInfo;
        this.roomId = roomId;
    }
}
