/*
 * Stateless Supplier shared through one static instance. Each get() call returns
 * DiceBetInfo.zongHeZero() afresh, with no caching here.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class DiceBetSupplier implements com.annimon.stream.function.Supplier {
	private static final DiceBetSupplier INSTANCE = new DiceBetSupplier();

	private DiceBetSupplier() {
	}

	public static com.annimon.stream.function.Supplier instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return DiceBetInfo.zongHeZero();
	}
}
