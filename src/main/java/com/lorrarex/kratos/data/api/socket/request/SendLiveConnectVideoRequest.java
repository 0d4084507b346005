/*
 * Payload tagged with MessageType.LIVE_CONNECT_INVITER that invites several users to connect
 * within a room. onlySound is an int passed through as given, not converted from a boolean.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendLiveConnectVideoRequest implements Serializable {
	private static final long serialVersionUID = 4791749891058423776L;
	@SerializedName("t")
	private final String type;
	@SerializedName("rid")
	private String roomId;
	@SerializedName("inviteUids")
	private int[] inviteUids;
	@SerializedName("onlySound")
	private int onlySound;

	public SendLiveConnectVideoRequest(String roomId, int[] inviteUids , int onlySound) {
		this.type = MessageType.LIVE_CONNECT_INVITER.getContent();
		this.roomId = roomId;
		// The array is stored as passed, not copied, so later changes by the caller alter what
		// gets serialized.
		this.inviteUids = inviteUids;
		this.onlySound = onlySound;

	}
}
