/*
 * Stateless Supplier shared through one static instance. Every get() call returns
 * ExcerptSendType.defaultSendType(), so the value is fetched on each call and never held in this
 * class.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class ExcerptSendTypeDefaultSupplier implements com.annimon.stream.function.Supplier {
	private static final ExcerptSendTypeDefaultSupplier INSTANCE = new ExcerptSendTypeDefaultSupplier();

	private ExcerptSendTypeDefaultSupplier() {
	}

	public static com.annimon.stream.function.Supplier instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return ExcerptSendType.defaultSendType();
	}
}
