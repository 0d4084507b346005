/*
 * A shared reduce step used by updatePrivateLive appends one user item's id after a comma. For
 * example, "" and user 5 give ",5", then user 9 gives ",5,9".
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

final class UserIdJoiner implements com.annimon.stream.function.BiFunction {
    private static final UserIdJoiner INSTANCE = new UserIdJoiner();

    private UserIdJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object ids, Object item) {
        return PrivateLiveUserPresenter.joinUserId((String) ids, (Item) item);
    }
}
