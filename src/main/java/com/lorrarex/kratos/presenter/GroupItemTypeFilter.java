/*
 * A shared predicate used by updatePrivateLive keeps only items whose content type is GROUP.
 * GroupItemIdJoiner then joins the ids of those items.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

final class GroupItemTypeFilter implements com.annimon.stream.function.Predicate {
    private static final GroupItemTypeFilter INSTANCE = new GroupItemTypeFilter();

    private GroupItemTypeFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item) {
        return PrivateLiveUserPresenter.isGroup((Item) item);
    }
}
