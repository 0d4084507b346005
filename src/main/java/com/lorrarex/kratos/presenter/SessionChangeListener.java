/*
 * Bridges Realm change notifications to an UnfollowSessionPresenter: the listener registered on
 * its session results passes each changed element to onRealmChange, which rebuilds the shown list.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

/* package */ final class SessionChangeListener implements RealmChangeListener {
    private final UnfollowSessionPresenter presenter;

    private SessionChangeListener(UnfollowSessionPresenter presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener of(UnfollowSessionPresenter presenter) {
        return new SessionChangeListener(presenter);
    }

    @Override
    public void onChange(Object element) {
        presenter.onRealmChange(element);
    }
}
