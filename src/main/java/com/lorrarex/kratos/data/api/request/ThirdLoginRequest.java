/*
 * Holds the profile data for logging in through a third-party account. The constructor is private,
 * and the three static factories fix the platform type and fill only the fields that belong to
 * that platform. Fields for other platforms get null or 0, and logStatus always starts at 0. Only
 * avatar and logStatus can be changed after creation.
 */
package com.lorrarex.kratos.data.api.request;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Gender;

public class ThirdLoginRequest {

	private final String thirdToken;

	private final String name;

	private String avatar;

	private final String wxUnionId;

	private final DataClient.ThirdType thirdType;

	private final Gender gender;

	private final int weiboV;

	private final String attestation;

	/**
	 * 是否是登陆
	 */
	private int logStatus;


	/**
	 * Private, so requests are made only through the per-platform factories, which keep the
	 * platform type consistent with the fields that are filled.
	 */
	private ThirdLoginRequest(String thirdToken, String name, String avatar, String wxUnionId, DataClient.ThirdType thirdType, Gender gender, int weiboV, String attestation, int logStatus) {
		this.thirdToken = thirdToken;
		this.name = name;
		this.avatar = avatar;
		this.wxUnionId = wxUnionId;
		this.thirdType = thirdType;
		this.gender = gender;
		this.weiboV = weiboV;
		this.attestation = attestation;
		this.logStatus = logStatus;
	}

	/**
	 * WeChat is the only factory that sets wxUnionId; weiboV and attestation stay 0 and null.
	 */
	public static ThirdLoginRequest getWechatLoginRequest(String thirdToken, String name, String avatar, String wxUnionId, Gender gender) {
		return new ThirdLoginRequest(
				thirdToken,
				name,
				avatar,
				wxUnionId,
				DataClient.ThirdType.WECHAT,
				gender,
				0,
				null,
				0
		);
	}

	/**
	 * QQ carries no union id and no Weibo data, so those fields are null or 0.
	 */
	public static ThirdLoginRequest getQQLoginRequest(String thirdToken, String name, String avatar, Gender gender) {
		return new ThirdLoginRequest(
				thirdToken,
				name,
				avatar,
				null,
				DataClient.ThirdType.QQ,
				gender,
				0,
				null,
				0
		);
	}

	/**
	 * Turns the verified boolean into weiboV, 1 for true and 0 for false, and is the only factory
	 * that stores an attestation.
	 */
	public static ThirdLoginRequest getWeiboLoginRequest(
			String thirdToken,
			String name,
			String avatar,
			Gender gender,
			boolean weiboVerified,
			String attestation) {
		return new ThirdLoginRequest(
				thirdToken,
				name,
				avatar,
				null,
				DataClient.ThirdType.WEIBO,
				gender,
				weiboVerified ? 1 : 0,
				attestation,
				0
		);
	}


	public String getThirdToken() {
		return thirdToken;
	}

	public String getName() {
		return name;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getWxUnionId() {
		return wxUnionId;
	}

	public DataClient.ThirdType getThirdType() {
		return thirdType;
	}

	public Gender getGender() {
		return gender;
	}

	public int getWeiboV() {
		return weiboV;
	}

	public String getAttestation() {
		return attestation;
	}

	/**
	 * Avatar is not final, so it can be replaced after the request is built; other profile fields
	 * cannot.
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}


	public int getLogStatus() {
		return logStatus;
	}

	/**
	 * logStatus starts at 0 from every factory and changes only through this setter.
	 */
	public void setLogStatus(int logStatus) {
		this.logStatus = logStatus;
	}
}
