package com.lorrarex.kratos.presenter;

/**
 * Forwards pending query changes; registered only in otherUserMode.
 */
final class PendingChangedListener implements io.realm.RealmChangeListener {
    private final SessionListPresenter presenter;

    private PendingChangedListener(SessionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(SessionListPresenter presenter) {
        return new PendingChangedListener(presenter);
    }

    @Override
    public void onChange(Object object) {
        presenter.onPendingChanged(object);
    }

}
