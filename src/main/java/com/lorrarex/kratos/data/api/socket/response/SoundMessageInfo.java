/*
 * Gson model of a sound message: the title, the room id, the link to the sound and its length in
 * seconds. Its public fields can be read directly or through the getters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class SoundMessageInfo {
    /**
     * Only the title has no getter, so callers reach it through the public field.
     */
    @SerializedName("t")
    public String title;

    @SerializedName("rid")
    public int roomId;

    @SerializedName("sound_link")
    public String soundLink;

    /**
     * A double, so lengths with a fractional part are kept, for example 2.5.
     */
    @SerializedName("seconds")
    public double seconds;

    public int getRoomId() {
        return roomId;
    }

    public String getSoundLink() {
        return soundLink;
    }

    public double getSeconds() {
        return seconds;
    }

}
