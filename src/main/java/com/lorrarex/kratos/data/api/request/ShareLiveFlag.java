/*
 * Flag saying how a shared live is marked. An unknown code falls back to NORMAL, so for example
 * code 1, which no entry uses, is read as NORMAL.
 */
package com.lorrarex.kratos.data.api.request;

import com.annimon.stream.Stream;

public enum ShareLiveFlag {

	NORMAL(0),

	PRIVATE_LIVE(2);


	private int code;

	ShareLiveFlag(int code) {
		this.code = code;
	}


	public int getCode() {
		return code;
	}

	/**
	 * Falls back to NORMAL instead of null, so callers never receive null from this lookup.
	 */
	public static ShareLiveFlag valueOfFromCode(int code) {
		return Stream.of(values()).filter(flag -> flag.code == code).findFirst().orElseGet(() -> NORMAL);
	}
}
