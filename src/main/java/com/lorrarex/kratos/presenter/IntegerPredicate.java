/*
 * Predicate that answers, for each element cast to Integer, what the static
 * ChatDetailPresenter.isCurrentUser returns; one eagerly created instance is shared.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class IntegerPredicate implements Predicate {

    private static final IntegerPredicate INSTANCE = new IntegerPredicate();

    private IntegerPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object object) {
        return ChatDetailPresenter.isCurrentUser((Integer) object);
    }
}
