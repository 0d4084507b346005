/*
 * Shared Comparator with no fields that orders two Strings by delegating to
 * PrivateLiveSettingPresenter.compareSectionKeys. Values that are not Strings throw
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class StringOrderComparator implements Comparator {
    private static final StringOrderComparator INSTANCE = new StringOrderComparator();

    private StringOrderComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return PrivateLiveSettingPresenter.compareSectionKeys((String) lhs, (String) rhs);
    }
}
