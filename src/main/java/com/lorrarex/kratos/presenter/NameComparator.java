/*
 * Shared stateless comparator that casts both arguments to String and orders them by
 * GroupCessionPresenter.compareSectionKeys; elements that are not Strings throw
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class NameComparator implements Comparator {
    private static final NameComparator INSTANCE = new NameComparator();

    private NameComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return GroupCessionPresenter.compareSectionKeys((String) o1, (String) o2);
    }
}
