/*
 * Predicate over map entries that holds a value and matches an entry whose value is that same
 * object by reference, through ExploreLayoutPagerAdapter.matchesValue; callers get one from
 * create.
 */
package com.lorrarex.kratos.view.adapter;

import java.util.Map;

final class EntryValueMatcher implements com.annimon.stream.function.Predicate {
    private final Object value;

    private EntryValueMatcher(Object value) {
        this.value = value;
    }

    public static com.annimon.stream.function.Predicate create(Object value) {
        return new EntryValueMatcher(value);
    }

    private static com.annimon.stream.function.Predicate createHidden(Object value) {
        return new EntryValueMatcher(value);
    }

    @Override
    public boolean test(Object entry) {
        return ExploreLayoutPagerAdapter.matchesValue(this.value, (Map.Entry) entry);
    }
}
