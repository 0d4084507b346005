/*
 * Serializable payload tagged with MessageType.UNDO_CHAT that identifies one chat message by uid,
 * fs, local_id and chattype. Every field is final and set once by the constructor. The constructor
 * takes chatType as an int code, not a ChatType value.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UndoChatRequest implements Serializable {
	private static final long serialVersionUID = 6544007160837615723L;

	@SerializedName("t")
	private final String type;
	@SerializedName("uid")
	private final int uid;
	@SerializedName("fs")
	private final int fs;
	@SerializedName("local_id")
	private final String localId;
	@SerializedName("chattype")
	private final int chatType;

	public UndoChatRequest(int uid, int fs, String localId, int chatType) {
		type = MessageType.UNDO_CHAT.getContent();
		this.uid = uid;
		this.fs = fs;
		this.localId = localId;
		this.chatType = chatType;
	}
}
