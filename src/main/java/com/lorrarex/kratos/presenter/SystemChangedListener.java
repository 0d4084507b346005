package com.lorrarex.kratos.presenter;

/**
 * Forwards system query changes, which update the system session count in the view.
 */
final class SystemChangedListener implements io.realm.RealmChangeListener {
    private final SessionListPresenter presenter;

    private SystemChangedListener(SessionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(SessionListPresenter presenter) {
        return new SystemChangedListener(presenter);
    }

    @Override
    public void onChange(Object object) {
        presenter.onSystemChanged(object);
    }

}
