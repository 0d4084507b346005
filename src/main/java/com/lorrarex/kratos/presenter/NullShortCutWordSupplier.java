/*
 * Shared supplier that returns ChatEmojiPresenter.nullShortCutWord(), which is null. It is the
 * orElseGet fallback in updateHistoryShortCutWord.
 */
package com.lorrarex.kratos.presenter;

final class NullShortCutWordSupplier implements com.annimon.stream.function.Supplier {
    private static final NullShortCutWordSupplier instance;

    static {
        instance = new NullShortCutWordSupplier();
    }

    private NullShortCutWordSupplier() {}

    public static com.annimon.stream.function.Supplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return ChatEmojiPresenter.nullShortCutWord();
    }
}
