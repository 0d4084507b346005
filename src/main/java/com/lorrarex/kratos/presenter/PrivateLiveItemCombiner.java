/*
 * Stateless BiFunction that passes a String key and an Item to
 * PrivateLiveSettingPresenter.joinUserIdKey and returns its result; one shared instance serves
 * every caller.
 */
package com.lorrarex.kratos.presenter;

final class PrivateLiveItemCombiner implements com.annimon.stream.function.BiFunction {

    private static final PrivateLiveItemCombiner INSTANCE = new PrivateLiveItemCombiner();

    private PrivateLiveItemCombiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object key, final Object item) {
        return PrivateLiveSettingPresenter.joinUserIdKey((String) key, (PrivateLiveSettingPresenter.Item) item);
    }
}
