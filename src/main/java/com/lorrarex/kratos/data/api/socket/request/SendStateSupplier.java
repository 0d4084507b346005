/*
 * Stateless singleton Supplier that yields the fallback SendState from a static SendState helper;
 * the constructor is private, so callers share the one INSTANCE that getInstance returns.
 */
package com.lorrarex.kratos.data.api.socket.request;

/**
 * Supplies the fallback {@link SendState}.
 */
final class SendStateSupplier implements com.annimon.stream.function.Supplier {
    private static final SendStateSupplier INSTANCE = new SendStateSupplier();

    private SendStateSupplier() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return SendState._lambda$valueOfFromCode$457();
    }
}
