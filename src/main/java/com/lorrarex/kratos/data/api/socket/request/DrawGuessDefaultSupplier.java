/*
 * Stateless Supplier shared through one static instance. Every get() call returns
 * DrawGuessState.defaultState(), so the default is looked up on each call rather than stored.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class DrawGuessDefaultSupplier implements com.annimon.stream.function.Supplier {
	private static final DrawGuessDefaultSupplier INSTANCE = new DrawGuessDefaultSupplier();

	private DrawGuessDefaultSupplier() {
	}

	public static com.annimon.stream.function.Supplier instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return DrawGuessState.defaultState();
	}
}
