/*
 * Stateless singleton Supplier whose get returns whatever the static nullItem of
 * SearchFriendsByOtherWaysFragmentPresenter returns. The one shared instance from getInstance
 * serves every caller.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class EmptyItemsSupplier implements Supplier {
    private static final EmptyItemsSupplier INSTANCE = new EmptyItemsSupplier();

    private EmptyItemsSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return SearchFriendsByOtherWaysFragmentPresenter.nullItem();
    }
}
