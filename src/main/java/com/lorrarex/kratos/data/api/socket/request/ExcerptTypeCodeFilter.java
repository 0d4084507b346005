/*
 * Stream Predicate holding one int code. It casts each tested element to ExcerptType and returns
 * ExcerptType.hasCode(code, element). of(code) makes a new filter on every call, and a
 * non-ExcerptType element throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class ExcerptTypeCodeFilter implements com.annimon.stream.function.Predicate {
	private final int code;

	private ExcerptTypeCodeFilter(int code) {
		this.code = code;
	}

	public static com.annimon.stream.function.Predicate of(int code) {
		return ExcerptTypeCodeFilter.createInternal(code);
	}

	private static com.annimon.stream.function.Predicate createInternal(int code) {
		return new ExcerptTypeCodeFilter(code);
	}

	@Override
	public boolean test(Object value) {
		return ExcerptType.hasCode(this.code, (ExcerptType) value);
	}
}
