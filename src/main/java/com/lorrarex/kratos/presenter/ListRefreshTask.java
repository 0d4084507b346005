/*
 * Runnable that, when run, passes its captured list to ChatDetailPresenter.showEmojiPackets, so
 * that call can be scheduled, for example on a handler, rather than made at once.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ListRefreshTask implements Runnable {

    private final ChatDetailPresenter presenter;

    /**
     * Kept by reference; the presenter receives the same list object, including any changes made
     * to it before run.
     */
    private final List users;

    private ListRefreshTask(
            ChatDetailPresenter presenter,
            List users) {
        this.presenter = presenter;
        this.users = users;
    }

    public static Runnable of(
            ChatDetailPresenter presenter,
            List users
    ) {
        return new ListRefreshTask(
                presenter,
                users
        );
    }

    private static Runnable create(
            ChatDetailPresenter presenter,
            List users
    ) {
        return new ListRefreshTask(
                presenter,
                users
        );
    }

    @Override
    public void run() {
        presenter.showEmojiPackets(users);
    }
}
