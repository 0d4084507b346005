/*
 * Consumer that adds each User of a stream to the captured PrivateLiveUserPresenter through
 * addUser; one instance serves a whole forEach pass and holds no state beyond the presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserConsumer implements com.annimon.stream.function.Consumer {

    private final PrivateLiveUserPresenter presenter;

    private UserConsumer(PrivateLiveUserPresenter privateLiveUserPresenter) {
        this.presenter = privateLiveUserPresenter;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveUserPresenter privateLiveUserPresenter) {
        return new UserConsumer(privateLiveUserPresenter);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object user) {
        this.presenter.addUser((User) user);
    }
}
