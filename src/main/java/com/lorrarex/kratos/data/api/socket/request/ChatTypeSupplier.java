/*
 * Stateless Supplier shared through one static instance. Every get() call returns whatever
 * ChatType._lambda$valueOfFromCode$302() yields, so nothing is cached here.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class ChatTypeSupplier implements com.annimon.stream.function.Supplier {
	private static final ChatTypeSupplier INSTANCE = new ChatTypeSupplier();

	private ChatTypeSupplier() {
	}

	public static com.annimon.stream.function.Supplier instance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return ChatType._lambda$valueOfFromCode$302();
	}
}
