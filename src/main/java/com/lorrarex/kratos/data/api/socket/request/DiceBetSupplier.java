package com.lorrarex.kratos.data.api.socket.request;

/**
 * Shared supplier that creates the target container used by getAllBetCoin.
 */
final class DiceBetSupplier implements com.a.a.a.i {
	private static final DiceBetSupplier INSTANCE = new DiceBetSupplier();

	private DiceBetSupplier() {
	}

	public static com.a.a.a.i instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return DiceBetInfo._lambda$getAllBetCoin$442();
	}
}
