package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

/**
 * Realm listener forwarding changes to SessionListPresenter3 to redraw.
 */
final class SessionListRealmListener implements RealmChangeListener {

    private final SessionListPresenter3 presenter;

    private SessionListRealmListener(SessionListPresenter3 presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener of(SessionListPresenter3 presenter) {
        return new SessionListRealmListener(presenter);
    }

    private static RealmChangeListener create(SessionListPresenter3 presenter) {
        return new SessionListRealmListener(presenter);
    }

    @Override
    public void onChange(Object data) {
        presenter.onSessionsChanged(data);
    }
}
