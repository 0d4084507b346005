/*
 * Payload tagged with MessageType.UPDATE_LIVE_SDK that reports a room's sdkType and
 * videoServerType as plain ints. Both values pass through unchecked, and the constructor is the
 * only writer of any field.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateLiveSdkRequest implements Serializable {
	private static final long serialVersionUID = 4791749891058423776L;
	@SerializedName("t")
	private final String type;
	@SerializedName("rid")
	private String roomId;
	@SerializedName("sdkType")
	private int sdkType;
	@SerializedName("videoServerType")
	private int videoServerType;

	public UpdateLiveSdkRequest(String roomId, int sdkType,int videoServerType) {
		this.type = MessageType.UPDATE_LIVE_SDK.getContent();
		this.roomId = roomId;
		this.sdkType = sdkType;
		this.videoServerType = videoServerType;

	}
}
