/*
 * Payload tagged with MessageType.LIVE_CONNECT_SWITCH_MODE that sends a room id and an int mode
 * under the key "model". The mode is passed through unchecked, and the constructor is the only
 * place any field is set.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendLiveConnectModeRequest implements Serializable {
	private static final long serialVersionUID = 4791749891058423776L;
	@SerializedName("t")
	private final String type;
	@SerializedName("rid")
	private String roomId;
	@SerializedName("model")
	private int model;

	public SendLiveConnectModeRequest(String roomId, int model) {
		this.type = MessageType.LIVE_CONNECT_SWITCH_MODE.getContent();
		this.roomId = roomId;
		this.model = model;

	}
}
