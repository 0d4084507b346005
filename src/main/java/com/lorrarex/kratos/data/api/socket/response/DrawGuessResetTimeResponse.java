/*
 * Carries only the "rid" room id. This class reads it as an int, whereas most sibling payloads
 * keep it as a String.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrawGuessResetTimeResponse implements Serializable {
    private static final long serialVersionUID = 876909344039016365L;
    @SerializedName("rid")
    private int roomId;

    public int getRoomId() {
        return roomId;
    }
}
