/*
 * Stateless singleton Supplier used as the orElseGet fallback in
 * ZegoLivePlayer.onVideoSizeChanged; get() returns createEmptyView(), which is null, so a failed
 * view lookup ends in null.
 */
package com.lorrarex.kratos.live.kits;

final class LiveViewSupplier implements com.annimon.stream.function.Supplier {
    private static final LiveViewSupplier INSTANCE = new LiveViewSupplier();

    private LiveViewSupplier() {

    }

    @Override
    public Object get() {
        return ZegoLivePlayer.createEmptyView();
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
}
