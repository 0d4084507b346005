/*
 * Codes for where a game list is shown. The lookup defaults to GAME_DES_PAGE, so for example code
 * 7 is read as GAME_DES_PAGE rather than null.
 */
package com.lorrarex.kratos.data.api.request;

import com.annimon.stream.Stream;

public enum ShowGameType {

	GAME_DES_PAGE(1),

	LIVE_GAME_LIST(2);

	private int code;

	ShowGameType(int code) {
		this.code = code;
	}


	public int getCode() {
		return code;
	}

	public static ShowGameType valueOfFromCode(int code) {
		return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> GAME_DES_PAGE);
	}
}
