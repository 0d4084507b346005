/*
 * Singleton supplier that returns whatever LiveKitType.defaultKsy() gives on each get call.
 */
package com.lorrarex.kratos.live.kits;

final class LiveKitTypeSupplier implements com.annimon.stream.function.Supplier {
    private static final LiveKitTypeSupplier INSTANCE = new LiveKitTypeSupplier();

    private LiveKitTypeSupplier() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return LiveKitType.defaultKsy();
    }
}
