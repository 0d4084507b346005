/*
 * Serializable payload that stops the live session in one room. It always tags itself with
 * MessageType.STOP_LIVE and carries just the type plus the final room id.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StopLiveRequest implements Serializable {
	private static final long serialVersionUID = -5266459900054796392L;

	@SerializedName("t")
	private final String type;
	@SerializedName("rid")
	private final String roomId;

	public StopLiveRequest(String roomId) {
		type = MessageType.STOP_LIVE.getContent();
		this.roomId = roomId;
	}
}
