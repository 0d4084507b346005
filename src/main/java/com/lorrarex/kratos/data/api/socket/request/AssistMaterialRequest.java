/*
 * Gson payload that always tags itself with the content of MessageType.ASSIST_MATERIAL under "t".
 * It carries a room id under "rid", a sound link and a double count of seconds.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

public class AssistMaterialRequest {
    @SerializedName("t")
    public String type;
    @SerializedName("rid")
    public String roomId;
    @SerializedName("sound_link")
    public String soundLink;
    @SerializedName("seconds")
    public double seconds;

    /**
     * Sets only the type. roomId and soundLink stay null and seconds stays 0.0 until the public
     * fields are assigned directly.
     */
    public AssistMaterialRequest() {
        this.type = MessageType.ASSIST_MATERIAL.getContent();
    }

    public AssistMaterialRequest(String roomId, String soundLink, double seconds) {
        this.type = MessageType.ASSIST_MATERIAL.getContent();
        this.roomId = roomId;
        this.soundLink = soundLink;
        this.seconds = seconds;
    }
}
