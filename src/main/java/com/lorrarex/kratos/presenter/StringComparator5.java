/*
 * Single shared comparator that casts both arguments to String and leaves the ordering to
 * FollowListPresenter.compareStrings. Elements that are not Strings throw ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class StringComparator5 implements Comparator {
    private static final StringComparator5 INSTANCE = new StringComparator5();

    private StringComparator5() {
    }

    public static Comparator instance() {
        return INSTANCE;
    }

    @Override
    public int compare(final Object first, final Object second) {
        return FollowListPresenter.compareStrings((String) first, (String) second);
    }
}
