/*
 * Shared stateless Comparator over String keys that delegates to
 * PrivateLiveUserPresenter.compareSectionKeysFallback; any non-String element makes compare throw
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class KeyComparator implements Comparator {

    private static final KeyComparator INSTANCE = new KeyComparator();

    private KeyComparator() {
    }

    public static Comparator get() {
        return INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return PrivateLiveUserPresenter.compareSectionKeysFallback((String) first, (String) second);
    }
}
