package com.lorrarex.kratos.data.api.socket.request;

import java.util.Map;

/**
 * Stateless shared instance that maps a coin map entry for getAllBetCoin.
 */
final class DiceBetCoinEntryFunction implements com.a.a.a.e {
	private static final DiceBetCoinEntryFunction INSTANCE = new DiceBetCoinEntryFunction();

	private DiceBetCoinEntryFunction() {
	}

	public static com.a.a.a.e instance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object entry) {
		return DiceBetInfo._lambda$getAllBetCoin$443((Map.Entry) entry);
	}
}
