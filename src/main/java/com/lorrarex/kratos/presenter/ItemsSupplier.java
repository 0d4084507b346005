package com.lorrarex.kratos.presenter;

import com.a.a.a.i;

/**
 * Shared stateless supplier that returns nullItemAlt.
 */
final class ItemsSupplier implements i {
    private static final ItemsSupplier INSTANCE = new ItemsSupplier();

    private ItemsSupplier() {
    }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return SearchFriendsByOtherWaysFragmentPresenter.nullItemAlt();
    }
}
