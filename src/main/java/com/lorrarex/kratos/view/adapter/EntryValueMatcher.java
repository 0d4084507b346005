package com.lorrarex.kratos.view.adapter;

import java.util.Map;

final class EntryValueMatcher implements com.a.a.a.h {
    private final Object value;

    private EntryValueMatcher(Object obj) {
        this.value = obj;
    }

    public static com.a.a.a.h create(Object obj) {
        return new EntryValueMatcher(obj);
    }

    private static com.a.a.a.h createHidden(Object obj) {
        return new EntryValueMatcher(obj);
    }

    @Override
    public boolean test(Object obj) {
        return ExploreLayoutPagerAdapter.matchesValue(this.value, (Map.Entry) obj);
    }
}
