/*
 * Predicate fixed to one int at creation. It passes that int and each element, cast to
 * SearchFriendsByOtherWaysFragmentPresenter.Item, to the static isItemOfUser and returns its
 * verdict. A non-Item element throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class ItemIndexPredicate implements Predicate {
    /**
     * Immutable after construction, so the predicate can be applied to any number of elements.
     */
    private final int num;

    private ItemIndexPredicate(int i) {
        this.num = i;
    }

    public static Predicate create(int i) {
        return new ItemIndexPredicate(i);
    }

    private static Predicate newInstance(int i) {
        return new ItemIndexPredicate(i);
    }

    @Override
    public boolean test(Object item) {
        boolean isItemOfUser;
        isItemOfUser = SearchFriendsByOtherWaysFragmentPresenter.isItemOfUser(this.num, (SearchFriendsByOtherWaysFragmentPresenter.Item) item);
        return isItemOfUser;
    }
}
