/*
 * Shared stateless Supplier; each get call returns what
 * EmojiListPresenter.EmojiShowType.defaultShowType() gives at that moment.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class EmojiShowTypeSupplier implements Supplier {
    private static final EmojiShowTypeSupplier instance = new EmojiShowTypeSupplier();

    private EmojiShowTypeSupplier() {
    }

    public static Supplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return EmojiListPresenter.EmojiShowType.defaultShowType();
    }
}
