/*
 * Realm change listener tied to one MainTabPageActivityPresenter. Each change notification passes
 * the changed element, still untyped, to that presenter's updateGameData.
 */
package com.lorrarex.kratos.presenter;

final class MainPresenterRealmListener implements io.realm.RealmChangeListener {

    private final MainTabPageActivityPresenter presenter;

    private MainPresenterRealmListener(MainTabPageActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(MainTabPageActivityPresenter presenter) {
        return new MainPresenterRealmListener(presenter);
    }

    @Override
    public void onChange(Object element) {
        presenter.updateGameData(element);
    }
}
