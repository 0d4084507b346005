/*
 * Realm change listener that forwards each change notification and its value to
 * FloaterSessionListPresenter.notifyDetailsChanged, which reaches the presenter's private
 * refreshDetails; loadSessions registers it and detachView removes it.
 */
package com.lorrarex.kratos.presenter;

final class SessionListCallback implements io.realm.RealmChangeListener {
    /**
     * Keeps the presenter reachable while the listener is registered.
     */
    private final FloaterSessionListPresenter presenter;

    private SessionListCallback(FloaterSessionListPresenter presenter) {
        this.presenter=presenter;
    }

    public static io.realm.RealmChangeListener of(FloaterSessionListPresenter presenter) {
        return new SessionListCallback(presenter);
    }

    private static io.realm.RealmChangeListener create(FloaterSessionListPresenter presenter) {
        return new SessionListCallback(presenter);
    }

    @Override
    public void onChange(Object object) {
        FloaterSessionListPresenter.notifyDetailsChanged(this.presenter, object);
    }
}
