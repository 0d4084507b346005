/*
 * Singleton Supplier whose get() always returns MessageType.SHOWN; instance() hands out the one
 * shared object, created when the class initializes.
 */
package com.lorrarex.kratos.data.api.socket;

import com.annimon.stream.function.Supplier;

final class MessageTypeSupplier implements Supplier {
    private MessageTypeSupplier() {}

    private static final MessageTypeSupplier INSTANCE = new MessageTypeSupplier();

    public static Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return MessageType.SHOWN;
    }
}
