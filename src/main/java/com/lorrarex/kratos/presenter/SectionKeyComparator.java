/*
 * Stateless Comparator over String section keys whose ordering comes entirely from
 * PrivateLiveSettingPresenter.compareSectionKeysAlt; non-String elements throw ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class SectionKeyComparator implements Comparator {

    private static final SectionKeyComparator INSTANCE = new SectionKeyComparator();

    private SectionKeyComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(final Object a, final Object b) {
        return PrivateLiveSettingPresenter.compareSectionKeysAlt((String) a, (String) b);
    }
}
