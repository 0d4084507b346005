/*
 * Stateless Predicate that casts each stream element to PrivateLiveSettingPresenter.Item and
 * returns the presenter's static isGroupEntry verdict for it.
 */
package com.lorrarex.kratos.presenter;

final class GroupEntryFilter implements com.annimon.stream.function.Predicate {

    private static final GroupEntryFilter INSTANCE = new GroupEntryFilter();

    private GroupEntryFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object item) {
        // An element of any other type throws ClassCastException here.
        return PrivateLiveSettingPresenter.isGroupEntry((PrivateLiveSettingPresenter.Item) item);
    }
}
