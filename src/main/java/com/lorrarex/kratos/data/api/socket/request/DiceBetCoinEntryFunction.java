/*
 * Stateless stream Function shared as a single instance, since it holds no state. It casts each
 * element to Map.Entry and returns DiceBetInfo.dianShuEntryValue of it, so a non-Entry element
 * throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

import java.util.Map;

final class DiceBetCoinEntryFunction implements com.annimon.stream.function.Function {
	private static final DiceBetCoinEntryFunction INSTANCE = new DiceBetCoinEntryFunction();

	private DiceBetCoinEntryFunction() {
	}

	public static com.annimon.stream.function.Function instance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object entry) {
		return DiceBetInfo.dianShuEntryValue((Map.Entry) entry);
	}
}
