/*
 * Stateless Supplier shared through one static instance. Every get() call returns
 * ExcerptType.defaultType(), fetched anew each time rather than cached here.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class ExcerptTypeDefaultSupplier implements com.annimon.stream.function.Supplier {
	private static final ExcerptTypeDefaultSupplier INSTANCE = new ExcerptTypeDefaultSupplier();

	private ExcerptTypeDefaultSupplier() {
	}

	public static com.annimon.stream.function.Supplier instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return ExcerptType.defaultType();
	}
}
