package com.lorrarex.kratos.presenter;

/**
 * Realm change callback that passes each changed element to the presenter's game-data update.
 */
final class MainPresenterRealmListener implements io.realm.p {

    private final MainTabPageActivityPresenter presenter;

    private MainPresenterRealmListener(MainTabPageActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.p create(MainTabPageActivityPresenter presenter) {
        return new MainPresenterRealmListener(presenter);
    }

    @Override
    public void a(Object element) {
        presenter.updateGameData(element);
    }
}
