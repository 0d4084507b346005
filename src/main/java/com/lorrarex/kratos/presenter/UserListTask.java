/*
 * Runnable that defers a call to saveProps on a ChatDetailPresenter, passing the list captured at
 * construction, until run is invoked, for instance by an executor or handler.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class UserListTask implements Runnable {

    private final ChatDetailPresenter presenter;

    /**
     * Stored by reference, so saveProps sees the list's contents as they are when run executes.
     */
    private final List users;

    private UserListTask(
            ChatDetailPresenter presenter,
            List users) {
        this.presenter = presenter;
        this.users = users;
    }

    public static Runnable of(
            ChatDetailPresenter presenter,
            List users
    ) {
        return new UserListTask(
                presenter,
                users
        );
    }

    private static Runnable create(
            ChatDetailPresenter presenter,
            List users
    ) {
        return new UserListTask(
                presenter,
                users
        );
    }

    @Override
    public void run() {
        presenter.saveProps(users);
    }
}
