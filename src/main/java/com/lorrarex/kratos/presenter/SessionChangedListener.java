package com.lorrarex.kratos.presenter;

/**
 * Realm change listener for the main sessions query; it forwards every change to a list reload.
 */
final class SessionChangedListener implements io.realm.RealmChangeListener {
    private final SessionListPresenter presenter;

    private SessionChangedListener(SessionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(SessionListPresenter presenter) {
        return new SessionChangedListener(presenter);
    }

    @Override
    public void onChange(Object object) {
        presenter.onSessionChanged(object);
    }

}
