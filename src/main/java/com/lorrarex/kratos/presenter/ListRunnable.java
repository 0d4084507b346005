/*
 * Runnable that holds a list and a PrivateLiveUserPresenter and calls showSearchResults with that
 * list when run, so results prepared earlier can be handed over and displayed later.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ListRunnable implements Runnable {

    private final PrivateLiveUserPresenter presenter;

    private final List list;

    private ListRunnable(PrivateLiveUserPresenter privateLiveUserPresenter, List list) {
        this.presenter = privateLiveUserPresenter;
        this.list = list;
    }

    public static Runnable create(PrivateLiveUserPresenter privateLiveUserPresenter, List list) {
        return new ListRunnable(privateLiveUserPresenter, list);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.presenter.showSearchResults(this.list);
    }
}
