/*
 * Parameters for exchanging an authorization code for a WeChat access token. The constructor fixes
 * the app id, the secret and the grant type, so only the code differs from one request to the
 * next.
 */
package com.lorrarex.kratos.data.api.request;

public class WeChatAccessTokenRequest {
	private final String appId;

	private final String secret;

	private final String grantType;

	private final String code;

	/**
	 * The grant type is always "authorization_code", the OAuth 2.0 value for trading a code for a
	 * token.
	 */
	public WeChatAccessTokenRequest(String code) {
		this.appId = "YOUR_WECHAT_APP_ID";
		this.secret = "YOUR_WECHAT_APP_SECRET";
		this.grantType = "authorization_code";
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public String getAppId() {
		return appId;
	}

	public String getGrantType() {
		return grantType;
	}

	public String getSecret() {
		return secret;
	}
}
