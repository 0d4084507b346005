/*
 * Stream Predicate, shared through one stateless instance, that keeps only the
 * PrivateLiveSettingPresenter.Item objects for which PrivateLiveSettingPresenter.isUserItem
 * returns true.
 */
package com.lorrarex.kratos.presenter;

final class ItemFilterPredicate implements com.annimon.stream.function.Predicate {
    private static final ItemFilterPredicate INSTANCE = new ItemFilterPredicate();

    private ItemFilterPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item) {
        return PrivateLiveSettingPresenter.isUserItem((PrivateLiveSettingPresenter.Item) item);
    }
}
