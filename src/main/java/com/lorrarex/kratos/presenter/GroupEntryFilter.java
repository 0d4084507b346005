package com.lorrarex.kratos.presenter;

/**
 * Shared predicate that keeps only the items isGroupEntry accepts.
 */
final class GroupEntryFilter implements com.a.a.a.h {

    private static final GroupEntryFilter INSTANCE = new GroupEntryFilter();

    private GroupEntryFilter() {
    }

    public static com.a.a.a.h getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object item) {
        return PrivateLiveSettingPresenter.isGroupEntry((PrivateLiveSettingPresenter.Item) item);
    }
}
