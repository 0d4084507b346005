/*
 * A shared predicate used by updatePrivateLive keeps items whose content type is USER.
 * UserIdJoiner then joins their ids.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

final class UserItemFilter implements com.annimon.stream.function.Predicate {
    private static final UserItemFilter INSTANCE = new UserItemFilter();

    private UserItemFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item) {
        return PrivateLiveUserPresenter.isUser((Item) item);
    }
}
