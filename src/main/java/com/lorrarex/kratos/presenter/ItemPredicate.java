/*
 * Stateless singleton Predicate that casts each element to
 * SearchFriendsByOtherWaysFragmentPresenter.Item and returns the verdict of the static
 * shouldKeepItem. A non-Item element throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class ItemPredicate implements Predicate {
    private static final ItemPredicate INSTANCE = new ItemPredicate();

    private ItemPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        return SearchFriendsByOtherWaysFragmentPresenter.shouldKeepItem((SearchFriendsByOtherWaysFragmentPresenter.Item) obj);
    }
}
