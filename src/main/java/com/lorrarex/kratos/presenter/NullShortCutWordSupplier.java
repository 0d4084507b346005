package com.lorrarex.kratos.presenter;

/**
 * This supplies null as the fallback when no word matches. Callers must check the result for null.
 */
final class NullShortCutWordSupplier implements com.a.a.a.i {
    private static final NullShortCutWordSupplier instance;

    static {
        instance = new NullShortCutWordSupplier();
    }

    private NullShortCutWordSupplier() {}

    public static com.a.a.a.i getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return ChatEmojiPresenter.nullShortCutWord();
    }
}
