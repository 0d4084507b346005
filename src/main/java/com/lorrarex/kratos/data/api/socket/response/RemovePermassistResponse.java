/*
 * Carries only the affected user id, read as an int from "uid"; unlike RemoveAssistResponse, it
 * has no room id.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * 房主删除助播权限后推送给直播间的推送
 */

public class RemovePermassistResponse extends SocketBaseResponse {
	private static final long serialVersionUID = -1861858995519931553L;

	/** 用户ID */
    @SerializedName("uid")
    protected int userId;

    /**
     * @return userId
     */
    public int getUserId() {
        return userId;
    }

}
