/*
 * Predicate fixed to one int at creation. It tests each element by passing that int and the
 * element, cast to SearchFriendsByOtherWaysFragmentPresenter.Item, to the static isItemOfUserId.
 * An element that is not an Item throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class ItemIndexMatchPredicate implements Predicate {
    /**
     * Set once in the constructor and never changed, so one instance gives the same answer for the
     * same element.
     */
    private final int num;

    private ItemIndexMatchPredicate(int i) {
        this.num = i;
    }

    public static Predicate create(int i) {
        return new ItemIndexMatchPredicate(i);
    }

    private static Predicate newInstance(int i) {
        return new ItemIndexMatchPredicate(i);
    }

    @Override
    public boolean test(Object item) {
        boolean isItemOfUserId;
        isItemOfUserId = SearchFriendsByOtherWaysFragmentPresenter.isItemOfUserId(this.num, (SearchFriendsByOtherWaysFragmentPresenter.Item) item);
        return isItemOfUserId;
    }
}
