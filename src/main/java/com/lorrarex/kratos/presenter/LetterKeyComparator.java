/*
 * Shared stateless comparator that orders elements by the static
 * ChatGroupCreatePresenter.compareLetterKey; both arguments are cast to String, so any other type
 * throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class LetterKeyComparator implements Comparator {

    private static final LetterKeyComparator INSTANCE = new LetterKeyComparator();

    private LetterKeyComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return ChatGroupCreatePresenter.compareLetterKey(
                (String) lhs,
                (String) rhs
        );
    }
}
