/*
 * Stateless BiFunction for a stream reduce that folds each PrivateLiveSettingPresenter.Item into a
 * running String of ids through PrivateLiveUserPresenter.joinUserIds, with the string first and
 * the item second.
 */
package com.lorrarex.kratos.presenter;

final class KeyItemCombiner implements com.annimon.stream.function.BiFunction {

    private static final KeyItemCombiner INSTANCE = new KeyItemCombiner();

    private KeyItemCombiner() {
    }

    public static com.annimon.stream.function.BiFunction get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.BiFunction
    public Object apply(Object ids, Object item) {
        return PrivateLiveUserPresenter.joinUserIds((String) ids, (PrivateLiveSettingPresenter.Item) item);
    }
}
