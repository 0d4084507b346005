package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

/**
 * Realm listener forwarding changes to LiveChatSessionPresenter to redraw.
 */
final class SessionListRealmListener implements RealmChangeListener {

    private final LiveChatSessionPresenter presenter;

    private SessionListRealmListener(LiveChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener of(LiveChatSessionPresenter presenter) {
        return new SessionListRealmListener(presenter);
    }

    private static RealmChangeListener create(LiveChatSessionPresenter presenter) {
        return new SessionListRealmListener(presenter);
    }

    @Override
    public void onChange(Object data) {
        presenter.onSessionsChanged(data);
    }
}
