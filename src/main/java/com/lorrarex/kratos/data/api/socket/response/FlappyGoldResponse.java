/*
 * Carries a room id, score, a dead flag, a resurrection card flag and progress data from
 * "fly_info". Both boolean getters use the "is" prefix.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.FlappyBirdProgressData;
import com.google.gson.annotations.SerializedName;

public class FlappyGoldResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 4902012452151685848L;
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("score")
    protected int score;

    @SerializedName("dead")
    protected boolean isDead;

    /**
     * A boolean here, while FlappyBirdBeginDealResponse reads the same "resurrection_card" key as
     * an int. Gson rejects a numeric value for a boolean field.
     */
    @SerializedName("resurrection_card")
    protected boolean resurrectionCard;

    @SerializedName("fly_info")
    protected FlappyBirdProgressData flappyBirdProgressData;

    public String getRoomId() {
        return roomId;
    }

    public int getScore() {
        return score;
    }

    public boolean isDead() {
        return isDead;
    }

    public boolean isResurrectionCard() {
        return resurrectionCard;
    }

    public FlappyBirdProgressData getFlappyBirdProgressData() {
        return flappyBirdProgressData;
    }
}
