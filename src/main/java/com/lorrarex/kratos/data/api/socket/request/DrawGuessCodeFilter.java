/*
 * Stream Predicate holding one int code. For each tested element it casts the element to
 * DrawGuessState and returns DrawGuessState.hasCode(code, element). of(code) creates a new filter
 * on every call, and a non-DrawGuessState element throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class DrawGuessCodeFilter implements com.annimon.stream.function.Predicate {
	private final int code;

	private DrawGuessCodeFilter(int code) {
		this.code = code;
	}

	public static com.annimon.stream.function.Predicate of(int code) {
		return DrawGuessCodeFilter.createInternal(code);
	}

	private static com.annimon.stream.function.Predicate createInternal(int code) {
		return new DrawGuessCodeFilter(code);
	}

	@Override
	public boolean test(Object value) {
		return DrawGuessState.hasCode(this.code, (DrawGuessState) value);
	}
}
