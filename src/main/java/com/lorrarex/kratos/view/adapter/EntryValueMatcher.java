package com.lorrarex.kratos.view.adapter;

import java.util.Map;

final class EntryValueMatcher implements com.annimon.stream.function.Predicate {
    private final Object value;

    private EntryValueMatcher(Object obj) {
        this.value = obj;
    }

    public static com.annimon.stream.function.Predicate create(Object obj) {
        return new EntryValueMatcher(obj);
    }

    private static com.annimon.stream.function.Predicate createHidden(Object obj) {
        return new EntryValueMatcher(obj);
    }

    @Override
    public boolean test(Object obj) {
        return ExploreLayoutPagerAdapter.matchesValue(this.value, (Map.Entry) obj);
    }
}
