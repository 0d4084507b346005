package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

/**
 * Shared stateless predicate that keeps only group items.
 */
final class GroupItemFilter implements com.annimon.stream.function.Predicate {
    private static final GroupItemFilter INSTANCE = new GroupItemFilter();

    private GroupItemFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        return PrivateLiveUserPresenter.isGroupType((Item) obj);
    }
}
