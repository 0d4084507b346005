package com.lorrarex.kratos.presenter;

/**
 * Shared predicate that keeps only the items isGroupItem accepts.
 */
final class GroupItemFilter implements com.a.a.a.h {

    private static final GroupItemFilter INSTANCE = new GroupItemFilter();

    private GroupItemFilter() {
    }

    public static com.a.a.a.h getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object item) {
        return PrivateLiveSettingPresenter.isGroupItem((PrivateLiveSettingPresenter.Item) item);
    }
}
