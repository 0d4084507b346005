package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

/**
 * Stateless shared supplier of the default result item.
 */
final class BaijialeSupplier implements Supplier {

    private static final BaijialeSupplier INSTANCE = new BaijialeSupplier();

    private BaijialeSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // Called each time a default is needed.
        return GameRoomPresenter.getDefaultResultItem();
    }
}
