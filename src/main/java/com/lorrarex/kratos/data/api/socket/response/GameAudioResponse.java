/*
 * Holds a game id and an audio string from "gid" and "audio". Only audio has a setter, so it can
 * be replaced after Gson parses the message.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class GameAudioResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -1843876774998544494L;
    @SerializedName("gid")
    protected int gameId;

    @SerializedName("audio")
    protected String audio;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getGameId() {
        return gameId;
    }
}
