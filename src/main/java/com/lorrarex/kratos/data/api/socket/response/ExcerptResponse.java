/*
 * Holds a send type, room id, user id, an excerpt type and a list of drawing points read from the
 * "data" key. Every field has a getter and a setter, so instances can be built in code as well as
 * parsed by Gson. toString prints the point list, or nothing in its place when the list is null.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Base excerpt payload. DrawGuessExcerptResponse reads "data" from the field declared here.
 */
public class ExcerptResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -5137280088851264222L;

    @SerializedName("p")
    protected int excerptSendType;

    @SerializedName("rid")
    protected String roomId;

    /**
     * A boxed Integer rather than an int, so an absent or null "uid" stays null instead of
     * becoming 0. Callers must null-check it before unboxing.
     */
    @SerializedName("uid")
    protected Integer userId;

    @SerializedName("bt")
    protected int excerptType;

    @SerializedName("data")
    protected List<DrawGuessPoint> drawGuessPoints;

    public int getExcerptSendType() {
        return excerptSendType;
    }

    public String getRoomId() {
        return roomId;
    }

    public Integer getUserId() {
        return userId;
    }

    public int getExcerptType() {
        return excerptType;
    }

    public void setExcerptSendType(int excerptSendType) {
        this.excerptSendType = excerptSendType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setExcerptType(int excerptType) {
        this.excerptType = excerptType;
    }

    public List<DrawGuessPoint> getDrawGuessPoints() {
        return drawGuessPoints;
    }

    public void setDrawGuessPoints(List<DrawGuessPoint> drawGuessPoints) {
        this.drawGuessPoints = drawGuessPoints;
    }

    @Override
    public String toString() {
        // A null list prints nothing after "drawGuessPoints=", while an empty list prints "[]", so
        // the two cases can still be told apart in the output.
        return "ExcerptResponse{" +
                "excerptSendType=" + excerptSendType +
                ", roomId='" + roomId + '\'' +
                ", userId=" + userId +
                ", excerptType=" + excerptType +
                ", drawGuessPoints=" + ((drawGuessPoints != null) ? drawGuessPoints.toString() : "") +
                '}';
    }
}
