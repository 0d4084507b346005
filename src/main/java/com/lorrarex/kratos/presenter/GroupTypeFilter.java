/*
 * A shared predicate used by createPrivateLive keeps items whose content type is GROUP. Their ids
 * are then joined by GroupIdJoiner.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

final class GroupTypeFilter implements com.annimon.stream.function.Predicate {
    private static final GroupTypeFilter INSTANCE = new GroupTypeFilter();

    private GroupTypeFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item) {
        return PrivateLiveUserPresenter.isGroupType((Item) item);
    }
}
