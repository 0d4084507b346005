/*
 * Captures an int, and each time get() is called asks DataClient.Code.defaultCode for a value
 * built from it, so a stream can produce a fallback lazily.
 */
package com.lorrarex.kratos.data.api;

final class CodeNumberSupplier implements com.annimon.stream.function.Supplier {
    private final int code;

    private CodeNumberSupplier(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Supplier create(final int code) {
        return new CodeNumberSupplier(code);
    }

    private static com.annimon.stream.function.Supplier createPrivate(final int code) {
        return new CodeNumberSupplier(code);
    }

    @Override
    public Object get() {
        return DataClient.Code.defaultCode(this.code);
    }
}
