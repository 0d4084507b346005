/*
 * Payload tagged with MessageType.LIVE_CONNECT_INVITER_SUCCESS that carries a result code, the
 * room id and the invited user's uid under "inviteUid". The code is sent exactly as given, with no
 * range check, so its meaning comes entirely from the caller.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendLiveConnectResultRequest implements Serializable {
	private static final long serialVersionUID = 4791749891058423776L;
	@SerializedName("t")
	private final String type;
	@SerializedName("code")
	private int code;
	@SerializedName("rid")
	private String roomId;
	@SerializedName("inviteUid")
	private int inviteUid;

	public SendLiveConnectResultRequest(int code, String roomId, int inviteUid) {
		this.type = MessageType.LIVE_CONNECT_INVITER_SUCCESS.getContent();
		this.code = code;
		this.roomId = roomId;
		this.inviteUid = inviteUid;

	}
}
