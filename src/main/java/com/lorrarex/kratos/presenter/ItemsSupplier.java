/*
 * Stateless singleton Supplier whose get returns the result of the static
 * SearchFriendsByOtherWaysFragmentPresenter.nullItemAlt. The one instance from getInstance is
 * shared by all callers.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class ItemsSupplier implements Supplier {
    private static final ItemsSupplier INSTANCE = new ItemsSupplier();

    private ItemsSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return SearchFriendsByOtherWaysFragmentPresenter.nullItemAlt();
    }
}
