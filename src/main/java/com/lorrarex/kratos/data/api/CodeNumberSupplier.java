package com.lorrarex.kratos.data.api;

/**
 * Supplies DataClient.Code.fallbackForCodeNum for the code given at creation; it is computed anew
 * on every get call.
 */
final class CodeNumberSupplier implements com.a.a.a.i {
    private final int code;

    private CodeNumberSupplier(int code) {
        this.code = code;
    }

    public static com.a.a.a.i create(final int code) {
        return new CodeNumberSupplier(code);
    }

    private static com.a.a.a.i createPrivate(final int code) {
        return new CodeNumberSupplier(code);
    }

    @Override
    public Object get() {
        return DataClient.Code.fallbackForCodeNum(this.code);
    }
}
