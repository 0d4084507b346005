/*
 * Socket request tagged GOLD that reports a flappy-bird result for a room. It carries a score, a
 * key string, whether the bird is dead, and progress data nested under "fly_info".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlappyBirdGoldRequest implements Serializable {
    private static final long serialVersionUID = -1193681883974704281L;
    @SerializedName("t")
    private final String type = MessageType.GOLD.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("score")
    private final int score;
    /**
     * Passed through as given; this class neither builds nor checks it.
     */
    @SerializedName("key")
    private final String key;
    @SerializedName("dead")
    private final boolean isDead;
    /**
     * Holds the progress object reference passed in, and it is serialized as a nested object.
     */
    @SerializedName("fly_info")
    private final FlappyBirdProgressData flappyBirdProgressData;

    public FlappyBirdGoldRequest(String roomId, int score, String key, boolean isDead, FlappyBirdProgressData flappyBirdProgressData) {
        this.roomId = roomId;
        this.score = score;
        this.key = key;
        this.isDead = isDead;
        this.flappyBirdProgressData = flappyBirdProgressData;
    }

}
