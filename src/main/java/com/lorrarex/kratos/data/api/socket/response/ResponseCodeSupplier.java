/*
 * Shared supplier whose get always returns ResponseCode.SERVER_MO_FAIL, for places needing a
 * Supplier of a default.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.annimon.stream.function.Supplier;

final class ResponseCodeSupplier implements Supplier{
    private static final ResponseCodeSupplier INSTANCE = new ResponseCodeSupplier();
    private ResponseCodeSupplier() {
    }
    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ResponseCode.SERVER_MO_FAIL;
    }
}
