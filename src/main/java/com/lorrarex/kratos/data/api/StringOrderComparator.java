/*
 * Shared Comparator whose result comes from DataClient.compareGroupKeys for two String arguments;
 * it has no state, so a sort using it depends only on that method.
 */
package com.lorrarex.kratos.data.api;

import java.util.Comparator;

final class StringOrderComparator implements Comparator {
    private static final StringOrderComparator INSTANCE;

    static {
        INSTANCE = new StringOrderComparator();
    }

    private StringOrderComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(final Object left, final Object right) {
        return DataClient.compareGroupKeys((String) left, (String) right);
    }
}
