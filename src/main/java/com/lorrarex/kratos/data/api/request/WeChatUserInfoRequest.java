/*
 * Pairs a WeChat access token with an open id, both final and set once, matching the two query
 * values WeChatApi.getUserInfo takes.
 */
package com.lorrarex.kratos.data.api.request;

public class WeChatUserInfoRequest {
	private final String accessToken;

	private final String openId;

	public WeChatUserInfoRequest(String accessToken, String openId) {
		this.accessToken = accessToken;
		this.openId = openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getOpenId() {
		return openId;
	}
}
