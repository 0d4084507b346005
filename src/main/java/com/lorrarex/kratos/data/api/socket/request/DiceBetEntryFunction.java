/*
 * Stateless stream Function shared as a single instance. It casts each element to Map.Entry and
 * returns DiceBetInfo.zongHeEntryValue of it, so a non-Entry element throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

import java.util.Map;

final class DiceBetEntryFunction implements com.annimon.stream.function.Function {
	private static final DiceBetEntryFunction INSTANCE = new DiceBetEntryFunction();

	private DiceBetEntryFunction() {
	}

	public static com.annimon.stream.function.Function instance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object entry) {
		return DiceBetInfo.zongHeEntryValue((Map.Entry) entry);
	}
}
