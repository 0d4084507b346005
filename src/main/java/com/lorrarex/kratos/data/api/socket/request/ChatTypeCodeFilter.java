package com.lorrarex.kratos.data.api.socket.request;

/**
 * Predicate that keeps the ChatType whose code equals the captured code.
 */
final class ChatTypeCodeFilter implements com.a.a.a.h {
	private final int code;

	private ChatTypeCodeFilter(int code) {
		this.code = code;
	}

	public static com.a.a.a.h of(int code) {
		return ChatTypeCodeFilter.createInternal(code);
	}

	private static com.a.a.a.h createInternal(int code) {
		return new ChatTypeCodeFilter(code);
	}

	@Override
	public boolean test(Object value) {
		return ChatType._lambda$valueOfFromCode$301(this.code, (ChatType) value);
	}
}
