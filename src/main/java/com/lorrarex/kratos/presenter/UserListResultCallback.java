/*
 * Success callback that, when the result arrives, calls payForEmojiPackets on the captured
 * ChatDetailPresenter with the list fixed at construction first and the result, cast to List,
 * second.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class UserListResultCallback implements SuccessCallback {

    private final ChatDetailPresenter presenter;

    private final List users;

    private UserListResultCallback(ChatDetailPresenter presenter, List users) {
        this.presenter = presenter;
        this.users = users;
    }

    public static SuccessCallback of(ChatDetailPresenter presenter, List users) {
        return new UserListResultCallback(
                presenter,
                users
        );
    }

    private static SuccessCallback create(ChatDetailPresenter presenter, List users) {
        return new UserListResultCallback(
                presenter,
                users
        );
    }

    /**
     * The raw cast checks only that the result is a List; element types are not checked until
     * payForEmojiPackets reads them.
     */
    @Override
    public void onSuccess(Object object) {
        presenter.payForEmojiPackets(users, (List) object);
    }
}
