/*
 * Shared Comparator for String keys that leaves the ordering entirely to
 * DataClient.compareKeysWithHash; arguments that are not Strings throw ClassCastException at the
 * cast.
 */
package com.lorrarex.kratos.data.api;

final class StringKeyComparator implements java.util.Comparator {
    private static final StringKeyComparator INSTANCE;

    static {
        INSTANCE = new StringKeyComparator();
    }

    private StringKeyComparator() {
    }

    public static java.util.Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(final Object left, final Object right) {
        return DataClient.compareKeysWithHash((String) left, (String) right);
    }
}
