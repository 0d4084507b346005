/*
 * A shared reduce step used by createPrivateLive appends one group item's id to the running
 * string. For example, seed "" with group 7 gives ",7".
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

final class GroupIdJoiner implements com.annimon.stream.function.BiFunction {
    private static final GroupIdJoiner INSTANCE = new GroupIdJoiner();

    private GroupIdJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object ids, Object item) {
        return PrivateLiveUserPresenter.joinGroupIds((String) ids, (Item) item);
    }
}
