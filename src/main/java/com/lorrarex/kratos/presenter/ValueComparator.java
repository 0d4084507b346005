/*
 * Shared Comparator over String section keys that delegates to
 * PrivateLiveUserPresenter.compareSectionKeys, unlike KeyComparator, which calls
 * compareSectionKeysFallback.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class ValueComparator implements Comparator {

    private static final ValueComparator INSTANCE = new ValueComparator();

    private ValueComparator() {
    }

    public static Comparator get() {
        return INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return PrivateLiveUserPresenter.compareSectionKeys((String) first, (String) second);
    }
}
