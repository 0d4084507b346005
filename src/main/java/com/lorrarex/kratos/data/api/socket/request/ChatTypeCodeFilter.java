/*
 * Stream Predicate that keeps one int code. For each tested element it casts the element to
 * ChatType and returns ChatType._lambda$valueOfFromCode$301(code, element). Each call to of(code)
 * builds a new filter, and a non-ChatType element throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class ChatTypeCodeFilter implements com.annimon.stream.function.Predicate {
	private final int code;

	private ChatTypeCodeFilter(int code) {
		this.code = code;
	}

	public static com.annimon.stream.function.Predicate of(int code) {
		return ChatTypeCodeFilter.createInternal(code);
	}

	private static com.annimon.stream.function.Predicate createInternal(int code) {
		return new ChatTypeCodeFilter(code);
	}

	@Override
	public boolean test(Object value) {
		return ChatType._lambda$valueOfFromCode$301(this.code, (ChatType) value);
	}
}
