package com.lorrarex.kratos.data.api.socket.request;

/**
 * Shared supplier that creates the coin target container for getAllBetCoin.
 */
final class DiceBetCoinSupplier implements com.a.a.a.i {
	private static final DiceBetCoinSupplier INSTANCE = new DiceBetCoinSupplier();

	private DiceBetCoinSupplier() {
	}

	public static com.a.a.a.i instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return DiceBetInfo._lambda$getAllBetCoin$445();
	}
}
