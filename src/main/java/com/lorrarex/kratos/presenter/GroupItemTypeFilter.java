package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

/**
 * Shared stateless predicate that keeps only group items, used by the update path.
 */
final class GroupItemTypeFilter implements com.a.a.a.h {
    private static final GroupItemTypeFilter INSTANCE = new GroupItemTypeFilter();

    private GroupItemTypeFilter() {
    }

    public static com.a.a.a.h getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        return PrivateLiveUserPresenter.isGroup((Item) obj);
    }
}
