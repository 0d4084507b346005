/*
 * Exposes the static SelectGroupManagerPresenter.compareSection as a Comparator over section
 * strings, shared as one stateless instance for sorting.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class SectionComparator implements Comparator {

    private static final SectionComparator INSTANCE = new SectionComparator();

    private SectionComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object s, Object s2) {
        return SelectGroupManagerPresenter.compareSection((String) s, (String) s2);
    }
}
