/*
 * Gson-serialised message that asks for game audio in a room. The type tag is taken from the
 * socket MessageType, not from the enum with the same name in this package, which is why it is
 * fully qualified.
 */
package com.lorrarex.kratos.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameMusicRequest implements Serializable {

	private static final long serialVersionUID = -4152776039691047179L;

	/**
	 * The field is final and set from its initializer on every construction, so the "t" key always
	 * carries the GAME_AUDIO content.
	 */
	@SerializedName("t")
	private final String type = com.lorrarex.kratos.data.api.socket.MessageType.GAME_AUDIO.getContent();

	@SerializedName("rid")
	private final String roomId;

	@SerializedName("audio")
	protected String audio;

	@SerializedName("gid")
	protected int gameId;

	public GameMusicRequest(int gameId, String roomId, String audio) {
		this.roomId = roomId;
		this.audio = audio;
		this.gameId = gameId;
	}

	public String getAudio() {
		return audio;
	}

	public int getGameId() {
		return gameId;
	}

	public String getRoomId() {
		return roomId;
	}
}
