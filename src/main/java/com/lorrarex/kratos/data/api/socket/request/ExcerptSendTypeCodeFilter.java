/*
 * Stream Predicate that keeps one int code. It casts each tested element to ExcerptSendType and
 * returns ExcerptSendType.hasCode(code, element). Each of(code) call builds a fresh filter, and an
 * element of another type throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class ExcerptSendTypeCodeFilter implements com.annimon.stream.function.Predicate {
	private final int code;

	private ExcerptSendTypeCodeFilter(int code) {
		this.code = code;
	}

	public static com.annimon.stream.function.Predicate of(int code) {
		return ExcerptSendTypeCodeFilter.createInternal(code);
	}

	private static com.annimon.stream.function.Predicate createInternal(int code) {
		return new ExcerptSendTypeCodeFilter(code);
	}

	@Override
	public boolean test(Object value) {
		return ExcerptSendType.hasCode(this.code, (ExcerptSendType) value);
	}
}
