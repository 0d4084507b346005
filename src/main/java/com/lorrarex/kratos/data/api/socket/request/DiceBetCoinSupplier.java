/*
 * Stateless Supplier shared through one static instance. Each get() call delegates to
 * DiceBetInfo.dianShuZero() and returns its result without caching it.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class DiceBetCoinSupplier implements com.annimon.stream.function.Supplier {
	private static final DiceBetCoinSupplier INSTANCE = new DiceBetCoinSupplier();

	private DiceBetCoinSupplier() {
	}

	public static com.annimon.stream.function.Supplier instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return DiceBetInfo.dianShuZero();
	}
}
