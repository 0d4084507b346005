/*
 * Plain Gson payload: an event type under "t", plus integer status, uid and fromId. The
 * constructor fills every field, but the fields stay public and can be reassigned afterwards.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

public class ActionStatusRequest {
	/**
	 * 事件类型
	 */
	@SerializedName("t")
	public String type;

	/**
	 * 状态
	 */
	@SerializedName("status")
	public int status;

	/**
	 * 用户uid
	 */
	@SerializedName("uid")
	public int uid;

	/**
	 * 发送者uid
	 */
	@SerializedName("fromId")
	public int fromId;

	public ActionStatusRequest(String type, int status, int uid, int fromId) {
		this.type = type;
		this.status = status;
		this.uid = uid;
		this.fromId = fromId;
	}
}
