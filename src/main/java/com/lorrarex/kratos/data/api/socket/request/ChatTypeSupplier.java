package com.lorrarex.kratos.data.api.socket.request;

/**
 * Shared stateless supplier that gives the ChatType fallback value.
 */
final class ChatTypeSupplier implements com.a.a.a.i {
	private static final ChatTypeSupplier INSTANCE = new ChatTypeSupplier();

	private ChatTypeSupplier() {
	}

	public static com.a.a.a.i instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return ChatType._lambda$valueOfFromCode$302();
	}
}
