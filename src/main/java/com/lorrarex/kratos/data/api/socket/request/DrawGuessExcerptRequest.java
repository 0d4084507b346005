/*
 * Builds the excerpt message for a draw-and-guess batch of points. The send type is always ROOM
 * and the excerpt type is always DRAW_GUESS, and the points are serialized under "data".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrawGuessExcerptRequest extends ExcerptRequest {
    private static final long serialVersionUID = -2615043697927053819L;
    @SerializedName("data")
    private final List<DrawGuessPoint> drawGuessPoints;

    public DrawGuessExcerptRequest(String roomId, List<DrawGuessPoint> drawGuessPoints) {
        super(ExcerptSendType.ROOM, ExcerptType.DRAW_GUESS);
        this.drawGuessPoints = drawGuessPoints;
        // roomId is the protected field inherited from ExcerptRequest, and userId stays unset.
        this.roomId = roomId;
    }
}
