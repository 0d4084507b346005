package com.lorrarex.kratos.presenter;

/**
 * Realm change listener forwarding each notice to the presenter's refresh through the static
 * bridge.
 */
final class SessionListCallback implements io.realm.RealmChangeListener {
    private final SessionListPresenter2 presenter;

    private SessionListCallback(SessionListPresenter2 presenter) {
        this.presenter=presenter;
    }

    public static io.realm.RealmChangeListener of(SessionListPresenter2 presenter) {
        return new SessionListCallback(presenter);
    }

    private static io.realm.RealmChangeListener create(SessionListPresenter2 presenter) {
        return new SessionListCallback(presenter);
    }

    @Override
    public void onChange(Object object) {
        SessionListPresenter2.notifyDetailsChanged(this.presenter, object);
    }
}
