/*
 * Payload tagged with MessageType.LIVE_CONNECT_INVITEE_REPLY that answers an invitation for a
 * room. It carries an agree flag and a sound-only flag, both stored as ints.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

public class LiveConnectInviteeReplyRequest {
	@SerializedName("t")
	private final String type;
	@SerializedName("rid")
	private String roomId;
	@SerializedName("isAgree")
	private int isAgree;
	@SerializedName("onlySound")
	private int onlySound;

	public LiveConnectInviteeReplyRequest(String roomId ,boolean isAgree , boolean onlySound) {
		this.type = MessageType.LIVE_CONNECT_INVITEE_REPLY.getContent();
		this.roomId = roomId;
		// Both booleans go out as ints: true becomes 1 and false becomes 0, so
		// {"isAgree":1,"onlySound":0} means agreed with sound-only off.
		this.isAgree = isAgree ? 1 : 0;
		this.onlySound = onlySound ? 1 :0;
	}

	@Override
	public String toString() {
		return "LiveConnectInviteeReplyRequest{" +
				"type='" + type + '\'' +
				", roomId='" + roomId + '\'' +
				", isAgree=" + isAgree +
				", onlySound=" + onlySound +
				'}';
	}
}
