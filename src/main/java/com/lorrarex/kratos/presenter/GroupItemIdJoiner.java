/*
 * A shared reduce step used by updatePrivateLive appends one group item's id to the running comma
 * string. For example, ",7" with group 3 gives ",7,3".
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

final class GroupItemIdJoiner implements com.annimon.stream.function.BiFunction {
    private static final GroupItemIdJoiner INSTANCE = new GroupItemIdJoiner();

    private GroupItemIdJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object ids, Object item) {
        return PrivateLiveUserPresenter.joinGroupId((String) ids, (Item) item);
    }
}
