/*
 * Tests whether a candidate from a new item list stands for the held, previously selected item, by
 * delegating to isSameItem; replaceSelected filters the new list with it to find the replacement.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

final class SameItemPredicate implements com.annimon.stream.function.Predicate {
    private final PrivateLiveSettingPresenter.Item item;

    private SameItemPredicate(PrivateLiveSettingPresenter.Item item) {
        this.item = item;
    }

    public static com.annimon.stream.function.Predicate create(PrivateLiveSettingPresenter.Item item) {
        return new SameItemPredicate(item);
    }

    @Override
    public boolean test(Object newItem) {
        return PrivateLiveSettingAdapter.isSameItem(
                item,
                (PrivateLiveSettingPresenter.Item) newItem
        );
    }
}
