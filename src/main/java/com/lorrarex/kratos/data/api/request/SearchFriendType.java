/*
 * Codes for the field a friend search uses; valueOfFromCode turns a code back into its entry, for
 * example 3 gives BY_PHONE, and returns null for an unknown code.
 */
package com.lorrarex.kratos.data.api.request;

import com.annimon.stream.Stream;

public enum SearchFriendType {

	BY_NICK_NAME(1),

	BY_USER_NAME(2),

	BY_PHONE(3);

	private int code;

	SearchFriendType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static SearchFriendType valueOfFromCode(int code) {
		return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> null);
	}
}
