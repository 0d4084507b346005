/*
 * Socket request tagged BEGIN_DEAL for a flappy-bird round. It carries the room id, a participate
 * flag, the pipe layout as FlappyBirdGamePointData and a pot value.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlappyBirdBeginDealRequest implements Serializable {
    private static final long serialVersionUID = 5569448032288117455L;
    @SerializedName("t")
    private final String type = MessageType.BEGIN_DEAL.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("participate")
    private final boolean participate;
    /**
     * Serialized as a nested JSON object under "pipe_info", with its own "w" and "list" keys from
     * FlappyBirdGamePointData.
     */
    @SerializedName("pipe_info")
    private final FlappyBirdGamePointData flappyBirdGamePointData;
    /**
     * A primitive int, so a value is always present.
     */
    @SerializedName("pot")
    private final int pot;

    public FlappyBirdBeginDealRequest(String roomId, boolean participate, FlappyBirdGamePointData flappyBirdGamePointData, int pot) {
        this.roomId = roomId;
        this.participate = participate;
        this.flappyBirdGamePointData = flappyBirdGamePointData;
        this.pot = pot;
    }
}
