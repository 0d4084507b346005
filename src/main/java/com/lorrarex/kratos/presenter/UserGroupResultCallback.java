/*
 * Success callback that, once the result arrives, calls saveEmojiPackets on the captured
 * ChatDetailPresenter with three values fixed at construction, two lists and a User, plus the
 * result cast to List as the fourth argument.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

final class UserGroupResultCallback implements SuccessCallback {

    private final ChatDetailPresenter presenter;

    private final List users;

    private final User user;

    private final List extras;

    private UserGroupResultCallback(ChatDetailPresenter presenter, List users, User user, List extras) {
        this.presenter = presenter;
        this.users = users;
        this.user = user;
        this.extras = extras;
    }

    public static SuccessCallback of(ChatDetailPresenter presenter, List users, User user, List extras) {
        return new UserGroupResultCallback(
                presenter,
                users,
                user,
                extras
        );
    }

    private static SuccessCallback create(ChatDetailPresenter presenter, List users, User user, List extras) {
        return new UserGroupResultCallback(
                presenter,
                users,
                user,
                extras
        );
    }

    /**
     * Both users and extras are raw Lists, so swapping them would still compile; the order users,
     * user, extras, result must be kept by hand.
     */
    @Override
    public void onSuccess(Object object) {
        presenter.saveEmojiPackets(users, user, extras, (List) object);
    }
}
