package com.lorrarex.kratos.data.api.socket.request;

/**
 * Stateless shared supplier that gives the ExcerptType fallback value when no code matches.
 */
final class ExcerptTypeDefaultSupplier implements com.a.a.a.i {
	private static final ExcerptTypeDefaultSupplier INSTANCE = new ExcerptTypeDefaultSupplier();

	private ExcerptTypeDefaultSupplier() {
	}

	public static com.a.a.a.i instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return ExcerptType._lambda$valueOfCode$685();
	}
}
