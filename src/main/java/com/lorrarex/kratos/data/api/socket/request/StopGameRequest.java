/*
 * Serializable payload that asks to quit the game in a room. It always tags itself with
 * MessageType.QUIT_GAME and sends only the type and the final room id.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StopGameRequest implements Serializable {
	private static final long serialVersionUID = -8307123231998068690L;
	@SerializedName("t")
	private final String type;
	@SerializedName("rid")
	private final String roomId;

	public StopGameRequest(String roomId) {
		this.type = MessageType.QUIT_GAME.getContent();
		this.roomId = roomId;
	}
}
