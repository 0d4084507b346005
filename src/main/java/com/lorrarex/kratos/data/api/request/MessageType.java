/*
 * Maps message kinds to integer codes; valueOfFromCode looks a code up and returns null when
 * nothing matches, for example 1 gives IMAGE and 5 gives null.
 */
package com.lorrarex.kratos.data.api.request;

import com.annimon.stream.Stream;

public enum MessageType {

	TEXT(0),

	IMAGE(1);

	private int code;

	MessageType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Scans values() in order and returns the first entry whose code is equal; callers must handle
	 * a null result.
	 */
	public static MessageType valueOfFromCode(int code) {
		return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> null);
	}
}
