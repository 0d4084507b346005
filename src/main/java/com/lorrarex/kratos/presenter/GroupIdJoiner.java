package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

/**
 * Shared stateless reducer that appends ",id" of a group item to the running string.
 */
final class GroupIdJoiner implements com.annimon.stream.function.BiFunction {
    private static final GroupIdJoiner INSTANCE = new GroupIdJoiner();

    private GroupIdJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return PrivateLiveUserPresenter.joinGroupIds((String) obj, (Item) obj2);
    }
}
